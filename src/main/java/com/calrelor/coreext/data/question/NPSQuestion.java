/*
 * Builds an NPS question: row and column index maps are filled by IndexIdBiMap.fromAnswers, and
 * the left and right header texts come from the options.description of visible columns at
 * positions 1 and 11.
 */
package com.calrelor.coreext.data.question;

import com.calrelor.coreext.data.model.SmAnswer;
import com.calrelor.coreext.data.model.SmQuestion;
import com.calrelor.nre.data.field.NPSField;
import com.calrelor.nre.util.Booleans;

public class NPSQuestion extends InputQuestion implements NPSField, IndexIdBiMap.MatrixGetter {
    private String leftHeader;
    private String rightHeader;
    private IndexIdBiMap rowIndexIdBiMap;
    private IndexIdBiMap columnIndexIdBiMap;

    public NPSQuestion(String questionFamily) {
        super(questionFamily);
    }

    @Override
    public Question init(SmQuestion wrapper) {
        super.init(wrapper);
        rowIndexIdBiMap = new IndexIdBiMap();
        rowIndexIdBiMap.fromAnswers(wrapper.answerRows);

        columnIndexIdBiMap = new IndexIdBiMap();
        columnIndexIdBiMap.fromAnswers(wrapper.answerCols);

        // Every column is scanned, hidden ones included, but only visible columns with a position
        // and options count; a later match at the same position overwrites an earlier one, and a
        // header stays null when none matches.
        if (wrapper.answerCols != null && wrapper.answerCols.items != null) {
            for (int i = 0; i < wrapper.answerCols.items.size(); i++) {
                SmAnswer smAnswerCol = wrapper.answerCols.items.get(i);
                if (smAnswerCol.position != null && smAnswerCol.options != null && Booleans.isTrue(smAnswerCol.visible)) {
                    if (smAnswerCol.position == 1) {
                        leftHeader = smAnswerCol.options.description;
                    } else if (smAnswerCol.position == 11) {
                        rightHeader = smAnswerCol.options.description;
                    }
                }
            }
        }

        return this;
    }

    @Override
    public IndexIdBiMap getRowIndexIdBiMap() {
        return rowIndexIdBiMap;
    }

    @Override
    public IndexIdBiMap getColumnIndexIdBiMap() {
        return columnIndexIdBiMap;
    }

    @Override
    public String getLeftHeader() {
        return leftHeader;
    }

    @Override
    public String getRightHeader() {
        return rightHeader;
    }
}
