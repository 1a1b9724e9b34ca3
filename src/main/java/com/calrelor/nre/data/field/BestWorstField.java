package com.calrelor.nre.data.field;

import com.calrelor.nre.data.input.InputCapable;

import java.util.List;

/**
 * Rows are the items to judge; the columns are the best/worst headings.
 */
public interface BestWorstField extends Field, InputCapable {

    List<String> getColChoices();

    List<String> getRowChoices();
}
