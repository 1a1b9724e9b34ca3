/*
 * Date constraint carrying its bounds as strings, parsed by the helper's date format.
 */
package com.calrelor.nre.data.constraint;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface DateFieldConstraint extends FieldConstraint, StringFormatting.Date {
    String getBeforeDate();
    String getAfterDate();
}
