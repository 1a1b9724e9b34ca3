/*
 * Choice logic for single-choice questions that only passes its type string on.
 */
package com.calrelor.coreext.data.logic;

public class SingleChoiceQuestionLogic extends ChoiceQuestionLogic {

    public SingleChoiceQuestionLogic(String type) {
        super(type);
    }

}
