/*
 * Gson model linking a custom variable's label and name to a question id and a page id.
 */
package com.calrelor.coreext.data.model;

public class SmCustomVariable {

    public String variableLabel;
    public String variableName;
    public String questionId;
    public String pageId;

}
