package com.calrelor.anywhere.di.components;

import android.content.Context;
import androidx.fragment.app.FragmentManager;
import com.calrelor.anywhere.common.ActivityStarter;
import com.calrelor.anywhere.common.SurveyLauncher;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.UserFeedbackHelper;
import com.calrelor.anywhere.common.activities.BaseActivity_MembersInjector;
import com.calrelor.anywhere.common.activities.ServiceStatusHelper;
import com.calrelor.anywhere.debug.TestSurveyRunner;
import com.calrelor.anywhere.home.HomeFragmentController;
import com.calrelor.anywhere.home.HomeFragmentController_MembersInjector;
import com.calrelor.anywhere.home.activities.HomeActivity;
import com.calrelor.anywhere.home.activities.HomeActivity_MembersInjector;
import com.calrelor.anywhere.login.activities.DeviceNameActivity;
import com.calrelor.anywhere.login.activities.DeviceNameActivity_MembersInjector;
import com.calrelor.anywhere.login.activities.PinSettingActivity;
import com.calrelor.anywhere.login.activities.PinSettingActivity_MembersInjector;
import com.calrelor.anywhere.login.activities.WelcomeActivity;
import com.calrelor.anywhere.login.activities.WelcomeActivity_MembersInjector;
import com.calrelor.anywhere.respondents.activities.RespondentDetailsActivity;
import com.calrelor.anywhere.respondents.activities.RespondentDetailsActivity_MembersInjector;
import com.calrelor.anywhere.respondents.activities.RespondentListActivity;
import com.calrelor.anywhere.respondents.activities.RespondentListActivity_MembersInjector;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.di.modules.BaseLibNoScopeModule_LocaleLanguageFactory;
import com.calrelor.foundation.debug.widget.DebugDrawerDelegate;
import com.calrelor.foundation.rx.DisposableBag;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerAnywhereComponent {
  /**
   * Activity-level component that fills the injectable fields of each activity after the activity
   * instance exists. Each instance of this class holds its own activity-level providers, so two
   * activities never share these fields.
   */
  private static final class AnywhereActivityComponentImpl implements AnywhereActivityComponent {
    /**
     * The Provider fields below are not final and are read by every inject method. They must all
     * be assigned before any inject method runs, or the first get() on an unset one throws a
     * NullPointerException.
     */
    private Provider<ActivityStarter> activityStarterProvider;

    private Provider<Context> contextProvider;

    private Provider<DebugDrawerDelegate> debugDrawerDelegateProvider;

    private Provider<DisposableBag> disposableBagProvider;

    private Provider<FragmentManager> fragmentManagerProvider;

    private Provider<ServiceStatus.Agent> serviceStatusAgentProvider;

    private Provider<ServiceStatusHelper> serviceStatusHelperProvider;

    private Provider<SurveyLauncher> surveyLauncherProvider;

    private Provider<TestSurveyRunner> testSurveyRunnerProvider;

    private Provider<Toaster> toasterProvider;

    private Provider<UserFeedbackHelper> userFeedbackHelperProvider;

    /**
     * Parent component reference. Dependencies that are not declared at the activity level, such
     * as the repository, handler, icon font and analytics, are read through it, so they follow the
     * parent's scoping rather than this component's.
     */
    private final AnywhereComponentImpl anywhereComponentImpl;

    /**
     * Fills the fields of a RespondentListActivity in place and returns the same instance. The
     * shared BaseActivity fields are set first, then the subclass fields, so a subclass field
     * never finds a base field unset.
     */
    private RespondentListActivity injectRespondentListActivity(RespondentListActivity instance) {
      BaseActivity_MembersInjector.injectMPinValidationHelper(instance, anywhereComponentImpl.pinValidationHelperProvider.get());
      BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(instance, anywhereComponentImpl.flaggedToCloseHelperProvider.get());
      BaseActivity_MembersInjector.injectMUserFeedbackHelper(instance, userFeedbackHelperProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsUiHelper(instance, helper());
      BaseActivity_MembersInjector.injectMSessionMonitor(instance, anywhereComponentImpl.sessionObservableProvider.get());
      // The Provider itself is stored instead of a value from get(). The activity can request a
      // value each time it needs one; whether that value is new or cached depends on how the
      // parent binds it.
      BaseActivity_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      BaseActivity_MembersInjector.injectMToaster(instance, toasterProvider.get());
      BaseActivity_MembersInjector.injectMServiceStatusHelper(instance, serviceStatusHelperProvider.get());
      // DoubleCheck.lazy wraps the provider in a Lazy. The agent is not built until the activity
      // first calls get(), and later calls on the same Lazy return that first value. Each inject
      // call creates a new Lazy, so caching is per activity instance.
      BaseActivity_MembersInjector.injectAuthenticationAgent(instance, DoubleCheck.lazy(anywhereComponentImpl.authenticationAgentProvider));
      BaseActivity_MembersInjector.injectTestSurveyRunner(instance, DoubleCheck.lazy(testSurveyRunnerProvider));
      BaseActivity_MembersInjector.injectTestSurveyConfig(instance, DoubleCheck.lazy(anywhereComponentImpl.testSurveyConfigProvider));
      BaseActivity_MembersInjector.injectDebugDrawerDelegate(instance, DoubleCheck.lazy(debugDrawerDelegateProvider));
      BaseActivity_MembersInjector.injectTestHelper(instance, DoubleCheck.lazy(anywhereComponentImpl.testHelperProvider));
      BaseActivity_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      // Subclass injection starts here. It runs after all BaseActivity injection, so it can set a
      // field that shares a name with a base field, such as the handler or toaster, without being
      // overwritten.
      RespondentListActivity_MembersInjector.injectMActivityStarter(instance, activityStarterProvider.get());
      RespondentListActivity_MembersInjector.injectMDisposableBag(instance, disposableBagProvider.get());
      RespondentListActivity_MembersInjector.injectMSurveyRepository(instance, anywhereComponentImpl.surveyRepositoryProvider.get());
      RespondentListActivity_MembersInjector.injectMIconFont(instance, anywhereComponentImpl.iconFontProvider.get());
      RespondentListActivity_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      RespondentListActivity_MembersInjector.injectMErrorHandler(instance, anywhereComponentImpl.errorHandlerProvider.get());
      RespondentListActivity_MembersInjector.injectMServiceStatusAgent(instance, serviceStatusAgentProvider.get());
      // This is a second, separate toasterProvider.get() call; the base toaster was fetched above.
      // The base and subclass fields hold the same object only if that provider is scoped.
      RespondentListActivity_MembersInjector.injectMToaster(instance, toasterProvider.get());
      RespondentListActivity_MembersInjector.injectMResponseStatMonitor(instance, anywhereComponentImpl.surveyResponseStatMonitorProvider.get());
      RespondentListActivity_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      RespondentListActivity_MembersInjector.injectMFragmentManager(instance, fragmentManagerProvider.get());
      // Passed as a Provider, like the analytics event provider, so no event tracker is created
      // during injection.
      RespondentListActivity_MembersInjector.injectMTrackEvent(instance, anywhereComponentImpl.trackEventProvider);
      return instance;
    }

    /**
     * Same order as the other activities: base fields first, then RespondentDetailsActivity
     * fields, and the same instance is returned.
     */
    private RespondentDetailsActivity injectRespondentDetailsActivity(
        RespondentDetailsActivity instance) {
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
      // Subclass-specific fields start here. This is the only activity shown that also receives
      // the date-time utilities and the survey launcher together with the response stat monitor.
      RespondentDetailsActivity_MembersInjector.injectMIconFont(instance, anywhereComponentImpl.iconFontProvider.get());
      RespondentDetailsActivity_MembersInjector.injectMDisposableBag(instance, disposableBagProvider.get());
      RespondentDetailsActivity_MembersInjector.injectMToaster(instance, toasterProvider.get());
      RespondentDetailsActivity_MembersInjector.injectMSurveyRepository(instance, anywhereComponentImpl.surveyRepositoryProvider.get());
      RespondentDetailsActivity_MembersInjector.injectMSurveyLauncher(instance, surveyLauncherProvider.get());
      RespondentDetailsActivity_MembersInjector.injectMResponseStatMonitor(instance, anywhereComponentImpl.surveyResponseStatMonitorProvider.get());
      RespondentDetailsActivity_MembersInjector.injectMDateTimeUtils(instance, anywhereComponentImpl.dateTimeUtilsProvider.get());
      RespondentDetailsActivity_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      RespondentDetailsActivity_MembersInjector.injectMFragmentManager(instance, fragmentManagerProvider.get());
      return instance;
    }

    /**
     * Fills a DeviceNameActivity. Besides the base fields it receives the device-name service,
     * monitor and current value from the parent component.
     */
    private DeviceNameActivity injectDeviceNameActivity(DeviceNameActivity instance) {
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
      DeviceNameActivity_MembersInjector.injectMDisposableBag(instance, disposableBagProvider.get());
      DeviceNameActivity_MembersInjector.injectMUpdateDeviceService(instance, anywhereComponentImpl.updateDeviceServiceProvider.get());
      DeviceNameActivity_MembersInjector.injectMToaster(instance, toasterProvider.get());
      DeviceNameActivity_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      DeviceNameActivity_MembersInjector.injectMDeviceNameMonitor(instance, anywhereComponentImpl.deviceNameMonitorProvider.get());
      DeviceNameActivity_MembersInjector.injectMActivityStarter(instance, activityStarterProvider.get());
      // The device name is read with get() once, at injection time, and is not refreshed if it
      // changes later. The monitor injected above is the separate source for later changes.
      DeviceNameActivity_MembersInjector.injectMDeviceName(instance, anywhereComponentImpl.deviceNameProvider.get());
      return instance;
    }

    /**
     * WelcomeActivity needs only the base fields plus its own handler field.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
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
      // A separate handlerProvider.get() call from the base handler above. Both fields hold the
      // same Handler only if the parent scopes that provider.
      WelcomeActivity_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      return instance;
    }

    /**
     * Fills a PinSettingActivity, which receives its own pin validation helper and authentication
     * agent fields in addition to the base ones.
     */
    private PinSettingActivity injectPinSettingActivity(PinSettingActivity instance) {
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
      PinSettingActivity_MembersInjector.injectMDisposableBag(instance, disposableBagProvider.get());
      PinSettingActivity_MembersInjector.injectMToaster(instance, toasterProvider.get());
      // Second pinValidationHelperProvider.get() call. The base and subclass fields match only if
      // the parent scopes that provider.
      PinSettingActivity_MembersInjector.injectMPinValidationHelper(instance, anywhereComponentImpl.pinValidationHelperProvider.get());
      // This is a new Lazy, separate from the one given to the base field above. Each Lazy calls
      // the provider on its own first get(), so the two share a value only if the provider is
      // scoped.
      PinSettingActivity_MembersInjector.injectMAuthenticationAgent(instance, DoubleCheck.lazy(anywhereComponentImpl.authenticationAgentProvider));
      PinSettingActivity_MembersInjector.injectMPersistentStore(instance, anywhereComponentImpl.persistentStoreProvider.get());
      PinSettingActivity_MembersInjector.injectMTrackEvent(instance, anywhereComponentImpl.trackEventProvider);
      return instance;
    }

    /**
     * Fills a HomeActivity. It receives the most fields of any activity here, including the
     * network gateway and collector service.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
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
      // The fragment controller is built and injected here, during activity injection. It
      // therefore reads this component's fragment manager and context providers, which must
      // already be set.
      HomeActivity_MembersInjector.injectMFragmentController(instance, homeFragmentController());
      HomeActivity_MembersInjector.injectMIconFont(instance, anywhereComponentImpl.iconFontProvider.get());
      // The locale language is computed once by calling the module's factory directly at injection
      // time. No provider field is involved, so a language change is not seen until the activity
      // is injected again.
      HomeActivity_MembersInjector.injectMLocaleLanguage(instance, BaseLibNoScopeModule_LocaleLanguageFactory.localeLanguage(anywhereComponentImpl.baseLibNoScopeModule));
      HomeActivity_MembersInjector.injectMToaster(instance, toasterProvider.get());
      HomeActivity_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      HomeActivity_MembersInjector.injectMUserHelper(instance, anywhereComponentImpl.userHelperProvider.get());
      HomeActivity_MembersInjector.injectMServiceStatusAgent(instance, serviceStatusAgentProvider.get());
      HomeActivity_MembersInjector.injectMDisposableBag(instance, disposableBagProvider.get());
      HomeActivity_MembersInjector.injectMRepository(instance, anywhereComponentImpl.surveyRepositoryProvider.get());
      HomeActivity_MembersInjector.injectMSurveyLauncher(instance, surveyLauncherProvider.get());
      HomeActivity_MembersInjector.injectMActivityStarter(instance, activityStarterProvider.get());
      HomeActivity_MembersInjector.injectMPersistentStore(instance, anywhereComponentImpl.persistentStoreProvider.get());
      HomeActivity_MembersInjector.injectMFragmentManager(instance, fragmentManagerProvider.get());
      HomeActivity_MembersInjector.injectMGateway(instance, anywhereComponentImpl.getMobileHttpGatewayProvider.get());
      HomeActivity_MembersInjector.injectMGetCollectorService(instance, anywhereComponentImpl.getCollectorServiceProvider.get());
      HomeActivity_MembersInjector.injectMTrackEvent(instance, anywhereComponentImpl.trackEventProvider);
      return instance;
    }

    /**
     * Injects the fragment controller's fields through this activity component. The controller's
     * fragment manager and context are the same activity-level ones the activity receives, and
     * network and analytics come from the parent.
     */
    private HomeFragmentController injectHomeFragmentController(HomeFragmentController instance) {
      HomeFragmentController_MembersInjector.injectMFragmentManager(instance, fragmentManagerProvider.get());
      HomeFragmentController_MembersInjector.injectMContext(instance, contextProvider.get());
      HomeFragmentController_MembersInjector.injectMNetwork(instance, anywhereComponentImpl.networkProvider.get());
      // Passed as a Provider, not a value, so analytics events are requested only when the
      // controller uses them.
      HomeFragmentController_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      return instance;
    }
  }
}
