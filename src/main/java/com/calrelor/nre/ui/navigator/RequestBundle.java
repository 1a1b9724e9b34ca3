/*
 * Each put method checks an object into the Checkroom and stores the returned key as a string
 * extra. Each get method reads that extra and fetches the object, returning null when the key is
 * absent. The request code lives only on this object and is never written to the intent.
 */
package com.calrelor.nre.ui.navigator;

import android.content.Intent;

import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.input.DocumentInput;
import com.calrelor.nre.ui.FlowAgent;
import com.calrelor.nre.util.Checkroom;

/**
 * Passes the flow agent, document and document input through an intent as checkroom tickets.
 */
public class RequestBundle<T extends FlowAgent> {
    final static String FLOW_AGENT_TICKET = "_NreFlowAgentTicket_";
    final static String DOCUMENT_TICKET = "_NreDocumentTicket_";
    final static String DOCUMENT_INPUT_TICKET = "_NreDocumentInputTicket_";
    final static String REQUEST_BUNDLE = "_NreRequestBundle_";

    Intent mIntent;

    int mRequestCode;

    Checkroom mCheckroom;

    /**
     * The intent is held by reference, so put calls change the caller's intent directly.
     */
    public RequestBundle(Intent intent, Checkroom checkroom) {
        mIntent = intent;
        mCheckroom = checkroom;
    }

    public RequestBundle putDocument(Document document) {
        String documentKey = mCheckroom.checkItem(document);
        mIntent.putExtra(DOCUMENT_TICKET, documentKey);
        return this;
    }

    public Document getDocument() {
        String documentKey = mIntent.getStringExtra(DOCUMENT_TICKET);
        if (documentKey == null) {
            return null;
        }
        // The cast assumes the ticket names a Document; Checkroom decides what fetchItem returns
        // for an unknown key.
        return (Document)mCheckroom.fetchItem(documentKey);
    }

    public RequestBundle putDocumentInput(DocumentInput documentInput) {
        String documentInputKey = mCheckroom.checkItem(documentInput);
        mIntent.putExtra(DOCUMENT_INPUT_TICKET, documentInputKey);
        return this;
    }

    public DocumentInput getDocumentInput() {
        String documentInputKey = mIntent.getStringExtra(DOCUMENT_INPUT_TICKET);
        if (documentInputKey == null) {
            return null;
        }
        return (DocumentInput)mCheckroom.fetchItem(documentInputKey);
    }

    public RequestBundle putFlowAgent(T flowAgent) {
        String flowAgentKey = mCheckroom.checkItem(flowAgent);
        mIntent.putExtra(FLOW_AGENT_TICKET, flowAgentKey);
        return this;
    }

    public T getFlowAgent() {
        String flowAgentKey = mIntent.getStringExtra(FLOW_AGENT_TICKET);
        if (flowAgentKey == null) {
            return null;
        }
        // Unchecked cast to the type parameter; an object of the wrong type fails only where the
        // caller uses it as T.
        return (T)mCheckroom.fetchItem(flowAgentKey);
    }

    public Intent getIntent() {
        return mIntent;
    }

    /**
     * Stays 0 until setRequestCode is called.
     */
    public int getRequestCode() {
        return mRequestCode;
    }

    public void setRequestCode(int requestCode) {
        mRequestCode = requestCode;
    }
}
