package com.calrelor.nre.data.input;

import java.util.Map;

/**
 * Maps a column index to its rank, leaving out unranked columns. Example: {0: 2, 3: 1} gives
 * column 0 rank 2 and column 3 rank 1.
 */
public interface RankingFieldInput extends FieldInput
{
	/**
	 * Returns the map from the column index to
	 * the rank given to that column.
	 * 
	 * @return the map from the column index to
	 *         the rank given to that column;
	 *         the map entry should only contain a value
	 *         if the rank is defined;
	 *         {@code null} if no input.
	 */
	Map<Integer, Integer> getInput();

	/**
	 * Sets the map from the column index to
	 * the rank given to that column.
	 * 
	 * @param ranking the map from the column index to
	 *                the rank given to that column;
	 *                {@code null} if no input.
	 */
	void setInput(Map<Integer, Integer> ranking);
}
