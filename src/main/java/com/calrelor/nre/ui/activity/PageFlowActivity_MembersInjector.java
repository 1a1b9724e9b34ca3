/*
 * Dagger MembersInjector that fills PageFlowActivity's injected fields from fifteen providers. The
 * first nine providers feed base FlowActivity members through FlowActivity_MembersInjector. The
 * last six feed this class's own fields. Base members are set first, then the subclass fields, in
 * one injectMembers call. Several types appear twice (PageFlowNavigator, FlowSession,
 * QualityHelper, AutoRestarter), each with its own provider.
 */
package com.calrelor.nre.ui.activity;

import android.os.Handler;

import com.calrelor.nre.ui.navigator.PageFlowNavigator;
import com.calrelor.nre.ui.view.ImageGalleryDialog;
import com.calrelor.nre.util.AutoRestarter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageFlowActivity_MembersInjector implements MembersInjector<PageFlowActivity> {
  /**
   * Providers from here through mHandlerProvider feed the base class members.
   */
  private final Provider<PageFlowNavigator> mNavigatorProvider;
  private final Provider<FlowTitleBarHelper> mTitleBarHelperProvider;
  private final Provider<FlowToolBarHelper> mToolBarHelperProvider;
  private final Provider<FlowSession> mFlowSessionProvider;
  private final Provider<ImageGalleryDialog.Launcher> mGalleryDialogLauncherProvider;
  private final Provider<LocaleHelper> mLocaleHelperProvider;
  private final Provider<QualityHelper> mQualityHelperProvider;
  private final Provider<AutoRestarter> mAutoRestarterProvider;
  private final Provider<Handler> mHandlerProvider;
  /**
   * A separate provider from mNavigatorProvider: the subclass's navigator field is filled from
   * this one. Whether the two fields share an instance depends on the binding's scope.
   */
  private final Provider<PageFlowNavigator> mPageFlowNavigatorProvider;
  private final Provider<PageFlowVerifier> mPageFlowVerifierProvider;
  private final Provider<BlockNavigationPath> mBlockNavigationPathProvider;
  private final Provider<FlowSession> mPageFlowSessionProvider;
  private final Provider<QualityHelper> mPageFlowQualityHelperProvider;
  private final Provider<AutoRestarter> mPageFlowAutoRestarterProvider;

  /**
   * Only the providers are stored. No instance is obtained until injectMembers calls get().
   */
  public PageFlowActivity_MembersInjector(
      Provider<PageFlowNavigator> mNavigatorProvider,
      Provider<FlowTitleBarHelper> mTitleBarHelperProvider,
      Provider<FlowToolBarHelper> mToolBarHelperProvider,
      Provider<FlowSession> mFlowSessionProvider,
      Provider<ImageGalleryDialog.Launcher> mGalleryDialogLauncherProvider,
      Provider<LocaleHelper> mLocaleHelperProvider,
      Provider<QualityHelper> mQualityHelperProvider,
      Provider<AutoRestarter> mAutoRestarterProvider,
      Provider<Handler> mHandlerProvider,
      Provider<PageFlowNavigator> mPageFlowNavigatorProvider,
      Provider<PageFlowVerifier> mPageFlowVerifierProvider,
      Provider<BlockNavigationPath> mBlockNavigationPathProvider,
      Provider<FlowSession> mPageFlowSessionProvider,
      Provider<QualityHelper> mPageFlowQualityHelperProvider,
      Provider<AutoRestarter> mPageFlowAutoRestarterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mTitleBarHelperProvider = mTitleBarHelperProvider;
    this.mToolBarHelperProvider = mToolBarHelperProvider;
    this.mFlowSessionProvider = mFlowSessionProvider;
    this.mGalleryDialogLauncherProvider = mGalleryDialogLauncherProvider;
    this.mLocaleHelperProvider = mLocaleHelperProvider;
    this.mQualityHelperProvider = mQualityHelperProvider;
    this.mAutoRestarterProvider = mAutoRestarterProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mPageFlowNavigatorProvider = mPageFlowNavigatorProvider;
    this.mPageFlowVerifierProvider = mPageFlowVerifierProvider;
    this.mBlockNavigationPathProvider = mBlockNavigationPathProvider;
    this.mPageFlowSessionProvider = mPageFlowSessionProvider;
    this.mPageFlowQualityHelperProvider = mPageFlowQualityHelperProvider;
    this.mPageFlowAutoRestarterProvider = mPageFlowAutoRestarterProvider;
  }

  /**
   * The parameter order must match the constructor exactly. Several parameters share a type, such
   * as the two Provider<FlowSession> arguments, so swapping them still compiles and silently feeds
   * the wrong field.
   */
  public static MembersInjector<PageFlowActivity> create(
      Provider<PageFlowNavigator> mNavigatorProvider,
      Provider<FlowTitleBarHelper> mTitleBarHelperProvider,
      Provider<FlowToolBarHelper> mToolBarHelperProvider,
      Provider<FlowSession> mFlowSessionProvider,
      Provider<ImageGalleryDialog.Launcher> mGalleryDialogLauncherProvider,
      Provider<LocaleHelper> mLocaleHelperProvider,
      Provider<QualityHelper> mQualityHelperProvider,
      Provider<AutoRestarter> mAutoRestarterProvider,
      Provider<Handler> mHandlerProvider,
      Provider<PageFlowNavigator> mPageFlowNavigatorProvider,
      Provider<PageFlowVerifier> mPageFlowVerifierProvider,
      Provider<BlockNavigationPath> mBlockNavigationPathProvider,
      Provider<FlowSession> mPageFlowSessionProvider,
      Provider<QualityHelper> mPageFlowQualityHelperProvider,
      Provider<AutoRestarter> mPageFlowAutoRestarterProvider) {
    return new PageFlowActivity_MembersInjector(
        mNavigatorProvider, 
        mTitleBarHelperProvider, 
        mToolBarHelperProvider, 
        mFlowSessionProvider, 
        mGalleryDialogLauncherProvider, 
        mLocaleHelperProvider, 
        mQualityHelperProvider, 
        mAutoRestarterProvider, 
        mHandlerProvider, 
        mPageFlowNavigatorProvider, 
        mPageFlowVerifierProvider, 
        mBlockNavigationPathProvider, 
        mPageFlowSessionProvider, 
        mPageFlowQualityHelperProvider, 
        mPageFlowAutoRestarterProvider);
  }

  @Override
  public void injectMembers(PageFlowActivity instance) {
    // Base members come first, through FlowActivity_MembersInjector's static setters.
    FlowActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    FlowActivity_MembersInjector.injectMTitleBarHelper(instance, mTitleBarHelperProvider.get());
    FlowActivity_MembersInjector.injectMToolBarHelper(instance, mToolBarHelperProvider.get());
    FlowActivity_MembersInjector.injectMFlowSession(instance, mFlowSessionProvider.get());
    FlowActivity_MembersInjector.injectMGalleryDialogLauncher(
        instance, mGalleryDialogLauncherProvider.get());
    FlowActivity_MembersInjector.injectMLocaleHelper(instance, mLocaleHelperProvider.get());
    FlowActivity_MembersInjector.injectMQualityHelper(instance, mQualityHelperProvider.get());
    FlowActivity_MembersInjector.injectMAutoRestarter(instance, mAutoRestarterProvider.get());
    FlowActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    // Each get() here is a separate call from the base-class calls above, even for the same type.
    injectMNavigator(instance, mPageFlowNavigatorProvider.get());
    injectMVerifier(instance, mPageFlowVerifierProvider.get());
    injectMBlockNavigationPath(instance, mBlockNavigationPathProvider.get());
    injectMFlowSession(instance, mPageFlowSessionProvider.get());
    injectMQualityHelper(instance, mPageFlowQualityHelperProvider.get());
    injectMAutoRestarter(instance, mPageFlowAutoRestarterProvider.get());
  }

  /**
   * A plain field write. It needs the field to be visible from this package, which mNavigator is,
   * having no access modifier.
   */
  public static void injectMNavigator(PageFlowActivity instance, PageFlowNavigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  /**
   * Takes Object and casts on assignment, so a value of another type fails with ClassCastException
   * during injection.
   */
  public static void injectMVerifier(PageFlowActivity instance, Object mVerifier) {
    instance.mVerifier = (PageFlowVerifier) mVerifier;
  }

  public static void injectMBlockNavigationPath(PageFlowActivity instance,
      Object mBlockNavigationPath) {
    // Same cast pattern as the verifier setter: the argument is typed Object and cast to
    // BlockNavigationPath here.
    instance.mBlockNavigationPath = (BlockNavigationPath) mBlockNavigationPath;
  }

  public static void injectMFlowSession(PageFlowActivity instance, FlowSession mFlowSession) {
    instance.mFlowSession = mFlowSession;
  }

  public static void injectMQualityHelper(PageFlowActivity instance,
      QualityHelper mQualityHelper) {
    instance.mQualityHelper = mQualityHelper;
  }

  public static void injectMAutoRestarter(PageFlowActivity instance,
      AutoRestarter mAutoRestarter) {
    instance.mAutoRestarter = mAutoRestarter;
  }
}
