/*
 * Runtime-retained qualifier annotation that marks which injected binding to use where it is
 * applied.
 */
package com.calrelor.baselib.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HelpCenterLanguage
