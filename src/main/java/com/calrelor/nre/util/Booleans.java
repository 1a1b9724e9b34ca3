/*
 * Turns a nullable Boolean or a possibly null Getter into a primitive boolean, substituting a
 * default when the input is null; the one-argument forms use false. A non-null Getter is invoked
 * on each call.
 */
package com.calrelor.nre.util;

public class Booleans {
    private static final boolean DEFAULT_FLAG = false;

    public static boolean isTrue(Boolean flag) {
        return isTrue(flag, DEFAULT_FLAG);
    }

    public static boolean isTrue(Boolean flag, boolean defaultFlag) {
        return flag == null ? defaultFlag : flag;
    }

    public static boolean isTrue(Getter getter) {
        return isTrue(getter, DEFAULT_FLAG);
    }

    public static boolean isTrue(Getter getter, boolean defaultFlag) {
        return getter == null ? defaultFlag : getter.get();
    }

    public interface Getter {
        boolean get();
    }
}
