/*
 * Sets ImageTagParser.tagMatcher on an instance that already exists. injectMembers asks the
 * provider once per call, and the static injectTagMatcher lets the factory set the field with a
 * value it already holds.
 */
package com.calrelor.nre.util;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageTagParser_MembersInjector implements MembersInjector<ImageTagParser> {
  private final Provider<TagMatcher> tagMatcherProvider;

  public ImageTagParser_MembersInjector(Provider<TagMatcher> tagMatcherProvider) {
    this.tagMatcherProvider = tagMatcherProvider;
  }

  public static MembersInjector<ImageTagParser> create(Provider<TagMatcher> tagMatcherProvider) {
    return new ImageTagParser_MembersInjector(tagMatcherProvider);
  }

  @Override
  public void injectMembers(ImageTagParser instance) {
    injectTagMatcher(instance, tagMatcherProvider.get());
  }

  public static void injectTagMatcher(ImageTagParser instance, TagMatcher tagMatcher) {
    instance.tagMatcher = tagMatcher;
  }
}
