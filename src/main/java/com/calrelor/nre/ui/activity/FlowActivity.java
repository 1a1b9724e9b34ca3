/*
 * Abstract base activity that shows a document flow as pages of a swipeable pager, with a
 * title/logo bar and a tool bar above it. onCreate builds the activity component, injects the
 * helpers, and asks the navigator to start the first flow; if the navigator refuses, the activity
 * finishes. Otherwise onCreate sets up the pager, tool bar, title bar and auto restarter. Each
 * page selection goes through the pager listener into onPagerPageSelected, which lets a subclass
 * confirm the move before the title, page and progress are updated. Restarting and ending the flow
 * both save the current input first, and the lifecycle callbacks do nothing until onCreate has set
 * mInitialized at its very end.
 */
package com.calrelor.nre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.calrelor.foundation.rx.BaseDisposableBag;
import com.calrelor.nre.R;
import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.DocumentSettings;
import com.calrelor.nre.data.LogoLayout;
import com.calrelor.nre.data.ProgressBar;
import com.calrelor.nre.data.TitleLayout;
import com.calrelor.nre.data.input.DocumentInput;
import com.calrelor.nre.di.NreActivityComponent;
import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.di.modules.NreActivityComponentProvider;
import com.calrelor.nre.di.modules.NreActivityModule;
import com.calrelor.nre.external.SmartViewPager;
import com.calrelor.nre.ui.FlowSetting;
import com.calrelor.nre.ui.navigator.DocumentIndexer;
import com.calrelor.nre.ui.navigator.PageFlowNavigator;
import com.calrelor.nre.ui.navigator.SegmentInput;
import com.calrelor.nre.ui.segment.FlowSegment;
import com.calrelor.nre.ui.view.ImageGalleryDialog;
import com.calrelor.nre.ui.widget.TitleLogoBar;
import com.calrelor.nre.util.AutoRestarter;
import com.calrelor.nre.util.Strings;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The main activity of displaying a NRE Document.
 */
public abstract class FlowActivity extends AppCompatActivity implements NreActivityComponentProvider {
    interface Page {

    }

    /**
     * The injected fields stay null until inject() runs in onCreate, so nothing may use them
     * before that point.
     */
    @Inject
    PageFlowNavigator mNavigator;
    @Inject
    FlowTitleBarHelper mTitleBarHelper;
    @Inject
    FlowToolBarHelper mToolBarHelper;
    @Inject
    FlowSession mFlowSession;
    @Inject
    ImageGalleryDialog.Launcher mGalleryDialogLauncher;
    @Inject
    LocaleHelper mLocaleHelper;
    @Inject
    QualityHelper mQualityHelper;
    @Inject
    AutoRestarter mAutoRestarter;
    @Inject
    Handler mHandler;

    /**
     * Starts as InProgress and initPagerUi puts it back there. goToEndSegment overwrites it, and
     * checkIsEndSegment turns InProgress into Complete; its isForcedFinish and isInputComplete
     * answers drive back handling and saving.
     */
    @SuppressWarnings("WeakerAccess")
    FlowContainer.FlowState mFlowState = FlowContainer.FlowState.InProgress;
    ViewPager.OnPageChangeListener mOnPageChangeListener;

    /**
     * -1 means no page has been selected since the pager state was last reset. Each selection
     * passes the old value on as the previous position and then stores the new one.
     */
    @SuppressWarnings("WeakerAccess")
    int mPagerPreviousPosition = -1;
    /**
     * Becomes true on the first page selection; the delayed fallback in initAdapter checks it to
     * see whether the pager ever reported a selection.
     */
    @SuppressWarnings("WeakerAccess")
    boolean mPagerPageSelected;
    /**
     * Set only after onCreate has finished; when the navigator refuses to start, it stays false
     * and the lifecycle overrides return early.
     */
    @SuppressWarnings("WeakerAccess")
    boolean mInitialized;
    /**
     * Receives the activity's create, resume, pause and destroy events; the same bag is handed to
     * the component built in onCreate.
     */
    BaseDisposableBag mDisposableBag = new BaseDisposableBag();
    NreInjector.ActivityHolder mActivityHolder;
    TitleLogoBar mTitleLogoBar;
    private String mDocumentTitle;
    private String mDocumentLogo;
    /**
     * Three states: null before the tool bar is first set up, true while the full tool bar shows,
     * false after showButtonBarOnly.
     */
    Boolean mIsFullToolBarShown;

