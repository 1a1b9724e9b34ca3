/*
 * Field constraint bounding input length by an inclusive minimum and maximum.
 */
package com.calrelor.nre.data.constraint;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface LengthFieldConstraint extends FieldConstraint {
    int getMinLength();
    int getMaxLength();
}
