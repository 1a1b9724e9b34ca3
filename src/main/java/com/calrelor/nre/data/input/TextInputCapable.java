/*
 * Exposes a text answer; the static helper gives null for any object lacking this capability.
 */
package com.calrelor.nre.data.input;

public interface TextInputCapable
{
	String getInputText();

	public static String getInput(Object target)
	{
		if (target instanceof TextInputCapable)
		{
			return ((TextInputCapable) target).getInputText();
		}
		else
		{
			return null;
		}
	}
}
