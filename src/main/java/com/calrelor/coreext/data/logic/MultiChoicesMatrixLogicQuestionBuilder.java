/*
 * Describes a matrix question with multiple choices as a rows array and a cols array. Rows follow
 * displayed order and are remapped through the question's mixer when available. Columns are paired
 * with their ids by plain index and cut to the shorter of the map and the texts.
 */
package com.calrelor.coreext.data.logic;

import com.calrelor.coreext.data.question.MultiChoicesMatrixQuestion;
import com.calrelor.coreext.data.question.Question;

public class MultiChoicesMatrixLogicQuestionBuilder extends LogicQuestionBuilder {


    public MultiChoicesMatrixLogicQuestionBuilder() {
    }

    @Override
    public void init(Question question) throws BuildException {
        super.init(question);

        MultiChoicesMatrixQuestion multiChoicesMatrixQuestion = (MultiChoicesMatrixQuestion) question;
        ArrayEntry rowsEntry = makeMixerArrayEntry(multiChoicesMatrixQuestion.getRowIndexIdBiMap(), multiChoicesMatrixQuestion.getRowChoices());
        getEntry().put(ROWS, rowsEntry);

        ArrayEntry colsEntry = makeArrayEntry(multiChoicesMatrixQuestion.getColumnIndexIdBiMap(), multiChoicesMatrixQuestion.getColChoices());
        getEntry().put(COLS, colsEntry);
    }

}
