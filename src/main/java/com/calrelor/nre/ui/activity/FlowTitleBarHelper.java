/*
 * Collapses and restores the activity's title bar as pager pages change. init finds the bar and
 * scene root, plus the pager and its bottom padding for FlowActivity.Page hosts; onPageSelected
 * records the current and previous positions; update then hides the bar on leaving position 0 and
 * shows it on arriving at 0. Both animate a ChangeBounds transition on the scene root, and showing
 * pads the pager top by the bar height, measured once in a posted handler message and cached until
 * reset. init must run before the other methods.
 */
package com.calrelor.nre.ui.activity;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.calrelor.nre.R;
import com.calrelor.nre.ui.widget.TitleLogoBar;

import javax.inject.Inject;

class FlowTitleBarHelper {
    @SuppressWarnings({"WeakerAccess", "unused"})
    @Inject
    Handler mHandler;

    TitleLogoBar mBar;
    View mPageFlowPager;
    int mBottomPadding;
    ChangeBounds mResizeTransition;
    ViewGroup mSceneRoot;
    /**
     * -1 means the bar height has not been measured yet.
     */
    int mBarHeight = -1;

    /**
     * -1 means no page has been selected since init.
     */
    int mCurrentSelected = -1;
    int mPreviousSelected = -1;

    @Inject
    FlowTitleBarHelper() {
    }

    public void init(Activity activity, boolean hasPagePadding) {

        mBar = activity.findViewById(R.id.title_bar);

        if (activity instanceof FlowActivity.Page) {
            mSceneRoot = activity.findViewById(R.id.main_page_flow);
            mPageFlowPager = activity.findViewById(R.id.flow_viewpager);
            // The bottom padding depends on hasPagePadding and is reapplied on every hide and
            // show.
            mBottomPadding = activity.getResources().getDimensionPixelSize(hasPagePadding ?
                    R.dimen.page_flow_pager_padding_bottom : R.dimen.between_fields);
        } else {
            mSceneRoot = activity.findViewById(R.id.main_display_area);
        }

        mResizeTransition = new ChangeBounds();
        mCurrentSelected = -1;
        mPreviousSelected = -1;
    }

    void reset() {
        // Clearing the cached height makes the next showBar measure again.
        mBarHeight = -1;

        ViewGroup.LayoutParams params = mBar.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mBar.setLayoutParams(params);
    }

    void onPageSelected(int position) {
        mPreviousSelected = mCurrentSelected;
        mCurrentSelected = position;
    }

    void update() {
        // Leaving page 0 wins: previous 0 and current 1 hides, previous 2 and current 0 shows,
        // previous 1 and current 2 does nothing.
        if (mPreviousSelected == 0) {
            hideBar();
        } else if (mCurrentSelected == 0) {
            showBar();
        }
    }

    public TitleLogoBar getBar() {
        return mBar;
    }

    private void hideBar() {
        TransitionManager.beginDelayedTransition(mSceneRoot, new TransitionSet().addTransition(mResizeTransition));
        ViewGroup.LayoutParams params = mBar.getLayoutParams();
        // Height 0 collapses the bar; the pager's top padding drops to 0 while its bottom padding
        // is kept.
        params.height = 0;
        mBar.setLayoutParams(params);
        if (mPageFlowPager != null) {
            mPageFlowPager.setPadding(0, 0, 0, mBottomPadding);
        }
    }

    private void showBar() {
        if (mBarHeight != -1) {
            _showBar();
            return;
        }

        // read the bar height on the next message loop pass, then show it
        mHandler.post(() -> {
            // The height is read in a later message, so it reflects layout after this call, and is
            // then cached for later shows.
            mBarHeight = mBar.getHeight();
            _showBar();
        });
    }

    void _showBar() {
        TransitionManager.beginDelayedTransition(mSceneRoot, new TransitionSet().addTransition(mResizeTransition));
        ViewGroup.LayoutParams params = mBar.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mBar.setLayoutParams(params);
        if (mPageFlowPager != null) {
            // The top padding equals the measured bar height, offsetting pager content by the bar.
            mPageFlowPager.setPadding(0, mBarHeight, 0, mBottomPadding);
        }
    }
}
