/*
 * Input field for a rating, with colour, display type, icon count, optional labels and an NA flag.
 */
package com.calrelor.nre.data.field;

import com.calrelor.nre.data.input.InputCapable;

import java.util.List;

public interface RatingField extends Field, InputCapable {

    String getColor();

    boolean hasNA();

    String getDisplayType();

    int getIconCount();

    boolean hasLabels();

    List<String> getLabels();

}
