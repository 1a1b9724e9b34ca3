/*
 * Builds checkbox icons for the selected and unselected states as IconicsDrawable instances from
 * the CalreLorMateo icon font. The two drawables take the same size, padding, background colour
 * and corner radius from resources and UiTheme. They differ only in glyph and foreground colour.
 * Context and UiTheme arrive by field injection after the no-argument constructor, so the getters
 * work only once injection has finished.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import com.mikepenz.iconics.IconicsDrawable;
import com.calrelor.nre.R;
import com.calrelor.nre.fonts.CalreLorMateo;
import com.calrelor.nre.ui.UiTheme;

import javax.inject.Inject;

public class CheckBoxDrawable
{
    //----------------------------------------------------------------------------------------------
    // Initialisation Methods
    //----------------------------------------------------------------------------------------------

    @Inject
    Context mContext;

    @Inject
    UiTheme mUiTheme;

    @Inject
    public CheckBoxDrawable()
    {
    }

    //----------------------------------------------------------------------------------------------
    // Methods
    //----------------------------------------------------------------------------------------------

    public IconicsDrawable getSelectedDrawable()
    {
        // Builds a new drawable on every call, so each view gets its own instance and the theme
        // colours are read at call time.
        return new IconicsDrawable(mContext)
                .icon(CalreLorMateo.Icon.smm_box_check)
                .color(mUiTheme.getCheckboxSelectedCheckColor())
                .sizeRes(R.dimen.checkbox_check_size)
                .paddingRes(R.dimen.checkbox_check_padding)
                .backgroundColor(mUiTheme.getCheckboxBackgroundColor())
                .roundedCornersRes(R.dimen.checkbox_corners);
    }

    public IconicsDrawable getUnSelectedDrawable()
    {
        return new IconicsDrawable(mContext)
                .icon(CalreLorMateo.Icon.smm_box)
                .color(mUiTheme.getCheckboxUnselectedColor())
                .sizeRes(R.dimen.checkbox_check_size)
                .paddingRes(R.dimen.checkbox_check_padding)
                .backgroundColor(mUiTheme.getCheckboxBackgroundColor())
                .roundedCornersRes(R.dimen.checkbox_corners);
    }
}
