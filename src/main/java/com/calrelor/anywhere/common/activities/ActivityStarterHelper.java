/*
 * Holds a single pending result listener for an activity, hands the next activity result to it and
 * then drops it. onActivityCreate binds the activity and restores a listener that saveState stored
 * before recreation, and onActivityDestroy clears both references so neither outlives the
 * activity.
 */
package com.calrelor.anywhere.common.activities;

import android.content.Intent;

import com.calrelor.anywhere.common.ActivityStarter;
import com.calrelor.nre.util.StateStore;

import java.util.List;

class ActivityStarterHelper implements ActivityStarter {

  BaseActivity mActivity;
  ResultListener mListener;

  @Override
  public void startForResult(Intent intent, int requestCode, ResultListener listener) {
    mListener = listener;
    mActivity.startActivityForResult(intent, requestCode);
  }

  void onActivityCreate(BaseActivity activity) {
    mActivity = activity;
    StarterState state = activity.retrieveState(StarterState.class);
    if ((state != null) && (state.listener != null)) {
      mListener = state.listener;
    }
  }

  void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Every result is passed on, whatever its request code.
    if (mListener != null) {
      mListener.onActivityResult(mActivity, requestCode, resultCode, data);
    }
    // Cleared even when no listener was set, so each listener receives at most one result.
    mListener = null;
  }

  void saveState(List<StateStore.State> stateHolder) {
    if (mListener != null) {
      stateHolder.add(new StarterState(mListener));
    }
  }

  void onActivityDestroy() {
    mActivity = null;
    mListener = null;
  }
}
