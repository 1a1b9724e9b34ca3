/*
 * Tracks timing and counts for a flow session and reports them as FlowSessionMonitor events.
 * onFlowBegin stamps the start and keeps the activity; onFlowEnd emits the duration with the
 * complete and incomplete document counts. The per-document start time and the last pager arrival
 * are stored as tags on the navigator's current DocumentInput, so they belong to that input.
 * onPagerPageSelected turns pager moves into block end and begin events, using the stored arrival
 * for duration and direction, and it reads mFlowActivity, so onFlowBegin must come first.
 */
package com.calrelor.nre.ui.activity;

import android.content.Context;

import com.calrelor.nre.data.Block;
import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.DocumentInput;
import com.calrelor.nre.ui.FlowSessionMonitor;
import com.calrelor.nre.ui.navigator.PageFlowNavigator;
import com.calrelor.nre.ui.segment.FlowSegment;
import com.calrelor.nre.ui.segment.PageFlowBlockSegment;

import java.util.List;

import javax.inject.Inject;

public class FlowSession {

    @Inject
    PageFlowNavigator mNavigator;

    @Inject
    FlowSessionMonitor mSessionMonitor;

    @SuppressWarnings("WeakerAccess")
    @Inject
    Context mContext;

    @Inject
    public FlowSession() {
    }

    /**
     * Set by onFlowBegin; if onFlowEnd runs first, the duration is measured from 0.
     */
    @SuppressWarnings("WeakerAccess")
     long beginTimestamp;
    /**
     * Only finishes with counted true add to these tallies, and nothing here resets them.
     */
    @SuppressWarnings("WeakerAccess")
     int completeDocumentCount;
    @SuppressWarnings("WeakerAccess")
    int incompleteDocumentCount;


    void onFlowBegin(FlowActivity activity) {
        beginTimestamp = System.currentTimeMillis();
        mFlowActivity = activity;
        mSessionMonitor.emit(new FlowSessionMonitor.Event(FlowSessionMonitor.Type.SessionBegin));
    }

    void onFlowEnd() {
        final long duration = System.currentTimeMillis() - beginTimestamp;
        mSessionMonitor.emit(new FlowSessionMonitor.SessionEndEvent(completeDocumentCount, incompleteDocumentCount, duration));
    }

    void onDocumentStart(boolean resumed) {
        // Wall-clock start kept on the document input, read back by onDocumentFinish.
        getDocumentInput().setTag(DOCUMENT_START_TS, System.currentTimeMillis());
        mSessionMonitor.emit(new FlowSessionMonitor.DocumentStartEvent(mNavigator, resumed));
    }

    void onDocumentFinish(boolean complete, boolean counted) {
        Long startTimestamp = (Long) getDocumentInput().getTag(DOCUMENT_START_TS);
        // Without a start tag, as when onDocumentStart never ran for this input, the elapsed time
        // stays 0.
        long elapsedMillis = 0;
        if (startTimestamp != null) {
            elapsedMillis = System.currentTimeMillis() - startTimestamp;
        }
        mSessionMonitor.emit(new FlowSessionMonitor.DocumentFinishEvent(mNavigator, complete, counted, elapsedMillis));

        // Uncounted finishes still emit the event but leave both tallies unchanged.
        if (counted) {
            if (complete) {
                ++completeDocumentCount;
            } else {
                ++incompleteDocumentCount;
            }
        }
    }

    public void onFieldPanelCreated(Field field, int position) {
        mSessionMonitor.emit(new FlowSessionMonitor.FieldPanelCreatedEvent(mNavigator, field, position));
    }

    public void onBlockConstraintErrorsEvent(List<FlowSessionMonitor.BlockConstraintErrorsEvent.FieldError> fieldErrors) {
        mSessionMonitor.emit(new FlowSessionMonitor.BlockConstraintErrorsEvent(mNavigator, fieldErrors));
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    FlowActivity mFlowActivity;

    void onPagerPageSelected(int newPagerPosition) {

        long timeStamp = System.currentTimeMillis();

        DocumentInput documentInput = getDocumentInput();
        // Holds the position, block and arrival time of the last selected page for this input.
        PagerPageEvent pagerPageEvent = (PagerPageEvent) documentInput.getTag(PAGER_PAGE_EVENT);

        // A negative newPagerPosition still closes the previous block and clears the tag, but
        // records no new arrival.
        if (pagerPageEvent != null) {
            // Re-selecting the same position emits nothing and keeps the original arrival time.
            if (pagerPageEvent.position == newPagerPosition) {
                // already in this pager position
                return;
            }
            // you are currently on a pager position, so it can be the end of a block that you
            // just left
            if (pagerPageEvent.block != null) {
                // we left a block, emit a block end event

                long durationMs = timeStamp - pagerPageEvent.timeStamp;

                // Moving to a lower position counts as backward: leaving 3 for 2 is backward, for
                // 4 is not. Duration runs from the stored arrival, e.g. arrived at 1000 ms and
                // left at 4500 ms gives 3500.
                boolean backward = pagerPageEvent.position > newPagerPosition;

                mSessionMonitor.emit(new FlowSessionMonitor.BlockEndEvent(mNavigator, pagerPageEvent.block,
                        pagerPageEvent.position, backward, timeStamp, durationMs));
            }
            // null it out
            documentInput.setTag(PAGER_PAGE_EVENT, null);
        }

        // check if a new position is selected
        if (newPagerPosition >= 0) {
            // we have a new position, so you arrived on a pager that might be a block (not an
            // intro or end segment)
            // get segment position and check if it's a block segment
            FlowSegment flowSegment = mFlowActivity.getPagerAdapter().getSegment(newPagerPosition);

            // Only PageFlowBlockSegment pages carry a block; other pages are stored with a null
            // block, so leaving them emits no end event.
            Block block = null;

            if (flowSegment instanceof PageFlowBlockSegment) {
                block = ((PageFlowBlockSegment) flowSegment).getBlock();
            }

            // store the time stamp of arrival to this position
            documentInput.setTag(PAGER_PAGE_EVENT, new PagerPageEvent(newPagerPosition, block, timeStamp));

            // The begin event uses the same timestamp as the stored arrival, so the later end
            // event's duration starts there.
            if (block != null) {
                mSessionMonitor.emit(new FlowSessionMonitor.BlockBeginEvent(mNavigator, block, newPagerPosition, timeStamp));
            }
        }
    }

    private Document getDocument() {
        return mNavigator.getDocument();
    }

    private DocumentInput getDocumentInput() {
        return mNavigator.getDocumentInput();
    }

    /**
     * Tag keys on DocumentInput for the last pager arrival and the document start time.
     */
    @SuppressWarnings("WeakerAccess")
    static final String PAGER_PAGE_EVENT = "_PagerPageEvent_";
    @SuppressWarnings("WeakerAccess")
    static final String DOCUMENT_START_TS = "_docStartTs_";
}
