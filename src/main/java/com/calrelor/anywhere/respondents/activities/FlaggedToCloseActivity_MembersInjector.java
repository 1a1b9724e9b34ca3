/*
 * Fills in every injected field of FlaggedToCloseActivity from Dagger providers. It keeps one
 * provider per dependency, for the base BaseActivity fields and for this activity's own fields.
 * injectMembers first passes the base-class values to BaseActivity_MembersInjector, then sets the
 * six activity fields through its static setters. Toaster and FlaggedToCloseHelper each appear
 * twice, once for the base class and once for the subclass. The component calls create (or the
 * constructor) with all twenty providers in a fixed order and then calls injectMembers on each
 * activity instance.
 */
package com.calrelor.anywhere.respondents.activities;

import android.os.Handler;

import androidx.fragment.app.FragmentManager;

import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.analytics.AnalyticsUi;
import com.calrelor.anywhere.common.TestHelper;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.UserFeedbackHelper;
import com.calrelor.anywhere.common.activities.BaseActivity_MembersInjector;
import com.calrelor.anywhere.common.activities.ServiceStatusHelper;
import com.calrelor.anywhere.debug.TestSurveyRunner;
import com.calrelor.anywhere.login.PinValidationHelper;
import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.anywhere.respondents.FlaggedToCloseHelper;
import com.calrelor.baselib.common.authentication.AuthenticationAgent;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.foundation.debug.widget.DebugDrawerDelegate;
import com.calrelor.foundation.rx.DisposableBag;
import com.calrelor.nretestsurvey.config.TestSurveyConfig;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Kept as a MembersInjector, so the component can inject an existing activity that it did not
 * construct, which is how Android activities are handled.
 */
public final class FlaggedToCloseActivity_MembersInjector implements MembersInjector<FlaggedToCloseActivity> {
    /**
     * The providers from here to mHandlerProvider supply the values that injectMembers hands to
     * BaseActivity_MembersInjector.
     */
    private final Provider<PinValidationHelper> mPinValidationHelperProvider;
    private final Provider<FlaggedToCloseHelper> mFlaggedToCloseHelperProvider;
    private final Provider<UserFeedbackHelper> mUserFeedbackHelperProvider;
    private final Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider;
    private final Provider<SessionObservable> mSessionMonitorProvider;
    private final Provider<AnalyticsEvent> mAnalyticsEventProvider;
    private final Provider<Toaster> mToasterProvider;
    private final Provider<ServiceStatusHelper> mServiceStatusHelperProvider;
    /**
     * The next five providers have no m prefix; injectMembers wraps each of them in
     * DoubleCheck.lazy instead of resolving them at once.
     */
    private final Provider<AuthenticationAgent> authenticationAgentProvider;
    private final Provider<TestSurveyRunner> testSurveyRunnerProvider;
    private final Provider<TestSurveyConfig> testSurveyConfigProvider;
    private final Provider<DebugDrawerDelegate> debugDrawerDelegateProvider;
    private final Provider<TestHelper> testHelperProvider;
    private final Provider<Handler> mHandlerProvider;

    private final Provider<DisposableBag> mDisposableBagProvider;
    private final Provider<SurveyRepository> mRepositoryProvider;
    private final Provider<ErrorHandler> mErrorHandlerProvider;
    /**
     * Second Toaster provider, used only for the subclass's own mToaster field; the first one
     * feeds the base-class setter.
     */
    private final Provider<Toaster> mToasterProvider2;
    /**
     * Second FlaggedToCloseHelper provider, used only for the subclass field;
     * mFlaggedToCloseHelperProvider goes to the base-class setter.
     */
    private final Provider<FlaggedToCloseHelper> mFlaggedToCloseHelperProvider2;
    private final Provider<FragmentManager> mFragmentManagerProvider;

