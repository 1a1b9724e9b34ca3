/*
 * Fills the injected fields of a CardFlowActivity from eleven providers, which Dagger passes to
 * create or the constructor in a fixed order. injectMembers first hands six values to
 * FlowActivity_MembersInjector's static injectors. It then sets the five fields declared on
 * CardFlowActivity through this class's own static injectors. Every injectMembers call asks each
 * provider for a fresh value, except the tool bar helper, which is wrapped in a lazy handle. The
 * static inject methods can also be called on their own to set a single field without holding
 * providers.
 */
package com.calrelor.nre.ui.activity;

import android.os.Handler;

import com.calrelor.nre.ui.navigator.CardFlowNavigator;
import com.calrelor.nre.ui.view.ImageGalleryDialog;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CardFlowActivity_MembersInjector implements MembersInjector<CardFlowActivity> {
  private final Provider<FlowTitleBarHelper> mTitleBarHelperProvider;

  private final Provider<FlowToolBarHelper> mToolBarHelperProvider;

  private final Provider<FlowSession> mFlowSessionProvider;

  private final Provider<ImageGalleryDialog.Launcher> mGalleryDialogLauncherProvider;

  private final Provider<LocaleHelper> mLocaleHelperProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<CardFlowNavigator> mNavigatorProvider;

  private final Provider<CardFlowVerifier> mVerifierProvider;

  private final Provider<BlockNavigationPath> mBlockNavigationPathProvider;

  /**
   * A second FlowSession provider, separate from mFlowSessionProvider; its value is written
   * through this class's own injectMFlowSession.
   */
  private final Provider<FlowSession> mFlowSessionProvider2;

  private final Provider<CardFlowArrowAnimation> mArrowAnimationProvider;

  public CardFlowActivity_MembersInjector(Provider<FlowTitleBarHelper> mTitleBarHelperProvider,
      Provider<FlowToolBarHelper> mToolBarHelperProvider,
      Provider<FlowSession> mFlowSessionProvider,
      Provider<ImageGalleryDialog.Launcher> mGalleryDialogLauncherProvider,
      Provider<LocaleHelper> mLocaleHelperProvider, Provider<Handler> mHandlerProvider,
      Provider<CardFlowNavigator> mNavigatorProvider,
      Provider<CardFlowVerifier> mVerifierProvider,
      Provider<BlockNavigationPath> mBlockNavigationPathProvider,
      Provider<FlowSession> mFlowSessionProvider2,
      Provider<CardFlowArrowAnimation> mArrowAnimationProvider) {
    this.mTitleBarHelperProvider = mTitleBarHelperProvider;
    this.mToolBarHelperProvider = mToolBarHelperProvider;
    this.mFlowSessionProvider = mFlowSessionProvider;
    this.mGalleryDialogLauncherProvider = mGalleryDialogLauncherProvider;
    this.mLocaleHelperProvider = mLocaleHelperProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mVerifierProvider = mVerifierProvider;
    this.mBlockNavigationPathProvider = mBlockNavigationPathProvider;
    this.mFlowSessionProvider2 = mFlowSessionProvider2;
    this.mArrowAnimationProvider = mArrowAnimationProvider;
  }

  /**
   * The argument order must match the constructor exactly. Several parameters share a type, with
   * two Provider of FlowSession, so swapping them would still compile but inject the wrong values.
   */
  public static MembersInjector<CardFlowActivity> create(
      Provider<FlowTitleBarHelper> mTitleBarHelperProvider,
      Provider<FlowToolBarHelper> mToolBarHelperProvider,
      Provider<FlowSession> mFlowSessionProvider,
      Provider<ImageGalleryDialog.Launcher> mGalleryDialogLauncherProvider,
      Provider<LocaleHelper> mLocaleHelperProvider, Provider<Handler> mHandlerProvider,
      Provider<CardFlowNavigator> mNavigatorProvider,
      Provider<CardFlowVerifier> mVerifierProvider,
      Provider<BlockNavigationPath> mBlockNavigationPathProvider,
      Provider<FlowSession> mFlowSessionProvider2,
      Provider<CardFlowArrowAnimation> mArrowAnimationProvider) {
    return new CardFlowActivity_MembersInjector(mTitleBarHelperProvider, mToolBarHelperProvider, mFlowSessionProvider, mGalleryDialogLauncherProvider, mLocaleHelperProvider, mHandlerProvider, mNavigatorProvider, mVerifierProvider, mBlockNavigationPathProvider, mFlowSessionProvider2, mArrowAnimationProvider);
  }

  @Override
  public void injectMembers(CardFlowActivity instance) {
    FlowActivity_MembersInjector.injectMTitleBarHelper(instance, mTitleBarHelperProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get at most once, on first use, and
    // caches the result, so the tool bar helper is not built during injection.
    FlowActivity_MembersInjector.injectMToolBarHelper(instance, DoubleCheck.lazy(mToolBarHelperProvider));
    FlowActivity_MembersInjector.injectMFlowSession(instance, mFlowSessionProvider.get());
    FlowActivity_MembersInjector.injectMGalleryDialogLauncher(instance, mGalleryDialogLauncherProvider.get());
    FlowActivity_MembersInjector.injectMLocaleHelper(instance, mLocaleHelperProvider.get());
    FlowActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMVerifier(instance, mVerifierProvider.get());
    injectMBlockNavigationPath(instance, mBlockNavigationPathProvider.get());
    // Runs after the FlowActivity injectors, so the value from the second FlowSession provider is
    // the one left in instance.mFlowSession.
    injectMFlowSession(instance, mFlowSessionProvider2.get());
    injectMArrowAnimation(instance, mArrowAnimationProvider.get());
  }

  public static void injectMNavigator(CardFlowActivity instance,
      CardFlowNavigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  /**
   * Takes Object and casts it to CardFlowVerifier, so a value of another type throws
   * ClassCastException here; the block path and arrow animation injectors behave the same way.
   */
  public static void injectMVerifier(CardFlowActivity instance, Object mVerifier) {
    instance.mVerifier = (CardFlowVerifier) mVerifier;
  }

  public static void injectMBlockNavigationPath(CardFlowActivity instance,
      Object mBlockNavigationPath) {
    instance.mBlockNavigationPath = (BlockNavigationPath) mBlockNavigationPath;
  }

  public static void injectMFlowSession(CardFlowActivity instance,
      FlowSession mFlowSession) {
    instance.mFlowSession = mFlowSession;
  }

  public static void injectMArrowAnimation(CardFlowActivity instance,
      Object mArrowAnimation) {
    instance.mArrowAnimation = (CardFlowArrowAnimation) mArrowAnimation;
  }
}
