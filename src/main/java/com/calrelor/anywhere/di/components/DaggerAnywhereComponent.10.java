package com.calrelor.anywhere.di.components;

import androidx.fragment.app.FragmentManager;
import com.calrelor.anywhere.application.LandingActivity;
import com.calrelor.anywhere.application.LandingActivity_MembersInjector;
import com.calrelor.anywhere.common.ActivityStarter;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.UserFeedbackHelper;
import com.calrelor.anywhere.common.activities.BaseActivity_MembersInjector;
import com.calrelor.anywhere.common.activities.ServiceStatusHelper;
import com.calrelor.anywhere.debug.TestSurveyRunner;
import com.calrelor.anywhere.home.activities.HelpActivity;
import com.calrelor.anywhere.home.activities.HelpActivity_MembersInjector;
import com.calrelor.anywhere.home.activities.KioskModeActivity;
import com.calrelor.anywhere.home.activities.KioskModeActivity_MembersInjector;
import com.calrelor.anywhere.home.activities.LinkedAccountActivity;
import com.calrelor.anywhere.home.activities.LinkedAccountActivity_MembersInjector;
import com.calrelor.anywhere.home.activities.PrivacyPolicyActivity;
import com.calrelor.anywhere.home.activities.PrivacyPolicyActivity_MembersInjector;
import com.calrelor.anywhere.login.activities.SSOSignInActivity;
import com.calrelor.anywhere.login.activities.SSOSignInActivity_MembersInjector;
import com.calrelor.anywhere.respondents.activities.FlaggedToCloseActivity;
import com.calrelor.anywhere.respondents.activities.FlaggedToCloseActivity_MembersInjector;
import com.calrelor.baselib.di.modules.BaseLibNoScopeModule_HelpCenterLanguageFactory;
import com.calrelor.baselib.model.User_Factory;
import com.calrelor.baselib.services.GetUserIdsApiService;
import com.calrelor.baselib.services.GetUserIdsApiService_MembersInjector;
import com.calrelor.baselib.services.GetUsersApiService;
import com.calrelor.baselib.services.GetUsersApiService_MembersInjector;
import com.calrelor.baselib.services.LinkedAccountService;
import com.calrelor.baselib.services.LinkedAccountService_MembersInjector;
import com.calrelor.foundation.debug.widget.DebugDrawerDelegate;
import com.calrelor.foundation.rx.DisposableBag;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Outer holder for the component implementation; the nested activity component does all member
 * injection for the activity and service types imported here.
 */
public final class DaggerAnywhereComponent {

  /**
   * Child component built against one AnywhereComponentImpl. Every provider read through
   * anywhereComponentImpl belongs to that parent, so it is shared by every child built from the
   * same parent. The fields declared here belong to this child alone.
   */
  private static final class AnywhereActivityComponentImpl implements AnywhereActivityComponent {

    private final AnywhereComponentImpl anywhereComponentImpl;

    /**
     * These provider fields are not final and are never assigned in the inject methods. They must
     * be set before any inject method runs, or the first get() on them throws a
     * NullPointerException.
     */
    private Provider<Toaster> toasterProvider;

    private Provider<ServiceStatusHelper> serviceStatusHelperProvider;

    private Provider<UserFeedbackHelper> userFeedbackHelperProvider;

    private Provider<DisposableBag> disposableBagProvider;

    private Provider<FragmentManager> fragmentManagerProvider;

    private Provider<ActivityStarter> activityStarterProvider;

    private Provider<DebugDrawerDelegate> debugDrawerDelegateProvider;

    private Provider<TestSurveyRunner> testSurveyRunnerProvider;

