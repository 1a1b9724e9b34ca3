/*
 * Creates FlaggedToCloseHelper objects for Dagger. get() builds the helper with its public
 * no-argument constructor. It then assigns the repository, network, session monitor, handler and
 * title helper in that order, through the static setters of FlaggedToCloseHelper_MembersInjector.
 * Each get() reads all five providers again, so whether values are shared depends on their scopes.
 * The activity, resume counter and flagged list are not injected; they start empty or zero on each
 * new helper. The static create() wraps five providers and keeps their order.
 */
package com.calrelor.anywhere.respondents;

import android.os.Handler;

import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.utils.Network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlaggedToCloseHelper_Factory implements Factory<FlaggedToCloseHelper> {
  private final Provider<SurveyRepository> mRepositoryProvider;

  private final Provider<Network> mNetworkProvider;

  private final Provider<SessionObservable> mSessionMonitorProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<AppSurveyTitleHelper> mSurveyTitleHelperProvider;

  public FlaggedToCloseHelper_Factory(Provider<SurveyRepository> mRepositoryProvider,
      Provider<Network> mNetworkProvider, Provider<SessionObservable> mSessionMonitorProvider,
      Provider<Handler> mHandlerProvider, Provider<AppSurveyTitleHelper> mSurveyTitleHelperProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mNetworkProvider = mNetworkProvider;
    this.mSessionMonitorProvider = mSessionMonitorProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mSurveyTitleHelperProvider = mSurveyTitleHelperProvider;
  }

  @Override
  public FlaggedToCloseHelper get() {
    // Every injected field must be set before onActivityResumed runs, because repeatCheck reads
    // the network, session monitor and handler right away.
    FlaggedToCloseHelper instance = newInstance();
    FlaggedToCloseHelper_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    FlaggedToCloseHelper_MembersInjector.injectMNetwork(instance, mNetworkProvider.get());
    FlaggedToCloseHelper_MembersInjector.injectMSessionMonitor(instance, mSessionMonitorProvider.get());
    FlaggedToCloseHelper_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    FlaggedToCloseHelper_MembersInjector.injectMSurveyTitleHelper(instance, mSurveyTitleHelperProvider.get());
    return instance;
  }

  public static FlaggedToCloseHelper_Factory create(
      Provider<SurveyRepository> mRepositoryProvider, Provider<Network> mNetworkProvider,
      Provider<SessionObservable> mSessionMonitorProvider, Provider<Handler> mHandlerProvider,
      Provider<AppSurveyTitleHelper> mSurveyTitleHelperProvider) {
    return new FlaggedToCloseHelper_Factory(mRepositoryProvider, mNetworkProvider, mSessionMonitorProvider, mHandlerProvider, mSurveyTitleHelperProvider);
  }

  /**
   * Returns a helper whose injected fields are all still null.
   */
  public static FlaggedToCloseHelper newInstance() {
    return new FlaggedToCloseHelper();
  }
}
