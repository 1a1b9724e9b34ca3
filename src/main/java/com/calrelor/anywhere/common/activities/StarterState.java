/*
 * Wraps one activity-start result listener as a StateStore state entry.
 */
package com.calrelor.anywhere.common.activities;

import com.calrelor.anywhere.common.ActivityStarter;
import com.calrelor.nre.util.StateStore;

class StarterState implements StateStore.State {

    final ActivityStarter.ResultListener listener;

    StarterState(ActivityStarter.ResultListener listeners){
        this.listener = listeners;
    }
}
