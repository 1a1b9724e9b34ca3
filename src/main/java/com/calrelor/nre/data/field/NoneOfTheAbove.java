package com.calrelor.nre.data.field;

/**
 * A choice field whose last choice may be "none of the above".
 */
public interface NoneOfTheAbove {
    boolean lastChoiceNOTA();
}
