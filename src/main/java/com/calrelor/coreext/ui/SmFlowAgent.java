/*
 * Adapts the generic FlowAgent interface to a SurveyFlow.Handler. Each call wraps the incoming
 * Context in a fresh SurveyFlow.Context and forwards it to the matching handler method. Inputs are
 * cast on the way in, so saveDocumentInput expects a SurveyResponse and makeFieldInput expects a
 * Question; any other type throws ClassCastException. getUiBuilder is the only method that
 * supplies a default of its own.
 */
package com.calrelor.coreext.ui;

import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.DocumentInput;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.ui.FlowAgent;
import com.calrelor.nre.ui.FlowSetting;
import com.calrelor.nre.ui.PageFlowUiBuilder;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.activity.Quality;

public class SmFlowAgent implements FlowAgent {
    SurveyFlow.Handler handler;

    public SmFlowAgent(SurveyFlow.Handler handler) {
        this.handler = handler;
    }

    @Override
    public void saveDocumentInput(Context context, DocumentInput input) {
        handler.save(smContext(context), (SurveyResponse) input);
    }

    @Override
    public DocumentInput makeDocumentInput(Context context) {
        return handler.make(smContext(context));
    }

    @Override
    public FieldInput makeFieldInput(Context context, Field field) {
        return handler.makeAnswer(smContext(context), (Question) field);
    }

    @Override
    public UiTheme getUiTheme(Context context) {
        return handler.getUiTheme(smContext(context));
    }

    @Override
    public FlowSetting getFlowSetting(Context context) {
        return handler.getFlowSetting(smContext(context));
    }

    @Override
    public Quality.Controller getQualityController(Context context) {
        return handler.getQualityController(smContext(context));
    }

    @Override
    public UiListener getUiListener(Context context) {
        return handler.getUiListener(smContext(context));
    }

    @Override
    public PageFlowUiBuilder getUiBuilder(Context context) {
        PageFlowUiBuilder uiBuilder = handler.getPageFlowUiBuilder(smContext(context));
        // A null builder from the handler is replaced by a new SmFlowUiBuilder, so callers always
        // get a builder. Every other handler result, including a null theme or flow setting,
        // passes through unchanged.
        return uiBuilder == null ? new SmFlowUiBuilder() : uiBuilder;
    }

    final protected SurveyFlow.Context smContext(Context context) {
        return new SurveyFlow.Context(context);
    }
}
