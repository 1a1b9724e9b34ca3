/*
 * Reacts to a system broadcast by waiting 500 milliseconds and then emitting the network
 * observable's current availability. The receiver injects itself the first time it runs.
 */
package com.calrelor.baselib.common.system;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.calrelor.baselib.di.BaseLibInjector;

import javax.inject.Inject;

public class ConnectivityMonitor extends BroadcastReceiver {

    @Inject NetworkObservable mNetworkObservable;
    @Inject Handler mHandler;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The receiver is not built through injection, so the first onReceive injects it; later
        // calls reuse the fields it filled.
        if (mNetworkObservable == null) {
            BaseLibInjector.Instance.getBaseLibComponent().inject(this);
        }

        // Re-check network availability after a short delay and emit the result.
        mHandler.postDelayed(() -> mNetworkObservable.emitConnected(mNetworkObservable.isAvailable()),
                500);
    }
}
