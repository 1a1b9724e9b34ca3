package com.calrelor.coreext.data.question;

import com.calrelor.coreext.data.Configs;
import com.calrelor.coreext.data.logic.LogicQuestionBuilder;
import com.calrelor.coreext.data.logic.QuestionLogic;

/**
 * Pairs a question-logic maker and class with the maker of its logic question builder. All three
 * are fixed at construction.
 */
class LogicMakers {
    final Configs.TypeMaker<QuestionLogic> maker;
    final Configs.Clazz<QuestionLogic> clazz;
    final Configs.Maker<LogicQuestionBuilder> questionMaker;

    LogicMakers(Configs.TypeMaker<QuestionLogic> maker, Configs.Clazz<QuestionLogic> clazz,
            Configs.Maker<LogicQuestionBuilder> questionMaker) {
        this.maker = maker;
        this.clazz = clazz;
        this.questionMaker = questionMaker;
    }
}