    protected final boolean isInitialized() {
        return mInitialized;
    }

    /**
     * Get a reference to the current session
     *
     * @return session
     */
    public FlowSession getFlowSession() {
        return mFlowSession;
    }

    /**
     * Sets up the tool bar, quality controller, pager state and title bar in that order, and only
     * then tells the session the document started; isFirstTime is true from onCreate and false
     * after a plain restart.
     */
    private void initDocumentUi(final boolean isFirstTime) {
        initToolBarUi();
        mQualityHelper.setController(mNavigator.getQualityController());
        initPagerUi();
        initTitleBarUi();
        mFlowSession.onDocumentStart(isFirstTime);
    }

    /**
     * The first call creates and binds the bar and remembers the title and logo; later calls, for
     * example after a restart, only redraw the bar when the title or logo changed.
     */
    protected void initTitleBarUi() {
        final Document document = mNavigator.getDocument();
        final boolean showTitle = isTitleEnabled();
        if (mTitleLogoBar == null) {
            mTitleBarHelper.init(this, getSegmentNavigation().barVisible);
            mTitleLogoBar = mTitleBarHelper.getBar();
            mDocumentTitle = Strings.ensureNotNull(document.getTitle());
            mDocumentLogo = Strings.ensureNotNull(document.getLogo());
            final TitleLayout titleLayout;
            // A title layout is optional, and null is passed when the document does not provide
            // one.
            if (document instanceof TitleLayout.Capable) {
                titleLayout = ((TitleLayout.Capable) document).getTitleLayout();
            } else {
                titleLayout = null;
            }
            // The logo is bound only for documents that provide a logo layout; otherwise the bar
            // gets no logo, although mDocumentLogo is still stored for later comparison.
            if (document instanceof LogoLayout.Capable) {
                final LogoLayout logoLayout = ((LogoLayout.Capable) document).getLogoLayout();
                mTitleLogoBar.bind(mDocumentTitle, mDocumentLogo, logoLayout, titleLayout, showTitle);
                return;
            }
            mTitleLogoBar.bind(mDocumentTitle, null, null, titleLayout, showTitle);
            return;
        }
        // if we're called from onStartFlowAgain we need to re-initialize title bar
        final String title = Strings.ensureNotNull(document.getTitle());
        final String logo = Strings.ensureNotNull(document.getLogo());
        final boolean isTitleSame = mDocumentTitle.equals(title);
        final boolean isLogoSame = mDocumentLogo.equals(logo);
        // Example: a restart with the same title but a new logo fails this check, so the helper is
        // reset and the bar is updated with both values.
        if (isTitleSame && isLogoSame) {
            // no need for update
            return;
        }
        mDocumentTitle = title;
        mDocumentLogo = logo;
        // the document's title or logo changed, so the bar needs resetting
        mTitleBarHelper.reset();
        mTitleLogoBar.update(title, logo, showTitle);
    }

    private boolean isTitleEnabled() {
        return DocumentSettings.isTitleEnabled(mNavigator.getDocument());
    }

    /**
     * Clears per-flow selection state so the next selection is treated as the first one again, and
     * applies the swipe setting of the current flow.
     */
    @SuppressWarnings("WeakerAccess")
    protected void initPagerUi() {
        mPagerPageSelected = false;
        mPagerPreviousPosition = -1;
        mFlowState = FlowContainer.FlowState.InProgress;
        getPager().setSwipeEnabled(mNavigator.getFlowSetting().isSwipeEnabled());
    }

