/*
 * Implemented by a Context that owns an activity component, which AnywhereInjector's wrapper walk
 * finds.
 */
package com.calrelor.anywhere.di.components;

public interface AnywhereActivityComponentProvider {
    AnywhereActivityComponent getAnywhereActivityComponent();
}
