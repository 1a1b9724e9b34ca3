/*
 * Holds the sentinel value -1 that marks a color as unset.
 */
package com.calrelor.nre.ui.theme

object ColorConstant {
    const val UNDEFINED_COLOR = -1
}
