/*
 * Dagger members injector for CollectorsDialogFragment. injectMembers fills the base fragment's
 * context and typefaces first, then the subclass's own mTypefaces field from a separate provider.
 */
package com.calrelor.anywhere.home.fragments;

import android.content.Context;

import com.calrelor.anywhere.common.fragments.BaseDialogFragment_MembersInjector;
import com.calrelor.nre.fonts.Typefaces;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectorsDialogFragment_MembersInjector
    implements MembersInjector<CollectorsDialogFragment> {
  private final Provider<Context> mContextProvider;

  private final Provider<Typefaces> mTypefacesProvider;

  /**
   * A separate provider for the subclass's mTypefaces field, distinct from the one that fills the
   * base class's field.
   */
  private final Provider<Typefaces> typefacesProvider;

  public CollectorsDialogFragment_MembersInjector(Provider<Context> mContextProvider,
      Provider<Typefaces> mTypefacesProvider, Provider<Typefaces> typefacesProvider) {
    this.mContextProvider = mContextProvider;
    this.mTypefacesProvider = mTypefacesProvider;
    this.typefacesProvider = typefacesProvider;
  }

  public static MembersInjector<CollectorsDialogFragment> create(
      Provider<Context> mContextProvider, Provider<Typefaces> mTypefacesProvider,
      Provider<Typefaces> typefacesProvider) {
    // Static factory that does the same as the constructor, keeping the three providers in the
    // same order.
    return new CollectorsDialogFragment_MembersInjector(mContextProvider, mTypefacesProvider, typefacesProvider);
  }

  @Override
  public void injectMembers(CollectorsDialogFragment instance) {
    BaseDialogFragment_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseDialogFragment_MembersInjector.injectMTypefaces(instance, mTypefacesProvider.get());
    // Runs after the base class fields are filled, so the subclass field is set last.
    injectMTypefaces(instance, typefacesProvider.get());
  }

  /**
   * A static setter so other injection code can set only this field. It writes the package-private
   * field directly, which is why this class sits in the fragment's package.
   */
  public static void injectMTypefaces(CollectorsDialogFragment instance, Typefaces mTypefaces) {
    instance.mTypefaces = mTypefaces;
  }
}
