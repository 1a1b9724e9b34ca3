/*
 * Broadcasts session lifecycle events and tracks whether the current credential can be used. Each
 * emit method logs and pushes an Event with a fixed Type, and the expired, revoked and signed-out
 * paths also clear the in-memory credential time stamp. onGetCredential records that time stamp.
 * isReady and isFresh combine it with the device id held by PersistentStore.
 */
package com.calrelor.baselib.common.system;

import com.calrelor.baselib.model.SmError;
import com.calrelor.foundation.rx.HotObservable;

import javax.inject.Inject;

import timber.log.Timber;

public class SessionObservable extends HotObservable<SessionObservable.Event> {

    @Inject
    PersistentStore mPersistentStore;
    /**
     * Null until onGetCredential runs, and null again after expiry, revocation or sign-out. The
     * code here reads and writes it through the synchronized getter and setter.
     */
    Long mCredentialTimeStamp;

    @Inject
    public SessionObservable() {
    }

    public void emitExpired(SmError error) {
        Timber.e("session expired");
        setCredentialTimeStamp(null);
        emit(new Event(Type.SESSION_EXPIRED, error));
    }

    public void emitDeviceRevoked(SmError error) {
        Timber.e("device revoked");
        setCredentialTimeStamp(null);
        emit(new Event(Type.DEVICE_REVOKED, error));
    }

    public void emitSignedOut() {
        Timber.e("signed out");
        setCredentialTimeStamp(null);
        emit(new Event(Type.SIGNED_OUT, null));
    }

    public void emitSignedIn() {
        Timber.d("signed in");
        emit(new Event(Type.SIGNED_IN, null));
    }

    public void emitSwitchedAccount() {
        Timber.d("switched account");
        emit(new Event(Type.SWITCHED_ACCOUNT, null));
    }

    public void emitSessionRefreshed() {
        Timber.d("session refreshed");
        emit(new Event(Type.SESSION_REFRESHED, null));
    }

    public void emitMaintenanceHeaderDetected() {
        emit(new Event(Type.MAINTENANCE_HEADER_DETECTED, null));
    }

    public void emitEnvironmentChanged() {
        emit(new Event(Type.ENVIRONMENT_CHANGED, null));
    }

    public void onGetCredential() {
        setCredentialTimeStamp(System.currentTimeMillis());
    }

    public boolean isSignedIn() {
        // Signed in means the store holds a credential device id; the time stamp is not checked
        // here.
        return mPersistentStore.getCredentialDeviceId() != null;
    }

    public boolean isReady() {
        return getCredentialTimeStamp() != null && isSignedIn();
    }

    public boolean isFresh() {
        if (!isReady()) {
            return false;
        }

        // The stamp is read again after isReady because it can be cleared in between. A null then
        // becomes 0, which makes the age huge and the result false.
        Long timestamp = getCredentialTimeStamp();
        if (timestamp == null) {
            timestamp = 0L;
        }

        long now = System.currentTimeMillis();
        // The window is one hour. A stamp taken 3,600,000 ms ago is still fresh, while one taken
        // 3,600,001 ms ago is not.
        return now - timestamp <= 3600 * 1000;
    }

    synchronized void setCredentialTimeStamp(Long timestamp) {
        mCredentialTimeStamp = timestamp;
    }

    synchronized Long getCredentialTimeStamp() {
        return mCredentialTimeStamp;
    }

    public enum Type {
        SESSION_EXPIRED, SIGNED_IN, SESSION_REFRESHED, SIGNED_OUT, SWITCHED_ACCOUNT,
        DEVICE_REVOKED, MAINTENANCE_HEADER_DETECTED, ENVIRONMENT_CHANGED
    }

    public static class Event {

        public final Type type;
        public final SmError error;

        Event(Type type, SmError error) {
            this.type = type;
            this.error = error;
        }
    }
}
