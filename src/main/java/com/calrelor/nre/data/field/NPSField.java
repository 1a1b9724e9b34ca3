package com.calrelor.nre.data.field;

import com.calrelor.nre.data.input.InputCapable;

/**
 * Exposes only the header texts and the inherited Field and InputCapable members.
 */
public interface NPSField extends Field, InputCapable {
    /**
     * @return the text for the question in the left
     */
    String getLeftHeader();

    /**
     * @return the text for the question to the right
     */
    String getRightHeader();
}
