/*
 * Maps each icon role to a style that colors and sizes an Iconics drawable from color and integer
 * resources read through the given Context. Each constant holds one style instance, built once
 * when the enum loads, and callers pass a drawable through mStyle.apply to get it back styled. The
 * nested styles chain calls on the same drawable, so a later color or size call replaces an
 * earlier one.
 */
package com.calrelor.anywhere.font;

import android.content.Context;

import com.mikepenz.iconics.IconicsDrawable;
import com.calrelor.anywhere.R;
import com.calrelor.nre.fonts.IconFont;

public enum IconType {
    BarMenuItem(new MenuItemStyle.Bar()),
    NavIcon(new MenuItemStyle.NavIcon()),
    HomeIcon(new MenuItemStyle.HomeIcon()),
    FabIcon(new MenuItemStyle.FabIcon()),
    OrangeNavIcon(new MenuItemStyle.OrangeNavIcon()),
    StoneNavIcon(new MenuItemStyle.StoneNavIcon());

    /**
     * Style for this constant, set once in the constructor and shared by every caller of that
     * constant.
     */
    public IconFont.Style mStyle;

    static class MenuItemStyle {
        /**
         * Shared first step that only sets the slate color; subclasses call it and then add a
         * size, and some also replace the color.
         */
        static class Base implements IconFont.Style {
            @Override
            public IconicsDrawable apply(Context context, IconicsDrawable icon) {
                return icon.color(context.getResources().getColor(R.color.slate));
            }
        }

        /**
         * Slate color at the size in R.integer.icon_font_dp.
         */
        static class Bar extends Base {
            @Override
            public IconicsDrawable apply(Context context, IconicsDrawable icon) {
                return super.apply(context, icon)
                        .sizeDp(context.getResources().getInteger(R.integer.icon_font_dp));
            }
        }

        /**
         * Slate color at the size in R.integer.small_icon_font_dp.
         */
        static class
        NavIcon extends Base {
            @Override
            public IconicsDrawable apply(Context context, IconicsDrawable icon) {
                return super.apply(context, icon)
                        .sizeDp(context.getResources().getInteger(R.integer.small_icon_font_dp));
            }
        }

        static class
        StoneNavIcon extends Base {
            @Override
            public IconicsDrawable apply(Context context, IconicsDrawable icon) {
                // super.apply sets slate first and the color(stone) call then replaces it, so the
                // drawable ends up stone at the small size.
                return super.apply(context, icon)
                        .color(context.getResources().getColor(R.color.stone))
                        .sizeDp(context.getResources().getInteger(R.integer.small_icon_font_dp));
            }
        }

        static class OrangeNavIcon extends Base {
            @Override
            public IconicsDrawable apply(Context context, IconicsDrawable icon) {
                // As with StoneNavIcon, the slate from super.apply is replaced, here by
                // brand_bengal, at the small size.
                return super.apply(context, icon)
                        .color(context.getResources().getColor(R.color.brand_bengal))
                        .sizeDp(context.getResources().getInteger(R.integer.small_icon_font_dp));
            }
        }

        /**
         * Implements Style directly rather than extending Base, so slate is never applied; the
         * icon is brand_green at R.integer.icon_font_home_dp.
         */
        static class HomeIcon implements IconFont.Style {
            @Override
            public IconicsDrawable apply(Context context, IconicsDrawable icon) {
                return icon.color(context.getResources().getColor(R.color.brand_green))
                        .sizeDp(context.getResources().getInteger(R.integer.icon_font_home_dp));
            }
        }

        /**
         * Also skips Base, giving a white icon at the small size.
         */
        static class FabIcon implements IconFont.Style {
            @Override
            public IconicsDrawable apply(Context context, IconicsDrawable icon) {
                return icon.color(context.getResources().getColor(R.color.white))
                        .sizeDp(context.getResources().getInteger(R.integer.small_icon_font_dp));
            }
        }
    }

    IconType(IconFont.Style style) {
        mStyle = style;
    }
}
