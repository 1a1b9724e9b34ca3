/*
 * Holds a plan's seat, label and description resource ids and its self-upgrade flag, and copies
 * the package fields of its Input out to top-level properties when built.
 */
package com.calrelor.baselib.model

/**
 * Data class that stores plan attributes
 * */

data class PlanData(
    val input: Input,
    val seat: Seat,
    val labelId: Int,
    val descriptionId: Int,
    val isSelfUpgradable: Boolean
) {
    /**
     * These values sit outside the primary constructor, so equals, hashCode and copy compare them
     * only through input.
     */
    val packageId: Int = input.packageId
    val groupMemberType: String? = input.groupMemberType
    val ofPowerCasual: Boolean = input.ofPowerCasual
    val packageName: String = input.packageName

    data class Input(
        val packageId: Int,
        val groupMemberType: String?,
        val ofPowerCasual: Boolean,
        val packageName: String
    )
}
