/*
 * Builds the drawables for matrix rows: circular selection buttons, a tinted chevron arrow, and
 * rounded-rectangle card and row backgrounds. Sizes and radii come from dimension resources read
 * through the injected Context. Colors come either from the caller or from the injected UiTheme.
 * Both fields are assigned by field injection after the empty constructor runs, so every public
 * method needs injection to have finished first. The chevron is loaded from a resource and tinted.
 * Every other method builds a new GradientDrawable or LayerDrawable on each call.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import androidx.core.content.ContextCompat;

import com.calrelor.nre.R;
import com.calrelor.nre.ui.UiTheme;

import javax.inject.Inject;

public class MatrixDrawable {

    @Inject
    Context mContext;

    @Inject
    UiTheme mUiTheme;

    @Inject
    public MatrixDrawable() {
    }

    /**
     * Stacks two ovals of one size in a LayerDrawable, which draws the array's first element at
     * the bottom. The first is a white-filled oval with a ring in borderColor. The second is a
     * transparent oval whose ring in backgroundColor, using the selected border width, is drawn
     * over it.
     */
    public Drawable getSelectedDrawable(int borderColor, int backgroundColor) {
        Resources resources = mContext.getResources();
        // getDimension returns pixels as a float and the cast truncates, so 40.8 px becomes 40.
        // The same value is used for both sides of each oval, which gives them a square intrinsic
        // size.
        int width = (int) resources.getDimension(R.dimen.matrix_drawable_button_size);

        int selectedBorderWidth = (int) resources.getDimension(R.dimen.matrix_drawable_selected_border_width);
        int unselectedBorderWidth = (int) resources.getDimension(R.dimen.matrix_drawable_circle_width);
        GradientDrawable unSelectedBackground = new GradientDrawable();
        unSelectedBackground.setColor(Color.WHITE);
        unSelectedBackground.setShape(GradientDrawable.OVAL);
        unSelectedBackground.setStroke(unselectedBorderWidth, borderColor);
        unSelectedBackground.setSize(width, width);

        GradientDrawable selectedBackground = new GradientDrawable();
        // A transparent fill keeps the white layer underneath visible, so this layer only adds its
        // ring.
        selectedBackground.setColor(Color.TRANSPARENT);
        selectedBackground.setShape(GradientDrawable.OVAL);
        selectedBackground.setStroke(selectedBorderWidth, backgroundColor);
        selectedBackground.setSize(width, width);

        Drawable[] drawables = {unSelectedBackground, selectedBackground};

        return new LayerDrawable(drawables);
    }

    /**
     * Returns a single white oval with a ring in borderColor and no second layer. Its stroke width
     * comes from the unselected border dimension.
     */
    public Drawable getUnSelectedDrawable(int borderColor) {
        Resources resources = mContext.getResources();
        int width = (int) resources.getDimension(R.dimen.matrix_drawable_button_size);
        int unselectedBorderWidth = (int) resources.getDimension(R.dimen.matrix_drawable_unselected_border_width);
        GradientDrawable unSelectedBackground = new GradientDrawable();
        unSelectedBackground.setColor(Color.WHITE);
        unSelectedBackground.setShape(GradientDrawable.OVAL);
        unSelectedBackground.setStroke(unselectedBorderWidth, borderColor);
        unSelectedBackground.setSize(width, width);

        return unSelectedBackground;
    }

    public Drawable getMatrixAccordionCardArrowChevronDrawable() {
        // Tints through a color filter rather than changing the drawable's own colors. The tint is
        // the matrix row text color from UiTheme.
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_chevron_up);
        changeDrawableColor(drawable, mUiTheme.getMatrixRowTextStyle().getTextColor());
        return drawable;
    }
    public Drawable getMatrixAccordionCardDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        Resources resources = mContext.getResources();
        float radius = resources.getDimension(R.dimen.matrix_accordion_card_corners);
        // The eight values are x/y radius pairs for the top-left, top-right, bottom-right and
        // bottom-left corners, so one radius rounds all four corners evenly.
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        drawable.setColor(mUiTheme.getMatrixRowAlternateBackgroundColor());
        return drawable;
    }
    /**
     * SRC_ATOP paints the color only where the drawable already has pixels. This keeps the icon's
     * shape and alpha while replacing its colors.
     */
    private void changeDrawableColor(Drawable drawableToTint , int color){
        drawableToTint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
    }

    /**
     * Same shape and fill as the accordion card drawable, but the corner radius is read from the
     * best/worst row dimension.
     */
    public Drawable getBestWorstAlternateBackgroundDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        Resources resources = mContext.getResources();
        float radius = resources.getDimension(R.dimen.best_worst_row_corners);

        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});

        drawable.setColor(mUiTheme.getMatrixRowAlternateBackgroundColor());
        return drawable;
    }
}
