package com.calrelor.nre.ui.activity;

import android.view.View;

import com.calrelor.nre.R;
import com.calrelor.nre.ui.FlowSessionMonitor;
import com.calrelor.nre.ui.navigator.LogicResult;
import com.calrelor.nre.ui.navigator.PageFlowNavigator;
import com.calrelor.nre.ui.navigator.SegmentInput;
import com.calrelor.nre.ui.navigator.VerifierCallback;
import com.calrelor.nre.ui.segment.PageFlowBlockSegment;
import com.calrelor.nre.ui.segment.PageFlowSegment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Verifies the input of a page flow segment (quality checks, constraints) and applies its logic,
 * reporting the outcome through a {@link FlowCallback}.
 */
class PageFlowVerifier {

    @Inject ViewShaker mViewShaker;
    @Inject PageFlowNavigator mNavigator;
    @Inject FlowAgentController mAgentController;
    @Inject QualityHelper mQualityHelper;
    @Inject FlowSession mFlowSession;

    FlowActivity mFlowActivity;
    FlowPagerAdapter mPagerAdapter;
    /**
     * -1 means nothing is pending. Any negative value makes verifyPrevious skip verification.
     */
    int mVerifyPosition = -1;

    @Inject PageFlowVerifier() { }

    public interface FlowCallback {
        void onVerified(Verification verification);
    }

    /**
     * Must run before any verify call. It sets the adapter that segments are read from and the
     * view that is shaken on errors, and drops any pending position.
     */
    void init(FlowActivity flowActivity, FlowPagerAdapter adapter) {
        mFlowActivity = flowActivity;
        mPagerAdapter = adapter;
        View vp = flowActivity.findViewById(R.id.flow_viewpager);
        mViewShaker.init(vp);
        mVerifyPosition = -1;
    }

    /**
     * Clears pending validation request
     */
    void reset() {
        mVerifyPosition = -1;
    }

    /**
     * Stores the position that verifyPrevious() will verify next.
     */
    void setVerifyPosition(int pos) {
        mVerifyPosition = pos;
    }

    /**
     * Verifies the pending segment if it lies before the position that was passed in
     *
     * @param pos position being moved to
     */
    void verifyPrevious(int pos, FlowCallback callback) {

        // Kept locally because the field is cleared below. Every failure branch puts this copy
        // back, so the same segment is verified again on the next move.
        int previous = mVerifyPosition;

        // only verify when a pending position lies before pos
        if (previous < 0 || previous >= pos) {
            // No checks run here. The pending position is left as it is, so moving past it later
            // still verifies it.
            callback.onVerified(new Verification<>(Verification.Code.Ok, null, mVerifyPosition));
            return;
        }

        // clear these here, but save original previous in case previous verification failed
        mVerifyPosition = -1;

        // Segments that are not blocks end here with NotInputSegment. The pending position stays
        // cleared, so they are never retried.
        PageFlowSegment segment = (PageFlowSegment) mPagerAdapter.getSegment(previous);
        Verification.Builder<PageFlowSegment> verification = new Verification.Builder<>(segment, previous);
        if (!(segment instanceof PageFlowBlockSegment)) {
            callback.onVerified(verification.code(Verification.Code.NotInputSegment));
            return;
        }

        PageFlowBlockSegment blockSegment = (PageFlowBlockSegment) segment;

        // first validate quality check of inputs in block that was just left
        mQualityHelper.checkSegment(blockSegment, pass -> {

            // Constraints and logic are only evaluated once the quality check has passed.
            if (!pass) {
                // reload the segment after a failed quality check
                blockSegment.onReload();

                mVerifyPosition = previous;

                // returns code for bad input quality
                callback.onVerified(verification.code(Verification.Code.BadInputQuality));
                return null;
            }

            // A failure here also shakes the pager (when the flow setting allows it) and reports
            // the field errors to the flow session.
            if (!validateConstraintError(blockSegment, "previous block: " + blockSegment.getBlock().getId() + ", pos: " + previous)) {

                mVerifyPosition = previous;

                // returns code for constraint errors
                callback.onVerified(verification.code(Verification.Code.ConstraintError));
                return null;
            }

            // From here the result depends on the navigator logic. The callback restores previous
            // only when the logic returns a ConstraintError.
            _VerifierCallback verifierCallback = new _VerifierCallback(callback, previous, verification, blockSegment);

            // finally, check for any logic based on previous segment
            mNavigator.applyAllLogic(blockSegment, verifierCallback);

            return null;
        });
    }

