/*
 * Declares checks for whether a name, basic flag or feature is enabled.
 */
package com.calrelor.baselib.model

interface TemplateValidator {
    fun isCanonicalNameEnabled(name: String?): Boolean
    fun isBasicEnabled(isBasic: Boolean): Boolean
    fun isFeatureEnabled(feature: String?): Boolean
}
