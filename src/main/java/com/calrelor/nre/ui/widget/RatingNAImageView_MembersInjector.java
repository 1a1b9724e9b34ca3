/*
 * Sets a RatingNAImageView's MatrixDrawable field from a provider: injectMembers takes one value
 * from the provider per call and the static setter writes it straight into the package-visible
 * field. That field must be set before the view's drawable getters run.
 */
package com.calrelor.nre.ui.widget;

import com.calrelor.nre.ui.theme.MatrixDrawable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingNAImageView_MembersInjector implements MembersInjector<RatingNAImageView> {
  private final Provider<MatrixDrawable> matrixDrawableProvider;

  public RatingNAImageView_MembersInjector(Provider<MatrixDrawable> matrixDrawableProvider) {
    this.matrixDrawableProvider = matrixDrawableProvider;
  }

  public static MembersInjector<RatingNAImageView> create(Provider<MatrixDrawable> matrixDrawableProvider) {
    return new RatingNAImageView_MembersInjector(matrixDrawableProvider);
  }

  @Override
  public void injectMembers(RatingNAImageView instance) {
    injectMatrixDrawable(instance, matrixDrawableProvider.get());
  }

  public static void injectMatrixDrawable(RatingNAImageView instance, MatrixDrawable matrixDrawable) {
    instance.matrixDrawable = matrixDrawable;
  }
}
