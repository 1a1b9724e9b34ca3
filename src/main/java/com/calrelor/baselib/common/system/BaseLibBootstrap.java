/*
 * Assembles the base library's startup entries: an RxJava error-handling entry, a Timber entry,
 * three entries that start injected monitors, and the injected sign-out entry. Each entry is asked
 * for an id and a version, and does its work in start(build, environment). The three monitor
 * entries are non-static inner classes that read this object's injected fields, so getEntries must
 * only be called after injection has filled them. SignOutEntry listens for session events, runs an
 * overridable hook, and then clears stored user data and the signed-in user.
 */
package com.calrelor.baselib.common.system;

import com.calrelor.baselib.model.SmError;
import com.calrelor.baselib.model.SmException;
import com.calrelor.baselib.utils.Threads;
import com.calrelor.baselib.utils.UserHelper;
import com.calrelor.foundation.system.Bootstrap;
import com.calrelor.foundation.system.Config;
import com.calrelor.foundation.system.RxJavaBootstrapEntry;
import com.calrelor.foundation.system.TimberBootstrapEntry;

import dagger.Lazy;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class BaseLibBootstrap implements Bootstrap {

    /**
     * Package-private rather than private so the members injector in this package can assign these
     * fields directly.
     */
    @Inject NetworkMonitor mNetworkMonitor;
    @Inject MaintenanceObservable mMaintenanceObservable;
    @Inject SignOutEntry mSignOutEntry;
    @Inject ServiceStatus.Observable mServiceStatusObservable;

    @Inject public BaseLibBootstrap() {}

    @Override
    public List<Entry> getEntries() {
        // Every call builds new entry objects, except mSignOutEntry, which is the one injected
        // instance and so is shared by all returned lists.
        List<Entry> result = new ArrayList<>();
        result.add(new _RxJavaBootstrapEntry());
        result.add(new TimberBootstrapEntry());
        result.add(new NetworkMonitorBootstrapEntry());
        result.add(new MaintenanceObservableBootstrapEntry());
        result.add(new ServiceStatusObservableBootstrapEntry());
        result.add(mSignOutEntry);
        return result;
    }

    /**
     * Treats any throwable that converts to an SmError as handled and passes every other throwable
     * to the parent handler.
     */
    static class _RxJavaBootstrapEntry extends RxJavaBootstrapEntry{
        @Override
        public int getVersion() {
            // Reports one more than the parent's version, so a parent version of 3 gives 4.
            return super.getVersion() + 1;
        }

        @Override
        protected boolean handle(Throwable e) {
            // toSmError gives null when the throwable carries no SmError; only then does the
            // parent handler run, and otherwise the method returns true after a debug log.
            SmError smError = SmException.toSmError(e);
            if (smError != null){
                Timber.d("RxJava encountered uncaught SmError: " + smError.toString());
                return true;
            }

            return super.handle(e);
        }
    }

    /**
     * Inner class so start() reaches the outer mNetworkMonitor; its id is the fixed string
     * "NetworkMonitor" and its version is 1.
     */
    class NetworkMonitorBootstrapEntry implements Entry {
        @Override
        final public String getId() {
            return "NetworkMonitor";
        }

        @Override
        public void start(Config.Build build, Config.Environment environment) {
            mNetworkMonitor.start();
        }

        @Override
        public int getVersion() {
            return 1;
        }
    }

    /**
     * Same shape as the network entry: it starts the outer mMaintenanceObservable under the id
     * "MaintenanceObservable".
     */
    class MaintenanceObservableBootstrapEntry implements Entry {
        @Override
        final public String getId() {
            return "MaintenanceObservable";
        }

        @Override
        public void start(Config.Build build, Config.Environment environment) {
            mMaintenanceObservable.start();
        }

        @Override
        public int getVersion() {
            return 1;
        }
    }

    class ServiceStatusObservableBootstrapEntry implements Entry {
        @Override
        final public String getId() {
            // getSimpleName drops the enclosing class, so this id is "Observable", not
            // "ServiceStatus.Observable".
            return ServiceStatus.Observable.class.getSimpleName();
        }

        @Override
        public void start(Config.Build build, Config.Environment environment) {
            mServiceStatusObservable.start();
        }

        @Override
        public int getVersion() {
            return 1;
        }
    }

    /**
     * Static and injected on its own, so it can be bound and extended apart from the outer class;
     * its three dependencies are Lazy and are not created until start() or an incoming event calls
     * get().
     */
    public static class SignOutEntry implements Entry {
        @Inject Lazy<SessionObservable> mSessionMonitor;
        @Inject Lazy<PersistentStore> mPersistentStore;
        @Inject Lazy<UserHelper.Store> mSignedInUser;

        @Inject public SignOutEntry() {
        }

        @Override
        final public String getId() {
            return SignOutEntry.class.getSimpleName();
        }

        @Override
        public void start(Config.Build build, Config.Environment environment) {
            // The first get() resolves the Lazy SessionObservable, and the second asks it for its
            // event stream; events are then handled on the RxJava io scheduler, not on the thread
            // that emitted them.
            mSessionMonitor.get().get()
                    .observeOn(Schedulers.io())
                    .subscribe(event -> {
                        // Sign-out and account switch share the onSignOut hook, device revocation
                        // uses onDeviceRevoked, and any other event type returns before the
                        // cleanup below runs.
                        if (event.type == SessionObservable.Type.SIGNED_OUT
                                || event.type == SessionObservable.Type.SWITCHED_ACCOUNT) {
                            Timber.d("clean up on signed out or switched account" + Threads.logCurrent());
                            onSignOut(build, environment);
                        } else if (event.type == SessionObservable.Type.DEVICE_REVOKED) {
                            Timber.d("clean up on device revoked" + Threads.logCurrent());
                            onDeviceRevoked();
                        } else {
                            return;
                        }

                        // This runs after the hook, so an override still sees the stored user data
                        // and the signed-in user; afterwards the user data is cleared and the
                        // signed-in user is set to null.
                        mPersistentStore.get().clearUserData();
                        mSignedInUser.get().set(null);
                    });
        }

        @Override
        public int getVersion() {
            return 1;
        }

        /**
         * Empty hooks for subclasses; they run on an io-scheduler thread inside the subscription.
         */
        protected void onSignOut(Config.Build build, Config.Environment environment){}
        protected void onDeviceRevoked(){}
    }
}