    @SuppressWarnings("WeakerAccess")
    protected void initToolBarUi() {
        // After the first call the click listeners and visibilities are already set, so a restart
        // only brings back the full tool bar.
        if (mIsFullToolBarShown != null) {
            showFullToolBar();
            return;
        }
        mIsFullToolBarShown = true;
        // the flow settings decide which tool bar buttons are shown
        final FlowSetting flowSetting = mNavigator.getFlowSetting();
        final View abortButtonContainer = this.findViewById(R.id.abort_button_container);
        final View reportButton = this.findViewById(R.id.report);
        // Ends up false only when both the abort and the more buttons are disabled; for example,
        // abort off and more on gives true.
        boolean checkVisibility = true;
        if (flowSetting.isAbortButtonEnabled()) {
            abortButtonContainer.setOnClickListener(v -> mNavigator.onTapView("NreAbortToolbarButton", findViewById(R.id.abort_button)));
            reportButton.setOnClickListener(v -> mNavigator.onTapView("NreReportToolbarButton", findViewById(R.id.report)));
        } else {
            abortButtonContainer.setVisibility(View.GONE);
            reportButton.setVisibility(View.GONE);
            checkVisibility = false;
        }
        final View moreButton = this.findViewById(R.id.more_button);
        if (flowSetting.isMoreButtonEnabled()) {
            moreButton.setOnClickListener(v -> mNavigator.onTapView("NreMoreToolbarButton", findViewById(R.id.more_button)));
            checkVisibility = true;
        } else {
            moreButton.setVisibility(View.GONE);
        }
        final ProgressBar progressBar;
        final Document document = mNavigator.getDocument();
        // A progress bar is used only when the document has more than one block and can supply
        // one; a single-block document gets null.
        if (document.getBlocks().size() > 1 && document instanceof ProgressBar.Capable) {
            progressBar = ((ProgressBar.Capable) document).getProgressBar();
        } else {
            progressBar = null;
        }
        mToolBarHelper.init(this, progressBar, checkVisibility);
    }

    /**
     * Order matters: the disposable bag must learn of creation before the component is built with
     * it, and injection must happen before the navigator is used. Finishing early leaves
     * mInitialized false, so later lifecycle calls do nothing.
     */
    @CallSuper
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideStatusBar();
        mDisposableBag.onActivityCreate();
        mActivityHolder = NreInjector.Instance.getActivityComponent(this, mDisposableBag);
        inject();
        if (!mNavigator.onStartFirstFlow(this, savedInstanceState)) {
            finish();
            return;
        }
        mFlowSession.onFlowBegin(this);
        setContentView(getContentViewId());
        mPager = (SmartViewPager) findViewById(R.id.flow_viewpager);
        mPager.setBackgroundColor(mNavigator.getUiTheme().getDocumentBlockColor());
        mOnPageChangeListener = makePageChangeListener();
        final FlowSetting flowSetting = mNavigator.getFlowSetting();
        final View arrowContainer = findViewById(R.id.arrow_container);
        // The arrow container is hidden when segment navigation hides its bar, and kept with a
        // transparent background when it is shown.
        if (!getSegmentNavigation().barVisible) {
            arrowContainer.setVisibility(View.GONE);
        } else {
            arrowContainer.setBackgroundColor(Color.TRANSPARENT);
        }
        // When the configured duration runs out, the auto restarter calls requestStartFlowAgain,
        // which saves the input and starts the flow over.
        mAutoRestarter.init(
                flowSetting.getAutoRestartDuration(),
                this::requestStartFlowAgain
        );
        initDocumentUi(true);
        mInitialized = true;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the navigator so it can handle requests it started itself.
        mNavigator.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Clearing the listeners first keeps exactly one page listener on the pager. The progress
     * maximum is set to the number of block segments.
     */
    @SuppressWarnings("WeakerAccess")
    protected void initAdapter(final List<FlowSegment> segments) {
        mPagerAdapter = new FlowPagerAdapter(this, segments);
        mPager.setAdapter(mPagerAdapter);
        mPager.clearOnPageChangeListeners();
        mPager.addOnPageChangeListener(mOnPageChangeListener);
        mToolBarHelper.setMaxValue(mPagerAdapter.getBlockSegmentCount());
        // if no page has been selected after two posts, select the first page ourselves
        mHandler.post(
                () -> {
                    if (!mPagerPageSelected) {
                        mHandler.post(
                                () -> {
                                    if (!mPagerPageSelected) {
                                        notifyOnPageSelected(0);
                                    }
                                });
                    }
                });
    }

