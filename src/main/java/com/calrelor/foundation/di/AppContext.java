package com.calrelor.foundation.di;

import javax.inject.Qualifier;

/**
 * Android is forcing four different types of context {@link android.content.Context} "context" type object:
 * Application, Activity, Content Provider, and Service. All of those objects can be referenced
 * by the term "context", so we have to be more specific about the actual context type
 * we are injecting.
 */
@Qualifier
public @interface AppContext {
}
