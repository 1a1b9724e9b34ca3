/*
 * Plays the shake animation resource on the single view passed to init(); go() depends on init()
 * having run first and reloads the animation on every call.
 */
package com.calrelor.nre.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.calrelor.nre.R;

import javax.inject.Inject;

class ViewShaker {

    @Inject Context mContext;

    View mView;

    @Inject ViewShaker() {

    }

    public void init(View view) {
        mView = view;
    }

    public void go() {
        Animation shake = AnimationUtils.loadAnimation(mContext, R.anim.shake);
        mView.startAnimation(shake);
    }
}
