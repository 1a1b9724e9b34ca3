package com.calrelor.anywhere.repository;

import com.calrelor.coreext.data.answer.csv.CsvBuilder;

// Csv builder for questions that take no input: adds nothing of its own
class LabelBuilder extends CsvBuilder {

    /**
     * All three steps are empty, so output comes only from CsvBuilder itself.
     */
    @Override
    protected void buildSurveyMeta() {}

    @Override
    protected void buildQuestionMeta() {}

    @Override
    protected void buildAnswer() {}
}
