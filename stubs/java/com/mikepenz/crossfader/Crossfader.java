// Stand-in for the Crossfader library (com.mikepenz.crossfader, not served here), written from the
// app's callers (HomeActivity): only the members they use.
package com.mikepenz.crossfader;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

/**
 * Puts the content into a SlidingPaneLayout whose left pane holds the first (wide) and second
 * (narrow) view. Closed, the content leaves room for the second view; open, the content slides
 * aside and the first view fades in over the second.
 */
public class Crossfader<T extends SlidingPaneLayout> {
    private static final String BUNDLE_CROSS_FADED = "bundle_cross_faded";

    private View mContent, mFirst, mSecond;
    private int mFirstWidth, mSecondWidth;
    private Bundle mSavedInstance;
    private T mLayout;

    public Crossfader<T> withContent(View content) {
        mContent = content;
        return this;
    }

    public Crossfader<T> withFirst(View first, int width) {
        mFirst = first;
        mFirstWidth = width;
        return this;
    }

    public Crossfader<T> withSecond(View second, int width) {
        mSecond = second;
        mSecondWidth = width;
        return this;
    }

    public Crossfader<T> withSavedInstance(Bundle savedInstance) {
        mSavedInstance = savedInstance;
        return this;
    }

    @SuppressWarnings("unchecked")
    public Crossfader<T> build() {
        ViewGroup parent = (ViewGroup) mContent.getParent();
        int index = parent.indexOfChild(mContent);
        ViewGroup.LayoutParams params = mContent.getLayoutParams();
        parent.removeView(mContent);

        // This stub always builds a plain SlidingPaneLayout, whatever T is. The library instead
        // builds its own SlidingPaneLayout subclass. The cast is unchecked, so a caller that names
        // a subclass as T gets a ClassCastException when it uses the result of
        // getCrossFadeSlidingPaneLayout.
        mLayout = (T) new SlidingPaneLayout(mContent.getContext());
        FrameLayout panel = new FrameLayout(mContent.getContext());
        panel.addView(mFirst, new FrameLayout.LayoutParams(mFirstWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        panel.addView(mSecond, new FrameLayout.LayoutParams(mSecondWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        mLayout.addView(panel, new SlidingPaneLayout.LayoutParams(mFirstWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        SlidingPaneLayout.LayoutParams contentParams = new SlidingPaneLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentParams.leftMargin = mSecondWidth;
        mLayout.addView(mContent, contentParams);
        parent.addView(mLayout, index, params);

        mLayout.setSliderFadeColor(Color.TRANSPARENT);
        mLayout.setPanelSlideListener(new SlidingPaneLayout.SimplePanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                fade(slideOffset);
            }
        });
        boolean open = mSavedInstance != null && mSavedInstance.getBoolean(BUNDLE_CROSS_FADED);
        if (open) {
            mLayout.openPane();
        }
        fade(open ? 1 : 0);
        return this;
    }

    private void fade(float offset) {
        mFirst.setAlpha(offset);
        mFirst.setVisibility(offset > 0 ? View.VISIBLE : View.GONE);
        mSecond.setAlpha(1 - offset);
        mSecond.setVisibility(offset < 1 ? View.VISIBLE : View.GONE);
    }

    public T getCrossFadeSlidingPaneLayout() {
        return mLayout;
    }

    public void crossFade() {
        if (isCrossFaded()) {
            mLayout.closePane();
        } else {
            mLayout.openPane();
        }
    }

    public boolean isCrossFaded() {
        return mLayout.isOpen();
    }

    public Bundle saveInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            savedInstanceState = new Bundle();
        }
        savedInstanceState.putBoolean(BUNDLE_CROSS_FADED, isCrossFaded());
        return savedInstanceState;
    }
}