    @SuppressWarnings("WeakerAccess")
    protected void resetProgressBar() {
        final int count = mPagerAdapter.getBlockSegmentCount();
        mToolBarHelper.setMaxValue(count);
    }

    /**
     * Calls the listener directly, so a manual selection takes the same path as a real one and
     * also updates mPagerPreviousPosition.
     */
    void notifyOnPageSelected(final int position) {
        mOnPageChangeListener.onPageSelected(position);
    }

    @SuppressWarnings("WeakerAccess")
    protected abstract int getContentViewId();

    private SmartViewPager mPager;
    private FlowPagerAdapter mPagerAdapter;

    protected SmartViewPager getPager() {
        return mPager;
    }

    protected FlowPagerAdapter getPagerAdapter() {
        return mPagerAdapter;
    }

    /**
     * Go to end segment
     *
     * @param state state that tells continue or finish
     */
    @SuppressWarnings("WeakerAccess")
    protected void goToEndSegment(final FlowContainer.FlowState state) {
        // Swiping is turned off so the user cannot swipe away from the end segment; the move
        // itself is posted through goToPage.
        mFlowState = state;
        getPager().setSwipeEnabled(false);
        goToPage(getPagerAdapter().getEndSegmentPosition(), getSelectedPosition(), "skip to end fragment");
    }

    /**
     * Restart the flow, saving the current result first
     */
    public void requestStartFlowAgain() {
        // The current input is saved and reported before the navigator resets, then the UI is set
        // up again as a repeat start.
        prepareAndSaveDocumentInput();
        Timber.d("request start flow again");
        mNavigator.onStartFlowAgain();
        initDocumentUi(false);
    }

    /**
     * Restart the flow from the beginning. Save the current result and reset the result data.
     *
     * @param firstDocument  the starting document to represent your survey
     * @param firstDocumentInput the input that stores your result
     */
    public void requestStartFlowAgain(final Document firstDocument,
                                      final DocumentInput firstDocumentInput) {
        prepareAndSaveDocumentInput();
        Timber.d("request start flow again with document and input");
        mNavigator.onStartFlowAgain(firstDocument, firstDocumentInput);
        // isFirstTime is true only when a new first document is supplied; with null it counts as a
        // repeat start.
        initDocumentUi(firstDocument != null);
    }

    /**
     * Saves the current result and finishes the activity with RESULT_OK.
     */
    public void endFlow() {
        // Saves the input and restores the original locale before the session end is reported and
        // the activity finishes with RESULT_OK.
        prepareAndSaveDocumentInput();
        mLocaleHelper.restoreOriginalLocale();
        Timber.d("end flow");
        mFlowSession.onFlowEnd();
        setResult(RESULT_OK, new Intent());
        finish();
    }

    public void requestEndFlow(final String source) {
        Timber.d("request end flow");
        // Does not end the flow itself: it reports a tap under the given source name, with no
        // view, and leaves the outcome to the navigator.
        mNavigator.onTapView(source, null);
    }

    public void showButtonBarOnly() {
        mToolBarHelper.showButtonOnly(true);
        // Recording false lets a later showFullToolBar bring the full tool bar back.
        mIsFullToolBarShown = false;
    }

    public void setToolbarColor(final int color) {
        mToolBarHelper.setToolbarBackgroundColor(color);
    }

