package com.calrelor.baselib.model

/**
 * An instance built with no arguments has -1 for both limits and null response limit and overage.
 */
data class UserPlanFeatures(
    val questionLimit: Int = -1,
    val responseLimit: UserPlanResponseLimit? = null,
    val filterLimit: Int = -1,
    val companyLogo: Boolean = true,
    val proTemplates: Boolean = true,
    val premiumThemes: Boolean = true,
    val priorityCustomerSupport: Boolean = false,
    val responseOverage: UserPlanResponseOverage? = null
)
