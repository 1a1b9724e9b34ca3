/*
 * Runs a card-style flow in a pager. The injected CardFlowNavigator builds and rebuilds the
 * segment list, and the CardFlowVerifier checks input before the pager may move. Page selection
 * notifies the old and new segments and refreshes their back/next buttons. It is also reported to
 * the arrow animation and BlockNavigationPath. Segments call back into the activity, which is its
 * own CardFlow.Container and Container provider, when next is tapped or input changes.
 */
package com.calrelor.nre.ui.activity;

import android.os.Bundle;

import com.calrelor.nre.R;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.data.input.InputCapable;
import com.calrelor.nre.ui.FlowSetting;
import com.calrelor.nre.ui.navigator.CardFlowNavigator;
import com.calrelor.nre.ui.navigator.FlowNavigator;
import com.calrelor.nre.ui.navigator.SegmentInput;
import com.calrelor.nre.ui.segment.CardFlowEndSegment;
import com.calrelor.nre.ui.segment.CardFlowFieldSegment;
import com.calrelor.nre.ui.segment.CardFlowInputFieldSegment;
import com.calrelor.nre.ui.segment.CardFlowSegment;
import com.calrelor.nre.ui.segment.CardFlowStartSegment;
import com.calrelor.nre.ui.segment.FlowSegment;

import java.util.List;

import javax.inject.Inject;

public class CardFlowActivity extends FlowActivity implements CardFlow.Container, CardFlow.Container.Provider {


    // Injected dependencies...

    @Inject
    CardFlowNavigator mNavigator;

    @Inject
    CardFlowVerifier mVerifier;

    @Inject
    FlowSession mFlowSession;

    @Inject
    CardFlowArrowAnimation mArrowAnimation;

    @Inject
    BlockNavigationPath mBlockNavigationPath;


    /**
     * Index of the selected pager page, or -1 before any page is selected. initPagerUi resets it
     * to -1 whenever the segments are built anew.
     */
    int mSelectedPosition = -1;

