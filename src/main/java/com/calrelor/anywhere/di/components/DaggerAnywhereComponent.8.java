package com.calrelor.anywhere.di.components;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import com.calrelor.anywhere.analytics.AnalyticsUi;
import com.calrelor.anywhere.analytics.AnalyticsUi_Helper_MembersInjector;
import com.calrelor.anywhere.application.Auth0Helper_Factory;
import com.calrelor.anywhere.application.LandingActivity;
import com.calrelor.anywhere.application.LandingFragment;
import com.calrelor.anywhere.application.SplashActivity;
import com.calrelor.anywhere.application.SplashActivity_MembersInjector;
import com.calrelor.anywhere.common.ActivityStarter;
import com.calrelor.anywhere.common.AnywhereFlowHandler_Factory;
import com.calrelor.anywhere.common.SurveyLauncher;
import com.calrelor.anywhere.common.SurveyLauncher_Factory;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.Toaster_Factory;
import com.calrelor.anywhere.common.UserFeedbackHelper;
import com.calrelor.anywhere.common.UserFeedbackHelper_Factory;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.common.activities.BaseActivity_MembersInjector;
import com.calrelor.anywhere.common.activities.ServiceStatusHelper;
import com.calrelor.anywhere.common.activities.ServiceStatusHelper_Factory;
import com.calrelor.anywhere.common.fragments.BaseDialogFragment;
import com.calrelor.anywhere.common.fragments.BaseFragment;
import com.calrelor.anywhere.debug.TestSurveyRunner;
import com.calrelor.anywhere.debug.TestSurveyRunner_Factory;
import com.calrelor.anywhere.di.modules.AnywhereActivityModule;
import com.calrelor.anywhere.di.modules.AnywhereActivityModule_ActivityStarterFactory;
import com.calrelor.anywhere.di.modules.AnywhereActivityModule_AppCompatActivityFactory;
import com.calrelor.anywhere.di.modules.AnywhereActivityModule_BaseActivityFactory;
import com.calrelor.anywhere.di.modules.AnywhereActivityModule_ContextFactory;
import com.calrelor.anywhere.di.modules.AnywhereActivityModule_DisposableBagFactory;
import com.calrelor.anywhere.di.modules.AnywhereActivityModule_FragmentManagerFactory;
import com.calrelor.anywhere.di.modules.AnywhereActivityModule_ServiceStatusAgentFactory;
import com.calrelor.anywhere.home.activities.HelpActivity;
import com.calrelor.anywhere.home.activities.HomeActivity;
import com.calrelor.anywhere.home.activities.KioskModeActivity;
import com.calrelor.anywhere.home.activities.LinkedAccountActivity;
import com.calrelor.anywhere.home.activities.PrivacyPolicyActivity;
import com.calrelor.anywhere.home.adapters.HomeFragmentListAdapter;
import com.calrelor.anywhere.home.adapters.HomeFragmentListAdapter_Factory;
import com.calrelor.anywhere.home.adapters.SurveyListAdapter;
import com.calrelor.anywhere.home.adapters.SurveyListAdapter_Factory;
import com.calrelor.anywhere.home.fragments.AccountFragment;
import com.calrelor.anywhere.home.fragments.CollectorsDialogFragment;
import com.calrelor.anywhere.home.fragments.EmailVerificationDialogFragment;
import com.calrelor.anywhere.home.fragments.HomeFragment;
import com.calrelor.anywhere.home.fragments.LinkedAccountListFragment;
import com.calrelor.anywhere.home.fragments.SignOutDialogFragment;
import com.calrelor.anywhere.home.fragments.SurveyListFragment;
import com.calrelor.anywhere.home.fragments.UploadResponsesDialogFragment;
import com.calrelor.anywhere.login.DeepLinkHandler;
import com.calrelor.anywhere.login.DeepLinkHandler_MembersInjector;
import com.calrelor.anywhere.login.activities.DeviceNameActivity;
import com.calrelor.anywhere.login.activities.PinSettingActivity;
import com.calrelor.anywhere.login.activities.SSOSignInActivity;
import com.calrelor.anywhere.login.activities.WelcomeActivity;
import com.calrelor.anywhere.respondents.activities.FlaggedToCloseActivity;
import com.calrelor.anywhere.respondents.activities.RespondentDetailsActivity;
import com.calrelor.anywhere.respondents.activities.RespondentListActivity;
import com.calrelor.anywhere.utils.LinkUtils;
import com.calrelor.anywhere.utils.LinkUtils_Factory;
import com.calrelor.anywhere.utils.SurveyTitleHelper;
import com.calrelor.anywhere.utils.SurveyTitleHelper_Factory;
import com.calrelor.baselib.common.authentication.AuthErrorEvent;
import com.calrelor.baselib.common.authentication.AuthErrorEvent_Factory;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.services.GetUserIdsApiService;
import com.calrelor.baselib.services.GetUserIdsApiService_Factory;
import com.calrelor.baselib.services.GetUsersApiService;
import com.calrelor.baselib.services.GetUsersApiService_Factory;
import com.calrelor.baselib.services.LinkedAccountService;
import com.calrelor.baselib.services.LinkedAccountService_Factory;
import com.calrelor.foundation.debug.widget.DebugDrawerDelegate;
import com.calrelor.foundation.debug.widget.DebugDrawerDelegate_Factory;
import com.calrelor.foundation.rx.DisposableBag;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds the component implementations; activity-level bindings live in the nested
 * AnywhereActivityComponentImpl.
 */
