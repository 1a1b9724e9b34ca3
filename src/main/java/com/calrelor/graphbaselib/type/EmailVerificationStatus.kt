package com.calrelor.graphbaselib.type

import com.apollographql.apollo.api.EnumValue

/**
 * The verification status of an email
 */
enum class EmailVerificationStatus(override val rawValue: String) : EnumValue {
    /**
     * The email is deleted
     */
    DELETED("DELETED"),
  
    /**
     * The email has expired its verification time period
     */
    EXPIRED("EXPIRED"),
  
    /**
     * The email verification is pending user action
     */
    PENDING("PENDING"),
  
    /**
     * The email was not sent to the user
     */
    UNSENT("UNSENT"),
  
    /**
     * The email has been verified
     */
    VERIFIED("VERIFIED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unlike valueOf, this never throws: any raw string without an exact, case-sensitive match,
     * including an empty one, maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
