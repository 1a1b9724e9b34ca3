package com.calrelor.nre.data.input;

/**
 * Scale values start at 1, not 0. With N = 6, the valid values are 1 through 5.
 */
public interface RatingFieldInput extends FieldInput
{
	/**
	 * Returns the scale value, or {@link FieldInput#NO_INTEGER_INPUT} if no
	 * scale is given.
	 * 
	 * @return the selected scale value, or {@link FieldInput#NO_INTEGER_INPUT} if no
	 *         scale is given.
	 */
	int getInput();

	/**
	 * Sets the scale value, must be in range [1..N),
	 * where N - 1 is the maximum scale value.
	 * 
	 * @param input the scale value to select, 
	 *              must be in range [1..N).
	 */
	void setInput(int input);
}
