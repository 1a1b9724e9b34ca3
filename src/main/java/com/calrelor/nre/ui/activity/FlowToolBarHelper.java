/*
 * Sizes and fills a collapsing app bar that holds a large progress bar, a mini progress bar,
 * optional number and percent labels, and a button area. init must run first: it reads pixel
 * dimensions, finds the views and applies theme colours. When progress is shown, it also registers
 * an offset listener that shrinks the large bar container and the labels as the app bar collapses.
 * setMaxValue and setProgressValue push values into both bars and refresh the labels, while
 * showButtonOnly and showAll post layout switches through the injected Handler. The Height, Width
 * and Enabled holders share pixel sizes, last applied sizes and feature flags between these
 * methods, so a layout is only reapplied when its truncated size changes.
 */
package com.calrelor.nre.ui.activity;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.calrelor.nre.R;
import com.calrelor.nre.data.ProgressBar;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.widget.SimpleProgressBar;

import javax.inject.Inject;
import javax.inject.Provider;

class FlowToolBarHelper {
    @Inject
    Handler handler;
    @Inject
    Provider<UiTheme> uiTheme;

    RelativeLayout barContainer;
    SimpleProgressBar bar, miniBar;
    TextView numberTextView, percentTextView;
    View miniBarContainer, miniBarShield;
    View toolBar, toolBarDivider;
    AppBarLayout appBar;
    boolean appBarExpanded;

    AccelerateInterpolator interpolator = new AccelerateInterpolator(1.0f);
    Height h = new Height();
    Width w = new Width();
    Enabled enabled = new Enabled();

    @Inject
    FlowToolBarHelper() {
    }

    /**
     * Must be called before any other method, because every view field is looked up here. With a
     * null progressBar, all of enabled.progress, number and percent keep their default false, so
     * only the button setting affects the layout.
     */
    void init(Activity activity, ProgressBar progressBar, boolean isButtonEnabled) {
        Resources res = activity.getResources();
        appBar = activity.findViewById(R.id.page_flow_appbar);

        if (progressBar != null) {
            enabled.progress = true;
            enabled.number = progressBar.isNumberEnabled();
            enabled.percent = progressBar.isPercentEnabled();
        }
        enabled.button = isButtonEnabled;

        // init height
        h.appBar = res.getDimensionPixelSize(R.dimen.appbar_height);
        h.appBarScrollable = res.getDimensionPixelSize(R.dimen.appbar_scrollable_height);
        h.barContainer = res.getDimensionPixelSize(R.dimen.progress_bar_container_height);
        h.miniBar = res.getDimensionPixelSize(R.dimen.progress_bar_mini_height);
        h.toolBar = res.getDimensionPixelSize(R.dimen.toolbar_height);

        // init width
        w.disabledText = res.getDimensionPixelSize(R.dimen.progress_bar_disabled_text_width);

        // init views
        barContainer = activity.findViewById(R.id.progress_bar_container);
        miniBarContainer = activity.findViewById(R.id.progress_bar_mini_container);
        miniBarShield = activity.findViewById(R.id.progress_bar_mini_shield);
        toolBar = activity.findViewById(R.id.toolbar);
        toolBarDivider = activity.findViewById(R.id.tool_bar_divider);
        setToolbarBackgroundColor(uiTheme.get().getToolbarBackgroundColor());

        // the default layout already fits progress and button together
        if (!enabled.progress || !enabled.button) {
            updateUi(enabled.progress, enabled.button);
            // Without progress, the method returns before the listener is added and before bar,
            // miniBar and the label views are looked up, so those stay null; setMaxValue and
            // setProgressValue check enabled.progress for this reason.
            if (!enabled.progress) {
                return;
            }
        }

        appBar.addOnOffsetChangedListener((appBarLayout, offset) ->
                onOffsetChanged(offset, appBarLayout.getTotalScrollRange()));

        numberTextView = activity.findViewById(R.id.progress_page_number);
        percentTextView = activity.findViewById(R.id.progress_page_percent);
        bar = activity.findViewById(R.id.progress_bar_big);
        miniBar = activity.findViewById(R.id.progress_bar_mini);

        // init width
        w.enabledText = h.toolBar;

        // init height
        h.totalContainerArea = h.barContainer + h.miniBar;
        // The current sizes start at the fully expanded values, so the first offset of 0 finds
        // nothing changed and applies no layout.
        h.curBarContainer = h.barContainer;
        w.curNumberTextView = w.enabledText;
        w.curPercentTextView = w.enabledText;
        h.curMiniBarShield = h.miniBar;

        int progressBarColor = uiTheme.get().getProgressBarColor();
        bar.getActiveIndicator().setBackgroundColor(progressBarColor);
        miniBar.getActiveIndicator().setBackgroundColor(progressBarColor);
        int progressBarTrackColor = uiTheme.get().getProgressBarBackgroundColor();
        bar.getTrack().setBackgroundColor(progressBarTrackColor);
        miniBar.getTrack().setBackgroundColor(progressBarTrackColor);
    }

