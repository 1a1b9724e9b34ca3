/*
 * Where a logo sits relative to the title and at what size, supplied by objects implementing
 * Capable. The alignment enum and its getter are marked deprecated, while Position has its own
 * left, right and center variants above the title.
 */
package com.calrelor.nre.data;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface LogoLayout {
    interface Capable {
        LogoLayout getLogoLayout();
    }

    enum Position {
        AboveTitle,
        BelowTitle,
        LeftOfTitle,
        AboveTitleLeft,
        AboveTitleRight,
        AboveTitleCenter
    }

    @Deprecated
    enum Alignment {
        Left,
        Center,
        Right
    }

    enum Size {
        Small,
        Medium,
        Large,
        Actual
    }

    Position getLogoPosition();

    @Deprecated
    Alignment getLogoAlignment();

    Size getLogoSize();
}
