/*
 * Emits true when the session stream first reports a maintenance header, then pings a service
 * every five minutes until a ping succeeds and emits false. start subscribes once to the session
 * events. The isOn flag is shared by the event path and the ping callback and is read and written
 * under the instance lock, so repeat detections while it is on emit nothing. Pings are posted on
 * the lazily resolved Handler.
 */
package com.calrelor.baselib.common.system;

import android.os.Handler;

import com.calrelor.foundation.rx.HotObservable;

import dagger.Lazy;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class MaintenanceObservable extends HotObservable<Boolean> {
    @Inject
    SessionObservable sessionObservable;
    @Inject
    Lazy<Handler> handler;
    @Inject
    Lazy<PingApiService> pingApiService;

    private boolean started;
    private boolean isOn;

    @Inject
    public MaintenanceObservable() {
    }

    public synchronized void start() {
        // Repeated calls return early, so only one subscription to session events exists.
        if(started)
            return;
        started = true;
        sessionObservable.get().subscribeOn(Schedulers.io()).subscribe(this::onSessionEvent);
    }

    public synchronized boolean isOn() {
        return isOn;
    }

    public synchronized void setOn(boolean isOn) {
        this.isOn = isOn;
    }

    private void onSessionEvent(SessionObservable.Event event) {
        switch (event.type) {
            case MAINTENANCE_HEADER_DETECTED:
                // confirmIsOn sets isOn to true and returns the old value, so only the off-to-on
                // change emits and starts pinging.
                if(confirmIsOn())
                    break;
                Timber.d("under maintenance is ON - start to ping");
                emit(true);
                pingDelayed();
                break;
        }
    }

    synchronized private boolean confirmIsOn() {
        boolean isAlreadyOn = isOn;
        isOn = true;

        return isAlreadyOn;
    }

    private void pingDelayed() {
        // 300000 ms is five minutes, both before the first ping and between failed ones.
        handler.get().postDelayed(() -> ping(), 300000);
    }

    private void ping() {
        // A success clears the flag and emits false; an error schedules another ping five minutes
        // later, so pinging goes on until one succeeds.
        pingApiService.get().defer(null).subscribeOn(Schedulers.io()).subscribe(b -> {
            Timber.d("under maintenance is OFF");
            setOn(false);
            emit(false);
        }, e -> {
            pingDelayed();
        });
    }
}
