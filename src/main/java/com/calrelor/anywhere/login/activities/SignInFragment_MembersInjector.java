/*
 * Fills every injectable field of SignInFragment from one Provider per field, including four
 * fields declared on BaseFragment. injectMembers resolves most providers by calling get() at
 * injection time. PersistentStore is wrapped lazily instead, and the two event providers are
 * handed over unresolved, so the fragment can obtain instances on demand. The public static inject
 * methods each assign a single field directly, which works because the fragment's fields are
 * package-private and share this package.
 */
package com.calrelor.anywhere.login.activities;

import android.content.Context;
import android.os.Handler;

import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.analytics.AnalyticsUi;
import com.calrelor.anywhere.analytics.IAnalyticsManager;
import com.calrelor.anywhere.analytics.UserSessionStartedAnalyticsEvent;
import com.calrelor.anywhere.common.ActivityStarter;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.common.activities.ServiceStatusHelper;
import com.calrelor.anywhere.common.fragments.BaseFragment_MembersInjector;
import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.services.SignInService;
import com.calrelor.baselib.services.UserService;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.baselib.utils.Network;
import com.calrelor.foundation.rx.DisposableBag;
import com.calrelor.nre.fonts.IconFont;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  /**
   * The first four providers feed BaseFragment fields through BaseFragment_MembersInjector rather
   * than through this class's own setters.
   */
  private final Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider;

  private final Provider<AnalyticsEvent> mAnalyticsEventProvider;

  private final Provider<BaseActivity> mBaseActivityProvider;

  private final Provider<ServiceStatusHelper> mServiceStatusHelperProvider;

  private final Provider<DisposableBag> mDisposableBagProvider;

  private final Provider<SignInService> mSignInServiceProvider;

  private final Provider<UserService> mUserServiceProvider;

  private final Provider<Network> mNetworkProvider;

  private final Provider<ServiceStatus.Agent> mServiceStatusAgentProvider;

  /**
   * Kept as a Provider and only wrapped into a Lazy when injectMembers runs.
   */
  private final Provider<PersistentStore> mPersistentStoreProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<Toaster> mToasterProvider;

  private final Provider<IAnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<IconFont> mIconFontProvider;

  private final Provider<ActivityStarter> mActivityStarterProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Passed to the fragment as-is, so it can obtain a new event at each sign-in instead of one
   * fixed at injection time.
   */
  private final Provider<UserSessionStartedAnalyticsEvent> mUserSessionStartedAnalyticsEventProvider;

  /**
   * Only stores the providers. No get() is called here, so building the injector creates none of
   * the dependencies.
   */
  public SignInFragment_MembersInjector(Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider,
      Provider<BaseActivity> mBaseActivityProvider,
      Provider<ServiceStatusHelper> mServiceStatusHelperProvider,
      Provider<DisposableBag> mDisposableBagProvider,
      Provider<SignInService> mSignInServiceProvider, Provider<UserService> mUserServiceProvider,
      Provider<Network> mNetworkProvider,
      Provider<ServiceStatus.Agent> mServiceStatusAgentProvider,
      Provider<PersistentStore> mPersistentStoreProvider,
      Provider<ErrorHandler> mErrorHandlerProvider, Provider<Handler> mHandlerProvider,
      Provider<Toaster> mToasterProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider, Provider<IconFont> mIconFontProvider,
      Provider<ActivityStarter> mActivityStarterProvider, Provider<Context> mContextProvider,
      Provider<UserSessionStartedAnalyticsEvent> mUserSessionStartedAnalyticsEventProvider) {
    this.mAnalyticsUiHelperProvider = mAnalyticsUiHelperProvider;
    this.mAnalyticsEventProvider = mAnalyticsEventProvider;
    this.mBaseActivityProvider = mBaseActivityProvider;
    this.mServiceStatusHelperProvider = mServiceStatusHelperProvider;
    this.mDisposableBagProvider = mDisposableBagProvider;
    this.mSignInServiceProvider = mSignInServiceProvider;
    this.mUserServiceProvider = mUserServiceProvider;
    this.mNetworkProvider = mNetworkProvider;
    this.mServiceStatusAgentProvider = mServiceStatusAgentProvider;
    this.mPersistentStoreProvider = mPersistentStoreProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mToasterProvider = mToasterProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mIconFontProvider = mIconFontProvider;
    this.mActivityStarterProvider = mActivityStarterProvider;
    this.mContextProvider = mContextProvider;
    this.mUserSessionStartedAnalyticsEventProvider = mUserSessionStartedAnalyticsEventProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, to which it forwards every
   * provider unchanged.
   */
  public static MembersInjector<SignInFragment> create(
      Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider,
      Provider<BaseActivity> mBaseActivityProvider,
      Provider<ServiceStatusHelper> mServiceStatusHelperProvider,
      Provider<DisposableBag> mDisposableBagProvider,
      Provider<SignInService> mSignInServiceProvider, Provider<UserService> mUserServiceProvider,
      Provider<Network> mNetworkProvider,
      Provider<ServiceStatus.Agent> mServiceStatusAgentProvider,
      Provider<PersistentStore> mPersistentStoreProvider,
      Provider<ErrorHandler> mErrorHandlerProvider, Provider<Handler> mHandlerProvider,
      Provider<Toaster> mToasterProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider, Provider<IconFont> mIconFontProvider,
      Provider<ActivityStarter> mActivityStarterProvider, Provider<Context> mContextProvider,
      Provider<UserSessionStartedAnalyticsEvent> mUserSessionStartedAnalyticsEventProvider) {
    return new SignInFragment_MembersInjector(mAnalyticsUiHelperProvider, mAnalyticsEventProvider,
        mBaseActivityProvider, mServiceStatusHelperProvider, mDisposableBagProvider,
        mSignInServiceProvider, mUserServiceProvider, mNetworkProvider, mServiceStatusAgentProvider,
        mPersistentStoreProvider, mErrorHandlerProvider, mHandlerProvider, mToasterProvider,
        mAnalyticsManagerProvider, mIconFontProvider, mActivityStarterProvider, mContextProvider,
        mUserSessionStartedAnalyticsEventProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsUiHelper(instance, mAnalyticsUiHelperProvider.get());
    // Hands over the provider itself rather than a value, matching how the base class stores this
    // field.
    BaseFragment_MembersInjector.injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
    BaseFragment_MembersInjector.injectMBaseActivity(instance, mBaseActivityProvider.get());
    BaseFragment_MembersInjector.injectMServiceStatusHelper(instance, mServiceStatusHelperProvider.get());
    injectMDisposableBag(instance, mDisposableBagProvider.get());
    injectMSignInService(instance, mSignInServiceProvider.get());
    injectMUserService(instance, mUserServiceProvider.get());
    injectMNetwork(instance, mNetworkProvider.get());
    injectMServiceStatusAgent(instance, mServiceStatusAgentProvider.get());
    // DoubleCheck.lazy calls the underlying provider at most once, on the first get(), and returns
    // the cached instance afterwards. PersistentStore is therefore never created unless the
    // fragment asks for it.
    injectMPersistentStore(instance, DoubleCheck.lazy(mPersistentStoreProvider));
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMHandler(instance, mHandlerProvider.get());
    injectMToaster(instance, mToasterProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMIconFont(instance, mIconFontProvider.get());
    injectMActivityStarter(instance, mActivityStarterProvider.get());
    injectMContext(instance, mContextProvider.get());
    // Passed as a provider, mirroring the field's Provider type on the fragment.
    injectMUserSessionStartedAnalyticsEventProvider(instance, mUserSessionStartedAnalyticsEventProvider);
  }

  /**
   * Each static setter assigns exactly one field and can be called on its own, without building an
   * injector.
   */
  public static void injectMDisposableBag(SignInFragment instance, DisposableBag mDisposableBag) {
    instance.mDisposableBag = mDisposableBag;
  }

  public static void injectMSignInService(SignInFragment instance,
      SignInService mSignInService) {
    instance.mSignInService = mSignInService;
  }

  public static void injectMUserService(SignInFragment instance, UserService mUserService) {
    instance.mUserService = mUserService;
  }

  public static void injectMNetwork(SignInFragment instance, Network mNetwork) {
    instance.mNetwork = mNetwork;
  }

  public static void injectMServiceStatusAgent(SignInFragment instance,
      ServiceStatus.Agent mServiceStatusAgent) {
    instance.mServiceStatusAgent = mServiceStatusAgent;
  }

  /**
   * The parameter is a Lazy because the fragment's field is declared as Lazy<PersistentStore>.
   * injectMembers supplies it through DoubleCheck.lazy.
   */
  public static void injectMPersistentStore(SignInFragment instance,
      Lazy<PersistentStore> mPersistentStore) {
    instance.mPersistentStore = mPersistentStore;
  }

  public static void injectMErrorHandler(SignInFragment instance, ErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMHandler(SignInFragment instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }

  public static void injectMToaster(SignInFragment instance, Toaster mToaster) {
    instance.mToaster = mToaster;
  }

  public static void injectMAnalyticsManager(SignInFragment instance,
      IAnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMIconFont(SignInFragment instance, IconFont mIconFont) {
    instance.mIconFont = mIconFont;
  }

  public static void injectMActivityStarter(SignInFragment instance,
      ActivityStarter mActivityStarter) {
    instance.mActivityStarter = mActivityStarter;
  }

  public static void injectMContext(SignInFragment instance, Context mContext) {
    instance.mContext = mContext;
  }

  /**
   * Takes the provider, not an event, because the fragment pulls a new event from it at each
   * sign-in.
   */
  public static void injectMUserSessionStartedAnalyticsEventProvider(
      SignInFragment instance,
      Provider<UserSessionStartedAnalyticsEvent> mUserSessionStartedAnalyticsEventProvider) {
    instance.mUserSessionStartedAnalyticsEventProvider = mUserSessionStartedAnalyticsEventProvider;
  }
}
