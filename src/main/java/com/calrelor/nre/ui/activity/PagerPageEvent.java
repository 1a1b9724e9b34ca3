package com.calrelor.nre.ui.activity;

import com.calrelor.nre.data.Block;

/**
 * Grouping class storing information of ViewPager's at some page for the flow session
 */

class PagerPageEvent {
    final int position; // position being navigated to as seen by the pager
    final Block block;
    /**
     * Time the pager reached this page. The units are whatever the caller passes.
     */
    final long timeStamp;

    PagerPageEvent(int position, Block block, long timeStamp) {
        this.position = position;
        this.block = block;
        this.timeStamp = timeStamp;
    }
}
