/*
 * Builds a grid question whose cells allow several selections, from an SmQuestion. init records
 * visible row and column texts, mapping each visible position to its optionId; no per-column
 * dropdowns exist here. Row texts, the choice and funnel counts, and the seed-based index mapping
 * all come from a lazily built ListMixerHelper over the row data and sortingOptions, so init has
 * to run before any of them. Column texts only receive piping values. Column and row texts are
 * also exposed as HTML-editable entries that write back into the stored lists by position.
 */
package com.calrelor.coreext.data.question;

import com.calrelor.coreext.data.model.SmAnswer;
import com.calrelor.coreext.data.model.SmQuestion;
import com.calrelor.nre.data.field.ChoiceCounter;
import com.calrelor.nre.data.field.HtmlFormattable;
import com.calrelor.nre.data.field.MultiChoicesMatrixField;
import com.calrelor.nre.data.field.OtherChoice;
import com.calrelor.nre.util.Booleans;
import com.calrelor.nre.util.Collectionz;

import java.util.ArrayList;
import java.util.List;

public class MultiChoicesMatrixQuestion extends InputQuestion
    implements MultiChoicesMatrixField, OtherChoice.Capable, ChoiceCounter, IndexIdBiMap.MatrixGetter, IndexMixer, FunnelChoicesCounter {

    /**
     * Stored texts in visible order; their positions are the keys used in rowIndexIdBiMap.
     */
    List<String> rowChoices;
    List<String> colChoices;
    QuestionOtherChoice otherChoice;
    SortingOptions sortingOptions;
    IndexIdBiMap rowIndexIdBiMap;
    IndexIdBiMap columnIndexIdBiMap;

    /**
     * Kept out of serialization and rebuilt lazily by getMixerHelper.
     */
    transient
    ListMixerHelper mixerHelper;

    public MultiChoicesMatrixQuestion(String questionFamily) {
        super(questionFamily);
    }

    @Override public Question init(SmQuestion wrapper) {
        super.init(wrapper);

        rowIndexIdBiMap = new IndexIdBiMap();
        rowChoices = new ArrayList<>();

        if (wrapper.answerRows != null) {
            List<SmAnswer> answers = wrapper.answerRows.items;
            if (!Collectionz.isEmpty(answers)) {
                // Counts visible rows only, so keys stay contiguous from 0 even when hidden rows
                // sit between them.
                int index = 0;
                for (SmAnswer item : answers) {
                    if (Booleans.isTrue(item.visible)) {
                        rowChoices.add(item.text);
                        extractPipingVariables(item.optionId, item.text);

                        rowIndexIdBiMap.put(index, item.optionId);
                        index++;
                    }
                }
            }
        }

        columnIndexIdBiMap = new IndexIdBiMap();
        colChoices = new ArrayList<>();
        if (wrapper.answerCols != null) {
            List<SmAnswer> answers = wrapper.answerCols.items;
            if (!Collectionz.isEmpty(answers)) {
                int index = 0;
                for (SmAnswer item : answers) {
                    if (Booleans.isTrue(item.visible)) {
                        colChoices.add(item.text);
                        extractPipingVariables(item.optionId, item.text);

                        columnIndexIdBiMap.put(index, item.optionId);
                        index++;
                    }
                }
            }
        }

        // otherChoice is set only for a present, visible answerOther; otherwise it stays null and
        // getOtherChoice returns null.
        if (wrapper.answerOther != null && Booleans.isTrue(wrapper.answerOther.visible)) {
            otherChoice = new QuestionOtherChoice();
            otherChoice.init(wrapper.answerOther, wrapper.validation, this);
        }

        sortingOptions = SortingOptions.get(wrapper.sorting);

        return this;
    }

    @Override public OtherChoice getOtherChoice() {
        return OtherChoiceWrapper.get(otherChoice, this);
    }

    @Override public List<String> getRowChoices() {
        return getMixerHelper().getStrings();
    }

    /**
     * Returns piped text without mixing, resolved via the column optionIds.
     */
    @Override public List<String> getColChoices() {
        return applyPipingValues(colChoices, columnIndexIdBiMap);
    }

    /**
     * Both this and getFunnelChoiceCount report the row count after the mixer helper's processing.
     */
    @Override public int getChoiceCount() {
        return getRowChoices().size();
    }

    @Override public Integer getDataIndex(long seed, int index) {
        return getMixerHelper().getDataIndex(seed, index);
    }

    @Override public Integer getMixedIndex(long seed, int index) {
        return getMixerHelper().getMixedIndex(seed, index);
    }

    @Override public boolean isOptionVisible(long seed, String optionId) {
        return getMixerHelper().isOptionVisible(seed, optionId);
    }

    /**
     * Captures the row list and map on its first call, so it relies on init having filled them.
     */
    ListMixerHelper getMixerHelper() {
        if (mixerHelper == null) {
            mixerHelper = new ListMixerHelper(this, rowChoices, rowIndexIdBiMap, sortingOptions);
        }
        return mixerHelper;
    }

    @Override
    public IndexIdBiMap getRowIndexIdBiMap() {
        return rowIndexIdBiMap;
    }

    @Override
    public IndexIdBiMap getColumnIndexIdBiMap() {
        return columnIndexIdBiMap;
    }

    /**
     * Columns are listed before rows; the index stored in each entry is its position in that list.
     */
    @Override
    public List<HtmlFormattable> getAllHtmlFormattable() {
        List<HtmlFormattable> formattableList = super.getAllHtmlFormattable();
        for (int i = 0; i < colChoices.size(); i++) {
            formattableList.add(new ColumnChoiceHtmlFormattable(i));
        }
        for (int i = 0; i < rowChoices.size(); i++) {
            formattableList.add(new RowChoiceHtmlFormattable(i));
        }
        return formattableList;
    }

    @Override public int getFunnelChoiceCount() {
        return getRowChoices().size();
    }

    class ColumnChoiceHtmlFormattable implements HtmlFormattable {
        final int choiceIndex;

        ColumnChoiceHtmlFormattable(int choiceIndex) {
            this.choiceIndex = choiceIndex;
        }

        @Override public String getString() {
            return colChoices.get(choiceIndex);
        }

        /**
         * addImageTag receives the previous text, read before the set replaces it.
         */
        @Override public void setString(String newString) {
            addImageTag(newString, getString());
            colChoices.set(choiceIndex, newString);
        }
    }

    class RowChoiceHtmlFormattable implements HtmlFormattable {
        final int choiceIndex;

        RowChoiceHtmlFormattable(int choiceIndex) {
            this.choiceIndex = choiceIndex;
        }

        @Override public String getString() {
            return rowChoices.get(choiceIndex);
        }

        @Override public void setString(String newString) {
            addImageTag(newString, getString());
            rowChoices.set(choiceIndex, newString);
        }
    }
}
