/*
 * Carries flow commands (abort, complete, restart, end, continue) to the injected activity, which
 * it casts to FlowActivity, and refreshes segments after a block change. updateSegments gathers
 * the DynamicField wrappers of the target block's fields and waits until each one has called back
 * from resolve. It then runs _updateSegments once, or runs it at once when there are no dynamic
 * fields. _updateSegments decides whether the activity rebuilds its segments, records the
 * segment-changed flag on the current segment's tag, posts a pager move to the handler and reports
 * the decision through VerifierCallback. Both injected fields must be set before any method runs.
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

public class FlowAgentController implements FlowAgent.Controller {

    @SuppressWarnings({"WeakerAccess", "unused"})
    @Inject
    Handler mHandler;

    @SuppressWarnings({"WeakerAccess", "unused"})
    @Inject
    AppCompatActivity mActivity;

    @Inject
    public FlowAgentController() {
    }

    /**
     * The cast assumes the injected activity is a FlowActivity; with any other AppCompatActivity
     * every method below throws ClassCastException here.
     */
    protected FlowActivity getFlowActivity() {
        return (FlowActivity) mActivity;
    }

    /**
     * Ends with ForcedAbort, which FlowState counts as a forced finish but not as complete input;
     * complete() below uses ForcedComplete, which counts as both.
     */
    public void abort() {
        getFlowActivity().goToEndSegment(FlowContainer.FlowState.ForcedAbort);
    }

    public void complete() {
        getFlowActivity().goToEndSegment(FlowContainer.FlowState.ForcedComplete);
    }

    @Override
    public void startFlowAgain(Document document, DocumentInput documentInput) {
        getFlowActivity().requestStartFlowAgain(document, documentInput);
    }

    @Override
    public void endFlow() {
        getFlowActivity().endFlow();
    }

    @Override
    public void continueFlow() {
        getFlowActivity().continueFlow();
    }

    public void updateSegments(SegmentInput segmentInput, VerifierCallback verificationCallback) {
        // Fields for which DynamicField.get returns null are skipped, and a null targetBlock
        // leaves the list empty.
        List<DynamicField> dynamicFieldList = new ArrayList<>();
        if (segmentInput.targetBlock != null) {
            for (Field field : segmentInput.targetBlock.getFields()) {
                DynamicField dynamicField = DynamicField.get(field);
                if (dynamicField != null) {
                    dynamicFieldList.add(dynamicField);
                }
            }
        }
        // With no dynamic fields the update runs synchronously, with dynamicEvaluated false.
        if (dynamicFieldList.isEmpty()) {
            _updateSegments(segmentInput, false, verificationCallback);
            return;
        }

        // A one-element array lets the lambda decrement a shared counter, because captured locals
        // must be effectively final. Example: three dynamic fields start it at 3, and only the
        // third callback brings it to 0 and triggers the single _updateSegments call with
        // dynamicEvaluated true; the resolved argument is ignored.
        final int[] pendingCount = {dynamicFieldList.size()};
        DynamicField.Callback resolveAllCallback = resolved -> {
            --pendingCount[0];
            if (pendingCount[0] == 0) {
                _updateSegments(segmentInput, true, verificationCallback);
            }
        };

        // Each resolution may call back synchronously or later, and the update fires only on the
        // last callback, so a field that never calls back holds the update back.
        for (DynamicField dynamicField : dynamicFieldList) {
            dynamicField.resolve(resolveAllCallback);
        }
    }

    private void _updateSegments(SegmentInput input, boolean dynamicEvaluated, VerifierCallback callback) {
        // Holds the segmentChanged value stored on this segment's previous pass, or null on the
        // first pass.
        final Boolean hasBeenVisisted = (Boolean) input.currentSegment.getTag(SEGMENT_CHANGED);
        boolean didUpdate = false;
        // Rebuild when the segment changed now, when dynamic fields were resolved, or when the
        // previous pass recorded a change, so a change is followed by one more rebuild on the next
        // pass even if nothing changed then.
        if (input.segmentChanged || dynamicEvaluated || (hasBeenVisisted != null && hasBeenVisisted)) {
            didUpdate = true;
            getFlowActivity().updateSegments(input);
        }
        // Stored after the check so the next call sees this call's value, not its own.
        input.currentSegment.setTag(SEGMENT_CHANGED, input.segmentChanged);

        // The target pager position is the current segment's index plus one, the page after it.
        onPostUpdateSegments(input.currentSegment.getIndex() + 1, didUpdate);

        callback.onSegmentUpdated(didUpdate);
    }

    /**
     * Runs on the handler after the current message; if the pager already sits at targetPos, it
     * only re-sends page selection when segments were rebuilt.
     */
    private void onPostUpdateSegments(int targetPos, boolean updated) {
        mHandler.post(() -> {
            FlowActivity activity = getFlowActivity();
            int pagerPosition = activity.getPager().getCurrentItem();
            if (targetPos != pagerPosition) {
                activity.getPager().setCurrentItem(targetPos);
            } else if (updated) {
                activity.notifyOnPageSelected(pagerPosition);
            }
        });
    }

    /**
     * Tag key under which each segment keeps the segmentChanged flag from its last pass.
     */
    final static String SEGMENT_CHANGED = "_SEGMENT_CHANGED_";

    /**
     * Called right after the pager move is posted, so the move may not have run yet.
     */
    interface VerifierCallback {
        void onSegmentUpdated(boolean didUpdate);
    }

}
