/*
 * Builds the framed backgrounds of choice boxes, plus a check-circle icon for the selected state.
 * A box is a choice_box_border shape stroked in a theme colour and inset inside a LayerDrawable,
 * and the pressed look stacks a choice_box_outline shape under the border. getDrawable combines
 * pressed, focused, selected and unselected layers into one StateListDrawable. Stroke widths and
 * insets live in four int fields that getPressedOnlyDrawable and getUnselectedOnlyDrawable load
 * from dimension resources, and make reads them, so make needs one of those loads to have run
 * first.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.core.content.ContextCompat;

import com.mikepenz.iconics.IconicsDrawable;
import com.calrelor.nre.R;
import com.calrelor.nre.fonts.CalreLorMateo;
import com.calrelor.nre.ui.UiTheme;

import javax.inject.Inject;

public class ChoiceBoxDrawable
{
    //----------------------------------------------------------------------------------------------
    // Fields
    //----------------------------------------------------------------------------------------------

    int mOutlineWidth;
    int mBorderWidth;

    int mOutlineInset;
    int mBorderInset;

    //----------------------------------------------------------------------------------------------
    // Initialisation Methods
    //----------------------------------------------------------------------------------------------

    @Inject
    Context mContext;

    @Inject
    UiTheme mUiTheme;

    @Inject
    public ChoiceBoxDrawable()
    {
    }

    //----------------------------------------------------------------------------------------------
    // Methods
    //----------------------------------------------------------------------------------------------

    public IconicsDrawable getSelectedDrawable()
    {
        return new IconicsDrawable(mContext)
                .icon(CalreLorMateo.Icon.smm_check_circle)
                .color(mUiTheme.getCheckboxSelectedCheckColor())
                .sizeRes(R.dimen.checkbox_check_size)
                .paddingRes(R.dimen.checkbox_check_padding)
                .backgroundColor(mUiTheme.getCheckboxBackgroundColor())
                .roundedCornersRes(R.dimen.checkbox_corners);
    }

    public StateListDrawable getDrawable()
    {
        // The selected state uses the selected colour; focused and unselected use the unselected
        // colour.
        return getDrawable(mUiTheme.getBorderSelectedColor(), mUiTheme.getBorderUnselectedColor());
    }

    public Drawable getSelectedOnlyDrawable()
    {
        // Passing the selected colour twice gives the focused and unselected states the selected
        // border too, so the box looks selected in every state except pressed.
        return getDrawable(mUiTheme.getBorderSelectedColor(), mUiTheme.getBorderSelectedColor());
    }

    public Drawable getUnselectedOnlyDrawable()
    {
        // Loads the sizes before make, which builds its stroke and inset from these fields.
        mOutlineWidth = mContext.getResources().getDimensionPixelSize(R.dimen.choice_box_outline_width);
        mBorderWidth = mContext.getResources().getDimensionPixelSize(R.dimen.choice_box_border_width);

        mOutlineInset = mContext.getResources().getDimensionPixelSize(R.dimen.choice_box_outline_inset);
        mBorderInset = mContext.getResources().getDimensionPixelSize(R.dimen.choice_box_border_inset);

        return make(mUiTheme.getBorderUnselectedColor());
    }

    public LayerDrawable getPressedOnlyDrawable()
    {
        mOutlineWidth = mContext.getResources().getDimensionPixelSize(R.dimen.choice_box_outline_width);
        mBorderWidth = mContext.getResources().getDimensionPixelSize(R.dimen.choice_box_border_width);

        mOutlineInset = mContext.getResources().getDimensionPixelSize(R.dimen.choice_box_outline_inset);
        mBorderInset = mContext.getResources().getDimensionPixelSize(R.dimen.choice_box_border_inset);

        // mutate gives this drawable its own state, so setStroke here does not change other
        // drawables loaded from the same resource.
        final GradientDrawable pressedOutline = (GradientDrawable) ContextCompat.getDrawable(mContext, R.drawable.choice_box_outline).mutate();
        pressedOutline.setStroke(mOutlineWidth, mUiTheme.getBorderPressedColor());

        final GradientDrawable pressedBorder = (GradientDrawable) ContextCompat.getDrawable(mContext, R.drawable.choice_box_border).mutate();
        pressedBorder.setStroke(mBorderWidth, mUiTheme.getBorderSelectedColor());

        final LayerDrawable pressedDrawable = new LayerDrawable(new Drawable[] { pressedOutline, pressedBorder });
        // Layer 0 is the outline and layer 1 the border, each inset on all four sides by its own
        // amount; for example, an outline inset of 0 and a border inset of 4 px leave the border 4
        // px inside the outline's edge.
        pressedDrawable.setLayerInset(0, mOutlineInset, mOutlineInset, mOutlineInset, mOutlineInset);
        pressedDrawable.setLayerInset(1, mBorderInset, mBorderInset, mBorderInset, mBorderInset);

        return pressedDrawable;
    }

    //----------------------------------------------------------------------------------------------
    // Private Methods
    //----------------------------------------------------------------------------------------------

    private StateListDrawable getDrawable(int selectedColor, int unselectedColor)
    {
        // Called first because it loads the widths and insets that the three make calls below
        // depend on.
        final LayerDrawable pressedDrawable = getPressedOnlyDrawable();
        final LayerDrawable focusedDrawable = make(unselectedColor);
        final LayerDrawable selectedDrawable = make(selectedColor);
        final LayerDrawable unselectedDrawable = make(unselectedColor);

        final StateListDrawable drawable = new StateListDrawable();
        // StateListDrawable picks the first matching entry, so a view that is both pressed and
        // selected shows the pressed layers, and focused wins over selected; the last entry
        // matches any view that is not selected.
        drawable.addState(new int[]{ android.R.attr.state_pressed }, pressedDrawable);
        drawable.addState(new int[]{ android.R.attr.state_focused }, focusedDrawable);
        drawable.addState(new int[]{ android.R.attr.state_selected }, selectedDrawable);
        drawable.addState(new int[]{ -android.R.attr.state_selected }, unselectedDrawable);

        return drawable;
    }

    private LayerDrawable make(int color)
    {
        // A fresh mutated copy on each call keeps each state's stroke colour separate.
        final GradientDrawable originalDrawable = (GradientDrawable) ContextCompat.getDrawable(mContext, R.drawable.choice_box_border).mutate();
        originalDrawable.setStroke(mBorderWidth, color);

        final LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] { originalDrawable });
        layerDrawable.setLayerInset(0, mBorderInset, mBorderInset, mBorderInset, mBorderInset);

        return layerDrawable;
    }
}
