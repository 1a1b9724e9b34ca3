/*
 * Exports a ranking question as one column per ranked item. Question meta lists the item names,
 * and the answer row writes the rank label assigned to each item, looked up in the rank list.
 */
package com.calrelor.coreext.data.answer.csv;

import com.calrelor.coreext.data.answer.RankingAnswer;
import com.calrelor.coreext.data.question.RankingQuestion;
import com.calrelor.nre.data.field.RankingField;

import java.util.HashMap;
import java.util.Map;

public class RankingCsvBuilder extends CsvBuilder {
    @Override
    protected void buildSurveyMeta() {
        RankingQuestion question = (RankingQuestion) getQuestion();
        // offset since addTitle* added to denote row 0 already
        for (int i = 1; i < question.getChoices().forRow().size(); ++i) {
            addEntry(null);
        }
    }

    @Override
    protected void buildQuestionMeta() {
        for (String choice : ((RankingQuestion) getQuestion()).getChoices().forRow()) {
            addHtmlEncodedEntry(choice);
        }
    }

    @Override
    protected void buildAnswer() {
        Map<Integer, Integer> input =
                getAnswer() != null ? ((RankingAnswer) getAnswer()).getInput() : null;
        if (input == null) {
            input = new HashMap<>();
        }
        Integer rank;
        String value;

        RankingField.Choices choices = ((RankingQuestion) getQuestion()).getChoices();
        for (int i = 0; i < choices.forRow().size(); ++i) {
            rank = input.get(i);
            // A missing or out-of-range rank gives an empty cell. For example, rank labels [1, 2,
            // 3] with input {0: 2} put 3 in item 0's column.
            value = rank != null && rank != -1 && rank >= 0 && rank < choices.forRank().size() ?
                    choices.forRank().get(rank) : null;

            addHtmlEncodedEntry(value);
        }
    }
}