    /**
     * Parameters are stored strictly in order. Both Toaster parameters share one type, as do both
     * FlaggedToCloseHelper parameters, so swapping either pair would still compile but would wire
     * the wrong provider to the base or the subclass field.
     */
    public FlaggedToCloseActivity_MembersInjector(
                                                  Provider<PinValidationHelper> pinValidationHelperProvider,
                                                  Provider<FlaggedToCloseHelper> flaggedToCloseHelperProvider,
                                                  Provider<UserFeedbackHelper> userFeedbackHelperProvider,
                                                  Provider<AnalyticsUi.Helper> analyticsUiHelperProvider,
                                                  Provider<SessionObservable> sessionMonitorProvider,
                                                  Provider<AnalyticsEvent> analyticsEventProvider,
                                                  Provider<Toaster> toasterProvider,
                                                  Provider<ServiceStatusHelper> serviceStatusHelperProvider,
                                                  Provider<AuthenticationAgent> authenticationAgentProvider,
                                                  Provider<TestSurveyRunner> testSurveyRunnerProvider,
                                                  Provider<TestSurveyConfig> testSurveyConfigProvider,
                                                  Provider<DebugDrawerDelegate> debugDrawerDelegateProvider,
                                                  Provider<TestHelper> testHelperProvider,
                                                  Provider<Handler> handlerProvider,
                                                  Provider<DisposableBag> disposableBagProvider,
                                                  Provider<SurveyRepository> repositoryProvider,
                                                  Provider<ErrorHandler> errorHandlerProvider,
                                                  Provider<Toaster> toasterProvider2,
                                                  Provider<FlaggedToCloseHelper> flaggedToCloseHelperProvider2,
                                                  Provider<FragmentManager> fragmentManagerProvider) {

        // Only references are stored here; no provider is called until injectMembers runs.
        this.mPinValidationHelperProvider = pinValidationHelperProvider;
        this.mFlaggedToCloseHelperProvider = flaggedToCloseHelperProvider;
        this.mUserFeedbackHelperProvider = userFeedbackHelperProvider;
        this.mAnalyticsUiHelperProvider = analyticsUiHelperProvider;
        this.mSessionMonitorProvider = sessionMonitorProvider;
        this.mAnalyticsEventProvider = analyticsEventProvider;
        this.mToasterProvider = toasterProvider;
        this.mServiceStatusHelperProvider = serviceStatusHelperProvider;
        this.authenticationAgentProvider = authenticationAgentProvider;
        this.testSurveyRunnerProvider = testSurveyRunnerProvider;
        this.testSurveyConfigProvider = testSurveyConfigProvider;
        this.debugDrawerDelegateProvider = debugDrawerDelegateProvider;
        this.testHelperProvider = testHelperProvider;
        this.mHandlerProvider = handlerProvider;

        // The order matches the six subclass fields and the injectM setters below.
        this.mDisposableBagProvider = disposableBagProvider;
        this.mRepositoryProvider = repositoryProvider;
        this.mErrorHandlerProvider = errorHandlerProvider;
        this.mToasterProvider2 = toasterProvider2;
        this.mFlaggedToCloseHelperProvider2 = flaggedToCloseHelperProvider2;
        this.mFragmentManagerProvider = fragmentManagerProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor, returning the injector as a
     * MembersInjector so callers need not name this class.
     */
    public static MembersInjector<FlaggedToCloseActivity> create(
                                                                 Provider<PinValidationHelper> pinValidationHelperProvider,
                                                                 Provider<FlaggedToCloseHelper> flaggedToCloseHelperProvider,
                                                                 Provider<UserFeedbackHelper> userFeedbackHelperProvider,
                                                                 Provider<AnalyticsUi.Helper> analyticsUiHelperProvider,
                                                                 Provider<SessionObservable> sessionMonitorProvider,
                                                                 Provider<AnalyticsEvent> analyticsEventProvider,
                                                                 Provider<Toaster> toasterProvider,
                                                                 Provider<ServiceStatusHelper> serviceStatusHelperProvider,
                                                                 Provider<AuthenticationAgent> authenticationAgentProvider,
                                                                 Provider<TestSurveyRunner> testSurveyRunnerProvider,
                                                                 Provider<TestSurveyConfig> testSurveyConfigProvider,
                                                                 Provider<DebugDrawerDelegate> debugDrawerDelegateProvider,
                                                                 Provider<TestHelper> testHelperProvider,
                                                                 Provider<Handler> handlerProvider,
                                                                 Provider<DisposableBag> disposableBagProvider,
                                                                 Provider<SurveyRepository> repositoryProvider,
                                                                 Provider<ErrorHandler> errorHandlerProvider,
                                                                 Provider<Toaster> toasterProvider2,
                                                                 Provider<FlaggedToCloseHelper> flaggedToCloseHelperProvider2,
                                                                 Provider<FragmentManager> fragmentManagerProvider){

        return new FlaggedToCloseActivity_MembersInjector(
                pinValidationHelperProvider,
                flaggedToCloseHelperProvider,
                userFeedbackHelperProvider,
                analyticsUiHelperProvider,
                sessionMonitorProvider,
                analyticsEventProvider,
                toasterProvider,
                serviceStatusHelperProvider,
                authenticationAgentProvider,
                testSurveyRunnerProvider,
                testSurveyConfigProvider,
                debugDrawerDelegateProvider,
                testHelperProvider,
                handlerProvider,
                disposableBagProvider,
                repositoryProvider,
                errorHandlerProvider,
                toasterProvider2,
                flaggedToCloseHelperProvider2,
                fragmentManagerProvider);
    }

    /**
     * Resolves each provider at injection time, so a scoped binding returns its shared instance
     * and an unscoped one returns a new instance for each activity.
     */
    @Override
    public void injectMembers(final FlaggedToCloseActivity instance) {
        // The base-class members are set before the subclass members, so by the time the
        // activity's own fields are written, all of BaseActivity's are already in place.
        BaseActivity_MembersInjector.injectMPinValidationHelper(instance, mPinValidationHelperProvider.get());
        BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(instance, mFlaggedToCloseHelperProvider.get());
        BaseActivity_MembersInjector.injectMUserFeedbackHelper(instance, mUserFeedbackHelperProvider.get());
        BaseActivity_MembersInjector.injectMAnalyticsUiHelper(instance, mAnalyticsUiHelperProvider.get());
        BaseActivity_MembersInjector.injectMSessionMonitor(instance, mSessionMonitorProvider.get());
        // The Provider itself is passed, not a resolved value, so the activity can ask it for an
        // AnalyticsEvent whenever it needs one.
        BaseActivity_MembersInjector.injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
        BaseActivity_MembersInjector.injectMToaster(instance, mToasterProvider.get());
        BaseActivity_MembersInjector.injectMServiceStatusHelper(instance, mServiceStatusHelperProvider.get());
        // DoubleCheck.lazy wraps the provider in a Lazy that calls it on the first get() and then
        // returns the cached result. These five dependencies are therefore only created if the
        // activity actually uses them.
        BaseActivity_MembersInjector.injectAuthenticationAgent(instance, DoubleCheck.lazy(authenticationAgentProvider));
        BaseActivity_MembersInjector.injectTestSurveyRunner(instance, DoubleCheck.lazy(testSurveyRunnerProvider));
        BaseActivity_MembersInjector.injectTestSurveyConfig(instance, DoubleCheck.lazy(testSurveyConfigProvider));
        BaseActivity_MembersInjector.injectDebugDrawerDelegate(instance, DoubleCheck.lazy(debugDrawerDelegateProvider));
        BaseActivity_MembersInjector.injectTestHelper(instance, DoubleCheck.lazy(testHelperProvider));
        // Last base-class dependency, resolved immediately like the earlier non-lazy ones.
        BaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());

        // From here the subclass fields are set; each setter assigns the field directly, which
        // works because the fields are package-private in the same package.
        injectMDisposableBag(instance, mDisposableBagProvider.get());
        injectMRepository(instance, mRepositoryProvider.get());
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        // Writes FlaggedToCloseActivity.mToaster from the second Toaster provider, separate from
        // the value just passed to the base-class injector.
        injectMToaster(instance, mToasterProvider2.get());
        // Writes the subclass field the activity uses to read and remove flagged entries, from the
        // second FlaggedToCloseHelper provider.
        injectMFlaggedToCloseHelper(instance, mFlaggedToCloseHelperProvider2.get());
        // Last field set, so the dialog shown by onDeleteResponseClicked can use this
        // FragmentManager once injection is done.
        injectMFragmentManager(instance, mFragmentManagerProvider.get());
    }

