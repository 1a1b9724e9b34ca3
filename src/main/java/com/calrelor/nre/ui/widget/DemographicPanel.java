/*
 * Shows one text row for each choice of a demographic field, where one row can swap its text box
 * for a state dropdown, and keeps the entered values in the field's input map keyed by choice
 * index. bindField fills a local string array from the stored map and wires each text box and the
 * dropdown to write into that array. After every change, setFieldInput rebuilds the map from the
 * array and the Panel is notified. Text boxes are registered with an EditTextCoordinator, which
 * also receives constraint errors. Protected hooks let subclasses change layouts, ids, the
 * dropdown adapter, text styling and injection.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.calrelor.nre.R;
import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.data.constraint.StringFormatting;
import com.calrelor.nre.data.field.DemographicField;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.DemographicFieldInput;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.TestingIdentifier;
import com.calrelor.nre.util.ThemeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class DemographicPanel extends LinearLayout implements FieldInputWidget {


    @Inject
    EditTextCoordinator mCoordinator;
    @Inject
    UiTheme mUiTheme;
    @Inject
    FieldHtmlFormatter mHtmlFormatter;
    @Inject
    ThemeUtils themeUtils;
    @Inject
    Provider<TestingIdentifier> testingIdentifierProvider;

    private DemographicField mField;
    private DemographicFieldInput mFieldInput;
    /**
     * The first text box bound in the latest bindField; it is returned as the keyboard focus view
     * and is null when the field has no choices.
     */
    EditText mFistEditText;

    public DemographicPanel(Context context) {
        super(context);
        inject();
    }

    public DemographicPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public DemographicPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    protected int getTextEntryLayoutId() {
        return R.layout.nre_edit_text_multi_line;
    }

    protected int getSpinnerId() {
        return R.id.nre_dropdown_spinner;
    }

    protected int getSpinnerContainerId() {
        return R.id.nre_dropdown_spinner_container;
    }

    protected SpinnerAdapter getDropdownAdapter(List<CharSequence> data) {
        // Adapter rows use the platform simple spinner dropdown item layout and the theme's
        // dropdown text style.
        return new DropdownAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item,
                data, mUiTheme.getDropdownTextStyle());
    }

    protected void styleEditTextFields(FieldEditText edittext) {
        themeUtils.setTextStyle(
                edittext,
                mUiTheme.getFieldInputTextStyle(),
                mUiTheme.getTypeface(mUiTheme.getFieldInputTextStyle()));
    }

    @Override
    public void bindField(final Panel panel, Field field, FieldInput fieldInput) {

        this.removeAllViews();
        mField = (DemographicField)field;
        mFieldInput = (DemographicFieldInput) fieldInput;

        // Reset so that the first row of this bind, and not of an earlier one, becomes the focus
        // view.
        mFistEditText = null;

        final List<String> choices = mField.getChoices();

        // Working copy of the input shared by every listener in this bind: slot i holds choice i's
        // value or null. Values stored at keys at or beyond the choice count are not copied.
        final String[] inputArray = new String[choices.size()];

        Map<Integer, String> input = mFieldInput.getInput();
        if (input != null) {
            for (int i = 0; i < choices.size(); i++) {
                inputArray[i] = input.get(i);
            }
        }

        // Each text box receives this formatting when it is initialised.
        StringFormatting formatting = StringFormatting.get(mField);

        for (int i = 0; i < choices.size(); i++) {
            final int index = i;
            panel.getLayoutInflater().inflate(getTextEntryLayoutId(), this, true);

            // The row just inflated is the panel's last child, since inflate attaches it to this
            // panel.
            final LinearLayout container = (LinearLayout)getChildAt(getChildCount()-1);
            FieldEditText editText = (FieldEditText)container.findViewById(R.id.nre_multi_line_edit_text);

            final TextView tv = (TextView) container.findViewById(R.id.nre_edit_multi_line_text_label);
            mHtmlFormatter.setText(tv, choices.get(i), mUiTheme.getFieldBodyTextStyle());

            RelativeLayout dropdownSpinnerContainer = (RelativeLayout)container.findViewById(getSpinnerContainerId());
            Spinner dropdown = (Spinner)dropdownSpinnerContainer.findViewById(getSpinnerId());
            dropdownSpinnerContainer.setBackground(mUiTheme.getDropdownBackgroundDrawable());

            // Each row builds its own list; entry 0 is the placeholder that maps back to null.
            final List<CharSequence> states = new ArrayList<>();
            states.add("-"); // Empty state option as default
            states.addAll(Arrays.asList(getResources().getStringArray(R.array.states_array)));

            dropdown.setAdapter(getDropdownAdapter(states));

            // Row 0 always uses the alternate first text box, and because this branch is checked
            // first, a state dropdown index of 0 never shows the dropdown.
            if (i == 0) {
                editText.setVisibility(View.GONE);
                editText = (FieldEditText)container.findViewById(R.id.nre_multi_line_edit_text_first);
                editText.setVisibility(View.VISIBLE);
            } else if (i == mField.getStateDropdownIndex()) {
                editText.setVisibility(View.GONE);
                dropdownSpinnerContainer.setVisibility(VISIBLE);

                String initialState = inputArray[i];
                // Finds the entry whose code equals the stored value: blank entries are skipped, a
                // later match overrides an earlier one, and a null or unmatched value leaves the
                // placeholder selected.
                int selectionIndex = 0;
                for (int j = 0; j < states.size(); j++){
                    if (!TextUtils.isEmpty(states.get(j).toString().trim())
                            && getStateCode(states.get(j).toString()).equals(initialState)) {
                        selectionIndex = j;
                    }
                }
                // The selection is set before the listener below is attached.
                dropdown.setSelection(selectionIndex, false);

                dropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Stores only the code part of the chosen entry (null for the default
                        // option), then rebuilds the whole input map.
                        inputArray[mField.getStateDropdownIndex()] = position == 0
                                ? null : getStateCode(states.get(position).toString());
                        setFieldInput(inputArray);
                        panel.onFieldInputChanged(mField, mFieldInput);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // Do nothing
                    }
                });

            }

            // Final copy so the text listener can capture whichever box was chosen above.
            final FieldEditText editText1 = editText;

            if (mFistEditText == null) {
                mFistEditText = editText1;
            }

            styleEditTextFields(editText1);
            // Prefills the box from the working copy; the box in the dropdown row is still
            // initialised and registered even though it is hidden.
            editText1.init(inputArray[index], formatting);
            // Boxes are registered in choice order.
            mCoordinator.appendEditText(editText1);

            editText1.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The coordinator is told of the change before the input is updated.
                    mCoordinator.onEditTextChanged(editText1);
                    String newValue = s.toString().trim();
                    // Trimmed text is stored, and blank text stores null, so setFieldInput drops
                    // that key.
                    inputArray[index] = newValue.length() == 0 ? null : newValue;

                    setFieldInput(inputArray);
                    panel.onFieldInputChanged(mField, mFieldInput);
                }
            });
        }
    }

    @Override
    public View getKeyboardFocusView() {
        return mFistEditText;
    }

    @Override
    public void onConstraintValidated(final ConstraintError error) {
        mCoordinator.onConstraintValidated(error);
    }

    /**
     * Construction hook for implementing classes to perform injection in their own way
     */
    protected void inject() {
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
    }

    /**
     * Returns the first space-separated token of the trimmed entry; the placeholder gives "-" and
     * an entry such as "AB Name" gives "AB".
     */
    private String getStateCode(String stateWithName) {
        String[] components = stateWithName.trim().split(" ");
        return components[0];
    }

    private void setFieldInput(String[] inputArray) {

        // A new map is built each time so cleared slots disappear; for example, the array [a,
        // null, ""] yields {0=a}.
        Map<Integer, String> fieldInputMap = new HashMap<>();
        for (int i = 0; i < inputArray.length; i++){
            if (TextUtils.isEmpty(inputArray[i])) {
                continue; // skip all null or empty values
            } else {
                fieldInputMap.put(i, inputArray[i]);
            }
        }

        mFieldInput.setInput(fieldInputMap);
    }
}
