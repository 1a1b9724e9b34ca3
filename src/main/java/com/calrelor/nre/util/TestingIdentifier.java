/*
 * Holds an identifier made of a Type, optional row and column indexes and a field type, filled
 * through setters that each return this so calls can be chained; type starts as ANSWER.
 */
package com.calrelor.nre.util;

import android.view.View;

import javax.inject.Inject;

public class TestingIdentifier {

    private Type type = Type.ANSWER;
    /**
     * Boxed so that null marks an index never set, distinct from 0.
     */
    private Integer rowIndex;
    private Integer columnIndex;
    private String fieldType;

    @Inject
    public TestingIdentifier() {
    }

    public TestingIdentifier type(Type type) {
        this.type = type;
        return this;
    }

    public TestingIdentifier rowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
        return this;
    }

    public TestingIdentifier columnIndex(int columnIndex) {
        this.columnIndex = columnIndex;
        return this;
    }

    public TestingIdentifier fieldType(String fieldType) {
        this.fieldType = fieldType;
        return this;
    }

    public void set(View view) {
    }

    public enum Type {
        BLOCK_TITLE("blockTitle"),
        FIELD("field"),
        FIELD_TITLE("fieldTitle"),
        ANSWER("answer"),
        ANSWER_OTHER_AS_COMMENT("answer_otherAsComment"),
        ANSWER_OTHER_AS_CHOICE("answer_otherAsChoice"),
        ANSWER_NA("answer_na"),
        ANSWER_DROPDOWN("answer_dropdown"),
        ANSWER_REORDER("answer_reorder"),
        ANSWER_DATE("answer_date"),
        ANSWER_TIME("answer_time"),
        ANSWER_TITLE("answerTitle"),
        INPUT_REQUIRED("inputRequired"),
        MATRIX_ACCORDION_ARROW("matrixAccordionArrow"),
        MATRIX_ACCORDION_CARD("matrixAccordionCard");


        /**
         * Holds the lower-camel string such as "answer_na", which differs from the enum's name(),
         * returning "ANSWER_NA".
         */
        public final String name;

        Type(String name) {
            this.name = name;
        }
    }
}
