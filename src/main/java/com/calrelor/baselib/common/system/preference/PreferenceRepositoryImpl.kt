package com.calrelor.baselib.common.system.preference

import android.content.Context
import android.content.SharedPreferences

class PreferenceRepositoryImpl(context: Context) : PreferenceRepository {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("preference_repository", Context.MODE_PRIVATE)

    override fun saveString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    override fun getString(key: String, defaultValue: String): String =
        preferences.getString(key, defaultValue) ?: defaultValue

    override fun saveBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    override fun clear() = preferences.edit().clear().apply()
}
