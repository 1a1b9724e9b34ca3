/*
 * Shows one column choice of a single-choice field as a button whose label is rendered as
 * formatted HTML and whose right-hand compound drawable marks the selected state. Each constructor
 * injects the theme and formatter before applying the theme's choice box background, so injection
 * has to come first. Callers set the label with setChoice and toggle the state with setSelected,
 * which swaps the drawable before the view's own selected flag changes.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.calrelor.nre.R;
import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;

import javax.inject.Inject;

/**
 * A button representing one choice of a single choice field, with a styled label
 * and a drawable shown when the choice is selected.
 */
public class SingleChoiceButton extends AppCompatButton {

    @Inject UiTheme mUiTheme;
    @Inject FieldHtmlFormatter mHtmlFormatter;

    private Drawable mSelectedDrawable;

    /**
     * Cached embedded image padding in pixels; a negative value means it has not been computed
     * yet.
     */
    private float padding = -1;

    public SingleChoiceButton(Context context) {
        super(context);
        inject();
        setBackground();
    }

    public SingleChoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
        setBackground();
    }

    public SingleChoiceButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
        setBackground();
    }


    @Override
    public void setSelected(boolean selected) {
        // The drawable is swapped before the superclass records the new state, so the icon and the
        // flag change together.
        onSetSelected(selected);
        super.setSelected(selected);
    }

    public void setChoice(String choice) {
        // Images embedded in the label are padded by the space reserved for the box padding and
        // the check icon.
        FieldHtmlFormatter.Config config = new FieldHtmlFormatter.Config()
            // choices are not zoomed
            .zoomEnabled(false).padding(getEmbeddedImagePadding());
        mHtmlFormatter.setText(this, choice, getChoiceTextStyle(), config);
    }

    protected UiTheme.TextStyle getChoiceTextStyle() {
        return mUiTheme.getFieldBodyTextOnEditableBackground();
    }

    protected int getEmbeddedImagePadding() {
        // Computed once from resources and reused: for example a box padding of 8 and a check size
        // of 24 give 2 * 8 + 24 = 40, truncated to an int on return.
        if (padding < 0) {
            Resources resources = getContext().getResources();
            padding = 2 * resources.getDimension(R.dimen.choice_box_padding)
                    + resources.getDimension(R.dimen.checkbox_check_size);
        }
        return (int) padding;
    }

    protected void inject() {
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
    }

    protected void onSetSelected(boolean selected) {
        if (selected) {
            // The selection drawable goes in the end slot, so it appears to the right of the
            // label.
            setCompoundDrawablesWithIntrinsicBounds(null, null, getSelectedDrawable(), null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, getUnselectedDrawable(), null);
        }
    }

    protected void setBackground() {
        setBackground(mUiTheme.getChoiceBoxBackgroundDrawable());
    }

    protected Drawable getSelectedDrawable() {
        // Fetched lazily from the theme on first selection and kept for later calls.
        if (mSelectedDrawable == null) {
            mSelectedDrawable = mUiTheme.getChoiceSelectedDrawable();
        }
        return mSelectedDrawable;
    }

    protected Drawable getUnselectedDrawable() {
        // Returns no drawable, so an unselected choice shows nothing on its right; a subclass may
        // override this to show one.
        return null;
    }
}
