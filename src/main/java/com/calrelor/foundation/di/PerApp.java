package com.calrelor.foundation.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Annotation indicates that the annotated object has application lifecycle.
 * So you should release these objects when the app gets destroyed.
 */
@Scope
@Retention(RetentionPolicy.CLASS)
public @interface PerApp {
}
