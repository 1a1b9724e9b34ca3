/*
 * Adds nothing to InputTextField; the type alone marks this variant.
 */
package com.calrelor.nre.data.field;

public interface SingleTextField extends InputTextField {
}
