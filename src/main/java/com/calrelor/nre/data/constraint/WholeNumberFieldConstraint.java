/*
 * Whole number constraint of one kind among three, with BigInteger bounds, a range error message,
 * and an int sum with its own message.
 */
package com.calrelor.nre.data.constraint;

import java.math.BigInteger;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface WholeNumberFieldConstraint extends FieldConstraint, StringFormatting.WholeNumber {
    enum Kind {
        MinMax,
        Sum,
        Number
    }

    Kind getKind();
    BigInteger getMaxNumber();
    BigInteger getMinNumber();

    String getMinMaxErrorMessage();

    int getSum();
    String getSumErrorMessage();
}