    /**
     * Verifies the given segment at pos whatever the pending position is. The pending position is
     * still consumed and put back on failure, so an earlier pending segment is not lost.
     */
    void verifyCurrent(PageFlowBlockSegment segment, int pos, FlowCallback callback) {

        Verification.Builder<PageFlowSegment> builder = new Verification.Builder<>(segment, pos);

        // On failure the earlier pending value is restored, not pos.
        int previous = mVerifyPosition;
        mVerifyPosition = -1;

        mQualityHelper.checkSegment(segment, pass -> {

            if (!pass) {
                // reload the segment after a failed quality check
                segment.onReload();

                mVerifyPosition = previous;

                // returns code for bad input quality
                callback.onVerified(builder.code(Verification.Code.BadInputQuality));
                return null;
            }

            if (!validateConstraintError(segment, "current block: " + segment.getBlock().getId() + ", pos: " + pos)) {

                mVerifyPosition = previous;

                // returns code for constraint errors
                callback.onVerified(builder.code(Verification.Code.ConstraintError));
                return null;
            }

            _VerifierCallback verifierCallback = new _VerifierCallback(callback, previous, builder, segment);

            mNavigator.applyAllLogic(segment, verifierCallback);
            return null;
        });
    }

    /**
     * Returns true when the block input meets its constraints. onConstraintValidated is called on
     * both outcomes with the list the navigator filled.
     */
    private boolean validateConstraintError(PageFlowBlockSegment segment, String info) {
        List<PageFlow.FieldConstraintError> errors = new ArrayList<>();
        if (!mNavigator.validateBlockInput(segment.getBlock(), segment.getFields(), errors)) {

            Timber.d(info + " has constraint errors: " + errors);

            segment.onConstraintValidated(errors);

            // setup for shaker if necessary
            if (mNavigator.getFlowSetting().isShakeOnErrorEnabled()) {
                mViewShaker.go();
            }

            // report constraint errors to the flow session
            List<FlowSessionMonitor.BlockConstraintErrorsEvent.FieldError> sessionErrors = new ArrayList<>();
            for (PageFlow.FieldConstraintError error : errors) {
                sessionErrors.add(new FlowSessionMonitor.BlockConstraintErrorsEvent.FieldError(error.field, error.error));
            }
            mFlowSession.onBlockConstraintErrorsEvent(sessionErrors);

            return false;
        } else {
            segment.onConstraintValidated(errors);
            return true;
        }
    }

    /**
     * Only ConstraintError results reach this method, and their data is taken to be a list of
     * FieldConstraintError.
     */
    @SuppressWarnings("unchecked")
    private List<PageFlow.FieldConstraintError> getFieldConstraintErrors(LogicResult logicResult) {
        return (List<PageFlow.FieldConstraintError>) logicResult.getData();
    }

    /**
     * Handles the result of applying all logic to a verified segment and reports the
     * verification code to the flow callback.
     */
    private class _VerifierCallback implements VerifierCallback {
        private FlowCallback flowCallback;
        private int previous;
        private PageFlowBlockSegment segment;
        private Verification.Builder verification;

        _VerifierCallback(FlowCallback flowCallback, int previous, Verification.Builder verification, PageFlowBlockSegment segment) {
            this.flowCallback = flowCallback;
            this.previous = previous;
            this.verification = verification;
            this.segment = segment;
        }

        /**
         * Called by the navigator after all logic has been evaluated over the segment.
         */
        @Override
        public void onAllLogicApplied(LogicResult logicResult) {
            Verification.Code code = Verification.Code.LogicApplied;
            // Each branch reports to flowCallback exactly once. The update branches return early
            // and report from the update callback instead.
            switch (logicResult.getType()) {

                // The code depends on whether the update changed anything: LogicApplied if it did,
                // Ok if it did not.
                case SegmentUpdate:
                    // we are updating already so callback handles status code
                    mAgentController.updateSegments((SegmentInput) logicResult.getData(),
                            didUpdate -> flowCallback.onVerified(verification.code(didUpdate ?
                                    Verification.Code.LogicApplied : Verification.Code.Ok)));
                    return;

                // Unlike validateConstraintError, these errors are not reported to the flow
                // session.
                case ConstraintError:
                    List<PageFlow.FieldConstraintError> errors = getFieldConstraintErrors(logicResult);
                    segment.onConstraintValidated(errors);
                    if (mNavigator.getFlowSetting().isShakeOnErrorEnabled()) {
                        mViewShaker.go();
                    }
                    // restore the pending position so it is verified again
                    mVerifyPosition = previous;
                    code = Verification.Code.ConstraintError;
                    break;

                // Abort and complete still report LogicApplied afterwards.
                case DocumentAbort:
                    mAgentController.abort();
                    break;

                case DocumentComplete:
                    mAgentController.complete();
                    break;

                case NotApplicable:
                    // if any dynamic fields exist in this segment, flag code and init update process
                    SegmentInput input = mNavigator.makeDynamicFieldSegmentInput(segment);
                    if (input != null) {
                        mAgentController.updateSegments(input,
                                didUpdate -> flowCallback.onVerified(verification.code(didUpdate ?
                                        Verification.Code.DynamicFieldApplied : Verification.Code.Ok)));
                        return;
                    } else {
                        code = Verification.Code.Ok;
                    }
                    break;

                // Any other result type reports LogicApplied.
                default:
                    break;
            }

            flowCallback.onVerified(verification.code(code));
        }
    }
}
