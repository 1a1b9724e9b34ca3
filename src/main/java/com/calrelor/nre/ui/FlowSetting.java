package com.calrelor.nre.ui;

public interface FlowSetting {

    /**
     * One flag per navigation button for each segment (start, block, end), plus one for the
     * visibility of the whole bar.
     */
    class SegmentNavigation {

        public final boolean nextInStart;       // "Next" button in head segment is enabled/visible
        public final boolean previousInBlock;   // "Previous" button in body segment is enabled/visible
        public final boolean nextInBlock;       // "Next" button in body segment is enabled/visible
        public final boolean previousInEnd;     // "Previous" button in end segment is enabled/visible
        public final boolean barVisible;        // visibility of the bottom navigation bar
        public SegmentNavigation(boolean nextInStart, boolean previousInBlock, boolean nextInBlock, boolean previousInEnd,
                                  boolean barVisible) {
            this.nextInStart = nextInStart;
            this.previousInBlock = previousInBlock;
            this.nextInBlock = nextInBlock;
            this.previousInEnd = previousInEnd;
            this.barVisible = barVisible;
        }

        /**
         * The default shows every button and the bar.
         */
        public SegmentNavigation () {
            this(true, true, true, true, true);
        }

    }

    // defines all button states
    default SegmentNavigation getSegmentNavigation() {
        return new SegmentNavigation();
    }


    // time period of inactivity before the flow auto restarts
    default int getAutoRestartDuration() {
        // Defaults to -1, a value no real duration takes; override this to set a duration.
        return -1;
    }

    // whether the network is available
    default boolean isNetworkAvailable () {
        // Defaults to false and does not check the device, so an agent must override it to report
        // connectivity.
        return false;
    }

    // whether to shake on an error
    default boolean isShakeOnErrorEnabled() {
        return true;
    }

    // whether to treat swipe as click on next/previous button
    default boolean isSwipeEnabled() {
        return true;
    }

    // decides between regular soft keyboard and a number-only input
    default boolean numberOnlyInputCapable() {
        return true;
    }

    // whether paste is enabled in text fields
    default boolean isPasteEnabled() { return true; }

    /**
     * The abort and more toolbar buttons are enabled unless overridden.
     */
    default boolean isAbortButtonEnabled() {
        return true;
    }

    default boolean isMoreButtonEnabled() {
        return true;
    }
}
