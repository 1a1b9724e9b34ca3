package com.calrelor.baselib.model

import org.json.JSONObject

class Features {
    private val allLimits = HashMap<String, Int>()
    private val allEnabled = HashSet<String>()

    /**
     * Only true booleans and Int values are kept; false, strings, doubles and nested objects are
     * skipped. Parsing again adds to earlier results without clearing them.
     */
    fun parse(json: JSONObject) {
        json.keys().forEach { key ->
            json.opt(key)?.let { value ->
                when (value) {
                    is Boolean -> if (value) {
                        allEnabled.add(key)
                    }
                    is Int -> allLimits[key] = value
                }
            }
        }
    }

    fun isEnabled(feature: String): Boolean = allEnabled.contains(feature)

    /**
     * Is the current count of an item over a limit defined by a feature key.
     * Useful for checking if a user can add anything
     * @param value current count of the item
     * @param feature feature key
     */
    fun isValueOverLimit(value: Int, feature: String): Boolean = allLimits[feature]?.let { value > it } ?: false

    /**
     * Is the current count of an item at the limit or over it defined by a feature key.
     * Useful for checking if a user can add anything
     * @param value current count of the item
     * @param feature feature key
     */
    fun isValueAtOrOverLimit(value: Int, feature: String): Boolean = allLimits[feature]?.let { value >= it } ?: false

    /**
     * Null when the key had no Int value. With a limit of 10, a count of 10 is at the limit but
     * not over it.
     */
    fun limit(feature: String): Int? = allLimits[feature]

    companion object {
        const val KIOSK_MODE_PASSCODE_LOCK = "kiosk_mode_passcode_lock"
    }
}
