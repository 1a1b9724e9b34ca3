package com.calrelor.nre.data.input;

import java.util.Set;

/**
 * Selections form a set, so duplicate indexes collapse. Null signals that nothing is selected.
 */
public interface MultiChoicesFieldInput extends FieldInput
{
	/**
	 * Returns the set of selected choice index.
	 * 
	 * @return the set of selected choice index, or {@code null} if no choices
	 *         are selected.
	 */
	Set<Integer> getInput();

	/**
	 * Sets the set of selected choice index.
	 * 
	 * @param input the set of selected choice index, or {@code null} if no choices
	 *              are selected.
	 */
	void setInput(Set<Integer> input);
}
