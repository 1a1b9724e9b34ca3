/*
 * Marker for email-formatted field input, checked by the email helper.
 */
package com.calrelor.nre.data.constraint;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface EmailFieldConstraint extends FieldConstraint, StringFormatting.Email {
}
