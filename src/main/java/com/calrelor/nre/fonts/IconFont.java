/*
 * Builds Iconics drawables from an icon and a caller-supplied Style, using the injected Context,
 * and can set the result as a menu item's icon. mContext must be injected before either method
 * runs.
 */
package com.calrelor.nre.fonts;

import android.content.Context;
import android.view.Menu;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;

import javax.inject.Inject;

/** Helper methods for setting {@link IconicsDrawable}s */
public class IconFont {
    @Inject Context mContext;

    @Inject
    public IconFont() {
    }

    public IconicsDrawable makeDrawable(IIcon icon, Style style) {
        return style.apply(mContext, new IconicsDrawable(mContext).icon(icon));
    }

    public IconicsDrawable setIcon(Menu menu, int itemId, IIcon icon, Style style) {
        IconicsDrawable drawable = makeDrawable(icon, style);
        // findItem returns null when itemId isn't in the menu, and then this throws
        // NullPointerException.
        menu.findItem(itemId).setIcon(drawable);
        return drawable;
    }

    /**
     * Lets callers set size, color and similar options on the new drawable and return it.
     */
    public interface Style {
        IconicsDrawable apply(Context context, IconicsDrawable drawable);
    }
}
