/*
 * Ranking logic with no option matcher, so its basic skip logic always reports noAction while
 * advanced rules from QuestionLogic still apply.
 */
package com.calrelor.coreext.data.logic;

public class RankingQuestionLogic extends QuestionLogic {
    public RankingQuestionLogic(String type) {
        super(type);
    }
}
