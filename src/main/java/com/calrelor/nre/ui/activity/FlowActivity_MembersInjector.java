/*
 * Fills the injected fields of a FlowActivity from nine providers given at construction.
 * injectMembers takes one value from each provider and assigns it through static setters that
 * write straight into the activity's fields. FlowActivity.onCreate relies on this having run
 * through inject() before it uses the navigator or any helper.
 */
package com.calrelor.nre.ui.activity;

import android.os.Handler;

import com.calrelor.nre.ui.navigator.PageFlowNavigator;
import com.calrelor.nre.ui.view.ImageGalleryDialog;
import com.calrelor.nre.util.AutoRestarter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlowActivity_MembersInjector implements MembersInjector<FlowActivity> {
  /**
   * Each provider is asked once per injectMembers call, so whether the same object is shared
   * depends on how the provider is bound.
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

  public FlowActivity_MembersInjector(
      Provider<PageFlowNavigator> mNavigatorProvider,
      Provider<FlowTitleBarHelper> mTitleBarHelperProvider,
      Provider<FlowToolBarHelper> mToolBarHelperProvider,
      Provider<FlowSession> mFlowSessionProvider,
      Provider<ImageGalleryDialog.Launcher> mGalleryDialogLauncherProvider,
      Provider<LocaleHelper> mLocaleHelperProvider,
      Provider<QualityHelper> mQualityHelperProvider,
      Provider<AutoRestarter> mAutoRestarterProvider,
      Provider<Handler> mHandlerProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mTitleBarHelperProvider = mTitleBarHelperProvider;
    this.mToolBarHelperProvider = mToolBarHelperProvider;
    this.mFlowSessionProvider = mFlowSessionProvider;
    this.mGalleryDialogLauncherProvider = mGalleryDialogLauncherProvider;
    this.mLocaleHelperProvider = mLocaleHelperProvider;
    this.mQualityHelperProvider = mQualityHelperProvider;
    this.mAutoRestarterProvider = mAutoRestarterProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  /**
   * Builds a new injector with the same nine providers, in the same order as the constructor.
   */
  public static MembersInjector<FlowActivity> create(
      Provider<PageFlowNavigator> mNavigatorProvider,
      Provider<FlowTitleBarHelper> mTitleBarHelperProvider,
      Provider<FlowToolBarHelper> mToolBarHelperProvider,
      Provider<FlowSession> mFlowSessionProvider,
      Provider<ImageGalleryDialog.Launcher> mGalleryDialogLauncherProvider,
      Provider<LocaleHelper> mLocaleHelperProvider,
      Provider<QualityHelper> mQualityHelperProvider,
      Provider<AutoRestarter> mAutoRestarterProvider,
      Provider<Handler> mHandlerProvider) {
    return new FlowActivity_MembersInjector(
        mNavigatorProvider,
        mTitleBarHelperProvider,
        mToolBarHelperProvider,
        mFlowSessionProvider,
        mGalleryDialogLauncherProvider,
        mLocaleHelperProvider,
        mQualityHelperProvider,
        mAutoRestarterProvider,
        mHandlerProvider);
  }

  /**
   * The fields are filled in a fixed order, but none of the setters reads another field, so the
   * order has no effect on the result.
   */
  @Override
  public void injectMembers(FlowActivity instance) {
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMTitleBarHelper(instance, mTitleBarHelperProvider.get());
    injectMToolBarHelper(instance, mToolBarHelperProvider.get());
    injectMFlowSession(instance, mFlowSessionProvider.get());
    injectMGalleryDialogLauncher(instance, mGalleryDialogLauncherProvider.get());
    injectMLocaleHelper(instance, mLocaleHelperProvider.get());
    injectMQualityHelper(instance, mQualityHelperProvider.get());
    injectMAutoRestarter(instance, mAutoRestarterProvider.get());
    injectMHandler(instance, mHandlerProvider.get());
  }

  /**
   * The static setters overwrite the field with whatever is passed, including null, without any
   * check.
   */
  public static void injectMNavigator(FlowActivity instance, PageFlowNavigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  /**
   * The parameter is typed as Object and cast, so passing anything other than a FlowTitleBarHelper
   * throws ClassCastException here.
   */
  public static void injectMTitleBarHelper(FlowActivity instance, Object mTitleBarHelper) {
    instance.mTitleBarHelper = (FlowTitleBarHelper) mTitleBarHelper;
  }

  /**
   * Same pattern as the title bar setter: the value is cast to FlowToolBarHelper when it is
   * assigned.
   */
  public static void injectMToolBarHelper(FlowActivity instance, Object mToolBarHelper) {
    instance.mToolBarHelper = (FlowToolBarHelper) mToolBarHelper;
  }

  public static void injectMFlowSession(FlowActivity instance, FlowSession mFlowSession) {
    instance.mFlowSession = mFlowSession;
  }

  public static void injectMGalleryDialogLauncher(
      FlowActivity instance, ImageGalleryDialog.Launcher mGalleryDialogLauncher) {
    instance.mGalleryDialogLauncher = mGalleryDialogLauncher;
  }

  public static void injectMLocaleHelper(FlowActivity instance, LocaleHelper mLocaleHelper) {
    instance.mLocaleHelper = mLocaleHelper;
  }

  public static void injectMQualityHelper(FlowActivity instance, QualityHelper mQualityHelper) {
    instance.mQualityHelper = mQualityHelper;
  }

  public static void injectMAutoRestarter(FlowActivity instance, AutoRestarter mAutoRestarter) {
    instance.mAutoRestarter = mAutoRestarter;
  }

  public static void injectMHandler(FlowActivity instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }
}
