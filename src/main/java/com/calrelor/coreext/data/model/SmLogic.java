/*
 * Gson model of one skip-logic rule: source question and answer option, skip and destination
 * types, a destination page or question, an active flag and a logic id.
 */
package com.calrelor.coreext.data.model;

public class SmLogic {
    public String sourceAnswerOptionId;
    public String sourceQuestionId;
    public String skipType;
    public String destinationPageId;
    public Boolean active;
    public String destinationType;
    public String logicId;
    public String destinationQuestionId;

    /**
     * Prints every field. String fields are wrapped in single quotes, so a null string shows as
     * 'null', while active prints unquoted.
     */
    @Override
    public String toString() {
        return "SmLogic{" +
                "sourceAnswerOptionId='" + sourceAnswerOptionId + '\'' +
                ", sourceQuestionId='" + sourceQuestionId + '\'' +
                ", skipType='" + skipType + '\'' +
                ", destinationPageId='" + destinationPageId + '\'' +
                ", active=" + active +
                ", destinationType='" + destinationType + '\'' +
                ", logicId='" + logicId + '\'' +
                ", destinationQuestionId='" + destinationQuestionId + '\'' +
                '}';
    }
}
