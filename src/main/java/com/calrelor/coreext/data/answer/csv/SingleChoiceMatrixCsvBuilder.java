package com.calrelor.coreext.data.answer.csv;

import com.calrelor.coreext.data.answer.SingleChoiceMatrixAnswer;
import com.calrelor.coreext.data.question.SingleChoiceMatrixQuestion;
import com.calrelor.nre.data.field.OtherChoice;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SingleChoiceMatrixCsvBuilder extends CsvBuilder {

    public SingleChoiceMatrixCsvBuilder() {
    }

    @Override
    protected void buildSurveyMeta() {
        // Add empty entries for the rows after the first.
        SingleChoiceMatrixQuestion question = (SingleChoiceMatrixQuestion) getQuestion();
        List<String> rowChoices = question.getRowChoices();
        // The loop starts at 1, so a matrix with 3 rows adds 2 empty entries here.
        for (int i = 1; i < rowChoices.size(); ++i) {
            addEntry(null);
        }
        // Check for other choice field.
        OtherChoice otherChoice = OtherChoice.get(getQuestion());
        if (otherChoice != null) {
            if (otherChoice.applyAllRows()) {
                // "Other" Choice is applied to all rows, add instances for them.
                for (int i = 0; i < rowChoices.size(); ++i) {
                    addEntry(null);
                }
            }
            else {
                // Add "Other" Choice for the full matrix question.
                addOtherChoiceSurveyMeta();
            }
        }
    }

    @Override
    protected void buildQuestionMeta() {
        OtherChoice otherChoice = OtherChoice.get(getQuestion());
        String otherTitle = null;
        // otherTitle stays null unless "other" applies to all rows, and the loop below treats
        // non-null as that signal. A missing title becomes "" so each row still gets its extra
        // column.
        if (otherChoice != null && otherChoice.applyAllRows()) {
            // "Other" Choice is applied to all rows, get the title.
            otherTitle = otherChoice.getTitle();
            if (otherTitle == null) {
                otherTitle = "";
            }
        }
        for (String rowChoice : ((SingleChoiceMatrixQuestion)getQuestion()).getRowChoices()) {
            addHtmlEncodedEntry(rowChoice);
            if (otherTitle != null) {
                // For "other" choices that are applied to all rows, add the other choice title per row.
                addHtmlEncodedEntry(otherTitle);
            }
        }
        // The whole-question "other" adds its entries once, after all row entries, in all three
        // record types.
        if (otherChoice != null && !otherChoice.applyAllRows()) {
            // "Other" Choice is applied to the full matrix question.
            addOtherChoiceQuestionMeta();
        }
    }

    @Override
    protected void buildAnswer() {
        SingleChoiceMatrixAnswer answer = (SingleChoiceMatrixAnswer) getAnswer();
        OtherChoice otherChoice = OtherChoice.get(getQuestion());
        Map<Integer, String> rowOtherInputs = null;
        if (otherChoice != null && otherChoice.applyAllRows()) {
            // "Other" Choice is applied to all rows, get the "other" inputs.
            rowOtherInputs = (answer != null) ? answer.getRowOtherInput() : null;
            // With no stored "other" inputs, each row still writes its "other" column, as a null
            // entry.
            if (rowOtherInputs == null) {
                // Use an empty map, so we can avoid nullness checking.
                rowOtherInputs = new HashMap<>();
            }
        }
        Map<Integer, Integer> inputs = (answer != null) ? answer.getInput() : null;
        if (inputs == null) {
            // Use an empty map, so we don't have to perform null checking on it on every row.
            inputs = new HashMap<>();
        }
        SingleChoiceMatrixQuestion question = (SingleChoiceMatrixQuestion) getQuestion();
        List<String> rowChoices = question.getRowChoices();
        List<String> colChoices = question.getColChoices();
        for (int row = 0; row < rowChoices.size(); ++row) {
            // The inputs map a row index to a column index. A row with no entry gives null. With
            // columns [a, b, c] and inputs {0: 2}, row 0 writes "c" and the other rows write null.
            // The column index must be within colChoices.
            Integer col = inputs.get(row);
            addHtmlEncodedEntry((col == null) ? null : colChoices.get(col));
            if (rowOtherInputs != null) {
                // "Other" Choice is applied to all rows, add the "other" input for each row.
                addEntry(rowOtherInputs.get(row));
            }
        }
        if (otherChoice != null && !otherChoice.applyAllRows()) {
            // "Other" Choice is applied to the full matrix question.
            addOtherChoiceAnswer();
        }
    }
}
