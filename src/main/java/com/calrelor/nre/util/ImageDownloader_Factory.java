/*
 * Builds an ImageDownloader and then fills its Context field through the members injector, so
 * every instance returned by get() has mContext set. newInstance() on its own returns an instance
 * without a context.
 */
package com.calrelor.nre.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageDownloader_Factory implements Factory<ImageDownloader> {
  private final Provider<Context> mContextProvider;

  public ImageDownloader_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public ImageDownloader get() {
    ImageDownloader instance = newInstance();
    ImageDownloader_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static ImageDownloader_Factory create(Provider<Context> mContextProvider) {
    return new ImageDownloader_Factory(mContextProvider);
  }

  public static ImageDownloader newInstance() {
    return new ImageDownloader();
  }
}
