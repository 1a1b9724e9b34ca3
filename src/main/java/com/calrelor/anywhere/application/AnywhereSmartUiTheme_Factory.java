/*
 * Builds AnywhereSmartUiTheme objects for Dagger. The constructor stores eighteen providers, and
 * get() creates a bare theme through newInstance() and then fills its fields one by one through
 * the static setters of SmartUiTheme_MembersInjector. Three dependencies, Context, FlowContainer
 * and ColorHelper, are resolved at once, and the text style builder is handed over as its raw
 * provider. Every other drawable or helper is wrapped in a DoubleCheck lazy, so it is built only
 * when the theme first asks for it. The injection steps match those in
 * AnywhereSmartUiTheme_MembersInjector and should change together.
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

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnywhereSmartUiTheme_Factory implements Factory<AnywhereSmartUiTheme> {
  /**
   * Each field holds the provider for one injected member. They are final and set once in the
   * constructor, so one factory draws from the same providers for every theme it creates.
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
   * Parameter order must match create() and the field list. The providers are only stored here,
   * and nothing is resolved until get() runs.
   */
  public AnywhereSmartUiTheme_Factory(Provider<Context> mContextProvider,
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
   * Each call yields a new, separately injected theme: newInstance() creates it, then the setters
   * run in order. If any eager provider below throws, the call ends before the theme is returned.
   */
  @Override
  public AnywhereSmartUiTheme get() {
    AnywhereSmartUiTheme instance = newInstance();
    // Context and FlowContainer are fetched eagerly, so both providers must be able to supply a
    // value at the moment get() is called, not later.
    SmartUiTheme_MembersInjector.injectMContext(instance, mContextProvider.get());
    SmartUiTheme_MembersInjector.injectMFlowContainer(instance, mFlowContainerProvider.get());
    // DoubleCheck.lazy memoizes: the provider is not called here, only on the theme's first
    // Lazy.get(), and later calls return that same object. The Lazy is new for each get(), so two
    // themes from this factory each resolve the drawable on their own unless the provider itself
    // is scoped.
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
    // Unlike its neighbours, the style builder is passed as the bare Provider with no Lazy
    // wrapper. Nothing memoizes it here, so each request the theme makes goes straight to the
    // provider.
    SmartUiTheme_MembersInjector.injectMSmartTextStyleBuilder(instance, mSmartTextStyleBuilderProvider);
    SmartUiTheme_MembersInjector.injectMContrastChecker(instance, DoubleCheck.lazy(mContrastCheckerProvider));
    // ColorHelper is the third eagerly resolved value. It is fetched here even though the lazy
    // contrast checker set just before it is not yet built.
    SmartUiTheme_MembersInjector.injectMColorHelper(instance, mColorHelperProvider.get());
    SmartUiTheme_MembersInjector.injectMMaxDiffPrevNextButtonDrawable(instance, DoubleCheck.lazy(mMaxDiffPrevNextButtonDrawableProvider));
    return instance;
  }

  /**
   * Static entry point taking the same eighteen providers in the same order as the constructor; it
   * only wraps them in a new factory.
   */
  public static AnywhereSmartUiTheme_Factory create(Provider<Context> mContextProvider,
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
    return new AnywhereSmartUiTheme_Factory(mContextProvider, mFlowContainerProvider, mCheckDrawableProvider, mChoiceBoxDrawableProvider, mNextButtonDrawableProvider, mPrevButtonDrawableProvider, mDropdownDrawableProvider, mNPSDrawableProvider, mSliderDrawableProvider, mDateTimeDrawableProvider, mInputTextDrawableProvider, mCheckboxDrawableProvider, mMatrixDrawableProvider, mImageNotAvailableDrawablesProvider, mSmartTextStyleBuilderProvider, mContrastCheckerProvider, mColorHelperProvider, mMaxDiffPrevNextButtonDrawableProvider);
  }

  /**
   * Returns a theme with no members injected, because only get() fills them in. Callers that use
   * this alone must inject the fields themselves, for example through
   * AnywhereSmartUiTheme_MembersInjector.
   */
  public static AnywhereSmartUiTheme newInstance() {
    return new AnywhereSmartUiTheme();
  }
}