    /**
     * Chooses heights per mode. With both parts, the toolbar takes appBarScrollable and the app
     * bar takes appBar. With progress only, the toolbar equals the bar container and the app bar
     * adds the mini bar. With the button only, both take the toolbar height. With neither, both
     * become 0.
     */
    private void updateUi(boolean isProgressEnabled, boolean isButtonEnabled) {
        int appBarHeight = 0, toolBarHeight = 0;
        if (isProgressEnabled || isButtonEnabled) {
            if (isProgressEnabled && isButtonEnabled) {
                toolBarHeight = h.appBarScrollable;
                appBarHeight = h.appBar;
            } else if (isProgressEnabled) {
                toolBarHeight = h.barContainer;
                appBarHeight = toolBarHeight + h.miniBar;
            } else {
                toolBarHeight = h.toolBar;
                appBarHeight = toolBarHeight;
            }
        }
        ViewGroup.LayoutParams appBarParams = appBar.getLayoutParams();
        appBarParams.height = appBarHeight;
        appBar.setLayoutParams(appBarParams);

        ViewGroup.LayoutParams toolBarParams = toolBar.getLayoutParams();
        toolBarParams.height = toolBarHeight;
        toolBar.setLayoutParams(toolBarParams);

        miniBarContainer.setVisibility(isProgressEnabled ? View.VISIBLE : View.GONE);
        barContainer.setVisibility(isProgressEnabled ? View.VISIBLE : View.GONE);
        toolBarDivider.setVisibility(isProgressEnabled && isButtonEnabled ? View.VISIBLE : View.GONE);
    }

    private void onOffsetChanged(int offset, int totalScrollRange) {
        // This flag is read by _expandAppBar, and it is only updated while this listener is
        // registered.
        appBarExpanded = offset == 0;

        // rat is 1 when fully expanded and 0 when fully collapsed. An AccelerateInterpolator with
        // factor 1.0 squares it, so an offset of -50 over a range of 200 gives rat 0.75 and r
        // 0.5625.
        final float rat = 1.0f - (float) Math.abs(offset) / totalScrollRange;
        final float r = interpolator.getInterpolation(rat);

        // For example, a 100 px container times 0.5625 truncates to 56, and the layout is only
        // touched when that integer differs from the last applied one.
        int containerHeight = (int) (h.barContainer * r);
        if (containerHeight != h.curBarContainer) {
            h.curBarContainer = containerHeight;
            setContainerHeight(containerHeight, r);
        }

        // A disabled label also scales, but from disabledText instead of enabledText.
        int numberWidth = (int) ((enabled.number ? w.enabledText : w.disabledText) * r);
        if (numberWidth != w.curNumberTextView) {
            w.curNumberTextView = numberWidth;
            setTextViewWidth(numberTextView, numberWidth, r);
        }
        int percentWidth = (int) ((enabled.percent ? w.enabledText : w.disabledText) * r);
        if (percentWidth != w.curPercentTextView) {
            w.curPercentTextView = percentWidth;
            setTextViewWidth(percentTextView, percentWidth, r);
        }
    }

    private void setTextViewWidth(TextView tv, int width, float r) {
        // Labels hide once r falls to 0.7 or below even if width is still positive (at r 0.5625
        // they are INVISIBLE). INVISIBLE keeps their layout space, unlike GONE.
        int visibility = width > 0 && r > 0.7 ? View.VISIBLE : View.INVISIBLE;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tv.getLayoutParams();
        lp.width = width;
        tv.setLayoutParams(lp);
        tv.setVisibility(visibility);
    }