    @SuppressWarnings("WeakerAccess")
    protected boolean goToPage(final int position, final int currentPosition, final String logTag) {
        // A negative position returns false and does not move the pager.
        if (position < 0) {
            return false;
        }

        // The page change is posted, so true is returned before the pager moves; currentPosition
        // only appears in the log line.
        mHandler.post(
                () -> {
                    getPager().setCurrentItem(position);
                    Timber.d(logTag + ", position: " + position + ", mSelectedPosition: " + currentPosition);
                });
        return true;
    }

    void showFullToolBar() {
        // Acts only after showButtonBarOnly; when the flag is null (not yet set up) or already
        // true, nothing happens.
        if (mIsFullToolBarShown != null && !mIsFullToolBarShown) {
            mToolBarHelper.showAll();
            mIsFullToolBarShown = true;
        }
    }

    protected abstract void continueFlow();

    protected void onPagerPageSelected(final int position, final int mPreviousPosition) {
        // Dirty input restarts the auto restart countdown; a page change without new input stops
        // it.
        if (mNavigator.isDocumentInputDirty()) {
            // there's new input, so restart the auto restart countdown
            mAutoRestarter.reset();
        } else {
            mAutoRestarter.end();
        }
        // Set before verification, so the initAdapter fallback stays quiet even if the subclass
        // declines the move.
        mPagerPageSelected = true;
        verifyPreviousPagerPage(position, (confirmed -> {
            if (confirmed) {
                mTitleBarHelper.update();
                doSelectPagerPage(position, mPreviousPosition);
                // Progress counts from one, so position 0 shows progress 1.
                mToolBarHelper.setProgressValue(position + 1);
            }
        }));
    }

    /**
     * By default no field can be scrolled to, so this returns false; subclasses may override it.
     */
    protected boolean scrollToField(final String elementId) {
        return false;
    }

