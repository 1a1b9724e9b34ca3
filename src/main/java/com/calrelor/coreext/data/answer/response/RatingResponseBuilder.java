/*
 * Records a rating answer as at most one entry, the id of row index 0 with the chosen column id,
 * followed by any "other" entry; -1 marks no rating.
 */
package com.calrelor.coreext.data.answer.response;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.RatingAnswer;
import com.calrelor.coreext.data.question.IndexIdBiMap;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.coreext.data.question.RatingQuestion;

public class RatingResponseBuilder extends ResponseBuilder {
    @Override
    public boolean init(Question question, Answer answer) {
        if (!super.init(question, answer)) {
            return false;
        }

        int input = ((RatingAnswer) answer).getInput();
        if (input != -1) {
            RatingQuestion ratingQuestion = (RatingQuestion) question;
            IndexIdBiMap rowIndexIdBiMap = ratingQuestion.getRowIndexIdBiMap();
            IndexIdBiMap columnIndexIdBiMap = ratingQuestion.getColumnIndexIdBiMap();
            addMatrixIdEntry(rowIndexIdBiMap.getId(0), columnIndexIdBiMap.getId(input));
        }
        // Runs even when no rating was chosen, so an answer holding only "other" input may still
        // yield an entry.
        addOtherChoiceEntry(question, answer);
        return true;
    }
}
