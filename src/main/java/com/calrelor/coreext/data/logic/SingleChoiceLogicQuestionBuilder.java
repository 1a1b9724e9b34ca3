/*
 * Adds a single choice question's logic entries: "rows" pairs choice ids with the choice tags
 * through the mixer form, and an "other" entry with the other choice's id is added only when that
 * choice exists and asChoice() is true.
 */
package com.calrelor.coreext.data.logic;

import com.calrelor.coreext.data.question.Question;
import com.calrelor.coreext.data.question.SingleChoiceQuestion;

import java.util.List;

/*
 * Logic builder from single choice question.
 */
public class SingleChoiceLogicQuestionBuilder extends LogicQuestionBuilder {

    @Override
    public void init(Question question) throws BuildException {
        super.init(question);
        SingleChoiceQuestion multipleChoiceQuestion = (SingleChoiceQuestion) question;
        List<String> choiceTags = multipleChoiceQuestion.getChoiceTags();
        ArrayEntry rows = makeMixerArrayEntry(multipleChoiceQuestion.getIndexIdBiMap(),
                choiceTags);
        getEntry().put("rows", rows);
        if (multipleChoiceQuestion.getOtherChoice() != null && multipleChoiceQuestion.getOtherChoice().asChoice()) {
            getEntry().put("other", makeOtherEntry(multipleChoiceQuestion.getOtherChoice().getId()));
        }
    }
}
