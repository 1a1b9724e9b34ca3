package com.calrelor.nre.data.input;

import java.util.Map;

/**
 * Demographic answers keyed by question index. It also implements MultiTextInputCapable, so
 * MultiTextInputCapable.getInput can read its answer texts without knowing the concrete type.
 */
public interface DemographicFieldInput extends FieldInput, MultiTextInputCapable
{
	/**
	 * Returns the map from the demographic question index to the answer
	 * mapped to that question index.
	 * 
	 * @return the map from the demographic question index to the answer
	 *         mapped to that question index, or {@code null} if there is
	 *         no input.
	 */
	Map<Integer, String> getInput();

	/**
	 * Sets the map from the demographic question index to the answer
	 * mapped to that question index, must be in range [0..N),
	 * where N is the number of questions.
	 * 
	 * @param input the map from the demographic question index to the answer
	 *              string for that question, or {@code null} if there is
	 *              no input.
	 */
	void setInput(Map<Integer, String> input);
}
