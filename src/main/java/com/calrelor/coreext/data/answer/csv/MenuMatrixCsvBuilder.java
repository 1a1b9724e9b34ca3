/*
 * Exports a dropdown matrix as one column per row and column pair in row-major order, followed by
 * an other-choice column when the question has one. Question meta names each cell "row - column",
 * and the answer row resolves the dropdown option chosen in each cell.
 */
package com.calrelor.coreext.data.answer.csv;

import com.calrelor.coreext.data.answer.MenuMatrixAnswer;
import com.calrelor.coreext.data.question.MenuMatrixQuestion;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MenuMatrixCsvBuilder extends CsvBuilder {

    @Override
    protected void buildSurveyMeta() {
        MenuMatrixQuestion question = (MenuMatrixQuestion) getQuestion();
        // For example, 2 rows and 3 columns give 6 cells: the title cell plus 5 empty ones.
        int choiceCount = question.getRowChoices().size() *
                question.getColChoices().size();
        // offset since addTitle* added to denote row 0 already
        for (int i = 1; i < choiceCount; ++i) {
            addEntry(null);
        }
        addOtherChoiceSurveyMeta();
    }

    @Override
    protected void buildQuestionMeta() {
        MenuMatrixQuestion question = (MenuMatrixQuestion) getQuestion();
        List<String> colChoices = question.getColChoices();
        String choice;
        for (String rowChoice : question.getRowChoices()) {
            for (String colChoice : colChoices) {
                choice = rowChoice + " - " + colChoice;
                addHtmlEncodedEntry(choice);
            }
        }
        addOtherChoiceQuestionMeta();
    }

    @Override
    protected void buildAnswer() {
        Map<Integer, Map<Integer, Integer>> input =
                getAnswer() != null ? ((MenuMatrixAnswer) getAnswer()).getInput() : null;
        if (input == null) {
            input = new HashMap<>(); // to process as if all selected values are null
        }
        Map<Integer, Integer> rowInput;
        Integer colInput;
        String value;

        MenuMatrixQuestion question = (MenuMatrixQuestion) getQuestion();
        List<String> rowChoices = question.getRowChoices();
        List<String> colChoices = question.getColChoices();
        List<List<String>> colDropdownChoices = question.getColDropdownChoices();

        // The loops run rows, then columns, in the same order as question meta, so header and
        // answer cells line up.
        for (int i = 0; i < rowChoices.size(); ++i) {
            rowInput = input.get(i);
            if (rowInput == null) {
                rowInput = new HashMap<>(); // keep one entry per column for unanswered rows
            }
            for (int j = 0; j < colChoices.size(); ++j) {
                colInput = rowInput.get(j);
                // The stored number indexes the dropdown list of column j. For example, column 1
                // with options [Low, High] and a stored 1 gives High; no selection gives an empty
                // cell.
                value = colInput == null ? null : colDropdownChoices.get(j).get(colInput);
                addHtmlEncodedEntry(value);
            }
        }
        addOtherChoiceAnswer();
    }
}
