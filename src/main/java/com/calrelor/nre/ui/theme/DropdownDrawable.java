/*
 * Makes the dropdown border by loading the dropdown_border shape and recolouring its stroke with
 * the theme's unselected border colour.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.calrelor.nre.R;
import com.calrelor.nre.ui.UiTheme;

import javax.inject.Inject;

public class DropdownDrawable {

    @Inject
    UiTheme mUiTheme;

    @Inject
    Context mContext;

    @Inject
    public DropdownDrawable() {}

    public GradientDrawable getDrawable() {
        int borderWidth = mContext.getResources().getDimensionPixelSize(R.dimen.dropdown_border_width);
        // mutate() gives this copy its own state, so setting the stroke leaves other drawables
        // from the same resource unchanged. The cast requires the resource to be a shape.
        GradientDrawable shapeDrawable = (GradientDrawable) ContextCompat.getDrawable(mContext, R.drawable.dropdown_border).mutate();
        shapeDrawable.setStroke(borderWidth, mUiTheme.getBorderUnselectedColor());

        return shapeDrawable;
    }
}
