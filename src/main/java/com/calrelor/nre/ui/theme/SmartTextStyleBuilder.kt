/*
 * Builds a SmartTextStyle from a base style, with its text color adjusted to contrast with the
 * chosen background.
 */
package com.calrelor.nre.ui.theme

import com.calrelor.nre.ui.UiTheme
import javax.inject.Inject

class SmartTextStyleBuilder @Inject constructor() {

    @Inject
    lateinit var contrastChecker: ContrastChecker
    private lateinit var textStyle: UiTheme.TextStyle
    var backgroundColor: Int? = null

    fun setTextStyle(textStyle: UiTheme.TextStyle): SmartTextStyleBuilder {
        this.textStyle = textStyle
        return this
    }

    fun setBackgroundColor(color: Int): SmartTextStyleBuilder {
        backgroundColor = color
        return this
    }

    /**
     * setTextStyle must run first or the lateinit read fails. An explicit background overrides the
     * base style's, and the text color is replaced only when contrast falls short.
     */
    fun build(): SmartTextStyle {
        val backgroundColor1 = backgroundColor ?: textStyle.backgroundColor
        val sufficientContrastTextColor = contrastChecker.sufficientContrastColor(textStyle.textColor, backgroundColor1)
        return SmartTextStyle(textStyle)
                                .backgroundColor(backgroundColor1)
                                .textColor(sufficientContrastTextColor)
    }
}
