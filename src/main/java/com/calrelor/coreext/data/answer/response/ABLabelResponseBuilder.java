/*
 * Builds one response entry for an A/B label assignment, recording that assignment's id and page
 * id rather than any answer content.
 */
package com.calrelor.coreext.data.answer.response;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.question.ABLabel;
import com.calrelor.coreext.data.question.Question;

public class ABLabelResponseBuilder extends ResponseBuilder {
    @Override
    public final boolean init(Question question, Answer answer) {
        throw new IllegalArgumentException("use init(Question question, Assignment assignment) instead");
    }

    /**
     * Use this in place of the two-argument init, which always throws; it starts a fresh entry
     * list first.
     */
    public void init(Question question, ABLabel.Store.Assignment assignment) {
        super.init(question);
        newEntry().addABLabelAssignment(assignment);
    }
}
