/*
 * Fills the five injected fields of an existing FlaggedToCloseHelper: repository, network, session
 * monitor, handler and title helper. injectMembers reads each provider once per call and assigns
 * the fields in the same order as FlaggedToCloseHelper_Factory. The static setters are shared with
 * that factory, so both paths write the fields the same way. They write package-private fields
 * directly, which is why this type sits in the same package. The untouched fields, such as the
 * current activity, resume counter and flagged list, keep the values the helper already holds, so
 * re-injecting a running helper replaces only its dependencies.
 */
package com.calrelor.anywhere.respondents;

import android.os.Handler;

import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.utils.Network;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlaggedToCloseHelper_MembersInjector implements MembersInjector<FlaggedToCloseHelper> {
  private final Provider<SurveyRepository> mRepositoryProvider;

  private final Provider<Network> mNetworkProvider;

  private final Provider<SessionObservable> mSessionMonitorProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<AppSurveyTitleHelper> mSurveyTitleHelperProvider;

  public FlaggedToCloseHelper_MembersInjector(Provider<SurveyRepository> mRepositoryProvider,
      Provider<Network> mNetworkProvider, Provider<SessionObservable> mSessionMonitorProvider,
      Provider<Handler> mHandlerProvider, Provider<AppSurveyTitleHelper> mSurveyTitleHelperProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mNetworkProvider = mNetworkProvider;
    this.mSessionMonitorProvider = mSessionMonitorProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mSurveyTitleHelperProvider = mSurveyTitleHelperProvider;
  }

  public static MembersInjector<FlaggedToCloseHelper> create(
      Provider<SurveyRepository> mRepositoryProvider, Provider<Network> mNetworkProvider,
      Provider<SessionObservable> mSessionMonitorProvider, Provider<Handler> mHandlerProvider,
      Provider<AppSurveyTitleHelper> mSurveyTitleHelperProvider) {
    return new FlaggedToCloseHelper_MembersInjector(mRepositoryProvider, mNetworkProvider, mSessionMonitorProvider, mHandlerProvider, mSurveyTitleHelperProvider);
  }

  /**
   * Values come straight from the providers with no lazy wrapper, so each dependency is resolved
   * when injection runs.
   */
  @Override
  public void injectMembers(FlaggedToCloseHelper instance) {
    injectMRepository(instance, mRepositoryProvider.get());
    injectMNetwork(instance, mNetworkProvider.get());
    injectMSessionMonitor(instance, mSessionMonitorProvider.get());
    injectMHandler(instance, mHandlerProvider.get());
    injectMSurveyTitleHelper(instance, mSurveyTitleHelperProvider.get());
  }

  public static void injectMRepository(FlaggedToCloseHelper instance,
      SurveyRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMNetwork(FlaggedToCloseHelper instance, Network mNetwork) {
    instance.mNetwork = mNetwork;
  }

  public static void injectMSessionMonitor(FlaggedToCloseHelper instance,
      SessionObservable mSessionMonitor) {
    instance.mSessionMonitor = mSessionMonitor;
  }

  public static void injectMHandler(FlaggedToCloseHelper instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }

  /**
   * The parameter is typed Object and cast to AppSurveyTitleHelper, so passing any other type
   * throws ClassCastException at injection time.
   */
  public static void injectMSurveyTitleHelper(FlaggedToCloseHelper instance,
      Object mSurveyTitleHelper) {
    instance.mSurveyTitleHelper = (AppSurveyTitleHelper) mSurveyTitleHelper;
  }
}
