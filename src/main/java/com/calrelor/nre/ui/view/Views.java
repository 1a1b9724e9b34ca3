/*
 * Static view helpers for showing or hiding the soft keyboard through the activity's input method
 * service, and for fading out a shield view. The keyboard helpers do nothing when they are given a
 * null activity.
 */
package com.calrelor.nre.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class Views {

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view's window token still identifies the activity's
        // window, so the keyboard is hidden anyway.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        // Focus is requested first because the input method serves the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Fades the touch-blocking shield out, then takes it out of the layout.
     */
    public static void animateShieldHiding(final View shield) {
        shield.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Alpha goes back to 1 once the shield is gone, so the next time it is made
                // visible it shows fully opaque without any extra setup.
                shield.setVisibility(View.GONE);
                shield.setAlpha(1f);
            }
        });
    }
}
