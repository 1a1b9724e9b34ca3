/*
 * Turns a survey's SmTheme into the text styles and colors of the UI theme, falling back to
 * DefaultUiTheme wherever the theme leaves a value unset or unparsable. A ThemeHelper chosen once
 * in the constructor hides the theme format and returns null for missing entries. Text styles and
 * the primary color are built on first request and cached in fields; other colors are recomputed
 * on each call. Color strings go through parseColor, which returns Integer.MIN_VALUE as a "no
 * color" result so that a second source can be tried. themeUtils is filled through inject() and
 * must be set before any text style is built.
 */
package com.calrelor.coreext.ui;

import android.graphics.Color;

import com.calrelor.coreext.data.model.SmTheme;
import com.calrelor.coreext.di.CoreExtInjector;
import com.calrelor.nre.util.Strings;
import com.calrelor.nre.util.ThemeUtils;

import javax.inject.Inject;

import timber.log.Timber;

public class SurveyUiTheme extends DefaultUiTheme {
    /**
     * Boxed so that null can mark "not yet computed"; getPrimaryColor fills it.
     */
    private Integer primaryColor;

    private final SmTheme smTheme;
    private final ThemeHelper themeHelper;
    private TextStyle surveyTitleTextStyle;
    private TextStyle pageTitleTextStyle;
    private TextStyle questionTitleTextStyle;
    private TextStyle requiredAsteriskTextStyle;
    private TextStyle questionBodyTextStyle;
    private TextStyle pageDescriptionTextStyle;
    private TextStyle errorTextStyle;
    /**
     * Font family shared by the description, field and error styles; the two title styles use
     * their own style's family instead.
     */
    private final String pageFontFamily;

    @Inject
    ThemeUtils themeUtils;

    public SurveyUiTheme(SmTheme smTheme, TextStyle defaultTextStyle) {
        super(defaultTextStyle);

        this.smTheme = smTheme;
        themeHelper = makeHelper(smTheme);
        // With no theme, the page font comes from a fresh DefaultTextStyle. Otherwise it is read
        // from styles.surveyPage, which must then be present.
        pageFontFamily = smTheme == null ?
                (new DefaultTextStyle()).getFontFamily() : smTheme.styles.surveyPage.fontFamily;
    }

    /**
     * Picks the theme reader once. A null theme gets EmptyThemeHelper; otherwise isThemeV3()
     * chooses between the V3 and V2 readers.
     */
    private ThemeHelper makeHelper(SmTheme smTheme) {
        if(smTheme == null) {
            return new EmptyThemeHelper();
        }
        if (smTheme.isThemeV3()) {
            return new ThemeV3Helper(smTheme);
        } else {
            return new ThemeV2Helper(smTheme);
        }
    }

    /// DOCUMENT
    @Override
    public TextStyle getDocumentTitleTextStyle() {
        // Built once on the first call. A theme without a survey title style caches the superclass
        // style instead. The style takes the survey title color and uses the page background as
        // its background.
        if (surveyTitleTextStyle == null) {
            SmTheme.SmStyle smStyleSurveyTitle = themeHelper.getSurveyTitleTextStyle();
            if (smStyleSurveyTitle == null) {
                surveyTitleTextStyle = super.getDocumentTitleTextStyle();
            } else {
                surveyTitleTextStyle =
                        new SmTextStyle(smStyleSurveyTitle,
                                themeUtils,
                                true,
                                smStyleSurveyTitle.fontFamily,
                                Integer.MIN_VALUE, themeHelper.getDocumentTitleColor(),
                                themeHelper.getPrimaryBackgroundColor());
            }
        }
        return surveyTitleTextStyle;
    }
    /// PAGE
    @Override
    public TextStyle getBlockTitleTextStyle() {
        // Same lazy pattern as the document title, using the page title style and block title
        // color over the page background.
        if (pageTitleTextStyle == null) {
            SmTheme.SmStyle smStylePageTitle = themeHelper.getPageTitleTextStyle();
            if (smStylePageTitle == null) {
                pageTitleTextStyle = super.getBlockTitleTextStyle();
            } else {
                pageTitleTextStyle =
                        new SmTextStyle(smStylePageTitle,
                                themeUtils,
                                true,
                                smStylePageTitle.fontFamily,
                                Integer.MIN_VALUE, themeHelper.getBlockTitleColor(),
                                themeHelper.getPrimaryBackgroundColor());
            }
        }
        return pageTitleTextStyle;
    }

