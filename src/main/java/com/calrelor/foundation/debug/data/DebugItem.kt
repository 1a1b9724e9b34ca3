package com.calrelor.foundation.debug.data

/**
 * Base class for all types of items the debug drawer can display.
 *
 * @property title will be shown as header or prompt.
 */
open class DebugItem(open val title: String)
