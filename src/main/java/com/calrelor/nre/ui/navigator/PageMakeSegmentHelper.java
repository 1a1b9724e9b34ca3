/*
 * Builds the page flow's segment list: an optional start segment, one block segment per block and
 * an end segment, all made by the UI builder. While adding a block it numbers the fields shown
 * with a number and returns the next free number, so numbering runs on across blocks.
 */
package com.calrelor.nre.ui.navigator;

import com.calrelor.nre.data.Block;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.InputCapable;
import com.calrelor.nre.ui.PageFlowUiBuilder;
import com.calrelor.nre.ui.segment.FlowSegment;
import com.calrelor.nre.ui.segment.PageFlowBlockSegment;
import com.calrelor.nre.ui.segment.PageFlowStartSegment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class PageMakeSegmentHelper extends MakeSegmentHelper {
    private final PageFlowUiBuilder uiBuilder;

    PageMakeSegmentHelper(FlowNavigator flowNavigator, PageFlowUiBuilder uiBuilder) {
        super(flowNavigator);
        this.uiBuilder = uiBuilder;
    }

    @Override
    int addSegments(Block block, List<Field> fields, List<FlowSegment> segments, int allFieldIndex) {
        Map<Field, Integer> visibleFieldsIndices = new HashMap<>();
        PageFlowBlockSegment segment = uiBuilder.buildBlockSegment(getDocument(), block);
        addToList(segments, segment);

        boolean numberOnlyInputCapable = flowNavigator.getFlowSetting().numberOnlyInputCapable();
        for (Field field : fields) {
            if (!numberOnlyInputCapable || field instanceof InputCapable) {
                visibleFieldsIndices.put(field, allFieldIndex++);
            }
        }
        segment.initBlock(block, fields, visibleFieldsIndices, allFieldIndex - 1);
        return allFieldIndex;
    }

    @Override
    void addEndSegment(List<FlowSegment> segments) {
        addToList(segments, uiBuilder.buildEndSegment(getDocument()));
    }

    @Override
    void addStartSegment(List<FlowSegment> segments) {
        // A null from the builder adds no start segment, while the end segment is added
        // unconditionally.
        PageFlowStartSegment segment = uiBuilder.buildStartSegment(getDocument());
        if (segment != null) {
            addToList(segments, segment);
        }
    }

    @Override
    int getLastFieldIndex(FlowSegment segment) {
        // Segments other than block segments report -1.
        return (segment instanceof PageFlowBlockSegment) ?
                ((PageFlowBlockSegment)segment).getLastFieldIndex() : -1;
    }
}
