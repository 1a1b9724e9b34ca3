/*
 * Debug item with a title and an argument-less action for taps.
 */
package com.calrelor.foundation.debug.data

internal class DebugButtonItem(override val title: String, val onTapped: () -> Unit) :
    DebugItem(title)
