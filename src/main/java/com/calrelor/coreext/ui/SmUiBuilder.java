/*
 * Supplies the page-flow and card-flow UI builders for question fields. Both resolve a field's
 * QuestionConfig from its type and let that config choose the widget layout. The card builder also
 * lets the config create the field's segment. Neither builder returns a start segment, and end and
 * block segments are plain new instances.
 */
package com.calrelor.coreext.ui;

import com.calrelor.coreext.data.Configs;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.coreext.data.question.QuestionConfig;
import com.calrelor.nre.data.Block;
import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.ui.CardFlowUiBuilder;
import com.calrelor.nre.ui.PageFlowUiBuilder;
import com.calrelor.nre.ui.segment.CardFlowEndSegment;
import com.calrelor.nre.ui.segment.CardFlowFieldSegment;
import com.calrelor.nre.ui.segment.CardFlowInputFieldSegment;
import com.calrelor.nre.ui.segment.CardFlowStartSegment;
import com.calrelor.nre.ui.segment.PageFlowBlockSegment;
import com.calrelor.nre.ui.segment.PageFlowEndSegment;
import com.calrelor.nre.ui.segment.PageFlowStartSegment;

public class SmUiBuilder {

    public static Configs.Maker<CardFlowFieldSegment> gInputFieldSegmentMaker = CardFlowInputFieldSegment::new;
    public static Configs.Maker<CardFlowFieldSegment> gFieldSegmentMaker = CardFlowFieldSegment::new;


    public static class Page implements PageFlowUiBuilder {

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

        /**
         * Looks up the config by field type and returns -1 when the type has none. Otherwise the
         * field is cast to Question, so a field whose type has a config but which is not a
         * Question throws ClassCastException.
         */
        @Override
        public int getFieldWidgetLayoutId(Field field) {
            QuestionConfig config = QuestionConfig.get(field.getType());
            if (config == null) return -1;
            return config.getWidgetLayoutId((Question) field);
        }
    }


    public static class Card implements CardFlowUiBuilder {
        @Override
        public CardFlowStartSegment buildStartSegment(Document document) {
            return null;
        }

        @Override
        public CardFlowEndSegment buildEndSegment(Document document) {
            return new CardFlowEndSegment();
        }

        @Override
        public CardFlowFieldSegment buildFieldSegment(Document document, Field field) {
            // A type with no QuestionConfig yields null instead of a segment; otherwise the config
            // makes the segment for the field.
            QuestionConfig config = QuestionConfig.get(field.getType());
            if (config == null) return null;
            return config.makeCardFlowFieldSegment();
        }

        @Override
        public int getFieldWidgetLayoutId(Field field) {
            // Same lookup as the page builder: -1 for an unknown type, else the config's layout id
            // for the field taken as a Question.
            QuestionConfig config = QuestionConfig.get(field.getType());
            if (config == null) return -1;
            return config.getWidgetLayoutId((Question) field);
        }
    }

}
