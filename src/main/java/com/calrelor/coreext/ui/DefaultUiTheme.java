/*
 * Supplies a base UiTheme in three groups: text style getters that mostly hand back one shared
 * default style, color getters that resolve Android color resources through a per-id cache, and
 * drawable getters that return null. The constructor picks the default style and then calls the
 * subclass's inject(). getColor reads resources from mAppContext and getTypeface calls
 * mFontHelper, so both fields must be set before any color or typeface lookup. Several getters
 * delegate to others, so a subclass that overrides a base color also changes the colors derived
 * from it, such as the NPS and ranking colors that follow the border colors.
 */
package com.calrelor.coreext.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.calrelor.coreext.R;
import com.calrelor.coreext.services.FontHelper;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.util.Strings;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * A default theme that pulls schema colors from the defaults in the system.
 */
abstract class DefaultUiTheme implements UiTheme {
    /**
     * Filled by field injection rather than by the constructor; getTypeface and resources()
     * dereference these without a null check.
     */
    @Inject FontHelper mFontHelper;
    @Inject Context mAppContext;

    transient TextStyle mDefaultTextStyle;
    transient UiTheme.TextStyle mDefaultErrorTextStyle;
    /**
     * Maps a color resource id to its resolved ARGB value and is filled lazily by getColor. It is
     * a plain HashMap with no synchronization, and its initializer runs before the constructor
     * body, so it already exists when inject() is called.
     */
    transient Map<Integer, Integer> mColors = new HashMap<>();

    public DefaultUiTheme(TextStyle defaultStyle) {
        // A null argument falls back to a new DefaultTextStyle, so the getters that return
        // mDefaultTextStyle never return null.
        mDefaultTextStyle = defaultStyle == null ? new DefaultTextStyle() : defaultStyle;
        // Because inject() is called from this constructor, a subclass's override runs before that
        // subclass's own field initializers and constructor body, so it must not rely on them.
        inject();
    }

    abstract void inject();

    @Override
    public TextStyle getDocumentTitleTextStyle() {
        return mDefaultTextStyle;
    }

    @Override
    public TextStyle getBlockTitleTextStyle() {
        return mDefaultTextStyle;
    }

    @Override
    public TextStyle getBlockDescriptionTextStyle() {
        return mDefaultTextStyle;
    }

    @Override
    public TextStyle getFieldTitleTextStyle() {
        return mDefaultTextStyle;
    }

    @Override
    public TextStyle getFieldBodyTextStyle() {
        return mDefaultTextStyle;
    }

    @Override
    public TextStyle getFieldBodyTextOnEditableBackground() {
        return mDefaultTextStyle;
    }

    @Override
    public TextStyle getFieldInputTextStyle() {
        return mDefaultTextStyle;
    }

    @Override
    public TextStyle getErrorTextStyle() {
        // The error style is built on the first call and then reused, because it needs getColor
        // and therefore the injected context. Later calls return the same instance even if
        // mDefaultTextStyle has since been replaced.
        if (mDefaultErrorTextStyle == null) {
            mDefaultErrorTextStyle = new DefaultErrorTextStyle(mDefaultTextStyle, getColor(R.color.warning_text_color_red));
        }
        return mDefaultErrorTextStyle;
    }

    @Override
    public TextStyle getRequiredAsteriskTextStyle() {
        return mDefaultTextStyle;
    }

    @Override
    public UiTheme.TextStyle getRankingLabelTextStyle() {
        return mDefaultTextStyle;
    }

    @Override
    public TextStyle getChoiceVideoTextStyle() {
        return mDefaultTextStyle;
    }

    @Override
    public int getDocumentBlockColor() {
        return getColor(R.color.page_background);
    }

    @Override
    public int getToolbarBackgroundColor() {
        return 0; // no override.
    }

    @Override
    public int getButtonEnabledColor() {
        return getColor(R.color.button_enabled);
    }

    @Override
    public int getButtonPressedColor() {
        return getColor(R.color.button_pressed);
    }

    @Override
    public int getBorderSelectedColor() {
        return getColor(R.color.border_selected);
    }

    @Override
    public int getBorderUnselectedColor() {
        return getColor(R.color.border_unselected);
    }

    /**
     * Selected NPS text takes the unselected border color. The NPS background getters do the
     * reverse: the selected background uses the selected border color.
     */
    @Override
    public int getNPSSelectedTextColor() {
        return getBorderUnselectedColor();
    }