    @CallSuper
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!mInitialized) {
            return;
        }
        mDisposableBag.onActivityDestroy();
    }

    @CallSuper
    @Override
    protected void onResume() {
        super.onResume();
        // Skipped when onCreate did not finish. When input is still dirty on return, the countdown
        // is restarted so an idle, half-filled flow can still restart itself.
        if (mInitialized) {
            mDisposableBag.onActivityResume();
            mNavigator.onActivityResume();
            if (mNavigator.isDocumentInputDirty()) {
                // the document input is dirty, but we just came back from
                // a resume, so we need to make sure the auto restarter
                // has a chance to run
                mAutoRestarter.reset();
            }
        }
    }

    @CallSuper
    @Override
    protected void onPause() {
        super.onPause();
        if (!mInitialized) {
            return;
        }
        mDisposableBag.onActivityPause();
        // Stops the auto restart countdown while the activity is in the background.
        mAutoRestarter.end();
    }

    @CallSuper
    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        if (!mInitialized) {
            return;
        }
        mNavigator.onActivitySaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // Before setup finishes, a back press is ignored completely, so it does not close the
        // activity either.
        if (!mInitialized) {
            return;
        }
        // detect when it's possible to go back
        // based on the current position and the settings
        if (mGalleryDialogLauncher.isVisible()) {
            mGalleryDialogLauncher.dismiss();
            return;
        }
        if (mFlowState.isForcedFinish()) {
            // if the flow is forced to finish, we do nothing
            return;
        }
        final FlowSetting.SegmentNavigation navigation = getSegmentNavigation();
        final int currentItem = getPager().getCurrentItem();
        final boolean isEndSegment = getPagerAdapter().isEndSegmentPosition(currentItem);
        // Example: on item 3, not the end segment, with previousInBlock true, the pager moves to
        // item 2. Item 0, or a setting that forbids going back, leaves the page unchanged.
        if (currentItem <= 0 ||
                ((isEndSegment ? !navigation.previousInEnd : !navigation.previousInBlock))) {
            return;
        }
        getPager().setCurrentItem(currentItem - 1);
    }

    @Override
    public NreActivityComponent getNreActivityComponent() {
        return mActivityHolder.component;
    }

    @Override
    public NreActivityModule getNreActivityModule() {
        return mActivityHolder.module;
    }

    protected abstract int getSelectedPosition();

    /**
     * Get @FlowState of the current flow
     *
     * @return @FlowState
     */
    public FlowContainer.FlowState getFlowState() {
        return mFlowState;
    }

    /**
     * Utility function to check whether a particular block is the last block in a doc
     *
     * @param blockId id for the current block.
     * @return True if current block is last.
     */
    public boolean isLastBlock(final String blockId) {
        // Compares the block's index with the block count minus one; with 5 blocks, only index 4
        // is last.
        return DocumentIndexer.get(mNavigator.getDocument()).getBlockIndex(blockId) ==
                (mNavigator.getDocument().getBlocks().size() - 1);
    }

    /**
     * Utility function to check whether a particular block is the first block in a doc
     *
     * @param blockId id for the current block.
     * @return True if current block is first.
     */
    public boolean isFirstBlock(final String blockId) {
        return DocumentIndexer.get(mNavigator.getDocument()).getBlockIndex(blockId) == 0;
    }

    @SuppressWarnings("WeakerAccess")
    protected boolean checkIsEndSegment(final int position) {
        // Only InProgress is promoted to Complete, so a state already set by goToEndSegment is
        // kept. The input is then updated with true as its last argument, while
        // prepareAndSaveDocumentInput passes false.
        if (getPagerAdapter().isEndSegmentPosition(position)) {
            if (mFlowState == FlowContainer.FlowState.InProgress) {
                mFlowState = FlowContainer.FlowState.Complete;
            }
            mNavigator.updateDocumentInput(mFlowState.isInputComplete(),
                    getBlockNavigationPath(), true);
            return true;
        }
        return false;
    }

    protected abstract void updateSegments(@NonNull SegmentInput segmentInput);

    protected abstract void verifyPreviousPagerPage(int newPosition, FlowCallback flowCallback);

    protected abstract void doSelectPagerPage(final int position, final int previousPosition);

    protected void onPagerPageScrolled(
            final int position,
            final float positionOffset,
            final int positionOffsetPixels) {
        // noop as default behavior
    }

    protected void onPagerPageScrollStateChanged(final int state) {
        // noop as default behavior
    }

    protected abstract List<String> getBlockNavigationPath();

    /**
     * The title bar hears of each selection first; onPagerPageSelected then gets the previous
     * position before it is replaced.
     */
    private ViewPager.OnPageChangeListener makePageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position,
                                       final float positionOffset,
                                       final int positionOffsetPixels) {
                onPagerPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(final int position) {
                mTitleBarHelper.onPageSelected(position);
                onPagerPageSelected(position, mPagerPreviousPosition);
                mPagerPreviousPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
                onPagerPageScrollStateChanged(state);
            }
        };
    }

    protected abstract void inject();

    /**
     * ReadyForSave and AlreadyPrepared both count as saved for the session report; every other
     * status reports not saved.
     */
    void onDocumentFinish(final FlowContainer.DocumentInputStatus status) {
        boolean isSaved = false;
        switch (status) {
            case ReadyForSave:
            case AlreadyPrepared:
                isSaved = true;
                break;
        }
        final DocumentInput input = mNavigator.getDocumentInput();
        mFlowSession.onDocumentFinish(input.isComplete(), isSaved);
    }


    private void prepareAndSaveDocumentInput() {
        // The input is updated with the completion state and block path, prepared, and saved only
        // when preparation returns ReadyForSave; AlreadyPrepared is not saved again here.
        mNavigator.updateDocumentInput(mFlowState.isInputComplete(), getBlockNavigationPath(), false);
        final FlowContainer.DocumentInputStatus mDocumentInputStatus = mNavigator.prepareForSave();
        if (mDocumentInputStatus == FlowContainer.DocumentInputStatus.ReadyForSave) {
            mNavigator.saveDocumentInput();
        }
        onDocumentFinish(mDocumentInputStatus);
    }

    @Override
    protected void attachBaseContext(final Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    void hideStatusBar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    protected final FlowSetting.SegmentNavigation getSegmentNavigation() {
        return mNavigator.getFlowSetting().getSegmentNavigation();
    }
}
