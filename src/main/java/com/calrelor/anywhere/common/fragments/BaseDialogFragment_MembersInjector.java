/*
 * Sets BaseDialogFragment's context and typefaces fields, either both through injectMembers from
 * the two stored providers or one at a time through the static setters.
 */
package com.calrelor.anywhere.common.fragments;

import android.content.Context;

import com.calrelor.nre.fonts.Typefaces;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<Context> mContextProvider;

  private final Provider<Typefaces> mTypefacesProvider;

  public BaseDialogFragment_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<Typefaces> mTypefacesProvider) {
    this.mContextProvider = mContextProvider;
    this.mTypefacesProvider = mTypefacesProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<Context> mContextProvider,
      Provider<Typefaces> mTypefacesProvider) {
    return new BaseDialogFragment_MembersInjector(mContextProvider, mTypefacesProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // Each call takes fresh values from the providers. The two fields are independent, so the
    // order of these assignments does not matter.
    injectMContext(instance, mContextProvider.get());
    injectMTypefaces(instance, mTypefacesProvider.get());
  }

  public static void injectMContext(BaseDialogFragment instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMTypefaces(BaseDialogFragment instance, Typefaces mTypefaces) {
    instance.mTypefaces = mTypefaces;
  }
}
