/*
 * Supplies text input backgrounds from the edit_text_bg shape: a plain one, and an error one
 * tinted with the theme's error text colour.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.calrelor.nre.R;
import com.calrelor.nre.ui.UiTheme;

import dagger.Lazy;

import javax.inject.Inject;

public class InputTextDrawable {

    @Inject
    Lazy<UiTheme> mUiTheme;

    @Inject
    Context mContext;

    @Inject
    public InputTextDrawable() {
    }

    public Drawable getInputTextDrawable() {
        return getDrawable();
    }

    public Drawable getErrorInputTextDrawable() {
        GradientDrawable drawable = getDrawable();
        int errorTextColor = mUiTheme.get().getErrorTextStyle().getTextColor();
        // An alpha of 20 out of 255 gives a faint fill. For example, an opaque 0xFFFF0000 becomes
        // 0x14FF0000.
        drawable.setColor(ColorUtils.setAlphaComponent(errorTextColor, 20));
        // getDimension returns a float and the cast drops the fraction, so 2.6 pixels becomes a
        // 2-pixel stroke.
        drawable.setStroke((int)mContext.getResources().getDimension(R.dimen.edit_text_stroke_width), errorTextColor);
        return drawable;
    }

    private GradientDrawable getDrawable() {
        // mutate() keeps the error colours from spreading to other drawables loaded from
        // edit_text_bg.
        return (GradientDrawable) ContextCompat.getDrawable(
                mContext,
                R.drawable.edit_text_bg
        ).mutate();
    }
}
