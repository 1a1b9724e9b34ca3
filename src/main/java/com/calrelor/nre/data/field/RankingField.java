/*
 * Input field whose choices split into row items and rank labels, plus a hasNa flag.
 */
package com.calrelor.nre.data.field;

import com.calrelor.nre.data.input.InputCapable;

import java.util.List;

public interface RankingField extends Field, InputCapable {

	interface Choices {
		List<String> forRow();

		List<String> forRank();
	}

	Choices getChoices();

	boolean hasNa();
}
