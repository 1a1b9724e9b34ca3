/*
 * Fills every injected field of PinSettingActivity from Providers supplied to create, in the order
 * it lists them. injectMembers first sets the fields inherited from BaseActivity through
 * BaseActivity_MembersInjector, then the activity's own six fields through the static inject
 * methods below. Each dependency is handed over in one of three ways: resolved now with get(),
 * wrapped with DoubleCheck.lazy so it resolves on first use, or passed as the Provider itself so
 * the field can call get() each time.
 */
package com.calrelor.anywhere.login.activities;

import android.os.Handler;

import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.analytics.AnalyticsUi;
import com.calrelor.anywhere.common.TestHelper;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.UserFeedbackHelper;
import com.calrelor.anywhere.common.activities.BaseActivity_MembersInjector;
import com.calrelor.anywhere.common.activities.ServiceStatusHelper;
import com.calrelor.anywhere.debug.TestSurveyRunner;
import com.calrelor.anywhere.login.PinValidationHelper;
import com.calrelor.anywhere.respondents.FlaggedToCloseHelper;
import com.calrelor.baselib.analytics.TrackEvent;
import com.calrelor.baselib.common.authentication.AuthenticationAgent;
import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.foundation.debug.widget.DebugDrawerDelegate;
import com.calrelor.foundation.rx.DisposableBag;
import com.calrelor.nretestsurvey.config.TestSurveyConfig;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PinSettingActivity_MembersInjector implements MembersInjector<PinSettingActivity> {
    /**
     * Feeds the BaseActivity field; mPinValidationHelperProvider2 feeds the activity's own field
     * of the same type.
     */
    private final Provider<PinValidationHelper> mPinValidationHelperProvider;

    private final Provider<FlaggedToCloseHelper> mFlaggedToCloseHelperProvider;

    private final Provider<UserFeedbackHelper> mUserFeedbackHelperProvider;

    private final Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider;

    private final Provider<SessionObservable> mSessionMonitorProvider;

    private final Provider<AnalyticsEvent> mAnalyticsEventProvider;

    /**
     * For the BaseActivity Toaster; mToasterProvider2 is for the activity's own mToaster.
     */
    private final Provider<Toaster> mToasterProvider;

    private final Provider<ServiceStatusHelper> mServiceStatusHelperProvider;

    /**
     * For the BaseActivity agent; mAuthenticationAgentProvider fills the activity's own Lazy
     * field.
     */
    private final Provider<AuthenticationAgent> authenticationAgentProvider;

    private final Provider<TestSurveyRunner> testSurveyRunnerProvider;

    private final Provider<TestSurveyConfig> testSurveyConfigProvider;

    private final Provider<DebugDrawerDelegate> debugDrawerDelegateProvider;

    private final Provider<TestHelper> testHelperProvider;

    private final Provider<Handler> mHandlerProvider;

    private final Provider<DisposableBag> mDisposableBagProvider;

    private final Provider<Toaster> mToasterProvider2;

    private final Provider<PinValidationHelper> mPinValidationHelperProvider2;

    private final Provider<AuthenticationAgent> mAuthenticationAgentProvider;

    private final Provider<PersistentStore> mPersistentStoreProvider;

    private final Provider<TrackEvent> mTrackEventProvider;

    /**
     * Parameters match the fields by position. The duplicated types (two Toaster, two
     * PinValidationHelper and two AuthenticationAgent Providers) still compile if swapped, so
     * their order must be kept in line with injectMembers.
     */
    public PinSettingActivity_MembersInjector(Provider<PinValidationHelper> mPinValidationHelperProvider,
            Provider<FlaggedToCloseHelper> mFlaggedToCloseHelperProvider,
            Provider<UserFeedbackHelper> mUserFeedbackHelperProvider,
            Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider,
            Provider<SessionObservable> mSessionMonitorProvider,
            Provider<AnalyticsEvent> mAnalyticsEventProvider,
            Provider<Toaster> mToasterProvider,
            Provider<ServiceStatusHelper> mServiceStatusHelperProvider,
            Provider<AuthenticationAgent> authenticationAgentProvider,
            Provider<TestSurveyRunner> testSurveyRunnerProvider,
            Provider<TestSurveyConfig> testSurveyConfigProvider,
            Provider<DebugDrawerDelegate> debugDrawerDelegateProvider,
            Provider<TestHelper> testHelperProvider,
            Provider<Handler> mHandlerProvider,
            Provider<DisposableBag> mDisposableBagProvider, Provider<Toaster> mToasterProvider2,
            Provider<PinValidationHelper> mPinValidationHelperProvider2,
            Provider<AuthenticationAgent> mAuthenticationAgentProvider,
            Provider<PersistentStore> mPersistentStoreProvider,
            Provider<TrackEvent> mTrackEventProvider) {
        this.mPinValidationHelperProvider = mPinValidationHelperProvider;
        this.mFlaggedToCloseHelperProvider = mFlaggedToCloseHelperProvider;
        this.mUserFeedbackHelperProvider = mUserFeedbackHelperProvider;
        this.mAnalyticsUiHelperProvider = mAnalyticsUiHelperProvider;
        this.mSessionMonitorProvider = mSessionMonitorProvider;
        this.mAnalyticsEventProvider = mAnalyticsEventProvider;
        this.mToasterProvider = mToasterProvider;
        this.mServiceStatusHelperProvider = mServiceStatusHelperProvider;
        this.authenticationAgentProvider = authenticationAgentProvider;
        this.testSurveyRunnerProvider = testSurveyRunnerProvider;
        this.testSurveyConfigProvider = testSurveyConfigProvider;
        this.debugDrawerDelegateProvider = debugDrawerDelegateProvider;
        this.testHelperProvider = testHelperProvider;
        this.mHandlerProvider = mHandlerProvider;
        this.mDisposableBagProvider = mDisposableBagProvider;
        this.mToasterProvider2 = mToasterProvider2;
        this.mPinValidationHelperProvider2 = mPinValidationHelperProvider2;
        this.mAuthenticationAgentProvider = mAuthenticationAgentProvider;
        this.mPersistentStoreProvider = mPersistentStoreProvider;
        this.mTrackEventProvider = mTrackEventProvider;
    }

    /**
     * Forwards its arguments unchanged, in the same order, to the constructor.
     */
    public static MembersInjector<PinSettingActivity> create(
            Provider<PinValidationHelper> mPinValidationHelperProvider,
            Provider<FlaggedToCloseHelper> mFlaggedToCloseHelperProvider,
            Provider<UserFeedbackHelper> mUserFeedbackHelperProvider,
            Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider,
            Provider<SessionObservable> mSessionMonitorProvider,
            Provider<AnalyticsEvent> mAnalyticsEventProvider, Provider<Toaster> mToasterProvider,
            Provider<ServiceStatusHelper> mServiceStatusHelperProvider,
            Provider<AuthenticationAgent> authenticationAgentProvider,
            Provider<TestSurveyRunner> testSurveyRunnerProvider,
            Provider<TestSurveyConfig> testSurveyConfigProvider,
            Provider<DebugDrawerDelegate> debugDrawerDelegateProvider,
            Provider<TestHelper> testHelperProvider, Provider<Handler> mHandlerProvider,
            Provider<DisposableBag> mDisposableBagProvider, Provider<Toaster> mToasterProvider2,
            Provider<PinValidationHelper> mPinValidationHelperProvider2,
            Provider<AuthenticationAgent> mAuthenticationAgentProvider,
            Provider<PersistentStore> mPersistentStoreProvider,
            Provider<TrackEvent> mTrackEventProvider) {
        return new PinSettingActivity_MembersInjector(mPinValidationHelperProvider, mFlaggedToCloseHelperProvider, mUserFeedbackHelperProvider, mAnalyticsUiHelperProvider, mSessionMonitorProvider, mAnalyticsEventProvider, mToasterProvider, mServiceStatusHelperProvider, authenticationAgentProvider, testSurveyRunnerProvider, testSurveyConfigProvider, debugDrawerDelegateProvider, testHelperProvider, mHandlerProvider, mDisposableBagProvider, mToasterProvider2, mPinValidationHelperProvider2, mAuthenticationAgentProvider, mPersistentStoreProvider, mTrackEventProvider);
    }

    /**
     * Base fields are set before the activity's own fields. Calls to get() resolve those
     * dependencies during injection, while the DoubleCheck.lazy wrappers resolve at most once, on
     * their first get().
     */
    @Override
    public void injectMembers(PinSettingActivity instance) {
        BaseActivity_MembersInjector.injectMPinValidationHelper(instance, mPinValidationHelperProvider.get());
        BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(instance, mFlaggedToCloseHelperProvider.get());
        BaseActivity_MembersInjector.injectMUserFeedbackHelper(instance, mUserFeedbackHelperProvider.get());
        BaseActivity_MembersInjector.injectMAnalyticsUiHelper(instance, mAnalyticsUiHelperProvider.get());
        BaseActivity_MembersInjector.injectMSessionMonitor(instance, mSessionMonitorProvider.get());
        // Hands over the Provider itself rather than an instance, so each get() happens where the
        // field is used.
        BaseActivity_MembersInjector.injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
        BaseActivity_MembersInjector.injectMToaster(instance, mToasterProvider.get());
        BaseActivity_MembersInjector.injectMServiceStatusHelper(instance, mServiceStatusHelperProvider.get());
        // DoubleCheck.lazy returns the same instance on every later get().
        BaseActivity_MembersInjector.injectAuthenticationAgent(instance, DoubleCheck.lazy(authenticationAgentProvider));
        BaseActivity_MembersInjector.injectTestSurveyRunner(instance, DoubleCheck.lazy(testSurveyRunnerProvider));
        BaseActivity_MembersInjector.injectTestSurveyConfig(instance, DoubleCheck.lazy(testSurveyConfigProvider));
        BaseActivity_MembersInjector.injectDebugDrawerDelegate(instance, DoubleCheck.lazy(debugDrawerDelegateProvider));
        BaseActivity_MembersInjector.injectTestHelper(instance, DoubleCheck.lazy(testHelperProvider));
        BaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
        // The activity's own fields are filled only after all inherited ones.
        injectMDisposableBag(instance, mDisposableBagProvider.get());
        injectMToaster(instance, mToasterProvider2.get());
        injectMPinValidationHelper(instance, mPinValidationHelperProvider2.get());
        // Matches the Lazy field that forceSignOut resolves only when signing out.
        injectMAuthenticationAgent(instance, DoubleCheck.lazy(mAuthenticationAgentProvider));
        injectMPersistentStore(instance, mPersistentStoreProvider.get());
        // The Provider is kept as is, to match the one get() per event in the activity.
        injectMTrackEvent(instance, mTrackEventProvider);
    }

    /**
     * Each static method assigns the activity field directly, which needs the field to be visible
     * from this package and typed exactly as the parameter.
     */
    public static void injectMDisposableBag(PinSettingActivity instance,
            DisposableBag mDisposableBag) {
        instance.mDisposableBag = mDisposableBag;
    }

    public static void injectMToaster(PinSettingActivity instance,
            Toaster mToaster) {
        instance.mToaster = mToaster;
    }

    public static void injectMPinValidationHelper(PinSettingActivity instance,
            PinValidationHelper mPinValidationHelper) {
        instance.mPinValidationHelper = mPinValidationHelper;
    }

    public static void injectMAuthenticationAgent(PinSettingActivity instance,
            Lazy<AuthenticationAgent> mAuthenticationAgent) {
        instance.mAuthenticationAgent = mAuthenticationAgent;
    }

    /**
     * mPersistentStore is public, unlike the other targets, but it is assigned the same way.
     */
    public static void injectMPersistentStore(PinSettingActivity instance,
            PersistentStore mPersistentStore) {
        instance.mPersistentStore = mPersistentStore;
    }

    /**
     * Takes a Provider rather than a TrackEvent, in line with the field's declared type.
     */
    public static void injectMTrackEvent(PinSettingActivity instance,
            Provider<TrackEvent> mTrackEvent) {
        instance.mTrackEvent = mTrackEvent;
    }
}
