package com.calrelor.nre.data.input;

/**
 * Null represents no text. TextInputCapable lets generic readers fetch the text.
 */
public interface TextFieldInput extends FieldInput, TextInputCapable
{
	/**
	 * Returns the input text, or {@code null} if no text is
	 * present.
	 * 
	 * @return the entered text, or {@code null} if no text is
	 *         present.
	 */
	String getInput();

	/**
	 * Sets the input text.
	 * 
	 * @param textInput the text to set, pass {@code null} string
	 *                  if no text is entered.
	 */
	void setInput(String textInput);
}
