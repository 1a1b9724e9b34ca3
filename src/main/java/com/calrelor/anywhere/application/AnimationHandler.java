/*
 * Single-method contract that takes a Runnable through playEnd; implementers decide when it runs.
 */
package com.calrelor.anywhere.application;

public interface AnimationHandler {
    void playEnd(Runnable runnable);
}
