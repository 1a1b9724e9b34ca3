package com.calrelor.anywhere.di.components;

import android.content.Context;
import androidx.fragment.app.FragmentManager;
import com.calrelor.anywhere.application.Auth0Helper_MembersInjector;
import com.calrelor.anywhere.application.LandingFragment;
import com.calrelor.anywhere.application.LandingFragment_MembersInjector;
import com.calrelor.anywhere.common.ActivityStarter;
import com.calrelor.anywhere.common.SurveyLauncher;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.common.activities.ServiceStatusHelper;
import com.calrelor.anywhere.common.fragments.BaseDialogFragment;
import com.calrelor.anywhere.common.fragments.BaseDialogFragment_MembersInjector;
import com.calrelor.anywhere.common.fragments.BaseFragment;
import com.calrelor.anywhere.common.fragments.BaseFragment_MembersInjector;
import com.calrelor.anywhere.home.adapters.HomeFragmentListAdapter;
import com.calrelor.anywhere.home.adapters.HomeFragmentListAdapter_MembersInjector;
import com.calrelor.anywhere.home.adapters.SurveyListAdapter;
import com.calrelor.anywhere.home.adapters.SurveyListAdapter_MembersInjector;
import com.calrelor.anywhere.home.fragments.AccountFragment;
import com.calrelor.anywhere.home.fragments.AccountFragment_MembersInjector;
import com.calrelor.anywhere.home.fragments.CollectorsDialogFragment;
import com.calrelor.anywhere.home.fragments.CollectorsDialogFragment_MembersInjector;
import com.calrelor.anywhere.home.fragments.EmailVerificationDialogFragment;
import com.calrelor.anywhere.home.fragments.EmailVerificationDialogFragment_MembersInjector;
import com.calrelor.anywhere.home.fragments.HomeFragment;
import com.calrelor.anywhere.home.fragments.HomeFragment_MembersInjector;
import com.calrelor.anywhere.home.fragments.LinkedAccountListFragment;
import com.calrelor.anywhere.home.fragments.LinkedAccountListFragment_MembersInjector;
import com.calrelor.anywhere.home.fragments.SignOutDialogFragment;
import com.calrelor.anywhere.home.fragments.SignOutDialogFragment_MembersInjector;
import com.calrelor.anywhere.home.fragments.SurveyListFragment;
import com.calrelor.anywhere.home.fragments.SurveyListFragment_MembersInjector;
import com.calrelor.anywhere.home.fragments.UploadResponsesDialogFragment;
import com.calrelor.anywhere.home.fragments.UploadResponsesDialogFragment_MembersInjector;
import com.calrelor.anywhere.utils.LinkUtils;
import com.calrelor.anywhere.utils.SurveyTitleHelper;
import com.calrelor.baselib.common.authentication.AuthErrorEvent;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.di.modules.BaseLibNoScopeModule_HelpCenterLanguageFactory;
import com.calrelor.baselib.services.EmailVerificationService;
import com.calrelor.foundation.rx.DisposableBag;

import javax.inject.Provider;

/**
 * Holds the member injection for the activity-level graph. Each inject method fills an already
 * constructed object in place and returns that same object, so a caller can inject and use the
 * result in one expression.
 */
public final class DaggerAnywhereComponent {
  /**
   * Activity component implementation, which injects members into fragments, adapters,
   * dialogs and helpers.
   */
  private static final class AnywhereActivityComponentImpl implements AnywhereActivityComponent {
    /**
     * Parent graph. Dependencies read through it are held there, not here, so every activity
     * component built on the same parent draws them from the same providers.
     */
    private final AnywhereComponentImpl anywhereComponentImpl;

    /**
     * These provider fields are not final and are assigned after construction. Every one must be
     * set before any inject method runs, or the matching get() call throws a NullPointerException.
     */
    private Provider<FragmentManager> fragmentManagerProvider;

    private Provider<BaseActivity> baseActivityProvider;

    private Provider<ServiceStatusHelper> serviceStatusHelperProvider;

    private Provider<Context> contextProvider;

    private Provider<DisposableBag> disposableBagProvider;

    private Provider<SurveyTitleHelper> surveyTitleHelperProvider;

    private Provider<Toaster> toasterProvider;

