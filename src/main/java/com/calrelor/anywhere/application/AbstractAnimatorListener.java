package com.calrelor.anywhere.application;

import android.animation.AnimatorListenerAdapter;

/**
 * An animator listener whose callbacks do nothing, so callers override only the ones they need.
 */
public abstract class AbstractAnimatorListener extends AnimatorListenerAdapter {
}
