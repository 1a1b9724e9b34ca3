/*
 * Treats colors as packed ARGB integers: it flattens translucent colors into opaque ones, measures
 * contrast and luminance with ColorUtils, packs and formats values, and resolves color resources.
 * contrastRatio does its flattening through asPercentRGB, which splits colors with ARGB and blends
 * them channel by channel. getColor fills the mColors cache lazily, and that cache is shared by
 * every call on one instance.
 */
package com.calrelor.nre.ui.theme

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.calrelor.foundation.di.AppContext
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

// color helper class that deals with numeric color values instead of android Color
class ColorHelper @Inject constructor() {

    @Inject
    @AppContext
    lateinit var mAppContext: Context
    var mColors: HashMap<Int, Int> = HashMap()
    data class RGB(var red: Int, var green: Int, var blue: Int)

    /**
     * Both colors are flattened first because ColorUtils.calculateContrast rejects a translucent
     * background. The background goes over white and the foreground over that result, so the ratio
     * reflects the color actually seen.
     */
    fun contrastRatio(foreground: Int, background: Int): Float {
        var backgroundToUse = background
        if (containsPartialAlpha(backgroundToUse)) {
            //composite backgroundToUse on top of white
            backgroundToUse = asPercentRGB(backgroundToUse, 0xffffffff.toInt())
        }
        var foregroundToUse = foreground
        //composite foregroundToUse on top of backgroundToUse
        if (containsPartialAlpha(foregroundToUse)) {
            foregroundToUse = asPercentRGB(foregroundToUse, backgroundToUse)
        }

        return ColorUtils.calculateContrast(
            foregroundToUse,
            backgroundToUse
        ).toFloat()
    }

    private fun containsPartialAlpha(color: Int) = Color.alpha(color) < 255

    fun luminance(color: Int): Float {
        return ColorUtils.calculateLuminance(color).toFloat()
    }

    /**
     * Lays background over opaque white, then foreground over the result, and returns an opaque
     * color. For example, a foreground with alpha 51 and red 255 over opaque black weighs 0.2
     * against 0.8, which gives a red of about 51 after truncation.
     */
    fun asPercentRGB(foreground: Int, background: Int): Int {
        val backgroundPercentage = ARGB(background)
        val backgroundFrom100Percent = backgroundPercentage.calculateBasedOnPercentage(ARGB(0xFFFFFFFF.toInt()).rgb)
        val foregroundPercentage = ARGB(foreground)
        val percentRGB = foregroundPercentage.calculateBasedOnPercentage(backgroundFrom100Percent)

        return asInt(percentRGB, 255)
    }

    /**
     * Each channel is masked to its low eight bits, so an out-of-range value wraps instead of
     * spilling into a neighbouring channel.
     */
    fun asInt(rgb: RGB, alpha: Int): Int {
        return (alpha and 0xFF shl 24) or
                (rgb.red and 0xFF shl 16) or
                (rgb.green and 0xFF shl 8) or
                (rgb.blue and 0xFF)
    }

    fun applyAlphaToColor(alphaToApply: Int, toColor: Int): Int {
        return ColorUtils.setAlphaComponent(toColor, alphaToApply)
    }

    @ColorInt
    fun getColor(@ColorRes colorResId: Int): Int {
        return mColors[colorResId] ?: try {
            val color = ContextCompat.getColor(mAppContext, colorResId)
            mColors[colorResId] = color
            color
        } catch (e: IOException) {
            Timber.e(e)
            ColorConstant.UNDEFINED_COLOR
        }
    }

    class ARGB(val alpha: Int, var red: Int, val green: Int, val blue: Int) {
        var rgb = RGB(red, green, blue)

        constructor(color: Int) : this(
            color shr 24 and 0xFF,
            color shr 16 and 0xFF,
            color shr 8 and 0xFF,
            color and 0xFF
        )

        /**
         * Blends this color over an opaque background by its own alpha. Alpha 255 keeps this
         * color, alpha 0 yields the background, and each channel is truncated to an integer.
         */
        fun calculateBasedOnPercentage(background: RGB): RGB {
            val foregroundPercentage = alpha/255f
            val backgroundPercentage = (255 - alpha)/255f
            val newRed = (red* foregroundPercentage + background.red*backgroundPercentage).toInt()
            val newGreen = (green* foregroundPercentage + background.green*backgroundPercentage).toInt()
            val newBlue = (blue* foregroundPercentage + background.blue*backgroundPercentage).toInt()
            return RGB(
                newRed,
                newGreen,
                newBlue
            )
        }

        /**
         * Equal only to itself or to an Int whose four channels all match. Another ARGB holding
         * the same values is not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return when(other) {
                is Int -> {
                    val otherAlpha = other shr 24 and 0xFF
                    val otherRed = other shr 16 and 0xFF
                    val otherGreen = other shr 8 and 0xFF
                    val otherBlue = other and 0xFF
                    return red == otherRed && green == otherGreen && blue == otherBlue && alpha == otherAlpha
                }
                else -> false
            }
        }
    }

    /**
     * Shows the raw integer, the hex of its RGB part without alpha, and alpha in decimal. Opaque
     * red gives "-65536 [#FF0000, alpha: 255]".
     */
    fun colorString(color: Int): String {
        return "$color [${String.format("#%06X", 0xFFFFFF and color)}, alpha: ${Color.alpha(color)}]"
    }
}
