/*
 * Converts a ranking answer into one entry per ranked item, holding the item's row id and the
 * rank's column id. The answer maps each item's row index to its rank column index. Items left
 * unranked carry -1 and produce no entry.
 */
package com.calrelor.coreext.data.answer.response;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.RankingAnswer;
import com.calrelor.coreext.data.question.IndexIdBiMap;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.coreext.data.question.RankingQuestion;
import com.calrelor.nre.util.Collectionz;

import java.util.Map;

public class RankingResponseBuilder extends ResponseBuilder {
    @Override
    public boolean init(Question question, Answer answer) {
        if (!super.init(question, answer)) {
            return false;
        }

        Map<Integer, Integer> input = ((RankingAnswer) answer).getInput();
        if (!Collectionz.isEmpty(input)) {
            RankingQuestion rankingQuestion = (RankingQuestion) question;
            IndexIdBiMap rowIndexIdBiMap = rankingQuestion.getRowIndexIdBiMap();
            IndexIdBiMap columnIndexIdBiMap = rankingQuestion.getColumnIndexIdBiMap();

            // Example: {0: 2, 1: -1} gives one entry, row 0's id with column 2's id; row 1 is
            // skipped.
            for (Map.Entry<Integer, Integer> inputRowEntry : input.entrySet()) {
                Integer inputRowIndex = inputRowEntry.getKey();
                Integer inputRowColumnIndex = inputRowEntry.getValue();
                if (inputRowColumnIndex != -1 /* isn't ranked */) {
                    addMatrixIdEntry(rowIndexIdBiMap.getId(inputRowIndex), columnIndexIdBiMap.getId(inputRowColumnIndex));
                }
            }
        }

        return true;
    }
}
