/*
 * Marker type selecting the month/day/year date helper.
 */
package com.calrelor.nre.data.constraint;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface MonthDayDateFieldConstraint extends DateFieldConstraint {
}
