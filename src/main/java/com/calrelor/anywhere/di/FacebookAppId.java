/*
 * Dagger qualifier that separates bindings of the same type tagged FacebookAppId.
 */
package com.calrelor.anywhere.di;

import javax.inject.Qualifier;

@Qualifier
public @interface FacebookAppId {
}
