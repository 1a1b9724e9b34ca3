/*
 * Dagger members injector for EmailVerificationDialogFragment. The constructor stores nine
 * providers. injectMembers sets the two BaseDialogFragment fields first, then each of the
 * fragment's own fields through the static setters below, all but one from a single get() call.
 */
package com.calrelor.anywhere.home.fragments;

import android.content.Context;

import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.fragments.BaseDialogFragment_MembersInjector;
import com.calrelor.baselib.analytics.TrackEvent;
import com.calrelor.baselib.services.EmailVerificationService;
import com.calrelor.baselib.services.UserService;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.baselib.utils.UserHelper;
import com.calrelor.foundation.rx.DisposableBag;
import com.calrelor.nre.fonts.Typefaces;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailVerificationDialogFragment_MembersInjector
    implements MembersInjector<EmailVerificationDialogFragment> {
  private final Provider<Context> mContextProvider;

  private final Provider<Typefaces> mTypefacesProvider;

  private final Provider<DisposableBag> disposableBagProvider;

  private final Provider<UserHelper> userHelperProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<EmailVerificationService> emailVerificationServiceProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<TrackEvent> trackEventProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public EmailVerificationDialogFragment_MembersInjector(Provider<Context> mContextProvider,
      Provider<Typefaces> mTypefacesProvider, Provider<DisposableBag> disposableBagProvider,
      Provider<UserHelper> userHelperProvider, Provider<UserService> userServiceProvider,
      Provider<EmailVerificationService> emailVerificationServiceProvider,
      Provider<Toaster> toasterProvider, Provider<TrackEvent> trackEventProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.mContextProvider = mContextProvider;
    this.mTypefacesProvider = mTypefacesProvider;
    this.disposableBagProvider = disposableBagProvider;
    this.userHelperProvider = userHelperProvider;
    this.userServiceProvider = userServiceProvider;
    this.emailVerificationServiceProvider = emailVerificationServiceProvider;
    this.toasterProvider = toasterProvider;
    this.trackEventProvider = trackEventProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<EmailVerificationDialogFragment> create(
      Provider<Context> mContextProvider, Provider<Typefaces> mTypefacesProvider,
      Provider<DisposableBag> disposableBagProvider, Provider<UserHelper> userHelperProvider,
      Provider<UserService> userServiceProvider,
      Provider<EmailVerificationService> emailVerificationServiceProvider,
      Provider<Toaster> toasterProvider, Provider<TrackEvent> trackEventProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new EmailVerificationDialogFragment_MembersInjector(mContextProvider, mTypefacesProvider, disposableBagProvider, userHelperProvider, userServiceProvider, emailVerificationServiceProvider, toasterProvider, trackEventProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(EmailVerificationDialogFragment instance) {
    // The base class fields are injected before the subclass's own fields.
    BaseDialogFragment_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseDialogFragment_MembersInjector.injectMTypefaces(instance, mTypefacesProvider.get());
    injectDisposableBag(instance, disposableBagProvider.get());
    injectUserHelper(instance, userHelperProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectEmailVerificationService(instance, emailVerificationServiceProvider.get());
    injectToaster(instance, toasterProvider.get());
    // Passes the Provider itself rather than calling get(), matching the fragment's
    // Provider<TrackEvent> field, so the fragment can call get() on each tap.
    injectTrackEvent(instance, trackEventProvider);
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Each static setter writes one package-private field directly, so this class must stay in the
   * fragment's package.
   */
  public static void injectDisposableBag(EmailVerificationDialogFragment instance,
      DisposableBag disposableBag) {
    instance.disposableBag = disposableBag;
  }

  public static void injectUserHelper(EmailVerificationDialogFragment instance,
      UserHelper userHelper) {
    instance.userHelper = userHelper;
  }

  public static void injectUserService(EmailVerificationDialogFragment instance,
      UserService userService) {
    instance.userService = userService;
  }

  public static void injectEmailVerificationService(EmailVerificationDialogFragment instance,
      EmailVerificationService emailVerificationService) {
    instance.emailVerificationService = emailVerificationService;
  }

  public static void injectToaster(EmailVerificationDialogFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * Stores the provider as it is. No TrackEvent is created at injection time.
   */
  public static void injectTrackEvent(EmailVerificationDialogFragment instance,
      Provider<TrackEvent> trackEvent) {
    instance.trackEvent = trackEvent;
  }

  public static void injectErrorHandler(EmailVerificationDialogFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