    /**
     * Fills the BaseActivity fields first and then the FlaggedToCloseActivity fields, so the
     * subclass values are written last. Returns the same instance it was given.
     */
    private FlaggedToCloseActivity injectFlaggedToCloseActivity(
        FlaggedToCloseActivity instance) {
      BaseActivity_MembersInjector.injectMPinValidationHelper(
          instance,
          anywhereComponentImpl.pinValidationHelperProvider.get());
      BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(
          instance,
          anywhereComponentImpl.flaggedToCloseHelperProvider.get());
      BaseActivity_MembersInjector.injectMUserFeedbackHelper(instance, userFeedbackHelperProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsUiHelper(instance, helper());
      BaseActivity_MembersInjector.injectMSessionMonitor(instance, anywhereComponentImpl.sessionObservableProvider.get());
      // The provider itself is stored, not a value from get(), so the activity can ask for a fresh
      // analytics event each time it needs one instead of reusing one captured at injection.
      BaseActivity_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      BaseActivity_MembersInjector.injectMToaster(instance, toasterProvider.get());
      BaseActivity_MembersInjector.injectMServiceStatusHelper(instance, serviceStatusHelperProvider.get());
      // DoubleCheck.lazy wraps the provider in a Lazy. Nothing is built until the activity first
      // calls get(), and that Lazy then keeps returning the same result. Each inject call creates
      // a new Lazy, so two activities share one object only if the underlying provider itself
      // returns one.
      BaseActivity_MembersInjector.injectAuthenticationAgent(instance, DoubleCheck.lazy(anywhereComponentImpl.authenticationAgentProvider));
      BaseActivity_MembersInjector.injectTestSurveyRunner(instance, DoubleCheck.lazy(testSurveyRunnerProvider));
      BaseActivity_MembersInjector.injectTestSurveyConfig(instance, DoubleCheck.lazy(anywhereComponentImpl.testSurveyConfigProvider));
      BaseActivity_MembersInjector.injectDebugDrawerDelegate(instance, DoubleCheck.lazy(debugDrawerDelegateProvider));
      BaseActivity_MembersInjector.injectTestHelper(instance, DoubleCheck.lazy(anywhereComponentImpl.testHelperProvider));
      BaseActivity_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      FlaggedToCloseActivity_MembersInjector.injectMDisposableBag(instance, disposableBagProvider.get());
      FlaggedToCloseActivity_MembersInjector.injectMRepository(instance, anywhereComponentImpl.surveyRepositoryProvider.get());
      FlaggedToCloseActivity_MembersInjector.injectMErrorHandler(instance, anywhereComponentImpl.errorHandlerProvider.get());
      // The toaster goes into both the BaseActivity field and this subclass field through two
      // separate get() calls. The two fields hold one shared object only if toasterProvider
      // returns the same instance on every call.
      FlaggedToCloseActivity_MembersInjector.injectMToaster(instance, toasterProvider.get());
      // Same pattern as the toaster: the flagged-to-close helper is read twice from the parent's
      // provider, once per field.
      FlaggedToCloseActivity_MembersInjector.injectMFlaggedToCloseHelper(
          instance,
          anywhereComponentImpl.flaggedToCloseHelperProvider.get());
      FlaggedToCloseActivity_MembersInjector.injectMFragmentManager(instance, fragmentManagerProvider.get());
      return instance;
    }

    /**
     * Common BaseActivity injection plus one PrivacyPolicyActivity field, the icon font from the
     * parent component.
     */
    private PrivacyPolicyActivity injectPrivacyPolicyActivity(PrivacyPolicyActivity instance) {
      BaseActivity_MembersInjector.injectMPinValidationHelper(
          instance,
          anywhereComponentImpl.pinValidationHelperProvider.get());
      BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(
          instance,
          anywhereComponentImpl.flaggedToCloseHelperProvider.get());
      BaseActivity_MembersInjector.injectMUserFeedbackHelper(instance, userFeedbackHelperProvider.get());
      // helper() is called once for every injected activity, so each activity gets whatever that
      // method yields on that call.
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
      PrivacyPolicyActivity_MembersInjector.injectMIconFont(instance, anywhereComponentImpl.iconFontProvider.get());
      return instance;
    }

    private HelpActivity injectHelpActivity(HelpActivity instance) {
      BaseActivity_MembersInjector.injectMPinValidationHelper(
          instance,
          anywhereComponentImpl.pinValidationHelperProvider.get());
      BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(
          instance,
          anywhereComponentImpl.flaggedToCloseHelperProvider.get());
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
      // The module method is called directly rather than through a provider, so the help-center
      // language is worked out again on every HelpActivity injection and is not cached here.
      HelpActivity_MembersInjector.injectHelpCenterLanguage(
          instance,
          BaseLibNoScopeModule_HelpCenterLanguageFactory.helpCenterLanguage(anywhereComponentImpl.baseLibNoScopeModule));
      return instance;
    }

    /**
     * LandingActivity declares its own session monitor and handler fields beside the BaseActivity
     * ones. Each is filled by its own get() call on the parent's providers.
     */
    private LandingActivity injectLandingActivity(LandingActivity instance) {
      BaseActivity_MembersInjector.injectMPinValidationHelper(
          instance,
          anywhereComponentImpl.pinValidationHelperProvider.get());
      BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(
          instance,
          anywhereComponentImpl.flaggedToCloseHelperProvider.get());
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
      LandingActivity_MembersInjector.injectMSessionMonitor(instance, anywhereComponentImpl.sessionObservableProvider.get());
      LandingActivity_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      // deepLinkHandler() is called for this injection only; LandingActivity is the only activity
      // here that receives one.
      LandingActivity_MembersInjector.injectMDeepLinkHandler(instance, deepLinkHandler());
      LandingActivity_MembersInjector.injectMNetwork(instance, anywhereComponentImpl.networkProvider.get());
      LandingActivity_MembersInjector.injectMFragmentManager(instance, fragmentManagerProvider.get());
      return instance;
    }

    /**
     * KioskModeActivity gets the analytics event provider twice, once into the BaseActivity field
     * and once into its own field. Both hold the same provider object, because no get() is called.
     */
    private KioskModeActivity injectKioskModeActivity(KioskModeActivity instance) {
      BaseActivity_MembersInjector.injectMPinValidationHelper(
          instance,
          anywhereComponentImpl.pinValidationHelperProvider.get());
      BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(
          instance,
          anywhereComponentImpl.flaggedToCloseHelperProvider.get());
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
      KioskModeActivity_MembersInjector.injectMActivityStarter(instance, activityStarterProvider.get());
      KioskModeActivity_MembersInjector.injectMPersistentStore(instance, anywhereComponentImpl.persistentStoreProvider.get());
      KioskModeActivity_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      return instance;
    }

    /**
     * SSO sign-in gets the network and persistent-store values from the parent component on top of
     * the common BaseActivity set.
     */
    private SSOSignInActivity injectSSOSignInActivity(SSOSignInActivity instance) {
      BaseActivity_MembersInjector.injectMPinValidationHelper(
          instance,
          anywhereComponentImpl.pinValidationHelperProvider.get());
      BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(
          instance,
          anywhereComponentImpl.flaggedToCloseHelperProvider.get());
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
      SSOSignInActivity_MembersInjector.injectMNetwork(instance, anywhereComponentImpl.networkProvider.get());
      SSOSignInActivity_MembersInjector.injectMPersistentStore(instance, anywhereComponentImpl.persistentStoreProvider.get());
      return instance;
    }

    /**
     * API services are not activities, so no BaseActivity injection applies. Only the gateway,
     * error handler and Gson helper from the parent are set.
     */
    private GetUserIdsApiService injectGetUserIdsApiService(GetUserIdsApiService instance) {
      GetUserIdsApiService_MembersInjector.injectGateway(instance, anywhereComponentImpl.getMobileHttpGatewayProvider.get());
      GetUserIdsApiService_MembersInjector.injectErrorHandler(instance, anywhereComponentImpl.errorHandlerProvider.get());
      GetUserIdsApiService_MembersInjector.injectGsonUtil(instance, anywhereComponentImpl.gsonUtilProvider.get());
      return instance;
    }

    private GetUsersApiService injectGetUsersApiService(GetUsersApiService instance) {
      GetUsersApiService_MembersInjector.injectGateway(instance, anywhereComponentImpl.getMobileHttpGatewayProvider.get());
      GetUsersApiService_MembersInjector.injectErrorHandler(instance, anywhereComponentImpl.errorHandlerProvider.get());
      GetUsersApiService_MembersInjector.injectGsonUtil(instance, anywhereComponentImpl.gsonUtilProvider.get());
      // A provider of User is passed rather than a User, so the service can obtain User objects on
      // demand, one per get() call.
      GetUsersApiService_MembersInjector.injectUserProvider(instance, User_Factory.create());
      return instance;
    }

    /**
     * Builds its dependencies through getUserIdsApiService() and getUsersApiService(), so every
     * LinkedAccountService injection triggers injection of those two services as well.
     */
    private LinkedAccountService injectLinkedAccountService(LinkedAccountService instance) {
      LinkedAccountService_MembersInjector.injectGetIdsService(instance, getUserIdsApiService());
      LinkedAccountService_MembersInjector.injectGetUsersService(instance, getUsersApiService());
      // Unlike the other values, the credential service comes from a method on the parent
      // component, not from a provider field.
      LinkedAccountService_MembersInjector.injectAuth0CredentialApiService(
          instance,
          anywhereComponentImpl.auth0CredentialApiService());
      return instance;
    }

    /**
     * The common BaseActivity fields are filled first. The activity then receives a
     * LinkedAccountService assembled for this call only.
     */
    private LinkedAccountActivity injectLinkedAccountActivity(LinkedAccountActivity instance) {
      BaseActivity_MembersInjector.injectMPinValidationHelper(
          instance,
          anywhereComponentImpl.pinValidationHelperProvider.get());
      BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(
          instance,
          anywhereComponentImpl.flaggedToCloseHelperProvider.get());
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
      LinkedAccountActivity_MembersInjector.injectLinkedAccountService(instance, linkedAccountService());
      LinkedAccountActivity_MembersInjector.injectDisposableBag(instance, disposableBagProvider.get());
      // As with analytics events, the provider is stored instead of a single value, so each
      // tracked event can be obtained when needed.
      LinkedAccountActivity_MembersInjector.injectTrackEvent(instance, anywhereComponentImpl.trackEventProvider);
      LinkedAccountActivity_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider.get());
      LinkedAccountActivity_MembersInjector.injectToaster(instance, toasterProvider.get());
      return instance;
    }
  }
}
