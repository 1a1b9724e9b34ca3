/*
 * Input field whose choices form a grid of row and column labels.
 */
package com.calrelor.nre.data.field;

import com.calrelor.nre.data.input.InputCapable;

import java.util.List;

public interface MultiChoicesMatrixField extends Field, InputCapable {

    List<String> getColChoices();

    List<String> getRowChoices();
}