    @Override
    public TextStyle getBlockDescriptionTextStyle() {
        if (pageDescriptionTextStyle == null) {
            // Read directly from the theme rather than through themeHelper, so a null at any step
            // of smTheme.styles.pageDescription falls back to the superclass.
            SmTheme.SmStyle smStyle =
                    smTheme != null && smTheme.styles != null &&
                            smTheme.styles.pageDescription != null
                            ? smTheme.styles.pageDescription : null;

            if (smStyle == null) {
                pageDescriptionTextStyle = super.getBlockDescriptionTextStyle();
            }else {
                pageDescriptionTextStyle =
                        new SmTextStyle(smStyle,
                                themeUtils, false, pageFontFamily,
                                Integer.MIN_VALUE,
                                themeHelper.getBlockDescriptionColor(),
                                smStyle.backgroundColor);
            }
        }
        return pageDescriptionTextStyle;
    }

    /// QUESTION
    @Override
    public TextStyle getFieldTitleTextStyle() {
        // The field title keeps the page font family and its own style's background, not the page
        // background used by the title styles.
        if (questionTitleTextStyle == null) {
            SmTheme.SmStyle smStyleQuestionTitle = themeHelper.getQuestionTitleTextStyle();
            if (smStyleQuestionTitle == null) {
                questionTitleTextStyle = super.getFieldTitleTextStyle();
            } else {
                questionTitleTextStyle =
                        new SmTextStyle(smStyleQuestionTitle,
                                themeUtils,
                                false,
                                pageFontFamily,
                                Integer.MIN_VALUE,
                                themeHelper.getFieldTitleColor(),
                                smStyleQuestionTitle.backgroundColor);
            }
        }
        return questionTitleTextStyle;
    }

    @Override
    public TextStyle getFieldBodyTextStyle() {
        if (questionBodyTextStyle == null) {
            SmTheme.SmStyle smStyleQuestionBody = themeHelper.getAnswerTextStyle();
            if (smStyleQuestionBody == null) {
                questionBodyTextStyle = super.getFieldBodyTextStyle();
            } else {
                // fall back to the default text style's background when the theme has none
                DefaultTextStyle defaultTextStyle = new DefaultTextStyle();
                // For example, a default background of 0xFFFFFFFF becomes "#ffffffff", an
                // eight-digit ARGB hex string.
                String backgroundColor = "#" + Integer.toHexString(defaultTextStyle.getBackgroundColor());
                backgroundColor = !Strings.isEmpty(smStyleQuestionBody.backgroundColor) ?
                        smStyleQuestionBody.backgroundColor : backgroundColor;
                questionBodyTextStyle =
                        new SmTextStyle(smStyleQuestionBody,
                                themeUtils,
                                false,
                                pageFontFamily,
                                Integer.MIN_VALUE,
                                themeHelper.getFieldBodyColor(),
                                backgroundColor);
            }
        }
        return questionBodyTextStyle;
    }

    @Override
    public TextStyle getFieldBodyTextOnEditableBackground() {
        // Shares the cached field body style, so editable fields, ranking labels and choice videos
        // all render like answer text.
        return getFieldBodyTextStyle();
    }

