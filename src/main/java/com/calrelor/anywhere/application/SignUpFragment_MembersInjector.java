/*
 * Fills the dependency fields of a sign-up fragment, implementing Dagger's MembersInjector
 * contract. One provider per dependency is passed in through the constructor or the static create
 * method and kept in a final field. injectMembers then assigns every field of an existing
 * fragment, starting with the four fields it inherits, which are set through
 * BaseFragment_MembersInjector's static setters, and then its own fields. Most fields receive one
 * value, fetched with get() when injection runs. Two analytics-event fields receive the provider
 * itself instead. The public static setters let other code assign a single field without building
 * an injector.
 */
package com.calrelor.anywhere.application;

import android.content.Context;

import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.analytics.AnalyticsUi;
import com.calrelor.anywhere.analytics.IAnalyticsManager;
import com.calrelor.anywhere.analytics.UserSessionStartedAnalyticsEvent;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.common.activities.ServiceStatusHelper;
import com.calrelor.anywhere.common.fragments.BaseFragment_MembersInjector;
import com.calrelor.anywhere.utils.LinkUtils;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.services.SignUpService;
import com.calrelor.baselib.services.UserService;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.baselib.utils.Network;
import com.calrelor.foundation.rx.DisposableBag;
import com.calrelor.nre.fonts.IconFont;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state apart from the sixteen providers, so one injector can fill any number of
 * fragments.
 */
