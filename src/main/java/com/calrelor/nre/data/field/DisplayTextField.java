/*
 * Adds no members to Field; the type alone identifies this kind of field.
 */
package com.calrelor.nre.data.field;

public interface DisplayTextField extends Field {
}
