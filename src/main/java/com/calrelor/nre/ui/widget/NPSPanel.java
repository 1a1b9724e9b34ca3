/*
 * Shows a 0 to 10 score scale with optional left and right header labels and records the tapped
 * score in the field input. bindField needs the header and scale views to be among this view's
 * descendants already. It fills the headers, rebuilds the eleven option buttons and marks the
 * saved score. Clicks go through onButtonClicked, which updates both the buttons and the input and
 * then tells the panel. The widget offers no keyboard focus view and ignores constraint results.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.calrelor.nre.R;
import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.field.NPSField;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.data.input.NPSFieldInput;
import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.TestingIdentifier;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class NPSPanel extends LinearLayoutCompat implements FieldInputWidget {

    @Inject
    UiTheme mUiTheme;
    @Inject
    FieldHtmlFormatter mHtmlFormatter;
    @Inject
    Provider<TestingIdentifier> testingIdentifierProvider;
    private NPSField mField;
    private NPSFieldInput mFieldInput;

    public NPSPanel(Context context) {
        super(context);
        inject();
    }

    public NPSPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public NPSPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inject();
    }

    @Override
    public void bindField(final Panel panel,
                          Field field,
                          FieldInput fieldInput) {

        mField = (NPSField) field;
        mFieldInput = (NPSFieldInput)fieldInput;
        TextView leftHeader = (TextView) findViewById(R.id.nps_left_header);
        // A missing header is shown as an empty string instead of being passed on as null.
        mHtmlFormatter.setText(leftHeader, mField.getLeftHeader() == null ? "" : mField.getLeftHeader(), mUiTheme.getFieldBodyTextStyle());

        TextView rightHeader = (TextView) findViewById(R.id.nps_right_header);
        mHtmlFormatter.setText(rightHeader, mField.getRightHeader() != null ? mField.getRightHeader() : "", mUiTheme.getFieldBodyTextStyle());

        LinearLayoutCompat npsScale = (LinearLayoutCompat) findViewById(R.id.nps_scale);

        // Clearing the scale first stops a second bind from adding another row of buttons.
        npsScale.removeAllViews();

        final List<NPSOption> optionButtons = new ArrayList<>();
        // A saved value outside 0 to 10, such as -1, leaves every button unselected.
        int selectedOption = mFieldInput.getInput();

        for (int i = 0; i < 11; i++) {
            NPSOption option;
            if (i == 0) {
                // The end buttons use their own layouts and backgrounds; middle buttons keep the
                // centre type that each option sets when it is constructed.
                option = (NPSOption) panel.getLayoutInflater().inflate(R.layout.nre_nps_option_left, this, false);
                option.setType(NPSOption.Type.LEFT);
            } else if (i == 10) {
                option = (NPSOption) panel.getLayoutInflater().inflate(R.layout.nre_nps_option_right, this, false);
                option.setType(NPSOption.Type.RIGHT);
            } else {
                option = (NPSOption) panel.getLayoutInflater().inflate(R.layout.nre_nps_option_center, this, false);
            }
            // Each button's label is its score, so the list index and the number shown always
            // match.
            mHtmlFormatter.setText(option, String.valueOf(i), null);
            optionButtons.add(option);
            option.setOnClickListener((view) -> onButtonClicked(view, panel, optionButtons));
            npsScale.addView(option);

            if (i == selectedOption) {
                option.setSelected(true);
            }
        }
    }

    /**
     * Tapping the selected score clears it, and tapping any other score moves the selection. For
     * example, with 7 selected, tapping 7 sets the input to -1 and tapping 3 sets it to 3.
     */
    private void onButtonClicked(View v, Panel panel, List<NPSOption> optionButtons) {

        NPSOption b = (NPSOption)v;

        int prevInput = mFieldInput.getInput();

        // The input is reset first, so it stays -1 unless the loop finds a newly chosen button.
        mFieldInput.setInput(-1);

        int i = 0;
        for (NPSOption option : optionButtons) {
            if (option == b && prevInput != i) {
                option.setSelected(true);
                mFieldInput.setInput(i);
            } else {
                option.setSelected(false);
            }
            i++;
        }

        panel.onFieldInputChanged(mField, mFieldInput);
    }

    protected void inject() {
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
    }

    @Override
    public View getKeyboardFocusView() {
        return null;
    }

    @Override
    public void onConstraintValidated(ConstraintError e) {
    }
}
