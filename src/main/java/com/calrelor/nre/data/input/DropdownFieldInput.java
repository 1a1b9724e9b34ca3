package com.calrelor.nre.data.input;

/**
 * Same contract as ChoiceFieldInput but a separate type: one selected index, or NO_CHOICE (-1) for
 * none.
 */
public interface DropdownFieldInput extends FieldInput
{
	/**
	 * Returns the selected choice index, or {@link FieldInput#NO_CHOICE} if no selection is
	 * present.
	 * 
	 * @return the selected choice index, or {@link FieldInput#NO_CHOICE} if no selection is
	 *         present.
	 */
	int getInput();

	/**
	 * Sets the selected choice index, must be in range [0..N),
	 * where N is the number of choices this field has.
	 * 
	 * @param inputDropDownMenu the choice index to select, or {@link FieldInput#NO_CHOICE} if no
	 *                          choice is selected.
	 */
	void setInput(int inputDropDownMenu);
}
