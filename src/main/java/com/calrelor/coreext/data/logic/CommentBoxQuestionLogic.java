/*
 * Passes its type string to QuestionLogic and adds no behavior of its own.
 */
package com.calrelor.coreext.data.logic;

public class CommentBoxQuestionLogic extends QuestionLogic {

    public CommentBoxQuestionLogic(String type) {
        super(type);
    }

}
