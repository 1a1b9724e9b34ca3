/*
 * Pairs a shown title with a value; selectors compare options by value.
 */
package com.calrelor.foundation.debug.data

data class DebugSelectorOption(val title: String, val value: String)
