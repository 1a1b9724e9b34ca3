/*
 * Any object that implements Pin.Options skips PIN checks unless it overrides skipPinValidation to
 * return false.
 */
package com.calrelor.anywhere.login;

public interface Pin {
    static boolean skipPinValidation(Object target) {
        return target instanceof Options && ((Options) target).skipPinValidation();
    }

    interface Options {
        default boolean skipPinValidation() {
            return true;
        }
    }
}
