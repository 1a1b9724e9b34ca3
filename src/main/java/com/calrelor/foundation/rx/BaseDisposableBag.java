/*
 * Holds RxJava subscriptions in two CompositeDisposable groups, each tied to a pair of activity
 * lifecycle callbacks. The long-lived group is created in onActivityCreate and cleared in
 * onActivityDestroy, and the foreground group is created in onActivityResume and cleared in
 * onActivityPause. The add, delete and foreground methods forward to whichever group is current.
 * The matching create or resume callback must run before any add or delete, because each field
 * stays null until then.
 */
package com.calrelor.foundation.rx;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 *
 * A safe and simple RX subscriptions holder.
 *
 */
public class BaseDisposableBag implements DisposableBag {

    /**
     * Clearing disposes the current members but keeps this same container, so later adds still
     * land here until the next create replaces it.
     */
    private CompositeDisposable mDisposables;
    private CompositeDisposable mForegroundDisposables;

    @Override
    public boolean add(Disposable disposable) {
        return mDisposables.add(disposable);
    }

    @Override
    public boolean delete(Disposable disposable) {
        return mDisposables.delete(disposable);
    }

    @Override
    public boolean addForeground(Disposable disposable) {
        return mForegroundDisposables.add(disposable);
    }

    @Override
    public boolean deleteForeground(Disposable disposable) {
        return mForegroundDisposables.delete(disposable);
    }

    @Override
    public <T> Observable<T> scheduleAdd(Observable<T> observable) {
        return scheduleAdd(observable, mDisposables);
    }

    /**
     * The disposable is registered in doOnSubscribe, so nothing is tracked until someone
     * subscribes, and each new subscription adds its own entry.
     */
    public static <T> Observable<T> scheduleAdd(Observable<T> observable, CompositeDisposable disposables) {
        return observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposables::add);
    }

    public void onActivityCreate() {
        mDisposables = new CompositeDisposable();
    }

    public void onActivityDestroy() {
        mDisposables.clear();
    }

    public void onActivityResume() {
        mForegroundDisposables = new CompositeDisposable();
    }

    public void onActivityPause() {
        mForegroundDisposables.clear();
    }

}
