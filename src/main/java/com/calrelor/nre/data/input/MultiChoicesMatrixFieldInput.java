package com.calrelor.nre.data.input;

import java.util.Map;
import java.util.Set;

/**
 * Maps a row index to its set of selected columns. Example: {2: {0, 3}} means row 2 has columns 0
 * and 3 checked; rows without a selection are omitted.
 */
public interface MultiChoicesMatrixFieldInput extends FieldInput
{
	/**
	 * Returns the map from the row index to the set of
	 * selected column index for that row.
	 * 
	 * @return the map from the row index to the set of
	 *         column index mapped to that row index;
	 *         the map entry should only contain a value
	 *         if the column list is not empty;
	 *         {@code null} if no input.
	 */
	Map<Integer, Set<Integer>> getInput();

	/**
	 * Sets the map from the row index to the set of
	 * selected column index for that row.
	 * 
	 * @param input the map from the row index to the set of
	 *              column index mapped to that row index;
	 *              {@code null} if no input.
	 */
	void setInput(Map<Integer, Set<Integer>> input);
}
