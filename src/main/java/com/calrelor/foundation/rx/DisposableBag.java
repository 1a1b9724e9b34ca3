/*
 * Contract for holding subscriptions in a long-lived group and a foreground group, plus
 * scheduleAdd, which wraps an observable so that its subscription gets tracked.
 */
package com.calrelor.foundation.rx;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 *
 * A safe and simple RX subscriptions holder.
 *
 */
public interface DisposableBag {

    boolean add(Disposable disposable);
    boolean delete(Disposable disposable);
    boolean addForeground(Disposable disposable);
    boolean deleteForeground(Disposable disposable);
    <T> Observable<T> scheduleAdd(Observable<T> observable);

}
