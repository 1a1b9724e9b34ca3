/*
 * Holds a mutable text style implementing UiTheme.TextStyle, which starts empty with sentinel
 * defaults, from explicit values, or as a copy of another TextStyle. Fluent setters change one
 * field and return the same instance, so calls chain after construction, as SmartTextStyleBuilder
 * does. The getters expose the backing fields directly.
 */
package com.calrelor.nre.ui.theme

import com.calrelor.nre.ui.UiTheme
import javax.inject.Inject

class SmartTextStyle @Inject constructor() : UiTheme.TextStyle {
    /**
     * Defaults mark an unset style: UNDEFINED_FONT_FAMILY, UNDEFINED_SIZE and UNDEFINED_COLOR,
     * with every flag false.
     */
    var _fontFamily: String = UNDEFINED_FONT_FAMILY
    var _textSize: Float = UNDEFINED_SIZE
    var _textColor: Int = ColorConstant.UNDEFINED_COLOR
    var _backgroundColor: Int = ColorConstant.UNDEFINED_COLOR
    var _bold: Boolean = false
    var _italic: Boolean = false
    var _underline: Boolean = false

    constructor(
        fontFamily: String,
        textSize: Float,
        textColor: Int,
        backgroundColor: Int,
        bold: Boolean,
        italic: Boolean,
        underline: Boolean
    ) : this() {
        // Runs the empty constructor first, then overwrites every field, so no sentinel survives.
        this._fontFamily = fontFamily
        this._textSize = textSize
        this._textColor = textColor
        this._backgroundColor = backgroundColor
        this._bold = bold
        this._italic = italic
        this._underline = underline
    }

    constructor(textStyle: UiTheme.TextStyle) : this() {
        // A null font family in the source falls back to the sentinel because this field is
        // non-null. Other values are copied as read, so later changes to the source do not reach
        // this copy.
        _fontFamily = textStyle.fontFamily ?: UNDEFINED_FONT_FAMILY
        _textSize = textStyle.textSize
        _textColor = textStyle.textColor
        _backgroundColor = textStyle.backgroundColor
        _bold = textStyle.isBold
        _italic = textStyle.isItalic
        _underline = textStyle.isUnderline
    }

    /**
     * Returns this rather than a copy, so a shared instance changes for every holder.
     */
    fun fontFamily(name: String): SmartTextStyle {
        _fontFamily = name
        return this
    }

    fun textSize(size: Float): SmartTextStyle {
        _textSize = size
        return this
    }

    fun textColor(color: Int): SmartTextStyle {
        _textColor = color
        return this
    }

    fun backgroundColor(color: Int): SmartTextStyle {
        _backgroundColor = color
        return this
    }

    fun bold(flag: Boolean): SmartTextStyle {
        _bold = flag
        return this
    }

    fun italic(flag: Boolean): SmartTextStyle {
        _italic = flag
        return this
    }

    fun underline(flag: Boolean): SmartTextStyle {
        _underline = flag
        return this
    }

    override fun getTextColor(): Int {
        return _textColor
    }

    override fun getBackgroundColor(): Int {
        return _backgroundColor
    }

    override fun getTextSize(): Float {
        return _textSize
    }

    override fun isBold(): Boolean {
        return _bold
    }

    override fun isItalic(): Boolean {
        return _italic
    }

    override fun isUnderline(): Boolean {
        return _underline
    }

    override fun getFontFamily(): String {
        return _fontFamily
    }
}

const val UNDEFINED_FONT_FAMILY = "UNDEFINED"
const val UNDEFINED_SIZE = -1F
