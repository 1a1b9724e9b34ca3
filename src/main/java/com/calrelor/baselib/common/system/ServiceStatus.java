/*
 * Tracks whether the backend can be used. The nested Observable combines network availability and
 * the maintenance flag into one Boolean and emits only when that value flips. start subscribes to
 * both sources once, and each event from either source rechecks the status under a lock.
 */
package com.calrelor.baselib.common.system;

import com.calrelor.foundation.rx.HotObservable;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ServiceStatus {

    public interface Host {
        boolean run(Runnable grantedCallback);

        void observeUi(Consumer<Boolean> uiConsumer);

        void observeStatus(Consumer<Boolean> statusConsumer);
    }

    public interface Agent {
        boolean isServiceAvailable();

        Host getHost(Object source);
    }

    public static class Observable extends HotObservable<Boolean> {

        @Inject
        NetworkObservable networkObservable;
        @Inject
        MaintenanceObservable maintenanceObservable;

        boolean started;
        boolean informedStatus;

        @Inject
        public Observable() {
        }

        public void start() {
            // _start is synchronized and flips started only once, so repeated start calls never
            // subscribe twice.
            if (_start()) {
                networkObservable.get().subscribe(it -> checkStatus());
                maintenanceObservable.get().subscribe(it -> checkStatus());
            }
        }

        public synchronized boolean _start() {
            if (started) {
                return false;
            } else {
                started = true;
                // The status at start becomes the baseline, so the first later event emits only if
                // availability differs from it.
                informedStatus = isAvailable();
                return true;
            }
        }

        public boolean isAvailable() {
            return isNetworkAvailable() && !isUnderMaintenance();
        }

        public boolean isNetworkAvailable() {
            return networkObservable.isAvailable();
        }

        public boolean isUnderMaintenance() {
            return maintenanceObservable.isOn();
        }

        private void checkStatus() {
            Boolean changedStatus = _checkStatus();
            if (changedStatus != null) {
                emit(changedStatus);
            }
        }

        private synchronized Boolean _checkStatus() {
            boolean currentStatus = isAvailable();
            // Returns null when nothing changed, so checkStatus skips the emit. The compare and
            // store happen inside the lock, while emit runs outside it.
            if (informedStatus != currentStatus) {
                informedStatus = currentStatus;
                return informedStatus;
            } else {
                return null;
            }
        }
    }
}
