/*
 * Supplies the initial response statistics to a hot observable, fetching them through a lazily
 * resolved repository.
 */
package com.calrelor.anywhere.repository;

import com.calrelor.anywhere.db.SurveyResponseStat;
import com.calrelor.foundation.rx.HotObservable;

import dagger.Lazy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class SurveyResponseStatMonitor extends HotObservable<SurveyResponseStat> implements HotObservable.InitDataProvider<SurveyResponseStat> {

    @Inject Lazy<SurveyRepository> mRepository;

    @Inject
    public SurveyResponseStatMonitor() {
    }

    @Override
    public SurveyResponseStat emitInitData(DataCallback<SurveyResponseStat> cb) {
        // Runs the store query on the IO scheduler and delivers the result to the callback on the
        // main thread; any error is only logged.
        mRepository.get().getSurveyResponseStat()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cb::accept, Timber::e);
        // Returns null at once, because the statistic arrives later and only through the callback.
        return null;
    }
}
