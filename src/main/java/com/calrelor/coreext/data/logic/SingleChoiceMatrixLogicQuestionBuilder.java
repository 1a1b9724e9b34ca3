/*
 * Builds the logic entry for a single-choice matrix question. After the base init, it casts the
 * question to SingleChoiceMatrixQuestion and stores a "rows" axis made by makeMixerArrayEntry and
 * a "cols" axis made by makeArrayEntry.
 */
package com.calrelor.coreext.data.logic;

import com.calrelor.coreext.data.question.Question;
import com.calrelor.coreext.data.question.SingleChoiceMatrixQuestion;

public class SingleChoiceMatrixLogicQuestionBuilder extends LogicQuestionBuilder {

    @Override
    public void init(Question q) throws BuildException {
        super.init(q);
        // The cast throws ClassCastException if any other Question type is passed in.
        SingleChoiceMatrixQuestion mq = (SingleChoiceMatrixQuestion)q;

        ArrayEntry axis = makeMixerArrayEntry(mq.getRowIndexIdBiMap(), mq.getRowChoices());
        getEntry().put("rows", axis);

        axis = makeArrayEntry(mq.getColumnIndexIdBiMap(), mq.getColChoices());
        getEntry().put("cols", axis);
    }

}
