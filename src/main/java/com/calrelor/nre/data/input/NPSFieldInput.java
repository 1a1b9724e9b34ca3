package com.calrelor.nre.data.input;

/**
 * Scores run from 0 to 10 inclusive, so 0 is a real answer. Absence uses NO_INTEGER_INPUT, not
 * NO_CHOICE.
 */
public interface NPSFieldInput extends FieldInput
{
	/**
	 * Returns the nps score, or {@link FieldInput#NO_INTEGER_INPUT} if no
	 * input is present.
	 * 
	 * @return the nps score, or {@link FieldInput#NO_INTEGER_INPUT} if no
	 *         input is present.
	 */
	int getInput();

	/**
	 * Sets the nps score, must be in range [0..10] (inclusive),
	 * or {@link FieldInput#NO_INTEGER_INPUT} if no nps score is given.
	 * 
	 * @param input the score index to select, or
	 *              {@link FieldInput#NO_INTEGER_INPUT} if no
	 *              nps score is given.
	 */
	void setInput(int input);
}