    @Override
    public int getNPSUnselectedTextColor() {
        return getColor(R.color.primary_text_color_dark_gray);
    }

    @Override
    public int getNPSUnselectedColor() {
        return getBorderUnselectedColor();
    }

    @Override
    public int getNPSSelectedColor() {
        return getBorderSelectedColor();
    }

    @Override
    public int getNPSPressedColor() {
        return getBorderPressedColor();
    }

    @Override
    public int getRatingIconUnselectedColor() {
        return getColor(R.color.rating_unselected);
    }

    /**
     * The caller's color is passed back unchanged, so the selected rating icon takes whatever
     * color the caller chose.
     */
    @Override
    public int getRatingIconSelectedColor(int selectedColor) {
        return selectedColor;
    }

    @Override
    public int getDateTimeBackgroundColor() {
        return getColor(R.color.date_time_background);
    }

    @Override
    public int getBorderPressedColor() {
        return getColor(R.color.border_pressed);
    }

    @Override
    public int getSliderMinimumTrackColor() {
        return getColor(R.color.slider_bar);
    }

    @Override
    public int getSliderMaximumTrackColor() {
        return getColor(R.color.slider_bar_background);
    }

    @Override
    public int getSliderThumbColor() {
        return getColor(R.color.slider_thumb);
    }

    @Override
    public int getSliderThumbPressedColor() {
        return getColor(R.color.slider_thumb_pressed);
    }

    @Override
    public int getProgressBarColor() {
        return getColor(R.color.progress_bar);
    }

    @Override
    public int getProgressBarBackgroundColor() {
        return getColor(R.color.progress_bar_background);
    }

    @Override
    public int getCheckboxSelectedCheckColor() {
        return getColor(R.color.checkbox_selected_check);
    }

    @Override
    public int getCheckboxUnselectedColor() {
        return getColor(R.color.choice_box_border);
    }

    @Override
    public int getMaxDiffPrevNextButtonTextColor() {
        return getColor(R.color.nre_dark_gray);
    }

    @Override
    public int getCheckboxBackgroundColor() {
        return getColor(R.color.checkbox_background);
    }

    /**
     * The date-time icon shares the checkbox check color, so overriding
     * getCheckboxSelectedCheckColor changes both.
     */
    @Override
    public int getDateTimeIconColor() {
        return getCheckboxSelectedCheckColor();
    }

    @Override
    public int getArrowNextColor() {
        return getColor(R.color.arrow_next);
    }

    @Override
    public int getNextButtonColor() {
        return getColor(R.color.next_button);
    }

    @Override
    public int getNextButtonDisabledColor() {
        return getColor(R.color.next_button_disabled);
    }

    /**
     * Next-pressed goes through getButtonPressedColor, while getPreviousButtonPressedColor reads
     * R.color.button_pressed directly. A subclass that overrides getButtonPressedColor therefore
     * changes the next button but not the previous one.
     */
    @Override
    public int getNextButtonPressedColor() {
        return getButtonPressedColor();
    }

    @Override
    public int getArrowPreviousColor() {
        return getColor(R.color.arrow_previous);
    }

    @Override
    public int getPreviousButtonColor() {
        return getColor(R.color.previous_button);
    }

    /**
     * Previous-disabled uses the shared button_disabled resource, while next-disabled has its own
     * next_button_disabled resource.
     */
    @Override
    public int getPreviousButtonDisabledColor() {
        return getColor(R.color.button_disabled);
    }

    @Override
    public int getPreviousButtonPressedColor() {
        return getColor(R.color.button_pressed);
    }

    @Override
    public int getBottomNavBarBackgroundColor() {
        return getColor(R.color.bottom_nav_bar_background);
    }

    @Override
    public int getMatrixRowAlternateBackgroundColor() {
        return getColor(R.color.page_alternate_background);
    }

    @Override
    public int getRankingDividerColor() {
        return getBorderUnselectedColor();
    }

    @Override
    public int getHtmlTextBackgroundColor() {
        return getColor(R.color.html_text_background);
    }

    @Override
    public TypefaceInfo getTypeface(TextStyle style) {
        // Returns null for a null style, or for one whose font family Strings.isEmpty treats as
        // empty; in those cases the font helper is never asked.
        if (style == null || Strings.isEmpty(style.getFontFamily()))
            return null;

        // The bold and italic flags are passed along with the family, so the helper receives the
        // variant as well as the family name.
        return mFontHelper.getTypeface(style.getFontFamily(), style.isBold(), style.isItalic());
    }

