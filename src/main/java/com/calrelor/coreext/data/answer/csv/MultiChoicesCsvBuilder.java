/*
 * Exports a multiple-choice question as one column per choice, plus an other-choice column when
 * present. Choice tags go through addTagEntry so image markup is kept. The answer row repeats a
 * choice's tag in its column when that choice is selected and leaves the cell empty otherwise.
 */
package com.calrelor.coreext.data.answer.csv;

import com.calrelor.coreext.data.answer.MultiChoicesAnswer;
import com.calrelor.coreext.data.question.MultiChoicesQuestion;
import com.calrelor.nre.util.Collectionz;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MultiChoicesCsvBuilder extends CsvBuilder {
    @Override
    protected void buildSurveyMeta() {
        List<String> choiceTags = ((MultiChoicesQuestion) getQuestion()).getChoiceTags();
        // offset since addTitle* added to denote column 0 already
        for (int i = 1; i < choiceTags.size(); ++i) {
            addEntry(null);
        }
        addOtherChoiceSurveyMeta();
    }

    @Override
    protected void buildQuestionMeta() {
        for (String tagText : ((MultiChoicesQuestion) getQuestion()).getChoiceTags()) {
            addTagEntry(tagText);
        }
        addOtherChoiceQuestionMeta();
    }

    @Override
    protected void buildAnswer() {
        MultiChoicesQuestion question = ((MultiChoicesQuestion) getQuestion());
        MultiChoicesAnswer answer = (MultiChoicesAnswer) getAnswer();
        Set<Integer> originalSet = answer != null ?
                answer.getInput() :
                null;
        // Copying into a new set turns a null or empty input into an empty set, so the loop below
        // needs no null check.
        Set<Integer> indexAtPosition = new HashSet<>();
        if (!Collectionz.isEmpty(originalSet)) {
            for (Integer e : originalSet) {
                indexAtPosition.add(e);
            }
        }

        List<String> choiceTags = question.getChoiceTags();

        for (int i = 0; i < choiceTags.size(); ++i) {
            // For example, tags [A, B, C] with selected {0, 2} give A, an empty cell, then C.
            addTagEntry(indexAtPosition.contains(i) ? choiceTags.get(i) : null);
        }
        addOtherChoiceAnswer();
    }
}
