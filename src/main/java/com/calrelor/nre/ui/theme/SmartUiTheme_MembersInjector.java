/*
 * Copies eighteen dependencies from providers into the fields of a SmartUiTheme instance. The
 * constructor or the static create factory stores the providers without calling them, and
 * injectMembers later resolves each one and passes the result to a matching public static setter.
 * Three dependencies (Context, FlowContainer, ColorHelper) are resolved at injection time.
 * Fourteen are wrapped in DoubleCheck.lazy, so the theme resolves them on its first get() and
 * caches them after that. SmartTextStyleBuilder is handed over as the raw Provider, so each get()
 * on the theme goes back to its binding.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import com.calrelor.nre.ui.activity.FlowContainer;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds one provider per injected field and no other state, so one injector can fill any number of
 * SmartUiTheme instances.
 */
public final class SmartUiTheme_MembersInjector implements MembersInjector<SmartUiTheme> {
  /**
   * Resolved with get() inside injectMembers, so the theme receives the Context object itself
   * rather than a wrapper.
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

  /**
   * Never resolved here; injectMembers passes this provider through to the theme unchanged.
   */
  private final Provider<SmartTextStyleBuilder> mSmartTextStyleBuilderProvider;

  private final Provider<ContrastChecker> mContrastCheckerProvider;

  /**
   * Resolved eagerly, like the Context and FlowContainer providers, so any failure in its binding
   * is raised during injectMembers.
   */
  private final Provider<ColorHelper> mColorHelperProvider;

  private final Provider<MaxDiffPrevNextButtonDrawable> mMaxDiffPrevNextButtonDrawableProvider;