    /**
     * Default implementation of getting a color from the system, cached per resource id.
     * @param colorResId The resource color
     * @return The integer color of the system color.
     */
    protected int getColor(int colorResId) {
        // Example: the first getColor(R.color.page_background) misses the cache, reads the
        // resources once and stores the int. Later calls for that id, such as every
        // getDocumentBlockColor, return the stored value without touching resources. Entries are
        // never cleared, so a later change to what a resource resolves to is not seen by this
        // instance.
        Integer color = mColors.get(colorResId);
        if (color == null) {
            // Resources.getColor throws Resources.NotFoundException for an unknown id, and nothing
            // is cached in that case.
            color = resources().getColor(colorResId);
            mColors.put(colorResId, color);
        }
        return color;
    }

    protected Resources resources() {
        return mAppContext.getResources();
    }

    @Override
    public float getMinimumContrastRatio() {
        return 3f;
    }

    @Override
    public Drawable getCheckSelectedDrawable() {
        // This and the other drawable getters return null; a subclass that styles a widget
        // overrides the matching getter.
        return null;
    }

    @Override
    public Drawable getDropdownBackgroundDrawable() {
        return null;
    }

    @Override
    public Drawable getTimeDrawable() {
        return null;
    }

    @Override
    public Drawable getDateDrawable() {
        return null;
    }

    @Override
    public Drawable getChoiceSelectedDrawable() {
        return null;
    }

    @Override
    public Drawable getChoiceBoxBackgroundDrawable() {
        return null;
    }

    @Override
    public Drawable getChoiceBoxSelectedBackgroundDrawable() {
        return null;
    }

    @Override
    public Drawable getRankingSelectedDrawable() {
        return null;
    }

    @Override
    public Drawable getRankingUnSelectedDrawable() {
        return null;
    }

    @Override
    public Drawable getCheckboxSelectedDrawable() {
        return null;
    }

    @Override
    public Drawable getCheckboxUnSelectedDrawable() {
        return null;
    }

    @Override
    public Drawable getMatrixButtonSelectedDrawable() {
        return null;
    }

    @Override
    public Drawable getMatrixButtonUnSelectedDrawable() {
        return null;
    }

    @Override
    public Drawable getMatrixAccordionCardDrawable() {
        return null;
    }

    @Override
    public Drawable getErrorInputTextDrawable() {
        return null;
    }

    @Override
    public Drawable getInputTextDrawable() {
        return null;
    }

    @Override
    public Drawable getNPSLeftBackgroundDrawable() {
        return null;
    }

    @Override
    public Drawable getNPSCenterBackgroundDrawable() {
        return null;
    }

    @Override
    public Drawable getNPSRightBackgroundDrawable() {
        return null;
    }

    @Override
    public Drawable getSliderBarDrawable() {
        return null;
    }

    @Override
    public Drawable getSliderThumbDrawable() {
        return null;
    }

    @Override
    public Drawable getMatrixAccordionCardArrowDrawable() {
        return null;
    }

    @Override
    public Drawable getBestWorstAlternateBackgroundDrawable() {
        return null;
    }

    @Override
    public UiTheme.TextStyle getMatrixRowTextStyle() {
        // Unlike the other text style getters, the matrix row style is null rather than the
        // default style.
        return null;
    }

    @Override
    public Drawable getNextButtonBackgroundDrawable() {
        return null;
    }

    @Override
    public Drawable getNextButtonDisabledBackgroundDrawable() {
        return null;
    }

    @Override
    public Drawable getPrevButtonBackgroundDrawable() {
        return null;
    }

    @Override
    public Drawable getSliderClearBackgroundDrawable() {
        return null;
    }

    @Override
    public Drawable getMaxDiffPrevNextButtonBackgroundDrawable() {
        return null;
    }

    @Override
    public TextStyle getDropdownTextStyle() {
        return mDefaultTextStyle;
    }

    @Override
    public Drawable getNotAvailableFallbackDrawable() {
        return null;
    }

    @Override
    public String getNotAvailableVideoAsset() {
        return null;
    }

    @Override
    public int getMaxDiffPrevNextBackgroundColor() {
        return 0;
    }

    @Override
    public int getMaxDiffPrevNextDisabledBackgroundColor() {
        return 0;
    }
}
