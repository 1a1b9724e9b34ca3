/*
 * Routes flow commands from FlowAgent to the hosting FlowActivity. updateSegments first resolves
 * any dynamic fields of the target block, then refreshes segments when needed. It records on the
 * segment whether it changed, and posts a pager move to the next segment on the injected Handler.
 * The result reaches the caller's VerifierCallback before that posted move runs.
 */
package com.calrelor.nre.ui.activity;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.field.DynamicField;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.DocumentInput;
import com.calrelor.nre.ui.FlowAgent;
import com.calrelor.nre.ui.navigator.SegmentInput;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlowActionController implements FlowAgent.Controller {
    /**
     * This is the tag key on a segment that holds the segmentChanged value from the previous
     * update.
     */
    static final String SEGMENT_CHANGED = "_SEGMENT_CHANGED_";

    @Inject
    AppCompatActivity mActivity;

    @Inject
    Handler mHandler;

    @Inject
    public FlowActionController() {}

    protected FlowActivity getFlowActivity() {
        // The injected activity must be a FlowActivity, or this cast throws ClassCastException.
        return (FlowActivity) mActivity;
    }

    public void abort() {
        FlowActivity flow = getFlowActivity();
        flow.goToEndSegment(FlowContainer.FlowState.ForcedAbort);
    }

    public void complete() {
        FlowActivity flow = getFlowActivity();
        flow.goToEndSegment(FlowContainer.FlowState.ForcedComplete);
    }

    @Override
    public void startFlowAgain(Document document, DocumentInput preview) {
        FlowActivity flow = getFlowActivity();
        flow.requestStartFlowAgain(document, preview);
    }

    @Override
    public void endFlow() {
        FlowActivity flow = getFlowActivity();
        flow.endFlow();
    }

    @Override
    public void continueFlow() {
        getFlowActivity().continueFlow();
    }

    public void updateSegments(SegmentInput input, VerifierCallback callback) {
        // check for dynamic labels
        List<DynamicField> dynamicFields = new ArrayList<>();
        // A null target block leaves the list empty, so the update runs at once without forcing.
        if(input.targetBlock != null) {
            for (Field f : input.targetBlock.getFields()) {
                DynamicField df = DynamicField.get(f);
                if (df != null) {
                    dynamicFields.add(df);
                }
            }
        }

        if (dynamicFields.isEmpty()) {
            _updateSegments(input, false, callback);
        } else {
            // A one-element array lets the lambda decrement a shared counter. With two dynamic
            // fields, the count goes 2 to 1 to 0, and only the second callback triggers the
            // update. The changed flag each field reports is ignored, and the update is always
            // forced.
            final int[] count = {dynamicFields.size()};
            DynamicField.Callback dynamicCallback = (changed) -> {
                count[0]--;
                if (count[0] == 0) {
                    // all dynamic labels are processed. update will force to refresh the UI
                    _updateSegments(input, true, callback);
                }
            };

            // wait all dynamic fields processed
            for (DynamicField df : dynamicFields) {
                df.resolve(dynamicCallback);
            }
        }
    }

    private void _updateSegments(SegmentInput input, boolean forceToUpdateUI, VerifierCallback callback) {
        // see if the current segment was marked as changed by an earlier update
        Boolean changed = (Boolean) input.currentSegment.getTag(SEGMENT_CHANGED);
        boolean _changed;
        // A segment marked changed last time is refreshed once more. For example, a first call
        // with segmentChanged true updates and tags true; a second call with false still updates,
        // because of the tag, and then tags false.
        if (input.segmentChanged || forceToUpdateUI || (changed != null && changed)) {
            FlowActivity flow = getFlowActivity();
            flow.updateSegments(input);
            _changed = true;
        } else {
            _changed = false;
        }

        // mark the segment as changed for later use
        input.currentSegment.setTag(SEGMENT_CHANGED, input.segmentChanged);

        // move focus to next segment
        onPostUpdateSegments(input.currentSegment.getIndex() + 1, _changed);

        // This runs before the posted page move, so the callback sees the pager still on its old
        // page.
        callback.onSegmentUpdated(_changed);
    }

    private void onPostUpdateSegments(int toPage, boolean isPageChanged) {
        // The post defers the pager change until after the current work on the handler's thread.
        mHandler.post(() -> {
            FlowActivity flow = getFlowActivity();
            int currentPage = flow.getPager().getCurrentItem();
            if (toPage != currentPage) {
                flow.getPager().setCurrentItem(toPage);
            } else if (isPageChanged) {
                flow.notifyOnPageSelected(currentPage);
            }
        });
    }

    interface VerifierCallback {
        void onSegmentUpdated(boolean changed);
    }
}
