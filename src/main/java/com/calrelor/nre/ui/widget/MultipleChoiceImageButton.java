package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.UiTheme;

import javax.inject.Inject;

/**
 * Multi-select variant of SingleChoiceImageButton. Within this class, only the selection cue
 * differs.
 */
public class MultipleChoiceImageButton extends SingleChoiceImageButton {
    @Inject
    UiTheme mUiTheme;

    /**
     * Use this drawable as selection cue when the button is selected. When {@code null}, let
     * {@link MultipleChoiceImageButton} use a default one based on current UI theme.
     */
    Drawable mSelectedDrawable;

    /**
     * Each constructor calls inject() after super. The override fills both the inherited fields
     * and mUiTheme.
     */
    public MultipleChoiceImageButton(final Context context) {
        super(context);
        inject();
    }

    public MultipleChoiceImageButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public MultipleChoiceImageButton(final Context context, final AttributeSet attrs,
            final int defStyle) {
        super(context, attrs, defStyle);
        inject();
    }

    @Override
    protected void inject() {
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
    }

    /**
     * The theme drawable is read on first use and then cached. A drawable set beforehand in
     * mSelectedDrawable takes precedence.
     */
    @Override
    protected Drawable getSelectedDrawable() {
        if (mSelectedDrawable == null) {
            this.mSelectedDrawable = mUiTheme.getCheckSelectedDrawable();
        }
        return mSelectedDrawable;
    }
}