    private Provider<SurveyLauncher> surveyLauncherProvider;

    private Provider<ServiceStatus.Agent> serviceStatusAgentProvider;

    private Provider<LinkUtils> linkUtilsProvider;

    private Provider<ActivityStarter> activityStarterProvider;

    private Provider<AuthErrorEvent> authErrorEventProvider;

    /**
     * Sets the four members declared on BaseFragment. Every fragment injector below repeats these
     * four calls before its own, so a member added to BaseFragment must be added to each of those
     * methods as well.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsUiHelper(instance, helper());
      // The provider itself is handed over, not a value from get(), so the fragment resolves the
      // event provider each time it uses it rather than once at injection.
      BaseFragment_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      BaseFragment_MembersInjector.injectMBaseActivity(instance, baseActivityProvider.get());
      BaseFragment_MembersInjector.injectMServiceStatusHelper(instance, serviceStatusHelperProvider.get());
      return instance;
    }

    private SurveyListAdapter injectSurveyListAdapter(SurveyListAdapter instance) {
      SurveyListAdapter_MembersInjector.injectMContext(instance, contextProvider.get());
      SurveyListAdapter_MembersInjector.injectMSurveyTitleHelper(instance, surveyTitleHelperProvider.get());
      SurveyListAdapter_MembersInjector.injectMServiceStatusObservable(instance, anywhereComponentImpl.observableProvider.get());
      SurveyListAdapter_MembersInjector.injectMDateTimeUtils(instance, anywhereComponentImpl.dateTimeUtilsProvider.get());
      SurveyListAdapter_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      return instance;
    }

    /**
     * Superclass members are set first, then the SurveyListFragment members. All of these are set
     * before the method returns, so the fragment must not use them before injection.
     */
    private SurveyListFragment injectSurveyListFragment(SurveyListFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsUiHelper(instance, helper());
      BaseFragment_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      BaseFragment_MembersInjector.injectMBaseActivity(instance, baseActivityProvider.get());
      BaseFragment_MembersInjector.injectMServiceStatusHelper(instance, serviceStatusHelperProvider.get());
      SurveyListFragment_MembersInjector.injectMRepository(instance, anywhereComponentImpl.surveyRepositoryProvider.get());
      SurveyListFragment_MembersInjector.injectMDisposableBag(instance, disposableBagProvider.get());
      SurveyListFragment_MembersInjector.injectMToaster(instance, toasterProvider.get());
      SurveyListFragment_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      SurveyListFragment_MembersInjector.injectMSurveyLauncher(instance, surveyLauncherProvider.get());
      SurveyListFragment_MembersInjector.injectMContext(instance, contextProvider.get());
      SurveyListFragment_MembersInjector.injectMServiceStatusAgent(instance, serviceStatusAgentProvider.get());
      SurveyListFragment_MembersInjector.injectMResponseStatMonitor(instance, anywhereComponentImpl.surveyResponseStatMonitorProvider.get());
      // The adapter comes from surveyListAdapter() instead of a provider field, so the adapter
      // that the fragment receives has its own members injected by that call.
      SurveyListFragment_MembersInjector.injectMAdapter(instance, surveyListAdapter());
      SurveyListFragment_MembersInjector.injectMSurveyCountMonitor(instance, anywhereComponentImpl.surveyCountMonitorProvider.get());
      SurveyListFragment_MembersInjector.injectMLinkUtils(instance, linkUtilsProvider.get());
      SurveyListFragment_MembersInjector.injectMUpgradeMonitor(instance, anywhereComponentImpl.upgradeObservableProvider.get());
      SurveyListFragment_MembersInjector.injectMErrorHandler(instance, anywhereComponentImpl.errorHandlerProvider.get());
      SurveyListFragment_MembersInjector.injectMFragmentManager(instance, fragmentManagerProvider.get());
      SurveyListFragment_MembersInjector.injectMSurveyTitleHelper(instance, surveyTitleHelperProvider.get());
      SurveyListFragment_MembersInjector.injectMGetCollectorService(instance, anywhereComponentImpl.getCollectorServiceProvider.get());
      SurveyListFragment_MembersInjector.injectMUpdateCollectorService(instance, anywhereComponentImpl.updateCollectorServiceProvider.get());
      SurveyListFragment_MembersInjector.injectMCollectorService(instance, anywhereComponentImpl.collectorServiceProvider.get());
      SurveyListFragment_MembersInjector.injectMUserHelper(instance, anywhereComponentImpl.userHelperProvider.get());
      SurveyListFragment_MembersInjector.injectMTestHelper(instance, anywhereComponentImpl.testHelperProvider.get());
      return instance;
    }

