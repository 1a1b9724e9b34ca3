/*
 * Converts a menu-matrix answer into one entry per filled cell, carrying row id, column id and
 * menu id, then appends any "other" entry. The answer maps each row index to a map from column
 * index to chosen menu index. Each column has its own dropdown map, so the menu index is resolved
 * through the map for that column.
 */
package com.calrelor.coreext.data.answer.response;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.MenuMatrixAnswer;
import com.calrelor.coreext.data.question.IndexIdBiMap;
import com.calrelor.coreext.data.question.MenuMatrixQuestion;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.nre.util.Collectionz;

import java.util.List;
import java.util.Map;

public class MenuMatrixResponseBuilder extends ResponseBuilder {
    @Override
    public boolean init(Question question, Answer answer) {
        if (!super.init(question, answer)) {
            return false;
        }
        MenuMatrixQuestion menuMatrixQuestion = (MenuMatrixQuestion) question;
        Map<Integer, Map<Integer, Integer>> input = ((MenuMatrixAnswer) answer).getInput();
        if (!Collectionz.isEmpty(input)) {
            IndexIdBiMap rowIndexIdBiMap = menuMatrixQuestion.getRowIndexIdBiMap();
            IndexIdBiMap columnIndexIdBiMap = menuMatrixQuestion.getColumnIndexIdBiMap();
            List<IndexIdBiMap> dropdownIndexIdBiMaps = menuMatrixQuestion.getDropdownIndexIdBiMaps();

            for (Map.Entry<Integer, Map<Integer, Integer>> inputRowEntry : input.entrySet()) {
                Map<Integer, Integer> inputRow = inputRowEntry.getValue();
                // A row that is present but has no selections adds nothing.
                if (Collectionz.isEmpty(inputRow)) {
                    continue;
                }

                Integer inputRowIndex = inputRowEntry.getKey();

                for (Integer inputRowColumnIndex : inputRow.keySet()) {
                    Integer inputMenuIndex = inputRow.get(inputRowColumnIndex);
                    // Example: input {2: {1: 0}} gives the row id at index 2, the column id at
                    // index 1, and the id of option 0 in column 1's dropdown.
                    addMatrixMenuIdEntry(
                            rowIndexIdBiMap.getId(inputRowIndex),
                            columnIndexIdBiMap.getId(inputRowColumnIndex),
                            dropdownIndexIdBiMaps.get(inputRowColumnIndex).getId(inputMenuIndex));
                }
            }
        }

        addOtherChoiceEntry(question, answer);

        return true;
    }
}
