/*
 * A selectable choice tile that holds a VideoWebView and a check icon. Each constructor injects
 * mUiTheme and then sets the theme's background. setChoice stores the single-choice flag and loads
 * block data into the child video web view. setSelected updates the check icon before the view's
 * own selected state changes, showing a radio-style or checkbox-style drawable depending on the
 * flag, or hiding the icon.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calrelor.nre.R;
import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.CustomWebView;
import com.calrelor.nre.ui.view.VideoWebView;
import com.calrelor.nre.util.Tags;

import java.util.List;

import javax.inject.Inject;

public class ChoiceVideo extends RelativeLayout {

    @Inject
    UiTheme mUiTheme;

    private boolean isSingleChoice;

    public ChoiceVideo(final Context context) {
        super(context);

        // Must come before initBackground, which reads mUiTheme and would fail on a null theme.
        inject();

        initBackground();
    }

    public ChoiceVideo(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        inject();

        initBackground();
    }

    public ChoiceVideo(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        inject();

        initBackground();
    }

    @Override
    public void setSelected(boolean selected) {
        // The icon is updated before the base class records the new state.
        onSetSelected(selected);
        super.setSelected(selected);
    }

    public void setChoice(String jsonBlocks,
            List<Tags.Match> blocks,
            boolean isSingleChoice,
            FieldInputWidget.Panel panel,
            CustomWebView.Listener listener) {
        // Stored first so that later selection changes pick the drawable that matches this mode.
        this.isSingleChoice = isSingleChoice;

        // Requires a child with id video_webview in the layout; without it, the calls below fail.
        VideoWebView videoWebView = (VideoWebView) findViewById(R.id.video_webview);
        // A null listener leaves whatever listener the web view already had.
        if (listener != null) {
            videoWebView.setListener(listener);
        }
        // panel must be non-null, since its block panel is read here.
        videoWebView.init(jsonBlocks, blocks, panel.getBlockPanel(), mUiTheme.getChoiceVideoTextStyle());
    }

    protected void inject() {
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
    }

    protected ImageView getCheckIcon() {
        return (ImageView) findViewById(R.id.video_check);
    }

    protected boolean isSingleChoice() {
        return isSingleChoice;
    }

    /**
     * When unselected, the icon is made INVISIBLE rather than GONE, so it keeps its space in the
     * layout.
     */
    protected void onSetSelected(boolean selected) {
        ImageView check = getCheckIcon();
        check.setVisibility(View.VISIBLE);
        if (selected) {
            check.setBackground(isSingleChoice
                    ? mUiTheme.getChoiceSelectedDrawable()
                    : mUiTheme.getCheckSelectedDrawable());
            check.setVisibility(View.VISIBLE);
        } else {
            check.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The background drawable comes from the theme, so mUiTheme must already be injected.
     */
    protected void initBackground() {
        setBackground(mUiTheme.getChoiceBoxBackgroundDrawable());
    }
}
