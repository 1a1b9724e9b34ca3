/*
 * Builds the background for max-diff previous/next buttons as a StateListDrawable of rounded
 * rectangles. getDrawable reads one corner radius from resources and chains the nested holder's
 * addGradient calls, one per view state, with colors taken from the injected UiTheme. The holder
 * owns the StateListDrawable it fills and hands it back from getDrawable once all entries are
 * added.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import com.calrelor.nre.R;
import com.calrelor.nre.ui.UiTheme;

import javax.inject.Inject;

public class MaxDiffPrevNextButtonDrawable {
    @Inject
    Context mContext;

    @Inject
    UiTheme mUiTheme;

    @Inject
    public MaxDiffPrevNextButtonDrawable() {
    }

    public StateListDrawable getDrawable() {
        Resources resources = mContext.getResources();
        float radius = resources.getDimension(R.dimen.best_worst_row_corners);

        // StateListDrawable uses the first entry whose states match the view, so order matters. A
        // pressed, enabled button matches the pressed entry and shows the disabled background
        // color. An enabled, unpressed one falls through to the focused or enabled entry and gets
        // the normal color. The negated state_enabled entry matches only a disabled view.
        StateListHolder holder = new StateListHolder(this)
                .addGradient(new int[]{android.R.attr.state_pressed}, mUiTheme.getMaxDiffPrevNextDisabledBackgroundColor(), radius)
                .addGradient(new int[]{android.R.attr.state_focused}, mUiTheme.getMaxDiffPrevNextBackgroundColor(), radius)
                .addGradient(new int[]{android.R.attr.state_enabled}, mUiTheme.getMaxDiffPrevNextBackgroundColor(), radius)
                .addGradient(new int[]{-android.R.attr.state_enabled}, mUiTheme.getMaxDiffPrevNextDisabledBackgroundColor(), radius);


        return holder.getDrawable();
    }

    /**
     * Convenience class
     */
    static class StateListHolder {
        StateListDrawable stateList = new StateListDrawable();
        MaxDiffPrevNextButtonDrawable owner;

        StateListHolder(MaxDiffPrevNextButtonDrawable owner) {
            this.owner = owner;
        }

        /**
         * Each call builds a new rounded rectangle, so no two entries share a GradientDrawable.
         * colorId is passed straight to setColor as a color value, not looked up as a resource.
         */
        StateListHolder addGradient(final int[] statefulSetValues, int colorId, float radius) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
            drawable.setColor(colorId);
            stateList.addState(statefulSetValues, drawable);

            return this;
        }

        public StateListDrawable getDrawable() {
            return stateList;
        }
    }
}