    @Override
    protected void inject() {
        getNreActivityComponent().inject(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.nre_activity_card_flow;
    }

    @Override
    protected FlowNavigator getFlowNavigator() {
        return mNavigator;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUi();
        mArrowAnimation.init(this);
        mFlowSession.onDocumentStart(false);
    }

    @Override
    protected void initPagerUi() {
        super.initPagerUi();
        // Cleared before building so that no old index points into the new segment list. The
        // verifier and path are set up only after the adapter holds the segments they read.
        mSelectedPosition = -1;
        initAdapter(mNavigator.makeSegments());
        mVerifier.init(this, getPagerAdapter());
        mBlockNavigationPath.init(mNavigator);
    }

    @Override
    protected void updateSegments(SegmentInput segmentInput) {
        // The navigator derives the new list from the input and the adapter's current segments.
        // The base state and the verifier are reset only after the adapter holds that list.
        final List<FlowSegment> segments = mNavigator.updateSegments(segmentInput, getPagerAdapter().getSegments());
        getPagerAdapter().updateSegments(segments);
        super.reset();
        mVerifier.reset();
    }

    @Override
    protected int getSelectedPosition() {
        return mSelectedPosition;
    }

    @Override
    protected void verifyPreviousPagerPage(int selectingPosition, StatusListener l) {
        // The verifier reports through a callback. ConstraintError sends the user to the failing
        // input field and blocks the move, and LogicApplied and DynamicFieldApplied block it
        // without a jump. Any other code lets the page change.
        mVerifier.verifyPrevious(selectingPosition, verification -> {
            switch (verification.code) {
                case ConstraintError:
                    goToFieldSegment((CardFlowInputFieldSegment) verification.segment);
                    l.onStatus(false);
                    break;
                case LogicApplied:
                case DynamicFieldApplied:
                    l.onStatus(false);
                    break;
                default:
                    l.onStatus(true);
                    break;
            }
        });
    }


    @Override
    protected void doSelectPagerPage(int selectingPosition, int lastPosition) {
        // The old segment hears it lost selection only when a page was selected before and it
        // differs. So the first selection (lastPosition -1) and reselecting the same page skip
        // this.
        if (lastPosition >= 0 && lastPosition != selectingPosition) {
            CardFlowSegment lastSegment = (CardFlowSegment) getPagerAdapter().getSegment(lastPosition);
            lastSegment.onUnselected(lastPosition, selectingPosition);
        }
        mVerifier.setVerifyPosition(selectingPosition);
        // Stored before updateNavButton and onSelected run, so that onFieldInputChanged and
        // onClickNextButton compare against and step from the new position.
        mSelectedPosition = selectingPosition;
        CardFlowSegment segment = (CardFlowSegment) getPagerAdapter().getSegment(selectingPosition);
        updateNavButton(segment);
        checkIsEndSegment(selectingPosition);
        segment.onSelected(selectingPosition, lastPosition);
        mBlockNavigationPath.onSegmentSelected(segment);
    }

    // Back is disabled on the first segment; next is disabled on the end segment
    // and on a required input field that is still empty.
    private void updateNavButton(CardFlowSegment segment) {
        boolean nextEnabled = true;
        if (segment instanceof CardFlowEndSegment) {
            nextEnabled = false;
        }
        else if (segment instanceof CardFlowInputFieldSegment) {
            CardFlowInputFieldSegment segment2 = (CardFlowInputFieldSegment) segment;
            if (InputCapable.isRequired(segment2.getField()) && segment2.getFieldInput().isEmpty()) {
                nextEnabled = false;
            }
        }
        boolean backEnabled = segment.getIndex() != 0;
        segment.onNavigationUpdate(backEnabled, nextEnabled);
    }


    @Override
    public void onClickNextButton(CardFlowSegment segment) {
        // Start segments and every other segment that is not an input field advance one page
        // without verification; both branches do the same thing.
        if (segment instanceof CardFlowStartSegment) {
            getPager().setCurrentItem(mSelectedPosition + 1);
        }
        else if (! (segment instanceof CardFlowInputFieldSegment)) {
            getPager().setCurrentItem(mSelectedPosition + 1);
        }
        else {
            // An input field is verified first. On success the pager moves to mSelectedPosition +
            // 1 as read when the callback runs, and any of the three blocking codes keeps the user
            // on the current card.
            mVerifier.verifyCurrent( (CardFlowInputFieldSegment) segment, mSelectedPosition,
                    verification -> {
                        switch (verification.code) {
                            case ConstraintError:
                            case LogicApplied:
                            case DynamicFieldApplied:
                                // do nothing
                                break;
                            default:
                                // go to next page.
                                getPager().setCurrentItem(mSelectedPosition + 1);
                                break;
                        }
                    }
            );
        }

    }

    @Override
    public FieldInput getFieldInput(Field field) {
        return mNavigator.getFieldInput(field);
    }

    @Override
    public int getFieldWidgetLayoutId(Field field) {
        return mNavigator.getFieldWidgetLayoutId(field);
    }

    @Override
    public void onFieldInputChanged(CardFlowInputFieldSegment segment) {
        // Changes from a segment other than the selected one are dropped. So are any that arrive
        // before a page is selected (mSelectedPosition -1).
        if (! (mSelectedPosition >= 0 && getPagerAdapter().getSegment(mSelectedPosition) == segment)) {
            return;
        }
        // The input is recorded in the document and the buttons refreshed. So next becomes enabled
        // once a required field gets a value, and disabled again if it is emptied.
        getFlowNavigator().touchDocumentInput(segment.getBlock(), segment.getField(), segment.getFieldInput());
        updateNavButton(segment);
    }


    @Override
    public boolean navigateToEndSegment(FlowState flowState) {
        return false;
    }

    @Override
    public boolean navigateToPreviousSegment() {
        return false;
    }

    @Override
    public boolean navigateToNextSegment() {
        return false;
    }



    public boolean goToFieldSegment(CardFlowFieldSegment segment) {
        // Jumps from the selected page straight to the segment's index, with a label naming the
        // field id, and returns goToPage's result.
        return goToPage(segment.getIndex(), mSelectedPosition, "skip to field: " + segment.getField().getId());
    }


    @Override
    protected List<String> getBlockNavigationPath() {
        return mBlockNavigationPath.getPath();
    }

    @Override
    protected void onPagerPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPagerPageScrolled(position, positionOffset, positionOffsetPixels);
        // Each pager event goes to the base class first and then to the arrow animation.
        mArrowAnimation.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    protected void onPagerPageSelected(int position, int previousPosition) {
        super.onPagerPageSelected(position, previousPosition);
        mArrowAnimation.onPageSelected(position);
    }

    @Override
    protected void onPagerPageScrollStateChanged(int state) {
        super.onPagerPageScrollStateChanged(state);
        mArrowAnimation.onPageScrollStateChanged(state);
    }

    @Override
    public DocumentInputStatus prepareForSave() {
        return mNavigator.prepareForSave();
    }

    @Override
    public FlowSetting getFlowSetting() {
        return mNavigator.getFlowSetting();
    }

    @Override
    public CardFlow.Container getCardFlowContainer() {
        // Returning this makes CardFlow.Container.Provider.getContainer(activity) yield the
        // activity itself.
        return this;
    }

}
