/*
 * Keeps the signed-in session alive and reacts to its changes. onBootstrapStart must be called
 * after the fields are injected: it subscribes onSessionEvent to the session stream and starts a
 * self-rescheduling timer that refreshes credentials every five days. Refreshes, whether timed or
 * triggered by an expiry event, go through _refreshSession, whose refreshing flag stops two from
 * overlapping. Sign-out, account switch and device revocation all go through resetSession, which
 * wipes user data and restarts the app at the splash screen via the shared Handler.
 */
package com.calrelor.anywhere.application;

import android.content.Context;
import android.os.Handler;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.hawk.Hawk;
import com.calrelor.anywhere.cache.BaseDiskCache;
import com.calrelor.anywhere.common.Persistence;
import com.calrelor.anywhere.home.model.AnywhereUser;
import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.baselib.analytics.AnalyticsTracker;
import com.calrelor.baselib.analytics.BaseTrackParamValue;
import com.calrelor.baselib.analytics.UserSessionTracker;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.services.SignInService;
import com.calrelor.baselib.services.UserService;
import com.calrelor.baselib.utils.Network;
import com.calrelor.coreext.services.FontHelper;

import java.util.concurrent.TimeUnit;

import dagger.Lazy;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class SessionController {

    @Inject Context mContext;
    @Inject SessionObservable mSessionMonitor;
    @Inject Network mNetwork;
    @Inject Handler mHandler;
    @Inject AnalyticsTracker mAnalyticsTracker;
    @Inject FontHelper mFontHelper;
    @Inject UserSessionTracker mUserSessionTracker;
    @Inject Lazy<SurveyRepository> mSurveyRepository;
    @Inject Lazy<SignInService> mSignInService;
    @Inject Lazy<UserService> mUserService;

    /**
     * Set while a refresh is in flight; read and written only through the synchronized accessors
     * at the end of the class.
     */
    boolean refreshing;

    @Inject
    SessionController() {
    }

    void onBootstrapStart() {
        // The subscription is never disposed here, so it lasts as long as this controller.
        mSessionMonitor.get().subscribeOn(Schedulers.io()).subscribe(this::onSessionEvent);

        repeatRefreshSession();
    }

    private void onSessionEvent(SessionObservable.Event event) {
        switch (event.type) {
            case SIGNED_IN:
            case SESSION_REFRESHED:
                setCrashlyticsUserId();
                break;

            case SWITCHED_ACCOUNT:
                resetSession(true);
                // resetSession has already overwritten the Crashlytics id by this point; the post
                // defers fetching the new account's id to the Handler's thread.
                mHandler.post(this::setCrashlyticsUserId);
                break;

            case SIGNED_OUT:
                resetSession(false);
                break;

            // A revoked device is recorded as an expired session end before the data is wiped.
            case DEVICE_REVOKED:
                mUserSessionTracker.trackEnd(BaseTrackParamValue.SessionEndReasonExpired);
                resetSession(false);
                break;

            case SESSION_EXPIRED:
                // Expiry is answered by a refresh, not a reset; if a refresh is already running
                // this call returns at once.
                _refreshSession();
                break;
        }
    }

    private void resetSession(boolean switchingAccount) {
        deleteCacheAndData();
        // Posted so the activity start runs on the Handler's thread; the flag tells the splash
        // screen whether this reset was an account switch.
        mHandler.post(() -> SplashActivity.pendingStart(mContext, switchingAccount));

        Timber.d("reset Firebase crashlytics userId");
        FirebaseCrashlytics.getInstance().setUserId("");
    }

    private void repeatRefreshSession() {
        // Example: signed in and online at bootstrap gives a refresh after 1000 ms; offline or
        // signed out skips the refresh until the next check.
        if (mNetwork.isAvailable() && mSessionMonitor.isSignedIn()) {
            mHandler.postDelayed(this::_refreshSession, 1000L);
        }

        // Rescheduled whatever the outcome, every TimeUnit.DAYS.toMillis(5) = 432,000,000 ms, so
        // the loop keeps running as long as the Handler processes messages.
        mHandler.postDelayed(this::repeatRefreshSession, TimeUnit.DAYS.toMillis(5));
    }

    private void _refreshSession() {
        // Check and set happen under one lock, so two callers cannot both see false and start
        // parallel refreshes.
        synchronized (this) {
            if (isRefreshing()) {
                return;
            }
            setRefreshing(true);
        }

        // Refreshes credentials, then fetches the user with getUser(true); the user is persisted
        // only after both steps succeed.
        mSignInService.get()
                      .refreshSession()
                      .flatMap(cred -> mUserService.get().getUser(true))
                      .subscribeOn(Schedulers.io())
                      .subscribe(user -> {
                                     AnywhereUser.persist(user);
                                     // Cleared only after the user is persisted, so a refresh
                                     // requested in the meantime is dropped rather than racing the
                                     // write.
                                     setRefreshing(false);
                                     mAnalyticsTracker.trackUser(user, true);
                                     mUserSessionTracker.trackRestart();
                                     Timber.d("session restored.");
                                 },
                                 e -> {
                                     // Clearing the flag on failure too is what lets a later
                                     // expiry event or timer tick retry; without it refreshing
                                     // would stay true for good.
                                     setRefreshing(false);
                                     Timber.e(e);
                                 });
    }

    private void setCrashlyticsUserId() {
        mUserService
                .get()
                .getUser(false)
                .observeOn(Schedulers.io())
                .subscribe(user -> {
                               String calreLorUserId = user.getUserId();

                               // A null or empty id leaves the Crashlytics user id unchanged.
                               if (calreLorUserId != null && !calreLorUserId.isEmpty()) {
                                   Timber.d("set Firebase crashlytics userId: " + calreLorUserId);
                                   FirebaseCrashlytics.getInstance().setUserId(calreLorUserId);
                               }

                           },
                           e -> Timber.e(e, "failed to set Firebase crashlytics userId."));
    }

    private void deleteCacheAndData() {
        // Survey deletion runs asynchronously on an io thread; failures are only logged and the
        // remaining cleanup does not wait for it.
        mSurveyRepository.get().deleteAllLocalSurveys()
                         .subscribeOn(Schedulers.io())
                         .subscribe(i -> {
                         }, Timber::e);
        mFontHelper.clearAllFonts();
        BaseDiskCache.deleteAll(mContext);

        // Only entries marked as user data are cleaned up and removed from Hawk; the others
        // survive sign-out and account switches.
        for (Persistence persistence : Persistence.values()) {
            if (persistence.isUserData()) {
                persistence.cleanUp();
                Hawk.delete(persistence.key());
            }
        }
    }

    private synchronized void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    private synchronized boolean isRefreshing() {
        return refreshing;
    }
}
