/*
 * Produces themed calendar and clock icons for date and time fields from the injected context and
 * theme colours. Both methods use the same size, padding and corner resources and differ only in
 * the icon.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import com.mikepenz.iconics.IconicsDrawable;
import com.calrelor.nre.R;
import com.calrelor.nre.fonts.CalreLorMateo;
import com.calrelor.nre.ui.UiTheme;

import javax.inject.Inject;

public class DateTimeDrawable {

    @Inject
    UiTheme mUiTheme;

    @Inject
    Context mContext;

    @Inject
    public DateTimeDrawable() {}

    /**
     * Builds a new drawable on each call. mContext and mUiTheme must both be injected before it
     * runs.
     */
    public IconicsDrawable getDateDrawable() {
        return new IconicsDrawable(mContext)
                .icon(CalreLorMateo.Icon.smm_calendar)
                .color(mUiTheme.getDateTimeIconColor())

                // TODO: Fix dimens
                .sizeRes(R.dimen.checkbox_check_size)
                .paddingRes(R.dimen.checkbox_check_padding)

                .backgroundColor(mUiTheme.getDateTimeBackgroundColor())
                .roundedCornersRes(R.dimen.checkbox_corners);
    }

    /**
     * Same styling as getDateDrawable, with the clock icon in place of the calendar.
     */
    public IconicsDrawable getTimeDrawable() {
        return new IconicsDrawable(mContext)
                .icon(CalreLorMateo.Icon.smm_time)
                .color(mUiTheme.getDateTimeIconColor())

                // TODO: Fix dimens
                .sizeRes(R.dimen.checkbox_check_size)
                .paddingRes(R.dimen.checkbox_check_padding)

                .backgroundColor(mUiTheme.getDateTimeBackgroundColor())
                .roundedCornersRes(R.dimen.checkbox_corners);
    }
}
