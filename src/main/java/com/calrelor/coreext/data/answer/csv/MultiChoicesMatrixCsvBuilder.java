/*
 * Exports a checkbox matrix as one column per row and column pair in row-major order, plus an
 * other-choice column when present. Question meta names each cell "row - column". For each row
 * index, the answer row holds the set of checked column indexes and writes the column label into
 * each checked cell.
 */
package com.calrelor.coreext.data.answer.csv;

import com.calrelor.coreext.data.answer.MultiChoicesMatrixAnswer;
import com.calrelor.coreext.data.question.MultiChoicesMatrixQuestion;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MultiChoicesMatrixCsvBuilder extends CsvBuilder {
    @Override
    protected void buildSurveyMeta() {
        MultiChoicesMatrixQuestion question = (MultiChoicesMatrixQuestion) getQuestion();
        // For example, 3 rows and 2 columns give 6 cells: the title cell plus 5 empty ones.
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
        MultiChoicesMatrixQuestion question = (MultiChoicesMatrixQuestion) getQuestion();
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
        Map<Integer, Set<Integer>> input =
                getAnswer() != null ? ((MultiChoicesMatrixAnswer) getAnswer()).getInput() : null;
        if (input == null) {
            input = new HashMap<>(); // to process as if all selected values are null
        }
        Set<Integer> rowInput;

        MultiChoicesMatrixQuestion question = (MultiChoicesMatrixQuestion) getQuestion();
        List<String> rowChoices = question.getRowChoices();
        List<String> colChoices = question.getColChoices();

        for (int i = 0; i < rowChoices.size(); ++i) {
            rowInput = input.get(i);
            if (rowInput == null) {
                // An unanswered row becomes an empty set, so it still contributes one empty cell
                // per column.
                rowInput = new HashSet<>();
            }
            for (int j = 0; j < colChoices.size(); ++j) {
                // For example, columns [Yes, No] with row set {0} give Yes and then an empty cell.
                addHtmlEncodedEntry(rowInput.contains(j) ? colChoices.get(j) : null);
            }
        }
        addOtherChoiceAnswer();
    }
}
