/*
 * Builds the background for a previous button. Each entry loads the prev_button shape resource,
 * fills it with a UiTheme color for that state, and outlines it in the arrow previous color.
 * Entries go through the nested holder, which reads Context and UiTheme from its owner, so the
 * owner's injected fields must be set before getDrawable runs.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.core.content.ContextCompat;

import com.calrelor.nre.R;
import com.calrelor.nre.ui.UiTheme;

import javax.inject.Inject;

public class PrevButtonDrawable {
    @Inject
    Context mContext;

    @Inject
    UiTheme mUiTheme;

    @Inject
    public PrevButtonDrawable() {
    }

    public StateListDrawable getDrawable() {
        // The first match wins. Pressed comes before enabled, so pressing shows the pressed color.
        // Focused and enabled share the normal color, and only a disabled view gets the disabled
        // color.
        StateListHolder holder = new StateListHolder(this)
                .addGradient(new int[]{android.R.attr.state_pressed}, mUiTheme.getPreviousButtonPressedColor())
                .addGradient(new int[]{android.R.attr.state_focused}, mUiTheme.getPreviousButtonColor())
                .addGradient(new int[]{android.R.attr.state_enabled}, mUiTheme.getPreviousButtonColor())
                .addGradient(new int[]{-android.R.attr.state_enabled}, mUiTheme.getPreviousButtonDisabledColor());


        return holder.getDrawable();
    }

    /**
     * Convenience class
     */
    static class StateListHolder {
        StateListDrawable stateList = new StateListDrawable();
        PrevButtonDrawable owner;

        StateListHolder(PrevButtonDrawable owner) {
            this.owner = owner;
        }

        StateListHolder addGradient(final int[] statefulSetValues, int colorId) {
            // mutate() keeps the four entries, all loaded from one resource, from sharing state
            // and overwriting each other's fill and stroke.
            GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(owner.mContext, R.drawable.prev_button).mutate();
            drawable.setColor(colorId);
            // The width is a literal 1 rather than a dimension resource, and setStroke takes
            // pixels, so the outline is one pixel wide on every screen density.
            drawable.setStroke(1, owner.mUiTheme.getArrowPreviousColor());
            stateList.addState(statefulSetValues, drawable);

            return this;
        }

        public StateListDrawable getDrawable() {
            return stateList;
        }
    }
}
