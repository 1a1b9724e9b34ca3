/*
 * Builds page-flow UI segments for survey documents. It returns no start segment, empty end and
 * block segments whatever the document, and a widget layout for each field that it looks up by
 * question type through QuestionConfig.
 */
package com.calrelor.coreext.ui;

import com.calrelor.coreext.data.question.Question;
import com.calrelor.coreext.data.question.QuestionConfig;
import com.calrelor.nre.data.Block;
import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.ui.PageFlowUiBuilder;
import com.calrelor.nre.ui.segment.PageFlowBlockSegment;
import com.calrelor.nre.ui.segment.PageFlowEndSegment;
import com.calrelor.nre.ui.segment.PageFlowStartSegment;

public class SmFlowUiBuilder implements PageFlowUiBuilder {

    @Override
    public PageFlowStartSegment buildStartSegment(Document document) {
        return null;
    }

    @Override
    public PageFlowEndSegment buildEndSegment(Document document) {
        return new PageFlowEndSegment();
    }

    @Override
    public PageFlowBlockSegment buildBlockSegment(Document document, Block block) {
        return new PageFlowBlockSegment();
    }

    @Override
    public int getFieldWidgetLayoutId(Field field) {
        QuestionConfig config = QuestionConfig.get(field.getType());
        // Field types with no QuestionConfig entry get -1. Otherwise the field must be a Question,
        // or the cast throws ClassCastException.
        if (config == null)
            return -1;

        return config.getWidgetLayoutId((Question)field);
    }
}
