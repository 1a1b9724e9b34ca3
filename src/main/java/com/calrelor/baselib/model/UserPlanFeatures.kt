package com.calrelor.baselib.model

/**
 * An instance built with no arguments has -1 for all limits and null response limit and overage.
 */
data class UserPlanFeatures(
    val questionLimit: Int = -1,
    val limit: UserPlanResponseLimit? = null,
    val filterLimit: Int = -1,
    val companyLogo: Boolean = true,
    val proTemplates: Boolean = true,
    val premiumThemes: Boolean = true,
    val priorityCustomerSupport: Boolean = false,
    val overage: UserPlanResponseOverage? = null,
    val rpActivation: Int = -1,
    val maxSeats: Int = -1,
    val hasCustomBranding: Boolean = true,
    val hasDataExport: Boolean = true,
    val hasAdvancedLogic: Boolean = true,
    val hasUnlimitedSmartlink: Boolean = false
)