    private HomeFragmentListAdapter injectHomeFragmentListAdapter(HomeFragmentListAdapter instance) {
      HomeFragmentListAdapter_MembersInjector.injectMContext(instance, contextProvider.get());
      HomeFragmentListAdapter_MembersInjector.injectMServiceStatusObservable(instance, anywhereComponentImpl.observableProvider.get());
      HomeFragmentListAdapter_MembersInjector.injectMSurveyTitleHelper(instance, surveyTitleHelperProvider.get());
      HomeFragmentListAdapter_MembersInjector.injectMDateTimeUtils(instance, anywhereComponentImpl.dateTimeUtilsProvider.get());
      return instance;
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsUiHelper(instance, helper());
      BaseFragment_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      BaseFragment_MembersInjector.injectMBaseActivity(instance, baseActivityProvider.get());
      BaseFragment_MembersInjector.injectMServiceStatusHelper(instance, serviceStatusHelperProvider.get());
      HomeFragment_MembersInjector.injectMDisposableBag(instance, disposableBagProvider.get());
      HomeFragment_MembersInjector.injectMResponseStatMonitor(instance, anywhereComponentImpl.surveyResponseStatMonitorProvider.get());
      HomeFragment_MembersInjector.injectMSurveyCountMonitor(instance, anywhereComponentImpl.surveyCountMonitorProvider.get());
      HomeFragment_MembersInjector.injectMSurveyRepository(instance, anywhereComponentImpl.surveyRepositoryProvider.get());
      HomeFragment_MembersInjector.injectMToaster(instance, toasterProvider.get());
      HomeFragment_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      HomeFragment_MembersInjector.injectMServiceStatusAgent(instance, serviceStatusAgentProvider.get());
      HomeFragment_MembersInjector.injectMContext(instance, contextProvider.get());
      // Like the survey list, the home adapter is built and injected by a method of this component
      // rather than taken from a provider.
      HomeFragment_MembersInjector.injectMAdapter(instance, homeFragmentListAdapter());
      HomeFragment_MembersInjector.injectMSurveyLauncher(instance, surveyLauncherProvider.get());
      HomeFragment_MembersInjector.injectMSurveyTitleHelper(instance, surveyTitleHelperProvider.get());
      HomeFragment_MembersInjector.injectMFragmentManager(instance, fragmentManagerProvider.get());
      HomeFragment_MembersInjector.injectStore(instance, anywhereComponentImpl.persistentStoreProvider.get());
      HomeFragment_MembersInjector.injectLinkedAccountService(instance, linkedAccountService());
      // The help-center language is read from the module on every injection instead of being
      // stored, so each fragment gets the value current at the time it is injected.
      HomeFragment_MembersInjector.injectHelpCenterLanguage(instance, BaseLibNoScopeModule_HelpCenterLanguageFactory.helpCenterLanguage(anywhereComponentImpl.baseLibNoScopeModule));
      return instance;
    }

    private AccountFragment injectAccountFragment(AccountFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsUiHelper(instance, helper());
      BaseFragment_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      BaseFragment_MembersInjector.injectMBaseActivity(instance, baseActivityProvider.get());
      BaseFragment_MembersInjector.injectMServiceStatusHelper(instance, serviceStatusHelperProvider.get());
      AccountFragment_MembersInjector.injectMDisposableBag(instance, disposableBagProvider.get());
      AccountFragment_MembersInjector.injectMAuthenticationAgent(instance, anywhereComponentImpl.authenticationAgentProvider.get());
      AccountFragment_MembersInjector.injectMDateTimeUtils(instance, anywhereComponentImpl.dateTimeUtilsProvider.get());
      AccountFragment_MembersInjector.injectMContext(instance, contextProvider.get());
      AccountFragment_MembersInjector.injectMDeviceNameMonitor(instance, anywhereComponentImpl.deviceNameMonitorProvider.get());
      AccountFragment_MembersInjector.injectMResponseStatMonitor(instance, anywhereComponentImpl.surveyResponseStatMonitorProvider.get());
      AccountFragment_MembersInjector.injectMFragmentManager(instance, fragmentManagerProvider.get());
      AccountFragment_MembersInjector.injectMServiceStatusAgent(instance, serviceStatusAgentProvider.get());
      // trackEventProvider is passed as a provider, so the fragment resolves the tracking event
      // when it needs it.
      AccountFragment_MembersInjector.injectMTrackEvent(instance, anywhereComponentImpl.trackEventProvider);
      AccountFragment_MembersInjector.injectMUserSessionTracker(instance, anywhereComponentImpl.userSessionTracker());
      AccountFragment_MembersInjector.injectLinkedAccountService(instance, linkedAccountService());
      return instance;
    }

