package com.calrelor.nre.ui.theme;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import com.mikepenz.iconics.IconicsDrawable;
import com.calrelor.nre.R;
import com.calrelor.nre.fonts.CalreLorMateo;
import com.calrelor.nre.ui.UiTheme;

import javax.inject.Inject;

public class SliderDrawable {

    @Inject
    Context mContext;
    @Inject
    UiTheme mUiTheme;

    @Inject
    public SliderDrawable() {
    }

    /**
     * @return layer drawable, which is the drawable we use on the seekbar track
     */
    public LayerDrawable getBarDrawable() {
        int strokeWidth = mContext.getResources().getDimensionPixelSize(R.dimen.slider_bar_stroke_width);
        // Outlined drawable used for the max track
        GradientDrawable maxTrack = (GradientDrawable) ContextCompat.getDrawable(mContext, R.drawable.slider_bar).mutate();
        maxTrack.setStroke(strokeWidth, mUiTheme.getSliderMaximumTrackColor());
        // Drawable clipped horizontally to the progress level for the min track
        GradientDrawable minTrack = (GradientDrawable) ContextCompat.getDrawable(mContext, R.drawable.slider_bar).mutate();
        minTrack.setStroke(strokeWidth, mUiTheme.getSliderMinimumTrackColor());
        ClipDrawable clipDrawable = new ClipDrawable(minTrack, Gravity.LEFT, ClipDrawable.HORIZONTAL);

        LayerDrawable result = new LayerDrawable(new Drawable[]{maxTrack, clipDrawable});
        result.setId(0, android.R.id.background);
        result.setId(1, android.R.id.progress);
        return result;
    }

    /**
     * @return a selector drawable with two states - pressed and enabled - where each is a different
     * colored circle. This is used as the "thumb" which is the draggable circle on a seekbar
     */
    public StateListDrawable getThumbDrawable() {
        // Get the circle-outline thumb shape.
        GradientDrawable thumbOutline = (GradientDrawable) ContextCompat.getDrawable(mContext, R.drawable.slider_thumb).mutate();
        int thumbBorderWidth = mContext.getResources().getDimensionPixelSize(R.dimen.slider_thumb_stroke_width);
        thumbOutline.setStroke(thumbBorderWidth, mUiTheme.getSliderThumbColor());
        // Filled drawable shown while pressed
        GradientDrawable thumbFill = (GradientDrawable) ContextCompat.getDrawable(mContext, R.drawable.slider_thumb_pressed).mutate();
        thumbFill.setColor(mUiTheme.getSliderThumbPressedColor());
        StateListDrawable result = new StateListDrawable();
        result.addState(new int[]{android.R.attr.state_pressed}, thumbFill);
        result.addState(new int[]{android.R.attr.state_enabled}, thumbOutline);
        return result;
    }

    /**
     * @return "x" drawable which is used as the clear button
     */
    public Drawable getClearDrawable() {
        return new IconicsDrawable(mContext)
                .icon(CalreLorMateo.Icon.smm_x_thin)
                .color(mContext.getResources().getColor(android.R.color.white))
                .sizeRes(R.dimen.slider_clear_button_height)
                .paddingRes(R.dimen.slider_clear_button_padding)
                .backgroundColor(mUiTheme.getSliderMaximumTrackColor())
                .roundedCornersRes(R.dimen.slider_clear_button_corners);
    }
}
