/*
 * Inherits choice matching from ChoiceQuestionLogic unchanged; only passes its type along.
 */
package com.calrelor.coreext.data.logic;

public class DropdownQuestionLogic extends ChoiceQuestionLogic {

    public DropdownQuestionLogic(String type) {
        super(type);
    }
}