    private void setContainerHeight(int height, float r) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) barContainer.getLayoutParams();
        lp.height = height;
        // The top margin grows by the amount the container shrank, so its bottom edge stays put.
        // For example, with mini 10, full 100 and height 56, the margin is 10 + 44 = 54 and the
        // bottom stays at 110.
        lp.setMargins(0, h.miniBar + (h.barContainer - height), 0, 0);
        barContainer.setLayoutParams(lp);

        // The shield height is the smaller of the mini bar height and the container height. This
        // reads h.curBarContainer, which onOffsetChanged sets to height before calling here; for
        // example, container 6 and mini 10 give a shield of 6.
        int h1 = h.curBarContainer >= h.miniBar ? h.miniBar : h.curBarContainer;
        if (h1 != h.curMiniBarShield) {
            h.curMiniBarShield = h1;
            lp = (RelativeLayout.LayoutParams) miniBarShield.getLayoutParams();
            lp.height = h1;
            miniBarShield.setLayoutParams(lp);
        }
    }

    void setToolbarBackgroundColor(int color) {
        // A colour of 0 keeps the layout's own backgrounds. The toolbar, mini container and shield
        // must already have been found by init.
        if (color != 0) {
            toolBar.setBackgroundColor(color);
            miniBarContainer.setBackgroundColor(color);
            miniBarShield.setBackgroundColor(color);
        }
    }

    void setMaxValue(int maxValue) {
        if (!enabled.progress) {
            return;
        }

        bar.setMax(maxValue);
        miniBar.setMax(maxValue);
        updateText();
    }

    void setProgressValue(int progress) {
        if (!enabled.progress) {
            return;
        }

        bar.setProgress(progress);
        miniBar.setProgress(progress);
        updateText();
    }

    private void updateText() {
        // Nothing is written while the bar reports itself invalid. Number text reads like "3/10",
        // and the percentage is multiplied by 100 and rounded, so 0.456 shows "46%".
        if (!bar.isValid()) {
            return;
        }

        if (enabled.number) {
            numberTextView.setText(bar.getProgress() + "/" + bar.getMax());
        }
        if (enabled.percent) {
            percentTextView.setText(Math.round(bar.getProgressPercentage() * 100) + "%");
        }
    }

    /**
     * The work runs in a message posted to the handler, after whatever is already queued. Progress
     * parts are removed while the button layout is kept, and then the app bar is expanded, 100 ms
     * later when animate is true.
     */
    void showButtonOnly(boolean animate) {
        handler.post(() -> {
            if (enabled.progress) {
                updateUi(false, enabled.button);
            }
            expandAppBar(animate);
        });
    }

    /**
     * Restores the progress parts alongside the current button setting, again via a posted
     * message.
     */
    void showAll() {
        handler.post(() -> {
            if (enabled.progress) {
                updateUi(true, enabled.button);
            }
        });
    }

    private void expandAppBar(boolean animate) {
        if (animate) {
            handler.postDelayed(this::_expandAppBar, 100);
        } else {
            handler.post(this::_expandAppBar);
        }
    }

    private void _expandAppBar() {
        // Skips when the last offset seen was 0. Without progress the listener was never added,
        // the flag stays false, and setExpanded is always called.
        if (!appBarExpanded) {
            appBar.setExpanded(true);
        }
    }

    /**
     * Flags fixed once in init and read by every later method.
     */
    static class Enabled {
        boolean progress, number, percent, button;
    }

    static class Width {
        // all instance variables are in pixel.
        int disabledText;
        int enabledText;

        /**
         * Last widths applied to the labels, compared against new widths so unchanged widths skip
         * a layout pass.
         */
        int curNumberTextView;
        int curPercentTextView;
    }

    static class Height {
        // all instance variables are in pixel.
        int toolBar;
        int appBar;
        int appBarScrollable;
        int barContainer;
        int miniBar;

        int totalContainerArea;

        /**
         * Last heights applied to the container and shield, kept for the same skip check.
         */
        int curBarContainer;
        int curMiniBarShield;
    }
}
