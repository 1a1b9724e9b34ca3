/*
 * Fills in the dependencies of a HomeActivity after Android has created it, because the framework
 * builds the activity and it cannot take them through a constructor. The thirty providers arrive
 * through the constructor or create, in a fixed positional order, and are kept for the life of
 * this injector. Each injectMembers call first sets the fields that BaseActivity declares, through
 * BaseActivity_MembersInjector, and then sets HomeActivity's own fields through the static inject
 * methods here. Most fields receive a fresh get() from their provider. A few receive the provider
 * itself or a DoubleCheck.lazy wrapper, so their value is fetched later.
 */
package com.calrelor.anywhere.home.activities;

import android.os.Handler;

import androidx.fragment.app.FragmentManager;

import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.analytics.AnalyticsUi;
import com.calrelor.anywhere.common.ActivityStarter;
import com.calrelor.anywhere.common.SurveyLauncher;
import com.calrelor.anywhere.common.TestHelper;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.UserFeedbackHelper;
import com.calrelor.anywhere.common.activities.BaseActivity_MembersInjector;
import com.calrelor.anywhere.common.activities.ServiceStatusHelper;
import com.calrelor.anywhere.debug.TestSurveyRunner;
import com.calrelor.anywhere.home.HomeFragmentController;
import com.calrelor.anywhere.login.PinValidationHelper;
import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.anywhere.respondents.FlaggedToCloseHelper;
import com.calrelor.anywhere.services.GetCollectorService;
import com.calrelor.baselib.analytics.TrackEvent;
import com.calrelor.baselib.common.authentication.AuthenticationAgent;
import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.UserHelper;
import com.calrelor.foundation.debug.widget.DebugDrawerDelegate;
import com.calrelor.foundation.rx.DisposableBag;
import com.calrelor.nre.fonts.IconFont;
import com.calrelor.nretestsurvey.config.TestSurveyConfig;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one instance can inject any number of HomeActivity
 * objects, and each call writes every field again.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * The first fourteen providers feed fields declared on BaseActivity and the remaining sixteen
   * feed HomeActivity's own fields, matching the two halves of injectMembers.
   */
  private final Provider<PinValidationHelper> mPinValidationHelperProvider;

  private final Provider<FlaggedToCloseHelper> mFlaggedToCloseHelperProvider;

  private final Provider<UserFeedbackHelper> mUserFeedbackHelperProvider;

  private final Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider;

  private final Provider<SessionObservable> mSessionMonitorProvider;

  /**
   * Handed to the activity as the provider itself rather than a value, so the activity gets an
   * AnalyticsEvent each time it calls get(); whether that is a new object depends on the
   * provider's binding.
   */
  private final Provider<AnalyticsEvent> mAnalyticsEventProvider;

  private final Provider<Toaster> mToasterProvider;

  private final Provider<ServiceStatusHelper> mServiceStatusHelperProvider;

  /**
   * This provider and the next four are wrapped with DoubleCheck.lazy during injection, so none of
   * them is asked for a value until the activity first calls get() on its Lazy.
   */
  private final Provider<AuthenticationAgent> authenticationAgentProvider;

  private final Provider<TestSurveyRunner> testSurveyRunnerProvider;

  private final Provider<TestSurveyConfig> testSurveyConfigProvider;

  private final Provider<DebugDrawerDelegate> debugDrawerDelegateProvider;

  private final Provider<TestHelper> testHelperProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<HomeFragmentController> mFragmentControllerProvider;

  private final Provider<IconFont> mIconFontProvider;

  private final Provider<String> mLocaleLanguageProvider;

  /**
   * A second Toaster provider, separate from mToasterProvider: that one is written through
   * BaseActivity's injector, while this one is written through injectMToaster on HomeActivity.
   */
  private final Provider<Toaster> mToasterProvider2;

  /**
   * A second Handler provider, paired the same way with mHandlerProvider.
   */
  private final Provider<Handler> mHandlerProvider2;

  private final Provider<UserHelper> mUserHelperProvider;

  private final Provider<ServiceStatus.Agent> mServiceStatusAgentProvider;

  private final Provider<DisposableBag> mDisposableBagProvider;

  private final Provider<SurveyRepository> mRepositoryProvider;

  private final Provider<SurveyLauncher> mSurveyLauncherProvider;

  private final Provider<ActivityStarter> mActivityStarterProvider;

  private final Provider<PersistentStore> mPersistentStoreProvider;

  private final Provider<FragmentManager> mFragmentManagerProvider;

  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<GetCollectorService> mGetCollectorServiceProvider;

  private final Provider<TrackEvent> mTrackEventProvider;

  /**
   * Parameters are positional and two types repeat (Toaster and Handler), so swapping either pair
   * still compiles but sends each provider to the other field; keep this order matched to create
   * and to the field list.
   */
  public HomeActivity_MembersInjector(
      Provider<PinValidationHelper> mPinValidationHelperProvider,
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
      Provider<TestHelper> testHelperProvider, Provider<Handler> mHandlerProvider,
      Provider<HomeFragmentController> mFragmentControllerProvider,
      Provider<IconFont> mIconFontProvider, Provider<String> mLocaleLanguageProvider,
      Provider<Toaster> mToasterProvider2, Provider<Handler> mHandlerProvider2,
      Provider<UserHelper> mUserHelperProvider,
      Provider<ServiceStatus.Agent> mServiceStatusAgentProvider,
      Provider<DisposableBag> mDisposableBagProvider,
      Provider<SurveyRepository> mRepositoryProvider,
      Provider<SurveyLauncher> mSurveyLauncherProvider,
      Provider<ActivityStarter> mActivityStarterProvider,
      Provider<PersistentStore> mPersistentStoreProvider,
      Provider<FragmentManager> mFragmentManagerProvider, Provider<HttpGateway> mGatewayProvider,
      Provider<GetCollectorService> mGetCollectorServiceProvider,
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
    this.mFragmentControllerProvider = mFragmentControllerProvider;
    this.mIconFontProvider = mIconFontProvider;
    this.mLocaleLanguageProvider = mLocaleLanguageProvider;
    this.mToasterProvider2 = mToasterProvider2;
    this.mHandlerProvider2 = mHandlerProvider2;
    this.mUserHelperProvider = mUserHelperProvider;
    this.mServiceStatusAgentProvider = mServiceStatusAgentProvider;
    this.mDisposableBagProvider = mDisposableBagProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSurveyLauncherProvider = mSurveyLauncherProvider;
    this.mActivityStarterProvider = mActivityStarterProvider;
    this.mPersistentStoreProvider = mPersistentStoreProvider;
    this.mFragmentManagerProvider = mFragmentManagerProvider;
    this.mGatewayProvider = mGatewayProvider;
    this.mGetCollectorServiceProvider = mGetCollectorServiceProvider;
    this.mTrackEventProvider = mTrackEventProvider;
  }

  /**
   * Static factory that returns the MembersInjector interface; it forwards every provider, in the
   * same order, to the constructor.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<PinValidationHelper> mPinValidationHelperProvider,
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
      Provider<TestHelper> testHelperProvider, Provider<Handler> mHandlerProvider,
      Provider<HomeFragmentController> mFragmentControllerProvider,
      Provider<IconFont> mIconFontProvider, Provider<String> mLocaleLanguageProvider,
      Provider<Toaster> mToasterProvider2, Provider<Handler> mHandlerProvider2,
      Provider<UserHelper> mUserHelperProvider,
      Provider<ServiceStatus.Agent> mServiceStatusAgentProvider,
      Provider<DisposableBag> mDisposableBagProvider,
      Provider<SurveyRepository> mRepositoryProvider,
      Provider<SurveyLauncher> mSurveyLauncherProvider,
      Provider<ActivityStarter> mActivityStarterProvider,
      Provider<PersistentStore> mPersistentStoreProvider,
      Provider<FragmentManager> mFragmentManagerProvider, Provider<HttpGateway> mGatewayProvider,
      Provider<GetCollectorService> mGetCollectorServiceProvider,
      Provider<TrackEvent> mTrackEventProvider) {
    return new HomeActivity_MembersInjector(mPinValidationHelperProvider, mFlaggedToCloseHelperProvider, mUserFeedbackHelperProvider, mAnalyticsUiHelperProvider, mSessionMonitorProvider, mAnalyticsEventProvider, mToasterProvider, mServiceStatusHelperProvider, authenticationAgentProvider, testSurveyRunnerProvider, testSurveyConfigProvider, debugDrawerDelegateProvider, testHelperProvider, mHandlerProvider, mFragmentControllerProvider, mIconFontProvider, mLocaleLanguageProvider, mToasterProvider2, mHandlerProvider2, mUserHelperProvider, mServiceStatusAgentProvider, mDisposableBagProvider, mRepositoryProvider, mSurveyLauncherProvider, mActivityStarterProvider, mPersistentStoreProvider, mFragmentManagerProvider, mGatewayProvider, mGetCollectorServiceProvider, mTrackEventProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Superclass fields are set first and HomeActivity's own fields after, so every BaseActivity
    // field already holds its value before any HomeActivity field is written. A call on a new
    // activity makes twenty-three get() calls, builds five Lazy wrappers and hands over two raw
    // providers, for thirty fields in all.
    BaseActivity_MembersInjector.injectMPinValidationHelper(instance, mPinValidationHelperProvider.get());
    BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(instance, mFlaggedToCloseHelperProvider.get());
    BaseActivity_MembersInjector.injectMUserFeedbackHelper(instance, mUserFeedbackHelperProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsUiHelper(instance, mAnalyticsUiHelperProvider.get());
    BaseActivity_MembersInjector.injectMSessionMonitor(instance, mSessionMonitorProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
    BaseActivity_MembersInjector.injectMToaster(instance, mToasterProvider.get());
    BaseActivity_MembersInjector.injectMServiceStatusHelper(instance, mServiceStatusHelperProvider.get());
    // A new DoubleCheck.lazy wrapper is built on each call, so each activity caches its own value.
    // The first get() on the Lazy asks the provider once and later calls return the same object.
    // Separately injected activities share a cached value only if the provider itself is scoped.
    BaseActivity_MembersInjector.injectAuthenticationAgent(instance, DoubleCheck.lazy(authenticationAgentProvider));
    BaseActivity_MembersInjector.injectTestSurveyRunner(instance, DoubleCheck.lazy(testSurveyRunnerProvider));
    BaseActivity_MembersInjector.injectTestSurveyConfig(instance, DoubleCheck.lazy(testSurveyConfigProvider));
    BaseActivity_MembersInjector.injectDebugDrawerDelegate(instance, DoubleCheck.lazy(debugDrawerDelegateProvider));
    BaseActivity_MembersInjector.injectTestHelper(instance, DoubleCheck.lazy(testHelperProvider));
    BaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    injectMFragmentController(instance, mFragmentControllerProvider.get());
    injectMIconFont(instance, mIconFontProvider.get());
    injectMLocaleLanguage(instance, mLocaleLanguageProvider.get());
    // If instance.mToaster or instance.mHandler resolves to the same field that BaseActivity's
    // injector wrote above, these later writes replace those values, so the order of the calls
    // decides which instance the activity keeps.
    injectMToaster(instance, mToasterProvider2.get());
    injectMHandler(instance, mHandlerProvider2.get());
    injectMUserHelper(instance, mUserHelperProvider.get());
    injectMServiceStatusAgent(instance, mServiceStatusAgentProvider.get());
    injectMDisposableBag(instance, mDisposableBagProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectMSurveyLauncher(instance, mSurveyLauncherProvider.get());
    injectMActivityStarter(instance, mActivityStarterProvider.get());
    injectMPersistentStore(instance, mPersistentStoreProvider.get());
    injectMFragmentManager(instance, mFragmentManagerProvider.get());
    injectMGateway(instance, mGatewayProvider.get());
    injectMGetCollectorService(instance, mGetCollectorServiceProvider.get());
    // Passes the provider rather than a value, matching the Provider<TrackEvent> type of the
    // field, so no TrackEvent is created during injection.
    injectMTrackEvent(instance, mTrackEventProvider);
  }

  /**
   * Each static inject method assigns one field directly, which needs that HomeActivity field to
   * be visible from this package rather than private. Any code can call these methods on their own
   * to set a single field.
   */
  public static void injectMFragmentController(HomeActivity instance,
      HomeFragmentController mFragmentController) {
    instance.mFragmentController = mFragmentController;
  }

  public static void injectMIconFont(HomeActivity instance, IconFont mIconFont) {
    instance.mIconFont = mIconFont;
  }

  /**
   * The value is stored as given with no check, so a null from the provider leaves mLocaleLanguage
   * null.
   */
  public static void injectMLocaleLanguage(HomeActivity instance, String mLocaleLanguage) {
    instance.mLocaleLanguage = mLocaleLanguage;
  }

  public static void injectMToaster(HomeActivity instance, Toaster mToaster) {
    instance.mToaster = mToaster;
  }

  public static void injectMHandler(HomeActivity instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }

  public static void injectMUserHelper(HomeActivity instance, UserHelper mUserHelper) {
    instance.mUserHelper = mUserHelper;
  }

  public static void injectMServiceStatusAgent(HomeActivity instance,
      ServiceStatus.Agent mServiceStatusAgent) {
    instance.mServiceStatusAgent = mServiceStatusAgent;
  }

  public static void injectMDisposableBag(HomeActivity instance, DisposableBag mDisposableBag) {
    instance.mDisposableBag = mDisposableBag;
  }

  public static void injectMRepository(HomeActivity instance, SurveyRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMSurveyLauncher(HomeActivity instance, SurveyLauncher mSurveyLauncher) {
    instance.mSurveyLauncher = mSurveyLauncher;
  }

  public static void injectMActivityStarter(HomeActivity instance, ActivityStarter mActivityStarter) {
    instance.mActivityStarter = mActivityStarter;
  }

  public static void injectMPersistentStore(HomeActivity instance,
      PersistentStore mPersistentStore) {
    instance.mPersistentStore = mPersistentStore;
  }

  public static void injectMFragmentManager(HomeActivity instance,
      FragmentManager mFragmentManager) {
    instance.mFragmentManager = mFragmentManager;
  }

  public static void injectMGateway(HomeActivity instance, HttpGateway mGateway) {
    instance.mGateway = mGateway;
  }

  public static void injectMGetCollectorService(HomeActivity instance,
      GetCollectorService mGetCollectorService) {
    instance.mGetCollectorService = mGetCollectorService;
  }

  /**
   * Stores the provider itself, so each later get() is resolved by the provider's own binding.
   */
  public static void injectMTrackEvent(HomeActivity instance, Provider<TrackEvent> mTrackEvent) {
    instance.mTrackEvent = mTrackEvent;
  }
}
