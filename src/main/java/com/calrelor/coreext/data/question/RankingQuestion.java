/*
 * Models a ranking question. init takes the visible answer rows as the items to rank and the
 * visible answer columns as rank positions, numbering each list in order in an IndexIdBiMap that
 * maps data indexes to option ids. N/A columns are moved to the end of the column list and set
 * hasNa. The row order shown to the user comes from a lazily built ListMixerHelper using the
 * sorting options. getChoices trims rows and ranks to a common length while keeping N/A as the
 * last rank, and the inner HtmlFormattable classes let formatting rewrite choice texts in place.
 */
package com.calrelor.coreext.data.question;

import com.calrelor.coreext.data.model.SmAnswer;
import com.calrelor.coreext.data.model.SmQuestion;
import com.calrelor.nre.data.field.HtmlFormattable;
import com.calrelor.nre.data.field.RankingField;
import com.calrelor.nre.util.Booleans;
import com.calrelor.nre.util.Collectionz;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class RankingQuestion extends InputQuestion implements
        RankingField,
        IndexMixer,
        IndexIdBiMap.MatrixGetter,
        FunnelChoicesCounter {

    private List<String> rowChoices;
    private List<String> colChoices;
    private SortingOptions sortingOptions;

    private IndexIdBiMap rowIndexIdBiMap;
    private IndexIdBiMap columnIndexIdBiMap;

    private boolean hasNa;

    /**
     * Being transient, this is skipped by serialization and rebuilt on first use by
     * getMixerHelper.
     */
    transient ListMixerHelper mixerHelper;

    public RankingQuestion(String type) {
        super(type);
    }

    @Override
    public Question init(SmQuestion smQuestion) {
        super.init(smQuestion);

        rowIndexIdBiMap = new IndexIdBiMap();
        rowChoices = new ArrayList<>();
        if (smQuestion.answerRows != null) {
            final List<SmAnswer> answersRows = smQuestion.answerRows.items;
            if (!Collectionz.isEmpty(answersRows)) {
                // Only visible rows advance index, so data indexes stay contiguous from 0 even
                // when hidden rows sit between them.
                int index = 0;
                for (final SmAnswer answer : answersRows) {
                    if (Booleans.isTrue(answer.visible)) {
                        rowChoices.add(answer.text);
                        extractPipingVariables(answer.optionId, answer.text);
                        rowIndexIdBiMap.put(index++, answer.optionId);
                    }
                }
            }
        }
        columnIndexIdBiMap = new IndexIdBiMap();
        colChoices = new ArrayList<>();
        if (smQuestion.answerCols != null) {
            final List<SmAnswer> answerCols = smQuestion.answerCols.items;
            if (!Collectionz.isEmpty(answerCols)) {
                List<SmAnswer> hiddenNum = new ArrayList<>();
                int index = 0;
                for (final SmAnswer answer : answerCols) {
                    if (Booleans.isTrue(answer.visible)) {
                        // answer.options is dereferenced without a null check, so each visible
                        // column must carry options.
                        if ((answer.options.isNa != null) &&
                                answer.options.isNa) {
                            hiddenNum.add(answer);
                        } else {
                            colChoices.add(answer.text);
                            columnIndexIdBiMap.put(index++, answer.optionId);
                        }
                        // Piping variables are registered for N/A columns too, not only numbered
                        // ones.
                        extractPipingVariables(answer.optionId, answer.text);
                    }
                }
                // add N/A columns last
                for (int i = 0; i < hiddenNum.size(); i++) {
                    // Example: visible columns A, N/A, B get data indexes A=0, B=1, N/A=2, so the
                    // N/A rank is always the highest index.
                    final SmAnswer noneOfTheAbove = hiddenNum.get(i);
                    colChoices.add(noneOfTheAbove.text);
                    columnIndexIdBiMap.put(index++, noneOfTheAbove.optionId);
                    hasNa = true;
                }
            }
        }
        // These options feed the ListMixerHelper that decides the row display order.
        sortingOptions = SortingOptions.get(smQuestion.sorting);

        return this;
    }

    @Override
    public RankingField.Choices getChoices() {
        // Rows come from the mixer in display order, not straight from rowChoices.
        List<String> rowChoices = getMixerHelper().getStrings();
        final int optionSize = rowChoices.size();
        if (optionSize == 0) {
            Timber.d("normalize ranking question: %s, optionSize: 0", getId());
            return new Choices(rowChoices, new ArrayList<String>(), null);
        }
        // Rank labels have piped values filled in using the column map, so label i must match
        // column data index i.
        List<String> rankChoices = applyPipingValues(RankingQuestion.this.colChoices, columnIndexIdBiMap);
        String naChoice = null;
        Integer naRank = null;
        int numberedRankSize = rankChoices.size();
        // Example: four numbered columns plus N/A give numberedRankSize 4, naRank 4, and naChoice
        // set to the fifth text.
        if (hasNa) {
            numberedRankSize--;
            naRank = numberedRankSize;
            naChoice = rankChoices.get(naRank);
        }
        // Example: 3 rows and 4 numbered ranks give commonSize 3, so rows stay as they are and
        // ranks become the first three plus N/A if present. naRank stays 4, the N/A column's data
        // index. With commonSize 0 both lists are left untouched.
        if (optionSize != numberedRankSize) {
            final int commonSize = Math.min(optionSize, numberedRankSize);
            Timber.d("normalize ranking question: %s, optionSize: %d, numberedRankSize: %d, commonSize: %d",
                    getId(), optionSize, numberedRankSize, commonSize);
            if (commonSize > 0) {
                final List<String> commonRowChoices = new ArrayList<>();
                final List<String> commonRankChoices = new ArrayList<>();
                for (int i = 0; i < commonSize; i++) {
                    commonRowChoices.add(rowChoices.get(i));
                    commonRankChoices.add(rankChoices.get(i));
                }
                if (hasNa) {
                    commonRankChoices.add(naChoice);
                }
                rowChoices = commonRowChoices;
                rankChoices = commonRankChoices;
            }
        }
        return new Choices(rowChoices, rankChoices, naRank);
    }

    @Override
    public boolean hasNa() {
        return hasNa;
    }

    @Override
    public Integer getDataIndex(long contextId, int mixedIndex) {
        return getMixerHelper().getDataIndex(contextId, mixedIndex);
    }

    @Override
    public Integer getMixedIndex(long contextId, int dataIndex) {
        return getMixerHelper().getMixedIndex(contextId, dataIndex);
    }

    /**
     * Built once, from the row list, row map and sorting options held at that moment.
     */
    ListMixerHelper getMixerHelper() {
        if (null == mixerHelper) {
            mixerHelper = new ListMixerHelper(this, this.rowChoices, this.rowIndexIdBiMap, this.sortingOptions);
        }
        return mixerHelper;
    }

    // IndexIdBiMap.MatrixGetter

    @Override
    public IndexIdBiMap getRowIndexIdBiMap() {
        return rowIndexIdBiMap;
    }

    @Override
    public IndexIdBiMap getColumnIndexIdBiMap() {
        return columnIndexIdBiMap;
    }

    @Override
    public boolean isOptionVisible(long contextId, String optionId) {
        return getMixerHelper().isOptionVisible(contextId, optionId);
    }

    @Override
    public List<HtmlFormattable> getAllHtmlFormattable() {
        final List<HtmlFormattable> htmlFormattables = super.getAllHtmlFormattable();
        // Column entries come first, and their positions match colChoices, including N/A at the
        // end.
        for (int i = 0; i < colChoices.size(); i++) {
            htmlFormattables.add(new ColumnChoiceHtmlFormattable(i));
        }
        for (int i = 0; i < rowChoices.size(); i++) {
            htmlFormattables.add(new RowChoiceHtmlFormattable(i));
        }
        return htmlFormattables;
    }

    class ColumnChoiceHtmlFormattable implements HtmlFormattable {
        final int choiceIndex;

        ColumnChoiceHtmlFormattable(int choiceIndex) {
            this.choiceIndex = choiceIndex;
        }

        @Override
        public String getString() {
            return colChoices.get(this.choiceIndex);
        }

        @Override
        public void setString(String string) {
            // The old text is read through getString before set replaces it, so addImageTag sees
            // both the new and the old string.
            addImageTag(string, this.getString());
            colChoices.set(this.choiceIndex, string);
        }
    }

    class RowChoiceHtmlFormattable implements HtmlFormattable {
        final int choiceIndex;

        RowChoiceHtmlFormattable(int choiceIndex) {
            this.choiceIndex = choiceIndex;
        }

        @Override
        public String getString() {
            return rowChoices.get(this.choiceIndex);
        }

        @Override
        public void setString(String string) {
            addImageTag(string, this.getString());
            rowChoices.set(this.choiceIndex, string);
        }
    }

    public static class Choices implements RankingField.Choices {
        public final List<String> forRow;
        public final List<String> forRank;

        /**
         * Null when there is no N/A rank. Otherwise it is the N/A column's data index, which can
         * exceed the trimmed numbered count.
         */
        private final Integer naDataIndex;

        Choices(List<String> forRow, List<String> forRank, Integer naDataIndex) {
            this.forRow = forRow;
            this.forRank = forRank;
            this.naDataIndex = naDataIndex;
        }

        @Override
        public List<String> forRow() {
            return forRow;
        }

        @Override
        public List<String> forRank() {
            return forRank;
        }

        /**
         * The last displayed position maps to the N/A data index, numbered positions map to
         * themselves, and anything else gives null. Example: 3 numbered ranks plus N/A with
         * naDataIndex 4: position 3 gives 4, position 1 gives 1, position 5 gives null.
         */
        public Integer getRankDataIndex(int mixedRankIndex) {
            if ((null != naDataIndex) && (mixedRankIndex == forRank.size() - 1)) {
                return naDataIndex;
            }
            final int rankSizeWithoutNa = forRank.size() - (null == naDataIndex ? 0 : 1);
            if ((mixedRankIndex >= 0) && (mixedRankIndex < rankSizeWithoutNa)) {
                return mixedRankIndex;
            }
            return null;
        }

        /**
         * Inverse of getRankDataIndex. With the same example, data index 4 gives position 3, and
         * data index 3 gives null because only 3 numbered ranks remain.
         */
        public Integer getMixedRankIndex(int rankDataIndex) {
            if ((null != naDataIndex) && (rankDataIndex == naDataIndex)) {
                return forRank.size() - 1;
            }
            final int optionSizeWithoutNa = forRank.size() - (null == naDataIndex ? 0 : 1);
            if ((rankDataIndex >= 0) && (rankDataIndex < optionSizeWithoutNa)) {
                return rankDataIndex;
            }
            return null;
        }
    }

    @Override
    public int getFunnelChoiceCount() {
        // Counts rows after getChoices trims them, so with fewer ranks than rows the smaller count
        // is returned.
        return getChoices().forRow().size();
    }
}
