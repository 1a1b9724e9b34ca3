/*
 * Adds a rating question's logic entries: one row built from row index 0 at position 1, and
 * columns pairing column ids with the rating labels.
 */
package com.calrelor.coreext.data.logic;

import com.calrelor.coreext.data.question.Question;
import com.calrelor.coreext.data.question.RatingQuestion;

import java.util.List;

public class RatingLogicQuestionBuilder extends LogicQuestionBuilder {
    @Override
    public void init(Question question) throws BuildException {
        super.init(question);
        RatingQuestion ratingQuestion = (RatingQuestion) question;
        // rows holds a single option (the first row), cols holds the labels
        Entry option = new Entry()
                .put("id", ratingQuestion.getRowIndexIdBiMap().getId(0))
                .put("position", 1);
        List<String> labels = ratingQuestion.getLabels();
        // Each label is paired with the column id at the same index.
        ArrayEntry cols = makeArrayEntry(ratingQuestion.getColumnIndexIdBiMap(), labels);
        getEntry().put("rows", new ArrayEntry().add(option))
                .put("cols", cols);
    }
}
