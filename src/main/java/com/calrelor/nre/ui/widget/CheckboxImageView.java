/*
 * Checkbox-style toggle image whose selected and unselected drawables come from the injected
 * UiTheme. Each drawable is fetched on first request and then cached. inject() fills mUiTheme from
 * the activity component found through the view's context, and both getters read mUiTheme, so they
 * must not run before injection.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.UiTheme;

import javax.inject.Inject;

public class CheckboxImageView extends ToggleImageView {
    @Inject
    UiTheme mUiTheme;

    private Drawable selectedDrawable;
    private Drawable unSelectedDrawable;

    public CheckboxImageView(Context context) {
        super(context);
    }

    public CheckboxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckboxImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected Drawable getSelectedDrawable() {
        // Once cached, the drawable is reused even if the theme would now return another one; a
        // null result is requested again on the next call.
        if (selectedDrawable == null) {
            selectedDrawable = mUiTheme.getCheckboxSelectedDrawable();
        }
        return selectedDrawable;
    }

    @Override
    protected Drawable getUnSelectedDrawable() {
        if (unSelectedDrawable == null) {
            unSelectedDrawable = mUiTheme.getCheckboxUnSelectedDrawable();
        }
        return unSelectedDrawable;
    }

    @Override
    protected void inject() {
        // Resolves the component from getContext(), so the context must be one the injector can
        // map to an activity component.
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
    }
}
