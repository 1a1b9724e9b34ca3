/*
 * Watches system network changes and feeds them into NetworkObservable. start registers a
 * ConnectivityManager callback for unrestricted networks, once and only on API 24 or later, and
 * the registration itself runs on the injected Handler. On each available or lost callback, the
 * monitor waits 500 ms on that Handler, reads the current availability and passes it to
 * emitConnected. emitConnected emits only when the value differs from the last one.
 */
package com.calrelor.baselib.common.system;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;

import androidx.annotation.RequiresApi;

import javax.inject.Inject;

public class NetworkMonitor {
    @Inject
    NetworkObservable mNetworkObservable;
    @Inject
    Handler mHandler;
    @Inject
    Context mContext;

    boolean mStarted;

    @Inject
    public NetworkMonitor() {
    }

    public synchronized void start() {

        if(mStarted)
            return;

        // On older releases nothing is registered and mStarted stays false, so every call returns
        // here.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            return;

        // mStarted is set in the same synchronized call, so a second start cannot post another
        // registration, even before _start runs.
        mHandler.post(() -> _start());
        mStarted = true;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void _start() {
        NetworkRequest.Builder request = new NetworkRequest.Builder();
        request.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED);

        ConnectivityManager cm = (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.registerNetworkCallback(request.build(), new ConnectivityManager.NetworkCallback(){

            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                // The delay lets connectivity settle before the re-read; the callback's Network is
                // ignored and availability is queried again.
                mHandler.postDelayed(()-> mNetworkObservable.emitConnected(mNetworkObservable.isAvailable()), 500);
            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
                mHandler.postDelayed(()-> mNetworkObservable.emitConnected(mNetworkObservable.isAvailable()), 500);
            }
        });
    }

}
