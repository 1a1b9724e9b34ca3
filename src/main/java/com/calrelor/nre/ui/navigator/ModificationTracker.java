/*
 * Records in order which blocks of a document input were edited and when, so callers can ask
 * whether an earlier block changed after a given time. One tracker is stored per DocumentInput as
 * a tag and created on the first get. Consecutive touches of the same block refresh one event's
 * timestamp instead of adding a new one, and each block's latest touch time is also kept by id.
 */
package com.calrelor.nre.ui.navigator;

import com.calrelor.nre.data.Block;
import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.input.DocumentInput;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModificationTracker {
    private static final String TRACKER_KEY = "_ModificationTracker_";
    private InputTouchEvent lastTouchEvent;
    private List<InputTouchEvent> touchEventList = new ArrayList<>();
    private Map<String, Long> blockChangeTimestamps = new HashMap<>();
    private DocumentIndexer mIndexer;

    ModificationTracker(DocumentIndexer indexer) {
        mIndexer = indexer;
    }

    /**
     * The indexer is used only when the tracker is first created; later calls return the stored
     * tracker whatever indexer is passed.
     */
    static ModificationTracker get(DocumentInput documentInput, DocumentIndexer indexer) {
        ModificationTracker tracker = (ModificationTracker) documentInput.getTag(TRACKER_KEY);
        if (tracker == null) {
            documentInput.setTag(TRACKER_KEY, tracker = new ModificationTracker(indexer));
        }
        return tracker;
    }

    public static ModificationTracker get(Document document, DocumentInput input) {
        return get(input, DocumentIndexer.get(document));
    }

    public void touchDocumentInput(String blockId) {
        try {
            // Touching the same block again refreshes its event, so the list holds one entry per
            // run of touches on a block.
            if (lastTouchEvent != null && lastTouchEvent.blockId.equals(blockId)) {
                lastTouchEvent.updateTimestamp();
            } else {
                touchEventList.add(lastTouchEvent = new InputTouchEvent(blockId, mIndexer.getBlockIndex(blockId)));
            }
        } finally {
            blockChangeTimestamps.put(blockId, lastTouchEvent.timestamp);
        }
    }

    public boolean arePrecedingBlocksModified(String fieldId, long timestamp) {
        return arePrecedingBlocksModified(mIndexer.getFieldBlock(fieldId), timestamp);
    }

    /**
     * Example: with events block 0 at 100 and block 2 at 200, asking about block 1 at 150 passes
     * block 2, which is not preceding, then reaches block 0, older than 150, so the result is
     * false; asking about block 2 at 150 is true. A touch at exactly the given timestamp counts,
     * and the block itself counts as preceding.
     */
    public boolean arePrecedingBlocksModified(Block block, long timestamp) {
        if (lastTouchEvent == null) return false;
        if (timestamp > lastTouchEvent.timestamp) {
            // test the timestamp of the most recent touching
            return false;
        }
        String blockId = block.getId();
        int blockIndex = mIndexer.getBlockIndex(blockId);
        // iterate from most recently touched backward
        for (int i = touchEventList.size() - 1; i >= 0; i--) {
            InputTouchEvent e = touchEventList.get(i);
            if (timestamp > e.timestamp) {
                // we just finish to the blocks that touched after the given timestamp
                return false;
            }
            if (e.blockIndex <= blockIndex) {
                // the touched block is a preceding one
                return true;
            }
        }
        return false;
    }

    public Long getBlockChangeTimestamp(String blockId) {
        return blockChangeTimestamps.get(blockId);
    }
}
