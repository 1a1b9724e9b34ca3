/*
 * Supplies TagMatcher instances to Dagger: create returns one shared factory, built on first use
 * by the holder class, while get and newInstance build a new TagMatcher on every call.
 */
package com.calrelor.nre.util;

import dagger.internal.Factory;

public final class TagMatcher_Factory implements Factory<TagMatcher> {
  @Override
  public TagMatcher get() {
    return newInstance();
  }

  public static TagMatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TagMatcher newInstance() {
    return new TagMatcher();
  }

  private static final class InstanceHolder {
    private static final TagMatcher_Factory INSTANCE = new TagMatcher_Factory();
  }
}
