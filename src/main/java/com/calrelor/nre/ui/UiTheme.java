package com.calrelor.nre.ui;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Colors are returned as ARGB ints; drawables and text styles are supplied per element.
 */
public interface UiTheme {

    public static interface Provider {

        public UiTheme getUiTheme();

        /**
         * Returns null when o does not implement Provider; a null o also returns null, because
         * instanceof is false for null.
         */
        public static UiTheme getUiTheme (Object o) {

            UiTheme uiTheme = null;

            if (o instanceof UiTheme.Provider)
                uiTheme = ((UiTheme.Provider) o).getUiTheme();

            return uiTheme;
        }
    }

    // watch out for subtle difference from android.graphics.Typeface in
    // the way "italic" and "bold" are set
    public static class TypefaceInfo {
        /**
         * These fields are package-visible, so code in this package can change them after
         * construction.
         */
        Typeface typeface;
        boolean italics;
        boolean bold;

        /**
         * The constructor takes bold before italic, but the fields declare italics first; the two
         * booleans are adjacent, so a swap still compiles.
         */
        public TypefaceInfo(Typeface tf, boolean bl, boolean it) {
            this.typeface = tf;
            this.bold = bl;
            this.italics = it;
        }

        public Typeface getTypeface() { return typeface; }
        public boolean isBold() { return bold; }
        public boolean isItalics() { return italics; }
    }

    public static interface TypefaceProvider {
        /**
         * Returns the typeface together with separate bold and italic flags, not a Typeface style
         * constant.
         */
        public TypefaceInfo getTypeface(String fontFamily,
                                        boolean   isBold,
                                        boolean   isItalic);
    }

    public static interface TextStyle {

        public boolean isBold ();
        public boolean isItalic ();
        public boolean isUnderline ();

        public String getFontFamily ();

        //text color, avoid transparency
        public int getTextColor();

        //background color, this may be transparent
        public int getBackgroundColor();

        //text size
        public float getTextSize ();
    }

    /**
     * Integer.MIN_VALUE marks a color the theme leaves unset; check for it before using the value
     * as a color.
     */
    int UN_SET = Integer.MIN_VALUE;

    /**
     * A ratio, not a color.
     */
    float getMinimumContrastRatio();

    int getArrowPreviousColor();    // color of the previous arrow shown in the navigation bar

    int getArrowNextColor();        // color of the next arrow shown in the navigation bar

    int getProgressBarColor();      // color of the progress bar shown in the navigation bar

    int getProgressBarBackgroundColor(); // background color of the progress bar shown in the navigation bar

    int getBottomNavBarBackgroundColor();   // background color of the bottom navigation bar

    int getToolbarBackgroundColor (); // background color of the toolbar - may be transparent
    int getDocumentBlockColor ();  // background color of the document title

    int getDateTimeIconColor ();  //color of the calendar and time icons in a date/time block

    int getDateTimeBackgroundColor ();  //background color in a date/time block

    int getHtmlTextBackgroundColor();   // background color of HTML text shown in a text element

    int getMatrixRowAlternateBackgroundColor(); // background color of matrix choice row in alternate colors 
    
    Drawable getDropdownBackgroundDrawable();   //drawable behind the dropdown options.

    TextStyle getDropdownTextStyle();
    
    // NPS
    Drawable getNPSRightBackgroundDrawable();
    
    Drawable getNPSCenterBackgroundDrawable();
    
    Drawable getNPSLeftBackgroundDrawable();
    		
    int getNPSUnselectedColor();

    int getNPSSelectedColor();

    int getNPSSelectedTextColor();

    int getNPSUnselectedTextColor();

    int getNPSPressedColor();
    
    // CHOICE
    Drawable getChoiceBoxBackgroundDrawable();

    Drawable getChoiceBoxSelectedBackgroundDrawable();

    Drawable getChoiceSelectedDrawable();
    Drawable getCheckSelectedDrawable();
    TextStyle getChoiceVideoTextStyle();   // style for video item in a choice box


