package com.calrelor.nre.data.field;

import com.calrelor.nre.data.input.InputCapable;

public interface SliderField extends Field, InputCapable {

    /**
     * A step of 1 gives a range of 0 to 10 eleven positions.
     */
    int DEFAULT_STEP_SIZE = 1;
    /**
     * Left, center and right are -1, 0 and +1, so the sign alone gives the side.
     */
    int LEFT_POSITION = -1;
    int CENTER_POSITION = 0;
    int RIGHT_POSITION = +1;

    int getStepSize();

    /**
     * @return the text for the question in the left
     */
    String getLeftLabel();

    /**
     * @return the text for the question in the center
     */
    String getCenterLabel();

    /**
     * @return the text for the question to the right
     */
    String getRightLabel();

    /**
     * @return the left-most value
     */
    int getMinRange();

    /**
     * @return the right-most value
     */
    int getMaxRange();

    /**
     * @return the starting position
     */
    int getStartPosition();

    /**
     * @return true if numeric input box is to be displayed
     */
    boolean isNumericInputVisible();
}
