/*
 * Wraps a generic LogicContext so that survey logic sees typed views: the document as a Survey,
 * the input as a SurveyResponse, and actions through a SurveyActionController. The generic getters
 * are final and return those same typed views, so callers of either interface get the same
 * objects.
 */
package com.calrelor.coreext.data.logic;

import com.calrelor.coreext.data.Page;
import com.calrelor.coreext.data.Survey;
import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.input.DocumentInput;
import com.calrelor.nre.data.logic.LogicActionController;
import com.calrelor.nre.data.logic.LogicContext;
import com.calrelor.nre.ui.navigator.DocumentIndexer;

public class SurveyLogicContext implements LogicContext {

    private final LogicContext context;
    private final SurveyActionController actionController;

    public SurveyLogicContext(LogicContext context) {
        this.context = context;
        // The adapter is built once here, so later getActionController calls return this same
        // instance even if the wrapped context would now hand out a different controller.
        actionController = new SurveyActionController(context.getActionController());
    }

    public Survey getSurvey() {
        // The cast runs on every call, and a document that is not a Survey throws
        // ClassCastException.
        return (Survey)context.getDocument();
    }

    public SurveyResponse getSurveyResponse() {
        return (SurveyResponse)context.getDocumentInput();
    }

    public SurveyActionController getSurveyActionController() {
        return actionController;
    }

    /**
     * Looks up the page's block index by its id through the DocumentIndexer obtained for this
     * survey.
     */
    public int getPageIndex(Page page) {
        return DocumentIndexer.get(getSurvey()).getBlockIndex(page.getId());
    }

    /**
     * Being final, this method keeps the generic getter tied to the typed Survey view. The other
     * two overrides work the same way.
     */
    @Override
    public final Document getDocument() {
        return getSurvey();
    }

    @Override
    public final DocumentInput getDocumentInput() {
        return getSurveyResponse();
    }

    @Override
    public final LogicActionController getActionController() {
        return getSurveyActionController();
    }

}
