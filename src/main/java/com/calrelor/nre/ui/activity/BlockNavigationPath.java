package com.calrelor.nre.ui.activity;

import com.calrelor.nre.ui.navigator.FlowNavigator;
import com.calrelor.nre.ui.segment.FlowSegment;
import com.calrelor.nre.ui.segment.PageFlowBlockSegment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Tracks the path through a document by building a list of traversed blocks.
 */
class BlockNavigationPath {
    /**
     * A block entry in the path. Keeps the index of the block for book keeping;
     * the block ID is the only thing that will be used later on
     */
    static class Entry {
        public Entry(final String blockId, final int index) {
            this.blockId = blockId;
            this.index = index;
        }

        final String blockId;
        final int index;
    }

    @Inject
    BlockNavigationPath() {
    }

    /**
     * Must run before onSegmentSelected or getPath, because entries stays null until then. Calling
     * it again discards any path already recorded.
     */
    void init(final FlowNavigator flowNavigator) {
        mFlowNavigator = flowNavigator;
        entries = new ArrayList<Entry>();
    }

    private FlowNavigator mFlowNavigator;

    List<Entry> entries;

    void onSegmentSelected(final FlowSegment segment) {
        // Segments that are not block segments leave the path unchanged.
        if (segment instanceof PageFlowBlockSegment) {
            onBlockSelected(((PageFlowBlockSegment) segment).getBlock().getId());
        }
    }

    private void onBlockSelected(final String blockId) {
        // if current path is empty, we just add the only block
        final int selectedBlockIndex =
                mFlowNavigator.getDocumentIndexer().getBlockIndex(blockId);
        if (entries.isEmpty()) {
            entries.add(new Entry(blockId, selectedBlockIndex));
            return;
        }
        // we rebuild the path based on the new request. If the previously
        // traveled path has any block with an index that is equal or
        // greater than that the selected block, then we don't keep it as
        // it goes beyond
        final List<Entry> filteredPath = new ArrayList<Entry>();
        // After every call the entries are in strictly ascending index order, so the loop can stop
        // at the first entry that is not before the selection. For example, with indices [0, 2,
        // 5], selecting 3 gives [0, 2, 3], and selecting 2 gives [0, 2].
        for (final Entry entry : entries) {
            // if we find a block that is past or at the same level
            // as the current one we break as everything after will be
            // ignored
            if (entry.index >= selectedBlockIndex) {
                break;
            }
            filteredPath.add(entry);
        }
        filteredPath.add(new Entry(blockId, selectedBlockIndex));
        entries = filteredPath;
    }

    /**
     * Returns the path that was traversed as a list of block IDs
     * @return whatever path has been traveled
     */
    List<String> getPath() {
        // Builds a fresh list, so changing the result never touches entries.
        final List<String> path = new ArrayList<String>();
        for (final Entry entry : entries) {
            path.add(entry.blockId);
        }
        return path;
    }
}
