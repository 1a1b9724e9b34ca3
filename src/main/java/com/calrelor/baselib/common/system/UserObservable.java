/*
 * Signals that the user was updated: emitUpdated logs and emits an empty String as the payload.
 */
package com.calrelor.baselib.common.system;

import com.calrelor.foundation.rx.HotObservable;

import javax.inject.Inject;

import timber.log.Timber;

public class UserObservable extends HotObservable<String> {

    @Inject
    public UserObservable() {
    }

    public void emitUpdated() {
        Timber.d("user is updated");
        emit("");
    }
}
