/*
 * Builds the selected-state check mark as an IconicsDrawable from the CalreLorMateo icon font.
 * Size, padding, background and corners come from the same resources and UiTheme colours the
 * checkbox drawables use. Only a selected state is offered, and Context and UiTheme are set by
 * field injection after construction.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import com.mikepenz.iconics.IconicsDrawable;
import com.calrelor.nre.R;
import com.calrelor.nre.fonts.CalreLorMateo;
import com.calrelor.nre.ui.UiTheme;

import javax.inject.Inject;

public class CheckDrawable
{
    //----------------------------------------------------------------------------------------------
    // Initialisation Methods
    //----------------------------------------------------------------------------------------------

    @Inject
    Context mContext;

    @Inject
    UiTheme mUiTheme;

    @Inject
    public CheckDrawable()
    {
    }

    //----------------------------------------------------------------------------------------------
    // Methods
    //----------------------------------------------------------------------------------------------

    public IconicsDrawable getSelectedDrawable()
    {
        // Each call returns a fresh drawable built with the current theme colours.
        return new IconicsDrawable(mContext)
                .icon(CalreLorMateo.Icon.smm_check)
                .color(mUiTheme.getCheckboxSelectedCheckColor())
                .sizeRes(R.dimen.checkbox_check_size)
                .paddingRes(R.dimen.checkbox_check_padding)
                .backgroundColor(mUiTheme.getCheckboxBackgroundColor())
                .roundedCornersRes(R.dimen.checkbox_corners);
    }
}