public final class DaggerAnywhereComponent {

    /**
     * Activity-level component. Its own providers cache one object per component, one per activity
     * module, and it reads application-level providers through anywhereComponentImpl.
     */
    private static final class AnywhereActivityComponentImpl implements AnywhereActivityComponent {

        private Provider<BaseActivity> baseActivityProvider;
        private Provider<AppCompatActivity> appCompatActivityProvider;
        private Provider<Toaster> toasterProvider;
        private Provider<DebugDrawerDelegate> debugDrawerDelegateProvider;
        private Provider<DisposableBag> disposableBagProvider;
        private Provider<ServiceStatusHelper> serviceStatusHelperProvider;
        private Provider<ActivityStarter> activityStarterProvider;
        private Provider anywhereFlowHandlerProvider;
        private Provider<SurveyLauncher> surveyLauncherProvider;
        private Provider<SurveyTitleHelper> surveyTitleHelperProvider;
        private Provider<TestSurveyRunner> testSurveyRunnerProvider;
        private Provider<Context> contextProvider;
        private Provider<ServiceStatus.Agent> serviceStatusAgentProvider;
        private Provider<LinkUtils> linkUtilsProvider;
        private Provider<FragmentManager> fragmentManagerProvider;
        private Provider<UserFeedbackHelper> userFeedbackHelperProvider;
        private Provider<AuthErrorEvent> authErrorEventProvider;
        /**
         * Parent component whose providers initialize reads, so it must be assigned before
         * initialize runs.
         */
        private final AnywhereComponentImpl anywhereComponentImpl;

        /**
         * Each call builds and injects a fresh instance; nothing is cached here, unlike the
         * DoubleCheck providers below.
         */
        private GetUserIdsApiService getUserIdsApiService() {
            return injectGetUserIdsApiService(GetUserIdsApiService_Factory.newInstance());
        }

        private GetUsersApiService getUsersApiService() {
            return injectGetUsersApiService(GetUsersApiService_Factory.newInstance());
        }

        private LinkedAccountService linkedAccountService() {
            return injectLinkedAccountService(LinkedAccountService_Factory.newInstance());
        }

        private SurveyListAdapter surveyListAdapter() {
            return injectSurveyListAdapter(SurveyListAdapter_Factory.newInstance());
        }

        private HomeFragmentListAdapter homeFragmentListAdapter() {
            return injectHomeFragmentListAdapter(HomeFragmentListAdapter_Factory.newInstance());
        }

        private Object auth0Helper() {
            return injectAuth0Helper(Auth0Helper_Factory.newInstance());
        }