    /**
     * The parameter and return type are Object, so the compiler does not check the argument here.
     * Only pass an instance of the type that Auth0Helper_MembersInjector expects, or the failure
     * shows up inside that injector.
     */
    private Object injectAuth0Helper(Object instance) {
      Auth0Helper_MembersInjector.injectMAuthAgent(instance, anywhereComponentImpl.authenticationAgentProvider.get());
      Auth0Helper_MembersInjector.injectMDisposableBag(instance, disposableBagProvider.get());
      Auth0Helper_MembersInjector.injectMUserService(instance, anywhereComponentImpl.userService());
      Auth0Helper_MembersInjector.injectMAnalyticsTracker(instance, anywhereComponentImpl.analyticsTrackerProvider.get());
      Auth0Helper_MembersInjector.injectMToaster(instance, toasterProvider.get());
      Auth0Helper_MembersInjector.injectMServiceStatusAgent(instance, serviceStatusAgentProvider.get());
      Auth0Helper_MembersInjector.injectMActivity(instance, baseActivityProvider.get());
      Auth0Helper_MembersInjector.injectMTrackEvent(instance, anywhereComponentImpl.trackEventProvider);
      // The auth-error event is handed over as a provider, matching the deferred track event two
      // lines above.
      Auth0Helper_MembersInjector.injectMAuthErrorEvent(instance, authErrorEventProvider);
      Auth0Helper_MembersInjector.injectMUserSessionTracker(instance, anywhereComponentImpl.userSessionTracker());
      return instance;
    }

    private LandingFragment injectLandingFragment(LandingFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsUiHelper(instance, helper());
      BaseFragment_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      BaseFragment_MembersInjector.injectMBaseActivity(instance, baseActivityProvider.get());
      BaseFragment_MembersInjector.injectMServiceStatusHelper(instance, serviceStatusHelperProvider.get());
      LandingFragment_MembersInjector.injectMContext(instance, contextProvider.get());
      LandingFragment_MembersInjector.injectMServiceStatusAgent(instance, serviceStatusAgentProvider.get());
      LandingFragment_MembersInjector.injectMFragmentManager(instance, fragmentManagerProvider.get());
      LandingFragment_MembersInjector.injectMToaster(instance, toasterProvider.get());
      LandingFragment_MembersInjector.injectMNetwork(instance, anywhereComponentImpl.networkProvider.get());
      // The helper is created through auth0Helper(), which is expected to run injectAuth0Helper,
      // so the landing fragment receives a helper whose members are already filled.
      LandingFragment_MembersInjector.injectMAuth0Helper(instance, auth0Helper());
      LandingFragment_MembersInjector.injectMLinkUtils(instance, linkUtilsProvider.get());
      LandingFragment_MembersInjector.injectMActivityStarter(instance, activityStarterProvider.get());
      LandingFragment_MembersInjector.injectMDisposableBag(instance, disposableBagProvider.get());
      LandingFragment_MembersInjector.injectMTrackEvent(instance, anywhereComponentImpl.trackEventProvider);
      LandingFragment_MembersInjector.injectMHelpCenterLanguage(instance, BaseLibNoScopeModule_HelpCenterLanguageFactory.helpCenterLanguage(anywhereComponentImpl.baseLibNoScopeModule));
      // mActivity and the base class's mBaseActivity both come from baseActivityProvider. They
      // refer to one instance only when that provider returns the same object on each get().
      LandingFragment_MembersInjector.injectMActivity(instance, baseActivityProvider.get());
      return instance;
    }

