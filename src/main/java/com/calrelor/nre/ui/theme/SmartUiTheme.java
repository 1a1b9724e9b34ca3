/*
 * Adapts a per-document source UiTheme into the colors, text styles, drawables and typefaces the
 * survey screens draw with, adjusting many foreground colors for contrast against the background
 * they sit on. A source theme is obtained once per Document through provideUiTheme and stored on
 * the document. Most color and text style getters take a raw value from that theme, pass it
 * through getSmartColor or a SmartTextStyleBuilder, and store the result under a string key.
 * Derived values build on each other, for example arrow color on next-button color on bottom bar
 * color, so one call can fill several cache entries. Drawable getters instead delegate to lazily
 * injected drawable helpers.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.calrelor.nre.R;
import com.calrelor.nre.data.Document;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.activity.FlowContainer;

import dagger.Lazy;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public abstract class SmartUiTheme implements UiTheme {
    /**
     * Sentinel stored in the typeface cache when a provider returns null, so a null answer is
     * cached like any other; getTypefaceInfo compares against it by identity and hands callers
     * null instead.
     */
    static final TypefaceInfo NullTypefaceInfo = new TypefaceInfo(null, false, false);
    /**
     * Alpha levels, passed either as the capAlpha of getSmartColor or as the alpha argument of
     * ColorHelper.applyAlphaToColor, depending on the getter.
     */
    public static final int XX_SMALL_ALPHA = 9;
    public static final int X_SMALL_ALPHA = 18;
    public static final int SMALL_ALPHA = 64;
    public static final int MEDIUM_ALPHA = 130;
    public static final int BIG_ALPHA = 153;
    @Inject Context mContext;
    @Inject FlowContainer mFlowContainer;
    /**
     * Held as a Provider rather than a builder, so a builder is requested each time a text style
     * is built.
     */
    @Inject protected javax.inject.Provider<SmartTextStyleBuilder> mSmartTextStyleBuilder;
    @Inject protected Lazy<ContrastChecker> mContrastChecker;
    @Inject protected ColorHelper mColorHelper;

    /**
     * Dagger Lazy defers creating each drawable helper until its first get() and then returns that
     * same helper, so a helper for a widget that is never drawn is never constructed.
     */
    @Inject Lazy<MaxDiffPrevNextButtonDrawable> mMaxDiffPrevNextButtonDrawable;
    @Inject Lazy<NPSDrawable> mNPSDrawable;
    @Inject Lazy<ChoiceBoxDrawable> mChoiceBoxDrawable;
    @Inject Lazy<CheckBoxDrawable> mCheckboxDrawable;
    @Inject Lazy<CheckDrawable> mCheckDrawable;
    @Inject Lazy<DateTimeDrawable> mDateTimeDrawable;
    @Inject Lazy<InputTextDrawable> mInputTextDrawable;
    @Inject Lazy<SliderDrawable> mSliderDrawable;
    @Inject Lazy<NextButtonDrawable> mNextButtonDrawable;
    @Inject Lazy<PrevButtonDrawable> mPrevButtonDrawable;
    @Inject protected Lazy<MatrixDrawable> mMatrixDrawable;
    @Inject Lazy<DropdownDrawable> mDropdownDrawable;
    @Inject Lazy<ImageNotAvailableDrawables> mImageNotAvailableDrawables;

    /**
     * Keyed by the name strings the getters pass in; entries are only added, never removed, by
     * this class, so a non-null value once stored is returned on later calls without recomputing.
     */
    private final Map<String, Integer> colorCache = new HashMap<>();
    private final Map<String, TextStyle> textStyleCache = new HashMap<>();
    private final Map<String, TypefaceInfo> typefaceInfoCache = new HashMap<>();

    /**
     * Called only from getUiTheme, the first time a document is seen; the result becomes the raw
     * source for the colors and styles below.
     */
    protected abstract UiTheme provideUiTheme(final Document document);

    // the source theme is created once per document and kept as a tag on it
    protected final UiTheme getUiTheme() {
        // The theme is looked up on whatever document the FlowContainer currently holds, so a
        // different document gets its own source theme, created and tagged on first use.
        final Document doc = mFlowContainer.getDocument();
        UiTheme uiTheme = (UiTheme) doc.getTag("DocumentUiTheme");
        if (uiTheme == null) {
            uiTheme = provideUiTheme(doc);
            // Storing the theme as a tag means later calls, from this or any other SmartUiTheme
            // reading the same document, reuse it instead of calling provideUiTheme again.
            doc.setTag("DocumentUiTheme", uiTheme);
        }
        return uiTheme;
    }

    /**
     * Deferred computation handed to getColor; it only runs when the key is not cached yet.
     */
    protected interface ColorProvider<T> {
        T get();
    }

    // computed colors
    @Override
    public float getMinimumContrastRatio() {
        return 3.0f;
    }

    /**
     * Root of most derived colors: the source theme's document block color, and the background
     * against which most foreground colors below are contrast-checked.
     */
    public int getReferenceBgColor() {
        return getColor("getReferenceBgColor", () -> getUiTheme().getDocumentBlockColor());
    }

    /**
     * Passes the reference background as both the desired color and the background, with no alpha
     * cap, leaving the result entirely to the contrast checker.
     */
    public int getReferenceForegroundColor() {
        return getColor("getReferenceForegroundColor", () -> getSmartColor(getReferenceBgColor(), getReferenceBgColor(), null));
    }

    /**
     * Same input as the foreground color but capped at X_SMALL_ALPHA; alternate matrix rows and
     * the MaxDiff prev/next background reuse it.
     */
    public int getReferenceAlternateBgColor() {
        return getColor("getReferenceAlternateBgColor", () -> getSmartColor(getReferenceBgColor(), getReferenceBgColor(), X_SMALL_ALPHA));
    }

    /**
     * Body text style from the source theme, rebuilt by the smart builder against the reference
     * background; getReferenceTextColor and getReferenceTextBgColor read their values from this
     * cached style.
     */
    public TextStyle getReferenceTextStyle() {
        return getTextStyle("getReferenceTextStyle", () -> mSmartTextStyleBuilder.get()
                .setTextStyle(getUiTheme().getFieldBodyTextStyle())
                .setBackgroundColor(getReferenceBgColor())
                .build());
    }

    public int getReferenceTextColor() {
        return getReferenceTextStyle().getTextColor();
    }

    public int getReferenceTextBgColor() {
        return getReferenceTextStyle().getBackgroundColor();
    }

    /**
     * Starts from the already built reference style rather than the raw source style and only
     * swaps in the editable background, so ranking labels, dropdowns and body text on editable
     * fields share one cached result.
     */
    public TextStyle getReferenceTextStyleOnEditableBackground() {
        return getTextStyle("getReferenceTextStyleOnEditableBackground",
                () -> mSmartTextStyleBuilder.get()
                        .setTextStyle(getReferenceTextStyle())
                        .setBackgroundColor(getEditableBackgroundColor())
                        .build()
        );
    }

    /**
     * Source unselected border color checked against the reference background with alpha capped at
     * BIG_ALPHA; ranking dividers, the MaxDiff set indicator, NPS selected text and unselected
     * matrix buttons all build on this value.
     */
    public int getReferenceBorderColor() {
        return getColor("getReferenceBorderColor", () -> getSmartColor(getUiTheme().getBorderUnselectedColor(), getReferenceBgColor(), BIG_ALPHA));
    }

    public int getReferenceBorderSelectedColor() {
        return getColor("getReferenceBorderSelectedColor", () -> getSmartColor(getUiTheme().getBorderSelectedColor(), getReferenceBgColor(), null));
    }

    public int getReferenceBorderPressedColor() {
        return getColor("getReferenceBorderPressedColor", () -> getSmartColor(getUiTheme().getBorderPressedColor(), getReferenceBgColor(), null));
    }

    /**
     * Read from an app color resource rather than the source theme, with no contrast adjustment.
     */
    public int getReferenceIconColor() {
        return getColor("getReferenceIconColor", () -> mContext.getResources().getColor(R.color.choice_box_border));
    }

    /**
     * Checked against the editable background instead of the reference background; checkboxes,
     * date/time icons and selected matrix buttons reuse this value.
     */
    public int getReferenceIconSelectedColor() {
        return getColor("getReferenceIconSelectedColor", () -> getSmartColor(getUiTheme().getCheckboxSelectedCheckColor(), getEditableBackgroundColor(), null));
    }

    /**
     * Uses get then put instead of Map.computeIfAbsent because providers often call getColor for
     * other keys while they run, and HashMap.computeIfAbsent can throw
     * ConcurrentModificationException when the map is changed from inside its mapping function.
     */
    protected int getColor(final String name, final ColorProvider<Integer> provider) {
        Integer ret = colorCache.get(name);
        if (ret == null) {
            // On a first call to getArrowNextColor, this provider stores
            // bottomNavBarBackgroundColor and then getNextButtonColor before the outer put stores
            // getArrowNextColor, three new entries in all.
            ret = provider.get();
            colorCache.put(name, ret);
        }
        return ret;
    }

    @Override
    public int getDocumentBlockColor() {
        // Returns the reference background, which reads getDocumentBlockColor from the source
        // theme, so callers of this theme get the cached value.
        return getReferenceBgColor();
    }

    @Override
    public int getToolbarBackgroundColor() {
        // Toolbar and bottom bar colors come from the source theme unchanged; the cache only saves
        // asking getUiTheme again.
        return getColor("toolbarBackgroundColor", () -> getUiTheme().getToolbarBackgroundColor());
    }

    @Override
    public int getBottomNavBarBackgroundColor() {
        return getColor("bottomNavBarBackgroundColor", () -> getUiTheme().getBottomNavBarBackgroundColor());
    }


    @Override
    public int getProgressBarColor() {
        return getColor("progressBarColor",
                () -> {
                    // Contrast is judged against the progress bar's container, the editable
                    // background, and BIG_ALPHA is applied to the adjusted color afterwards.
                    final int color = getSmartColor(getUiTheme().getProgressBarColor(), getProgressBarContainerBackgroundColor(), null);
                    return mColorHelper.applyAlphaToColor(BIG_ALPHA, color);
                });
    }

    @Override
    public int getProgressBarBackgroundColor() {
        return getColor("progressBarBackgroundColor",
                () -> {
                    // Same steps as the bar color, but the adjusted color gets SMALL_ALPHA instead
                    // of BIG_ALPHA.
                    final int color = getSmartColor(getUiTheme().getProgressBarBackgroundColor(), getProgressBarContainerBackgroundColor(), null);
                    return mColorHelper.applyAlphaToColor(SMALL_ALPHA, color);
                });
    }

    public int getProgressBarContainerBackgroundColor() {
        return getEditableBackgroundColor();
    }

    @Override
    public int getBorderUnselectedColor() {
        return getReferenceBorderColor();
    }

    @Override
    public int getBorderSelectedColor() {
        return getReferenceBorderSelectedColor();
    }

    @Override
    public int getBorderPressedColor() {
        return getReferenceBorderPressedColor();
    }

    @Override
    public Drawable getChoiceBoxBackgroundDrawable() {
        // Drawable getters ask their helper on every call; none of them caches the drawable in
        // this class.
        return mChoiceBoxDrawable.get().getDrawable();
    }

    @Override
    public Drawable getChoiceBoxSelectedBackgroundDrawable() {
        return mChoiceBoxDrawable.get().getSelectedOnlyDrawable();
    }

    @Override
    public int getCheckboxBackgroundColor() {
        return getEditableBackgroundColor();
    }

    @Override
    public int getCheckboxUnselectedColor() {
        return getReferenceIconColor();
    }

    @Override
    public int getCheckboxSelectedCheckColor() {
        return getReferenceIconSelectedColor();
    }

    @Override
    public Drawable getCheckboxSelectedDrawable() {
        return mCheckboxDrawable.get().getSelectedDrawable();
    }

    @Override
    public Drawable getCheckboxUnSelectedDrawable() {
        return mCheckboxDrawable.get().getUnSelectedDrawable();
    }

    @Override
    public int getSliderMinimumTrackColor() {
        return getColor("sliderMinimumTrackColor", () -> getSmartColor(getUiTheme().getSliderMinimumTrackColor(), getReferenceBgColor(), null));
    }

    @Override
    public int getSliderMaximumTrackColor() {
        return getColor("sliderMaximumTrackColor",
                () -> {
                    // The contrast check runs with no cap, and SMALL_ALPHA is applied afterwards
                    // by ColorHelper.
                    final int color = getSmartColor(getUiTheme().getSliderMaximumTrackColor(), getReferenceBgColor(), null);
                    return mColorHelper.applyAlphaToColor(SMALL_ALPHA, color);
                });
    }

    @Override
    public int getSliderThumbColor() {
        return getColor("sliderThumbColor", () -> getSmartColor(getUiTheme().getSliderThumbColor(), getReferenceBgColor(), null));
    }

    @Override
    public int getSliderThumbPressedColor() {
        return getColor("sliderThumbPressedColor",
                () -> {
                    final int color = getSmartColor(getUiTheme().getSliderThumbPressedColor(), getReferenceBgColor(), null);
                    // As with the maximum track, the alpha, here MEDIUM_ALPHA, is applied after
                    // the uncapped contrast check.
                    return mColorHelper.applyAlphaToColor(MEDIUM_ALPHA, color);
                });
    }

    @Override
    public int getNPSSelectedColor() {
        return getReferenceForegroundColor();
    }

    @Override
    public int getNPSUnselectedColor() {
        // Unselected NPS cells get a fully transparent fill, so whatever lies behind them shows
        // through.
        return Color.TRANSPARENT;
    }

    @Override
    public int getNPSPressedColor() {
        return getReferenceBorderPressedColor();
    }

    @Override
    public int getNPSSelectedTextColor() {
        // Text on a selected NPS cell is checked against the cell fill, the reference foreground
        // color, rather than the page background, starting from the reference border color.
        return getColor("npsSelectedTextColor",
                () -> getSmartColor(getReferenceBorderColor(), getNPSSelectedColor(), null));
    }

    @Override
    public int getNPSUnselectedTextColor() {
        return getColor("npsUnselectedTextColor",
                () -> getSmartColor(getUiTheme().getNPSUnselectedTextColor(), getReferenceBgColor(), null));
    }

    @Override
    public Drawable getNPSRightBackgroundDrawable() {
        return mNPSDrawable.get().getRightNPSDrawable();
    }

    @Override
    public Drawable getNPSLeftBackgroundDrawable() {
        return mNPSDrawable.get().getLeftNPSDrawable();
    }

    @Override
    public Drawable getNPSCenterBackgroundDrawable() {
        return mNPSDrawable.get().getCenterNPSDrawable();
    }

    @Override
    public Drawable getSliderBarDrawable() {
        return mSliderDrawable.get().getBarDrawable();
    }

    @Override
    public Drawable getSliderThumbDrawable() {
        return mSliderDrawable.get().getThumbDrawable();
    }

    @Override
    public Drawable getSliderClearBackgroundDrawable() {
        return mSliderDrawable.get().getClearDrawable();
    }

    @Override
    public int getRatingIconSelectedColor(final int serverColor) {
        // Each server color gets its own cache key, so different inputs do not overwrite each
        // other; for example serverColor -16777216 is stored under
        // "ratingIconSelectedColor--16777216", and Integer.MIN_VALUE under
        // "ratingIconSelectedColor--2147483648" with the resource color as its input.
        return getColor("ratingIconSelectedColor-" + serverColor,
                () -> {
                    // Integer.MIN_VALUE means no color was given; fall back to the resource color
                    final int color = serverColor != Integer.MIN_VALUE ?
                            serverColor :
                            mContext.getResources().getColor(R.color.rating_selected);
                    // Both a server color and the fallback are contrast-checked against the
                    // reference background with no alpha cap.
                    return getSmartColor(color, getReferenceBgColor(), null);
                });
    }

    @Override
    public int getRatingIconUnselectedColor() {
        // Capped at MEDIUM_ALPHA, whereas the selected rating color is not capped.
        return getColor("ratingIconUnselectedColor",
                () -> getSmartColor(getUiTheme().getRatingIconUnselectedColor(), getReferenceBgColor(), MEDIUM_ALPHA));
    }

    @Override
    public int getMatrixRowAlternateBackgroundColor() {
        return getReferenceAlternateBgColor();
    }

    @Override
    public Drawable getMatrixButtonSelectedDrawable() {
        // The colors are passed to the matrix helper on every call, but they come from the cache,
        // so repeated calls pass the same values.
        return mMatrixDrawable.get().getSelectedDrawable(getReferenceIconSelectedColor(), getReferenceBorderSelectedColor());
    }

    @Override
    public Drawable getMatrixButtonUnSelectedDrawable() {
        return mMatrixDrawable.get().getUnSelectedDrawable(getReferenceBorderColor());
    }

    @Override
    public Drawable getCheckSelectedDrawable() {
        return mCheckDrawable.get().getSelectedDrawable();
    }

    @Override
    public Drawable getChoiceSelectedDrawable() {
        return mChoiceBoxDrawable.get().getSelectedDrawable();
    }

    @Override
    public TextStyle getChoiceVideoTextStyle() {
        return getReferenceTextStyle();
    }

    @Override
    public Drawable getRankingSelectedDrawable() {
        return mChoiceBoxDrawable.get().getSelectedOnlyDrawable();
    }

    @Override
    public Drawable getRankingUnSelectedDrawable() {
        return mChoiceBoxDrawable.get().getUnselectedOnlyDrawable();
    }

    @Override
    public int getRankingDividerColor() {
        return getReferenceBorderColor();
    }

    @Override
    public TextStyle getRankingLabelTextStyle() {
        return getReferenceTextStyleOnEditableBackground();
    }

    @Override
    public int getDateTimeBackgroundColor() {  //textbox
        return getEditableBackgroundColor();
    }

    @Override
    public int getDateTimeIconColor() {
        return getReferenceIconSelectedColor();
    }

    @Override
    public Drawable getDateDrawable() {
        return mDateTimeDrawable.get().getDateDrawable();
    }

    @Override
    public Drawable getTimeDrawable() {
        return mDateTimeDrawable.get().getTimeDrawable();
    }

    @Override
    public Drawable getInputTextDrawable() {
        return mInputTextDrawable.get().getInputTextDrawable();
    }

    @Override
    public Drawable getErrorInputTextDrawable() {
        return mInputTextDrawable.get().getErrorInputTextDrawable();
    }

    @Override
    public TextStyle getErrorTextStyle() {
        return getTextStyle("errorTextStyle", () ->
                mSmartTextStyleBuilder.get()
                        .setTextStyle(getUiTheme().getErrorTextStyle())
                        .setBackgroundColor(getReferenceBgColor())
                        .build());
    }

    @Override
    public int getArrowNextColor() {
        // The arrow is checked against the next button color, which is itself checked against the
        // bottom navigation bar color, so the three values are derived in that order.
        return getColor("getArrowNextColor", () -> getSmartColor(getUiTheme().getArrowNextColor(), getNextButtonColor(), null));
    }

    @Override
    public int getNextButtonColor() {
        return getColor("getNextButtonColor", () -> getSmartColor(getUiTheme().getNextButtonColor(), getBottomNavBarBackgroundColor(), null));
    }

    @Override
    public int getNextButtonDisabledColor() {
        // The cached next button color with SMALL_ALPHA applied, with no further contrast check.
        return getColor("nextButtonDisabledColor",
                () -> mColorHelper.applyAlphaToColor(SMALL_ALPHA, this.getNextButtonColor()));
    }

    @Override
    public int getNextButtonPressedColor() {
        // The source theme's general button pressed color, not adjusted for contrast.
        return getColor("nextButtonPressedColor", () -> getUiTheme().getButtonPressedColor());
    }

    @Override
    public Drawable getNextButtonBackgroundDrawable() {
        return mNextButtonDrawable.get().getEnabledDrawable();
    }

    @Override
    public Drawable getNextButtonDisabledBackgroundDrawable() {
        return mNextButtonDrawable.get().getDisabledDrawable();
    }

    @Override
    public Drawable getMaxDiffPrevNextButtonBackgroundDrawable() {
        return mMaxDiffPrevNextButtonDrawable.get().getDrawable();
    }

    @Override
    public int getMaxDiffPrevNextButtonTextColor() {
        return getColor("getMaxDiffPrevNextButtonTextColor",
                () -> getSmartColor(getUiTheme().getMaxDiffPrevNextButtonTextColor(), getReferenceBgColor(), null));
    }

    @Override
    public int getMaxDiffPrevNextBackgroundColor() {
        return getReferenceAlternateBgColor();
    }

    @Override
    public int getMaxDiffPrevNextDisabledBackgroundColor() {
        // Same input as the alternate background but with the smaller cap XX_SMALL_ALPHA, so it is
        // cached as a separate value.
        return getColor("getMaxDiffPrevNextDisableBackgroundColor",
                () -> getSmartColor(getReferenceBgColor(), getReferenceBgColor(), XX_SMALL_ALPHA));
    }

    @Override
    public int getArrowPreviousColor() {
        // Previous-button colors pass through from the source theme unchanged apart from caching.
        return getColor("getArrowPreviousColor", () -> getUiTheme().getArrowPreviousColor());
    }

    @Override
    public int getPreviousButtonColor() {
        return getColor("getPreviousButtonColor", () -> getUiTheme().getPreviousButtonColor());
    }

    @Override
    public int getPreviousButtonDisabledColor() {
        return getColor("getPreviousButtonDisabledColor", () -> getUiTheme().getPreviousButtonDisabledColor());
    }

    @Override
    public int getPreviousButtonPressedColor() {
        return getColor("getPreviousButtonPressedColor", () -> getUiTheme().getPreviousButtonPressedColor());
    }

    @Override
    public Drawable getPrevButtonBackgroundDrawable() {
        return mPrevButtonDrawable.get().getDrawable();
    }

    @Override
    public int getHtmlTextBackgroundColor() {
        return getColor("getHtmlTextBackgroundColor", () -> getUiTheme().getHtmlTextBackgroundColor());
    }

    @Override
    public Drawable getDropdownBackgroundDrawable() {
        return mDropdownDrawable.get().getDrawable();
    }

    @Override
    public TextStyle getDropdownTextStyle() {
        return getReferenceTextStyleOnEditableBackground();
    }

    @Override
    public Drawable getNotAvailableFallbackDrawable() {
        return mImageNotAvailableDrawables.get().getDrawable();
    }

    @Override
    public Drawable getMatrixAccordionCardDrawable() {
        return mMatrixDrawable.get().getMatrixAccordionCardDrawable();
    }

    @Override
    public Drawable getMatrixAccordionCardArrowDrawable() {
        return mMatrixDrawable.get().getMatrixAccordionCardArrowChevronDrawable();
    }

    @Override
    public TextStyle getMatrixRowTextStyle() {
        return getReferenceTextStyle();
    }

    @Override
    public int getMaxDiffSetIndicatorTextColor() {
        return getReferenceBorderColor();
    }

    @Override
    public Drawable getBestWorstAlternateBackgroundDrawable() {
        return mMatrixDrawable.get().getBestWorstAlternateBackgroundDrawable();
    }

    // text styles
    protected interface StyleProvider<T> {
        T get();
    }

    @Override
    public String getNotAvailableVideoAsset() {
        // A fixed asset file name; the source theme is not consulted.
        return "video_not_available.png";
    }

    /**
     * Same get-then-put pattern as getColor; a provider that returns null stores null, so that key
     * is computed again on the next call.
     */
    protected TextStyle getTextStyle(final String name, final StyleProvider<TextStyle> provider) {
        TextStyle ret = textStyleCache.get(name);
        if (ret == null) {
            ret = provider.get();
            textStyleCache.put(name, ret);
        }
        return ret;
    }
    @Override
    public TextStyle getDocumentTitleTextStyle() {
        // The provider here is a bound method reference, so its receiver (getting a builder and
        // calling getUiTheme, setTextStyle and setBackgroundColor) is evaluated on every call,
        // even on a cache hit; only build() waits until the key is missing.
        return getTextStyle("documentTitleTextStyle",
                mSmartTextStyleBuilder.get()
                        .setTextStyle(getUiTheme().getDocumentTitleTextStyle())
                        .setBackgroundColor(getReferenceBgColor())::build);
    }

    @Override
    public TextStyle getBlockTitleTextStyle() {
        return getTextStyle("blockTitleTextStyle",
                mSmartTextStyleBuilder.get()
                        .setTextStyle(getUiTheme().getBlockTitleTextStyle())
                        .setBackgroundColor(getReferenceBgColor())::build);
    }

    @Override
    public TextStyle getBlockDescriptionTextStyle() {
        return getTextStyle("blockDescriptionTextStyle",
                mSmartTextStyleBuilder.get()
                        .setTextStyle(getUiTheme().getBlockDescriptionTextStyle())
                        .setBackgroundColor(getReferenceBgColor())::build);
    }

    @Override
    public TextStyle getFieldTitleTextStyle() {
        // With a lambda, the builder is obtained and configured only when the key is missing.
        return getTextStyle("fieldTitleTextStyle",
                () -> mSmartTextStyleBuilder.get()
                        .setTextStyle(getUiTheme().getFieldTitleTextStyle())
                        .setBackgroundColor(getReferenceBgColor())
                        .build());
    }

    @Override
    public TextStyle getFieldBodyTextStyle() {
        return getReferenceTextStyle();
    }

    @Override
    public TextStyle getFieldBodyTextOnEditableBackground() {
        return getReferenceTextStyleOnEditableBackground();
    }

    @Override
    public TextStyle getFieldInputTextStyle() {
        // Input text is built against the editable background, unlike the field title and asterisk
        // styles, which use the reference background.
        return getTextStyle("fieldInputTextStyle",
                () -> mSmartTextStyleBuilder.get()
                        .setTextStyle(getUiTheme().getFieldInputTextStyle())
                        .setBackgroundColor(getEditableBackgroundColor())
                        .build());
    }

    @Override
    public TextStyle getRequiredAsteriskTextStyle() {
        return getTextStyle("requiredAsteriskTextStyle",
                () -> mSmartTextStyleBuilder.get()
                        .setTextStyle(getUiTheme().getRequiredAsteriskTextStyle())
                        .setBackgroundColor(getReferenceBgColor())
                        .build());
    }

    protected interface TypefaceInfoProvider {
        TypefaceInfo get();
    }

    /**
     * Caches typefaces by the style's visible attributes rather than by TextStyle identity, so
     * separate style objects with the same values share one entry.
     */
    protected TypefaceInfo getTypefaceInfo(final TextStyle textStyle,
            final TypefaceInfoProvider provider
                                          ) {
        final String hash;
        // A null style gets one fixed key, so its result is cached like any other.
        if (textStyle == null) {
            hash = "null-textStyle";
        } else {
            final String fontFamilyName = textStyle.getFontFamily();
            // The key joins font family (empty when null), background color, text color, size and
            // the bold, italic and underline flags with no separators; family "Serif", background
            // -1, text color -16777216 and flags true, false, false give "Serif-1-16777216", then
            // the size text, then "truefalsefalse".
            hash = new StringBuilder(fontFamilyName == null ? "" : fontFamilyName).append(
                            textStyle.getBackgroundColor())
                    .append(textStyle.getTextColor())
                    .append(textStyle.getTextSize())
                    .append(textStyle.isBold())
                    .append(textStyle.isItalic())
                    .append(textStyle.isUnderline())
                    .toString();
        }
        TypefaceInfo ret = typefaceInfoCache.get(hash);
        if (ret == null) {
            ret = provider.get();
            // A null answer is stored as the sentinel so the provider is not asked again for this
            // key.
            if (ret == null) {
                ret = NullTypefaceInfo;
            }
            typefaceInfoCache.put(hash, ret);
        }
        // The identity check turns the sentinel back into null for callers.
        return ret != NullTypefaceInfo ? ret : null;
    }

    @Override
    public TypefaceInfo getTypeface(final TextStyle textStyle) {
        // The provider captures textStyle and only runs when its computed key is missing, so the
        // source theme is asked once per distinct key.
        return getTypefaceInfo(textStyle, () -> getUiTheme().getTypeface(textStyle));
    }

    protected int getSmartColor(
            int desiredColor, int backgroundColor, Integer capAlpha
                               ) {
        // capAlpha is passed through as given, and most callers here pass null; the contrast
        // checker itself is created on the first call.
        return mContrastChecker.get().sufficientContrastColor(desiredColor, backgroundColor, capAlpha);// tweak alpha to make reasonably sufficient contrast
    }
}
