package com.calrelor.nre.data.input;

/**
 * Integer slider value. It is also TextInputCapable, so generic readers can fetch its input
 * through getInputText.
 */
public interface SliderFieldInput extends FieldInput, TextInputCapable
{
	/**
	 * Returns the slider value, or {@link FieldInput#NO_INTEGER_INPUT} if no
	 * input is present.
	 * 
	 * @return the slider value, or {@link FieldInput#NO_INTEGER_INPUT} if no
	 *         input is present.
	 */
	int getInput();

	/**
	 * Sets the slider value, must be within the slider range.
	 * 
	 * @param input the slider value to select, or
	 *              {@link FieldInput#NO_INTEGER_INPUT} if no input.
	 */
	void setInput(int input);
}
