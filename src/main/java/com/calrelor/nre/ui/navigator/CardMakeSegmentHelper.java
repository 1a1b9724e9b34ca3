/*
 * Builds the card flow's segments: an optional start segment, one segment per field of each block,
 * and an end segment. Field indexes run across blocks through the returned count.
 */
package com.calrelor.nre.ui.navigator;

import com.calrelor.nre.data.Block;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.InputCapable;
import com.calrelor.nre.ui.CardFlowUiBuilder;
import com.calrelor.nre.ui.segment.CardFlowFieldSegment;
import com.calrelor.nre.ui.segment.CardFlowStartSegment;
import com.calrelor.nre.ui.segment.FlowSegment;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class to create FlowSegment list for card-based flow view.
 */
class CardMakeSegmentHelper extends MakeSegmentHelper {
    final CardFlowUiBuilder uiBuilder;

    CardMakeSegmentHelper(FlowNavigator navigator, CardFlowUiBuilder uiBuilder) {
        super(navigator);
        this.uiBuilder = uiBuilder;
    }

    @Override
    int addSegments(Block block, List<Field> fields, List<FlowSegment> target, int fieldCount) {
        boolean numberOnlyInputCapable = flowNavigator.getFlowSetting().numberOnlyInputCapable();
        // This same list instance is passed to every FieldInfo of the block while it is still
        // growing.
        List<Field> fieldGroup = new ArrayList<>();

        for (Field field : fields) {
            CardFlowFieldSegment segment = uiBuilder.buildFieldSegment(getDocument(), field);
            addToList(target, segment);

            fieldGroup.add(field);

            // when numbering only input capable fields, other fields get no index
            boolean inputCapable = !numberOnlyInputCapable || (field instanceof InputCapable);
            // Example: with number-only set, fields [label, text, text] and fieldCount 3 get
            // indexes -1, 3, 4 and 5 is returned.
            int fieldIndex = inputCapable ? fieldCount++ : -1;

            segment.initField(new CardFlowFieldSegment.FieldInfo(field, fieldIndex, block, fieldGroup));
        }

        return fieldCount;
    }

    @Override
    void addStartSegment(List<FlowSegment> target) {
        CardFlowStartSegment startSegment = uiBuilder.buildStartSegment(getDocument());
        // The builder may return no start segment, in which case none is added.
        if (startSegment != null) {
            addToList(target, startSegment);
        }
    }

    @Override
    void addEndSegment(List<FlowSegment> target) {
        addToList(target, uiBuilder.buildEndSegment(getDocument()));
    }

    @Override
    int getLastFieldIndex(FlowSegment segment) {
        // Non-field segments report -1.
        return segment instanceof CardFlowFieldSegment
                ? ((CardFlowFieldSegment) segment).getFieldIndex() : -1;
    }
}
