/*
 * Builds the input for a single-choice matrix field and writes choices back to the field input as
 * a map from row index to chosen column index. bindField clears the view and picks one of two
 * layouts: a vertical list of row titles followed by SingleChoiceButton rows when ranking is not
 * forced, or a horizontally scrolling table of MatrixButtonImageView cells when it is. Both
 * layouts restore selections from the current input, can add an other option per row or once for
 * the field, and report each change through the panel's onFieldInputChanged. Validation results
 * and the edit text coordinator are passed through to the injected coordinator.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.calrelor.nre.R;
import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.field.OtherChoice;
import com.calrelor.nre.data.field.SingleChoiceMatrixField;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.data.input.OtherChoiceInput;
import com.calrelor.nre.data.input.OtherChoiceRowInput;
import com.calrelor.nre.data.input.SingleChoiceMatrixFieldInput;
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

/**
 * A concrete view which shows a form element, allowing one option per row
 * of a matrix to be selected.
 */
public class SingleChoiceMatrixPanel extends LinearLayout implements FieldInputWidget, EditTextCoordinator.Provider {
    @Inject FieldHtmlFormatter mHtmlFormatter;
    @Inject UiTheme mUiTheme;
    @Inject ThemeUtils mThemeUtils;
    @Inject EditTextCoordinator mCoordinator;
    @Inject Provider<TestingIdentifier> testingIdentifierProvider;

    private FieldInputWidget.Panel mPanel;
    private SingleChoiceMatrixField mField;
    private SingleChoiceMatrixFieldInput mFieldInput;
    /**
     * Buttons of each row in column order, keyed by row index; filled only by the button layout
     * and read by onClick.
     */
    private Map<Integer, List<View>> mButtonChoicesByRow;
    /**
     * Table cells of each row in column order, keyed by row index; filled only by the table layout
     * and read by the cell listeners.
     */
    private Map<Integer, List<MatrixButtonImageView>> mRadioButtons;
    private boolean isRankingForced;

    public SingleChoiceMatrixPanel(Context context) {
        super(context);
        inject();
    }

    public SingleChoiceMatrixPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public SingleChoiceMatrixPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    @Override
    public void bindField(FieldInputWidget.Panel panel, Field field, FieldInput fieldInput) {
        // Clearing first lets the same panel be bound again without stacking a new layout under
        // the old one.
        removeAllViews();
        mPanel = panel;
        mField = (SingleChoiceMatrixField) field;
        mFieldInput = (SingleChoiceMatrixFieldInput) fieldInput;
        OtherChoice otherChoice = OtherChoice.get(mField);
        List<String> colChoices = mField.getColChoices();
        List<String> rowChoices = mField.getRowChoices();
        isRankingForced = mField.isRankingForced();
        Map<Integer, Integer> input = mFieldInput.getInput();
        // A missing input is treated as no selections, so every button or cell starts unselected.
        if (input == null) {
            input = new HashMap<>();
        }

        if (isRankingForced) {
            setupTableStyleLayout(rowChoices, colChoices, input, otherChoice);
        } else {
            setupButtonStyleLayout(rowChoices, colChoices, input, otherChoice);
        }
    }

