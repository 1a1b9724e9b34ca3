/*
 * Stores data-center and maintenance flags in Hawk and offers a debug selector for the data
 * center. Each property reads and writes Hawk directly under its own key on every access, with no
 * in-memory copy. A write is therefore seen by the next read from any caller. Unset keys read as
 * "NONE" or false. debugItems builds one selector whose current option comes from selectedOption
 * and whose callback writes dataCenterHeader.
 */
package com.calrelor.baselib.common.system

import com.orhanobut.hawk.Hawk
import com.calrelor.foundation.debug.data.DebugItem
import com.calrelor.foundation.debug.data.DebugSelectorItem
import com.calrelor.foundation.debug.data.DebugSelectorOption

class HttpHeaderConfig {

    // region Companion
    companion object {
        const val NO_DATA_CENTER = "NONE"
        const val W8_DATA_CENTER = "w8"
        const val E8_DATA_CENTER = "e8"
        const val N9_DATA_CENTER = "n9"
        const val DATA_CENTER_KEY = "data_center"
        const val IS_MAINTENANCE_MODE_KEY = "is_maintenance"
        const val ENABLE_MAINTENANCE_KEY = "enable_maint"
        const val BYPASS_MAINTENANCE_KEY = "bypass_maint"

        @JvmStatic
        val instance = HttpHeaderConfig()
    }
    // endregion

    private val defaultDataCenter = DebugSelectorOption("None", NO_DATA_CENTER)
    /**
     * These values are the strings stored under DATA_CENTER_KEY, and selectedOption compares
     * against them exactly, so case matters.
     */
    private val dataCenterOptions: ArrayList<DebugSelectorOption> = arrayListOf(
            defaultDataCenter,
            DebugSelectorOption("W8", W8_DATA_CENTER),
            DebugSelectorOption("E8", E8_DATA_CENTER),
            DebugSelectorOption("N9", N9_DATA_CENTER),
            )

    var dataCenterHeader : String //Primary access
        set(value) {
            Hawk.put(DATA_CENTER_KEY, value)
        }
        get() {
            return Hawk.get(DATA_CENTER_KEY, NO_DATA_CENTER)
        }

    var isMaintenanceMode : Boolean //Primary access
        set(value) {
            Hawk.put(IS_MAINTENANCE_MODE_KEY, value)
        }
        get() {
            return Hawk.get(IS_MAINTENANCE_MODE_KEY, false)
        }

    var maintenanceEnabled : Boolean //Primary access
        set(value) {
            Hawk.put(ENABLE_MAINTENANCE_KEY, value)
        }
        get() {
            return Hawk.get(ENABLE_MAINTENANCE_KEY, false)
        }

    var bypassMaintenanceEnabled : Boolean //Primary access
        set(value) {
            Hawk.put(BYPASS_MAINTENANCE_KEY, value)
        }
        get() {
            return Hawk.get(BYPASS_MAINTENANCE_KEY, false)
        }


    fun debugItems() : List<DebugItem> {
        val list = ArrayList<DebugItem>()
        list.add(
                DebugSelectorItem(
                        "Data Center",
                        dataCenterOptions,
                        selectedOption(),
                        false,
                        {
                            // Stores the chosen value; for example, picking "E8" saves "e8" under
                            // DATA_CENTER_KEY.
                            dataCenterHeader = it.value
                        }
                )
        )

        return list
    }

    private fun selectedOption() : DebugSelectorOption {
        for (option in dataCenterOptions) {
            if (option.value == dataCenterHeader) {
                return option
            }
        }

        // Reached when the stored value matches no option, for example a saved "x1" shows as None
        // while the stored value stays unchanged.
        return defaultDataCenter
    }
}
