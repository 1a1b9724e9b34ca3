/*
 * Base type for every answer kind. It holds the id, the type tag, the trap flag and the A/B title
 * index, and exposes them through the FieldInput and ABTitle.Store interfaces. setContextProvider
 * injects a provider, and getContext wraps whatever field context that provider returns in an
 * _AnswerContext, which casts the document, input and field to Survey, SurveyResponse and
 * Question. setContextEnabled lets a caller switch the context off for a stretch of work and hands
 * back the previous flag so it can be restored afterwards.
 */
package com.calrelor.coreext.data.answer;

import com.calrelor.coreext.data.Survey;
import com.calrelor.coreext.data.TrapCapable;
import com.calrelor.coreext.data.question.ABTitle;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.nre.data.input.FieldInput;

public abstract class Answer implements FieldInput, FieldInput.Context.Aware, ABTitle.Store, TrapCapable {
    String id;
    String type;
    /**
     * The provider, the enabled flag and the trap flag are transient, so Java and Gson
     * serialization skip them and they travel with the live object only.
     */
    transient FieldInput.Context.Provider contextProvider;
    // can be switched off temporarily with setContextEnabled
    transient boolean contextEnabled = true;
    /**
     * Boxed so that null can mean no title index was ever set, as distinct from index 0.
     */
    Integer abTitleIndex;
    private transient boolean isTrap = false;

    protected Answer(String type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    @Override
    public final boolean isTrap() {
        return isTrap;
    }

    public final void asTrap() {
        isTrap = true;
    }

    // FieldInput
    @Override
    public final String getFieldId() {
        return getId();
    }

    @Override
    public final String getFieldType() {
        return getType();
    }

    // Context.Aware
    @Override
    public final void setContextProvider(FieldInput.Context.Provider contextProvider) {
        this.contextProvider = contextProvider;
        // Installing a provider always re-enables the context, so an earlier
        // setContextEnabled(false) does not outlive a new provider.
        this.contextEnabled = true;
    }

    // ABTitle.Store
    @Override
    public Integer getABTitleIndex() {
        return abTitleIndex;
    }

    @Override
    public void setABTitleIndex(int titleIndex) {
        this.abTitleIndex = titleIndex;
    }

    public final Context getContext() {
        // While disabled this returns null even when a provider is present, so callers must treat
        // null as meaning either disabled or no context.
        if (!contextEnabled) {
            return null;
        }
        FieldInput.Context context = null;
        if (contextProvider != null) {
            context = contextProvider.getFieldInputContext();
        }
        // A new wrapper is built on each call, and the result is null when there is no provider or
        // the provider returns null.
        return context == null ? null : new _AnswerContext(context);
    }

    public final boolean setContextEnabled(boolean contextEnabled) {
        // Returns the prior flag so a caller can restore it in a finally block, as the funnel
        // checks in the subclasses do.
        boolean old = this.contextEnabled;
        this.contextEnabled = contextEnabled;
        return old;
    }

    public interface Context {
        long getId();

        Survey getSurvey();

        SurveyResponse getSurveyResponse();

        Question getQuestion();
    }

    static class _AnswerContext implements Context {
        private final FieldInput.Context context;

        _AnswerContext(FieldInput.Context context) {
            this.context = context;
        }

        @Override
        public long getId() {
            return context.getId();
        }

        @Override
        public Survey getSurvey() {
            // These casts throw ClassCastException when the provider's document, input or field is
            // not of the survey types.
            return (Survey) context.getDocument();
        }

        @Override
        public SurveyResponse getSurveyResponse() {
            return (SurveyResponse) context.getDocumentInput();
        }

        @Override
        public Question getQuestion() {
            return (Question) context.getField();
        }
    }
}