    private void setupButtonStyleLayout(List<String> rowChoices, List<String> colChoices, Map<Integer, Integer> input, OtherChoice otherChoice) {
        mButtonChoicesByRow = new HashMap<>();

        Resources resources = getContext().getResources();
        FieldHtmlFormatter.Config config = new FieldHtmlFormatter.Config()
            .padding((int) resources.getDimension(R.dimen.matrix_row_title_padding) * 2);
        for (int rowIndex = 0; rowIndex < rowChoices.size(); rowIndex++) {
            List<View> buttonChoices = new ArrayList<>();
            String rowLabel = rowChoices.get(rowIndex);
            // A title row is skipped only when the field has a single row with an empty label:
            // rows [""] give no title, while ["A"] or ["", "B"] give one title per row.
            boolean addTextRow = rowChoices.size() != 1 || !TextUtils.isEmpty(rowLabel);
            if (addTextRow) {
                TextView rowChoiceView = (TextView) mPanel.getLayoutInflater().inflate(getButtonRowTextLayoutId(), this, false);
                mHtmlFormatter.setText(rowChoiceView, rowLabel, mUiTheme.getFieldBodyTextStyle(), config);
                this.addView(rowChoiceView);
                styleRowTitle(rowChoiceView);
            }

            for (int colIndex = 0; colIndex < colChoices.size(); colIndex++) {
                // Inflating with attachToRoot true adds the button as this layout's last child,
                // which the next line fetches.
                mPanel.getLayoutInflater().inflate(getSingleChoiceButtonLayoutId(), this, true);
                View child = this.getChildAt(this.getChildCount() - 1);
                ((SingleChoiceButton) child).setChoice(colChoices.get(colIndex));
                buttonChoices.add(child);
                // Copy of the loop index for the click listener, which needs an effectively final
                // value.
                final int finalRowIndex = rowIndex;
                child.setOnClickListener(view -> {
                    onClick(view, finalRowIndex);
                });
                Integer colChoiceForRow = input.get(rowIndex);
                // Example: input {0: 2} selects the third button of row 0 and leaves the other
                // rows unselected.
                boolean isSelected = colChoiceForRow != null && colChoiceForRow == colIndex;
                child.setSelected(isSelected);
            }

            // When the other choice applies to all rows, each row gets its own other option right
            // after its buttons, bound to that row index.
            if (otherChoice != null && otherChoice.applyAllRows()) {
                OtherChoiceRowOption row = (OtherChoiceRowOption) mPanel.getLayoutInflater().inflate(getOtherChoiceRowLayoutId(), this, false);
                OtherOption.Input otherInput = new OtherOption.Input(otherChoice).input((OtherChoiceInput) mFieldInput).inputWidget(this).field(mField).panel(mPanel);
                row.init(otherInput, (OtherChoiceRowInput) mFieldInput, rowIndex);
                this.addView(row);
            }

            mButtonChoicesByRow.put(rowIndex, buttonChoices);
        }

        // A single other option for the whole field is added only when setupOtherChoice finds an
        // other choice that does not apply to all rows.
        OtherChoiceRowOption otherChoiceLayout = (OtherChoiceRowOption) mPanel.getLayoutInflater().inflate(getOtherChoiceRowLayoutId(), this, false);
        OtherOption.Input otherInput = new OtherOption.Input(otherChoice).input((OtherChoiceInput) mFieldInput).inputWidget(this).field(mField).panel(mPanel);
        setupOtherChoice(this, mField, otherChoiceLayout, otherInput);
    }