  /**
   * Only stores references; no provider is called until injectMembers runs.
   */
  public SmartUiTheme_MembersInjector(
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
   * Static factory that builds an injector through the constructor; arguments are positional, so
   * the order must match the field list exactly.
   */
  public static MembersInjector<SmartUiTheme> create(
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
    return new com.calrelor.nre.ui.theme.SmartUiTheme_MembersInjector(mContextProvider, mFlowContainerProvider, mCheckDrawableProvider, mChoiceBoxDrawableProvider, mNextButtonDrawableProvider, mPrevButtonDrawableProvider, mDropdownDrawableProvider, mNPSDrawableProvider, mSliderDrawableProvider, mDateTimeDrawableProvider, mInputTextDrawableProvider, mCheckboxDrawableProvider, mMatrixDrawableProvider, mImageNotAvailableDrawablesProvider, mSmartTextStyleBuilderProvider, mContrastCheckerProvider, mColorHelperProvider, mMaxDiffPrevNextButtonDrawableProvider);
  }

  @Override
  public void injectMembers(SmartUiTheme instance) {
    // get() runs now, so the theme holds the instance that exists at injection time.
    injectMContext(instance, mContextProvider.get());
    injectMFlowContainer(instance, mFlowContainerProvider.get());
    // DoubleCheck.lazy memoizes the provider: the first mCheckDrawable.get() on the theme calls
    // the provider, and every later get() returns that same object. A theme that never draws a
    // check therefore never constructs one.
    injectMCheckDrawable(instance, DoubleCheck.lazy(mCheckDrawableProvider));
    injectMChoiceBoxDrawable(instance, DoubleCheck.lazy(mChoiceBoxDrawableProvider));
    injectMNextButtonDrawable(instance, DoubleCheck.lazy(mNextButtonDrawableProvider));
    injectMPrevButtonDrawable(instance, DoubleCheck.lazy(mPrevButtonDrawableProvider));
    injectMDropdownDrawable(instance, DoubleCheck.lazy(mDropdownDrawableProvider));
    injectMNPSDrawable(instance, DoubleCheck.lazy(mNPSDrawableProvider));
    injectMSliderDrawable(instance, DoubleCheck.lazy(mSliderDrawableProvider));
    injectMDateTimeDrawable(instance, DoubleCheck.lazy(mDateTimeDrawableProvider));
    injectMInputTextDrawable(instance, DoubleCheck.lazy(mInputTextDrawableProvider));
    injectMCheckboxDrawable(instance, DoubleCheck.lazy(mCheckboxDrawableProvider));
    injectMMatrixDrawable(instance, DoubleCheck.lazy(mMatrixDrawableProvider));
    injectMImageNotAvailableDrawables(instance, DoubleCheck.lazy(mImageNotAvailableDrawablesProvider));
    // No lazy wrapper here: if the binding is unscoped, every get() the theme makes on this field
    // can yield a new builder.
    injectMSmartTextStyleBuilder(instance, mSmartTextStyleBuilderProvider);
    // The checker is built on first use and then reused for the lifetime of this theme instance.
    injectMContrastChecker(instance, DoubleCheck.lazy(mContrastCheckerProvider));
    // Unlike the drawables, ColorHelper is built during injection and stored as a plain object.
    injectMColorHelper(instance, mColorHelperProvider.get());
    injectMMaxDiffPrevNextButtonDrawable(instance, DoubleCheck.lazy(mMaxDiffPrevNextButtonDrawableProvider));
  }

  /**
   * Writes the field directly, so SmartUiTheme.mContext must be visible to this package, which
   * means it is not private. Being public and static, this setter can also fill a single field
   * without a full injectMembers pass.
   */
  public static void injectMContext(SmartUiTheme instance, Context mContext) {
    instance.mContext = mContext;
  }

  /**
   * Stores the already resolved FlowContainer; no provider or wrapper is kept.
   */
  public static void injectMFlowContainer(SmartUiTheme instance, FlowContainer mFlowContainer) {
    instance.mFlowContainer = mFlowContainer;
  }

  /**
   * Stores the Lazy handle itself; the theme must call get() to obtain the drawable.
   */
  public static void injectMCheckDrawable(SmartUiTheme instance, Lazy<CheckDrawable> mCheckDrawable) {
    instance.mCheckDrawable = mCheckDrawable;
  }

  public static void injectMChoiceBoxDrawable(SmartUiTheme instance,
      Lazy<ChoiceBoxDrawable> mChoiceBoxDrawable) {
    instance.mChoiceBoxDrawable = mChoiceBoxDrawable;
  }

  public static void injectMNextButtonDrawable(SmartUiTheme instance,
      Lazy<NextButtonDrawable> mNextButtonDrawable) {
    instance.mNextButtonDrawable = mNextButtonDrawable;
  }

  public static void injectMPrevButtonDrawable(SmartUiTheme instance,
      Lazy<PrevButtonDrawable> mPrevButtonDrawable) {
    instance.mPrevButtonDrawable = mPrevButtonDrawable;
  }

  public static void injectMDropdownDrawable(SmartUiTheme instance,
      Lazy<DropdownDrawable> mDropdownDrawable) {
    instance.mDropdownDrawable = mDropdownDrawable;
  }

  /**
   * Same pattern as the other lazy setters: the field type is Lazy<NPSDrawable>, not the drawable.
   */
  public static void injectMNPSDrawable(SmartUiTheme instance, Lazy<NPSDrawable> mNPSDrawable) {
    instance.mNPSDrawable = mNPSDrawable;
  }

  public static void injectMSliderDrawable(SmartUiTheme instance,
      Lazy<SliderDrawable> mSliderDrawable) {
    instance.mSliderDrawable = mSliderDrawable;
  }

  public static void injectMDateTimeDrawable(SmartUiTheme instance,
      Lazy<DateTimeDrawable> mDateTimeDrawable) {
    instance.mDateTimeDrawable = mDateTimeDrawable;
  }

  public static void injectMInputTextDrawable(SmartUiTheme instance,
      Lazy<InputTextDrawable> mInputTextDrawable) {
    instance.mInputTextDrawable = mInputTextDrawable;
  }

  public static void injectMCheckboxDrawable(SmartUiTheme instance,
      Lazy<CheckBoxDrawable> mCheckboxDrawable) {
    instance.mCheckboxDrawable = mCheckboxDrawable;
  }

  public static void injectMMatrixDrawable(SmartUiTheme instance,
      Lazy<MatrixDrawable> mMatrixDrawable) {
    instance.mMatrixDrawable = mMatrixDrawable;
  }

  public static void injectMImageNotAvailableDrawables(SmartUiTheme instance,
      Lazy<ImageNotAvailableDrawables> mImageNotAvailableDrawables) {
    instance.mImageNotAvailableDrawables = mImageNotAvailableDrawables;
  }

  /**
   * The only setter that takes a Provider; the field type on SmartUiTheme must be
   * Provider<SmartTextStyleBuilder> for this assignment to compile.
   */
  public static void injectMSmartTextStyleBuilder(SmartUiTheme instance,
      Provider<SmartTextStyleBuilder> mSmartTextStyleBuilder) {
    instance.mSmartTextStyleBuilder = mSmartTextStyleBuilder;
  }

  public static void injectMContrastChecker(SmartUiTheme instance,
      Lazy<ContrastChecker> mContrastChecker) {
    instance.mContrastChecker = mContrastChecker;
  }

  /**
   * Plain assignment of the resolved helper; it is called with mColorHelperProvider.get() from
   * injectMembers.
   */
  public static void injectMColorHelper(SmartUiTheme instance, ColorHelper mColorHelper) {
    instance.mColorHelper = mColorHelper;
  }

  /**
   * Called last in injectMembers, after all other fields have been assigned.
   */
  public static void injectMMaxDiffPrevNextButtonDrawable(SmartUiTheme instance,
      Lazy<MaxDiffPrevNextButtonDrawable> mMaxDiffPrevNextButtonDrawable) {
    instance.mMaxDiffPrevNextButtonDrawable = mMaxDiffPrevNextButtonDrawable;
  }
}
