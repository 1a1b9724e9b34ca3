/*
 * Toggle image button for one matrix cell that stores its row, column and a previous selected
 * state set by callers. The selected and unselected drawables come from the theme on first request
 * and are cached afterwards. Injection runs through the overridden inject hook of ToggleImageView,
 * not in these constructors.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.UiTheme;

import javax.inject.Inject;

public class MatrixButtonImageView extends ToggleImageView {

    @Inject
    UiTheme mUiTheme;

    private int rowIndex;
    private int colIndex;

    /**
     * Starts false in every constructor; this class only stores it, and callers decide when to
     * update it.
     */
    private boolean previousSelectedState;

    public MatrixButtonImageView(Context context) {
        super(context);
        this.previousSelectedState = false;
    }

    public MatrixButtonImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.previousSelectedState = false;
    }

    public MatrixButtonImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.previousSelectedState = false;
    }

    private Drawable selectedDrawable;
    private Drawable unSelectedDrawable;
    /**
     * The first call fetches from the theme and later calls reuse that Drawable, so theme changes
     * after it are not picked up.
     */
    @Override
    protected Drawable getSelectedDrawable() {
        if (selectedDrawable == null)
            selectedDrawable = mUiTheme.getMatrixButtonSelectedDrawable();

        return selectedDrawable;
    }

    @Override
    protected Drawable getUnSelectedDrawable() {
        if (unSelectedDrawable == null)
            unSelectedDrawable =  mUiTheme.getMatrixButtonUnSelectedDrawable();

        return unSelectedDrawable;
    }

    /**
     * Fills mUiTheme, which both drawable getters need before their first call.
     */
    @Override
    protected void inject() {
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
    }

    public void setRowIndex(final int rowIndex) {
        this.rowIndex = rowIndex;
    }
    public int getRowIndex() {return this.rowIndex;}
    public void setColIndex(final int colIndex) {
        this.colIndex = colIndex;
    }
    public int getColIndex() {return this.colIndex;}

    public boolean getPreviousSelectedState(){
        return this.previousSelectedState;
    }
    public void setPreviousSelectedState(boolean selectedState){
        this.previousSelectedState = selectedState;

    }
}