    @Override
    public TextStyle getErrorTextStyle() {
        if (errorTextStyle == null) {
            SmTheme.SmStyle smStyleError = themeHelper.getErrorTextStyle();
            if (smStyleError == null) {
                errorTextStyle = super.getErrorTextStyle();
            } else {
                errorTextStyle =
                        new SmTextStyle(smStyleError, themeUtils,
                                false,
                                pageFontFamily,
                                Integer.MIN_VALUE,
                                themeHelper.getErrorColor(),
                                smStyleError.backgroundColor);
            }
        }
        return errorTextStyle;
    }

    @Override
    public TextStyle getRequiredAsteriskTextStyle() {
        if (requiredAsteriskTextStyle==null) {
            if (smTheme==null || smTheme.styles==null || smTheme.styles.requiredAsterisk ==null) {
                requiredAsteriskTextStyle = super.getRequiredAsteriskTextStyle();
            } else {
                // The asterisk style is built from its own color and font family, with its size
                // taken from the error style's font size through themeUtils.getBodySpValue. An
                // unparsable color passes Integer.MIN_VALUE through to SmTextStyle.
                int color = parseColor(smTheme.styles.requiredAsterisk.color, Integer.MIN_VALUE);
                float fontSize = themeUtils.getBodySpValue(smTheme.styles.error.fontSize);
                requiredAsteriskTextStyle = new SmTextStyle(color, Integer.MIN_VALUE, fontSize,
                        smTheme.styles.requiredAsterisk.fontFamily, false, false, false);
            }
        }
        return requiredAsteriskTextStyle;
    }

    @Override
    public TextStyle getRankingLabelTextStyle() {
        return getFieldBodyTextStyle();
    }

    @Override
    public TextStyle getChoiceVideoTextStyle() {
        return getFieldBodyTextStyle();
    }

    @Override
    public int getMaxDiffSetIndicatorTextColor() {
        return 0;
    }

    @Override
    public int getDocumentBlockColor() {
        // Page background from the theme, else the superclass block color; the bottom nav bar
        // reuses this value.
        return parseColor(themeHelper.getPrimaryBackgroundColor(), super.getDocumentBlockColor());
    }

    @Override
    public int getButtonEnabledColor() {
        return getPrimaryColor();
    }

    @Override
    public int getButtonPressedColor() {
        return getPressedColor();
    }

    @Override
    public int getBorderSelectedColor() {
        return getPrimaryColor();
    }

    @Override
    public int getBorderPressedColor() {
        return getPressedColor();
    }

    @Override
    public int getNPSUnselectedTextColor() {
        return super.getNPSUnselectedTextColor();
    }

    @Override
    public int getSliderMinimumTrackColor() {
        return getPrimaryColor();
    }

    @Override
    public int getSliderThumbPressedColor() {
        return getPrimaryColor();
    }

    @Override
    public int getProgressBarColor() {
        // Uses the helper's progress color (for V2, the accent with 0x99 alpha). It falls back to
        // the primary color when that color is missing or unparsable.
        return parseColor(themeHelper.getProgressBarColor(), getPrimaryColor());
    }

    @Override
    public int getProgressBarBackgroundColor() {
        return parseColor(themeHelper.getPrimaryBackgroundColor(), super.getProgressBarBackgroundColor());
    }

    @Override
    public int getCheckboxSelectedCheckColor() {
        return getPrimaryColor();
    }

    @Override
    public int getArrowNextColor() {
        // Resolution order is secondary accent, then survey title color, then superclass. A null
        // accent goes straight to the superclass, while a present but unparsable one tries the
        // title color first.
        String str = themeHelper.getSecondaryAccentColor();
        if (str == null) {
            return super.getArrowNextColor();
        }
        int color = parseColor(str, Integer.MIN_VALUE);
        return color == Integer.MIN_VALUE
                ? parseColor(themeHelper.getDocumentTitleColor(), super.getArrowNextColor())
                : color;
    }

    @Override
    public int getNextButtonColor() {
        return getPrimaryColor();
    }

