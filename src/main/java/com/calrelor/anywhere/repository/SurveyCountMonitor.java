/*
 * Supplies the stored survey count as the initial value of a hot observable of integers. It
 * queries the repository on the io scheduler and hands the result to the callback on the Android
 * main thread.
 */
package com.calrelor.anywhere.repository;

import com.calrelor.foundation.rx.HotObservable;

import dagger.Lazy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Class used to monitor the number of surveys in the database.
 */
public class SurveyCountMonitor extends HotObservable<Integer> implements HotObservable.InitDataProvider<Integer> {
    /**
     * Lazy delays fetching the repository until emitInitData first calls get().
     */
    @Inject Lazy<SurveyRepository> mRepository;

    @Inject
    public SurveyCountMonitor() {
    }

    @Override
    public Integer emitInitData(DataCallback<Integer> cb) {
        mRepository.get().getLocalSurveyCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cb::accept, Timber::e);
        // The count reaches cb later and asynchronously, so nothing is returned here. If the query
        // fails, the error is only logged and cb is not called.
        return null;
    }
}
