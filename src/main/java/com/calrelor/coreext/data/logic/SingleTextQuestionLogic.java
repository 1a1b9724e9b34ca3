/*
 * Question logic for single-text questions that only forwards its type string.
 */
package com.calrelor.coreext.data.logic;

public class SingleTextQuestionLogic extends QuestionLogic {

    public SingleTextQuestionLogic(String type) {
        super(type);
    }

}
