/*
 * Pairs each contributor role with a type name and a numeric id, and looks roles up by either one,
 * returning null when nothing matches.
 */
package com.calrelor.baselib.model

import kotlin.jvm.JvmStatic

enum class ContributorRoleType(val typeName: String, val id: Int) {
    Analyst("analyst", 1),
    Casual("casual", 2);

    companion object {
        /**
         * Get ContributorRoleType by id.
         */
        @JvmStatic
        fun fromId(id: Int): ContributorRoleType? {
            return values().firstOrNull { it.id == id }
        }

        @JvmStatic
        fun fromType(type: String?): ContributorRoleType? {
            // The name match ignores case, so "ANALYST" gives Analyst, while a null type matches
            // nothing.
            return values().firstOrNull { it.typeName.equals(type, true) }
        }
    }
}
