/*
 * Injects the dependency fields of an AnywhereSmartUiTheme that already exists, for cases where
 * the object is not created by the factory. The constructor, or create(), stores eighteen
 * providers, and injectMembers() then passes values into the theme in a fixed order through the
 * static setters of SmartUiTheme_MembersInjector. Context, FlowContainer and ColorHelper are
 * resolved on the spot, and the text style builder is passed as its provider. The other fourteen
 * members are wrapped in DoubleCheck lazies. The sequence is the same as in
 * AnywhereSmartUiTheme_Factory.get().
 */
package com.calrelor.anywhere.application;

import android.content.Context;

import com.calrelor.nre.ui.activity.FlowContainer;
import com.calrelor.nre.ui.theme.CheckBoxDrawable;
import com.calrelor.nre.ui.theme.CheckDrawable;
import com.calrelor.nre.ui.theme.ChoiceBoxDrawable;
import com.calrelor.nre.ui.theme.ColorHelper;
import com.calrelor.nre.ui.theme.ContrastChecker;
import com.calrelor.nre.ui.theme.DateTimeDrawable;
import com.calrelor.nre.ui.theme.DropdownDrawable;
import com.calrelor.nre.ui.theme.ImageNotAvailableDrawables;
import com.calrelor.nre.ui.theme.InputTextDrawable;
import com.calrelor.nre.ui.theme.MatrixDrawable;
import com.calrelor.nre.ui.theme.MaxDiffPrevNextButtonDrawable;
import com.calrelor.nre.ui.theme.NPSDrawable;
import com.calrelor.nre.ui.theme.NextButtonDrawable;
import com.calrelor.nre.ui.theme.PrevButtonDrawable;
import com.calrelor.nre.ui.theme.SliderDrawable;
import com.calrelor.nre.ui.theme.SmartTextStyleBuilder;
import com.calrelor.nre.ui.theme.SmartUiTheme_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AnywhereSmartUiTheme_MembersInjector implements MembersInjector<AnywhereSmartUiTheme> {
  /**
   * Providers are kept for the injector's lifetime. One injector can be applied to many themes,
   * and each injectMembers() call draws from these same providers.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<FlowContainer> mFlowContainerProvider;

  private final Provider<CheckDrawable> mCheckDrawableProvider;

  private final Provider<ChoiceBoxDrawable> mChoiceBoxDrawableProvider;

  private final Provider<NextButtonDrawable> mNextButtonDrawableProvider;

  private final Provider<PrevButtonDrawable> mPrevButtonDrawableProvider;

  private final Provider<DropdownDrawable> mDropdownDrawableProvider;

  private final Provider<NPSDrawable> mNPSDrawableProvider;

  private final Provider<SliderDrawable> mSliderDrawableProvider;

  private final Provider<DateTimeDrawable> mDateTimeDrawableProvider;

  private final Provider<InputTextDrawable> mInputTextDrawableProvider;

  private final Provider<CheckBoxDrawable> mCheckboxDrawableProvider;

  private final Provider<MatrixDrawable> mMatrixDrawableProvider;

  private final Provider<ImageNotAvailableDrawables> mImageNotAvailableDrawablesProvider;

  private final Provider<SmartTextStyleBuilder> mSmartTextStyleBuilderProvider;

  private final Provider<ContrastChecker> mContrastCheckerProvider;

  private final Provider<ColorHelper> mColorHelperProvider;

  private final Provider<MaxDiffPrevNextButtonDrawable> mMaxDiffPrevNextButtonDrawableProvider;

  /**
   * Stores the providers without calling any of them. Nothing is resolved until injectMembers()
   * runs, so a provider that cannot yet supply a value does not fail here.
   */
  public AnywhereSmartUiTheme_MembersInjector(Provider<Context> mContextProvider,
      Provider<FlowContainer> mFlowContainerProvider,
      Provider<CheckDrawable> mCheckDrawableProvider,
      Provider<ChoiceBoxDrawable> mChoiceBoxDrawableProvider,
      Provider<NextButtonDrawable> mNextButtonDrawableProvider,
      Provider<PrevButtonDrawable> mPrevButtonDrawableProvider,
      Provider<DropdownDrawable> mDropdownDrawableProvider,
      Provider<NPSDrawable> mNPSDrawableProvider,
      Provider<SliderDrawable> mSliderDrawableProvider,
      Provider<DateTimeDrawable> mDateTimeDrawableProvider,
      Provider<InputTextDrawable> mInputTextDrawableProvider,
      Provider<CheckBoxDrawable> mCheckboxDrawableProvider,
      Provider<MatrixDrawable> mMatrixDrawableProvider,
      Provider<ImageNotAvailableDrawables> mImageNotAvailableDrawablesProvider,
      Provider<SmartTextStyleBuilder> mSmartTextStyleBuilderProvider,
      Provider<ContrastChecker> mContrastCheckerProvider,
      Provider<ColorHelper> mColorHelperProvider,
      Provider<MaxDiffPrevNextButtonDrawable> mMaxDiffPrevNextButtonDrawableProvider) {
    this.mContextProvider = mContextProvider;
    this.mFlowContainerProvider = mFlowContainerProvider;
    this.mCheckDrawableProvider = mCheckDrawableProvider;
    this.mChoiceBoxDrawableProvider = mChoiceBoxDrawableProvider;
    this.mNextButtonDrawableProvider = mNextButtonDrawableProvider;
    this.mPrevButtonDrawableProvider = mPrevButtonDrawableProvider;
    this.mDropdownDrawableProvider = mDropdownDrawableProvider;
    this.mNPSDrawableProvider = mNPSDrawableProvider;
    this.mSliderDrawableProvider = mSliderDrawableProvider;
    this.mDateTimeDrawableProvider = mDateTimeDrawableProvider;
    this.mInputTextDrawableProvider = mInputTextDrawableProvider;
    this.mCheckboxDrawableProvider = mCheckboxDrawableProvider;
    this.mMatrixDrawableProvider = mMatrixDrawableProvider;
    this.mImageNotAvailableDrawablesProvider = mImageNotAvailableDrawablesProvider;
    this.mSmartTextStyleBuilderProvider = mSmartTextStyleBuilderProvider;
    this.mContrastCheckerProvider = mContrastCheckerProvider;
    this.mColorHelperProvider = mColorHelperProvider;
    this.mMaxDiffPrevNextButtonDrawableProvider = mMaxDiffPrevNextButtonDrawableProvider;
  }

  /**
   * Returns the injector typed as the Dagger MembersInjector interface, so callers depend only on
   * that type. The argument order must match the constructor.
   */
  public static MembersInjector<AnywhereSmartUiTheme> create(
      Provider<Context> mContextProvider,
      Provider<FlowContainer> mFlowContainerProvider,
      Provider<CheckDrawable> mCheckDrawableProvider,
      Provider<ChoiceBoxDrawable> mChoiceBoxDrawableProvider,
      Provider<NextButtonDrawable> mNextButtonDrawableProvider,
      Provider<PrevButtonDrawable> mPrevButtonDrawableProvider,
      Provider<DropdownDrawable> mDropdownDrawableProvider,
      Provider<NPSDrawable> mNPSDrawableProvider,
      Provider<SliderDrawable> mSliderDrawableProvider,
      Provider<DateTimeDrawable> mDateTimeDrawableProvider,
      Provider<InputTextDrawable> mInputTextDrawableProvider,
      Provider<CheckBoxDrawable> mCheckboxDrawableProvider,
      Provider<MatrixDrawable> mMatrixDrawableProvider,
      Provider<ImageNotAvailableDrawables> mImageNotAvailableDrawablesProvider,
      Provider<SmartTextStyleBuilder> mSmartTextStyleBuilderProvider,
      Provider<ContrastChecker> mContrastCheckerProvider,
      Provider<ColorHelper> mColorHelperProvider,
      Provider<MaxDiffPrevNextButtonDrawable> mMaxDiffPrevNextButtonDrawableProvider) {
    return new AnywhereSmartUiTheme_MembersInjector(mContextProvider, mFlowContainerProvider, mCheckDrawableProvider, mChoiceBoxDrawableProvider, mNextButtonDrawableProvider, mPrevButtonDrawableProvider, mDropdownDrawableProvider, mNPSDrawableProvider, mSliderDrawableProvider, mDateTimeDrawableProvider, mInputTextDrawableProvider, mCheckboxDrawableProvider, mMatrixDrawableProvider, mImageNotAvailableDrawablesProvider, mSmartTextStyleBuilderProvider, mContrastCheckerProvider, mColorHelperProvider, mMaxDiffPrevNextButtonDrawableProvider);
  }

  /**
   * Calling this twice on one theme runs every setter again. The eager providers are asked again,
   * and each member gets a fresh, unresolved Lazy in place of the one passed before.
   */
  @Override
  public void injectMembers(AnywhereSmartUiTheme instance) {
    // Context and FlowContainer are requested at once. If either provider throws, the method stops
    // here and none of the later setters run for this theme.
    SmartUiTheme_MembersInjector.injectMContext(instance, mContextProvider.get());
    SmartUiTheme_MembersInjector.injectMFlowContainer(instance, mFlowContainerProvider.get());
    // DoubleCheck.lazy defers the provider call to the theme's first Lazy.get() and caches the
    // result for that Lazy. A drawable the theme never uses is never built.
    SmartUiTheme_MembersInjector.injectMCheckDrawable(instance, DoubleCheck.lazy(mCheckDrawableProvider));
    SmartUiTheme_MembersInjector.injectMChoiceBoxDrawable(instance, DoubleCheck.lazy(mChoiceBoxDrawableProvider));
    SmartUiTheme_MembersInjector.injectMNextButtonDrawable(instance, DoubleCheck.lazy(mNextButtonDrawableProvider));
    SmartUiTheme_MembersInjector.injectMPrevButtonDrawable(instance, DoubleCheck.lazy(mPrevButtonDrawableProvider));
    SmartUiTheme_MembersInjector.injectMDropdownDrawable(instance, DoubleCheck.lazy(mDropdownDrawableProvider));
    SmartUiTheme_MembersInjector.injectMNPSDrawable(instance, DoubleCheck.lazy(mNPSDrawableProvider));
    SmartUiTheme_MembersInjector.injectMSliderDrawable(instance, DoubleCheck.lazy(mSliderDrawableProvider));
    SmartUiTheme_MembersInjector.injectMDateTimeDrawable(instance, DoubleCheck.lazy(mDateTimeDrawableProvider));
    SmartUiTheme_MembersInjector.injectMInputTextDrawable(instance, DoubleCheck.lazy(mInputTextDrawableProvider));
    SmartUiTheme_MembersInjector.injectMCheckboxDrawable(instance, DoubleCheck.lazy(mCheckboxDrawableProvider));
    SmartUiTheme_MembersInjector.injectMMatrixDrawable(instance, DoubleCheck.lazy(mMatrixDrawableProvider));
    SmartUiTheme_MembersInjector.injectMImageNotAvailableDrawables(instance, DoubleCheck.lazy(mImageNotAvailableDrawablesProvider));
    // The style builder provider goes in unwrapped, so this injector does not memoize repeated use
    // of it by the theme.
    SmartUiTheme_MembersInjector.injectMSmartTextStyleBuilder(instance, mSmartTextStyleBuilderProvider);
    SmartUiTheme_MembersInjector.injectMContrastChecker(instance, DoubleCheck.lazy(mContrastCheckerProvider));
    // ColorHelper is fetched eagerly, after the earlier lazies are set but before the last one. If
    // it throws, the max-diff button drawable is left uninjected.
    SmartUiTheme_MembersInjector.injectMColorHelper(instance, mColorHelperProvider.get());
    SmartUiTheme_MembersInjector.injectMMaxDiffPrevNextButtonDrawable(instance, DoubleCheck.lazy(mMaxDiffPrevNextButtonDrawableProvider));
  }
}
