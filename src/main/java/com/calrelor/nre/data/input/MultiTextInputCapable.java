package com.calrelor.nre.data.input;

import java.util.Map;

public interface MultiTextInputCapable
{
	/**
	 * Returns the map from the row index (key) to
	 * the text written to that row (value).
	 * 
	 * @return the map from the row index to
	 *         the text written to that row,
	 *         {@code null} if no input.
	 */
	Map<Integer, String> getInputTexts();

	/**
	 * Returns null both for targets that are not capable (including null) and for capable ones
	 * without input.
	 */
	public static Map<Integer, String> getInput(Object target)
	{
		if (target instanceof MultiTextInputCapable)
		{
			return ((MultiTextInputCapable) target).getInputTexts();
		}
		else
		{
			return null;
		}
	}
}
