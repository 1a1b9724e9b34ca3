/*
 * Optional intro text exposed by objects implementing Capable; getText returns null when the
 * object is not Capable or has no intro text.
 */
package com.calrelor.nre.data;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface IntroText {

    interface Capable {
        static IntroText get(Object obj) {
            return obj instanceof Capable ? ((Capable) obj).getIntroText() : null;
        }

        IntroText getIntroText();
    }

    static String getText(Object target) {
        IntroText introText = Capable.get(target);
        return introText != null ? introText.getText() : null;
    }

    String getText();
}
