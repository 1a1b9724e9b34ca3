/*
 * Builds logic JSON for date-time questions: after the base init it casts the question to
 * DateTimeQuestion and stores its choices, paired through its IndexIdBiMap, under "rows".
 */
package com.calrelor.coreext.data.logic;

import com.calrelor.coreext.data.question.DateTimeQuestion;
import com.calrelor.coreext.data.question.Question;

public class DateTimeLogicQuestionBuilder extends LogicQuestionBuilder {

    @Override
    public void init(Question question) throws BuildException {
        super.init(question);

        DateTimeQuestion dateTimeQuestion = (DateTimeQuestion) question;

        ArrayEntry arrayEntry = makeArrayEntry(dateTimeQuestion.getIndexIdBiMap(), dateTimeQuestion.getChoices());
        getEntry().put("rows", arrayEntry);
    }
}
