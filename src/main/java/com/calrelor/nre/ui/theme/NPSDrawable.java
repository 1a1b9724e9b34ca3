/*
 * Builds the boxes for NPS scale buttons. The left, center and right variants each load three
 * shape resources, recolor them from UiTheme, and combine them in a StateListDrawable. UiTheme is
 * injected as a Dagger Lazy, so it is first obtained when getNPSDrawable calls get(), and later
 * calls return that same instance.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.core.content.ContextCompat;

import com.calrelor.nre.R;
import com.calrelor.nre.ui.UiTheme;

import dagger.Lazy;

import javax.inject.Inject;

public class NPSDrawable {

    @Inject
    Context mContext;

    @Inject Lazy<UiTheme> mUiTheme;


    @Inject
    public NPSDrawable() {
    }

    public Drawable getRightNPSDrawable() {
        return getNPSDrawable(R.drawable.nps_box_right_enabled, R.drawable.nps_box_right_pressed, R.drawable.nps_box_right_disabled);
    }

    public Drawable getLeftNPSDrawable() {
        return getNPSDrawable(R.drawable.nps_box_left_enabled, R.drawable.nps_box_left_pressed, R.drawable.nps_box_left_disabled);
    }

    public Drawable getCenterNPSDrawable() {
        return getNPSDrawable(R.drawable.nps_box_center_enabled, R.drawable.nps_box_center_pressed, R.drawable.nps_box_center_disabled);
    }

    /**
     * Each resource must inflate to a GradientDrawable, or the cast throws ClassCastException.
     * mutate() gives each loaded drawable its own state, so the stroke and color changes here do
     * not reach other drawables loaded from the same resource.
     */
    public Drawable getNPSDrawable(int enabledDrawable,
                                          int pressedDrawable,
                                          int disabledDrawable) {
        GradientDrawable enabled = (GradientDrawable) ContextCompat.getDrawable(mContext, enabledDrawable).mutate();
        // Border and fill use the same selected color, so the border does not stand out from the
        // fill.
        enabled.setStroke(mContext.getResources().getDimensionPixelSize(R.dimen.nps_border_width), mUiTheme.get().getNPSSelectedColor());
        enabled.setColor(mUiTheme.get().getNPSSelectedColor());

        GradientDrawable pressed = (GradientDrawable) ContextCompat.getDrawable(mContext, pressedDrawable).mutate();
        pressed.setStroke(mContext.getResources().getDimensionPixelSize(R.dimen.nps_border_width), mUiTheme.get().getNPSPressedColor());
        pressed.setColor(mUiTheme.get().getNPSPressedColor());


        GradientDrawable disabled = (GradientDrawable) ContextCompat.getDrawable(mContext, disabledDrawable).mutate();
        // Unlike the other two boxes, this one gets a border color different from its fill color.
        disabled.setStroke(mContext.getResources().getDimensionPixelSize(R.dimen.nps_border_width), mUiTheme.get().getBorderUnselectedColor());
        disabled.setColor(mUiTheme.get().getNPSUnselectedColor());

        // The first matching entry wins. A pressed view gets the pressed box. A focused view that
        // is not pressed gets the disabled box even when it is selected. A selected view that is
        // neither pressed nor focused gets the enabled box. Any other unselected view gets the
        // disabled box.
        StateListDrawable stateListDrawable = new StateListDrawable();

        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        stateListDrawable.addState(new int[]{android.R.attr.state_focused}, disabled);
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, enabled);
        stateListDrawable.addState(new int[]{-android.R.attr.state_selected}, disabled);
        return stateListDrawable;
    }
}
