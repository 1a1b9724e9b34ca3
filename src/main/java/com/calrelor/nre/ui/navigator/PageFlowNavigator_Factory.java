/*
 * Builds PageFlowNavigator instances for dependency injection. get() calls the no-argument
 * constructor, then fills its four injected fields through the static members-injector setters.
 * Each get() asks every provider once, so whether instances share helpers depends on how the
 * providers are scoped.
 */
package com.calrelor.nre.ui.navigator;

import com.calrelor.nre.ui.activity.FlowAgentController;
import com.calrelor.nre.ui.activity.LocaleHelper;
import com.calrelor.nre.util.Checkroom;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageFlowNavigator_Factory implements Factory<PageFlowNavigator> {
  private final Provider<LocaleHelper> mLocaleHelperProvider;

  private final Provider<Checkroom> mCheckroomProvider;

  private final Provider<ContextHelper> mContextHelperProvider;

  private final Provider<FlowAgentController> mFlowAgentControllerProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public PageFlowNavigator_Factory(
      Provider<LocaleHelper> mLocaleHelperProvider,
      Provider<Checkroom> mCheckroomProvider,
      Provider<ContextHelper> mContextHelperProvider,
      Provider<FlowAgentController> mFlowAgentControllerProvider) {
    this.mLocaleHelperProvider = mLocaleHelperProvider;
    this.mCheckroomProvider = mCheckroomProvider;
    this.mContextHelperProvider = mContextHelperProvider;
    this.mFlowAgentControllerProvider = mFlowAgentControllerProvider;
  }

  @Override
  public PageFlowNavigator get() {
    // Fields are assigned after construction, so the constructor must not rely on them.
    PageFlowNavigator instance = newInstance();
    PageFlowNavigator_MembersInjector.injectMLocaleHelper(instance, mLocaleHelperProvider.get());
    PageFlowNavigator_MembersInjector.injectMCheckroom(instance, mCheckroomProvider.get());
    PageFlowNavigator_MembersInjector.injectMContextHelper(instance, mContextHelperProvider.get());
    PageFlowNavigator_MembersInjector.injectMFlowAgentController(instance, mFlowAgentControllerProvider.get());
    return instance;
  }

  public static PageFlowNavigator_Factory create(
      Provider<LocaleHelper> mLocaleHelperProvider,
      Provider<Checkroom> mCheckroomProvider,
      Provider<ContextHelper> mContextHelperProvider,
      Provider<FlowAgentController> mFlowAgentControllerProvider) {
    return new PageFlowNavigator_Factory(mLocaleHelperProvider, mCheckroomProvider, mContextHelperProvider, mFlowAgentControllerProvider);
  }

  /**
   * Constructs without injection; the four injected fields stay null until set.
   */
  public static PageFlowNavigator newInstance() {
    return new PageFlowNavigator();
  }
}