    private BaseDialogFragment injectBaseDialogFragment(BaseDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectMContext(instance, contextProvider.get());
      BaseDialogFragment_MembersInjector.injectMTypefaces(instance, anywhereComponentImpl.typefacesProvider.get());
      return instance;
    }

    /**
     * Both BaseDialogFragment and UploadResponsesDialogFragment have their own context injector,
     * so both are called. Dropping either call leaves that class's member unset even though the
     * other one is filled.
     */
    private UploadResponsesDialogFragment injectUploadResponsesDialogFragment(
        UploadResponsesDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectMContext(instance, contextProvider.get());
      BaseDialogFragment_MembersInjector.injectMTypefaces(instance, anywhereComponentImpl.typefacesProvider.get());
      UploadResponsesDialogFragment_MembersInjector.injectMContext(instance, contextProvider.get());
      return instance;
    }

    private SignOutDialogFragment injectSignOutDialogFragment(SignOutDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectMContext(instance, contextProvider.get());
      BaseDialogFragment_MembersInjector.injectMTypefaces(instance, anywhereComponentImpl.typefacesProvider.get());
      // The base and subclass typeface members are set by separate injectors. Each one calls get()
      // on its own, so the two members match only if typefacesProvider returns a shared instance.
      SignOutDialogFragment_MembersInjector.injectMTypefaces(instance, anywhereComponentImpl.typefacesProvider.get());
      return instance;
    }

    private CollectorsDialogFragment injectCollectorsDialogFragment(
        CollectorsDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectMContext(instance, contextProvider.get());
      BaseDialogFragment_MembersInjector.injectMTypefaces(instance, anywhereComponentImpl.typefacesProvider.get());
      // As with the sign-out dialog, both the base and the subclass typeface members are injected.
      // Removing either call leaves that member null.
      CollectorsDialogFragment_MembersInjector.injectMTypefaces(instance, anywhereComponentImpl.typefacesProvider.get());
      return instance;
    }

    private EmailVerificationDialogFragment injectEmailVerificationDialogFragment(
        EmailVerificationDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectMContext(instance, contextProvider.get());
      BaseDialogFragment_MembersInjector.injectMTypefaces(instance, anywhereComponentImpl.typefacesProvider.get());
      EmailVerificationDialogFragment_MembersInjector.injectDisposableBag(instance, disposableBagProvider.get());
      EmailVerificationDialogFragment_MembersInjector.injectUserHelper(instance, anywhereComponentImpl.userHelperProvider.get());
      EmailVerificationDialogFragment_MembersInjector.injectUserService(instance, anywhereComponentImpl.userService());
      // A new EmailVerificationService is built on every injection, so each dialog has its own
      // service instead of sharing one through a provider.
      EmailVerificationDialogFragment_MembersInjector.injectEmailVerificationService(instance, new EmailVerificationService());
      EmailVerificationDialogFragment_MembersInjector.injectToaster(instance, toasterProvider.get());
      // The track event is passed as a provider, like the other track-event injections in this
      // component.
      EmailVerificationDialogFragment_MembersInjector.injectTrackEvent(instance, anywhereComponentImpl.trackEventProvider);
      EmailVerificationDialogFragment_MembersInjector.injectErrorHandler(instance, anywhereComponentImpl.errorHandlerProvider.get());
      return instance;
    }

    /**
     * Only the base members and the date utility are injected. Any other member of
     * LinkedAccountListFragment that is not set here stays at its default.
     */
    private LinkedAccountListFragment injectLinkedAccountListFragment(
        LinkedAccountListFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsUiHelper(instance, helper());
      BaseFragment_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      BaseFragment_MembersInjector.injectMBaseActivity(instance, baseActivityProvider.get());
      BaseFragment_MembersInjector.injectMServiceStatusHelper(instance, serviceStatusHelperProvider.get());
      // dateUtilsProvider is a different provider from dateTimeUtilsProvider, which the adapters
      // and AccountFragment use. The two must not be swapped.
      LinkedAccountListFragment_MembersInjector.injectDateUtils(instance, anywhereComponentImpl.dateUtilsProvider.get());
      return instance;
    }
  }
}
