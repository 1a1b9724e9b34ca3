/*
 * Passes its schema to QuestionLogic and overrides nothing.
 */
package com.calrelor.coreext.data.logic;

public class MultiChoicesMatrixQuestionLogic extends QuestionLogic {

    public MultiChoicesMatrixQuestionLogic(String schema) {
        super(schema);
    }

}
