/*
 * A WebView that reports the outcome of touch and key events to one optional listener, while
 * returning the superclass result unchanged. The three key callbacks are forwarded synchronously
 * after the superclass has handled them. Touch events go through a PublishSubject, debounced by
 * 300 ms and delivered on the Android main thread, so the listener sees only the last event of a
 * burst. setListener builds or clears this pipeline, so a listener must be set before touch events
 * are reported.
 */
package com.calrelor.nre.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.webkit.WebView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

/**
 * WebView with listener.
 */

public class CustomWebView extends WebView {

    public interface Listener {

        // receives the result "handled" of webView.onTouchEvent(motionEvent), debounced
        default void onTouchEvent(MotionEvent motionEvent, boolean handled) {}

        // receives the result "handled" of webView.onKeyDown(keyCode, event)
        default void onKeyDown(int keyCode, KeyEvent event, boolean handled) {}

        // receives the result "handled" of webView.onKeyUp(keyCode, event)
        default void onKeyUp(int keyCode, KeyEvent event, boolean handled) {}

        // receives the result "handled" of webView.onKeyMultiple(keyCode, count, event)
        default void onKeyMultiple(int keyCode, int count, KeyEvent event, boolean handled) {}
    }

    /**
     * Read both on the calling thread and inside the main-thread onNext, so replacing it takes
     * effect for events still waiting in the debounce window.
     */
    private Listener mListener;
    /**
     * Null exactly when no listener is set; onTouchEvent checks it to skip publishing.
     */
    private PublishSubject<_MotionEvent> motionEventPublishSubject;

    //region constructors
    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    //endregion

    public void setListener(Listener listener) {
        // Every non-null call creates a new subject and subscription and replaces the previous
        // subject reference.
        mListener = listener;
        if (mListener == null) {
            motionEventPublishSubject = null;
        } else {
            motionEventPublishSubject = PublishSubject.create();
            // With touches at 0, 100 and 200 ms and no further touch, only the 200 ms event
            // reaches the listener, at about 500 ms.
            motionEventPublishSubject
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<_MotionEvent>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(_MotionEvent wrapper) {
                            // the listener may have been cleared while the event was debounced
                            Listener listener = mListener;
                            if (listener != null) {
                                listener.onTouchEvent(wrapper.event, wrapper.handled);
                            }
                        }

                        @Override
                        public void onError(Throwable e) { }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The superclass runs first so that scrolling and click handling stay intact and the
        // handled flag can be published.
        boolean handled = super.onTouchEvent(event);

        if (motionEventPublishSubject != null) {
            // Pairs the event with its result so the debounced callback receives both together.
            motionEventPublishSubject.onNext(new _MotionEvent(event, handled));
        }

        return handled;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key events bypass the subject entirely, so every key down reaches the listener with no
        // delay.
        boolean handled = super.onKeyDown(keyCode, event);
        if (null != mListener) {
            mListener.onKeyDown(keyCode, event, handled);
        }
        return handled;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled = super.onKeyUp(keyCode, event);
        if (null != mListener) {
            mListener.onKeyUp(keyCode, event, handled);
        }
        return handled;
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        // repeatCount is forwarded to the listener under the name count.
        boolean handled = super.onKeyMultiple(keyCode, repeatCount, event);
        if (null != mListener) {
            mListener.onKeyMultiple(keyCode, repeatCount, event, handled);
        }
        return handled;
    }
}
