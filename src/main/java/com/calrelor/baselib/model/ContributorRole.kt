package com.calrelor.baselib.model

/**
 * This class represents the contributor role field
 * and handle the contributor role types with its corresponding ids
 */
data class ContributorRole(
    val isContributor: Boolean,
    val typeId: Int,
    val type: String?
)
