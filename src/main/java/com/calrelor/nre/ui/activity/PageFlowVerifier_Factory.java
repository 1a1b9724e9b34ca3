/*
 * Builds PageFlowVerifier instances for Dagger: get() makes the object through the no-argument
 * constructor, then fills its five injected fields from their providers via the static setters of
 * PageFlowVerifier_MembersInjector. Every get() asks each provider again, so whether dependencies
 * are shared across verifiers depends only on how those providers are scoped.
 */
package com.calrelor.nre.ui.activity;

import com.calrelor.nre.ui.navigator.PageFlowNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageFlowVerifier_Factory implements Factory<PageFlowVerifier> {
  private final Provider<ViewShaker> mViewShakerProvider;

  private final Provider<PageFlowNavigator> mNavigatorProvider;

  private final Provider<FlowAgentController> mAgentControllerProvider;

  private final Provider<QualityHelper> mQualityHelperProvider;

  private final Provider<FlowSession> mFlowSessionProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public PageFlowVerifier_Factory(
      Provider<ViewShaker> mViewShakerProvider,
      Provider<PageFlowNavigator> mNavigatorProvider,
      Provider<FlowAgentController> mAgentControllerProvider,
      Provider<QualityHelper> mQualityHelperProvider,
      Provider<FlowSession> mFlowSessionProvider) {
    this.mViewShakerProvider = mViewShakerProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAgentControllerProvider = mAgentControllerProvider;
    this.mQualityHelperProvider = mQualityHelperProvider;
    this.mFlowSessionProvider = mFlowSessionProvider;
  }

  @Override
  public PageFlowVerifier get() {
    // Construction and injection are separate steps, so the verifier's dependencies stay null
    // until the five setters below have run; mFlowActivity and mPagerAdapter are still unset
    // afterwards and need PageFlowVerifier.init before verifying.
    PageFlowVerifier instance = newInstance();
    PageFlowVerifier_MembersInjector.injectMViewShaker(instance, mViewShakerProvider.get());
    PageFlowVerifier_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    PageFlowVerifier_MembersInjector.injectMAgentController(instance, mAgentControllerProvider.get());
    PageFlowVerifier_MembersInjector.injectMQualityHelper(instance, mQualityHelperProvider.get());
    PageFlowVerifier_MembersInjector.injectMFlowSession(instance, mFlowSessionProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; a new factory object is returned on every call.
   */
  public static PageFlowVerifier_Factory create(
      Provider<ViewShaker> mViewShakerProvider, Provider<PageFlowNavigator> mNavigatorProvider,
      Provider<FlowAgentController> mAgentControllerProvider,
      Provider<QualityHelper> mQualityHelperProvider, Provider<FlowSession> mFlowSessionProvider) {
    return new PageFlowVerifier_Factory(mViewShakerProvider, mNavigatorProvider, mAgentControllerProvider, mQualityHelperProvider, mFlowSessionProvider);
  }

  /**
   * Returns a verifier with no dependencies assigned; a caller using this directly must inject the
   * fields itself before calling init or verify methods.
   */
  public static PageFlowVerifier newInstance() {
    return new PageFlowVerifier();
  }
}
