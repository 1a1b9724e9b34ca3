package com.calrelor.foundation.rx;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public class ObservableMerger {

    /**
     * Null until setThreadPoolCount runs; merge fails once subscribed without it.
     */
    Scheduler mScheduler;

    private ExecutorService mExecutor;

    @Inject
    public ObservableMerger() {}

    public void setThreadPoolCount(int threadCount) {
        // Each call creates a new fixed pool of threadCount threads.
        if (mExecutor != null) {
            mExecutor.shutdown();
        }
        mExecutor = Executors.newFixedThreadPool(threadCount);
        mScheduler = Schedulers.from(mExecutor);
    }

    /**
     * Runs the observables from a given list in parallel and returns the aggregated results in a list,
     * in order of completion.
     */
    public <T> Observable<List<T>> merge(List<Observable<T>> observables) {
        // An empty list yields one empty list; a single failing source fails the whole result.
        return Observable
            .fromIterable(observables)
            .flatMap(observable -> observable.subscribeOn(mScheduler))
            .toList()
            .toObservable();
    }

}
