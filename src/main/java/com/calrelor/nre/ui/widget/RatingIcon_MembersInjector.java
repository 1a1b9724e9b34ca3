/*
 * Sets a RatingIcon's IconFont field from a provider: injectMembers takes a value from the
 * provider on each call and hands it to the static setter, which writes the field directly, so the
 * field must stay non-private.
 */
package com.calrelor.nre.ui.widget;

import com.calrelor.nre.fonts.IconFont;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingIcon_MembersInjector implements MembersInjector<RatingIcon> {
  private final Provider<IconFont> mIconFontProvider;

  public RatingIcon_MembersInjector(Provider<IconFont> mIconFontProvider) {
    this.mIconFontProvider = mIconFontProvider;
  }

  public static MembersInjector<RatingIcon> create(Provider<IconFont> mIconFontProvider) {
    return new RatingIcon_MembersInjector(mIconFontProvider);
  }

  @Override
  public void injectMembers(RatingIcon instance) {
    injectMIconFont(instance, mIconFontProvider.get());
  }

  public static void injectMIconFont(RatingIcon instance, IconFont mIconFont) {
    instance.mIconFont = mIconFont;
  }
}
