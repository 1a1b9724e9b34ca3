/*
 * Builds and rebuilds the ordered list of flow segments for a document: a start segment, segments
 * for each block's fields, then an end segment. Subclasses decide which segments a block yields
 * and report each segment's last field index. This class keeps the running field number,
 * restarting it at each block when the document's field numbering type is BLOCK. makeSegments
 * builds the full list; updateSegments keeps the segments up to the current one and rebuilds the
 * rest from a SegmentInput's target block.
 */
package com.calrelor.nre.ui.navigator;

import com.calrelor.nre.data.Block;
import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.DocumentSettings;
import com.calrelor.nre.data.FieldNumbers;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.ui.segment.FlowSegment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

abstract class MakeSegmentHelper {

    FlowNavigator flowNavigator;

    MakeSegmentHelper(FlowNavigator flowNavigator) {
        this.flowNavigator = flowNavigator;
    }

    Document getDocument() {
        return flowNavigator.getDocument();
    }

    DocumentIndexer getDocumentIndexer() {
        return flowNavigator.getDocumentIndexer();
    }

    List<FlowSegment> makeSegments() {
        List<FlowSegment> segments = new ArrayList<>();
        addStartSegment(segments);
        int fieldCnt = 0;
        for (Block block : getDocument().getBlocks()) {
            if (getFieldNumbersType() == FieldNumbers.Type.BLOCK) {
                fieldCnt = 0;
            }
            List<Field> fields = new ArrayList<>(block.getFields());
            fieldCnt = addSegments(block, fields, segments, fieldCnt);
        }
        addEndSegment(segments);
        return segments;
    }

    List<FlowSegment> updateSegments(SegmentInput input, List<FlowSegment> currentSegmentList) {
        List<FlowSegment> newSegmentList = new ArrayList<>();
        // Stays -1 when no kept segment reports a field index, so numbering of new fields starts
        // at 0 after the increment.
        int fieldCnt = -1;
        // truncate current fixed list
        for (int i = 0; i <= input.currentSegment.getIndex(); i++) {
            FlowSegment segment = currentSegmentList.get(i);
            newSegmentList.add(segment);
            int lastFieldIndex = getLastFieldIndex(segment);
            if (lastFieldIndex != -1) {
                fieldCnt = lastFieldIndex;
            }
        }
        // With no target block, only the end segment follows the kept segments.
        if (input.targetBlock == null) {
            addEndSegment(newSegmentList);
        } else {
            // append more to the fixed list: get new fields from the next block, and append
            // final block at last (if not already available)
            fieldCnt++;
            DocumentIndexer indexer = getDocumentIndexer();
            Block targetBlock = input.targetBlock;
            List<Block> blockList = getDocument().getBlocks();
            List<Field> newFields = generateNewFields(targetBlock.getFields(), input.firstFieldId, input.hiddenFieldIds);
            FieldNumbers.Type type = getFieldNumbersType();
            fieldCnt = addSegments(targetBlock, newFields, newSegmentList, type == FieldNumbers.Type.BLOCK ? 0 : fieldCnt);
            int blockIdx = indexer.getBlockIndex(targetBlock.getId());
            // Blocks before the target that lie beyond the current segment are not re-added; only
            // the blocks after the target follow it.
            for (int i = blockIdx + 1; i < blockList.size(); i++) {
                Block block = blockList.get(i);
                if (type == FieldNumbers.Type.BLOCK) {
                    fieldCnt = 0;
                }
                List<Field> fields = block.getFields();
                fieldCnt = addSegments(block, fields, newSegmentList, fieldCnt);
            }
            addEndSegment(newSegmentList);
        }
        return newSegmentList;
    }

    /**
     * Example: fields a, b, c with target b and hidden {c} give [b]: targetFound is cleared
     * because b exists, a is skipped, b sets it again and c is filtered out. A null or unknown
     * target keeps every field that is not hidden.
     */
    private List<Field> generateNewFields(List<Field> targetBlockFields, String targetFieldId, Set<String> hiddenFieldIds) {
        List<Field> newFields = new ArrayList<>();
        // start from the target field only if it exists in the block, otherwise take all fields
        boolean targetFound = true;
        if (targetFieldId != null) {
            for (Field field : targetBlockFields) {
                if (field.getId().equals(targetFieldId)) {
                    targetFound = false;
                    break;
                }
            }
        }
        for (Field field : targetBlockFields) {
            if (!targetFound && field.getId().equals(targetFieldId)) {
                targetFound = true;
            }
            if (targetFound && (hiddenFieldIds == null || !hiddenFieldIds.contains(field.getId()))) {
                newFields.add(field);
            }
        }
        return newFields;
    }

    /**
     * @param fieldSegments modified as side effect
     * @return The current accumulative index of fields
     */
    abstract int addSegments(Block block, List<Field> fields, List<FlowSegment> fieldSegments, int fieldCnt);

    abstract void addStartSegment(List<FlowSegment> segments);

    abstract void addEndSegment(List<FlowSegment> segments);

    abstract int getLastFieldIndex(FlowSegment segment);

    <T extends FlowSegment> int addToList(List<FlowSegment> flowList, T segment) {
        // The index is taken before adding, so it equals the segment's list position passed to
        // initFlow, which updateSegments relies on.
        int index = flowList.size();
        flowList.add(segment);
        segment.initFlow(index);
        return index;
    }

    private FieldNumbers.Type getFieldNumbersType() {
        return DocumentSettings.getFieldNumbersType(getDocument());
    }
}
