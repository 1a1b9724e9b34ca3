/*
 * Builds and drives a rating question: a set of RatingIcons, optionally ending in a not-applicable
 * slot, laid out either as one horizontal scale or as one labelled row per step. bindField
 * inflates the table, wires each slot through populateRow and restores any saved rating. Clicks
 * then go to onRatingClicked or onNaClicked, which repaint through updateIcon, write the chosen
 * index (or -1 for none) into the RatingFieldInput and report it to the Panel. When the field has
 * an other choice, a dropdown option is appended to the same table. bindField fills mIcons,
 * naIcon, mScaleCount and hasNa, and every click handler reads them.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.calrelor.nre.R;
import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.field.OtherChoice;
import com.calrelor.nre.data.field.RatingField;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.data.input.OtherChoiceInput;
import com.calrelor.nre.data.input.RatingFieldInput;
import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.TestingIdentifier;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class RatingPanel extends LinearLayout implements FieldInputWidget,
        EditTextCoordinator.Provider {
    @Inject
    UiTheme mUiTheme;
    @Inject
    Context mContext;
    @Inject
    FieldHtmlFormatter mHtmlFormatter;
    @Inject
    EditTextCoordinator mCoordinator;

    private RatingFieldInput mFieldInput;
    private RatingField mField;
    private Panel mPanel;
    private boolean hasNa;
    /**
     * Rating icons in scale order. The not-applicable slot is only ever the last one and is never
     * added, so a list index equals that icon's scale index.
     */
    private List<RatingIcon> mIcons = new ArrayList<>();
    /**
     * Number of slots, including the not-applicable slot when hasNa is set. With five slots and
     * NA, indexes 0 to 3 are ratings and 4 is not applicable.
     */
    private int mScaleCount;
    private RatingNAImageView naIcon;

    @Inject
    Provider<TestingIdentifier> testingIdentifierProvider;

    public RatingPanel(Context context) {
        super(context);
        inject();
    }

    public RatingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public RatingPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    protected int getRatingTableVerticalLayoutId() {
        return R.layout.nre_rating_table_veritcal_layout;
    }

    protected int getMatrixRowLayoutId() {
        return R.layout.nre_matrix_row;
    }

    protected int getRatingLabelViewLayoutId() {
        return R.layout.nre_rating_label_view;
    }

    protected int getRatingImageLabelVerticalViewLayoutId() {
        return R.layout.nre_rating_image_label_vertical_view;
    }

    protected int getMatrixTableLayoutId() {
        return R.layout.nre_matrix_table_layout;
    }

    protected int getRatingImageViewLayoutId() {
        return R.layout.nre_rating_image_view;
    }

    protected int getOtherDropdownLayoutId(){
        return R.layout.nre_other_dropdown;
    }

    @Override
    public void bindField(Panel panel, Field field, FieldInput fieldInput) {
        // Drops the views and icons from an earlier bind.
        removeAllViews();
        mIcons.clear();
        mPanel = panel;
        mField = (RatingField) field;
        mFieldInput = (RatingFieldInput) fieldInput;

        List<String> labels = mField.getLabels();
        int ratingIndex = mFieldInput.getInput();
        hasNa = mField.hasNA();
        mScaleCount = mField.getIconCount();
        TableLayout table;
        // Uses one horizontal scale when there are no labels or the screen is a tablet in
        // landscape. Otherwise each step gets its own labelled row.
        if (!mField.hasLabels() || mContext.getResources().getBoolean(R.bool.isTabletLandscape)) {
            table = (TableLayout) panel.getLayoutInflater().inflate(getMatrixTableLayoutId(), this, false);
            addView(table);
            if (mField.hasLabels() || hasNa) {
                // Inflating with attachToRoot true returns the table, not the row, so the new row
                // is read back as a child; the header is the first child.
                panel.getLayoutInflater().inflate(getMatrixRowLayoutId(), table, true);

                final TableRow headerRow = (TableRow) table.getChildAt(0);
                final int maxWidth = (int) mContext.getResources().getDimension(R.dimen.matrix_column_title_max_width);
                final FieldHtmlFormatter.Config config = new FieldHtmlFormatter.Config().maxWidth(maxWidth);

                for (String label : labels) {
                    TextView view = (TextView) panel.getLayoutInflater().inflate(getRatingLabelViewLayoutId(), headerRow, false);
                    mHtmlFormatter.setText(view, label, mUiTheme.getFieldBodyTextStyle(), config);
                    headerRow.addView(view);
                }
                // The column weights in this row are shared out against the slot count.
                headerRow.setWeightSum(mScaleCount);
            }

            //scale row
            panel.getLayoutInflater().inflate(getMatrixRowLayoutId(), table, true);

            // The scale row was just appended, so it is the last child, after the header when one
            // exists.
            final TableRow scaleRow = (TableRow) table.getChildAt(table.getChildCount() - 1);
            scaleRow.setWeightSum(mScaleCount);

            for (int i = 0; i < mScaleCount; ++i) {
                LinearLayout layout = (LinearLayout) mPanel.getLayoutInflater().inflate(getRatingImageViewLayoutId(),
                        scaleRow, false);

                // Every slot shares this one row, so the row's own click listener ends up being
                // the one set for the last slot.
                populateRow(i, scaleRow, layout, null);

                scaleRow.addView(layout);
            }
        } else {
            table = (TableLayout) panel.getLayoutInflater().inflate(getRatingTableVerticalLayoutId(), this, false);
            addView(table);

            final Resources res = mContext.getResources();
            final int padding = (int) res.getDimension(R.dimen.checkbox_check_size)
                    + (int) res.getDimension(R.dimen.m_margin);
            final FieldHtmlFormatter.Config config = new FieldHtmlFormatter.Config().padding(padding);
            for (int i = 0; i < mScaleCount; ++i) {
                panel.getLayoutInflater().inflate(getMatrixRowLayoutId(), table, true);
                TableRow row = (TableRow) table.getChildAt(table.getChildCount() - 1);

                LinearLayout labelLayout = (LinearLayout) mPanel.getLayoutInflater().inflate(getRatingImageLabelVerticalViewLayoutId(),
                        row, false);
                TextView labelView = (TextView) labelLayout.findViewById(R.id.nre_ratings_label);
                // Reads one label per slot, so the labels list must hold at least mScaleCount
                // entries.
                mHtmlFormatter.setText(labelView, labels.get(i), mUiTheme.getFieldBodyTextStyle(), config);

                populateRow(i, row, labelLayout, labelView);

                row.addView(labelLayout);
            }
        }

        // -1 means no saved rating. A saved last index with NA restores NA with all ratings
        // cleared. Any other index fills icons 0 through that index; for example, 2 fills the
        // first three.
        if (ratingIndex != -1) {
            boolean isNA = hasNa && ratingIndex == mScaleCount - 1;
            updateIcon(ratingIndex, isNA, isNA);
        }

        setupOtherChoice(table);
    }

    private void populateRow(int i, TableRow row, LinearLayout layout, TextView labelView) {
        // The slot layout, its row and its label all get the same handler, so a tap anywhere on
        // the slot counts.
        if (hasNa && i == mScaleCount - 1) {
            naIcon = (RatingNAImageView) layout.findViewById(R.id.nre_ratings_na_icon);
            naIcon.setColors(getSelectedColor(), getUnselectedColor(), mUiTheme.getBorderSelectedColor());
            naIcon.setVisibility(View.VISIBLE);
            layout.setOnClickListener(view -> onNaClicked());
            row.setOnClickListener(view -> onNaClicked());
            if (labelView != null) {
                labelView.setOnClickListener(view -> onNaClicked());
            }
        } else {
            final RatingIcon icon = (RatingIcon) layout.findViewById(R.id.nre_ratings_icon);
            icon.setVisibility(View.VISIBLE);
            icon.init(i, mField.getDisplayType(), getSelectedColor(), getUnselectedColor());
            mIcons.add(icon);
            layout.setOnClickListener(view -> onRatingClicked(icon));
            row.setOnClickListener(view -> onRatingClicked(icon));
            if (labelView != null) {
                labelView.setOnClickListener(view -> onRatingClicked(icon));
            }
        }
    }

    protected int getSelectedColor(){
        // An empty field color reaches the theme as Integer.MIN_VALUE. A non-empty one must be in
        // a format Color.parseColor accepts, or parseColor throws IllegalArgumentException.
        final int color = TextUtils.isEmpty(mField.getColor()) ? Integer.MIN_VALUE : Color.parseColor(mField.getColor());
        return mUiTheme.getRatingIconSelectedColor(color);
    }

    protected int getUnselectedColor(){
        return mUiTheme.getRatingIconUnselectedColor();
    }

    /**
     * Fills each rating icon at or below rating unless clearRatings is set, and sets the NA toggle
     * to selectNA. For example, rating 3 without clearing fills icons 0 to 3 and empties the rest.
     */
    private void updateIcon(int rating, boolean clearRatings, boolean selectNA) {
        for (int i = 0; i < mScaleCount; ++i) {
            if (hasNa && i == mScaleCount - 1) {
                naIcon.setSelected(selectNA);
            } else {
                final RatingIcon icon = mIcons.get(i);
                icon.setSelected(!clearRatings && i <= rating);
            }
        }
    }

    private void onRatingClicked(RatingIcon icon) {
        // Tapping the icon that already holds the saved rating clears the input to -1; tapping any
        // other icon makes it the rating. For example, with 2 saved, tapping 2 empties every icon
        // and tapping 4 fills 0 through 4.
        boolean clearRatings = mFieldInput.getInput() == icon.getIndex();
        updateIcon(icon.getIndex(), clearRatings, false);

        mFieldInput.setInput(clearRatings ? -1 : icon.getIndex());
        mPanel.onFieldInputChanged(mField, mFieldInput);
    }

    private void onNaClicked() {
        // NA is stored as the last index. The rating icons are cleared in both cases. NA becomes
        // selected if it was not the saved value; if it was, NA is cleared and the input is set to
        // -1.
        int rating = mScaleCount - 1;
        boolean clearRatings = mFieldInput.getInput() == rating;
        updateIcon(rating, true, !clearRatings);
        mFieldInput.setInput(clearRatings ? -1 : rating);
        mPanel.onFieldInputChanged(mField, mFieldInput);
    }

    private void setupOtherChoice(ViewGroup root) {
        // If the field has no other choice, nothing is added.
        final OtherChoice other = OtherChoice.get(mField);
        if (other == null) {
            return;
        }

        final OtherDropdownOption option = (OtherDropdownOption) mPanel.getLayoutInflater()
                .inflate(getOtherDropdownLayoutId(), root, false);
        // The field input is cast to OtherChoiceInput, so the rating input must implement it
        // whenever the field has an other choice.
        option.init(new OtherOption.Input(other)
                .input((OtherChoiceInput) mFieldInput)
                .inputWidget(this)
                .field(mField)
                .panel(mPanel));
        // The dropdown goes into the table after the rating rows.
        root.addView(option);
    }

    @Override
    public void onConstraintValidated(ConstraintError error) {
        // Constraint results are handed to the shared coordinator.
        mCoordinator.onConstraintValidated(error);
    }

    @Override
    public EditTextCoordinator getEditTextCoordinator() {
        return mCoordinator;
    }

    protected void inject() {
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
    }

    /**
     * The panel has no text field to focus, so this returns null.
     */
    @Override
    public View getKeyboardFocusView() {
        return null;
    }
}
