/*
 * Injects the two fields of a CoreExtBootstrap that already exists. injectMembers takes one value
 * from each provider and passes it to the static setters, which the factory also calls. The
 * NreBootstrap setter is typed, while the PageQuestionTracker setter accepts Object and casts it,
 * so a wrong argument fails with ClassCastException only when the setter is called.
 */
package com.calrelor.coreext.system;

import com.calrelor.nre.system.NreBootstrap;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoreExtBootstrap_MembersInjector implements MembersInjector<CoreExtBootstrap> {
  private final Provider<NreBootstrap> mNreBootstrapProvider;

  private final Provider<PageQuestionTracker> mPageQuestionTrackerProvider;

  public CoreExtBootstrap_MembersInjector(
      Provider<NreBootstrap> mNreBootstrapProvider,
      Provider<PageQuestionTracker> mPageQuestionTrackerProvider) {
    this.mNreBootstrapProvider = mNreBootstrapProvider;
    this.mPageQuestionTrackerProvider = mPageQuestionTrackerProvider;
  }

  public static MembersInjector<CoreExtBootstrap> create(
      Provider<NreBootstrap> mNreBootstrapProvider,
      Provider<PageQuestionTracker> mPageQuestionTrackerProvider) {
    return new CoreExtBootstrap_MembersInjector(mNreBootstrapProvider, mPageQuestionTrackerProvider);
  }

  @Override
  public void injectMembers(CoreExtBootstrap instance) {
    // NreBootstrap is set before the tracker, and neither setter depends on the other.
    injectMNreBootstrap(instance, mNreBootstrapProvider.get());
    injectMPageQuestionTracker(instance, mPageQuestionTrackerProvider.get());
  }

  public static void injectMNreBootstrap(CoreExtBootstrap instance, NreBootstrap mNreBootstrap) {
    instance.mNreBootstrap = mNreBootstrap;
  }

  public static void injectMPageQuestionTracker(
      CoreExtBootstrap instance, Object mPageQuestionTracker) {
    // This cast is the only type check on the argument.
    instance.mPageQuestionTracker = (PageQuestionTracker) mPageQuestionTracker;
  }
}