public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  /**
   * Every provider field is final and is assigned only in the constructor; nothing here checks for
   * null, so a null provider fails only when injectMembers reaches it.
   */
  private final Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider;

  /**
   * Kept as a provider because it is passed on unresolved to the fragment, not turned into a value
   * at injection time.
   */
  private final Provider<AnalyticsEvent> mAnalyticsEventProvider;

  private final Provider<BaseActivity> mBaseActivityProvider;

  private final Provider<ServiceStatusHelper> mServiceStatusHelperProvider;

  private final Provider<LinkUtils> mLinkUtilsProvider;

  private final Provider<ServiceStatus.Agent> mServiceStatusAgentProvider;

  private final Provider<SignUpService> mSignUpServiceProvider;

  private final Provider<UserService> mUserServiceProvider;

  private final Provider<DisposableBag> mDisposableBagProvider;

  private final Provider<Toaster> mToasterProvider;

  private final Provider<IconFont> mIconFontProvider;

  /**
   * Like the analytics-event provider, this one is passed to the fragment unresolved rather than
   * resolved by get() here.
   */
  private final Provider<UserSessionStartedAnalyticsEvent> mUserSessionStartedAnalyticsEventProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<IAnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<Network> mNetworkProvider;

  private final Provider<Context> mContextProvider;

  /**
   * The parameter order is fixed and must match the order create passes them in; swapping two
   * providers of the same generic shape would still compile only if their types matched, so keep
   * the names aligned.
   */
  public SignUpFragment_MembersInjector(
      Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider,
      Provider<BaseActivity> mBaseActivityProvider,
      Provider<ServiceStatusHelper> mServiceStatusHelperProvider,
      Provider<LinkUtils> mLinkUtilsProvider,
      Provider<ServiceStatus.Agent> mServiceStatusAgentProvider,
      Provider<SignUpService> mSignUpServiceProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<DisposableBag> mDisposableBagProvider,
      Provider<Toaster> mToasterProvider,
      Provider<IconFont> mIconFontProvider,
      Provider<UserSessionStartedAnalyticsEvent> mUserSessionStartedAnalyticsEventProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<Network> mNetworkProvider,
      Provider<Context> mContextProvider) {  
    this.mAnalyticsUiHelperProvider = mAnalyticsUiHelperProvider;
    this.mAnalyticsEventProvider = mAnalyticsEventProvider;
    this.mBaseActivityProvider = mBaseActivityProvider;
    this.mServiceStatusHelperProvider = mServiceStatusHelperProvider;
    this.mLinkUtilsProvider = mLinkUtilsProvider;
    this.mServiceStatusAgentProvider = mServiceStatusAgentProvider;
    this.mSignUpServiceProvider = mSignUpServiceProvider;
    this.mUserServiceProvider = mUserServiceProvider;
    this.mDisposableBagProvider = mDisposableBagProvider;
    this.mToasterProvider = mToasterProvider;
    this.mIconFontProvider = mIconFontProvider;
    this.mUserSessionStartedAnalyticsEventProvider = mUserSessionStartedAnalyticsEventProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mNetworkProvider = mNetworkProvider;
    this.mContextProvider = mContextProvider;
  }

  /**
   * Static factory that only forwards its sixteen arguments, in the same order, to the
   * constructor; it adds no checks or caching.
   */
  public static MembersInjector<SignUpFragment> create(Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider, Provider<AnalyticsEvent> mAnalyticsEventProvider, Provider<BaseActivity> mBaseActivityProvider, Provider<ServiceStatusHelper> mServiceStatusHelperProvider, Provider<LinkUtils> mLinkUtilsProvider, Provider<ServiceStatus.Agent> mServiceStatusAgentProvider, Provider<SignUpService> mSignUpServiceProvider, Provider<UserService> mUserServiceProvider, Provider<DisposableBag> mDisposableBagProvider, Provider<Toaster> mToasterProvider, Provider<IconFont> mIconFontProvider, Provider<UserSessionStartedAnalyticsEvent> mUserSessionStartedAnalyticsEventProvider, Provider<ErrorHandler> mErrorHandlerProvider, Provider<IAnalyticsManager> mAnalyticsManagerProvider, Provider<Network> mNetworkProvider, Provider<Context> mContextProvider) {  
      return new SignUpFragment_MembersInjector(mAnalyticsUiHelperProvider, mAnalyticsEventProvider, mBaseActivityProvider, mServiceStatusHelperProvider, mLinkUtilsProvider, mServiceStatusAgentProvider, mSignUpServiceProvider, mUserServiceProvider, mDisposableBagProvider, mToasterProvider, mIconFontProvider, mUserSessionStartedAnalyticsEventProvider, mErrorHandlerProvider, mAnalyticsManagerProvider, mNetworkProvider, mContextProvider);
  }

  /**
   * Overwrites whatever the fragment's fields held before, so calling it twice replaces every
   * dependency with freshly fetched values.
   */
  @Override
  public void injectMembers(SignUpFragment instance) {  
    // The inherited fields go through BaseFragment_MembersInjector's setters, which keeps the way
    // those fields are set in a single place shared by every fragment that extends the base
    // fragment.
    BaseFragment_MembersInjector.injectMAnalyticsUiHelper(instance, mAnalyticsUiHelperProvider.get());
    // The provider itself is stored, so the fragment can call get() each time it needs an
    // analytics event instead of holding one event fixed at injection.
    BaseFragment_MembersInjector.injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
    BaseFragment_MembersInjector.injectMBaseActivity(instance, mBaseActivityProvider.get());
    BaseFragment_MembersInjector.injectMServiceStatusHelper(instance, mServiceStatusHelperProvider.get());
    // From here on the fragment's own fields are written directly, each with one value fetched
    // from its provider during this call.
    instance.mLinkUtils = mLinkUtilsProvider.get();
    instance.mServiceStatusAgent = mServiceStatusAgentProvider.get();
    instance.mSignUpService = mSignUpServiceProvider.get();
    instance.mUserService = mUserServiceProvider.get();
    instance.mDisposableBag = mDisposableBagProvider.get();
    instance.mToaster = mToasterProvider.get();
    instance.mIconFont = mIconFontProvider.get();
    // Stored as a provider, so the fragment decides when, and how often, a session-started event
    // is fetched.
    instance.mUserSessionStartedAnalyticsEventProvider = mUserSessionStartedAnalyticsEventProvider;
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mNetwork = mNetworkProvider.get();
    instance.mContext = mContextProvider.get();
  }

  /**
   * Each static setter assigns one field and nothing else, so it can be used to set a single
   * dependency, for example in tests, without the rest of the injector.
   */
  public static void injectMLinkUtils(SignUpFragment instance, LinkUtils mLinkUtils) {
    instance.mLinkUtils = mLinkUtils;
  }

  public static void injectMServiceStatusAgent(SignUpFragment instance, ServiceStatus.Agent mServiceStatusAgent) {
    instance.mServiceStatusAgent = mServiceStatusAgent;
  }

  public static void injectMSignUpService(SignUpFragment instance, SignUpService mSignUpService) {
    instance.mSignUpService = mSignUpService;
  }

  public static void injectMUserService(SignUpFragment instance, UserService mUserService) {
    instance.mUserService = mUserService;
  }

  public static void injectMDisposableBag(SignUpFragment instance, DisposableBag mDisposableBag) {
    instance.mDisposableBag = mDisposableBag;
  }

  public static void injectMToaster(SignUpFragment instance, Toaster mToaster) {
    instance.mToaster = mToaster;
  }

  public static void injectMIconFont(SignUpFragment instance, IconFont mIconFont) {
    instance.mIconFont = mIconFont;
  }

  /**
   * Takes the provider, not an event, matching how injectMembers stores this field.
   */
  public static void injectMUserSessionStartedAnalyticsEventProvider(SignUpFragment instance, Provider<UserSessionStartedAnalyticsEvent> mUserSessionStartedAnalyticsEventProvider) {
    instance.mUserSessionStartedAnalyticsEventProvider = mUserSessionStartedAnalyticsEventProvider;
  }

  public static void injectMErrorHandler(SignUpFragment instance, ErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAnalyticsManager(SignUpFragment instance, IAnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMNetwork(SignUpFragment instance, Network mNetwork) {
    instance.mNetwork = mNetwork;
  }

  public static void injectMContext(SignUpFragment instance, Context mContext) {
    instance.mContext = mContext;
  }
}
