/*
 * Holds overage amounts per currency code, defaulting to 0.15 in USD under Locale.US.
 */
package com.calrelor.baselib.model

import java.util.Locale

/**
 * Unless a map is passed, its first entry uses whatever defaultCurrencyCode and defaultOverage
 * were given.
 */
data class UserPlanResponseOverage(
    val defaultCurrencyLocale: Locale = Locale.US,
    val defaultCurrencyCode: String = "USD",
    val defaultOverage: Double = .15,
    val currencyCodeMap: Map<String, Double> = mapOf(
        defaultCurrencyCode to defaultOverage,
        "JPY" to 10.0,
        "TRY" to 10.0,
        "SEK" to 1.0,
        "DKK" to 1.0,
        "NOK" to 1.0,
        "KRW" to 100.0,
        "TWD" to 5.0,
        "BRL" to 0.59
    )
)
