// Stand-in for the EasyDialog library (com.michael.easydialog, not served here), written from the
// app's callers (SurveyListAdapter): only the members they use.
package com.michael.easydialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * A pop-up placed next to an anchor view over a full-screen, coloured, translucent window.
 */
public class EasyDialog {
    private static final int GRAVITY_TOP = 0, GRAVITY_LEFT = 2, GRAVITY_RIGHT = 3;

    private final Context mContext;
    private final Dialog mDialog;
    private final FrameLayout mRoot;
    private final FrameLayout mContainer;
    private View mAttachedView;
    private int mGravity = 1; // below the anchor
    private int mMarginLeft, mMarginRight;
    private boolean mMatchParent = true;
    private boolean mTouchOutsideDismiss = true;
    private int mShowDuration, mDismissDuration;
    private float[] mShowValues, mDismissValues;

    public EasyDialog(Context context) {
        mContext = context;
        mRoot = new FrameLayout(context);
        mContainer = new FrameLayout(context);
        mContainer.setClickable(true); // touches on the pop-up itself do not reach the outside
        mRoot.addView(mContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mRoot.setOnClickListener(v -> {
            if (mTouchOutsideDismiss) {
                dismiss();
            }
        });
        mDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        mDialog.setContentView(mRoot);
    }

    public EasyDialog setLayoutResourceId(int layoutResourceId) {
        mContainer.removeAllViews();
        LayoutInflater.from(mContext).inflate(layoutResourceId, mContainer, true);
        return this;
    }

    public EasyDialog setBackgroundColor(int color) {
        mContainer.setBackgroundColor(color);
        return this;
    }

    public EasyDialog setLocationByAttachedView(View attachedView) {
        mAttachedView = attachedView;
        return this;
    }

    public EasyDialog setGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public EasyDialog setAnimationAlphaShow(int duration, float... values) {
        mShowDuration = duration;
        mShowValues = values;
        return this;
    }

    public EasyDialog setAnimationAlphaDismiss(int duration, float... values) {
        mDismissDuration = duration;
        mDismissValues = values;
        return this;
    }

    public EasyDialog setTouchOutsideDismiss(boolean touchOutsideDismiss) {
        mTouchOutsideDismiss = touchOutsideDismiss;
        return this;
    }

    public EasyDialog setMarginLeftAndRight(int left, int right) {
        mMarginLeft = left;
        mMarginRight = right;
        return this;
    }

    public EasyDialog setMatchParent(boolean matchParent) {
        mMatchParent = matchParent;
        return this;
    }

    public EasyDialog setOutsideColor(int color) {
        mRoot.setBackgroundColor(color);
        return this;
    }

    public EasyDialog show() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mContainer.getLayoutParams();
        params.width = mMatchParent ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.leftMargin = mMarginLeft;
        params.rightMargin = mMarginRight;
        mContainer.setLayoutParams(params);
        mContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                placeAtAnchor();
            }
        });
        mDialog.show();
        if (mShowValues != null) {
            ObjectAnimator.ofFloat(mContainer, View.ALPHA, mShowValues).setDuration(mShowDuration).start();
        }
        return this;
    }

    /**
     * Only moves the pop-up beside the anchor; unlike the EasyDialog library, which draws a
     * triangle pointing at the anchor, this stub draws no pointer.
     */
    private void placeAtAnchor() {
        if (mAttachedView == null) {
            return;
        }
        int[] anchor = new int[2];
        int[] root = new int[2];
        mAttachedView.getLocationOnScreen(anchor);
        mRoot.getLocationOnScreen(root);
        float ax = anchor[0] - root[0], ay = anchor[1] - root[1];
        int w = mContainer.getWidth(), h = mContainer.getHeight();
        int aw = mAttachedView.getWidth(), ah = mAttachedView.getHeight();
        float x = ax + aw / 2f - w / 2f, y;
        if (mGravity == GRAVITY_LEFT || mGravity == GRAVITY_RIGHT) {
            x = mGravity == GRAVITY_LEFT ? ax - w : ax + aw;
            y = ay + ah / 2f - h / 2f;
        } else {
            y = mGravity == GRAVITY_TOP ? ay - h : ay + ah;
            x = Math.max(mMarginLeft, Math.min(x, mRoot.getWidth() - mMarginRight - w));
        }
        mContainer.setX(x);
        mContainer.setY(Math.max(0, y));
    }

    private void dismiss() {
        if (mDismissValues == null) {
            mDialog.dismiss();
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(mContainer, View.ALPHA, mDismissValues);
        animator.setDuration(mDismissDuration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mDialog.dismiss();
            }
        });
        animator.start();
    }
}
