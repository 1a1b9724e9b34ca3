/*
 * Adds nothing to InputTextField; only the type marks this variant.
 */
package com.calrelor.nre.data.field;

public interface CommentBoxField extends InputTextField {
}
