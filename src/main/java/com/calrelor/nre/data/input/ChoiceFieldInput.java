package com.calrelor.nre.data.input;

/**
 * Single-selection field input; the selection is one index, with FieldInput.NO_CHOICE (-1)
 * standing for no selection.
 */
public interface ChoiceFieldInput extends FieldInput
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
	 * @param input the choice index to select, or {@link FieldInput#NO_CHOICE} if no choice is
	 *              selected.
	 */
	void setInput(int input);
}
