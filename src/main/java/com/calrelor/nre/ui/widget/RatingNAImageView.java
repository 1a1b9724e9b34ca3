/*
 * Toggle image for the not-applicable choice of a rating, whose selected and unselected drawables
 * are built from colors by the injected MatrixDrawable and then cached. Until setColors runs, both
 * drawable getters return null. setColors replaces the colors and drops the cached drawables so
 * the next request rebuilds them.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.theme.MatrixDrawable;

import javax.inject.Inject;

public class RatingNAImageView extends ToggleImageView {

    /**
     * Integer.MIN_VALUE marks a color as not yet set, so the real color 0x80000000,
     * half-transparent black, cannot be told apart from unset.
     */
    private int selectedColor = Integer.MIN_VALUE;
    private int unselectedColor = Integer.MIN_VALUE;
    private int selectedBorderColor = Integer.MIN_VALUE;

    @Inject
    MatrixDrawable matrixDrawable;

    private Drawable selectedDrawable;
    private Drawable unselectedDrawable;

    public RatingNAImageView(Context context) {
        super(context);
    }

    public RatingNAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingNAImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected Drawable getSelectedDrawable() {
        // The selected drawable needs both the fill and the border color, so if either one is
        // unset this returns null.
        if (selectedColor == Integer.MIN_VALUE || selectedBorderColor == Integer.MIN_VALUE) return null;
        if (selectedDrawable == null) {
            selectedDrawable = matrixDrawable.getSelectedDrawable(selectedColor, selectedBorderColor);
        }

        return selectedDrawable;
    }

    @Override
    protected Drawable getUnSelectedDrawable() {
        if (unselectedColor == Integer.MIN_VALUE) return null;
        if (unselectedDrawable == null) {
            unselectedDrawable = matrixDrawable.getUnSelectedDrawable(unselectedColor);
        }

        return unselectedDrawable;
    }

    public final void setColors(final int selectedColor, final int unselectedColor, final int selectedBorderColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.selectedBorderColor = selectedBorderColor;

        this.selectedDrawable = null;
        this.unselectedDrawable = null;

        // Re-applies the current selected state after the caches are cleared, so the view picks up
        // drawables built from the new colors.
        setSelected(isSelected());
    }

    public final int getSelectedColor() {
        return selectedColor;
    }

    public final int getUnselectedColor() {
        return unselectedColor;
    }

    public final int getSelectedBorderColor() {
        return selectedBorderColor;
    }

    @Override
    protected void inject() {
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
    }
}
