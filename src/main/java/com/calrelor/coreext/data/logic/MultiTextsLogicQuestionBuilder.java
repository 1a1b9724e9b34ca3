/*
 * Describes a multi-text question as a rows array of its text fields in displayed order. Ids and
 * positions are remapped through the question's mixer when it has one.
 */
package com.calrelor.coreext.data.logic;

import com.calrelor.coreext.data.question.MultiTextsQuestion;
import com.calrelor.coreext.data.question.Question;

public class MultiTextsLogicQuestionBuilder extends LogicQuestionBuilder {


    public MultiTextsLogicQuestionBuilder() {
    }

    @Override
    public void init(Question question) throws BuildException {
        super.init(question);

        MultiTextsQuestion matrixQuestion = (MultiTextsQuestion) question;
        ArrayEntry rowsEntry = makeMixerArrayEntry(matrixQuestion.getIndexIdBiMap(), matrixQuestion.getChoices());
        getEntry().put(ROWS, rowsEntry);
    }

}
