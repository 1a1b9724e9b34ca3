package com.calrelor.nre.ui;

import com.calrelor.nre.data.Block;
import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.ui.segment.PageFlowBlockSegment;
import com.calrelor.nre.ui.segment.PageFlowEndSegment;
import com.calrelor.nre.ui.segment.PageFlowStartSegment;

/**
 * Builds the views for a document's start segment, each of its blocks, and its end segment.
 */
public interface PageFlowUiBuilder {

    // create block views
    PageFlowBlockSegment buildBlockSegment(Document document, Block block);

    // create start view for a document
    PageFlowStartSegment buildStartSegment(Document document);

    // create  end view for a document
    PageFlowEndSegment buildEndSegment(Document document);

    // a layout Id of the field view type.
    int getFieldWidgetLayoutId(Field field);
}
