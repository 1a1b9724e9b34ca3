/*
 * Passes its type string to QuestionLogic and adds no behavior of its own.
 */
package com.calrelor.coreext.data.logic;

public class DateTimeQuestionLogic extends QuestionLogic {

    public DateTimeQuestionLogic(String type) {
        super(type);
    }

}
