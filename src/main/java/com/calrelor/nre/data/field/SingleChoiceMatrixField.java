/*
 * Grid of row and column choices, with a flag for whether ranking is forced.
 */
package com.calrelor.nre.data.field;

import com.calrelor.nre.data.input.InputCapable;

import java.util.List;

public interface SingleChoiceMatrixField extends Field, InputCapable {

    List<String> getRowChoices();

    List<String> getColChoices();

    boolean isRankingForced();
}
