/*
 * Emits network availability changes as Booleans. The constructor seeds mAvailable with the
 * current state. emitConnected emits only when hasChanged, under the instance lock, finds a value
 * different from the last one recorded. isAvailable queries Network live and leaves that cache
 * alone.
 */
package com.calrelor.baselib.common.system;

import com.calrelor.baselib.utils.Network;
import com.calrelor.foundation.rx.HotObservable;

import javax.inject.Inject;

public class NetworkObservable extends HotObservable<Boolean> {

    Network mNetwork;
    Boolean mAvailable;

    @Inject
    public NetworkObservable(Network network) {
        mNetwork = network;
        mAvailable = mNetwork.isAvailable();
    }

    synchronized boolean hasChanged(Boolean available) {
        if(mAvailable == available)
            return false;
        mAvailable = available;
        return true;
    }

    void emitConnected(Boolean available) {
        if(hasChanged(available)) {
            emit(available);
        }
    }

    public boolean isAvailable() {
        return mNetwork.isAvailable();
    }

}
