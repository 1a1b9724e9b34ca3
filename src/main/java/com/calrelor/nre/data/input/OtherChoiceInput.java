/*
 * Optional capability for inputs with an extra free-text choice, plus static helpers that let
 * callers probe any object without casting.
 */
package com.calrelor.nre.data.input;

public interface OtherChoiceInput
{
	boolean isOtherSelected();

	String getOtherInput();

	void setOtherInput(String otherInput);

	void setOtherSelected(boolean otherSelected);

	/**
	 * Returns null for an object lacking the capability, which callers cannot tell apart from a
	 * capable object returning null.
	 */
	public static String getInput(Object target)
	{
		if (target instanceof OtherChoiceInput)
		{
			return ((OtherChoiceInput) target).getOtherInput();
		}
		else
		{
			return null;
		}
	}

	public static OtherChoiceInput get(Object target)
	{
		if (target instanceof OtherChoiceInput)
		{
			return (OtherChoiceInput) target;
		}
		else
		{
			return null;
		}
	}
}
