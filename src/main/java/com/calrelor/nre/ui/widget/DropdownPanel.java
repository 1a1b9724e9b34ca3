/*
 * Connects one DropdownField and its DropdownFieldInput to a Spinner, and optionally to a widget
 * for an "other" answer. bindField builds the spinner's list with a "-" placeholder at position 0,
 * then the formatted choice tags, then the other-choice title when the other option is offered as
 * a choice. It then restores the saved answer and attaches a listener that turns each position
 * back into a raw input and reports it to the Panel. Constraint results are passed on to the
 * injected EditTextCoordinator. The injected fields must be set by inject() in the constructor
 * before bindField runs, because bindField reads the theme and the formatter.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.calrelor.nre.R;
import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.data.field.DropdownField;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.field.OtherChoice;
import com.calrelor.nre.data.input.DropdownFieldInput;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.data.input.OtherChoiceInput;
import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.TestingIdentifier;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class DropdownPanel
    extends LinearLayout
    implements FieldInputWidget, EditTextCoordinator.Provider {

    public DropdownPanel(Context context) {
        super(context);
        
        inject();
    }
    
    public DropdownPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        inject();
    }
    
    public DropdownPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        inject();
    }

    /**
     * Subclasses can override these id and layout hooks to use a different layout while keeping
     * the same binding logic.
     */
    protected int getSpinnerId() {
        return R.id.nre_dropdown_spinner;
    }

    protected int getSpinnerContainerId() {
        return R.id.nre_dropdown_spinner_container;
    }

    protected SpinnerAdapter getDropdownAdapter(List<CharSequence> choices) {
        return new DropdownAdapter(getContext(), R.layout.nre_spinner_dropdown_item, choices, mUiTheme.getDropdownTextStyle());
    }

    protected int getOtherDropdownLayoutId() {
        return R.layout.nre_other_dropdown;
    }
    
    @Override
    public void bindField(final Panel panel, Field field, final FieldInput input) {
        mPanel = panel;
        // These casts throw ClassCastException if the panel pairs this widget with any other kind
        // of field or input.
        mField = (DropdownField) field;
        mFieldInput = (DropdownFieldInput) input;
        
        final List<String> choiceTags = mField.getChoiceTags();

        final RelativeLayout spinnerContainer = (RelativeLayout) findViewById(getSpinnerContainerId());
        final Spinner spinner = (Spinner) spinnerContainer.findViewById(getSpinnerId());

        spinnerContainer.setBackground(mUiTheme.getDropdownBackgroundDrawable());

        // mOtherChoiceInput is read only when mOtherChoice is non-null, so the two are set
        // together here.
        mOtherChoice = OtherChoice.get(mField);
        if (mOtherChoice != null) {
            mOtherChoiceInput = OtherChoiceInput.get(mFieldInput);
        }

        // index 0 is the "-" placeholder, so choices are shifted by one
        final List<CharSequence> adapterItems = new ArrayList<>();
        adapterItems.add("-");
        
        for (String choiceTag : choiceTags) {
            adapterItems.add(mHtmlFormatter.formatText(choiceTag));
        }

        // With choice tags [A, B, C] and an other-as-choice title, the items are ["-", A, B, C,
        // Other] and mAsChoiceIndex becomes 4.
        if (OtherChoice.asChoice(mOtherChoice) && (mOtherChoice.getTitle() != null)) {
            adapterItems.add(mHtmlFormatter.formatText(mOtherChoice.getTitle()));
            mAsChoiceIndex = adapterItems.size() - 1;
        }

        spinner.setAdapter(getDropdownAdapter(adapterItems));
        
        if (mOtherChoice != null) {
            // The other-choice UI must exist before the saved selection is restored, because
            // restoring an other-as-choice answer calls into mOtherChoiceUi.
            setupOtherChoiceUi();
        }

        int adapterChoiceIndex;
        final int input1 = mFieldInput.getInput();
        // An input of -1 means no regular choice is stored, so the saved answer is either the
        // other entry or nothing. A stored input of 1 maps to spinner position 2.
        if (input1 != -1) {
            adapterChoiceIndex = input1 + 1;
        } else if ((mAsChoiceIndex != -1) && mOtherChoiceInput.isOtherSelected()) {
            adapterChoiceIndex = mAsChoiceIndex;
            mOtherChoiceUi.onOtherDropdownChoiceSelected(true);
        } else {
            adapterChoiceIndex = 0;
        }

        // The selection is restored before the listener is attached, so this call does not write
        // the value back into the input.
        spinner.setSelection(adapterChoiceIndex, false);
        
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int rawInput;
                // Both the placeholder and the other entry store -1; only mOtherChoiceUi knows the
                // other entry was picked. In the example above, position 4 gives -1 and position 3
                // gives 2.
                if ((position == 0) || (position == mAsChoiceIndex)) {
                    rawInput = -1;
                } else {
                    rawInput = position - 1;
                }
                
                if (mAsChoiceIndex != -1) {
                    mOtherChoiceUi.onOtherDropdownChoiceSelected(position == mAsChoiceIndex);
                }
                
                // The input is updated before the panel is notified, so the panel sees the new
                // value.
                mFieldInput.setInput(rawInput);
                panel.onFieldInputChanged(mField, mFieldInput);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                /* do nothing */
            }
        });
    }
    
    protected void inject() {
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
    }

    private void setupOtherChoiceUi() {
        mPanel.getLayoutInflater().inflate(getOtherDropdownLayoutId(), this, true);

        // inflate with attachToRoot set to true appends the layout's root as the last child, and
        // that root must be an OtherDropdownOption or this cast fails.
        mOtherChoiceUi = (OtherDropdownOption) getChildAt(getChildCount() - 1);
        final OtherOption.Input input =
            new OtherOption.Input(mOtherChoice)
                .input(mOtherChoiceInput)
                .inputWidget(this)
                .field(mField)
                .panel(mPanel);

        mOtherChoiceUi.init(input);
    }

    @Override
    public void onConstraintValidated(ConstraintError constraintError) {
        mCoordinator.onConstraintValidated(constraintError);
    }

    @Override
    public EditTextCoordinator getEditTextCoordinator() {
        return mCoordinator;
    }

    @Override
    public View getKeyboardFocusView() {
        // The dropdown offers no view for keyboard focus.
        return null;
    }

    @Inject UiTheme mUiTheme;
    @Inject FieldHtmlFormatter mHtmlFormatter;
    @Inject EditTextCoordinator mCoordinator;
    @Inject Provider<TestingIdentifier> testingIdentifierProvider;

    private Panel mPanel;
    private DropdownField mField;
    private DropdownFieldInput mFieldInput;
    private OtherChoice mOtherChoice;
    private OtherChoiceInput mOtherChoiceInput;
    private OtherDropdownOption mOtherChoiceUi;
    /**
     * -1 means there is no other-as-choice entry in the spinner.
     */
    private int mAsChoiceIndex = -1;
}
