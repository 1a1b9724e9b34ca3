/*
 * Date and time input question built from a parsed SmQuestion. init reads the visible answer rows
 * as choice labels and uses the subtype to decide whether date, time or both are collected. It
 * also reads the validation block for the date order and an optional date-time constraint. Choice
 * order and visibility go through a lazily built ListMixerHelper that maps between data indexes,
 * mixed indexes and option ids. init has to run before the choice and mixer methods, because it
 * creates the lists they use.
 */
package com.calrelor.coreext.data.question;

import com.calrelor.coreext.data.constraint.ConstraintConfig;
import com.calrelor.coreext.data.constraint.ConstraintHelper;
import com.calrelor.coreext.data.model.SmAnswer;
import com.calrelor.coreext.data.model.SmQuestion;
import com.calrelor.nre.data.field.ChoiceCounter;
import com.calrelor.nre.data.field.DateTimeField;
import com.calrelor.nre.data.field.HtmlFormattable;
import com.calrelor.nre.util.Booleans;
import com.calrelor.nre.util.Collectionz;

import java.util.ArrayList;
import java.util.List;

public class DateTimeQuestion extends InputQuestion implements DateTimeField, IndexMixer, IndexIdBiMap.Getter, ChoiceCounter {

    private static final String DATE_ONLY_SUBTYPE = "date_only";
    private static final String TIME_ONLY_SUBTYPE = "time_only";
    private static final String DATE_FORMAT_US = "date_us";
    private static final String DATE_FORMAT_INTL = "date_intl";

    /**
     * Both flags default to true, so any subtype other than date only or time only collects both
     * parts.
     */
    private boolean hasDateInfo = true;
    private boolean hasTimeInfo = true;

    private DateFormat dateFormat = DateFormat.MonthDayYear;

    /**
     * Transient, so serialization leaves it out; getMixerHelper builds it again when needed.
     */
    transient ListMixerHelper mixerHelper;

    private IndexIdBiMap indexIdBiMap;
    private List<String> choices;
    private SortingOptions sortingOptions;

    public DateTimeQuestion(String subtype) {
        super(subtype);
    }

    @Override
    public Question init(SmQuestion smQuestion) {
        super.init(smQuestion);

        indexIdBiMap = new IndexIdBiMap();
        choices = new ArrayList<>();

        if (smQuestion.answerRows != null) {
            List<SmAnswer> answers = smQuestion.answerRows.items;
            if (Collectionz.isEmpty(answers) == false) {

                int i = 0;
                // Hidden rows are skipped without using up an index, so indexes stay dense. Rows
                // that are visible, hidden and visible give indexes 0 and 1 to the first and third
                // option ids.
                for (SmAnswer answer : answers) {
                    if (Booleans.isTrue(answer.visible)) {
                        choices.add(answer.text);
                        extractPipingVariables(answer.optionId, answer.text);
                        indexIdBiMap.put(i, answer.optionId);
                        i++;
                    }
                }
            }
        }

        // Only the two named subtypes narrow the question; any other subtype leaves both flags
        // true.
        String subtype = smQuestion.type.subtype;
        if (DATE_ONLY_SUBTYPE.equals(subtype)) {
            hasTimeInfo = false;
        } else if (TIME_ONLY_SUBTYPE.equals(subtype)) {
            hasDateInfo = false;
        }

        // Any other validation type keeps the MonthDayYear default.
        String dateFormatType = smQuestion.validation.type;
        if (DATE_FORMAT_US.equals(dateFormatType)) {
            dateFormat = DateFormat.MonthDayYear;
        } else if (DATE_FORMAT_INTL.equals(dateFormatType)) {
            dateFormat = DateFormat.DayMonthYear;
        }

        // The date-time constraint is added only when both parts are collected, with the
        // validation text as its subtype string.
        if (hasDateInfo && hasTimeInfo) {
            String subtypeString = smQuestion.validation.text;
            this.addConstraint(ConstraintHelper.makeConstraint(ConstraintConfig.DateTime, subtypeString));
        }

        sortingOptions = SortingOptions.get(smQuestion.sorting);
        return this;
    }

    /**
     * Returns the labels in mixed order from the helper, not the raw choices list.
     */
    public List<String> getChoices() {
        return getMixerHelper().getStrings();
    }

    @Override
    public int getChoiceCount() {
        return getChoices().size();
    }

    public boolean hasDateInfo() {
        return hasDateInfo;
    }

    public boolean hasTimeInfo() {
        return hasTimeInfo;
    }

    public DateFormat getDateFormat() {
        return dateFormat;
    }

    public IndexIdBiMap getIndexIdBiMap() {
        return indexIdBiMap;
    }

    @Override
    public Integer getDataIndex(long contextId, int mixedIndex) {
        return getMixerHelper().getDataIndex(contextId, mixedIndex);
    }

    @Override
    public Integer getMixedIndex(long contextId, int dataIndex) {
        return getMixerHelper().getMixedIndex(contextId, dataIndex);
    }

    @Override
    public boolean isOptionVisible(long contextId, String optionId) {
        return getMixerHelper().isOptionVisible(contextId, optionId);
    }

    /**
     * Created on first use from the choices, index map and sorting options that init set up, then
     * reused.
     */
    ListMixerHelper getMixerHelper() {
        if (mixerHelper == null) {
            mixerHelper = new ListMixerHelper(this, choices, indexIdBiMap, sortingOptions);
        }
        return mixerHelper;
    }

    /**
     * Adds one formattable for each raw label, indexed by its position in choices rather than its
     * mixed order.
     */
    @Override
    public List<HtmlFormattable> getAllHtmlFormattable() {
        List<HtmlFormattable> allHtmlFormattables = super.getAllHtmlFormattable();
        for (int i=0; i<choices.size(); i++) {
            allHtmlFormattables.add(new LabelHtmlFormattable(i));
        }
        return allHtmlFormattables;
    }

    class LabelHtmlFormattable implements HtmlFormattable {
        final int labelIndex;
        LabelHtmlFormattable(int labelIndex) {
            this.labelIndex = labelIndex;
        }

        @Override
        public String getString() {
            return choices.get(labelIndex);
        }

        @Override
        public void setString(String stringHtml) {
            // The current label is passed to addImageTag before it is overwritten, so the old text
            // is still available at that point.
            addImageTag(stringHtml, getString());
            choices.set(labelIndex, stringHtml);
        }
    }
}
