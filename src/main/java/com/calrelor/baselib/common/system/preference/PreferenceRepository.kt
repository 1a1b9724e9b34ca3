/*
 * Key-value contract for string and boolean preferences, whose reads take caller defaults ("" and
 * false unless given), plus a clear operation.
 */
package com.calrelor.baselib.common.system.preference

interface PreferenceRepository {

    fun saveString(key: String, value: String)
    fun getString(key: String, defaultValue: String = ""): String

    fun saveBoolean(key: String, value: Boolean)
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean

    fun clear()
}
