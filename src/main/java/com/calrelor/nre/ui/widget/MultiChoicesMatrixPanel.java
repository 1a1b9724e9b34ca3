/*
 * Lays out a multi-choice matrix as one flat run of children: for each row label, a title view
 * followed by one toggle button per column label, all added directly to this layout, then an
 * optional 'other' row. bindField rebuilds everything and records each row's buttons in column
 * order. A click hands that list to the static onColumnButtonClick, which toggles the clicked
 * button, rewrites the row's set of selected column indices from the buttons' states, and reports
 * the change to the panel.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrelor.nre.R;
import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.field.MultiChoicesMatrixField;
import com.calrelor.nre.data.field.OtherChoice;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.data.input.MultiChoicesMatrixFieldInput;
import com.calrelor.nre.data.input.OtherChoiceInput;
import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.TestingIdentifier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

public class MultiChoicesMatrixPanel extends LinearLayout
        implements FieldInputWidget, EditTextCoordinator.Provider {

    @Inject
    UiTheme mUiTheme;
    @Inject
    FieldHtmlFormatter mHtmlFormatter;
    @Inject
    EditTextCoordinator mCoordinator;

    private Panel mPanel;
    private MultiChoicesMatrixField mField;
    private MultiChoicesMatrixFieldInput mFieldInput;
    /**
     * Maps a row index to that row's buttons in column order. A button's position in its list is
     * the column index stored in the input.
     */
    private Map<Integer, List<View>> mButtonChoicesByRow;

    public MultiChoicesMatrixPanel(final Context context) {
        super(context);
        inject();
    }

    public MultiChoicesMatrixPanel(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public MultiChoicesMatrixPanel(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    @Override
    public void bindField(final Panel panel, final Field field, final FieldInput input) {
        removeAllViews();

        this.mPanel = panel;
        this.mField = (MultiChoicesMatrixField) field;
        this.mFieldInput = (MultiChoicesMatrixFieldInput) input;

        final List<String> colChoices = mField.getColChoices();
        final List<String> rowChoices = mField.getRowChoices();
        Map<Integer, Set<Integer>> inputMap = mFieldInput.getInput();
        if (inputMap == null) {
            inputMap = new HashMap<>();
        }

        mButtonChoicesByRow = new HashMap<>();

        final Resources resources = getContext().getResources();
        // The cast applies before the multiplication, so a padding of 8.5 px becomes 8 and then
        // 16.
        final FieldHtmlFormatter.Config cfg = new FieldHtmlFormatter.Config()
                .padding((int)resources.getDimension(R.dimen.matrix_row_title_padding)*2);
        for (int rowIndex = 0; rowIndex < rowChoices.size(); rowIndex++) {
            final List<View> choices = new ArrayList<>();
            final TextView textView = (TextView) mPanel.getLayoutInflater()
                    .inflate(getButtonRowTextLayoutId(),
                            this, false);

            mHtmlFormatter.setText(textView, rowChoices.get(rowIndex),
                    mUiTheme.getFieldBodyTextStyle(), cfg);
            addView(textView);
            styleRowTitle(textView);
            for (int buttonIndex = 0; buttonIndex < colChoices.size(); buttonIndex++) {
                // With attach set to true, inflate returns this layout, so the new button is taken
                // as the last child. The layout's root must be a MultipleChoiceButton.
                mPanel.getLayoutInflater().inflate(getMultiChoiceButtonLayoutId(), this, true);
                final View view = getChildAt(getChildCount() - 1);
                final MultipleChoiceButton multipleChoiceButton = (MultipleChoiceButton) view;
                multipleChoiceButton.setChoice(colChoices.get(buttonIndex));
                choices.add(view);

                final int index = rowIndex;
                // The listener looks up the row's list when it is clicked instead of capturing it,
                // because the list is only stored in the map after the column loop ends.
                view.setOnClickListener(v -> MultiChoicesMatrixPanel.onColumnButtonClick(
                        index,
                        mField,
                        mFieldInput,
                        mPanel,
                        v,
                        mButtonChoicesByRow.get(index)));

                final Set<Integer> set = inputMap.get(rowIndex);
                // A button starts selected only when the row's stored set contains its column
                // index.
                final boolean selected = !Collectionz.isEmpty(set) && set.contains(buttonIndex);
                view.setSelected(selected);
            }

            mButtonChoicesByRow.put(rowIndex, choices);
        }

        setupOtherChoice();
    }

    /**
     * Empty hook for subclasses, called after the row title has been added to this layout.
     */
    protected void styleRowTitle(final TextView textView) {

    }

    private void setupOtherChoice() {
        final OtherChoice otherChoice = OtherChoice.get(mField);
        if (otherChoice == null) {
            return;
        }

        // When the field has an other choice, the input must be an OtherChoiceInput and the layout
        // root an OtherChoiceRowOption, because both are cast.
        final OtherChoiceRowOption otherChoiceLayout = (OtherChoiceRowOption)
                mPanel.getLayoutInflater().inflate(
                        getOtherChoiceRowLayoutId(), this, false);

        otherChoiceLayout.init(new OtherOption.Input(otherChoice)
                .input((OtherChoiceInput)mFieldInput)
                .inputWidget(this)
                .field(mField)
                .panel(mPanel));

        addView(otherChoiceLayout);
    }

    /**
     * Depends only on its arguments. rowIndex must be the row whose buttons are passed in, because
     * the set it edits is found by that index.
     */
    public static void onColumnButtonClick(final int rowIndex,
                                           final MultiChoicesMatrixField field,
                                           final MultiChoicesMatrixFieldInput input,
                                           final Panel panel, final View view,
                                           final List<View> buttons) {
        Map<Integer, Set<Integer>> inputMap = input.getInput();
        if (inputMap == null) {
            inputMap = new HashMap<>();
        }

        Set<Integer> curRow = inputMap.get(rowIndex);
        for (int buttonIndex = 0; buttonIndex < buttons.size(); buttonIndex++) {
            final View button = buttons.get(buttonIndex);
            // Only the clicked button flips, matched by identity; the others keep their state,
            // which is then copied into the set.
            if (view == button) {
                button.setSelected(!button.isSelected());
            }
            if (curRow != null) {
                if (button.isSelected()) {
                    curRow.add(buttonIndex);
                } else {
                    curRow.remove(buttonIndex);
                }
            } else if (button.isSelected()) {
                    curRow = new HashSet<>();
                    curRow.add(buttonIndex);
                    inputMap.put(rowIndex, curRow);
            }

        }

        // The map is set back so that a map created above for a null input reaches the input
        // object.
        input.setInput(inputMap);
        panel.onFieldInputChanged(field, input);
    }

    protected int getButtonRowTextLayoutId() {
        return R.layout.nre_matrix_button_row_text_view;
    }

    protected int getMultiChoiceButtonLayoutId() {
        return R.layout.nre_multiple_choice_button;
    }

    protected int getOtherChoiceRowLayoutId() {
        return R.layout.nre_other_choice_row;
    }

    @Override
    public View getKeyboardFocusView() {
        return null;
    }

    @Override
    public void onConstraintValidated(final ConstraintError error) {
        mCoordinator.onConstraintValidated(error);
    }

    @Override
    public EditTextCoordinator getEditTextCoordinator() {
        return mCoordinator;
    }

    @Inject
    Provider<TestingIdentifier> testingIdentifierProvider;

    /**
     * Called from each constructor, so the injected fields exist before bindField runs.
     */
    protected void inject() {
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
    }
}
