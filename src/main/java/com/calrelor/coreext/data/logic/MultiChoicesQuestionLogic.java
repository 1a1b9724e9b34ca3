/*
 * Matches logic options against a multi-choice answer. It collects the ids of every selected
 * choice, including a selected other choice, and returns a matcher that accepts exactly those ids.
 * The answer's context is switched off while it is read and the previous setting is restored in
 * finally, even if reading throws. A non-matching answer type, or a selection that yields no ids,
 * returns null.
 */
package com.calrelor.coreext.data.logic;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.MultiChoicesAnswer;
import com.calrelor.coreext.data.question.IndexIdBiMap;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.Strings;

import java.util.HashSet;
import java.util.Set;

public class MultiChoicesQuestionLogic extends ChoiceQuestionLogic {

    public MultiChoicesQuestionLogic(String schema) {
        super(schema);
    }

    @Override
    protected OptionMatcher getOptionMatcher(QuestionLogicContext logicContext, Answer answer) {
        if (!(answer instanceof MultiChoicesAnswer)) {
            return null;
        }

        boolean oldContextEnabled = answer.setContextEnabled(false);
        try {
            final Set<String> optionIds = new HashSet<>();

            // Added first, so the other choice counts even when no regular index is selected.
            String otherId = getSelectedOtherChoiceId(logicContext, answer);
            if (otherId != null) {
                optionIds.add(otherId);
            }

            MultiChoicesAnswer multiChoicesAnswer = (MultiChoicesAnswer) answer;
            if (!Collectionz.isEmpty(multiChoicesAnswer.getInput())) {
                Question question = logicContext.getQuestion();
                // A question without an index/id map turns no indexes into ids, leaving at most
                // the other id.
                if (question instanceof IndexIdBiMap.Getter) {
                    IndexIdBiMap indexIdBiMap = ((IndexIdBiMap.Getter) question).getIndexIdBiMap();
                    for (Integer index : multiChoicesAnswer.getInput()) {
                        String selectedId = indexIdBiMap.getId(index);
                        // Indexes with a null or empty id are skipped rather than matched.
                        if (!Strings.isEmpty(selectedId)) {
                            optionIds.add(selectedId);
                        }
                    }
                }
            }

            return _getOptionMatcher(optionIds);
        } finally {
            answer.setContextEnabled(oldContextEnabled);
        }
    }

    private OptionMatcher _getOptionMatcher(Set<String> optionIds) {
        // An empty set gives null, the same result as an unsupported answer type. Otherwise the
        // lambda checks set membership, so selecting ids a and c matches a and c only.
        return optionIds.isEmpty() ? null : id -> optionIds.contains(id);
    }

}