    private void setupTableStyleLayout(List<String> rowChoices, List<String> colChoices, Map<Integer, Integer> input, OtherChoice otherChoice) {
        mRadioButtons = new HashMap<>();

        LayoutInflater layoutInflater = mPanel.getLayoutInflater();

        HorizontalScrollView scrollView = (HorizontalScrollView) layoutInflater
                .inflate(R.layout.nre_single_choice_matrix_scroll_view, this, false);
        this.addView(scrollView);
        // The scroll view layout is expected to hold the table as its first child.
        TableLayout tableLayout = (TableLayout) scrollView.getChildAt(0);

        // set up the header row
        layoutInflater.inflate(getMatrixRowLayoutId(), tableLayout, true);
        TableRow headerRow = (TableRow) tableLayout.getChildAt(0);
        // This first header cell, inflated without column text, sits above the row titles.
        layoutInflater.inflate(getMatrixColumnTitleTextViewLayoutId(), headerRow);

        Resources res = getContext().getResources();
        // Column titles are limited to their maximum width minus the cell padding.
        int maxWidth = (int) (res.getDimension(R.dimen.matrix_column_title_max_width) -
                res.getDimension(getMatrixRowColumnPaddingDimensionId()));

        FieldHtmlFormatter.Config config = new FieldHtmlFormatter.Config()
                .maxWidth(maxWidth);

        // Starts at 1 to count the row title column, so after the loop it equals the column count
        // plus one.
        int colIndex = 1;
        for (String colChoice : colChoices) {
            AppCompatTextView colTitle = (AppCompatTextView) layoutInflater.inflate(getMatrixColumnTitleTextViewLayoutId(),
                    headerRow, false);

            UiTheme.TextStyle textStyle = mUiTheme.getFieldBodyTextStyle();
            mHtmlFormatter.setText(colTitle, colChoice, textStyle, config);
            headerRow.addView(colTitle);

            colIndex++;
        }
        // With three columns the weight sum is 4: one share for the row titles and one per column.
        headerRow.setWeightSum(colIndex);

        int rowTitlePadding = (int) res.getDimension(getMatrixRowTitlePaddingDimensionId());
        maxWidth = (int) (res.getDimension(R.dimen.matrix_row_title_max_width) -
                rowTitlePadding);
        int rowIndex = 0;
        config = new FieldHtmlFormatter.Config()
                .maxWidth(maxWidth)
                .padding(rowTitlePadding);
        for (String rowChoice : rowChoices) {
            layoutInflater.inflate(getMatrixRowLayoutId(), tableLayout, true);
            // The row was just attached to the table, so it is the table's last child.
            TableRow row = (TableRow) tableLayout.getChildAt(tableLayout.getChildCount() - 1);

            AppCompatTextView rowTitle = (AppCompatTextView) layoutInflater.inflate(getMatrixRowTitleTextViewLayoutId(),
                    row, false);

            UiTheme.TextStyle matrixRowTextStyle = mUiTheme.getMatrixRowTextStyle();
            mHtmlFormatter.setText(rowTitle, rowChoice, matrixRowTextStyle, config);
            row.addView(rowTitle);

            int rowPadding = (int) res.getDimension(getMatrixRowPaddingDimensionId());
            row.setPadding(rowPadding, rowPadding, rowPadding, rowPadding);
            // Uses the same weight sum as the header so cells line up under their column titles.
            row.setWeightSum(colIndex);

            mRadioButtons.put(rowIndex, new ArrayList<>());

            for (int positionIndex = 0; positionIndex < colChoices.size(); positionIndex++) {
                final MatrixButtonImageView radioButton = (MatrixButtonImageView) layoutInflater
                        .inflate(getMatrixButtonLayoutId(), row, false);
                // Each cell stores its own row and column so the listener can work out which input
                // entry to change.
                radioButton.setRowIndex(rowIndex);
                radioButton.setColIndex(positionIndex);
                row.addView(radioButton);
                mRadioButtons.get(rowIndex).add(radioButton);

                // Restores the saved choice for this row: with input {1: 0}, the first cell of row
                // 1 starts selected.
                if (input.get(rowIndex) != null
                        && input.get(rowIndex) == positionIndex) {
                    radioButton.setSelected(true);
                }

                radioButton.setOnSelectedListener(((view, selected) -> {
                    // Changes are written into the map returned by getInput, or into a new map
                    // when there is none, and then set back on the field input.
                    Map<Integer, Integer> fieldInput = mFieldInput.getInput();
                    if (fieldInput == null) {
                        fieldInput = new HashMap<>();
                    }
                    // Only one cell per row may be selected, so every other cell in the tapped row
                    // is cleared along with its remembered state.
                    for (MatrixButtonImageView otherRadioButton : mRadioButtons.get(radioButton.getRowIndex())) {
                        if (radioButton != otherRadioButton) {
                            otherRadioButton.setSelected(false);
                            otherRadioButton.setPreviousSelectedState(false);
                        }
                    }

                    // If a field is a ranking, then additionally check that the same rank
                    // wasn't selected in another row
                    if (isRankingForced) {

                        // Ranking also forbids two rows taking the same column: if row 0 holds
                        // column 1 and row 2's column 1 is tapped, row 0's cell is cleared and its
                        // entry 0 to 1 is removed. This indexing relies on every row having one
                        // cell per column.
                        for (List<MatrixButtonImageView> otherButtonList : mRadioButtons.values()) {
                            MatrixButtonImageView otherButton = otherButtonList.get(radioButton.getColIndex());

                            if (otherButton != radioButton) {
                                otherButton.setSelected(false);
                                otherButton.setPreviousSelectedState(false);
                                if (fieldInput.get(otherButton.getRowIndex()) != null
                                    && fieldInput.get(otherButton.getRowIndex()) == radioButton.getColIndex()) {
                                    fieldInput.remove(otherButton.getRowIndex());
                                }
                            }
                        }
                    }

                    // The remembered state decides the toggle: tapping a cell that was already
                    // chosen clears it and removes the row's entry, otherwise the row is set to
                    // this column.
                    if (radioButton.getPreviousSelectedState()) {
                        radioButton.setSelected(false);
                        fieldInput.remove(radioButton.getRowIndex());
                    } else {
                        fieldInput.put(radioButton.getRowIndex(), radioButton.getColIndex());
                    }
                    // Records the result so the next tap on this cell knows whether to clear it.
                    radioButton.setPreviousSelectedState(radioButton.isSelected());
                    mFieldInput.setInput(fieldInput);
                    mPanel.onFieldInputChanged(mField, mFieldInput);
                }));
            }

            // For a per-row other option a separate table row is added directly below the choice
            // row.
            if (otherChoice != null && otherChoice.applyAllRows()) {
                layoutInflater.inflate(getMatrixRowLayoutId(), tableLayout, true);
                TableRow otherChoiceRow = (TableRow) tableLayout.getChildAt(tableLayout.getChildCount() - 1);

                OtherChoiceRowOption otherChoiceRowOption = (OtherChoiceRowOption) layoutInflater
                        .inflate(getOtherChoiceRowLayoutId(), otherChoiceRow, false);
                OtherOption.Input otherInput = new OtherOption.Input(otherChoice).input((OtherChoiceInput) mFieldInput).inputWidget(this).field(mField).panel(mPanel);
                otherChoiceRowOption.setTextStyle(matrixRowTextStyle);
                otherChoiceRowOption.init(otherInput, (OtherChoiceRowInput) mFieldInput, rowIndex);
                TableRow.LayoutParams lp = (TableRow.LayoutParams) otherChoiceRowOption.getLayoutParams();
                // Spanning colIndex cells, the column count plus one, lets the option cover the
                // full table width.
                lp.span = colIndex;
                otherChoiceRowOption.setLayoutParams(lp);
                otherChoiceRow.addView(otherChoiceRowOption);
                // Alternate rows get the shaded background, and a row and its other option row are
                // shaded together so they read as one entry.
                if (mThemeUtils.isAlternateMatrixRow(rowIndex)) {
                    setRowBackground(row, RowType.ROW_WITH_OTHER);
                    setRowBackground(otherChoiceRow, RowType.OTHER_WITH_ROW);
                }
            } else {
                if (mThemeUtils.isAlternateMatrixRow(rowIndex)) {
                    setRowBackground(row, RowType.ROW_ONLY);
                }
            }
            rowIndex++;
        }

        // This option uses the matrix layout id and is placed below the scroll view, outside the
        // table.
        OtherChoiceRowOption otherChoiceOutsideOfMatrix = (OtherChoiceRowOption) layoutInflater
            .inflate(getOtherChoiceMatrixLayoutId(), this, false);
        OtherOption.Input otherInput = new OtherOption.Input(otherChoice).input((OtherChoiceInput) mFieldInput).inputWidget(this).field(mField).panel(mPanel);
        setupOtherChoice(this, mField, otherChoiceOutsideOfMatrix, otherInput);
    }

