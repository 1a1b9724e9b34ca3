/*
 * Spinner for a matrix cell that stores its row and column indexes for callers to read back; its
 * theme field is injected in every constructor.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.UiTheme;

import javax.inject.Inject;

public class MatrixDropdown extends AppCompatSpinner {

    @Inject
    UiTheme mUiTheme;

    /**
     * Both are 0 until the setters are called.
     */
    private int rowIndex;
    private int colIndex;

    public MatrixDropdown(Context context) {
        super(context);
        inject();
    }

    public MatrixDropdown(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public MatrixDropdown(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inject();
    }

    private void inject(){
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
}
