/*
 * Dagger factory for TrapHost. create returns one shared factory from the lazily initialized
 * InstanceHolder, while get and newInstance build a new TrapHost on every call.
 */
package com.calrelor.coreext.data;

import dagger.internal.Factory;

public final class TrapHost_Factory implements Factory<TrapHost> {
    @Override
    public TrapHost get() {
        return newInstance();
    }

    public static TrapHost_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TrapHost newInstance() {
        return new TrapHost();
    }

    private static final class InstanceHolder {
        private static final TrapHost_Factory INSTANCE = new TrapHost_Factory();
    }
}
