package com.calrelor.foundation.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Annotation indicates that the annotated object has activity lifecycle,
 * its scoped to an activity object, which has its own activity lifecycle.
 * So you should release these objects when the associated activity gets destroyed.
 */
@Scope
@Retention(RetentionPolicy.CLASS)
public @interface PerActivity {
}
