/*
 * Comment-box answer that reuses TextAnswer as is, adding only its own class.
 */
package com.calrelor.coreext.data.answer;

public class CommentBoxAnswer extends TextAnswer {
    public CommentBoxAnswer(String type) {
        super(type);
    }
}
