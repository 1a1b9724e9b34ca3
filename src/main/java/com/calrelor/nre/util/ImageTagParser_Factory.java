/*
 * Factory for ImageTagParser. get() builds one with the no-argument constructor and then sets
 * tagMatcher through the members injector. It takes a fresh value from the provider on every call.
 */
package com.calrelor.nre.util;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageTagParser_Factory implements Factory<ImageTagParser> {
  private final Provider<TagMatcher> tagMatcherProvider;

  public ImageTagParser_Factory(Provider<TagMatcher> tagMatcherProvider) {
    this.tagMatcherProvider = tagMatcherProvider;
  }

  @Override
  public ImageTagParser get() {
    // tagMatcher stays unset until the next line runs.
    ImageTagParser instance = newInstance();
    ImageTagParser_MembersInjector.injectTagMatcher(instance, tagMatcherProvider.get());
    return instance;
  }

  public static ImageTagParser_Factory create(Provider<TagMatcher> tagMatcherProvider) {
    return new ImageTagParser_Factory(tagMatcherProvider);
  }

  public static ImageTagParser newInstance() {
    return new ImageTagParser();
  }
}
