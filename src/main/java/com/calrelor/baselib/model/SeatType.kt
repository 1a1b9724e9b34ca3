/*
 * Lists the seat kinds, each with a string name and a numeric id. A seat kind can be looked up by
 * id or by case-insensitive name, and both lookups return null when nothing matches.
 */
package com.calrelor.baselib.model

enum class SeatType(val typeName: String, val id: Int) {
    Full("full", 0),
    Contributor("contributor", 1),
    Casual("casual", 2);

    companion object {
        @JvmStatic
        fun fromId(id: Int): SeatType? {
            return SeatType.values().firstOrNull { it.id == id }
        }

        @JvmStatic
        fun fromType(type: String?): SeatType? {
            return SeatType.values().firstOrNull { it.typeName.equals(type, ignoreCase = true) }
        }
    }
}
