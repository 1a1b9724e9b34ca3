package com.calrelor.foundation.rx;

import android.os.Handler;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * A wrapper class for RX hot observables which provides a bit more control.
 * <p/>
 * - multiple observers can subscribe before actual data is available.
 * - data is pushed through an emitter via {@link #emit(Object)} method.
 * - errors can be pushed via {@link #emitError(Throwable)}.
 * - a subclass implementing {@link InitDataProvider} gets asked for initial data (sync or async) on the first
 *   call to {@link #get()}.
 * <p/>
 * The internal shared observable is created lazily and cached. For detailed description of behaviour
 * see {@link #get()}.
 */
public class HotObservable<T> {

    public interface DataCallback<T> {
        void accept(T data);
    }

    public interface InitDataProvider<T> {
        /**
         * Workaround for when lack of data for a hot observable is not an exceptional scenario.
         * If you implement this method, it will be invoked on the first call to {@link #get()} while there is no data,
         * and you can then emit data into it by calling back passed DataCallback.
         * @param emitDataCallback - a wrapper to allow data callback action to happen on the main thread.
         * @return initial data or null.
         */
        T emitInitData(DataCallback<T> emitDataCallback);
    }

    @Inject
    Handler mHandler;

    /**
     * Built once and never reset, so all callers share this instance.
     */
    private Observable<T> mObservable;
    private ObservableEmitter<T> mEmitter;
    private T mData;
    private boolean mProviderCalled;
    private boolean mInitDataEmitted;

    @Inject
    public HotObservable() { }

    /**
     * Returns the shared internal observable, creating it on first use.
     */
    synchronized Observable<T> _get() {
        if (mObservable == null) {
            mObservable = mObservable = Observable.create(this::setEmitter);
            // The first subscriber triggers setEmitter, and the source is disposed when the last
            // one leaves. A later subscriber gets a fresh emitter. With no subscriber mEmitter is
            // null and emitted values are dropped.
            mObservable = mObservable.publish().refCount();
        }
        return mObservable;
    }
    synchronized void setEmitter(ObservableEmitter<T> emitter) {
        mEmitter = emitter;
    }
    protected synchronized ObservableEmitter<T> getEmitter(T data) {
        // keep the latest data for init data providers
        if (this instanceof InitDataProvider && data != null) {
            // Only non-null data is kept, so emitError, which passes null, never clears it.
            mData = data;
            mInitDataEmitted = mEmitter != null; // if there's no emitter, we'll later send this data in handleInitData().
        }
        return mEmitter;
    }

    /**
     * Handles the initial data delivered asynchronously by an {@link InitDataProvider}.
     * Keeps already emitted data if present, and pushes it through the emitter if one is attached.
     */
    void handleInitData(T data) {
        ObservableEmitter<T> emitter = null;
        synchronized (this) {
            // Data already went out through a live emitter, so the provider's late value is
            // dropped.
            if (mInitDataEmitted) {
                return;
            }

            // if emit happened before this
            if (mData == null) {
                mData = data;
            }
            if (mEmitter != null) {
                emitter = mEmitter;
                // Emit the stored value, which may be newer than the provider's.
                data = mData;
                mInitDataEmitted = true;
            }

        }
        // emit outside synced block to avoid blocking all threads waiting for it for long
        if (emitter != null) {
            emitter.onNext(data);
        }
    }

    /**
     * Returns the internal observable; for init data providers with data available, an observable that
     * first emits the current data and then forwards the internal observable.
     */
    public synchronized Observable<T> get() {
        InitDataProvider<T> initDataProvider = this instanceof InitDataProvider ? (InitDataProvider<T>) this : null;

        // provider is invoked only once, while there's no data yet
        if ((initDataProvider != null)) {
            if (mData == null && !mProviderCalled) {
                mProviderCalled = true;
                // The callback posts to mHandler, so handleInitData never runs inside this
                // synchronized call. A non-null return is used at once.
                mData = initDataProvider.emitInitData(data -> mHandler.post(() -> handleInitData(data)));
            }
            if (mData != null) { // immediate sub, non-shared
                // The data is captured now. Later values reach this subscriber only through the
                // shared observable.
                return observeForever(mData, this);
            } 
        }
        // the internal hot-observable
        return _get();
    }

    /**
     * Push data through the internal emitter.
     */
    public final void emit(T data) {
        ObservableEmitter<T> emitter = getEmitter(data);
        if (emitter != null) {
            emitter.onNext(data);
        }
    }

    /**
     * With no subscriber the error is dropped.
     */
    public final void emitError(Throwable t) {
        ObservableEmitter<T> emitter = getEmitter(null);
        if (emitter != null) {
            emitter.onError(t);
        }
    }

    /**
     * Emits data first, then forwards the shared observable. Null data skips the first step.
     */
    public static <T> Observable<T> observeForever(final T data, HotObservable<T> hotObservable) {
        return Observable.create(emitter -> {
            if (data != null) {
                emitter.onNext(data);
            }
            Observable<T> innerObservable = hotObservable._get();
            Disposable d = innerObservable.subscribe(
                emitter::onNext,
                emitter::onError
            );
            // disposing the outer subscription also disposes the inner one
            emitter.setDisposable(d);
        });
    }

}
