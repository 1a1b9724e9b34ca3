package com.calrelor.nre.data.input;

/**
 * Interface on F extending {@link FieldInput}, used to provide a way to get the
 * number of choices/answers selected in F.
 * <p>
 * This is mostly used for runtime logic, where knowing the number of
 * choices/answers selected is required.
 * 
 */
public interface InputChoiceCounter
{
	public int getInputChoiceCount();

	/**
	 * Returns NO_CHOICE (-1) when the target cannot count, including null. Do not treat that value
	 * as a count.
	 */
	public static int getCount(Object target)
	{
		if (target instanceof InputChoiceCounter)
		{
			return ((InputChoiceCounter) target).getInputChoiceCount();
		}
		return FieldInput.NO_CHOICE;
	}
}
