/*
 * Supplies SurveyDownloaderMerger instances: create returns one shared factory kept in a lazily
 * loaded holder class, while get and newInstance build a new merger on every call.
 */
package com.calrelor.anywhere.repository;

import dagger.internal.Factory;

public final class SurveyDownloaderMerger_Factory implements Factory<SurveyDownloaderMerger> {
  @Override
  public SurveyDownloaderMerger get() {
    return newInstance();
  }

  public static SurveyDownloaderMerger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SurveyDownloaderMerger newInstance() {
    return new SurveyDownloaderMerger();
  }

  private static final class InstanceHolder {
    private static final SurveyDownloaderMerger_Factory INSTANCE = new SurveyDownloaderMerger_Factory();
  }
}
