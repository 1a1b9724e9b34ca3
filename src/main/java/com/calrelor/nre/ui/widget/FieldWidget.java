package com.calrelor.nre.ui.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.ui.segment.BlockPanel;

/**
 * Builds the views required for a field to be rendered inside a block item
 */
public interface FieldWidget {

    /**
     * build a view based on a field, and embed into the block item's layout
     *
     * @param panel field panel.
     * @param field data model.
     */
    void bindField(Panel panel, Field field);



    /**
     * A narrower counterpart of FieldInputWidget.Panel, with no constraint or input-change
     * callbacks. FieldTitle.setTitle uses only getBlockPanel from it.
     */
    public interface Panel {
        LayoutInflater getLayoutInflater();
        ViewGroup getFieldPanel();
        BlockPanel getBlockPanel();
        void scrollToView(View view, int degree);
    }
}
