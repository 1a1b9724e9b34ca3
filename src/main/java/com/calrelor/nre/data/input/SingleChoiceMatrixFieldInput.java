package com.calrelor.nre.data.input;

import java.util.Map;

/**
 * Maps each row to one selected column. Example: {0: 2, 1: 0} selects column 2 in row 0 and column
 * 0 in row 1.
 */
public interface SingleChoiceMatrixFieldInput extends FieldInput
{
	/**
	 * Returns the map from the row index to
	 * the selected column index.
	 * 
	 * @return the map from the row index to
	 *         the selected column index;
	 *         the map entry should only contain a value
	 *         if the row/column are selected;
	 *         {@code null} if no input.
	 */
	Map<Integer, Integer> getInput();

	/**
	 * Sets the map from the row index to
	 * the selected column index.
	 * 
	 * @param input the map from the row index to
	 *              the selected column index;
	 *              {@code null} if no input.
	 */
	void setInput(Map<Integer, Integer> input);
}
