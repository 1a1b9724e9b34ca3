/*
 * Assigns the four package-visible injected fields of a PageFlowNavigator. injectMembers takes one
 * value from each provider and hands it to a static setter per field, in the order locale helper,
 * checkroom, context helper, flow agent controller. The factory calls the same static setters
 * after construction, so both paths write the fields identically.
 */
package com.calrelor.nre.ui.navigator;

import com.calrelor.nre.ui.activity.FlowAgentController;
import com.calrelor.nre.ui.activity.LocaleHelper;
import com.calrelor.nre.util.Checkroom;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageFlowNavigator_MembersInjector implements MembersInjector<PageFlowNavigator> {
  private final Provider<LocaleHelper> mLocaleHelperProvider;

  private final Provider<Checkroom> mCheckroomProvider;

  private final Provider<ContextHelper> mContextHelperProvider;

  private final Provider<FlowAgentController> mFlowAgentControllerProvider;

  public PageFlowNavigator_MembersInjector(
      Provider<LocaleHelper> mLocaleHelperProvider,
      Provider<Checkroom> mCheckroomProvider,
      Provider<ContextHelper> mContextHelperProvider,
      Provider<FlowAgentController> mFlowAgentControllerProvider) {
    this.mLocaleHelperProvider = mLocaleHelperProvider;
    this.mCheckroomProvider = mCheckroomProvider;
    this.mContextHelperProvider = mContextHelperProvider;
    this.mFlowAgentControllerProvider = mFlowAgentControllerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the same four providers.
   */
  public static MembersInjector<PageFlowNavigator> create(
      Provider<LocaleHelper> mLocaleHelperProvider,
      Provider<Checkroom> mCheckroomProvider,
      Provider<ContextHelper> mContextHelperProvider,
      Provider<FlowAgentController> mFlowAgentControllerProvider) {
    return new PageFlowNavigator_MembersInjector(mLocaleHelperProvider, mCheckroomProvider, mContextHelperProvider, mFlowAgentControllerProvider);
  }

  @Override
  public void injectMembers(PageFlowNavigator instance) {
    injectMLocaleHelper(instance, mLocaleHelperProvider.get());
    injectMCheckroom(instance, mCheckroomProvider.get());
    injectMContextHelper(instance, mContextHelperProvider.get());
    injectMFlowAgentController(instance, mFlowAgentControllerProvider.get());
  }

  public static void injectMLocaleHelper(PageFlowNavigator instance,
      LocaleHelper mLocaleHelper) {
    instance.mLocaleHelper = mLocaleHelper;
  }

  public static void injectMCheckroom(PageFlowNavigator instance,
      Checkroom mCheckroom) {
    instance.mCheckroom = mCheckroom;
  }

  /**
   * The parameter is typed Object and cast here, so an argument that is not a ContextHelper throws
   * ClassCastException at this call.
   */
  public static void injectMContextHelper(PageFlowNavigator instance,
      Object mContextHelper) {
    instance.mContextHelper = (ContextHelper) mContextHelper;
  }

  public static void injectMFlowAgentController(PageFlowNavigator instance,
      FlowAgentController mFlowAgentController) {
    instance.mFlowAgentController = mFlowAgentController;
  }
}
