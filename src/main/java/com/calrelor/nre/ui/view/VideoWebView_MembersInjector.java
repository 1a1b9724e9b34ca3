/*
 * Fills the seven injectable fields of a VideoWebView from Dagger providers. The providers are
 * captured once when the injector is made. Each injectMembers call asks every provider for a value
 * and passes it to a static setter that writes the view's field directly, so those fields must not
 * be private. The static setters can also be called on their own to set a single field.
 */
package com.calrelor.nre.ui.view;

import android.content.Context;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.activity.FlowContainer;
import com.calrelor.nre.util.TagMatcher;
import com.calrelor.nre.util.ThemeUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoWebView_MembersInjector implements MembersInjector<VideoWebView> {
  /**
   * Held for the injector's lifetime; get() is called on each injection, so whether views share
   * one instance depends on how the provider is bound.
   */
  private final Provider<Handler> mHandlerProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AppCompatActivity> mActivityProvider;

  private final Provider<FlowContainer> mContainerProvider;

  private final Provider<ThemeUtils> mThemeUtilsProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  private final Provider<TagMatcher> tagMatcherProvider;

  /**
   * Stores the providers without null checks; a null provider fails only when injectMembers calls
   * get() on it.
   */
  public VideoWebView_MembersInjector(
      Provider<Handler> mHandlerProvider,
      Provider<Context> mContextProvider,
      Provider<AppCompatActivity> mActivityProvider,
      Provider<FlowContainer> mContainerProvider,
      Provider<ThemeUtils> mThemeUtilsProvider,
      Provider<UiTheme> mUiThemeProvider,
      Provider<TagMatcher> tagMatcherProvider) {
    this.mHandlerProvider = mHandlerProvider;
    this.mContextProvider = mContextProvider;
    this.mActivityProvider = mActivityProvider;
    this.mContainerProvider = mContainerProvider;
    this.mThemeUtilsProvider = mThemeUtilsProvider;
    this.mUiThemeProvider = mUiThemeProvider;
    this.tagMatcherProvider = tagMatcherProvider;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static MembersInjector<VideoWebView> create(
      Provider<Handler> mHandlerProvider,
      Provider<Context> mContextProvider,
      Provider<AppCompatActivity> mActivityProvider,
      Provider<FlowContainer> mContainerProvider,
      Provider<ThemeUtils> mThemeUtilsProvider,
      Provider<UiTheme> mUiThemeProvider,
      Provider<TagMatcher> tagMatcherProvider) {
    return new VideoWebView_MembersInjector(
        mHandlerProvider,
        mContextProvider,
        mActivityProvider,
        mContainerProvider,
        mThemeUtilsProvider,
        mUiThemeProvider,
        tagMatcherProvider);
  }

  @Override
  public void injectMembers(VideoWebView instance) {
    injectMHandler(instance, mHandlerProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMActivity(instance, mActivityProvider.get());
    injectMContainer(instance, mContainerProvider.get());
    injectMThemeUtils(instance, mThemeUtilsProvider.get());
    injectMUiTheme(instance, mUiThemeProvider.get());
    injectTagMatcher(instance, tagMatcherProvider.get());
  }

  /**
   * Each setter assigns its argument as given, with no check, so a null value is stored and fails
   * only where the view uses it.
   */
  public static void injectMHandler(VideoWebView instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }

  public static void injectMContext(VideoWebView instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMActivity(VideoWebView instance, AppCompatActivity mActivity) {
    instance.mActivity = mActivity;
  }

  public static void injectMContainer(VideoWebView instance, FlowContainer mContainer) {
    instance.mContainer = mContainer;
  }

  public static void injectMThemeUtils(VideoWebView instance, ThemeUtils mThemeUtils) {
    instance.mThemeUtils = mThemeUtils;
  }

  public static void injectMUiTheme(VideoWebView instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }

  public static void injectTagMatcher(VideoWebView instance, TagMatcher tagMatcher) {
    instance.tagMatcher = tagMatcher;
  }
}
