/*
 * Caches the signed-in User and republishes it through mLocalMonitor. fetch() starts one network
 * load only when signed in, the service is available, no user is cached and no load is in flight.
 * onGetUser stores the result and subscribes to user-change events, which reset and refetch.
 * monitor() subscribes once to availability, refetching when it becomes available, and to session
 * changes, which reset. Store is a separate synchronized holder, while the helper's own fields are
 * unsynchronized; its callbacks observe on the main thread.
 */
package com.calrelor.baselib.utils;

import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.common.system.UserObservable;
import com.calrelor.baselib.di.BaseLibInjector;
import com.calrelor.baselib.di.LocaleLanguage;
import com.calrelor.baselib.model.User;
import com.calrelor.baselib.services.UserService;
import com.calrelor.foundation.rx.HotObservable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class UserHelper {

    /**
     * Lets code outside the graph get a UserHelper: building an InjectHolder injects it through
     * the base-lib component, which must already exist.
     */
    public static class InjectHolder {
        @Inject
        public UserHelper userHelper;

        public InjectHolder() {
            BaseLibInjector.Instance.getBaseLibComponent().inject(this);
        }
    }

    /**
     * The injected User becomes the default, and set(null) restores that default instead of
     * storing null.
     */
    public static class Store {
        final User mDefaultUser;
        User mUser; // guarded by itself

        @Inject
        public Store(User mUser) {
            this.mUser = mUser;
            this.mDefaultUser = mUser;
        }

        public synchronized User get() {
            return mUser;
        }

        public synchronized void set(User user) {
            mUser = (user == null) ? mDefaultUser : user;
        }
    }

    @Inject
    ServiceStatus.Observable mServiceStatusObservable;
    @Inject
    UserService mUserService;
    @Inject
    SessionObservable mSessionMonitor;
    @Inject
    UserObservable mUserMonitor;
    @Inject
    HotObservable<User> mLocalMonitor;

    @Inject
    @LocaleLanguage
    String mLocaleLanguage;
    @Inject
    Store mSignedInUser;

    User mUser;

    boolean mMonitored;
    boolean mBusy;
    Disposable mDisposable;
    Disposable mUpdateDisposable;

    @Inject
    public UserHelper() {
    }

    public User getSignedInUser() {
        return mSignedInUser.get();
    }

    /**
     * Returns true only when this call started a request; a signed-out session clears the cache
     * and returns false.
     */
    boolean fetch() {
        if (!mSessionMonitor.isSignedIn()) {
            reset();
            return false;
        }

        if (mUser == null && !mBusy) {
            // Subscribing before the availability check means a later "available" event calls
            // fetch() again, so a call made while offline still leads to a load.
            monitor();

            if (!mServiceStatusObservable.isAvailable()) {
                return false;
            }

            // Cancels any leftover request or user-change subscription before a new load starts.
            disposeAll();

            mBusy = true;
            mDisposable = mUserService.getUser(false)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mBusy = false)
                    .subscribe(this::onGetUser, (e) -> mLocalMonitor.emitError(e));
            return true;
        }

        return false;
    }

    private void onGetUser(final User user) {
        mUser = user;
        // One user-change subscription per cached user; reset() disposes it, so the next
        // successful load creates a fresh one.
        if (mUpdateDisposable == null) {
            mUpdateDisposable = mUserMonitor.get().observeOn(AndroidSchedulers.mainThread()).subscribe((s) -> {
                reset();
                fetch();
            });
        }
        mLocalMonitor.emit(user);
    }

    void monitor() {
        // The two subscriptions below are made once for the helper's lifetime; their Disposables
        // are not kept, so disposeAll() leaves them running.
        if (mMonitored) {
            return;
        }
        mMonitored = true;

        mServiceStatusObservable.get().observeOn(AndroidSchedulers.mainThread()).subscribe((available) -> {
            if (available) {
                fetch();
            }
        });

        // Any session emission, sign-in or sign-out, clears the cache; the next fetch() decides
        // whether to load.
        mSessionMonitor.get().observeOn(AndroidSchedulers.mainThread()).subscribe((signedIn) -> reset());
    }

    public Observable<User> observeOnce() {
        // take(1) ends the stream after the first user it delivers.
        return observeForever().take(1);
    }
    public Observable<User> observeForever() {
        // fetch() runs first, but a load it starts is asynchronous, so mUser is usually still null
        // here and the loaded user is emitted later on mLocalMonitor.
        fetch();
        return HotObservable.observeForever(mUser, mLocalMonitor);
    }

    /**
     * Clearing mBusy matters because disposeAll() has just cancelled any in-flight request, so the
     * next fetch() can start a new one.
     */
    void reset() {
        disposeAll();
        mUser = null;
        mBusy = false;
    }

    void disposeAll() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }

        if (mUpdateDisposable != null) {
            mUpdateDisposable.dispose();
            mUpdateDisposable = null;
        }
    }
}
