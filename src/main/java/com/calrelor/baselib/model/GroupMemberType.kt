package com.calrelor.baselib.model

import kotlin.jvm.JvmStatic

/**
 * Enum class represents the role types of the group member
 * and handle the role types with its corresponding ids
 * */
enum class GroupMemberType(val typeName: String, val id: Int) {
    /**
     * Ids run from 0 to 6. If two entries shared an id, fromId would return the first one
     * declared.
     */
    Regular("regular", 0),
    Admin("admin", 1),
    AccountOwner("account_owner", 2),
    DivisionAdmin("division_admin", 3),
    /**
     * These share type names with ContributorRoleType but use different ids, so the ids are not
     * interchangeable.
     */
    Analyst("analyst", 4),
    Casual("casual", 5),
    Unspecified("unspecified", 6);

    companion object {

        /**
         *  Provide the matching group member type
         *  @return null if no corresponding type id exists
         *  @param id of the member type
         * */
        @JvmStatic
        fun fromId(id: Int): GroupMemberType? {
            return values().firstOrNull { it.id == id }
        }

        @JvmStatic
        fun fromType(type: String?): GroupMemberType? {
            return values().firstOrNull { it.typeName.equals(type, true) }
        }
    }
}
