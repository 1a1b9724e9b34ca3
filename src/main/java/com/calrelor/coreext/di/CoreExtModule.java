package com.calrelor.coreext.di;

import dagger.Module;

/**
 * coreext's classes are all built through their @Inject constructors; this module provides nothing.
 */
@Module
public class CoreExtModule {
}
