package com.calrelor.nre.util;

import android.os.Handler;

import javax.inject.Inject;

/**
 * Provides a facility for survey activities to restart from the beginning after N seconds of inactivity.
 */
public class AutoRestarter {

    /**
     * A duration below this many seconds turns restarting off entirely; it is not raised to the
     * minimum.
     */
    static final int MIN_DURATION_SEC = 30;

    private int durationSec;
    private Runnable restartTask;
    private Handler handler;
    private boolean enabled;

    @Inject
    public AutoRestarter() {}

    /**
     * Initializes this instance for use and (if <code>durationSec</code> is less than MIN_DURATION_SEC
     * or <code>runnable</code> is null) prevents automatic restarting.
     * @param durationSec How long in sec without an interaction before auto restarting
     * @param runnable Restart runnable task
     */
    public void init(int durationSec, Runnable runnable) {
        this.durationSec = durationSec;
        this.restartTask = runnable;

        // A null runnable also disables restarting. Because of this, reset() and end() touch
        // handler only while it is non-null.
        if (durationSec < MIN_DURATION_SEC || runnable == null) {
            enabled = false;
            handler = null;
        } else {
            enabled = true;
            // new Handler() binds to the calling thread's Looper. init must therefore run on a
            // thread that has one, and restartTask later runs on that thread.
            handler = new Handler();
        }
    }

    /**
     * Resets the timer waiting to restart this instance.
     * This method should be called during each user interaction where the activity might exit or be modified.
     * It may be called whether or not restarting is actually enabled.
     */
    public void reset() {
        if (enabled) {
            // Removing first leaves at most one pending restart. The 1000L keeps the math in long,
            // e.g. 60 s becomes 60000 ms.
            handler.removeCallbacks(restartTask);
            handler.postDelayed(restartTask, durationSec * 1000L);
        }
    }

    /**
     * Indicates a survey activity has been successfully completed, either by submission or rendering
     * the confirmation page and the page should not be auto-restarted
     */
    public void end() {
        if (enabled) {
            handler.removeCallbacks(restartTask);
        }
    }
}
