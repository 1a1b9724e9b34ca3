/*
 * A clickable text span that draws itself in one of two colour resources, chosen by a pressed flag
 * the touch handler sets, and keeps a URL for subclasses whose onClick acts on it.
 */
package com.calrelor.anywhere.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.calrelor.anywhere.di.AnywhereInjector;
import com.calrelor.nre.fonts.Typefaces;

public class LinkSpannable extends ClickableSpan {
    private boolean mIsPressed;
    /**
     * These hold colour resource ids, resolved to actual colours on each draw.
     */
    private int mNormalTextColor;
    private int mPressedTextColor;
    String mUrl;
    public LinkSpannable(String url, int normalTextColor, int pressedTextColor) {
        super();
        mNormalTextColor = normalTextColor;
        mPressedTextColor = pressedTextColor;
        mUrl = url;
    }

    /**
     * Does nothing; callers supply the click behaviour by overriding it.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Not calling super leaves out ClickableSpan's default link colour and underline; the
     * application context resolves the colour and the regular typeface.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        Context context = AnywhereInjector.Instance.getApplication();
        int color = mIsPressed ?
                context.getResources().getColor(mPressedTextColor) :
                context.getResources().getColor(mNormalTextColor);
        ds.setColor(color);
        ds.setTypeface(Typefaces.get(Typefaces.Type.Regular, context));
    }

    public String getUrl() {
        return mUrl;
    }

    public void setPressed(boolean isSelected) {
        mIsPressed = isSelected;
    }
}
