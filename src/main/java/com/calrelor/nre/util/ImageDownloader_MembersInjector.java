/*
 * Writes a Context, taken from the Provider held since construction, into an existing
 * ImageDownloader's mContext field. injectMContext is static, so ImageDownloader_Factory.get can
 * set the field without creating an injector.
 */
package com.calrelor.nre.util;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageDownloader_MembersInjector implements MembersInjector<ImageDownloader> {
  private final Provider<Context> mContextProvider;

  public ImageDownloader_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<ImageDownloader> create(Provider<Context> mContextProvider) {
    return new ImageDownloader_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(ImageDownloader instance) {
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMContext(ImageDownloader instance, Context mContext) {
    instance.mContext = mContext;
  }
}
