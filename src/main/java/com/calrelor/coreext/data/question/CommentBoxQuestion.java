/*
 * Multi-line text input question with no behavior of its own; it takes the comment box and string
 * constraint roles only by declaring those interfaces.
 */
package com.calrelor.coreext.data.question;

import com.calrelor.coreext.data.constraint.StringConstraintCapable;
import com.calrelor.nre.data.field.CommentBoxField;

public class CommentBoxQuestion extends InputQuestion implements CommentBoxField, StringConstraintCapable {
    public CommentBoxQuestion(String subtype) {
        super(subtype);
    }
}