    /**
     * Each static setter does a single field assignment; being public and static, they can also be
     * called without building an injector.
     */
    public static void injectMDisposableBag(FlaggedToCloseActivity instance, DisposableBag disposableBag) {
        instance.mDisposableBag = disposableBag;
    }

    public static void injectMRepository(FlaggedToCloseActivity instance, SurveyRepository repository) {
        instance.mRepository = repository;
    }

    public static void injectMErrorHandler(FlaggedToCloseActivity instance, ErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    /**
     * Targets the mToaster field declared in FlaggedToCloseActivity, since the instance parameter
     * has that static type.
     */
    public static void injectMToaster(FlaggedToCloseActivity instance, Toaster toaster) {
        instance.mToaster = toaster;
    }

    /**
     * Targets the mFlaggedToCloseHelper field declared in FlaggedToCloseActivity, since the
     * instance parameter has that static type.
     */
    public static void injectMFlaggedToCloseHelper(FlaggedToCloseActivity instance, FlaggedToCloseHelper flaggedToCloseHelper) {
        instance.mFlaggedToCloseHelper = flaggedToCloseHelper;
    }

    public static void injectMFragmentManager(FlaggedToCloseActivity instance, FragmentManager fragmentManager) {
        instance.mFragmentManager = fragmentManager;
    }
}
