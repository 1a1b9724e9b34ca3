package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.UiTheme;

import javax.inject.Inject;

/**
 * Multi-select variant of SingleChoiceButton. Within this class, only the selection cue differs.
 */
public class MultipleChoiceButton extends SingleChoiceButton {

    /**
     * Declared apart from any theme field in SingleChoiceButton; the injector sets both.
     */
    @Inject
    UiTheme mUiTheme;

    /**
     * Use this drawable as selection cue when the button is selected. When {@code null}, let
     * {@link MultipleChoiceButton} use a default one based on current UI theme.
     */
    Drawable mSelectedDrawable;

    public MultipleChoiceButton(final Context context) {
        super(context);
    }

    public MultipleChoiceButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleChoiceButton(final Context context, final AttributeSet attrs,
            final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Overridden so the component call takes this subclass type and fills mUiTheme along with the
     * inherited fields.
     */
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
