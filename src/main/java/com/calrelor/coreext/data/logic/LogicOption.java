/*
 * Holds one skip-logic rule copied from an SmLogic record. init copies the record's fields, and
 * the Question subclass also copies the source answer option and the destination question. The two
 * static sets list the known skip-type strings and destination-type strings.
 */
package com.calrelor.coreext.data.logic;

import com.calrelor.coreext.data.model.SmLogic;

import java.util.HashSet;
import java.util.Set;

class LogicOption {
    static Set<String> SKIP_TYPE = new HashSet<>();

    static {
        SKIP_TYPE.add("question_conditional_row");
        SKIP_TYPE.add("question_conditional_col");
        SKIP_TYPE.add("page_unconditional");
    }

    // skip logic to DESTINATION
    static Set<String> DESTINATION_TYPE = new HashSet<>();

    static {
        DESTINATION_TYPE.add("skip_to_page");
        DESTINATION_TYPE.add("end_survey");
        DESTINATION_TYPE.add("disqualify_respondent");
    }

    String logicId;
    String skipType;
    boolean active;
    String destinationPageId;
    String destinationType;

    void init(SmLogic option) {
        this.logicId = option.logicId;
        this.skipType = option.skipType;
        // A null active flag on the source record gives an active option, so only an explicit
        // false turns the rule off.
        this.active = option.active != null ? option.active : true;
        this.destinationPageId = option.destinationPageId;
        this.destinationType = option.destinationType;
    }

    /**
     * Adds the answer option that triggers the rule and the question it jumps to. init calls
     * super.init first, so the shared fields are set before these two.
     */
    static class Question extends LogicOption {
        String sourceAnswerOptionId;
        String destinationQuestionId;

        @Override
        void init(SmLogic option) {
            super.init(option);
            this.sourceAnswerOptionId = option.sourceAnswerOptionId;
            this.destinationQuestionId = option.destinationQuestionId;
        }
    }
}
