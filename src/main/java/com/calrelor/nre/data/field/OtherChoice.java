/*
 * Describes an extra option with an id, a title, and character and line limits. get reads it from
 * a Capable object, and asChoice treats a missing option as false.
 */
package com.calrelor.nre.data.field;

public interface OtherChoice {
    boolean asChoice();
    boolean applyAllRows();

    String getId();
    String getTitle();

    int getCharacterCount();
    int getLineCount();

    // provides this
    interface Capable {
        OtherChoice getOtherChoice();
    }

    static OtherChoice get(Object obj) {
        return obj instanceof Capable ? ((Capable) obj).getOtherChoice() : null;
    }

    static boolean asChoice(OtherChoice otherChoice) {
        return otherChoice != null && otherChoice.asChoice();
    }
}
