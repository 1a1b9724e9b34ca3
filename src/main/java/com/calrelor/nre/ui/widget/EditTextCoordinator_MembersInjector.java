package com.calrelor.nre.ui.widget;

import com.calrelor.nre.ui.activity.FlowContainer;
import com.calrelor.nre.ui.activity.QualityHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the FlowContainer and QualityHelper fields on an EditTextCoordinator that already exists,
 * taking one instance from each provider per injectMembers call. The static methods assign the
 * package-visible fields directly and are also called by EditTextCoordinator_Factory, so both
 * paths inject the fields the same way. Both fields must be set before any edit text is added,
 * because appending reads the flow's paste setting.
 */
public final class EditTextCoordinator_MembersInjector implements MembersInjector<EditTextCoordinator> {
  private final Provider<FlowContainer> flowContainerProvider;

  private final Provider<QualityHelper> mQualityHelperProvider;

  public EditTextCoordinator_MembersInjector(Provider<FlowContainer> flowContainerProvider,
      Provider<QualityHelper> mQualityHelperProvider) {
    this.flowContainerProvider = flowContainerProvider;
    this.mQualityHelperProvider = mQualityHelperProvider;
  }

  public static MembersInjector<EditTextCoordinator> create(
      Provider<FlowContainer> flowContainerProvider, Provider<QualityHelper> mQualityHelperProvider) {
    return new EditTextCoordinator_MembersInjector(flowContainerProvider, mQualityHelperProvider);
  }

  @Override
  public void injectMembers(EditTextCoordinator instance) {
    injectFlowContainer(instance, flowContainerProvider.get());
    injectMQualityHelper(instance, mQualityHelperProvider.get());
  }

  public static void injectFlowContainer(EditTextCoordinator instance,
      FlowContainer flowContainer) {
    instance.flowContainer = flowContainer;
  }

  public static void injectMQualityHelper(EditTextCoordinator instance,
      QualityHelper mQualityHelper) {
    instance.mQualityHelper = mQualityHelper;
  }
}
