/*
 * Draws one rating icon from an icon font, switching between an outline glyph and a filled glyph
 * shown in two colors. Each Emoji constant pairs a lookup name with those two glyphs, and the
 * static map turns a type name into a constant. Construction injects the IconFont. init must run
 * before setSelected, because setSelected reads the type and colors that init stores.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.view.IconicsImageView;
import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.fonts.IconFont;
import com.calrelor.nre.fonts.CalreLorMateo;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RatingIcon extends IconicsImageView {

    /**
     * Each constant's name is the key that init looks up. The first icon is drawn when unselected
     * and the second when selected.
     */
    public enum Emoji {
        SMILEY("smiley", CalreLorMateo.Icon.smm_smiley, CalreLorMateo.Icon.smm_smiley_filled),
        THUMB("thumb", CalreLorMateo.Icon.smm_like, CalreLorMateo.Icon.smm_like_filled),
        STAR("star", CalreLorMateo.Icon.smm_star, CalreLorMateo.Icon.smm_star_filled),
        HEART("heart", CalreLorMateo.Icon.smm_heart, CalreLorMateo.Icon.smm_heart_filled),
        CIRCLE("circle", CalreLorMateo.Icon.smm_circle, CalreLorMateo.Icon.smm_check_circle);

        private final CalreLorMateo.Icon mDisplay;
        private final CalreLorMateo.Icon mSelected;
        private final String mName;

        Emoji(String name, CalreLorMateo.Icon display, CalreLorMateo.Icon selected) {
            mDisplay = display;
            mSelected = selected;
            mName = name;
            gEmojiMap.put(name, this);
        }

        public CalreLorMateo.Icon getDisplay() {
            return mDisplay;
        }

        public CalreLorMateo.Icon getSelected() {
            return mSelected;
        }

        public String getName() {
            return mName;
        }
    }

    static final Map<String, Emoji> gEmojiMap = new HashMap<>();

    static {
        for (Emoji emoji : Emoji.values()) {
            gEmojiMap.put(emoji.getName(), emoji);
        }
    }

    @Inject IconFont mIconFont;

    private int mIndex;
    private Emoji mType;
    private int mSelectedColor;
    private int mUnselectedColor;

    public RatingIcon(Context context) {
        super(context);
        inject();
    }

    public RatingIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public RatingIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    private void inject() {
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
    }

    /**
     * The type string must be one of the Emoji names, because an unknown name stores null and the
     * setSelected call below reads it. Calling setSelected(false) draws the outline glyph in the
     * unselected color right away, so the icon shows before any rating is chosen.
     */
    public void init(int index, String type, int selectedColor, int unselectedColor) {
        mIndex = index;
        mType = gEmojiMap.get(type);
        mSelectedColor = selectedColor;
        mUnselectedColor = unselectedColor;
        setSelected(false);
    }

    /**
     * Only swaps the drawn glyph and color; it does not call the superclass, so the view's own
     * selected flag is left unchanged. For example, true with type STAR draws the filled star in
     * the selected color.
     */
    @Override
    public void setSelected(boolean selected) {
        if (selected) {
            setIcon(mIconFont.makeDrawable(mType.getSelected(), new RatingIconStyle(mSelectedColor)));
        } else {
            setIcon(mIconFont.makeDrawable(mType.getDisplay(), new RatingIconStyle(mUnselectedColor)));
        }
    }

    public int getIndex() {
        return mIndex;
    }

    /**
     * Style hook passed to makeDrawable that tints the drawable with the color chosen for the
     * current state.
     */
    class RatingIconStyle implements IconFont.Style {

        private int mColor;

        RatingIconStyle(int color) {
            mColor = color;
        }

        @Override
        public IconicsDrawable apply(Context context, IconicsDrawable drawable) {
            return drawable.color(mColor);
        }
    }
}
