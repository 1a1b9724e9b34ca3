/*
 * Runs a paged form flow in which each pager page is a segment (a start page, block pages with
 * fields, and an end page), and forward or back movement is checked before it happens. The
 * navigator supplies the segments, document, field inputs, settings and theme. The verifier checks
 * a page before it is left. When a page is selected, the nav buttons, toolbar, block path, quality
 * helper, session and the segment itself are updated in that order. An edit on the visible block
 * page goes back to the navigator, re-evaluates the buttons and resets the auto-restarter.
 */
package com.calrelor.nre.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.mikepenz.iconics.view.IconicsTextView;
import com.calrelor.nre.R;
import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.DocumentInput;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.data.input.InputCapable;
import com.calrelor.nre.ui.FlowSetting;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.navigator.PageFlowNavigator;
import com.calrelor.nre.ui.navigator.SegmentInput;
import com.calrelor.nre.ui.segment.FlowSegment;
import com.calrelor.nre.ui.segment.PageFlowBlockSegment;
import com.calrelor.nre.ui.segment.PageFlowEndSegment;
import com.calrelor.nre.ui.segment.PageFlowSegment;
import com.calrelor.nre.ui.segment.PageFlowStartSegment;
import com.calrelor.nre.util.AutoRestarter;

import java.util.List;

import javax.inject.Inject;

/**
 * Activity that shows navigation capable page flow, i.e. each segment is a page that can participate on forward/back navigation.
 */
public class PageFlowActivity extends FlowActivity implements PageFlow.Container, PageFlow.Container.Provider, FlowActivity.Page, UiTheme.Provider {
    public static final int PAGE_FLOW_REQUEST = 1338;

    /**
     * PageFlowActivity_MembersInjector sets these fields. It also fills same-named base members
     * such as the navigator and session, through FlowActivity_MembersInjector and from separate
     * providers.
     */
    @Inject PageFlowNavigator mNavigator;
    @Inject PageFlowVerifier mVerifier;
    @Inject BlockNavigationPath mBlockNavigationPath;
    @Inject FlowSession mFlowSession;
    @Inject QualityHelper mQualityHelper;
    @Inject AutoRestarter mAutoRestarter;

    /**
     * Built at field init, before inject() runs, so each getter reads the theme only on first use,
     * once the navigator is set.
     */
    private NavButtonBackground navButtonBackground = new NavButtonBackground();
    private View mNextButton;
    private View mPrevButton;

