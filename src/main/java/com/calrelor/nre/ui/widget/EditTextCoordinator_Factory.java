/*
 * A Dagger Factory that builds an EditTextCoordinator. get() creates a new instance with
 * newInstance and then sets its FlowContainer and QualityHelper fields from the providers, using
 * the static methods of EditTextCoordinator_MembersInjector. Each get() call returns a new
 * coordinator unless a scope outside this class caches it. The fields are set after construction,
 * so the constructor must not use them.
 */
package com.calrelor.nre.ui.widget;

import com.calrelor.nre.ui.activity.FlowContainer;
import com.calrelor.nre.ui.activity.QualityHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditTextCoordinator_Factory implements Factory<EditTextCoordinator> {
  private final Provider<FlowContainer> flowContainerProvider;

  private final Provider<QualityHelper> mQualityHelperProvider;

  public EditTextCoordinator_Factory(Provider<FlowContainer> flowContainerProvider,
      Provider<QualityHelper> mQualityHelperProvider) {
    this.flowContainerProvider = flowContainerProvider;
    this.mQualityHelperProvider = mQualityHelperProvider;
  }

  @Override
  public EditTextCoordinator get() {
    EditTextCoordinator instance = newInstance();
    EditTextCoordinator_MembersInjector.injectFlowContainer(instance, flowContainerProvider.get());
    EditTextCoordinator_MembersInjector.injectMQualityHelper(instance, mQualityHelperProvider.get());
    return instance;
  }

  public static EditTextCoordinator_Factory create(Provider<FlowContainer> flowContainerProvider,
      Provider<QualityHelper> mQualityHelperProvider) {
    return new EditTextCoordinator_Factory(flowContainerProvider, mQualityHelperProvider);
  }

  public static EditTextCoordinator newInstance() {
    return new EditTextCoordinator();
  }
}
