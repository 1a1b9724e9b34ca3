package com.calrelor.nre.data.input;

import java.util.Map;

/**
 * Maps a row index to its text. Only answered rows appear, and values are never null. Through
 * MultiTextInputCapable, generic readers can reach texts via getInputTexts.
 */
public interface MultiTextsFieldInput extends FieldInput, MultiTextInputCapable
{
	/**
	 * Returns the map from the row index (key) to
	 * the text input of that row (value).
	 * 
	 * @return the map from the row index to the text
	 *         input of that row. Only answered
	 *         rows exists in this map;
	 *         null values are not allowed.
	 *         {@code null} if no input.
	 */
	Map<Integer, String> getInput();

	/**
	 * Sets the map from the row index (key) to
	 * the text input of that row (value).
	 * 
	 * @param input the new map from the row index
	 *              to the text input of that row.
	 *              Only answered rows exists
	 *              in this map; null values are not
	 *              allowed; {@code null} if no input.
	 */
	void setInput(Map<Integer, String> input);
}
