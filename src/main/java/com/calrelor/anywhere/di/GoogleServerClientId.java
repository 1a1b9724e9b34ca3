/*
 * Dagger qualifier that separates bindings of the same type tagged GoogleServerClientId.
 */
package com.calrelor.anywhere.di;

import javax.inject.Qualifier;

@Qualifier
public @interface GoogleServerClientId {
}
