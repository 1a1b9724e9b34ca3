/*
 * Passes its schema to QuestionLogic and overrides nothing.
 */
package com.calrelor.coreext.data.logic;

public class MenuMatrixQuestionLogic extends QuestionLogic {

    public MenuMatrixQuestionLogic(String schema) {
        super(schema);
    }

}
