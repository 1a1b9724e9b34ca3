/*
 * Dagger qualifier selecting the HttpGateway bound to MobileV2HttpGateway.
 */
package com.calrelor.baselib.di;

import javax.inject.Qualifier;

@Qualifier
public @interface MobileV2Gateway {
}
