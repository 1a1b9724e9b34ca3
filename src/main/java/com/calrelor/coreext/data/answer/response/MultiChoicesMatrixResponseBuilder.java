/*
 * Converts a multi-choice matrix answer into one entry per selected cell, using the row id as
 * answer id plus the column id, then appends any "other" entry. The answer maps each row index to
 * the set of selected column indexes. Returns false without entries when the base class finds the
 * answer totally empty.
 */
package com.calrelor.coreext.data.answer.response;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.MultiChoicesMatrixAnswer;
import com.calrelor.coreext.data.question.IndexIdBiMap;
import com.calrelor.coreext.data.question.MultiChoicesMatrixQuestion;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.nre.util.Collectionz;

import java.util.Map;
import java.util.Set;

public class MultiChoicesMatrixResponseBuilder extends ResponseBuilder {
    @Override
    public boolean init(Question question, Answer answer) {
        if (!super.init(question, answer)) {
            return false;
        }

        Map<Integer, Set<Integer>> input = ((MultiChoicesMatrixAnswer) answer).getInput();
        if (!Collectionz.isEmpty(input)) {
            MultiChoicesMatrixQuestion multiChoicesMatrixQuestion = (MultiChoicesMatrixQuestion) question;
            IndexIdBiMap rowIndexIdBiMap = multiChoicesMatrixQuestion.getRowIndexIdBiMap();
            IndexIdBiMap columnIndexIdBiMap = multiChoicesMatrixQuestion.getColumnIndexIdBiMap();

            for (Map.Entry<Integer, Set<Integer>> inputRowEntry : input.entrySet()) {
                Set<Integer> inputRow = inputRowEntry.getValue();
                // A row key whose set is empty yields no entries.
                if (Collectionz.isEmpty(inputRow)) {
                    continue;
                }

                Integer inputRowIndex = inputRowEntry.getKey();
                // Example: {0: {1, 3}} yields two entries, row 0 with column 1 and row 0 with
                // column 3.
                for (Integer inputRowColumnIndex : inputRow) {
                    addMatrixIdEntry(
                            rowIndexIdBiMap.getId(inputRowIndex),
                            columnIndexIdBiMap.getId(inputRowColumnIndex));
                }
            }
        }

        addOtherChoiceEntry(question, answer);

        return true;
    }
}
