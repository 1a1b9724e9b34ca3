/*
 * Records a net promoter score as a single matrix-style entry: the id of row index 0 as answer id
 * and the column id for the chosen score.
 */
package com.calrelor.coreext.data.answer.response;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.NPSAnswer;
import com.calrelor.coreext.data.question.IndexIdBiMap;
import com.calrelor.coreext.data.question.NPSQuestion;
import com.calrelor.coreext.data.question.Question;

public class NPSResponseBuilder extends ResponseBuilder {
    @Override
    public boolean init(Question question, Answer answer) {
        if (!super.init(question, answer)) {
            return false;
        }

        int inputScore = ((NPSAnswer) answer).getInput();
        // -1 means no score was chosen, leaving the entry list empty. Example: score 9 maps to the
        // column id at index 9.
        if (inputScore != -1) {
            NPSQuestion npsQuestion = (NPSQuestion) question;
            IndexIdBiMap rowIndexIdBiMap = npsQuestion.getRowIndexIdBiMap();
            IndexIdBiMap columnIndexIdBiMap = npsQuestion.getColumnIndexIdBiMap();

            addMatrixIdEntry(
                    rowIndexIdBiMap.getId(0),
                    columnIndexIdBiMap.getId(inputScore));
        }
        return true;
    }
}
