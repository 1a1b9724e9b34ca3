/*
 * Decimal number constraint with float lower and upper bounds, both inclusive in the helper.
 */
package com.calrelor.nre.data.constraint;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface DecimalNumberFieldConstraint extends FieldConstraint, StringFormatting.DecimalNumber {
    float getMaxNumber();
    float getMinNumber();
}
