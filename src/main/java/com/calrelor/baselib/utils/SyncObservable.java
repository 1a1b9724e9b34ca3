package com.calrelor.baselib.utils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Inject;

import timber.log.Timber;

public class SyncObservable<T> {
    /**
     * One lock per key, shared by all instances and guarded by the class monitor.
     */
    static Map<String, ReentrantLock> gLockMap = new HashMap<>();

    static synchronized ReentrantLock getLock(String key) {
        ReentrantLock lock = gLockMap.get(key);

        if (lock == null) {
            lock = new ReentrantLock();
            gLockMap.put(key, lock);
        }

        return lock;
    }

    static synchronized void removeLock(String key) {
        gLockMap.remove(key);
    }

    @Inject
    public SyncObservable() {
    }

    public Observable<T> get(String key, Supplier<Observable<T>> obsSupplier) {
        ReentrantLock block = getLock(key);
        // Blocks until no other caller holds this key. The lock stays held until the returned
        // observable terminates or is disposed.
        block.lock();

        Observable<T> obs;
        String lockedThread = Threads.logCurrent();

        try {
            obs = obsSupplier.get().doFinally(() -> {
                // Unlocking from a thread that does not own the lock throws, so the lock is
                // dropped from the map instead.
                if (block.isHeldByCurrentThread()) {
                    block.unlock();
                } else {
                    Timber.e("lock for key: " + key + " somehow is no longer held by the current thread. It is locked on thread " + lockedThread + " and will be removed. - " + Threads.logCurrent());
                    removeLock(key);
                }
            });
        } catch (Throwable t) {
            block.unlock();
            throw t;
        }

        if (obs == null) {
            block.unlock();
        }
        return obs;
    }
}
