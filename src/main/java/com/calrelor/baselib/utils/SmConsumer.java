package com.calrelor.baselib.utils;

/**
 * A single-method callback that takes one value and returns nothing.
 */
public interface SmConsumer<T> {
    void accept(T t);
}
