/*
 * Grid of row and column choices, plus a list of dropdown choice lists for the columns.
 */
package com.calrelor.nre.data.field;

import com.calrelor.nre.data.input.InputCapable;

import java.util.List;

public interface MenuMatrixField extends Field, InputCapable {

	List<String> getRowChoices();

	List<String> getColChoices();

	List<List<String>> getColDropdownChoices();
}
