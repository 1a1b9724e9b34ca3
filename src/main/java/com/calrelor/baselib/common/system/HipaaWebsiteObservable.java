/*
 * Hot observable that carries a Void signal; emitEnabled logs the current thread and passes the
 * value to the inherited emit.
 */
package com.calrelor.baselib.common.system;

import com.calrelor.baselib.utils.Threads;
import com.calrelor.foundation.rx.HotObservable;

import javax.inject.Inject;

import timber.log.Timber;

public class HipaaWebsiteObservable extends HotObservable<Void> {

    @Inject public HipaaWebsiteObservable() {}

    /**
     * Void has no instances, so callers can only pass null here.
     */
    public void emitEnabled(Void value) {
        Timber.d("emit enabled" + Threads.logCurrent());
        emit(value);
    }
}
