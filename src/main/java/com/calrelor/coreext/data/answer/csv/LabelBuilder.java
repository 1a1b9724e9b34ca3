package com.calrelor.coreext.data.answer.csv;

/**
 * Adds no columns of its own, so build returns only the cells the base class adds.
 */
class LabelBuilder extends CsvBuilder {
    @Override
    protected void buildSurveyMeta() {

    }

    @Override
    protected void buildQuestionMeta() {

    }

    @Override
    protected void buildAnswer() {

    }

}
