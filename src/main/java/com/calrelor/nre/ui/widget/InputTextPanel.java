/*
 * Text input for a text field: bindField inflates a small or large edit text, seeds it with the
 * stored input and formatting, registers it with the shared coordinator, styles it and listens for
 * edits. Each edit notifies the coordinator, writes the trimmed text back into the field input and
 * reports the change to the panel. Constraint results go straight to the coordinator, and the edit
 * text is the keyboard focus target.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.calrelor.nre.R;
import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.data.constraint.StringFormatting;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.field.InputTextField;
import com.calrelor.nre.data.field.SingleTextField;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.data.input.TextFieldInput;
import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.util.TestingIdentifier;
import com.calrelor.nre.util.ThemeUtils;

import javax.inject.Inject;
import javax.inject.Provider;

public class InputTextPanel extends LinearLayoutCompat implements FieldInputWidget {

    @Inject
    EditTextCoordinator mCoordinator;
    @Inject
    ThemeUtils mThemeUtils;
    @Inject
    UiTheme mUiTheme;

    @Inject
    Provider<TestingIdentifier> testingIdentifierProvider;

    /**
     * Null until bindField runs, so getKeyboardFocusView returns null before then.
     */
    protected FieldEditText mEditText;
    private InputTextField mField;
    private TextFieldInput mFieldInput;

    public InputTextPanel(Context context) {
        super(context);
        inject();
    }

    public InputTextPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public InputTextPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    public int getWidgetLayoutSmall() {
        return R.layout.nre_edit_text_small;
    }

    public int getWidgetLayoutBig() {
        return R.layout.nre_edit_text_big;
    }

    public void styleEditTextField(FieldEditText editText) {
        mThemeUtils.setTextStyle(editText,
                mUiTheme.getFieldInputTextStyle(),
                mUiTheme.getTypeface(mUiTheme.getFieldInputTextStyle()));
    }

    /**
     * The casts require an InputTextField and a TextFieldInput; any other type throws
     * ClassCastException.
     */
    @Override
    public void bindField(final FieldInputWidget.Panel panel, Field field, FieldInput fieldInput) {
        // Clearing first makes a rebind replace the previous edit text instead of adding a second
        // one.
        removeAllViews();
        mField = (InputTextField) field;
        mFieldInput = (TextFieldInput) fieldInput;

        StringFormatting formatting = StringFormatting.get(mField);
        // Single-line fields and fields with formatting get the small layout; all others get the
        // big one.
        int layoutId =
                ((mField instanceof SingleTextField) || formatting != null) ? getWidgetLayoutSmall()
                        : getWidgetLayoutBig();
        panel.getLayoutInflater().inflate(layoutId, this, true);

        // The edit text is taken as the last child, so both layouts must end with a FieldEditText.
        mEditText = (FieldEditText) getChildAt(getChildCount() - 1);
        mEditText.init(mFieldInput.getInput(), formatting);
        mCoordinator.appendEditText(mEditText);
        styleEditTextField(mEditText);

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mCoordinator.onEditTextChanged(mEditText);
                // Stored input is trimmed, so "  abc " is saved as "abc" while the view still
                // shows the spaces.
                String inputText = s.toString().trim();
                mFieldInput.setInput(inputText);
                panel.onFieldInputChanged(mField, mFieldInput);
            }
        };
        mEditText.addTextChangedListener(watcher);
    }

    @Override
    public View getKeyboardFocusView() {
        return mEditText;
    }


    @Override
    public void onConstraintValidated(ConstraintError constraintError) {
        mCoordinator.onConstraintValidated(constraintError);
    }

    protected void inject() {
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
    }

}
