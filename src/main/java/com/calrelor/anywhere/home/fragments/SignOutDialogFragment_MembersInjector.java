/*
 * Sets the injected fields of a SignOutDialogFragment for Dagger. The context and one Typefaces
 * value go to the fields declared by BaseDialogFragment through
 * BaseDialogFragment_MembersInjector, then a second Typefaces provider fills the fragment's own
 * mTypefaces field, which onCheckedChanged uses to style the confirm button.
 */
package com.calrelor.anywhere.home.fragments;

import android.content.Context;

import com.calrelor.anywhere.common.fragments.BaseDialogFragment_MembersInjector;
import com.calrelor.nre.fonts.Typefaces;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class SignOutDialogFragment_MembersInjector
        implements MembersInjector<SignOutDialogFragment> {
    private final Provider<Context> mContextProvider;
    private final Provider<Typefaces> mTypefacesProvider;
    /**
     * Separate from mTypefacesProvider; it feeds only the subclass field.
     */
    private final Provider<Typefaces> mSignOutTypefacesProvider;

    public SignOutDialogFragment_MembersInjector(
            Provider<Context> mContextProvider,
            Provider<Typefaces> mTypefacesProvider,
            Provider<Typefaces> mSignOutTypefacesProvider) {
        this.mContextProvider = mContextProvider;
        this.mTypefacesProvider = mTypefacesProvider;
        this.mSignOutTypefacesProvider = mSignOutTypefacesProvider;
    }

    public static MembersInjector<SignOutDialogFragment> create(
            Provider<Context> mContextProvider,
            Provider<Typefaces> mTypefacesProvider,
            Provider<Typefaces> mSignOutTypefacesProvider) {
        return new SignOutDialogFragment_MembersInjector(
                mContextProvider, mTypefacesProvider, mSignOutTypefacesProvider);
    }

    @Override
    public void injectMembers(SignOutDialogFragment instance) {
        BaseDialogFragment_MembersInjector.injectMContext(instance, mContextProvider.get());
        BaseDialogFragment_MembersInjector.injectMTypefaces(instance, mTypefacesProvider.get());
        // Runs after the base-class fields, so the subclass field is set last.
        injectMTypefaces(instance, mSignOutTypefacesProvider.get());
    }

    public static void injectMTypefaces(SignOutDialogFragment instance, Typefaces mTypefaces) {
        instance.mTypefaces = mTypefaces;
    }
}
