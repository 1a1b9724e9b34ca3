/*
 * Full-screen card for a single input field, extending the field card with a numbered title, a
 * validation warning panel and an input widget bound to the field's input value. The base
 * onCreateView runs initTitle and then initWidget, and so bindWidget, before the warning panel is
 * looked up here, so those overrides must not touch mValidationWarning. Validation results go to
 * both the warning panel and the widget, and input changes are reported back to the container with
 * this segment.
 */
package com.calrelor.nre.ui.segment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calrelor.nre.R;
import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.ui.view.Views;
import com.calrelor.nre.ui.widget.FieldInputWidget;
import com.calrelor.nre.ui.widget.FieldTitle;
import com.calrelor.nre.ui.widget.ValidationWarning;

/**
 * A 'card' with a single input field that occupies the whole screen.
 *
 */
public class CardFlowInputFieldSegment extends CardFlowFieldSegment
        implements FieldInputWidget.Panel {

    // Internal layout

    private ValidationWarning mValidationWarning;
    private FieldInputWidget mInputWidget;
    private FieldInput mFieldInput;

    @Override
    public void onCreateView(ViewGroup fieldPanel, LayoutInflater inflater) {
        super.onCreateView(fieldPanel, inflater);
        mValidationWarning = (ValidationWarning) fieldPanel.findViewById(R.id.validate_warning_panel);
    }

    @Override
    protected void initTitle(View fieldPanel) {
        FieldTitle title =  (FieldTitle) fieldPanel.findViewById(R.id.field_title);
        // Field numbers shown to the user are one-based, so the field at index 0 is titled as
        // number 1.
        title.setTitle(getFieldIndex()+1, getField(), this);
    }

    @Override
    protected void bindWidget(View widget) {
        mInputWidget = (FieldInputWidget) widget;
        mInputWidget.bindField(this, getField(), getFieldInput());
    }

    @Override
    public void onConstraintValidated(ConstraintError er) {
        mValidationWarning.onConstraintValidated(er);
        mInputWidget.onConstraintValidated(er);
    }

    /**
     * Asks the container for the field's input only on the first call and caches it; onDestroyItem
     * does not clear this cache, so a recreated view binds to the same input object.
     */
    public <T extends FieldInput> T getFieldInput() {
        if (mFieldInput == null) {
            mFieldInput = getContainer().getFieldInput(getField());
        }
        return (T) mFieldInput;
    }

    // FieldInputWidget.Panel methods

    @Override
    public void onFieldInputChanged(Field field, FieldInput fieldInput) {
        getContainer().onFieldInputChanged(this);
    }

    @Override
    public void onSelected(int selfIndex, int pageCount) {
        super.onSelected(selfIndex, pageCount);
        // The field card's onSelected skips hiding the keyboard for input-capable fields, so this
        // branch decides: show the keyboard on the widget's focus view if it has one, otherwise
        // hide it. mInputWidget is null before the view is created and after it is destroyed.
        if (mInputWidget != null && mInputWidget.getKeyboardFocusView() != null) {
            Views.showKeyboard(getActivity(), mInputWidget.getKeyboardFocusView());
        } else {
            Views.hideKeyboard(getActivity());
        }
    }

    @Override
    public void onDestroyItem() {
        super.onDestroyItem();
        mValidationWarning = null;
        mInputWidget = null;
    }

    @Override
    public void scrollToView(View view, int location) {
        // no-op: a card shows its whole field without scrolling
    }
}