        /**
         * Order matters. Each factory takes the provider fields as they are when create() runs, so
         * a provider must be assigned before any line that passes it. For example,
         * baseActivityProvider comes before toasterProvider, surveyLauncherProvider before
         * testSurveyRunnerProvider, and serviceStatusHelperProvider before
         * serviceStatusAgentProvider. Moving a line earlier would hand a factory a null provider.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final AnywhereActivityModule anywhereActivityModuleParam) {
            // DoubleCheck.provider creates the value on the first get() and returns that same
            // object on every later get(), so everything injected through this component shares
            // one BaseActivity.
            this.baseActivityProvider = DoubleCheck.provider(AnywhereActivityModule_BaseActivityFactory.create(anywhereActivityModuleParam));
            this.appCompatActivityProvider = DoubleCheck.provider(AnywhereActivityModule_AppCompatActivityFactory.create(anywhereActivityModuleParam));
            this.toasterProvider = DoubleCheck.provider(Toaster_Factory.create(baseActivityProvider));
            this.debugDrawerDelegateProvider = DoubleCheck.provider(DebugDrawerDelegate_Factory.create(appCompatActivityProvider));
            this.disposableBagProvider = DoubleCheck.provider(AnywhereActivityModule_DisposableBagFactory.create(anywhereActivityModuleParam));
            // Needs the disposable bag and activity from this component plus an observable from
            // the parent, so it must follow the lines for those two.
            this.serviceStatusHelperProvider = DoubleCheck.provider(ServiceStatusHelper_Factory.create(anywhereComponentImpl.observableProvider, disposableBagProvider, baseActivityProvider));
            this.activityStarterProvider = DoubleCheck.provider(AnywhereActivityModule_ActivityStarterFactory.create(anywhereActivityModuleParam));
            // Not wrapped in DoubleCheck, so each get() yields a new flow handler. The field is a
            // raw Provider, and that is why initialize suppresses unchecked warnings.
            this.anywhereFlowHandlerProvider = AnywhereFlowHandler_Factory.create(anywhereComponentImpl.surveyRepositoryProvider, anywhereComponentImpl.iconFontProvider, anywhereComponentImpl.languageDetailsProvider, anywhereComponentImpl.typefacesProvider, anywhereComponentImpl.analyticsEventProvider, anywhereComponentImpl.observableProvider, anywhereComponentImpl.persistentStoreProvider);
            // SurveyLauncher takes anywhereFlowHandlerProvider unresolved, so it can get a new
            // flow handler each time it asks.
            this.surveyLauncherProvider = DoubleCheck.provider(SurveyLauncher_Factory.create(baseActivityProvider, disposableBagProvider, toasterProvider, anywhereComponentImpl.handlerProvider, anywhereComponentImpl.surveyRepositoryProvider, anywhereComponentImpl.checkroomProvider, anywhereComponentImpl.observableProvider, anywhereComponentImpl.analyticsEventProvider, activityStarterProvider, anywhereFlowHandlerProvider));
            this.surveyTitleHelperProvider = DoubleCheck.provider(SurveyTitleHelper_Factory.create(anywhereComponentImpl.languageDetailsProvider, anywhereComponentImpl.localeHelperProvider));
            // Built from surveyLauncherProvider and surveyTitleHelperProvider, so it must stay
            // below both.
            this.testSurveyRunnerProvider = DoubleCheck.provider(TestSurveyRunner_Factory.create(anywhereComponentImpl.flowSessionMonitorProvider, anywhereComponentImpl.surveyRepositoryProvider, surveyLauncherProvider, surveyTitleHelperProvider, anywhereComponentImpl.testSurveyGeneratorProvider));
            this.contextProvider = DoubleCheck.provider(AnywhereActivityModule_ContextFactory.create(anywhereActivityModuleParam));
            // Built from serviceStatusHelperProvider, so this line must stay after that one.
            this.serviceStatusAgentProvider = DoubleCheck.provider(AnywhereActivityModule_ServiceStatusAgentFactory.create(anywhereActivityModuleParam, serviceStatusHelperProvider));
            this.linkUtilsProvider = DoubleCheck.provider(LinkUtils_Factory.create(contextProvider, anywhereComponentImpl.analyticsEventProvider));
            this.fragmentManagerProvider = DoubleCheck.provider(AnywhereActivityModule_FragmentManagerFactory.create(anywhereActivityModuleParam));
            // Has no dependencies but is still cached, so every class injected by this component
            // gets the same UserFeedbackHelper.
            this.userFeedbackHelperProvider = DoubleCheck.provider(UserFeedbackHelper_Factory.create());
            // Unscoped like the flow handler: each get() creates a new AuthErrorEvent.
            this.authErrorEventProvider = AuthErrorEvent_Factory.create(anywhereComponentImpl.trackEventProvider);
        }

        /**
         * Each inject overload hands the instance to the matching injectX method, which sets its
         * fields.
         */
        @Override
        public void inject(BaseActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        @Override
        public void inject(PinSettingActivity activity) {
            injectPinSettingActivity(activity);
        }

        @Override
        public void inject(HomeActivity activity) {
            injectHomeActivity(activity);
        }

        @Override
        public void inject(RespondentListActivity activity) {
            injectRespondentListActivity(activity);
        }

        @Override
        public void inject(RespondentDetailsActivity activity) {
            injectRespondentDetailsActivity(activity);
        }

        @Override
        public void inject(DeviceNameActivity activity) {
            injectDeviceNameActivity(activity);
        }

        @Override
        public void inject(WelcomeActivity activity) {
            injectWelcomeActivity(activity);
        }

        @Override
        public void inject(FlaggedToCloseActivity activity) {
            injectFlaggedToCloseActivity(activity);
        }

        @Override
        public void inject(PrivacyPolicyActivity activity) {
            injectPrivacyPolicyActivity(activity);
        }

        @Override
        public void inject(HelpActivity activity) {
            injectHelpActivity(activity);
        }

        @Override
        public void inject(LandingActivity activity) {
            injectLandingActivity(activity);
        }

        @Override
        public void inject(KioskModeActivity activity) {
            injectKioskModeActivity(activity);
        }

        @Override
        public void inject(SSOSignInActivity activity) {
            injectSSOSignInActivity(activity);
        }

        @Override
        public void inject(LinkedAccountActivity activity) {
            injectLinkedAccountActivity(activity);
        }

        @Override
        public void inject(BaseFragment fragment) {
            injectBaseFragment(fragment);
        }

        @Override
        public void inject(SurveyListFragment fragment) {
            injectSurveyListFragment(fragment);
        }

        @Override
        public void inject(HomeFragment fragment) {
            injectHomeFragment(fragment);
        }

        @Override
        public void inject(AccountFragment fragment) {
            injectAccountFragment(fragment);
        }

        @Override
        public void inject(LandingFragment fragment) {
            injectLandingFragment(fragment);
        }

        @Override
        public void inject(BaseDialogFragment fragment) {
            injectBaseDialogFragment(fragment);
        }

        @Override
        public void inject(UploadResponsesDialogFragment fragment) {
            injectUploadResponsesDialogFragment(fragment);
        }

        @Override
        public void inject(SignOutDialogFragment fragment) {
            injectSignOutDialogFragment(fragment);
        }

        @Override
        public void inject(CollectorsDialogFragment fragment) {
            injectCollectorsDialogFragment(fragment);
        }

        @Override
        public void inject(EmailVerificationDialogFragment fragment) {
            injectEmailVerificationDialogFragment(fragment);
        }

        @Override
        public void inject(LinkedAccountListFragment fragment) {
            injectLinkedAccountListFragment(fragment);
        }

        /**
         * The tracker is resolved now, while the event provider is passed unresolved so the helper
         * can get values when it needs them.
         */
        private AnalyticsUi.Helper injectHelper(AnalyticsUi.Helper instance) {
            AnalyticsUi_Helper_MembersInjector.injectMAnalyticsTracker(instance, anywhereComponentImpl.analyticsTrackerProvider.get());
            AnalyticsUi_Helper_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
            return instance;
        }

        /**
         * Fields set with get() are created at injection time, so injecting an activity builds its
         * toaster and service status helper. The fields wrapped in DoubleCheck.lazy are not built
         * until their first Lazy.get().
         */
        private BaseActivity injectBaseActivity(BaseActivity instance) {
            BaseActivity_MembersInjector.injectMPinValidationHelper(instance, anywhereComponentImpl.pinValidationHelperProvider.get());
            BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(instance, anywhereComponentImpl.flaggedToCloseHelperProvider.get());
            BaseActivity_MembersInjector.injectMUserFeedbackHelper(instance, userFeedbackHelperProvider.get());
            // Each injected activity gets its own helper() result rather than a shared one.
            BaseActivity_MembersInjector.injectMAnalyticsUiHelper(instance, helper());
            BaseActivity_MembersInjector.injectMSessionMonitor(instance, anywhereComponentImpl.sessionObservableProvider.get());
            BaseActivity_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
            BaseActivity_MembersInjector.injectMToaster(instance, toasterProvider.get());
            BaseActivity_MembersInjector.injectMServiceStatusHelper(instance, serviceStatusHelperProvider.get());
            // Lazy, so the authentication agent is only created if the activity uses it.
            BaseActivity_MembersInjector.injectAuthenticationAgent(instance, DoubleCheck.lazy(anywhereComponentImpl.authenticationAgentProvider));
            // The runner provider is cached, so every Lazy made here resolves to the same
            // TestSurveyRunner for this component.
            BaseActivity_MembersInjector.injectTestSurveyRunner(instance, DoubleCheck.lazy(testSurveyRunnerProvider));
            BaseActivity_MembersInjector.injectTestSurveyConfig(instance, DoubleCheck.lazy(anywhereComponentImpl.testSurveyConfigProvider));
            // Deferred so the debug drawer and its AppCompatActivity are only touched when first
            // used.
            BaseActivity_MembersInjector.injectDebugDrawerDelegate(instance, DoubleCheck.lazy(debugDrawerDelegateProvider));
            BaseActivity_MembersInjector.injectTestHelper(instance, DoubleCheck.lazy(anywhereComponentImpl.testHelperProvider));
            BaseActivity_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
            return instance;
        }

        /**
         * mActivity is this component's cached BaseActivity, which ties the handler to the
         * activity this component was made for.
         */
        private DeepLinkHandler injectDeepLinkHandler(DeepLinkHandler instance) {
            DeepLinkHandler_MembersInjector.injectMActivity(instance, baseActivityProvider.get());
            DeepLinkHandler_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
            DeepLinkHandler_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
            return instance;
        }

        /**
         * Sets every BaseActivity field first, in the same order as injectBaseActivity, then the
         * SplashActivity fields. Any field added to injectBaseActivity must also be added here.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            BaseActivity_MembersInjector.injectMPinValidationHelper(instance, anywhereComponentImpl.pinValidationHelperProvider.get());
            BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(instance, anywhereComponentImpl.flaggedToCloseHelperProvider.get());
            BaseActivity_MembersInjector.injectMUserFeedbackHelper(instance, userFeedbackHelperProvider.get());
            BaseActivity_MembersInjector.injectMAnalyticsUiHelper(instance, helper());
            BaseActivity_MembersInjector.injectMSessionMonitor(instance, anywhereComponentImpl.sessionObservableProvider.get());
            BaseActivity_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
            BaseActivity_MembersInjector.injectMToaster(instance, toasterProvider.get());
            BaseActivity_MembersInjector.injectMServiceStatusHelper(instance, serviceStatusHelperProvider.get());
            BaseActivity_MembersInjector.injectAuthenticationAgent(instance, DoubleCheck.lazy(anywhereComponentImpl.authenticationAgentProvider));
            BaseActivity_MembersInjector.injectTestSurveyRunner(instance, DoubleCheck.lazy(testSurveyRunnerProvider));
            BaseActivity_MembersInjector.injectTestSurveyConfig(instance, DoubleCheck.lazy(anywhereComponentImpl.testSurveyConfigProvider));
            BaseActivity_MembersInjector.injectDebugDrawerDelegate(instance, DoubleCheck.lazy(debugDrawerDelegateProvider));
            BaseActivity_MembersInjector.injectTestHelper(instance, DoubleCheck.lazy(anywhereComponentImpl.testHelperProvider));
            BaseActivity_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
            // The session monitor and handler are also set by the base injector above; each line
            // makes its own get() on the same provider.
            SplashActivity_MembersInjector.injectMSessionMonitor(instance, anywhereComponentImpl.sessionObservableProvider.get());
            SplashActivity_MembersInjector.injectMNetwork(instance, anywhereComponentImpl.networkProvider.get());
            // Builds a new deep link handler for this activity, bound to the component's
            // BaseActivity.
            SplashActivity_MembersInjector.injectMDeepLinkHandler(instance, deepLinkHandler());
            SplashActivity_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
            return instance;
        }
    }
}
