/*
 * Pairs an item with its position in its list and a processed flag.
 */
package com.calrelor.coreext.utils

internal data class Entry<T>(val index: Int, val item: T, var processed: Boolean)
