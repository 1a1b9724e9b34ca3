/*
 * Models a rating question. init reads the display color and subtype, numbers the visible rows and
 * columns in IndexIdBiMaps, and turns the columns into labels with N/A columns moved last. It also
 * builds an optional Other choice. Labels are returned with piping values applied and can be
 * rewritten in place through LabelHtmlFormattable entries. The icon count equals the label count,
 * N/A labels included.
 */
package com.calrelor.coreext.data.question;

import android.text.TextUtils;

import com.calrelor.coreext.data.model.SmAnswer;
import com.calrelor.coreext.data.model.SmQuestion;
import com.calrelor.nre.data.field.HtmlFormattable;
import com.calrelor.nre.data.field.OtherChoice;
import com.calrelor.nre.data.field.RatingField;
import com.calrelor.nre.util.Booleans;
import com.calrelor.nre.util.Collectionz;

import java.util.ArrayList;
import java.util.List;

public class RatingQuestion extends InputQuestion implements RatingField, OtherChoice.Capable, IndexIdBiMap.MatrixGetter {
    private String displayType;
    private String color;
    private List<String> labels;
    /**
     * Becomes true once any visible non-N/A column has non-empty text. Blank columns still take a
     * "" placeholder, so label positions keep matching column indexes.
     */
    private boolean hasLabels;
    private boolean hasNA;
    private IndexIdBiMap rowIndexIdBiMap;
    private IndexIdBiMap columnIndexIdBiMap;
    private QuestionOtherChoice otherChoice;

    public RatingQuestion(String type) {
        super(type);
    }

    @Override
    public Question init(SmQuestion smQuestion) {
        super.init(smQuestion);

        if (smQuestion.displayOptions != null) {
            if (smQuestion.displayOptions.customOptions != null) {
                color = smQuestion.displayOptions.customOptions.color;
            }
            displayType = smQuestion.displayOptions.displaySubtype;
        }
        rowIndexIdBiMap = new IndexIdBiMap();
        if (smQuestion.answerRows != null) {
            final List<SmAnswer> answersRows = smQuestion.answerRows.items;
            if (!Collectionz.isEmpty(answersRows)) {
                // Only visible rows advance index, keeping row data indexes contiguous from 0.
                int index = 0;
                for (final SmAnswer answer : answersRows) {
                    if (Booleans.isTrue(answer.visible)) {
                        rowIndexIdBiMap.put(index++, answer.optionId);
                    }
                }
            }
        }
        columnIndexIdBiMap = new IndexIdBiMap();
        this.labels = new ArrayList<>();
        if (smQuestion.answerCols != null) {
            final List<SmAnswer> answerCols = smQuestion.answerCols.items;
            if (!Collectionz.isEmpty(answerCols)) {
                List<SmAnswer> hiddenNum = new ArrayList<>();
                int index = 0;
                for (final SmAnswer answer : answerCols) {
                    if (Booleans.isTrue(answer.visible)) {
                        // Booleans.isTrue copes with a null isNa, but answer.options itself must
                        // be non-null.
                        if (Booleans.isTrue(answer.options.isNa)) {
                            hiddenNum.add(answer);
                            hasNA = true;
                        } else {
                            if (!TextUtils.isEmpty(answer.text)) {
                                labels.add(answer.text);
                                hasLabels = true;
                            } else {
                                labels.add("");
                            }
                            columnIndexIdBiMap.put(index++, answer.optionId);
                        }
                        extractPipingVariables(answer.optionId, answer.text);
                    }
                }
                // add N/A columns last
                for (int i = 0; i < hiddenNum.size(); i++) {
                    // Example: visible columns A, N/A, B give labels A, B, N/A with column indexes
                    // 0, 1, 2.
                    final SmAnswer noneOfTheAbove = hiddenNum.get(i);
                    labels.add(noneOfTheAbove.text);
                    columnIndexIdBiMap.put(index++, noneOfTheAbove.optionId);
                }
            }
        }

        // Built only when the source other answer is visible. Its init also registers its
        // constraints on this question.
        if (smQuestion.answerOther != null && Booleans.isTrue(smQuestion.answerOther.visible)) {
            otherChoice = new QuestionOtherChoice().init(smQuestion.answerOther, smQuestion.validation, this);
        }

        return this;
    }

    @Override
    public List<HtmlFormattable> getAllHtmlFormattable() {
        final List<HtmlFormattable> htmlFormattables = super.getAllHtmlFormattable();
        for (int i = 0; i < labels.size(); i++) {
            htmlFormattables.add(new LabelHtmlFormattable(i));
        }
        return htmlFormattables;
    }

    class LabelHtmlFormattable implements HtmlFormattable {
        final int labelIndex;
        LabelHtmlFormattable(int labelIndex) {
            this.labelIndex = labelIndex;
        }

        @Override
        public String getString() {
            return labels.get(this.labelIndex);
        }

        @Override
        public void setString(String string) {
            addImageTag(string, this.getString());
            labels.set(this.labelIndex, string);
        }
    }
    
    // Rating Field

    @Override
    public List<String> getLabels() {
        // Piping uses the column map, so label i must stay aligned with column index i, which the
        // N/A reordering keeps.
        return applyPipingValues(labels, columnIndexIdBiMap);
    }

    @Override
    public String getDisplayType() {
        return displayType;
    }

    @Override
    public String getColor() {
        return color;
    }

    @Override
    public boolean hasLabels() {
        return hasLabels;
    }

    @Override
    public boolean hasNA() {
        return hasNA;
    }

    @Override
    public int getIconCount() {
        // N/A labels are counted as icons too.
        return labels.size();
    }

    @Override
    public OtherChoice getOtherChoice() {
        // otherChoice is null when the source had no visible other answer.
        return OtherChoiceWrapper.get(otherChoice, this);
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
}
