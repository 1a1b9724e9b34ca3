package com.calrelor.nre.data.input;

import java.util.Map;

/**
 * Nested map of row to (column to answer index). Example: {0: {1: 3, 2: 3}} means columns 1 and 2
 * of row 0 both chose answer 3.
 */
public interface MenuMatrixFieldInput extends FieldInput
{
	/**
	 * Returns the map from the row index to the map of selected
	 * column index (key) to answer index (value). Only selected
	 * rows/columns exists in this map. Multiple column selection
	 * should have the same value.
	 * 
	 * @return the rows columns map with answer index as value;
	 *         {@code null} if no input.
	 */
	Map<Integer, Map<Integer, Integer>> getInput();

	/**
	 * Sets the map from the row index to the map of selected
	 * column index (key) to answer index (value). Only selected
	 * rows/columns exists in this map. Multiple column selection
	 * should have the same value.
	 * 
	 * @param input the new rows columns map with answer index as
	 *              value; {@code null} if no input.
	 */
	void setInput(Map<Integer, Map<Integer, Integer>> input);
}
