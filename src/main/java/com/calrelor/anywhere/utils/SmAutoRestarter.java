/*
 * Starts an AutoRestarter with the timer value stored in Hawk, using 0 when none is stored, and
 * the given runnable.
 */
package com.calrelor.anywhere.utils;

import com.orhanobut.hawk.Hawk;
import com.calrelor.anywhere.common.Persistence;
import com.calrelor.nre.util.AutoRestarter;

public class SmAutoRestarter extends AutoRestarter {
    public SmAutoRestarter(Runnable runnable) {
        init(Hawk.get(Persistence.AutoRestartTimer.key(), 0), runnable);
    }
}
