/*
 * Describes a plan seat whose label id and supported roles come from its Data. label resolves
 * labelId through the injected context and stays null when labelId is null.
 */
package com.calrelor.baselib.model

interface Seat {
    val labelId: Int?
        get() = data.labelId

    val label: String?
        get() = labelId?.let {
            UserPlan.InjectHolder().context.getString(it)
        }

    val data: Data
    data class Data(val role: Role, val supportedRoles: List<Role>, val labelId: Int?, val complementPackageId: Int, val fallbackPackageId: Int)

    fun isGroupMemberTypeSupported(type: String?): Boolean {
        if (type == null) return false
        return data.supportedRoles.any { it.groupMemberType?.typeName == type }
    }
}
