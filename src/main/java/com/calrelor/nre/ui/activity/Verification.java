package com.calrelor.nre.ui.activity;

import com.calrelor.nre.ui.segment.FlowSegment;

/**
 * This class represents a callback object result for the flow to communicate verification status
 * and provide a status code communicating to the Activity/Pager what happened after verification.
 */
class Verification<S extends FlowSegment> {

    /**
     * The segment being verified
     */
    final S segment;

    /**
     * The position of that segment that triggered current verifying call
     */
    final int position;

    final Code code;

    /**
     * segment may be null. verifyPrevious reports Ok with a null segment when no check runs.
     */
    Verification(Code code, S segment, int position) {
        this.segment = segment;
        this.position = position;
        this.code = code;
    }

    enum Code {
        ConstraintError,        // segment has a constraint error
        BadInputQuality,        // segment has input that doesn't pass quality check
        LogicApplied,           // logic was applied against the segment
        DynamicFieldApplied,    // dynamic fields were applied to the segment
        NotInputSegment,        // verified segment was not a form, so it isn't verified
        /**
         * Also used when nothing was pending, or when an update changed nothing.
         */
        Ok
    }

    /**
     * Fixes segment and position once, so each outcome branch supplies only the code. Each code()
     * call makes a new Verification.
     */
    static class Builder<S extends FlowSegment> {
        S segment;
        int position;
        Builder(S segment, int position) {
            this.segment = segment;
            this.position = position;
        }
        Verification<S> code(Code code) {
            return new Verification<>(code, segment, position);
        }
    }
}
