/*
 * Extends SingleChoiceField with no members, so it shares its choices and image tags.
 */
package com.calrelor.nre.data.field;

public interface MultiChoicesField extends SingleChoiceField {
}
