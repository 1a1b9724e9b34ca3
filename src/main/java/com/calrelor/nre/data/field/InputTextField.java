/*
 * Joins Field and InputCapable with no members; the text field types extend it.
 */
package com.calrelor.nre.data.field;

import com.calrelor.nre.data.input.InputCapable;

public interface InputTextField extends Field, InputCapable {
}
