package com.calrelor.anywhere.application

import android.content.Context

import com.calrelor.baselib.common.system.EnvironmentConfig

/**
 * In test builds the host may be overridden by a string resource named by the prefix
 * followed by the current environment.
 */
enum class Host(private val prefix: String, private val defaultValue: String) {

    Web(prefix = "WEB_HOST_", defaultValue = "webhost.example"),
    Mobile(prefix = "MOBILE_HOST_", defaultValue = "mobile.webhost.example");

    fun get(context: Context): String {
        var ret = defaultValue

        // Only test builds look for an override. Other builds always return defaultValue.
        if (EnvironmentConfig.instance.isTestBuild) {
            context.resources.run {
                // Looks up a string such as "WEB_HOST_" plus the environment. getIdentifier
                // returns 0 when no such resource exists, so defaultValue is kept.
                getIdentifier("$prefix${EnvironmentConfig.instance.environment}", "string", context.packageName)
                        .takeIf { it != 0 }
                        ?.let { ret = getString(it) }
            }
        }

        return ret
    }
}
