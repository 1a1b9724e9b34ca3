/*
 * Defines the roles a group member can hold. Each role pairs a string resource label with a
 * GroupMemberType. fromGroupMemberType maps a raw member-type string onto one role from a
 * caller-chosen list.
 */
package com.calrelor.baselib.model

import com.calrelor.baselib.R
import timber.log.Timber

sealed class Role(val labelId: Int, val groupMemberType: GroupMemberType?) {

    companion object {
        val adminRoles: List<Role> by lazy { listOf(Admin, PrimaryAdmin, DivisionAdmin) }

        // Falls back to Unknown when the type is not among the given roles
        @JvmStatic
        fun fromGroupMemberType(type: String?, limitedToRoles: List<Role>): Role {
            val memberType = GroupMemberType.fromType(type)
            // For example, with limitedToRoles = adminRoles, an Analyst type matches no entry and
            // yields Unknown.
            val result = limitedToRoles.firstOrNull { it.groupMemberType == memberType } ?: Unknown
            // An error is logged only when a non-null string fails to parse, not when it parses
            // but is outside the allowed list.
            if (result == Unknown && type != null && memberType == null) {
                Timber.e("unknown group_member_type: $type")
            }
            return result
        }
    }

    object FullUser: Role(R.string.RoleFullUser, GroupMemberType.Regular)
    object Analyst: Role(R.string.RoleAnalyst, GroupMemberType.Analyst)
    object CasualUser : Role(R.string.RoleCasualUser, GroupMemberType.Casual)
    object Admin: Role(R.string.RoleAdmin, GroupMemberType.Admin)
    object PrimaryAdmin : Role(R.string.RolePrimaryAdmin, GroupMemberType.AccountOwner)
    object DivisionAdmin : Role(R.string.RoleAdmin, GroupMemberType.DivisionAdmin)
    object Unknown : Role(R.string.UnknownPlanSeatRole, null)
}
