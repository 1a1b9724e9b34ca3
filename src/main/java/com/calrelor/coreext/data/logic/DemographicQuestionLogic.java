/*
 * Passes its type string to QuestionLogic and adds no behavior of its own.
 */
package com.calrelor.coreext.data.logic;

public class DemographicQuestionLogic extends QuestionLogic {

    public DemographicQuestionLogic(String type) {
        super(type);
    }

}
