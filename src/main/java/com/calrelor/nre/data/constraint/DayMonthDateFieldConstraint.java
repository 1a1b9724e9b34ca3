/*
 * Marker type selecting the day/month/year date helper.
 */
package com.calrelor.nre.data.constraint;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface DayMonthDateFieldConstraint extends DateFieldConstraint {
}
