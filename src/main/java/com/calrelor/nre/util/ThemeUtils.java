/*
 * Turns UiTheme text styles into TextView settings or an inline HTML style attribute, clamps pixel
 * font sizes to per-device sp ranges, converts dp to px and works out a cached container width.
 * Methods that read resources need the injected mContext set first. Integer.MIN_VALUE for colors,
 * and the float -2.1474836E09F for sizes, mark unset values: setTextStyle skips them and
 * getSpValue returns that float when it has no size.
 */
package com.calrelor.nre.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.TextView;

import com.calrelor.nre.R;
import com.calrelor.nre.ui.UiTheme;

import javax.inject.Inject;

public class ThemeUtils {

    @Inject
    Context mContext;

    /**
     * Stays -1 until the first getContainerDisplayWidth call computes and caches the width.
     */
    private int containerWidth = -1;

    @Inject
    public ThemeUtils() {
    }

    public void setTextStyle(TextView tv, UiTheme.TextStyle textStyle, UiTheme.TypefaceInfo typeface) {
        if (textStyle == null) {
            return;
        }

        float textSize = textStyle.getTextSize();
        if (textSize != -2.1474836E09F) {
            tv.setTextSize(textSize);
        }

        int textColor = textStyle.getTextColor();
        if (textColor != Integer.MIN_VALUE) {
            tv.setTextColor(textColor);
        }

        boolean isBold = textStyle.isBold();
        boolean isItalics = textStyle.isItalic();

        int tf;
        boolean workaroundTypefaceBug = false;
        Typeface defaultTypeface = tv.getTypeface();

        if (typeface != null) {
            defaultTypeface = typeface.getTypeface();
            // With a base typeface only the missing style is added: bold and italic asked of a
            // bold typeface yields ITALIC, and of one already both, NORMAL.
            if (isBold && isItalics) {
                // Only need to apply the type face if we don't already have that in the default
                if (typeface.isBold() || typeface.isItalics()) {
                    if (!typeface.isBold()) {
                        tf = Typeface.BOLD;
                    } else if (!typeface.isItalics()) {
                        tf = Typeface.ITALIC;
                    } else {
                        tf = Typeface.NORMAL;
                    }
                } else {
                    tf = Typeface.BOLD_ITALIC;
                }
                workaroundTypefaceBug = true;
            } else if (isBold && !typeface.isBold()) {
                tf = Typeface.BOLD;
            } else if (isItalics && !typeface.isItalics()) {
                tf = Typeface.ITALIC;
                workaroundTypefaceBug = true;
            } else {
                tf = Typeface.NORMAL;
            }
        } else if (isBold && isItalics) {
            tf = Typeface.BOLD_ITALIC;
            workaroundTypefaceBug = true;
        } else if (isBold) {
            tf = Typeface.BOLD;
        } else if (isItalics) {
            tf = Typeface.ITALIC;
            workaroundTypefaceBug = true;
        } else {
            tf = Typeface.NORMAL;
        }

        tv.setTypeface(defaultTypeface, tf);

        // The space is added to the text present now, so text set after this call drops it, and
        // each repeated call adds one more.
        if (workaroundTypefaceBug) {
            // a trailing space keeps italic text from being clipped at the end
            tv.append(" ");
        }

        // Underline is only ever added; a later style without it leaves the flag on the view.
        if (textStyle.isUnderline()) {
            tv.setPaintFlags(tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    /**
     * Titles clamp to 18 to 24 sp on tablets and 18 to 20 on phones; body text to 12 to 24 and 12
     * to 20.
     */
    public float getTitleSpValue(String formattedTitle) {
        return getSpValue(formattedTitle, 18, 24, 18, 20);
    }

    public float getBodySpValue(String formattedText) {
        return getSpValue(formattedText, 12, 24, 12, 20);
    }

    /**
     * Returns text starting with a space, ready to drop into an opening tag, or an empty string
     * for a null style; font-size is always written, the other properties only when set.
     */
    public String getHtmlStyleAttributeFromTheme(UiTheme.TextStyle theme) {
        if (theme == null) {
            return "";
        }
        String fontSize = "font-size:" + theme.getTextSize() + "px;";
        // The low 24 bits of an ARGB int give 6 hex digits; the alpha byte is dropped,
        // e.g. 0xFF336699 becomes "336699". A fully transparent background is left out.
        String color = "color:#" + String.format("%06x", theme.getTextColor() & 0xFFFFFF) + ";";
        String backgroundColor = "background-color:#" + String.format("%06x", theme.getBackgroundColor() & 0xFFFFFF) + ";";
        StringBuilder stringBuilder = new StringBuilder(" style=\"");
        stringBuilder.append(fontSize);
        if (theme.getTextColor() != Integer.MIN_VALUE) {
            stringBuilder.append(color);
        }
        if (theme.getBackgroundColor() != Integer.MIN_VALUE && Color.alpha(theme.getBackgroundColor()) != 0) {
            stringBuilder.append(backgroundColor);
        }
        if (theme.isBold()) {
            stringBuilder.append("font-weight:bold;");
        }
        if (theme.isItalic()) {
            stringBuilder.append("font-style:italic;");
        }
        if (theme.isUnderline()) {
            stringBuilder.append("text-decoration:underline;");
        }

        stringBuilder.append("\"");

        return stringBuilder.toString();
    }

    /**
     * Strips every "px" and parses the rest, so "30px" gives 30, which a phone title clamps to 20.
     * Empty input returns the unset float without clamping, and so does unparseable text such as
     * "14.5px".
     */
    private float getSpValue(String formattedText, int tabletMin, int tabletMax, int phoneMin, int phoneMax) {
        Resources res = mContext.getResources();
        float spValue = -2.1474836E09F;
        boolean isTablet = res.getBoolean(R.bool.isTablet);

        if (!Strings.isEmpty(formattedText)) {
            String sizeAsString = formattedText.replaceAll("px", "");

            try {
                spValue = Integer.parseInt(sizeAsString);
            } catch (NumberFormatException nfe) {
                // Ignore, returning the undefined value will suffice
                return -2.1474836E09F;
            }

            if (isTablet) {
                if (spValue < tabletMin) {
                    spValue = tabletMin;
                } else if (spValue > tabletMax) {
                    spValue = tabletMax;
                }
            } else {
                if (spValue < phoneMin) {
                    spValue = phoneMin;
                } else if (spValue > phoneMax) {
                    spValue = phoneMax;
                }
            }
        }
        return spValue;
    }

    public int dpToPx(int dp) {
        Resources resources = mContext.getResources();
        // Scales by logical density dpi against 160; at 320 dpi, 10 dp becomes 20 px.
        float logicalDensity = resources.getDisplayMetrics().densityDpi;
        float px = dp * (logicalDensity / 160);
        return Math.round(px);
    }

    static final double SCREEN_WIDTH_SHRINK_RATIO = 0.95;
    /**
     * Takes 95% of the full screen width from the system display metrics, truncated, minus the
     * left and right container padding: 1080 px with 48 px padding gives 1026 - 48 = 978. The
     * result is kept for the instance's lifetime, so later screen changes are not seen;
     * synchronized so two first callers don't both compute it.
     */
    public synchronized int getContainerDisplayWidth() {
        if (containerWidth == -1) {
            Resources res = mContext.getResources();
            int dialogPadding = res.getDimensionPixelSize(R.dimen.flow_container_left_padding) +
                                res.getDimensionPixelSize(R.dimen.flow_container_right_padding);

            containerWidth = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * SCREEN_WIDTH_SHRINK_RATIO) - dialogPadding;
        }
        return containerWidth;
    }

    /**
     * True for even indexes counting from 0, including negative even ones; negative odd ones leave
     * a remainder of -1 and return false.
     */
    public boolean isAlternateMatrixRow(int rowIndex) { return (rowIndex % 2) == 0; }
}
