/*
 * Builds a dropdown-matrix question from an SmQuestion. init keeps only visible rows and columns,
 * storing each text and mapping its position among the visible items to its optionId. Each column
 * that carries options.choices also gets its own list of visible dropdown texts and its own index
 * map. Row reads and seed-based index lookups go through a lazily built ListMixerHelper over
 * rowChoices, rowIndexIdBiMap and sortingOptions, so init must run first. Column texts get piping
 * values through columnIndexIdBiMap, and getAllHtmlFormattable exposes every column and row text
 * as an entry that rewrites the stored list in place.
 */
package com.calrelor.coreext.data.question;

import com.calrelor.coreext.data.model.SmAnswer;
import com.calrelor.coreext.data.model.SmQuestion;
import com.calrelor.nre.data.field.ChoiceCounter;
import com.calrelor.nre.data.field.HtmlFormattable;
import com.calrelor.nre.data.field.MenuMatrixField;
import com.calrelor.nre.data.field.OtherChoice;
import com.calrelor.nre.util.Booleans;
import com.calrelor.nre.util.Collectionz;

import java.util.ArrayList;
import java.util.List;

public class MenuMatrixQuestion extends InputQuestion
    implements MenuMatrixField, OtherChoice.Capable, ChoiceCounter, IndexIdBiMap.MatrixGetter, IndexMixer {

    /**
     * Visible row texts in source order; a text's position here is the index key it was given in
     * rowIndexIdBiMap.
     */
    List<String> rowChoices;
    List<String> colChoices;
    QuestionOtherChoice otherChoice;
    List<List<String>> colDropdownChoices;
    SortingOptions sortingOptions;
    /**
     * Parallel to colDropdownChoices, with one entry per visible column that has options.choices,
     * so entry i matches column i only when every earlier visible column also had dropdown
     * choices.
     */
    List<IndexIdBiMap> dropdownIndexIdBiMaps;
    IndexIdBiMap rowIndexIdBiMap;
    IndexIdBiMap columnIndexIdBiMap;

    /**
     * Not serialized; getMixerHelper rebuilds it on the first call that needs it.
     */
    transient ListMixerHelper mixerHelper;

    public MenuMatrixQuestion(String questionFamily) {
        super(questionFamily);
    }

    @Override public Question init(SmQuestion wrapper) {
        super.init(wrapper);

        rowIndexIdBiMap = new IndexIdBiMap();
        rowChoices = new ArrayList<>();

        if (wrapper.answerRows != null) {
            List<SmAnswer> answers = wrapper.answerRows.items;
            if (!Collectionz.isEmpty(answers)) {
                // The index advances only for visible items, so hidden rows leave no gap: rows A
                // visible, B hidden, C visible map A to 0 and C to 1.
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
        colDropdownChoices = new ArrayList<>();
        dropdownIndexIdBiMaps = new ArrayList<>();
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

                        // Columns without options or choices add nothing to the dropdown lists;
                        // each dropdown's indices restart at 0 and count only its visible items.
                        if (item.options != null && item.options.choices != null) {
                            List<SmAnswer> dropdownItems = item.options.choices.items;
                            List<String> dropdownList = new ArrayList<>();
                            IndexIdBiMap dropdownBiMap = new IndexIdBiMap();
                            int dropdownIndex = 0;
                            for (SmAnswer dropdownItem : dropdownItems) {
                                if (Booleans.isTrue(dropdownItem.visible)) {
                                    dropdownList.add(dropdownItem.text);
                                    dropdownBiMap.put(dropdownIndex++, dropdownItem.optionId);
                                }
                            }
                            dropdownIndexIdBiMaps.add(dropdownBiMap);
                            colDropdownChoices.add(dropdownList);
                        }
                    }
                }
            }
        }

        // Without a visible answerOther, otherChoice stays null, and getOtherChoice then returns
        // null.
        if (wrapper.answerOther != null && Booleans.isTrue(wrapper.answerOther.visible)) {
            otherChoice = new QuestionOtherChoice();
            otherChoice.init(wrapper.answerOther, wrapper.validation, this);
        }

        sortingOptions = SortingOptions.get(wrapper.sorting);

        return this;
    }

    /**
     * OtherChoiceWrapper.get returns null for a missing or empty-titled choice, and wraps it for
     * title piping only when the piping helper holds OTHER_TITLE_KEY.
     */
    @Override public OtherChoice getOtherChoice() {
        return OtherChoiceWrapper.get(otherChoice, this);
    }

    /**
     * Comes from the mixer helper, so it reflects what getStrings derives from rowChoices and
     * sortingOptions rather than rowChoices as stored.
     */
    @Override public List<String> getRowChoices() {
        return getMixerHelper().getStrings();
    }

    /**
     * Columns are never mixed; only piping is applied, keyed through the column optionIds.
     */
    @Override public List<String> getColChoices() {
        return applyPipingValues(colChoices, columnIndexIdBiMap);
    }

    /**
     * Seed and index pass straight to the mixer helper, which owns the mapping between stored and
     * displayed row order.
     */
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
     * Created on first use; before init, rowChoices, rowIndexIdBiMap and sortingOptions are still
     * null when captured here.
     */
    ListMixerHelper getMixerHelper() {
        if (mixerHelper == null) {
            mixerHelper = new ListMixerHelper(this, rowChoices, rowIndexIdBiMap, sortingOptions);
        }
        return mixerHelper;
    }

    /**
     * Returned as held, so callers share the same lists and see no piping.
     */
    @Override public List<List<String>> getColDropdownChoices() {
        return colDropdownChoices;
    }

    /**
     * Counts through getRowChoices, so it matches the size the mixer helper yields.
     */
    @Override public int getChoiceCount() {
        return getRowChoices().size();
    }

    @Override
    public IndexIdBiMap getRowIndexIdBiMap() {
        return rowIndexIdBiMap;
    }

    @Override
    public IndexIdBiMap getColumnIndexIdBiMap() {
        return columnIndexIdBiMap;
    }

    public List<IndexIdBiMap> getDropdownIndexIdBiMaps() {
        return dropdownIndexIdBiMaps;
    }

    /**
     * Column entries come first, then row entries, each bound to a fixed list position.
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

    class ColumnChoiceHtmlFormattable implements HtmlFormattable {
        final int choiceIndex;

        ColumnChoiceHtmlFormattable(int choiceIndex) {
            this.choiceIndex = choiceIndex;
        }

        @Override public String getString() {
            return colChoices.get(choiceIndex);
        }

        /**
         * The old text is read before set overwrites it, so addImageTag sees both new and previous
         * values.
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
