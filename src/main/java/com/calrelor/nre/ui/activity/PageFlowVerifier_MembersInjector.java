/*
 * Assigns the five @Inject fields of an existing PageFlowVerifier from Dagger providers.
 * injectMembers pulls one value from each provider and hands it to a static setter per field, and
 * PageFlowVerifier_Factory.get() calls those same setters after constructing an instance, so both
 * paths assign the fields identically. The setters write the package-private fields directly,
 * which requires this class to live in the same package as the verifier.
 */
package com.calrelor.nre.ui.activity;

import com.calrelor.nre.ui.navigator.PageFlowNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageFlowVerifier_MembersInjector implements MembersInjector<PageFlowVerifier> {
  private final Provider<ViewShaker> mViewShakerProvider;

  private final Provider<PageFlowNavigator> mNavigatorProvider;

  private final Provider<FlowAgentController> mAgentControllerProvider;

  private final Provider<QualityHelper> mQualityHelperProvider;

  private final Provider<FlowSession> mFlowSessionProvider;

  /**
   * Keeps the providers unresolved; a fresh value is requested from each one on every
   * injectMembers call.
   */
  public PageFlowVerifier_MembersInjector(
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

  public static MembersInjector<PageFlowVerifier> create(
      Provider<ViewShaker> mViewShakerProvider,
      Provider<PageFlowNavigator> mNavigatorProvider,
      Provider<FlowAgentController> mAgentControllerProvider,
      Provider<QualityHelper> mQualityHelperProvider,
      Provider<FlowSession> mFlowSessionProvider) {
    return new PageFlowVerifier_MembersInjector(
        mViewShakerProvider,
        mNavigatorProvider,
        mAgentControllerProvider,
        mQualityHelperProvider,
        mFlowSessionProvider);
  }

  @Override
  public void injectMembers(PageFlowVerifier instance) {
    // Each setter only assigns its own field and none reads another, so the order of these five
    // calls has no effect on the result.
    injectMViewShaker(instance, mViewShakerProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMAgentController(instance, mAgentControllerProvider.get());
    injectMQualityHelper(instance, mQualityHelperProvider.get());
    injectMFlowSession(instance, mFlowSessionProvider.get());
  }

  /**
   * Every setter casts instance to PageFlowVerifier, so passing any other object throws
   * ClassCastException; this one also takes the value as Object and casts it to ViewShaker, so a
   * wrong value type fails only at runtime.
   */
  public static void injectMViewShaker(Object instance, Object mViewShaker) {
    ((PageFlowVerifier) instance).mViewShaker = (ViewShaker) mViewShaker;
  }

  public static void injectMNavigator(Object instance, PageFlowNavigator mNavigator) {
    ((PageFlowVerifier) instance).mNavigator = mNavigator;
  }

  public static void injectMAgentController(Object instance, FlowAgentController mAgentController) {
    ((PageFlowVerifier) instance).mAgentController = mAgentController;
  }

  public static void injectMQualityHelper(Object instance, QualityHelper mQualityHelper) {
    ((PageFlowVerifier) instance).mQualityHelper = mQualityHelper;
  }

  public static void injectMFlowSession(Object instance, FlowSession mFlowSession) {
    ((PageFlowVerifier) instance).mFlowSession = mFlowSession;
  }
}
