/*
 * Converts a single-choice matrix answer into one entry per answered row, then writes any "other"
 * text. The answer maps each row index to its one chosen column index. Depending on the question's
 * "other" choice, that text becomes either a single "other" entry or one text entry per row, keyed
 * by that row's id.
 */
package com.calrelor.coreext.data.answer.response;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.SingleChoiceMatrixAnswer;
import com.calrelor.coreext.data.question.IndexIdBiMap;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.coreext.data.question.SingleChoiceMatrixQuestion;
import com.calrelor.nre.data.field.OtherChoice;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.Strings;

import java.util.Map;

public class SingleChoiceMatrixResponseBuilder extends ResponseBuilder {

    @Override
    public boolean init(Question question, Answer answer) {
        if (!super.init(question, answer)) {
            return false;
        }

        SingleChoiceMatrixQuestion singleChoiceMatrixQuestion = (SingleChoiceMatrixQuestion) question;
        SingleChoiceMatrixAnswer singleChoiceMatrixAnswer = (SingleChoiceMatrixAnswer) answer;

        Map<Integer, Integer> input = singleChoiceMatrixAnswer.getInput();
        // Fetched outside the input check because the per-row "other" texts below need row ids
        // even when no cell is chosen.
        IndexIdBiMap rowIndexIdBiMap = singleChoiceMatrixQuestion.getRowIndexIdBiMap();
        if (!Collectionz.isEmpty(input)) {
            IndexIdBiMap columnIndexIdBiMap = singleChoiceMatrixQuestion.getColumnIndexIdBiMap();
            for (Map.Entry<Integer, Integer> inputRowEntry : input.entrySet()) {
                Integer inputRowIndex = inputRowEntry.getKey();
                Integer inputRowColumnIndex = inputRowEntry.getValue();
                addMatrixIdEntry(rowIndexIdBiMap.getId(inputRowIndex), columnIndexIdBiMap.getId(inputRowColumnIndex));
            }
        }

        OtherChoice otherChoice = OtherChoice.get(question);
        if (otherChoice != null) {
            // When the "other" choice does not apply to all rows, the shared base-class handling
            // writes it.
            if (!otherChoice.applyAllRows()) {
                addOtherChoiceEntry(question, answer);
            } else {
                // one "other" text per row
                Map<Integer, String> rowOtherInput = singleChoiceMatrixAnswer.getRowOtherInput();
                if (!Collectionz.isEmpty(rowOtherInput)) {
                    for (Map.Entry<Integer, String> entry : rowOtherInput.entrySet()) {
                        String text = entry.getValue();
                        if (!Strings.isEmpty(text)) {
                            int rowIndex = entry.getKey();
                            // Example: row 3 with text n/a gives an entry with row 3's id as
                            // answer id and n/a as answer text; empty texts add nothing.
                            addMatrixTextEntry(rowIndexIdBiMap.getId(rowIndex), text);
                        }
                    }
                }
            }
        }
        return true;
    }

}
