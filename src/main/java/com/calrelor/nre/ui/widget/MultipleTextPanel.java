/*
 * Renders one labelled text box per choice of a multi-text field and keeps the field's input map
 * in step with what the user types. bindField rebuilds the rows from the field's choices, fills
 * each box from the saved input and registers each box with the shared EditTextCoordinator in row
 * order. One array, shared by every row's text watcher, holds the current trimmed values, and each
 * edit rewrites the whole input and reports it to the panel. Each constructor runs injection, so
 * the injected collaborators are in place before bindField is called.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.calrelor.nre.R;
import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.data.constraint.StringFormatting;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.field.MultiTextsField;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.data.input.MultiTextsFieldInput;
import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.TestingIdentifier;
import com.calrelor.nre.util.ThemeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class MultipleTextPanel extends LinearLayoutCompat implements FieldInputWidget {
    @Inject
    Provider<TestingIdentifier> testingIdentifierProvider;
    @Inject
    ThemeUtils mThemeUtils;
    @Inject
    EditTextCoordinator mCoordinator;
    @Inject
    FieldHtmlFormatter mHtmlFormatter;

    @Inject
    UiTheme mUiTheme;
    private MultiTextsField mField;
    private MultiTextsFieldInput mFieldInput;

    /**
     * Edit text of the first row, returned as the keyboard focus view; it stays null until
     * bindField builds at least one row.
     */
    EditText mFirstEditText;

    public MultipleTextPanel(Context context) {
        super(context);
        inject();
    }

    public MultipleTextPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public MultipleTextPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inject();
    }

    /**
     * Layout inflated once per row; it must contain the label and both edit text ids that
     * bindField looks up.
     */
    protected int getTextEntryLayoutId() {
        return R.layout.nre_edit_text_multi_line;
    }

    /**
     * Applies the theme's field input text style and its typeface to a row's edit text; bindField
     * calls it before the box's text is set.
     */
    protected void styleEditTextField(FieldEditText editText) {
        UiTheme.TextStyle fieldInputTextStyle = mUiTheme.getFieldInputTextStyle();
        mThemeUtils.setTextStyle(editText, fieldInputTextStyle, mUiTheme.getTypeface(mUiTheme.getFieldInputTextStyle()));
    }

    @Override
    public void bindField(Panel panel,
                          Field field,
                          FieldInput fieldInput) {

        // Removes the rows of an earlier bind, so binding again does not add a second set of
        // boxes.
        removeAllViews();

        mField = (MultiTextsField) field;
        mFieldInput = (MultiTextsFieldInput) fieldInput;
        mFirstEditText = null;

        final List<String> textBoxTitles = mField.getChoices();
        final String[] inputArray = new String[textBoxTitles.size()];

        // Saved values are read by integer key, and only keys below the map's size are looked up.
        // A missing key leaves that slot null.
        final Map<Integer, String> savedInput = mFieldInput.getInput();
        for (int i = 0; i < textBoxTitles.size(); i++) {
            if (savedInput != null && i < savedInput.size()) {
                inputArray[i] = savedInput.get(i);
            } else {
                inputArray[i] = null;
            }
        }

        StringFormatting formatting = StringFormatting.get(mField);

        final Resources res = getContext().getResources();
        // The label width is the maximum column title width less the text box padding on both
        // sides. For example, 200 and 8 give 184.
        final int width = (int)res.getDimension(R.dimen.matrix_column_title_max_width)
                - ((int)res.getDimension(R.dimen.text_box_contents_padding)*2);
        FieldHtmlFormatter.Config config = new FieldHtmlFormatter.Config().maxWidth(width);
        for (int i = 0; i < textBoxTitles.size(); i++) {
            // Inflating with attach set to true adds the row to this panel, so the new row is the
            // last child.
            panel.getLayoutInflater().inflate(getTextEntryLayoutId(), this, true);
            LinearLayout layout = (LinearLayout) getChildAt(getChildCount() - 1);
            final FieldEditText topEditText = layout.findViewById(R.id.nre_multi_line_edit_text_first);
            FieldEditText editText = layout.findViewById(R.id.nre_multi_line_edit_text);
            TextView label = layout.findViewById(R.id.nre_edit_multi_line_text_label);
            mHtmlFormatter.setText(label, textBoxTitles.get(i), mUiTheme.getFieldBodyTextStyle(), config);

            // The first row uses its own edit text id and hides the other box; each later row
            // hides the first-row box instead.
            if (i == 0) {
                editText.setVisibility(GONE);
                mFirstEditText = topEditText;
                editText = topEditText;
                editText.setVisibility(VISIBLE);
            } else {
                topEditText.setVisibility(GONE);
            }

            // Only the last box gets the Done action; earlier boxes keep whatever IME action the
            // layout gives them.
            if (i == textBoxTitles.size() - 1) {
                editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }

            styleEditTextField(editText);
            editText.init(inputArray[i], formatting);
            mCoordinator.appendEditText(editText);

            final int position = i;
            final FieldEditText finalEditText = editText;
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    mCoordinator.onEditTextChanged(finalEditText);
                    String val = s.toString().trim();
                    // Whitespace-only text counts as empty and is stored as null, so the check
                    // below treats it like a blank box.
                    inputArray[position] = val.length() == 0 ? null : val;
                    boolean allEmpty = true;
                    for (int j = 0; j < textBoxTitles.size(); j++) {
                        if (!TextUtils.isEmpty(inputArray[j])) {
                            allEmpty = false;
                        }
                    }

                    // With every box empty the input is cleared to null. Otherwise every slot is
                    // written: three rows with only the second holding " a " give {0=null, 1=a,
                    // 2=null}.
                    if (allEmpty) {
                        mFieldInput.setInput(null);
                    } else {
                        Map<Integer, String> map = new HashMap<>();
                        for (int j = 0; j < inputArray.length; j++) {
                            map.put(j, inputArray[j]);
                        }
                        mFieldInput.setInput(map);
                    }
                    // The panel is told after every text change, including one that trims to the
                    // same value as before.
                    panel.onFieldInputChanged(mField, mFieldInput);
                }
            });
        }
    }

    @Override
    public View getKeyboardFocusView() {
        return mFirstEditText;
    }

    @Override
    public void onConstraintValidated(ConstraintError e) {
        // Constraint results go straight to the coordinator, which was given every row's edit
        // text.
        mCoordinator.onConstraintValidated(e);
    }

    /**
     * Needs an activity component for this view's context; each constructor calls it.
     */
    protected void inject() {
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
    }
}
