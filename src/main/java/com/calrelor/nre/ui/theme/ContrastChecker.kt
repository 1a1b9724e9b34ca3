/*
 * Decides whether a text color reads well enough on a background and, when it does not,
 * substitutes black or white. Each check compares ColorHelper.contrastRatio against the minimum
 * ratio of the injected theme. That theme is fetched from the provider on every access, so the
 * minimum is not cached here.
 */
package com.calrelor.nre.ui.theme

import android.graphics.Color
import com.calrelor.nre.ui.UiTheme
import javax.inject.Inject
import javax.inject.Provider

class ContrastChecker @Inject constructor() {
    @Inject
    lateinit var colorHelper: ColorHelper

    @Inject
    lateinit var uiTheme: Provider<UiTheme>

    val minimumContrast: Float
        get() = uiTheme.get().minimumContrastRatio

    /**
     * Returns foreground unchanged when it passes. Otherwise it returns whichever of black and
     * white contrasts better, with substituteAlpha applied when one is given.
     */
    fun sufficientContrastColor(foreground: Int, background: Int, substituteAlpha: Int? = null) = when {
        isContrastRatioSufficientBetween(foreground, background) -> foreground
        else -> bestContrastRatio(background).let { defaultReplacement ->
            substituteAlpha?.let { colorHelper.applyAlphaToColor(it, defaultReplacement) } ?: defaultReplacement
        }
    }

    fun isContrastRatioSufficientBetween(foreground: Int, background: Int) =
            colorHelper.contrastRatio(foreground, background) >= minimumContrast

    /**
     * White wins ties, since black is chosen only when its ratio is strictly higher.
     */
    fun bestContrastRatio(color: Int): Int {
        val whiteRatio = colorHelper.contrastRatio(Color.WHITE, color)
        return when {
            colorHelper.contrastRatio(Color.BLACK, color) > whiteRatio -> Color.BLACK
            else -> Color.WHITE
        }
    }

    /**
     * Makes the same choice as bestContrastRatio but returns it as a hex string.
     */
    fun bestContrastRatioAgainst(background: Int): String {
        val whiteRatio = colorHelper.contrastRatio(Color.WHITE, background)
        return when {
            colorHelper.contrastRatio(Color.BLACK, background) > whiteRatio -> BLACK_COLOR_HEX_STRING
            else -> WHITE_COLOR_HEX_STRING
        }
    }

    private fun whiteContrastRatio(color: Int): Float {
        val color1 = colorHelper.asPercentRGB(color, Color.WHITE)
        return colorHelper.contrastRatio(color1, Color.WHITE)
    }

    private fun blackContrastRatio(color: Int): Float {
        val color1 = colorHelper.asPercentRGB(color, Color.BLACK)
        return colorHelper.contrastRatio(color1, Color.BLACK)
    }
}

const val WHITE_COLOR_HEX_STRING = "#FFFFFF"
const val BLACK_COLOR_HEX_STRING = "#000000"
