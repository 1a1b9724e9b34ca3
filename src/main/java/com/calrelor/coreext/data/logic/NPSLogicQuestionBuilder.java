/*
 * Describes an NPS question as rows and cols arrays built directly from its two index/id maps.
 * Because no texts are passed, each entry's text is its zero-based index, and one entry is made
 * for every index in each map.
 */
package com.calrelor.coreext.data.logic;

import com.calrelor.coreext.data.question.NPSQuestion;
import com.calrelor.coreext.data.question.Question;

public class NPSLogicQuestionBuilder extends LogicQuestionBuilder {


    public NPSLogicQuestionBuilder() {
    }

    @Override
    public void init(Question question) throws BuildException {
        super.init(question);

        NPSQuestion npsQuestion = (NPSQuestion) question;
        ArrayEntry rowEntry = makeArrayEntry(npsQuestion.getRowIndexIdBiMap());
        getEntry().put(ROWS, rowEntry);

        ArrayEntry colEntry = makeArrayEntry(npsQuestion.getColumnIndexIdBiMap());
        getEntry().put(COLS, colEntry);
    }

}
