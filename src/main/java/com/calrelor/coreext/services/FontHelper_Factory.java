package com.calrelor.coreext.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new FontHelper from the provider's Context on every get(); the component wraps it in
 * DoubleCheck to keep one.
 */
public final class FontHelper_Factory implements Factory<FontHelper> {
  private final Provider<Context> contextProvider;

  public FontHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FontHelper get() {
    return newInstance(contextProvider.get());
  }

  public static FontHelper_Factory create(Provider<Context> contextProvider) {
    return new FontHelper_Factory(contextProvider);
  }

  public static FontHelper newInstance(Context context) {
    return new FontHelper(context);
  }
}
