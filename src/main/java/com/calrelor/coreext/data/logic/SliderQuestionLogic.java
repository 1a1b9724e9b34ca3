/*
 * Question logic for slider questions that only forwards its type string.
 */
package com.calrelor.coreext.data.logic;

public class SliderQuestionLogic extends QuestionLogic {

    public SliderQuestionLogic(String type) {
        super(type);
    }

}
