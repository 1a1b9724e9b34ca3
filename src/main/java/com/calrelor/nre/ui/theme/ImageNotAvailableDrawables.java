/*
 * Gives the placeholder image for pictures that cannot be shown, either as a resource id or as a
 * drawable.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.calrelor.nre.R;

import javax.inject.Inject;

public class ImageNotAvailableDrawables {
    @Inject
    Context context;

    @Inject
    public ImageNotAvailableDrawables() {}

    /**
     * Loads the resource that getDrawableResource() names, so both methods always agree. It needs
     * the context injected first.
     */
    public Drawable getDrawable() {
        return ContextCompat.getDrawable(
                context,
                getDrawableResource()
        );
    }

    public int getDrawableResource() {
        return R.drawable.image_not_available;
    }
}