    // RATING
    int getRatingIconUnselectedColor();
    /**
     * Takes the icon position, so the selected color may differ from one rating position to the
     * next.
     */
    int getRatingIconSelectedColor(int position);

    // RANKING
    TextStyle getRankingLabelTextStyle();
    Drawable getRankingUnSelectedDrawable();
    Drawable getRankingSelectedDrawable();
    int getRankingDividerColor();

    // SLIDER
    int getSliderMinimumTrackColor();
    int getSliderMaximumTrackColor();
    int getSliderThumbColor();
    int getSliderThumbPressedColor();
    Drawable getSliderThumbDrawable();
    Drawable getSliderBarDrawable();
    Drawable getSliderClearBackgroundDrawable();

    // CHECKBOX   
    Drawable getCheckboxUnSelectedDrawable();
    Drawable getCheckboxSelectedDrawable();
    int getCheckboxSelectedCheckColor();
    int getCheckboxUnselectedColor();
    int getCheckboxBackgroundColor();

    // MATRIX
    Drawable getMatrixButtonUnSelectedDrawable();
    Drawable getMatrixButtonSelectedDrawable();
    Drawable getMatrixAccordionCardArrowDrawable();
    Drawable getMatrixAccordionCardDrawable();
    TextStyle getMatrixRowTextStyle();

    // BEST-WORST
    Drawable getBestWorstAlternateBackgroundDrawable();

    // MAX-DIFF PREVIOUS-NEXT
    int getMaxDiffPrevNextBackgroundColor();
    int getMaxDiffPrevNextDisabledBackgroundColor();
    Drawable getMaxDiffPrevNextButtonBackgroundDrawable();
    int getMaxDiffPrevNextButtonTextColor();
    int getMaxDiffSetIndicatorTextColor();

    // border related theming
    int getBorderPressedColor();    // border displayed on a view that is being pressed
    int getBorderSelectedColor();   //   -  selected
    int getBorderUnselectedColor();  //  -  unselected

    // TEXT STYLES
    TextStyle getBlockTitleTextStyle ();  // style for the question
    TextStyle getBlockDescriptionTextStyle ();  // style for the block description & document description

    TextStyle getDocumentTitleTextStyle ();  // style for the document title

    TextStyle getFieldTitleTextStyle ();
    TextStyle getFieldBodyTextStyle(); // style for text other than the question
    TextStyle getFieldBodyTextOnEditableBackground(); // style for text on editable background other than the question

    TextStyle getFieldInputTextStyle(); // style for the text to be typed in
    TextStyle getErrorTextStyle();
    TextStyle getRequiredAsteriskTextStyle ();

    // FIELD INPUT BACKGROUND
    Drawable getInputTextDrawable();

    // FIELD ERROR STATE
    Drawable getErrorInputTextDrawable();

    // NOT AVAILABLE VIDEO FALLBACK ASSET
    String getNotAvailableVideoAsset();
    Drawable getNotAvailableFallbackDrawable();
    
    // NEXT BUTTONS
    Drawable getNextButtonBackgroundDrawable();
    Drawable getNextButtonDisabledBackgroundDrawable();
    int getNextButtonColor(); // color of the text inside the next button
    int getNextButtonDisabledColor(); // color of the text inside the disabled next button
    int getNextButtonPressedColor();

    //PREV BUTTONS
    Drawable getPrevButtonBackgroundDrawable();
    int getPreviousButtonColor(); // color of the text inside the previous button
    int getPreviousButtonPressedColor();
    int getPreviousButtonDisabledColor();
    
    // ICONS
    Drawable getDateDrawable();
    Drawable getTimeDrawable();

    // default background colors
    default int getEditableBackgroundColor() {
        // Defaults to opaque white: the alpha byte is ff.
        return 0xffFFFFFF;
    }

    /**
     * Defaults to UN_SET, so callers must fall back to a color of their own.
     */
    default int getButtonEnabledColor() {
        return UN_SET;
    }

    default int getButtonPressedColor() {
        return UN_SET;
    }

    /**
     * Resolves a TextStyle's family, bold and italic settings to the font to draw with.
     */
    TypefaceInfo getTypeface(TextStyle textStyle);
}
