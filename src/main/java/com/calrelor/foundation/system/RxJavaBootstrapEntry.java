/*
 * Installs a global RxJava error handler when started. Undeliverable errors are unwrapped to their
 * cause and first offered to handle(), which subclasses can override to claim them. Unclaimed IO,
 * socket and interrupt errors are dropped. Null-pointer, illegal-argument and illegal-state errors
 * go to the current thread's uncaught handler, and the remaining errors are only logged.
 */
package com.calrelor.foundation.system;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.net.SocketException;

import timber.log.Timber;

public class RxJavaBootstrapEntry implements Bootstrap.Entry {

    @Override
    public final String getId() {
        return "RxJavaBootstrapEntry";
    }

    @Override
    public void start(Config.Build buildConfig, Config.Environment envConfig) {
        RxJavaPlugins.setErrorHandler(t -> {
            if (t instanceof UndeliverableException) {
                // After unwrapping, the checks below run on the cause, so an undeliverable I/O
                // failure is still ignored.
                t = t.getCause();
            }
            if (!handle(t)
                && !(t instanceof IOException || t instanceof SocketException) // fine: some network exceptions
                && !(t instanceof InterruptedException)) {
                // The branch order matters: these types are RuntimeExceptions and would otherwise
                // reach the logging branch.
                if (t instanceof NullPointerException || t instanceof IllegalArgumentException) {
                    // likely a bug, pass to the uncaught exception handler
                    Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
                } else if (t instanceof IllegalStateException) {
                    Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
                } else if (t instanceof RuntimeException || t instanceof Error) {
                    Timber.e(t, "RxJava encountered uncaught serious exception !!!");
                } else {
                    Timber.e(t, "RxJava encountered uncaught exception");
                }
            }
        });
    }

    /**
     * Returning true marks the error as handled and skips every later branch.
     */
    protected boolean handle(Throwable t) {
        return false;
    }

    @Override
    public int getVersion() {
        return 1;
    }

}
