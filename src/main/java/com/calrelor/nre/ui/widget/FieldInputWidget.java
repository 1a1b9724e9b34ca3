package com.calrelor.nre.ui.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.ui.segment.BlockPanel;

/**
 * Handles attach/detach input View for field
 */
public interface FieldInputWidget {

    /**
     * Implementation should build Input panel items
     *
     * @param panel parent panel
     * @param field model
     * @param fieldInput value holder
     */
    void bindField(Panel panel, Field field, FieldInput fieldInput);

    /**
     * @return the view for the keyboard to automatically open/close.
     */
    View getKeyboardFocusView();

    /**
     * Receives the result of checking this field's constraints. InputTextPanel passes it on to its
     * EditTextCoordinator unchanged.
     */
    void onConstraintValidated(ConstraintError constraintError);

    /**
     * Callbacks from the host to an input widget. InputTextPanel calls onFieldInputChanged after
     * every edit, with the same field and input objects it was bound with.
     */
    interface Panel {
        LayoutInflater getLayoutInflater();
        ViewGroup getFieldPanel();
        BlockPanel getBlockPanel();
        void scrollToView(View view, int degree);
        void onConstraintValidated(ConstraintError constraintError);
        void onFieldInputChanged(Field field, FieldInput fieldInput);
    }
}
