/*
 * Adds a ranking question's logic entries: "rows" pairs row ids with the row choices through the
 * mixer form, and "cols" pairs rank column ids with the rank choices.
 */
package com.calrelor.coreext.data.logic;

import com.calrelor.coreext.data.question.Question;
import com.calrelor.coreext.data.question.RankingQuestion;
import com.calrelor.nre.data.field.RankingField;

/*
 * Logic builder from ranking question.
 */
public class RankingLogicQuestionBuilder extends LogicQuestionBuilder {

    @Override
    public void init(Question question) throws BuildException {
        super.init(question);
        RankingQuestion rankingQuestion = (RankingQuestion) question;
        RankingField.Choices choices = rankingQuestion.getChoices();
        ArrayEntry rows = makeMixerArrayEntry(rankingQuestion.getRowIndexIdBiMap(), choices.forRow());
        getEntry().put("rows", rows);
        ArrayEntry cols = makeArrayEntry(rankingQuestion.getColumnIndexIdBiMap(), choices.forRank());
        getEntry().put("cols", cols);
    }
}
