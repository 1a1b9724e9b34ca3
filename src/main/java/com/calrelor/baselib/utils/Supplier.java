package com.calrelor.baselib.utils;

/**
 * A single-method source that hands back a value of type T.
 */
public interface Supplier<T> {
    T get();
}
