/*
 * Immutable pair of a touch event and whether it was handled.
 */
package com.calrelor.nre.ui.view;

import android.view.MotionEvent;

class _MotionEvent {
    final MotionEvent event;
    final boolean handled;

    public _MotionEvent(MotionEvent ev, boolean result) {

        event = ev;
        handled = result;
    }

}
