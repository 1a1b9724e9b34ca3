/*
 * Builds logic JSON for demographic questions: after the base init it casts the question to
 * DemographicQuestion and stores its choices, paired through its IndexIdBiMap, under "rows".
 */
package com.calrelor.coreext.data.logic;

import com.calrelor.coreext.data.question.DemographicQuestion;
import com.calrelor.coreext.data.question.Question;

public class DemographicLogicQuestionBuilder extends LogicQuestionBuilder {

    @Override
    public void init(Question question) throws BuildException {
        super.init(question);

        DemographicQuestion choiceQuestion = (DemographicQuestion)question;
        ArrayEntry arrayEntry = makeArrayEntry(choiceQuestion.getIndexIdBiMap(), choiceQuestion.getChoices());
        getEntry().put("rows", arrayEntry);
    }

}