    /**
     * Adds the given option to the layout only for an other choice that applies to the field as a
     * whole; with no other choice, or one applied to all rows, the option is left unattached.
     */
    public static void setupOtherChoice(final ViewGroup layout, Field field, OtherChoiceRowOption option, OtherOption.Input otherInput) {
        OtherChoice otherChoice = OtherChoice.get(field);
        if (otherChoice != null && !otherChoice.applyAllRows()) {
            option.init(otherInput);
            layout.addView(option);
        }
    }

    //region Layout IDs
    protected int getButtonRowTextLayoutId() {
        // Layout and dimension ids are returned by methods so a subclass can swap the row, cell
        // and option layouts without changing the building code.
        return R.layout.nre_matrix_button_row_text_view;
    }

    protected int getSingleChoiceButtonLayoutId() {
        return R.layout.nre_single_choice_button;
    }

    protected int getOtherChoiceRowLayoutId() {
        return R.layout.nre_other_choice_row;
    }

    protected int getOtherChoiceMatrixLayoutId() {
        return R.layout.nre_other_choice_matrix;
    }

    protected int getMatrixRowLayoutId() {
        return R.layout.nre_matrix_row;
    }

    protected int getMatrixColumnTitleTextViewLayoutId() {
        return R.layout.nre_matrix_column_title_text_view;
    }