    @Override
    protected void inject() {
        getNreActivityComponent().inject(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.nre_activity_page_flow;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stops before binding views when base setup reports it is not initialized, so both button
        // fields stay null.
        if (!isInitialized()) {
            return;
        }

        mNextButton = findViewById(R.id.next_button);
        mPrevButton = findViewById(R.id.prev_button);
        mNextButton.setOnClickListener((v) -> onClickNextButton());
        mNextButton.setBackground(navButtonBackground.getNext());
        mPrevButton.setOnClickListener((v) -> onClickPrevButton());
        mPrevButton.setBackground(navButtonBackground.getPrev());
        IconicsTextView NextIcon = (IconicsTextView) findViewById(R.id.nre_next_button_icon);
        IconicsTextView PrevIcon = (IconicsTextView) findViewById(R.id.nre_prev_button_icon);
        NextIcon.setTextColor(getUiTheme().getArrowNextColor());
        PrevIcon.setTextColor(getUiTheme().getArrowPreviousColor());
    }

    @Override
    protected void initPagerUi() {
        super.initPagerUi();

        // The adapter is filled first because the verifier is given that adapter and the block
        // path reads the same navigator.
        initAdapter(mNavigator.makeSegments());
        mVerifier.init(this, getPagerAdapter());
        mBlockNavigationPath.init(mNavigator);
    }

    @Override
    protected void updateSegments(SegmentInput segmentInput) {
        // The navigator builds the new list from the input and the current segments. Progress and
        // verifier state are then reset so neither keeps state from the old list.
        List<FlowSegment> segments = mNavigator.updateSegments(segmentInput, getPagerAdapter().getSegments());
        getPagerAdapter().updateSegments(segments);
        resetProgressBar();
        mVerifier.reset();
    }

    @Override
    protected int getSelectedPosition() {
        return getPager().getCurrentItem();
    }

    @Override
    protected void verifyPreviousPagerPage(int nextPosition, FlowCallback callback) {
        // Moving away is allowed only for codes not listed. A quality or constraint failure jumps
        // to the failing block page and refuses the move. An applied dynamic field or logic change
        // refuses it without jumping.
        mVerifier.verifyPrevious(nextPosition, verification -> {
            switch (verification.code) {
                case BadInputQuality:
                case ConstraintError:
                    final PageFlowBlockSegment blockSegment = (PageFlowBlockSegment) verification.segment;
                    goToBlockSegment(blockSegment);
                    callback.onStatus(false);
                    break;
                case DynamicFieldApplied:
                case LogicApplied:
                    callback.onStatus(false);
                    break;
                default:
                    callback.onStatus(true);
            }
        });
    }

    @Override
    protected void doSelectPagerPage(int position, int prevPosition) {
        // A negative prevPosition means nothing was selected before, and reselecting the same page
        // skips the unselect call.
        if (prevPosition >= 0 && prevPosition != position) {
            PageFlowSegment prevSegment = (PageFlowSegment) getPagerAdapter().getSegment(prevPosition);
            prevSegment.onUnselected(prevPosition, position);
        }
        mVerifier.setVerifyPosition(position);
        // The end page shows only the button bar. Every other page gets the full toolbar.
        final boolean isEndSegment = checkIsEndSegment(position);

        PageFlowSegment segment = (PageFlowSegment) getPagerAdapter().getSegment(position);
        updateNavButtons(segment);

        if(!isEndSegment) {
            showFullToolBar();
        } else {
            showButtonBarOnly();
        }

        mBlockNavigationPath.onSegmentSelected(segment);
        // Only block pages reach the quality helper. The block path sees every selected segment.
        if ((segment instanceof PageFlowBlockSegment)) {
            mQualityHelper.onSegmentSelected((PageFlowBlockSegment) segment);
        }

        mFlowSession.onPagerPageSelected(position);

        // The segment is told last, after the buttons, helpers and session already reflect the new
        // position.
        segment.onSelected(position, prevPosition);
    }

    /**
     * Sets the previous and next buttons from the flow's navigation settings. Forced finish or
     * index 0 turns previous off, the end page uses previousInEnd, and any other page uses
     * previousInBlock. Next is hidden on the end page, follows nextInStart on non-block pages, and
     * on a block page needs nextInBlock plus non-empty input for every required field. Example:
     * nextInBlock true with two required fields, one empty, gives nextEnabled false.
     */
    private void updateNavButtons(PageFlowSegment segment) {
        FlowSetting.SegmentNavigation navigation = getSegmentNavigation();
        final boolean isEndSegment = segment instanceof PageFlowEndSegment;

        // previous
        boolean prevEnabled;
        if (getFlowState().isForcedFinish()) {  // Disable completely if forced finished
            getPager().setSwipeEnabled(false);
            prevEnabled = false;
        } else if (segment.getIndex() == 0) {
            prevEnabled = false;
        } else if (isEndSegment) {
            prevEnabled = navigation.previousInEnd;
            if (!prevEnabled) {
                // Swipe is only ever switched off in this method and never switched back on here.
                getPager().setSwipeEnabled(false);
            }
        } else {
            prevEnabled = navigation.previousInBlock;
        }

        // next
        boolean nextVisible = true;
        boolean nextEnabled;
        if (isEndSegment) {
            nextVisible = false;
            nextEnabled = false;
        } else if (segment instanceof PageFlowBlockSegment) {
            nextEnabled = navigation.nextInBlock;
            if (nextEnabled) {
                PageFlowBlockSegment blockSegment = (PageFlowBlockSegment) segment;
                for (Field field : blockSegment.getFields()) {
                    // Optional fields never block Next. For a required field, a missing input
                    // counts the same as an empty one.
                    if (!InputCapable.isRequired(field)) {
                        continue;
                    }
                    FieldInput fieldInput = getFieldInput(field);
                    if (fieldInput == null || fieldInput.isEmpty()) {
                        nextEnabled = false;
                        break;
                    }
                }
            }
        } else {
            nextEnabled = navigation.nextInStart;
        }

        mPrevButton.setEnabled(prevEnabled);
        // A disabled previous button is removed from the layout, not just greyed out.
        mPrevButton.setVisibility(prevEnabled ? View.VISIBLE : View.GONE);
        // The next button is never disabled here: only its background changes, so a tap still runs
        // verification in onClickNextButton.
        mNextButton.setBackground(nextEnabled ? navButtonBackground.getNext() : navButtonBackground.getNextDisabled());
        mNextButton.setVisibility(nextVisible ? View.VISIBLE : View.GONE);

        segment.onNavigationUpdate(prevEnabled, nextEnabled);
    }

    /**
     * The start page advances without checks. Any other page is treated as a block page and
     * advances only when the verifier returns Ok or NotInputSegment.
     */
    void onClickNextButton() {
        PageFlowSegment segment = (PageFlowSegment) getPagerAdapter().getSegment(getSelectedPosition());
        if (segment instanceof PageFlowStartSegment) {
            getPager().setCurrentItem(getSelectedPosition() + 1);
            return;
        }

        mVerifier.verifyCurrent((PageFlowBlockSegment) segment, getSelectedPosition(), verification -> {
            switch (verification.code) {
                case Ok:
                case NotInputSegment:
                    // The position is read again when the callback runs, not captured when the tap
                    // happened.
                    getPager().setCurrentItem(getSelectedPosition() + 1);
                    break;
                default:
                    // Do nothing
                    break;
            }
        });
    }

    void onClickPrevButton() {
        getPager().setCurrentItem(getSelectedPosition() - 1);
    }

    @Override
    public UiTheme getUiTheme() {
        return mNavigator.getUiTheme();
    }

    @Override
    public Document getDocument() {
        return mNavigator.getDocument();
    }

    @Override
    public DocumentInput getDocumentInput() {
        return mNavigator.getDocumentInput();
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
    public void onFieldInputChanged(PageFlowBlockSegment segment, Field qDefn, FieldInput fieldInput) {
        // Ignores edits when no page is selected (-1) or when they come from a segment other than
        // the one shown.
        if (getSelectedPosition() < 0 || getPagerAdapter().getSegment(getSelectedPosition()) != segment) {
            return;
        }

        // The input is recorded before the buttons are re-evaluated, so the required-field check
        // sees the new value.
        mNavigator.touchDocumentInput(segment.getBlock(), qDefn, fieldInput);
        updateNavButtons(segment);
        mAutoRestarter.reset();
    }

    @Override
    protected void continueFlow() {
        navigateToNextSegment();
    }

    @Override
    public boolean navigateToNextSegment() {
        // True means a forward attempt was made, not that the page changed, because verification
        // can still refuse it.
        if (isLastSegment()) {
            return false;
        }
        onClickNextButton();
        return true;
    }

    @Override
    public boolean navigateToPreviousSegment() {
        // At position 0 there is no page to go back to. Otherwise it moves back one page, with no
        // check here.
        if (getSelectedPosition() == 0) {
            return false;
        }
        onClickPrevButton();
        return true;
    }

    @Override
    public boolean navigateToEndSegment(FlowContainer.FlowState flowState) {
        // Already on the last page means the end page is showing, so no jump is made.
        if (isLastSegment()) {
            return false;
        }
        goToEndSegment(flowState);
        return true;
    }

    @Override
    public FlowContainer.DocumentInputStatus prepareForSave() {
        return mNavigator.prepareForSave();
    }

    @Override
    public FlowSetting getFlowSetting() {
        return mNavigator.getFlowSetting();
    }

    @Override
    protected boolean scrollToField(String fieldNodeId) {
        // Only a block page can scroll to a field, and -1 means no page is selected.
        FlowSegment segment = getSelectedPosition() >= 0 ? getPagerAdapter().getSegment(getSelectedPosition()) : null;
        if (segment instanceof PageFlowBlockSegment) {
            return ((PageFlowBlockSegment) segment).scrollToField(fieldNodeId);
        }
        return false;
    }

    protected boolean isLastSegment() {
        return getSelectedPosition() == getPagerAdapter().getCount() - 1;
    }

    protected boolean goToBlockSegment(PageFlowBlockSegment segment) {
        // The segment's index is used directly as the pager position, so it must match its place
        // in the adapter.
        return goToPage(segment.getIndex(), getSelectedPosition(), "skip to block: " + segment.getBlock().getId());
    }

    @Override
    protected List<String> getBlockNavigationPath() {
        return mBlockNavigationPath.getPath();
    }

    @Override
    public PageFlow.Container getPageFlowContainer() {
        return this;
    }

    /**
     * Caches each button drawable on first request, so every later button update reuses the same
     * Drawable object.
     */
    class NavButtonBackground {
        private Drawable next;
        private Drawable prev;
        private Drawable nextDisabled;


        Drawable getNext() {
            if (next == null) {
                next = getUiTheme().getNextButtonBackgroundDrawable();
            }
            return next;
        }

        Drawable getPrev() {
            if (prev == null) {
                prev = getUiTheme().getPrevButtonBackgroundDrawable();
            }
            return prev;
        }

        Drawable getNextDisabled() {
            if (nextDisabled == null) {
                nextDisabled = getUiTheme().getNextButtonDisabledBackgroundDrawable();
            }
            return nextDisabled;
        }
    }
}
