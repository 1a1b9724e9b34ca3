/*
 * Builds an editable grid for a menu-matrix field inside a horizontal scroll view: a header row of
 * column labels, one table row per row label with a dropdown in each column cell, and an optional
 * trailing 'other' row. Each constructor injects dependencies first, and bindField then rebuilds
 * the whole table from the field and its current input. Each dropdown listener writes its choice
 * into the input's map of row index to column index to option index, then reports the change to
 * the panel. Position 0 is the blank '-' entry, so the stored option index is the position minus
 * one.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.SpinnerAdapter;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.calrelor.nre.R;
import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.field.MenuMatrixField;
import com.calrelor.nre.data.field.OtherChoice;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.data.input.MenuMatrixFieldInput;
import com.calrelor.nre.data.input.OtherChoiceInput;
import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.TestingIdentifier;
import com.calrelor.nre.util.ThemeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class MenuMatrixPanel extends HorizontalScrollView
        implements FieldInputWidget, EditTextCoordinator.Provider {

    @Inject
    UiTheme mUiTheme;
    @Inject
    FieldHtmlFormatter mHtmlFormatter;
    @Inject
    EditTextCoordinator mCoordinator;
    @Inject
    ThemeUtils mThemeUtils;

    private FieldInputWidget.Panel mPanel;
    private MenuMatrixField mField;
    private MenuMatrixFieldInput mFieldInput;

    public MenuMatrixPanel(final Context context) {
        super(context);
        inject();
    }

    public MenuMatrixPanel(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public MenuMatrixPanel(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    /**
     * These layout hooks can be overridden, but the layout returned here must have a
     * RelativeLayout root containing a MatrixDropdown with the id from getMatrixDropdownId,
     * because bindField casts both.
     */
    protected int getMatrixDropdownLayoutId() {
        return R.layout.nre_matrix_dropdown;
    }

    protected int getMatrixDropdownId() {
        return R.id.nre_matrix_dropdown_spinner;
    }

    protected SpinnerAdapter getDropdownAdapter(List<CharSequence> data) {
        return new DropdownAdapter(getContext(), R.layout.nre_spinner_dropdown_item, data,
                mUiTheme.getDropdownTextStyle());
    }

    @Override
    public void bindField(final FieldInputWidget.Panel panel, final Field field,
            final FieldInput input) {
        // Clears the table from any earlier bind, so rebinding replaces the grid instead of adding
        // a second one.
        removeAllViews();

        this.mPanel = panel;
        this.mField = (MenuMatrixField) field;
        this.mFieldInput = (MenuMatrixFieldInput) input;

        final List<String> colChoices = mField.getColChoices();
        final List<String> rowChoices = mField.getRowChoices();
        final List<List<String>> colDropdownChoices = mField.getColDropdownChoices();
        // A null input means no cell has a choice yet; the empty map makes every dropdown start on
        // '-'.
        Map<Integer, Map<Integer, Integer>> inputMap = mFieldInput.getInput();
        if (inputMap == null) {
            inputMap = new HashMap<>();
        }

        final LayoutInflater layoutInflater = panel.getLayoutInflater();
        final TableLayout tableLayout = (TableLayout) layoutInflater.inflate(R.layout.nre_matrix_table_layout, this, false);
        addView(tableLayout);

        // Inflating with attach set to true returns the table, not the new row, so the header row
        // is fetched as the table's child at index 0.
        layoutInflater.inflate(R.layout.nre_matrix_row, tableLayout, true);
        final TableRow headerRow = (TableRow) tableLayout.getChildAt(0);
        layoutInflater.inflate(R.layout.nre_matrix_column_title_text_view, headerRow);
        // Label width is capped at the column title's maximum width minus the cell padding, taken
        // in pixels and truncated to int.
        int widgetWidth = (int) (getContext().getResources().getDimension(R.dimen.matrix_column_title_max_width)
                - getContext().getResources().getDimension(R.dimen.matrix_row_column_padding));
            final FieldHtmlFormatter.Config colLabelFmt = new FieldHtmlFormatter.Config().maxWidth(widgetWidth);

        int numColumns = 1; // 1 because the first column is empty
        for (final String colChoice : colChoices) {
            final TextView textView  = (TextView) layoutInflater.inflate(R.layout.nre_matrix_column_title_text_view, headerRow, false);
            mHtmlFormatter.setText(textView, colChoice,
                    mUiTheme.getFieldBodyTextStyle(), colLabelFmt);
            headerRow.addView(textView);
            numColumns++;
        }

        // numColumns counts the empty corner cell plus one per column label, for example 4 for
        // three labels, and each data row gets the same weight sum as the header.
        headerRow.setWeightSum(numColumns);

        widgetWidth = (int) (getContext().getResources().getDimension(R.dimen.matrix_row_title_max_width)
            - getContext().getResources().getDimension(R.dimen.matrix_row_title_padding));
            final FieldHtmlFormatter.Config rowLabelFmt = new FieldHtmlFormatter.Config().maxWidth(widgetWidth);
        for (final String rowChoice : rowChoices) {
            layoutInflater.inflate(R.layout.nre_matrix_row, tableLayout, true);
            // The new row is the table's last child. The header sits at index 0, so rowIndex is
            // the child count minus 2: once the first data row is added the count is 2 and
            // rowIndex is 0.
            final TableRow row = (TableRow) tableLayout.getChildAt(tableLayout.getChildCount() - 1);
            final int rowIndex = tableLayout.getChildCount() - 2;

            final TextView textView = (TextView) layoutInflater
                    .inflate(R.layout.nre_matrix_row_title_text_view, row, false);
            final UiTheme.TextStyle style = mUiTheme.getMatrixRowTextStyle();
            mHtmlFormatter.setText(textView, rowChoice, style, rowLabelFmt);
            row.addView(textView);
            row.setWeightSum(numColumns);
            if (mThemeUtils.isAlternateMatrixRow(rowIndex)) {
                row.setBackgroundColor(mUiTheme.getMatrixRowAlternateBackgroundColor());
            }

            // colDropdownChoices must hold at least as many lists as there are column labels,
            // since get(i) is called for every column.
            for ( int i = 0; i < colChoices.size(); i++ ) {
                final RelativeLayout wrapperLayout = (RelativeLayout) layoutInflater.inflate(getMatrixDropdownLayoutId(), row, false);
                wrapperLayout.setBackground(mUiTheme.getDropdownBackgroundDrawable());

                final MatrixDropdown dropdown = (MatrixDropdown) wrapperLayout.findViewById(getMatrixDropdownId());
                dropdown.setRowIndex(rowIndex);
                dropdown.setColIndex(i);
                row.addView(wrapperLayout);

                final List<CharSequence> choices = new ArrayList<>();
                choices.add("-");
                for ( final String label : colDropdownChoices.get(i) ) {
                    choices.add(mHtmlFormatter.formatText(label));
                }

                dropdown.setAdapter(getDropdownAdapter(choices));

                int selection;
                // Position 0 is '-', so a stored option index of 2 selects position 3. A missing
                // row or column falls back to -1, which selects position 0.
                if ( inputMap.get(rowIndex) != null && inputMap.get(rowIndex).containsKey(i) ) {
                    selection = inputMap.get(rowIndex).get(i);
                } else {
                    selection = -1; // the "-" choice
                }

                dropdown.setSelection(selection + 1, false);
                dropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(final AdapterView<?> parent, final View view,
                                               final int position, final long id) {
                        // Reads the input again when the selection happens instead of using the
                        // map captured during bind, so edits made in other cells since then are
                        // kept.
                        Map<Integer, Map<Integer, Integer>> currentInputMap = mFieldInput.getInput();
                        if (currentInputMap == null) {
                            currentInputMap = new HashMap<>();
                        }
                        Map<Integer, Integer> columnMap = currentInputMap.get(dropdown.getRowIndex());

                        // Choosing '-' clears this cell, and a row whose last cell is cleared is
                        // removed, so the map keeps no empty row entries.
                        if (position == 0) {
                            if (columnMap != null) {
                                columnMap.remove(dropdown.getColIndex());
                                if (columnMap.isEmpty()) {
                                    currentInputMap.remove(dropdown.getRowIndex());
                                }
                            }
                        } else {
                            if (columnMap == null) {
                                columnMap = new HashMap<>();
                            }
                            // Stores the option index, so position 3 is saved as 2. The row map is
                            // put back in case it was just created.
                            columnMap.put(dropdown.getColIndex(), position - 1);
                            currentInputMap.put(dropdown.getRowIndex(), columnMap);
                        }

                        // The map is set back even when it was changed in place, which covers the
                        // case where the input started as null and a new map was made above.
                        mFieldInput.setInput(currentInputMap);
                        panel.onFieldInputChanged(mField, mFieldInput);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // Do nothing
                    }
                });
            }
        }

        // Runs after all rows are added, so the other-choice row is the table's last child.
        setupOtherChoice(tableLayout);
    }

    private void setupOtherChoice(final ViewGroup container) {
        final OtherChoice otherChoice = OtherChoice.get(mField);
        if (otherChoice == null) {
            return;
        }

        // When the field has an other choice, the input must also be an OtherChoiceInput and the
        // layout root an OtherDropdownOption, because both are cast here.
        final OtherDropdownOption otherChoiceLayout = (OtherDropdownOption)mPanel.getLayoutInflater()
                .inflate(R.layout.nre_other_dropdown,
                        container, false);

        otherChoiceLayout.init(new OtherOption.Input(otherChoice)
                .input((OtherChoiceInput)mFieldInput)
                .inputWidget(this)
                .field(mField)
                .panel(mPanel));

        container.addView(otherChoiceLayout);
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
     * Called from every constructor, so the injected fields are set before bindField uses them.
     * The context is needed to reach the activity component.
     */
    protected void inject() {
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
    }
}
