/*
 * A score button for the NPS scale. Its text colour follows its selected state, and its background
 * depends on whether it sits at the left end, the right end or the middle of the scale. Every
 * constructor injects the theme and applies the centre background and the unselected colour, so
 * only the end buttons need a call to setType.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.UiTheme;

import dagger.Lazy;

import javax.inject.Inject;

public class NPSOption extends AppCompatButton {

    /**
     * Lazy delays creating the theme until the first get and then returns the same instance.
     */
    @Inject
    Lazy<UiTheme> mUiTheme;

    public NPSOption(Context context) {
        super(context);
        inject();
    }

    public NPSOption(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public NPSOption(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inject();
    }

    @Override
    public void setSelected(boolean selected) {
        if (selected) {
            setTextColor(mUiTheme.get().getNPSSelectedTextColor());
        } else {
            setTextColor(mUiTheme.get().getNPSUnselectedTextColor());
        }
        super.setSelected(selected);
    }

    protected void inject() {
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
        setType(Type.CENTER);
        setTextColor(mUiTheme.get().getNPSUnselectedTextColor());
    }

    public void setType(Type t) {
        Drawable background;

        switch (t) {
            case LEFT:
                background = mUiTheme.get().getNPSLeftBackgroundDrawable();
                break;
            case RIGHT:
                background = mUiTheme.get().getNPSRightBackgroundDrawable();
                break;
            // CENTER takes this default branch.
            default:
                background = mUiTheme.get().getNPSCenterBackgroundDrawable();
        }

        setBackground(background);
    }

    public enum Type {
        LEFT, RIGHT, CENTER
    }
}
