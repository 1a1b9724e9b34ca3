/*
 * Passes its schema to QuestionLogic and overrides nothing.
 */
package com.calrelor.coreext.data.logic;

public class MultiTextsQuestionLogic extends QuestionLogic {

    public MultiTextsQuestionLogic(String schema) {
        super(schema);
    }

}
