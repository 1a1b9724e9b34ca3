/*
 * Dagger qualifier selecting the HttpGateway bound to MobileHttpGateway.
 */
package com.calrelor.baselib.di;

import javax.inject.Qualifier;

@SuppressWarnings("unused")
@Qualifier
public @interface MobileGateway {
}
