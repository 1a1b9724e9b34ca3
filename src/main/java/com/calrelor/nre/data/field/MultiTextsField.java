/*
 * Input field that exposes a list of choice strings and nothing more.
 */
package com.calrelor.nre.data.field;

import com.calrelor.nre.data.input.InputCapable;

import java.util.List;

public interface MultiTextsField extends Field, InputCapable {

    List<String> getChoices();
}
