/*
 * Builds a question with one text entry per visible row. init stores the visible row texts and
 * maps each visible position to its optionId, then reads sortingOptions. Texts, both counts and
 * the seed-based index mapping go through a lazily built ListMixerHelper over these fields, so
 * init must run before them. Each stored text is also exposed as an HTML-editable entry that
 * replaces it in place.
 */
package com.calrelor.coreext.data.question;

import com.calrelor.coreext.data.constraint.StringConstraintCapable;
import com.calrelor.coreext.data.model.SmAnswer;
import com.calrelor.coreext.data.model.SmQuestion;
import com.calrelor.nre.data.field.ChoiceCounter;
import com.calrelor.nre.data.field.HtmlFormattable;
import com.calrelor.nre.data.field.MultiTextsField;
import com.calrelor.nre.util.Booleans;
import com.calrelor.nre.util.Collectionz;

import java.util.ArrayList;
import java.util.List;

public class MultiTextsQuestion extends InputQuestion
    implements MultiTextsField, IndexMixer, IndexIdBiMap.Getter, FunnelChoicesCounter, ChoiceCounter, StringConstraintCapable {

    /**
     * Raw visible texts in source order; position i matches key i in indexIdBiMap.
     */
    List<String> choices;
    IndexIdBiMap indexIdBiMap;
    SortingOptions sortingOptions;

    /**
     * Transient, so after deserialization it is null until getMixerHelper recreates it.
     */
    transient
    ListMixerHelper mixerHelper;

    public MultiTextsQuestion(String questionFamily) {
        super(questionFamily);
    }

    @Override public Question init(SmQuestion wrapper) {
        super.init(wrapper);

        indexIdBiMap = new IndexIdBiMap();
        choices = new ArrayList<>();

        if (wrapper.answerRows != null) {
            List<SmAnswer> answers = wrapper.answerRows.items;
            if (!Collectionz.isEmpty(answers)) {
                // Only visible items advance index: three rows with the middle one hidden give
                // keys 0 and 1.
                int index = 0;
                for (SmAnswer item : answers) {
                    if (Booleans.isTrue(item.visible)) {
                        choices.add(item.text);
                        extractPipingVariables(item.optionId, item.text);

                        indexIdBiMap.put(index, item.optionId);

                        index++;
                    }
                }
            }
        }

        sortingOptions = SortingOptions.get(wrapper.sorting);

        return this;
    }

    /**
     * Seed and index go unchanged to the mixer helper, which maps between stored and displayed
     * order.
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
     * Built once per instance from the current fields; before init those fields are null.
     */
    ListMixerHelper getMixerHelper() {
        if (mixerHelper == null) {
            mixerHelper = new ListMixerHelper(this, choices, indexIdBiMap, sortingOptions);
        }
        return mixerHelper;
    }

    /**
     * Returns what the mixer helper produces from choices and sortingOptions, not the stored list
     * itself.
     */
    @Override public List<String> getChoices() {
        return getMixerHelper().getStrings();
    }

    @Override
    public IndexIdBiMap getIndexIdBiMap() {
        return indexIdBiMap;
    }

    /**
     * Funnel count and choice count both equal the size of the mixer helper's list.
     */
    @Override public int getFunnelChoiceCount() {
        return getChoices().size();
    }

    @Override public int getChoiceCount() {
        return getChoices().size();
    }

    /**
     * Appends one entry per stored choice after those from the superclass.
     */
    @Override
    public List<HtmlFormattable> getAllHtmlFormattable() {
        List<HtmlFormattable> formattableList = super.getAllHtmlFormattable();
        for (int i = 0; i < choices.size(); i++) {
            formattableList.add(new ChoiceHtmlFormattable(i));
        }
        return formattableList;
    }

    class ChoiceHtmlFormattable implements HtmlFormattable {
        final int choiceIndex;

        ChoiceHtmlFormattable(int choiceIndex) {
            this.choiceIndex = choiceIndex;
        }

        @Override public String getString() {
            return choices.get(choiceIndex);
        }

        /**
         * Reads the old text first so addImageTag gets both values before the list entry is
         * overwritten.
         */
        @Override public void setString(String newString) {
            addImageTag(newString, getString());
            choices.set(choiceIndex, newString);
        }
    }
}
