/*
 * Records one edit of a block by its id and position in the document, with a timestamp that can be
 * refreshed.
 */
package com.calrelor.nre.ui.navigator;

class InputTouchEvent {

    final String blockId;
    final int blockIndex;
    long timestamp;

    public InputTouchEvent(String blockId, int blockIndex) {
        this.blockId = blockId;
        this.blockIndex = blockIndex;
        updateTimestamp();
    }

    void updateTimestamp() {
        timestamp = System.currentTimeMillis();
    }
}
