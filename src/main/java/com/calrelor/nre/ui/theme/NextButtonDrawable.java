/*
 * Builds backgrounds for a next button from the next_button shape resource, recolored per view
 * state with colors from the injected UiTheme. getEnabledDrawable and getDisabledDrawable each
 * fill a new StateListDrawable through the nested holder. The two differ only in the focused and
 * enabled entries: the first uses the normal color there and the second uses the disabled color.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.core.content.ContextCompat;

import com.calrelor.nre.R;
import com.calrelor.nre.ui.UiTheme;

import javax.inject.Inject;

public class NextButtonDrawable {
    @Inject
    Context mContext;

    @Inject
    UiTheme mUiTheme;

    @Inject
    public NextButtonDrawable() { }

    public StateListDrawable getEnabledDrawable() {
        // Order matters because the first matching entry wins. A pressed button takes the pressed
        // color before the enabled entry can match, and the negated state_enabled entry catches
        // disabled views.
        StateListHolder holder = new StateListHolder(this)
                .addGradient(new int[]{android.R.attr.state_pressed}, mUiTheme.getNextButtonPressedColor())
                .addGradient(new int[]{android.R.attr.state_focused}, mUiTheme.getNextButtonColor())
                .addGradient(new int[]{android.R.attr.state_enabled}, mUiTheme.getNextButtonColor())
                .addGradient(new int[]{-android.R.attr.state_enabled}, mUiTheme.getNextButtonDisabledColor());


        return holder.getDrawable();
    }

    public StateListDrawable getDisabledDrawable() {
        // With this list, an enabled button that is not pressed still shows the disabled color.
        // Only pressing changes its color.
        StateListHolder holder = new StateListHolder(this)
                .addGradient(new int[]{android.R.attr.state_pressed}, mUiTheme.getNextButtonPressedColor())
                .addGradient(new int[]{android.R.attr.state_focused}, mUiTheme.getNextButtonDisabledColor())
                .addGradient(new int[]{android.R.attr.state_enabled}, mUiTheme.getNextButtonDisabledColor())
                .addGradient(new int[]{-android.R.attr.state_enabled}, mUiTheme.getNextButtonDisabledColor());


        return holder.getDrawable();
    }


    /**
     * Convenience class
     */
    static class StateListHolder {
        StateListDrawable stateList = new StateListDrawable();
        NextButtonDrawable owner;

        StateListHolder(NextButtonDrawable owner) {
            this.owner = owner;
        }

        /**
         * Reads the owner's Context, so the owner must be injected before this runs. mutate() is
         * needed because all four entries load the same resource: without it they would share one
         * state and all end up with the last color set.
         */
        StateListHolder addGradient(final int[] statefulSetValues, int colorId) {
            GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(owner.mContext, R.drawable.next_button).mutate();
            drawable.setColor(colorId);
            stateList.addState(statefulSetValues, drawable);

            return this;
        }

        public StateListDrawable getDrawable() {
            return stateList;
        }
    }
}
