/*
 * Relays upgrade notices: emitAvailable logs at error level and emits the given SmError unchanged
 * to subscribers of this HotObservable.
 */
package com.calrelor.baselib.common.system;

import com.calrelor.baselib.model.SmError;
import com.calrelor.foundation.rx.HotObservable;

import javax.inject.Inject;

import timber.log.Timber;

public class UpgradeObservable extends HotObservable<SmError> {

    @Inject
    public UpgradeObservable() {
    }

    public void emitAvailable(SmError error) {
        Timber.e("upgrade is available");
        emit(error);
    }
}
