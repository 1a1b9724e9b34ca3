package com.calrelor.nre.ui.activity;

import android.view.View;

import com.calrelor.nre.R;
import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.ui.navigator.CardFlowNavigator;
import com.calrelor.nre.ui.navigator.LogicResult;
import com.calrelor.nre.ui.segment.CardFlowFieldSegment;
import com.calrelor.nre.ui.segment.CardFlowInputFieldSegment;
import com.calrelor.nre.ui.segment.CardFlowSegment;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Handles proactive verification for field input:
 * <ul>
 * <li>Constraint verification of the current field input constraint validation.</li>
 * <li>Logic verification of the current field to trigger logic if possible.</li>
 * </ul>
 */

class CardFlowVerifier {
    /**
     * init must run before the verify methods, because they read mFlowActivity and mPagerAdapter.
     */
    @Inject
    CardFlowNavigator mNavigator;
    @Inject
    ViewShaker mViewShaker;

    FlowActivity mFlowActivity;
    FlowPagerAdapter mPagerAdapter;

    // prompt verification indexes
    int mVerifyPosition = -1;

    @Inject
    CardFlowVerifier() {
    }

    /**
     * Initializes the verifier.
     */
    void init(FlowActivity flowActivity, FlowPagerAdapter pagerAdapter) {
        mFlowActivity = flowActivity;
        mPagerAdapter = pagerAdapter;

        View flowViewPager = flowActivity.findViewById(R.id.flow_viewpager);
        mViewShaker.init(flowViewPager);

        mVerifyPosition = -1;
    }

    /**
     * Clears the pending verify position.
     */
    void reset() {
        mVerifyPosition = -1;
    }


    ////////////////////////////////////////////////////////////////////////////////////////////
    // PHASED VERIFICATION ACTIONS
    ////////////////////////////////////////////////////////////////////////////////////////////

    public void setVerifyPosition(int position) {
        mVerifyPosition = position;
    }

    /**
     * Previous navigation: verify previous valid position and proceed to the current field invokeNavigation.
     */
    public void verifyPrevious(final int currPos, final VerificationListener listener) {
        // On a forced finish, Ok is reported immediately and the pending position is left
        // untouched.
        if (mFlowActivity.getFlowState().isForcedFinish()) {
            listener.onVerified(new Verification(Verification.Code.Ok, null, mVerifyPosition));
            return;
        }
        // verify the pending position if it lies before the current one
        if (mVerifyPosition >= 0 && mVerifyPosition < currPos) {
            // The pending position is cleared before checking, so it is verified only once even if
            // the check fails.
            final int vPosition = mVerifyPosition;
            // reset prompt indices
            mVerifyPosition = -1;
            CardFlowSegment segment = (CardFlowSegment) mPagerAdapter.getSegment(vPosition);
            final Verification.Builder builder = new Verification.Builder(segment, vPosition);

            // A field segment that does not accept input skips the constraint check and goes
            // straight to block end logic.
            if (segment instanceof CardFlowFieldSegment) {
                final CardFlowFieldSegment fieldSegment = (CardFlowFieldSegment) segment;

                String posDesc = "previous field: " + fieldSegment.getField().getId()
                        + ", pos: " + vPosition;

                // 1. previous validation
                if (segment instanceof CardFlowInputFieldSegment) {
                    if (!validateConstraintError((CardFlowInputFieldSegment) segment, posDesc)) {
                        // constraint failure short circuit
                        listener.onVerified(builder.code(Verification.Code.ConstraintError));
                        return;
                    }
                }

                // 2. previous field logic
                mNavigator.applyBlockEndLogic(fieldSegment, result -> {
                    // The listener is called from the applyBlockEndLogic callback. Any applied
                    // logic result takes precedence over the caller's own navigation.
                    if (result.getType() != LogicResult.Type.NotApplicable) {
                        // logic applied
                        listener.onVerified(builder.code(Verification.Code.LogicApplied));
                        return;
                    }

                    // verification done, do the passed in navigation
                    listener.onVerified(builder.code(Verification.Code.Ok));
                });
            } else {
                listener.onVerified(builder.code(Verification.Code.NotInputSegment));
            }
        } else {
            // The position reported is the pending one, which may be -1 or may not lie before
            // currPos. It is left unchanged.
            listener.onVerified(new Verification(Verification.Code.Ok, null, mVerifyPosition));
        }
    }

    /**
     * Current/next navigation: verify current field constraint -> current field logic -> do original navigation.
     */
    public void verifyCurrent(final CardFlowInputFieldSegment segment, final int currPos, final VerificationListener listener) {
        // The builder is created before the forced finish check so that every outcome carries this
        // segment and position.
        final Verification.Builder builder = new Verification.Builder(segment, currPos);

        if (mFlowActivity.getFlowState().isForcedFinish()) {
            listener.onVerified(builder.code(Verification.Code.Ok));
            return;
        }

        String posDesc = "current field: " + segment.getField().getId()
                + ", pos: " + currPos;

        // 1. current field constraint verification
        if (!validateConstraintError(segment, posDesc)) {
            // constraint failure short circuit
            listener.onVerified(builder.code(Verification.Code.ConstraintError));
            return;
        }

        // The pending position is cleared only after the constraint check passes. On a constraint
        // error it stays set.
        mVerifyPosition = -1;

        // 2. current field logic
        mNavigator.applyBlockEndLogic(segment, result -> {
            if (result.getType() != LogicResult.Type.NotApplicable) {
                listener.onVerified(builder.code(Verification.Code.LogicApplied));
                return;
            }

            // verification done, do the passed in navigation
            listener.onVerified(builder.code(Verification.Code.Ok));
        });
    }


    ////////////////////////////////////////////////////////////////////////////////////////////
    // HELPERS
    ////////////////////////////////////////////////////////////////////////////////////////////

    private boolean validateConstraintError(CardFlowInputFieldSegment currSegment, String posDesc) {
        // short-circuit if validation failed
        ConstraintError err = mNavigator.validateFieldInput(currSegment);

        // The segment is told the result on both paths, with null on success. The view only shakes
        // when the flow setting enables it.
        if (err != null) {
            Timber.d(posDesc + " has constraint error: " + err);
            currSegment.onConstraintValidated(err);

            if (mNavigator.getFlowSetting().isShakeOnErrorEnabled()) {
                mViewShaker.go();
            }
            return false;
        }
        currSegment.onConstraintValidated(null);
        return true;
    }

}