    protected int getMatrixRowTitleTextViewLayoutId() {
        return R.layout.nre_matrix_row_title_text_view;
    }

    protected int getMatrixButtonLayoutId() {
        return R.layout.nre_matrix_button;
    }

    protected int getMatrixRowColumnPaddingDimensionId() {
        return R.dimen.matrix_row_column_padding;
    }

    protected int getMatrixRowTitlePaddingDimensionId() {
        return R.dimen.matrix_row_title_padding;
    }

    protected int getMatrixRowPaddingDimensionId() {
        return R.dimen.matrix_row_padding;
    }
    //endregion

    protected void setRowBackground(TableRow row, RowType type) {
        // This class gives every RowType the same alternate colour; the type lets a subclass style
        // a choice row and its other option row differently.
        row.setBackgroundColor(getRowBackgroundColor());
    }

    protected int getRowBackgroundColor() {
        return mUiTheme.getMatrixRowAlternateBackgroundColor();
    }

    public void onClick(View view, int rowIndex) {
        // Click handler for the button layout: passes this row's buttons to the shared static
        // logic.
        onColumnButtonClick(rowIndex, mField, mFieldInput, mPanel, view, mButtonChoicesByRow.get(rowIndex));
    }

    public static void onColumnButtonClick(int rowIndex,
                                           SingleChoiceMatrixField field,
                                           SingleChoiceMatrixFieldInput fieldInput,
                                           FieldInputWidget.Panel panel,
                                           View view,
                                           List<View> buttonRows) {
        Map<Integer, Integer> ret = fieldInput.getInput();
        // Works on a copy of the input and sets it back only once the row is settled.
        ret = ret == null ? new HashMap<>() : new HashMap<>(ret);

        // Counts position in buttonRows, so the list must be in column order for the stored index
        // to match.
        int colIndex = 0;
        for (View button : buttonRows) {
            if (button == view) {
                // Example: row 1 has buttons A, B, C with B selected; tapping C clears B and
                // stores 1 to 2, and tapping C again removes row 1's entry.
                if (button.isSelected()) {
                    ret.remove(rowIndex);
                    button.setSelected(false);
                } else {
                    ret.put(rowIndex, colIndex);
                    button.setSelected(true);
                }
            } else {
                button.setSelected(false);
            }
            ++colIndex;
        }

        fieldInput.setInput(ret);
        panel.onFieldInputChanged(field, fieldInput);
    }

    protected void inject() {
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
    }

    @Override
    public void onConstraintValidated(ConstraintError error) {
        // Showing the error is left to the coordinator.
        mCoordinator.onConstraintValidated(error);
    }

    @Override
    public View getKeyboardFocusView() {
        // Returns no view, so this widget offers nothing for keyboard focus.
        return null;
    }

    /**
     * Empty hook called after each button layout row title is added, for a subclass to restyle it.
     */
    protected void styleRowTitle(TextView rowTitle) {

    }

    @Override
    public EditTextCoordinator getEditTextCoordinator() {
        return mCoordinator;
    }

    /**
     * Kinds of table row passed to setRowBackground: a row with no other option, a row followed by
     * its other option, and that other option row.
     */
    public enum RowType {
        ROW_ONLY,
        ROW_WITH_OTHER,
        OTHER_WITH_ROW
    }
}