    private int getPressedColor() {
        String accentColor = themeHelper.getPrimaryAccentColor();
        // A null accent skips the theme and uses the superclass pressed color.
        if (accentColor == null) {
            return super.getButtonPressedColor();
        }

        // PrimaryAccentColor is button bg, so pressed is an opacity version of button bg
        int pressedColor = parseColor(applyOpacityToColor(accentColor), Integer.MIN_VALUE);
        return pressedColor == Integer.MIN_VALUE
                ? parseColor(applyOpacityToColor(themeHelper.getDocumentTitleBackgroundColor()), super.getButtonPressedColor())
                : pressedColor;
    }

    private int getPrimaryColor() {
        // Computed once and shared by buttons, borders, sliders, checkboxes and the next button.
        // The order is accent color, then survey title background if the accent does not parse,
        // then the superclass enabled color. A null accent keeps the superclass value.
        if (primaryColor == null) {
            primaryColor = super.getButtonEnabledColor();

            String accentColor = themeHelper.getPrimaryAccentColor();
            if (accentColor != null) {
                primaryColor = parseColor(accentColor, Integer.MIN_VALUE);
                if (primaryColor == Integer.MIN_VALUE) {
                    primaryColor = parseColor(themeHelper.getDocumentTitleBackgroundColor(),
                            super.getButtonEnabledColor());
                }
            }
        }
        return primaryColor;
    }

    @Override
    public int getBottomNavBarBackgroundColor() {
        return getDocumentBlockColor();
    }

    @Override
    public int getMatrixRowAlternateBackgroundColor() {
        return parseColor(themeHelper.getSecondaryBackgroundColor(), super.getMatrixRowAlternateBackgroundColor());
    }

    static int parseColor(String str, int emptyColor) {
        // Null or empty strings return the caller's fallback without logging.
        if (Strings.isEmpty(str)) {
            return emptyColor;
        }

        try {
            String color = str.trim().toUpperCase();
            // The string is trimmed and upper-cased first, so " rgba(0,128,255,0.5) " is
            // recognised as RGB form. Anything else goes to Color.parseColor, and its
            // IllegalArgumentException is logged and mapped to the fallback.
            return color.contains("RGB")
                    ? parseRgbaColor(color)
                    : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            Timber.e(e, "Invalid color: %s, using fallback", str);
            return emptyColor;
        }
    }

    private static int parseRgbaColor(String rgb) throws IllegalArgumentException {
        // Strips everything except digits, dots and commas, then splits. "RGBA(10, 20, 30, 0.5)"
        // becomes [10, 20, 30, 0.5], giving alpha round(0.5 × 255) = 128 and Color.argb(128, 10,
        // 20, 30). Fewer than three parts, or a decimal in an RGB part, throws
        // IllegalArgumentException (NumberFormatException is one), which parseColor turns into the
        // fallback.
        String[] split = rgb
                .replaceAll("[^0-9.,]", "")
                .split(",");

        if (split.length < 3) {
            throw new IllegalArgumentException("bad rgba color: " + rgb);
        }

        int r = Integer.parseInt(split[0]);
        int g = Integer.parseInt(split[1]);
        int b = Integer.parseInt(split[2]);

        int a;
        if (split.length == 4) {
            a = (int) Math.round(Float.parseFloat(split[3]) * 255.0);
        } else {
            Timber.i("Missing alpha in rgba string: %s, assume alpha = 1.", rgb);
            a = 255;
        }

        return Color.argb(a, r, g, b);
    }

    // returns semi-transparent rgb equivalent
    // expects a string as '#RRGGBB'
    private String applyOpacityToColor(String color) {
        String opacity = "99";
        // Only seven-character strings are changed. Null, shorthand or already-ARGB values are
        // returned unchanged, so parseColor sees them as given.
        if (color != null && color.length() == 7) {
            color = color.replace("#", "#" + opacity);
        }

        return color;
    }

    @Override
    void inject() {
        // Has the injector fill themeUtils along with the fields DefaultUiTheme declares. The text
        // style getters read themeUtils, so this must have run before them.
        CoreExtInjector.Instance.getCoreExtComponent().inject(this);
    }
}
