/*
 * Shows each row label of a ranking field with a spinner for choosing its rank and, when the field
 * has an NA choice, a checkbox for marking the row NA. The field input's map from row index to
 * rank index (-1 meaning unranked) is the stored state. updateAllRows rebuilds the display lists
 * rows and naRows from that map, and binding reads only those lists. A spinner pick, an NA toggle
 * or a drag swap writes the map through addInputEntry, which also tells the panel. The action then
 * rebuilds the rows and posts notifyDataSetChanged on the handler. init must run before the
 * adapter is attached, because getItemCount and binding read the state it sets.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelor.nre.R;
import com.calrelor.nre.data.field.RankingField;
import com.calrelor.nre.data.input.RankingFieldInput;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.TestingIdentifier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.inject.Inject;
import javax.inject.Provider;

public class RankingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RankingDragHelper.ActionCompleteListener {

    @Inject
    Context mContext;
    /**
     * Rows whose stored rank equals naRankIndex, in row-index order; updateAllRows appends them to
     * the end of rows.
     */
    private List<RowInfo> naRows;
    /**
     * Display order: the entry at an adapter position holds that row's original index in forRow
     * and its current rank.
     */
    private List<RowInfo> rows;
    /**
     * Rank stored for NA, which is the last index of forRank; -999 when there is no NA, so no real
     * rank can match it.
     */
    private int naRankIndex;
    private RankingField.Choices fieldChoices;
    /**
     * Spinner entries: index 0 is a blank for unranked and index k+1 is rank k, so with NA the
     * last entry is the NA label.
     */
    private List<String> allRanks;
    private boolean hasNa;
    private FieldInputWidget.Panel panel;

    private RankingFieldInput mFieldInput;

    private RankingField mField;

    @Inject
    UiTheme mUiTheme;

    @Inject
    Handler mHandler;

    @Inject
    FieldHtmlFormatter mHtmlFormatter;
    /**
     * Image padding handed to the formatter for row labels; init computes it from dimension
     * resources.
     */
    private int embeddedImagePaddingForLabel = 0;
    private int embeddedImagePaddingNaForLabel = 0;

    @Inject
    Provider<TestingIdentifier> testingIdentifierProvider;

    @Inject
    public RankingListAdapter() {
    }

    /**
     * Example: forRank [A,B,C,NA] with NA gives naRankIndex 3 and allRanks [" ",A,B,C,NA]; with an
     * empty input the rows come out in field order, all unranked.
     */
    public void init(FieldInputWidget.Panel panel, RankingField field, RankingFieldInput fieldInput) {
        this.panel = panel;
        mFieldInput = fieldInput;
        mField = field;
        fieldChoices = field.getChoices();
        hasNa = mField.hasNa();
        allRanks = new ArrayList<>();
        allRanks.add(" ");
        allRanks.addAll(fieldChoices.forRank());
        naRankIndex = hasNa ? fieldChoices.forRank().size() - 1 : -999;

        updateAllRows(false);

        Resources res = mContext.getResources();
        embeddedImagePaddingForLabel = (int) (
                2* res.getDimension(R.dimen.choice_box_border_inset) +
                3* res.getDimension(R.dimen.choice_box_padding) +
                        res.getDimension(R.dimen.ranking_label_right_padding));

        embeddedImagePaddingNaForLabel = (int) (
                 res.getDimension(R.dimen.checkbox_check_size) +
                3* res.getDimension(R.dimen.choice_box_padding)
        );

    }

    protected int getRankingListItemLayoutId() {
        return R.layout.nre_ranking_list_item;
    }

    @NonNull
    protected SpinnerAdapter getDropdownAdapter(List<CharSequence> adapter) {
        DropdownAdapter dropdownAdapter =
                new DropdownAdapter(mContext, R.layout.nre_spinner_dropdown_item, adapter, mUiTheme.getDropdownTextStyle());
        return dropdownAdapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(getRankingListItemLayoutId(), parent, false);
        return new RankingHolder(view);
    }

    /**
     * Each NA row removes one rank slot from this row's spinner. The NA row being bound skips the
     * first removal, so it keeps its own slot. Example: allRanks [" ",A,B,C,NA] with one NA row:
     * another row gets [" ",A,B,NA] with one removed, and the NA row keeps all five entries.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        RankingHolder rankingHolder = (RankingHolder) holder;
        RowInfo rowInfo = rows.get(position);
        rankingHolder.isNaSelected = (hasNa && rowInfo.rankIndex == naRankIndex);

        int rankingPosition = rowInfo.rankIndex + 1;

        List<CharSequence> adapter = new ArrayList<>(allRanks);
        int maxDropdownSize = 0;

        if ( (hasNa) && (!naRows.isEmpty() )) {
            for (int i = 0; i < naRows.size(); i++) {
                if ( !(rankingHolder.isNaSelected && i == 0)) {
                    // The last entry is the NA label, so the highest rank still offered is the one
                    // removed.
                    int removalRank = adapter.size() - 2; //  second to last element
                    adapter.remove(removalRank);
                    maxDropdownSize += 1;
                }
            }
        }

        int capturedMaxSize = adapter.size() - 1;
        final int offset = maxDropdownSize;
        final int naRank = capturedMaxSize;

        // An NA row's rank points past the trimmed list, so it is shifted back by the removed
        // count. Example: two NA rows, rank 3 gives 4-1=3, which is the NA entry in [" ",A,B,NA].
        int dropdownCurrentPosition = rankingHolder.isNaSelected ? rankingPosition - maxDropdownSize : rankingPosition;

        rankingHolder.dropdown.setAdapter(getDropdownAdapter(adapter));
        // The old listener is detached before setSelection, and a recycled holder gets a fresh one
        // afterwards, so the programmatic selection is not taken for a user pick.
        rankingHolder.dropdown.setOnItemSelectedListener(null);
        rankingHolder.dropdown.setSelection(dropdownCurrentPosition, false);

        SpinnerInteractionListener spinnerInteractionListener = new SpinnerInteractionListener(maxDropdownSize, capturedMaxSize, rowInfo);

        rankingHolder.dropdown.setOnTouchListener(spinnerInteractionListener);
        rankingHolder.dropdown.setOnItemSelectedListener(spinnerInteractionListener);

        if (!hasNa) {
            rankingHolder.naLabel.setVisibility(View.GONE);
            rankingHolder.naCheckbox.setVisibility(View.GONE);
            rankingHolder.naDivider.setVisibility(View.GONE);
        } else {
            rankingHolder.naLabel.setVisibility(View.VISIBLE);
            rankingHolder.naCheckbox.setVisibility(View.VISIBLE);
            rankingHolder.naDivider.setVisibility(View.VISIBLE);

            FieldHtmlFormatter.Config config =
                    new FieldHtmlFormatter.Config()
                            .zoomEnabled(false)
                            .padding(embeddedImagePaddingNaForLabel);

            mHtmlFormatter.setText(rankingHolder.naLabel, allRanks.get(allRanks.size()-1),
                    mUiTheme.getRankingLabelTextStyle(), config);
            // Detaching first keeps the restored bound state from reaching any listener left from
            // an earlier binding.
            rankingHolder.naCheckbox.setOnSelectedListener(null);
            rankingHolder.naCheckbox.setSelected(rankingHolder.isNaSelected);
            rankingHolder.naCheckbox.setOnSelectedListener((view, isSelected) -> {
                // adapter.size() - 1 + removed - 1 always equals allRanks.size() - 2, which is
                // naRankIndex. Example: naRank 3 and offset 1 give 3. Unchecking stores -1
                // instead.
                int chosenRank = isSelected ? naRank + offset - 1 : -1;
                addInputEntry(rowInfo.rowIndex, chosenRank);
                updateAllRows(true);
                // The rebuild gives rows their display order, and saving writes each row's rank
                // from it back over the map.
                saveAllRankedRows();
                // Posting runs the full refresh after this callback returns, not while the holder
                // is being bound.
                mHandler.post(this::notifyDataSetChanged);
            });
        }

        FieldHtmlFormatter.Config config =
                new FieldHtmlFormatter.Config()
                        .zoomEnabled(false)
                        .padding(embeddedImagePaddingForLabel);

        mHtmlFormatter.setText(rankingHolder.rankingLabel, rowInfo.label,
                mUiTheme.getRankingLabelTextStyle(), config);

        rankingHolder.parentView.setBackground(mUiTheme.getRankingUnSelectedDrawable());

    }

    /**
     * Linear search of forRow by label; the first match wins and 0 comes back when nothing
     * matches.
     */
    private int getOriginalPosition(RowInfo rowInfo) {
        List<String> labelList = fieldChoices.forRow();
        for (int i = 0; i < labelList.size(); i++) {
            if (labelList.get(i).equals(rowInfo.label))
                return i;
        }
        return 0;
    }

    private void updateAllRows(boolean userChanged) {

        naRows = new ArrayList<>();
        rows = new ArrayList<>();
        List<String> labelList = fieldChoices.forRow();
        Map<Integer, Integer> input = mFieldInput.getInput();

        // With no stored input and no user change, every row is shown in field order as unranked.
        if (!userChanged && Collectionz.isEmpty(input)) {
            for (int i = 0; i < labelList.size(); i++) {
                String label = labelList.get(i);
                int rowPos = i;
                rows.add(new RowInfo(label, rowPos, -1));
            }
        } else {

            // The TreeMap orders entries by row index, and ranksSeen starts as the set of row
            // indices that already have an entry.
            Map<Integer, Integer> sorted = input == null ? new TreeMap<>() : new TreeMap<>(input);
            Set<Integer> ranksSeen = new HashSet<>(sorted.keySet());

            if (hasNa) {
                for (Map.Entry<Integer, Integer> entry : sorted.entrySet()) {
                    if (entry.getValue() == naRankIndex) {
                        String label = labelList.get(entry.getKey());
                        naRows.add(new RowInfo(label, entry.getKey(), entry.getValue()));
                    }
                }
            }

            int lastFilledRow = 0;
            // One display slot per non-NA row: slot i takes the row stored with rank i, or else
            // the next row without a real rank.
            for (int i = 0; i < labelList.size() - naRows.size(); i++) {
                int rowIndex = i;
                // Skips rows that hold a rank other than -1. Example: input {0:1, 2:-1} over three
                // rows gives rows [1(-1), 0(1), 2(-1)].
                while ((ranksSeen.contains(lastFilledRow)) && (sorted.get(lastFilledRow) == null || sorted.get(lastFilledRow) != -1)) {
                    lastFilledRow++;
                }

                for (Map.Entry<Integer, Integer> entry : sorted.entrySet()) {
                    if (entry.getValue() == rowIndex) {
                        String label = labelList.get(entry.getKey());
                        rows.add(new RowInfo(label, entry.getKey(), entry.getValue()));
                        // Pushing rowIndex past the label count marks the slot as filled, so the
                        // fallback below is skipped.
                        rowIndex = labelList.size() + 1;
                        break;
                    }
                }
                if (rowIndex < labelList.size()) {
                    String label = labelList.get(lastFilledRow);
                    // A user change gives the filled row its slot position as its rank; otherwise
                    // it stays unranked.
                    rows.add(new RowInfo(label, lastFilledRow, userChanged ? rowIndex : -1));
                    ranksSeen.add(lastFilledRow);
                    lastFilledRow++;
                }
            }

            if (!naRows.isEmpty()) {
                rows.addAll(naRows);
            }
        }
    }

    /**
     * A normal rank evicts any other row already holding it, so each rank stays with one row; -1
     * evicts nothing. For NA, entries from naRankIndex minus (1 + existing NA count) up to below
     * NA are cleared. Example: NA rank 3 with no NA rows clears rank 2.
     */
    private void addInputEntry(int rowIndex, int rank) {
        Map<Integer, Integer> input = mFieldInput.getInput();
        if (input == null) {
            input = new HashMap<>();
        }
        boolean isNaSelected = (hasNa && rank == naRankIndex);
        int naOffset = 1;
        int denominateForNaPosition = -1;
        if (isNaSelected) {
            for (Integer key : input.keySet()) {
                if (input.get(key) == naRankIndex)
                    naOffset++;
            }
            denominateForNaPosition = naRankIndex - naOffset;
        }
        for (Iterator<Map.Entry<Integer, Integer>> iterator = input.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<Integer, Integer> entry = iterator.next();
            if (rank != -1 && !isNaSelected) {
                if (entry.getValue() == rank) {
                    iterator.remove();
                }
            } else if (isNaSelected && denominateForNaPosition != -1) { //un select all other NA's if i select one
                if (entry.getValue() >= denominateForNaPosition && entry.getValue() != rank) {
                    iterator.remove();
                }
            }
        }

        int inputRank = rank;
        input.put(rowIndex, inputRank);
        mFieldInput.setInput(input);
        panel.onFieldInputChanged(mField, mFieldInput);
    }

    // saves the last ranking input into the input object
    private void saveAllRankedRows() {
        // Every displayed row's rank, including -1, overwrites its entry, so positional ranks
        // assigned by the rebuild become stored input.
        Map<Integer, Integer> input = mFieldInput.getInput();
        if (input == null) {
            input = new HashMap<>();
        }

        for (RowInfo rowInfo : rows) {
            input.put(rowInfo.rowIndex, rowInfo.rankIndex);
        }
        mFieldInput.setInput(input);
        panel.onFieldInputChanged(mField, mFieldInput);
    }

    @Override
    public int getItemCount() {
        // The count comes from the field's row labels, and each positional index into rows stays
        // within it.
        return fieldChoices.forRow().size();
    }

    /**
     * The constructor looks up the item views once and applies the themed background and divider
     * colours; isNaSelected is reset on each bind.
     */
    class RankingHolder extends RecyclerView.ViewHolder {

        View parentView;
        TextView rankingLabel;
        ToggleImageView naCheckbox;
        TextView naLabel;
        Spinner dropdown;
        View divider;
        View naDivider;
        boolean isNaSelected;

        RankingHolder(View itemView) {
            super(itemView);
            parentView = itemView;
            itemView.setBackground(mUiTheme.getRankingUnSelectedDrawable());
            rankingLabel = itemView.findViewById(R.id.ranking_title);
            naCheckbox = itemView.findViewById(R.id.ranking_na_checkbox);
            naLabel = itemView.findViewById(R.id.ranking_na_title);
            dropdown = itemView.findViewById(R.id.nre_ranking_dropdown);
            divider = itemView.findViewById(R.id.nre_ranking_dropdown_divider);
            naDivider = itemView.findViewById(R.id.nre_ranking_na_divider);
            divider.setBackgroundColor(mUiTheme.getRankingDividerColor());
            naDivider.setBackgroundColor(mUiTheme.getRankingDividerColor());
        }
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder myViewHolder) {
        RankingHolder rankingHolder = (RankingHolder) myViewHolder;
        rankingHolder.parentView.setBackground(mUiTheme.getRankingSelectedDrawable());

    }

    /**
     * Swaps the ranks of the rows at the two positions. When both are unranked, a user-change
     * rebuild first gives every row its position as its rank, so the swap has real values. The
     * first write evicts whichever row already held the target rank, and then the second write
     * gives the target row the old rank.
     */
    @Override
    public void onViewMoved(int oldPosition, int newPosition) {

        if ((rows.get(newPosition).rankIndex == -1) && (rows.get(oldPosition).rankIndex == -1 )) {
            updateAllRows(true);
        }

        addInputEntry(rows.get(oldPosition).rowIndex, rows.get(newPosition).rankIndex);
        addInputEntry(rows.get(newPosition).rowIndex, rows.get(oldPosition).rankIndex);
        updateAllRows(true);
        notifyItemMoved(oldPosition, newPosition);
    }

    @Override
    public void onFinishDrag(RecyclerView.ViewHolder holder) {
        RankingHolder rankingHolder = (RankingHolder) holder;
        rankingHolder.parentView.setBackground(mUiTheme.getRankingUnSelectedDrawable());
        saveAllRankedRows();
        mHandler.post(this::notifyDataSetChanged);
    }

    /**
     * onTouch only raises userSelect and returns false so the spinner still gets the touch.
     * onItemSelected acts only while that flag is set, so selections made by code do not change
     * the input.
     */
    class SpinnerInteractionListener implements AdapterView.OnItemSelectedListener, View.OnTouchListener {

        boolean userSelect;
        RowInfo rowInfo;
        int dropdownCount;
        int naIndex;

        SpinnerInteractionListener(int maxDropdownSize, int capturedMaxSize, RowInfo rowInfo) {
            dropdownCount = maxDropdownSize;
            naIndex = capturedMaxSize;
            this.rowInfo = rowInfo;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            userSelect = true;
            return false;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (userSelect) {
                // Position 0 is the blank entry, so it maps to -1; any other position maps to the
                // rank one below it.
                int adapterPosition = position == 0 ? -1 : position - 1;
                // The NA entry sits at naIndex in the trimmed list, so adding the removed count
                // restores naRankIndex. Example: naIndex 3 and dropdownCount 1 turn 2 into 3.
                int naPos = (hasNa && adapterPosition == naIndex -1 ) ? adapterPosition + dropdownCount  : adapterPosition;
                addInputEntry(rowInfo.rowIndex, naPos);
                updateAllRows(false);
                mHandler.post(() -> notifyDataSetChanged());
                userSelect = false;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * A row's label, its index in forRow, and its rank, where -1 means unranked.
     */
    class RowInfo {
        String label;
        int rowIndex;
        int rankIndex;

        RowInfo(String label, int rowIndex, int rankIndex) {
            this.label = label;
            this.rowIndex = rowIndex;
            this.rankIndex = rankIndex;
        }
    }
}
