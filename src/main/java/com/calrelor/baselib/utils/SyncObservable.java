/*
 * Serializes observables that share a string key. One single-permit Semaphore per key lives in a
 * static map, so the lock holds across every instance. get blocks the caller until the permit is
 * free, then wraps the supplied observable so that its termination or disposal gives the permit
 * back. The next caller for that key then proceeds.
 */
package com.calrelor.baselib.utils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import timber.log.Timber;

public class SyncObservable<T> {
    /**
     * Entries are added once per new key and never removed. All instances and type arguments share
     * this map.
     */
    static Map<String, Semaphore> gLockMap = new HashMap<>();

    /**
     * The class-level lock guards the plain HashMap, so two threads asking for the same new key
     * get one Semaphore.
     */
    static synchronized Semaphore getLock(String key) {
        Semaphore lock = gLockMap.get(key);

        if (lock == null) {
            lock = new Semaphore(1);
            gLockMap.put(key, lock);
        }

        return lock;
    }

    @Inject
    public SyncObservable() {
    }

    public Observable<T> get(String key, Supplier<Observable<T>> obsSupplier) {
        Semaphore block = getLock(key);
        // This blocks the calling thread itself, not the subscription, until the earlier
        // observable for this key has finished.
        block.acquireUninterruptibly();

        Observable<T> obs;
        String lockedThread = Threads.logCurrent();
        // doFinally fires once per subscription. This flag lets only the first one release, so the
        // permit count never rises above one.
        AtomicBoolean released = new AtomicBoolean(false);

        try {
            obs = obsSupplier.get().doFinally(() -> {
                // The permit may be released from any thread, but only once.
                if (released.compareAndSet(false, true)) {
                    block.release();
                } else {
                    Timber.e("lock for key: " + key + " was already released. It was locked on thread " + lockedThread + " - " + Threads.logCurrent());
                }
            });
        } catch (Throwable t) {
            // If the supplier throws, or returns null so that doFinally fails, the permit is
            // returned before rethrowing.
            block.release();
            throw t;
        }

        if (obs == null) {
            block.release();
        }
        return obs;
    }
}
