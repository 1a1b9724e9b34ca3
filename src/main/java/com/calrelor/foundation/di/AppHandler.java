/*
 * Qualifier annotation; bindings and injection points carrying it match only each other.
 */
package com.calrelor.foundation.di;

import javax.inject.Qualifier;

@Qualifier
public @interface AppHandler {
}
