/*
 * Adds selectable behaviour to the write-in option. When shown as a choice, it switches its
 * background and check icon to match the selected state held in the shared other-choice input.
 * init must run before the other methods, because it injects the theme and looks up the check icon
 * and drawables. Clicks on the option and focus gained by its text box both go to the caller's
 * listener, and handleOnClick applies a click to the selected state and reports whether that state
 * changed.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.calrelor.nre.R;
import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.util.TestingIdentifier;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * An option for the Other (write-in) input for Multiple Choice Panel
 */
public class OtherChoiceOption extends OtherOption {

    @Inject
    UiTheme mUiTheme;
    @Inject
    Provider<TestingIdentifier> testingIdentifierProvider;
    private Drawable mChoiceBoxBackground;
    private Drawable mChoiceBoxSelectedBackground;
    private ImageView mCheckIcon;
    private boolean mIsSingleChoice;

    public OtherChoiceOption(Context context) {
        super(context);
    }

    public OtherChoiceOption(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OtherChoiceOption(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Injection runs here, after the superclass init, and not in the constructors.
     */
    public void init(OtherOption.Input input, final View.OnClickListener listener, boolean singleChoice) {
        super.init(input);

        inject();

        mIsSingleChoice = singleChoice;

        mCheckIcon = (ImageView) findViewById(R.id.nre_other_check);
        mChoiceBoxBackground = mUiTheme.getChoiceBoxBackgroundDrawable();
        mChoiceBoxSelectedBackground = mUiTheme.getChoiceBoxSelectedBackgroundDrawable();

        // Outside choice mode the icon and backgrounds are loaded but not applied here.
        if (mAsChoice) {
            mCheckIcon.setBackgroundDrawable(mIsSingleChoice
                    ? mUiTheme.getChoiceSelectedDrawable()
                    : mUiTheme.getCheckSelectedDrawable());
            updateAsChoiceUi();
        }

        setOnClickListener(view -> listener.onClick(view));
        // Gaining focus in the text box counts as a click with the text box as the view, and
        // handleOnClick only ever selects in that case.
        mOtherText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                listener.onClick(view);
            }
        });
    }

    public void setOtherSelected(boolean selected) {
        mOtherChoiceInput.setOtherSelected(selected);
        updateAsChoiceUi();
    }

    /**
     * A null view clears focus and, for a single-choice option shown as a choice, deselects a
     * selected option. Outside choice mode nothing changes, so the result is false. A click on the
     * text box only selects, and a click on any other view toggles: a selected option clicked
     * outside its text box becomes unselected and true is returned.
     */
    public boolean handleOnClick(View view) {
        boolean isSelectedBeforeClick = mOtherChoiceInput.isOtherSelected();
        if (view == null) {
            if (mAsChoice && mIsSingleChoice && mOtherChoiceInput.isOtherSelected()) {
                setOtherSelected(false);
            }

            clearOtherFocus();
            return isSelectedBeforeClick != mOtherChoiceInput.isOtherSelected();
        }

        if (!mAsChoice) {
            return isSelectedBeforeClick != mOtherChoiceInput.isOtherSelected();
        }

        if (view == mOtherText) {
            if (!mOtherChoiceInput.isOtherSelected()) {
                setOtherSelected(true);
            }
        } else {
            setOtherSelected(!isSelectedBeforeClick);
        }

        return isSelectedBeforeClick != mOtherChoiceInput.isOtherSelected();
    }

    public boolean isOtherSelected() {
        return mOtherChoiceInput.isOtherSelected();
    }

    protected boolean isSingleChoice() {
        return mIsSingleChoice;
    }

    protected void updateAsChoiceUi() {
        boolean isSelected = isOtherSelected();
        setBackground(isSelected ? mChoiceBoxSelectedBackground : mChoiceBoxBackground);
        // Deselecting also takes focus away from the text box.
        if (!isSelected) {
            clearOtherFocus();
        }
        // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift when the
        // selection changes.
        mCheckIcon.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void inject() {
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
    }
}
