/*
 * Contract through which a card flow gets its UI pieces for a Document: a start segment, an end
 * segment, a segment for each field, and each field's widget layout id.
 */
package com.calrelor.nre.ui;

import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.ui.segment.CardFlowEndSegment;
import com.calrelor.nre.ui.segment.CardFlowFieldSegment;
import com.calrelor.nre.ui.segment.CardFlowStartSegment;

public interface CardFlowUiBuilder {

    CardFlowStartSegment buildStartSegment(Document document);
    CardFlowEndSegment buildEndSegment(Document document);
    CardFlowFieldSegment buildFieldSegment(Document document, Field field);
    int getFieldWidgetLayoutId(Field field);

}
