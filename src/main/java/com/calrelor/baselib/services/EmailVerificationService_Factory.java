/*
 * Supplies EmailVerificationService instances; with no dependencies to hold, create returns one
 * shared factory while get builds a new service on each call.
 */
package com.calrelor.baselib.services;

import dagger.internal.Factory;

public final class EmailVerificationService_Factory implements Factory<EmailVerificationService> {
  @Override
  public EmailVerificationService get() {
    return newInstance();
  }

  public static EmailVerificationService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailVerificationService newInstance() {
    return new EmailVerificationService();
  }

  /**
   * INSTANCE is created when this holder class is first initialised, which happens on the first
   * call to create.
   */
  private static final class InstanceHolder {
    private static final EmailVerificationService_Factory INSTANCE = new EmailVerificationService_Factory();
  }
}
