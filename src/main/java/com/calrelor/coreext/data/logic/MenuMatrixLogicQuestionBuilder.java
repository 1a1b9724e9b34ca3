/*
 * Describes a menu matrix question. Rows are resolved through the question's mixer, and each
 * column entry carries its own dropdown answer options under col_choices. The loop is driven by
 * the column texts, and the dropdown maps and choice lists are read at the same index, so those
 * lists need at least as many elements as there are columns.
 */
package com.calrelor.coreext.data.logic;

import com.calrelor.coreext.data.question.IndexIdBiMap;
import com.calrelor.coreext.data.question.MenuMatrixQuestion;
import com.calrelor.coreext.data.question.Question;

import java.util.List;

public class MenuMatrixLogicQuestionBuilder extends LogicQuestionBuilder {


    public MenuMatrixLogicQuestionBuilder() {
    }

    @Override
    public void init(Question question) throws BuildException {
        super.init(question);

        MenuMatrixQuestion menuMatrixQuestion = (MenuMatrixQuestion) question;
        ArrayEntry rowsEntry = makeMixerArrayEntry(menuMatrixQuestion.getRowIndexIdBiMap(), menuMatrixQuestion.getRowChoices());
        getEntry().put(ROWS, rowsEntry);

        List<String> columns = menuMatrixQuestion.getColChoices();
        ArrayEntry colsEntry = new ArrayEntry();
        for (int index = 0; index < columns.size(); index++) {
            String column = columns.get(index);
            // Column id and one-based position come from the column map at the loop index, with no
            // mixer remapping.
            Entry colEntry = makeEntry(menuMatrixQuestion.getColumnIndexIdBiMap(), index, column);

            IndexIdBiMap dropdownIndexIdBiMap = menuMatrixQuestion.getDropdownIndexIdBiMaps().get(index);
            List<String> dropdownChoices = menuMatrixQuestion.getColDropdownChoices().get(index);
            // Each column's dropdown entries are cut to the shorter of that column's id map and
            // choice list.
            ArrayEntry answerOptionsEntry = makeArrayEntry(dropdownIndexIdBiMap, dropdownChoices);
            colEntry.put(COL_CHOICES, answerOptionsEntry);

            colsEntry.add(colEntry);

        }
        getEntry().put(COLS, colsEntry);
    }

}
