/*
 * Sets the Context and Typefaces fields of an UploadResponsesDialogFragment from three providers.
 * It fills the base dialog fragment's fields first and then the fragment's own mContext.
 */
package com.calrelor.anywhere.home.fragments;

import android.content.Context;

import com.calrelor.anywhere.common.fragments.BaseDialogFragment_MembersInjector;
import com.calrelor.nre.fonts.Typefaces;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadResponsesDialogFragment_MembersInjector implements MembersInjector<UploadResponsesDialogFragment> {
  private final Provider<Context> mContextProvider;

  private final Provider<Typefaces> mTypefacesProvider;

  /**
   * A second Context provider is needed because the fragment declares its own mContext besides the
   * one the base injector fills. The two are resolved separately and need not be the same
   * instance.
   */
  private final Provider<Context> mContextProvider2;

  public UploadResponsesDialogFragment_MembersInjector(Provider<Context> mContextProvider,
      Provider<Typefaces> mTypefacesProvider, Provider<Context> mContextProvider2) {
    this.mContextProvider = mContextProvider;
    this.mTypefacesProvider = mTypefacesProvider;
    this.mContextProvider2 = mContextProvider2;
  }

  public static MembersInjector<UploadResponsesDialogFragment> create(
      Provider<Context> mContextProvider, Provider<Typefaces> mTypefacesProvider,
      Provider<Context> mContextProvider2) {
    return new UploadResponsesDialogFragment_MembersInjector(mContextProvider, mTypefacesProvider, mContextProvider2);
  }

  @Override
  public void injectMembers(UploadResponsesDialogFragment instance) {
    BaseDialogFragment_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseDialogFragment_MembersInjector.injectMTypefaces(instance, mTypefacesProvider.get());
    injectMContext(instance, mContextProvider2.get());
  }

  /**
   * Static, so the subclass field can be set on its own; it writes only the mContext declared in
   * UploadResponsesDialogFragment.
   */
  public static void injectMContext(UploadResponsesDialogFragment instance, Context mContext) {
    instance.mContext = mContext;
  }
}
