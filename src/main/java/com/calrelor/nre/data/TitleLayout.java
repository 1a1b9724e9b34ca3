/*
 * Title alignment, supplied by objects that implement Capable.
 */
package com.calrelor.nre.data;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface TitleLayout {
    interface Capable {
        TitleLayout getTitleLayout();
    }

    LayoutAlignment getTitleAlignment();
}
