/*
 * Creates CoreExtBootstrap instances by calling the empty constructor and then setting the
 * NreBootstrap and PageQuestionTracker fields from two providers. The tracker goes through a
 * setter that takes Object and casts it back, because PageQuestionTracker is package-private.
 * Every get queries both providers again.
 */
package com.calrelor.coreext.system;

import com.calrelor.nre.system.NreBootstrap;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreExtBootstrap_Factory implements Factory<CoreExtBootstrap> {
  private final Provider<NreBootstrap> mNreBootstrapProvider;

  private final Provider<PageQuestionTracker> mPageQuestionTrackerProvider;

  public CoreExtBootstrap_Factory(
      Provider<NreBootstrap> mNreBootstrapProvider,
      Provider<PageQuestionTracker> mPageQuestionTrackerProvider) {
    this.mNreBootstrapProvider = mNreBootstrapProvider;
    this.mPageQuestionTrackerProvider = mPageQuestionTrackerProvider;
  }

  @Override
  public CoreExtBootstrap get() {
    // getEntries dereferences both fields, so it must not run on an instance from newInstance
    // until the two setters below have been applied.
    CoreExtBootstrap instance = newInstance();
    CoreExtBootstrap_MembersInjector.injectMNreBootstrap(instance, mNreBootstrapProvider.get());
    CoreExtBootstrap_MembersInjector.injectMPageQuestionTracker(
        instance, mPageQuestionTrackerProvider.get());
    return instance;
  }

  public static CoreExtBootstrap_Factory create(
      Provider<NreBootstrap> mNreBootstrapProvider,
      Provider<PageQuestionTracker> mPageQuestionTrackerProvider) {
    return new CoreExtBootstrap_Factory(mNreBootstrapProvider, mPageQuestionTrackerProvider);
  }

  public static CoreExtBootstrap newInstance() {
    return new CoreExtBootstrap();
  }
}
