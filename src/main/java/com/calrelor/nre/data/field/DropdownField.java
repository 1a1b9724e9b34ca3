/*
 * Reuses SingleChoiceField unchanged; only the type separates it from other single-choice fields.
 */
package com.calrelor.nre.data.field;

public interface DropdownField extends SingleChoiceField {
}
