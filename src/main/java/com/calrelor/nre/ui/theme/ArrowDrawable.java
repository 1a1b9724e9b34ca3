/*
 * Builds new arrow icon drawables for forward and backward navigation, colored from the injected
 * UiTheme and sized from shared dimension resources. Dagger field injection must set both fields
 * before either getter is called.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import com.mikepenz.iconics.IconicsDrawable;
import com.calrelor.nre.R;
import com.calrelor.nre.fonts.CalreLorMateo;
import com.calrelor.nre.ui.UiTheme;

import javax.inject.Inject;

public class ArrowDrawable {
    /**
     * Both fields stay null after the empty constructor until injection assigns them, so a getter
     * called earlier fails on the null theme.
     */
    @Inject Context mContext;
    @Inject UiTheme mUiTheme;

    @Inject
    public ArrowDrawable() {

    }

    /**
     * Each call returns a new drawable, so restyling one does not affect another. Size, padding
     * and corner radius come from the same resources the back arrow uses.
     */
    public IconicsDrawable getNextDrawable() {
        return new IconicsDrawable(mContext)
                .icon(CalreLorMateo.Icon.smm_arrow_tail_right)
                .color(mUiTheme.getNextArrowColor())
                .sizeRes(R.dimen.arrow_size)
                .paddingRes(R.dimen.arrow_padding)
                .backgroundColor(mUiTheme.getNextButtonBackgroundColor())
                .roundedCornersRes(R.dimen.arrow_corners);
    }

    public IconicsDrawable getBackDrawable() {
        return new IconicsDrawable(mContext)
                .icon(CalreLorMateo.Icon.smm_arrow_tail_left)
                .color(mUiTheme.getPreviousButtonTextColor())
                .sizeRes(R.dimen.arrow_size)
                .paddingRes(R.dimen.arrow_padding)
                .backgroundColor(mUiTheme.getPreviousButtonBackgroundColor())
                .roundedCornersRes(R.dimen.arrow_corners);
    }

}
