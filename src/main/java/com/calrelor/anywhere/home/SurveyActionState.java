/*
 * Lists the states of a survey's action control, each with an icon markup string, a color resource
 * and whether it takes taps. Only DELETE, DOWNLOAD and UPLOAD are clickable, and BUSY has an empty
 * icon.
 */
package com.calrelor.anywhere.home;

import com.calrelor.anywhere.R;

public enum SurveyActionState {
    DELETE ("{smm-x-thin}", R.color.stone, true),
    DELETE_OFFLINE ("{smm-x-thin}", R.color.stone, false),
    DOWNLOAD ("{smm-arrow-tail-down}",R.color.brand_blue, true),
    DOWNLOAD_OFFLINE ("{smm-arrow-tail-down}",R.color.stone, false),
    BUSY ("", R.color.white, false),
    ERROR ("{smm-warning}", R.color.brand_bengal, false),
    UPLOAD("{smm-upload}", R.color.brand_green, true);

    private String mIcon;
    private int mColor;
    private boolean mClickable;

    SurveyActionState(String icon, int color, boolean clickable) {
        mIcon = icon;
        mColor = color;
        mClickable = clickable;
    }

    public String getIcon() { return mIcon; }
    /**
     * Returns a color resource id, not a resolved color, so it must be resolved through Resources
     * before drawing.
     */
    public int getColor() { return mColor; }
    public boolean isClickable() { return mClickable; }
}
