/*
 * Base view for an "other" answer: a label and a text box where the user types a free-text value.
 * init does all the setup in order. It injects dependencies, reads the Input holder, inflates the
 * layout into this view, prefills the box from getOtherInputText, styles it and registers it with
 * the widget's EditTextCoordinator when there is one. It also applies the line count, renders the
 * label and attaches a watcher that trims each edit, saves it through setOtherInputText and
 * notifies the panel. Subclasses change the layout through getContentsLayoutId and change where
 * the text is kept through the get/setOtherInputText pair. setTextStyle affects the label only if
 * it is called before init.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.calrelor.nre.R;
import com.calrelor.nre.data.constraint.StringFormatting;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.field.OtherChoice;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.data.input.OtherChoiceInput;
import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.TestingIdentifier;
import com.calrelor.nre.util.ThemeUtils;

import javax.inject.Inject;
import javax.inject.Provider;

public abstract class OtherOption extends RelativeLayout {

    Field mField;

    AppCompatTextView mOtherLabel;

    FieldEditText mOtherText;

    OtherChoiceInput mOtherChoiceInput;

    FieldInput mFieldInput;

    /**
     * Read from the OtherChoice during init; it decides whether label zoom is enabled, and
     * subclasses use it to decide visibility.
     */
    boolean mAsChoice;

    /**
     * A null value means the theme's field body style is used for the label.
     */
    UiTheme.TextStyle mTextStyle;

    FieldInputWidget.Panel mPanel;

    @Inject UiTheme mUiTheme;
    @Inject ThemeUtils mThemeUtils;
    @Inject FieldHtmlFormatter mHtmlFormatter;
    @Inject Provider<TestingIdentifier> testingIdentifierProvider;

    public OtherOption(final Context context) {
        super(context);
    }

    public OtherOption(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public OtherOption(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * input must have its otherChoice, input and panel set, and input.input must also be a
     * FieldInput, or the cast below throws ClassCastException.
     */
    public void init(Input input) {
        // Injection has to run first, because mUiTheme, mThemeUtils and mHtmlFormatter are used
        // further down.
        inject();
        mAsChoice = input.otherChoice.asChoice();
        mOtherChoiceInput = input.input;
        mFieldInput = (FieldInput) input.input;
        mPanel = input.panel;
        mField = input.field;
        // The layout is attached to this view, which is why the findViewById calls below can find
        // the label and the text box.
        mPanel.getLayoutInflater().inflate(getContentsLayoutId(), this, true);
        mOtherLabel = (AppCompatTextView) findViewById(R.id.nre_other_label);
        StringFormatting formatting = StringFormatting.get(input.otherChoice);
        mOtherText = (FieldEditText) findViewById(R.id.nre_other_text_box);
        // This call is overridable, so any state a subclass needs for it must be set before
        // super.init runs.
        String otherText = getOtherInputText();
        mOtherText.init(otherText, formatting);
        styleEditTextField(mOtherText);
        EditTextCoordinator editTextCoordinator = null;
        // Only widgets that implement EditTextCoordinator.Provider get coordination; otherwise the
        // coordinator stays null and the watcher skips it.
        if (input.inputWidget instanceof EditTextCoordinator.Provider) {
            editTextCoordinator = ((EditTextCoordinator.Provider) input.inputWidget).getEditTextCoordinator();
            editTextCoordinator.appendOtherEditText(mOtherText, mAsChoice);
        }
        // A count of 0 or less keeps the layout's own line settings. A count of 3 gives a
        // multi-line box fixed at 3 lines, and a count of 1 gives a single-line box.
        if (input.otherChoice.getLineCount() > 0) {
            // First, because leaving single-line mode resets the maximum to unlimited.
            mOtherText.setSingleLine(input.otherChoice.getLineCount() == 1);

            mOtherText.setMaxLines(input.otherChoice.getLineCount());
            mOtherText.setMinLines(input.otherChoice.getLineCount());

            // The minimum height is cleared so that the min/max line count alone sets the height.
            mOtherText.setMinimumHeight(0);
        }

        UiTheme.TextStyle textStyle = mTextStyle == null ? mUiTheme.getFieldBodyTextStyle() : mTextStyle;

        // Zoom on the label is turned off when the "other" entry is shown as a choice.
        mHtmlFormatter.setText(mOtherLabel, input.otherChoice.getTitle(), textStyle, new FieldHtmlFormatter.Config().zoomEnabled(!mAsChoice));
        // The coordinator is copied into a final local so the anonymous watcher can use it.
        final EditTextCoordinator capturedCoordinator = editTextCoordinator;
        mOtherText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                if (capturedCoordinator != null) {
                    capturedCoordinator.onEditTextChanged(mOtherText);
                }
                // The value is trimmed before it is stored, so "  abc " is saved as "abc" and text
                // made only of spaces is saved as empty.
                String text = s.toString().trim();
                setOtherInputText(text);
                // The panel is notified only after the new value has been stored, so the field
                // input it gets already holds that value.
                mPanel.onFieldInputChanged(mField, mFieldInput);
            }
        });
    }

    protected void styleEditTextField(final FieldEditText fieldEditText) {
        mThemeUtils.setTextStyle(fieldEditText, mUiTheme.getFieldInputTextStyle(), mUiTheme.getTypeface(mUiTheme.getFieldInputTextStyle()));
    }

    protected int getContentsLayoutId() {
        return R.layout.nre_other_option_contents;
    }

    protected String getOtherInputText() {
        return mOtherChoiceInput.getOtherInput();
    }

    protected void setOtherInputText(String text) {
        mOtherChoiceInput.setOtherInput(text);
    }

    public FieldEditText getOtherText() {
        return mOtherText;
    }

    public void setTextStyle(UiTheme.TextStyle style) {
        mTextStyle = style;
    }

    protected void clearOtherFocus() {
        // toggling the enabled state drops the focus from the text box
        if (mOtherText != null && mOtherText.hasFocus()) {
            mOtherText.setEnabled(false);
            mOtherText.setEnabled(true);
            mOtherText.clearFocus();
        }
    }

    /**
     * The dependencies come from the activity component found through this view's context.
     */
    protected void inject() {
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
    }


    /**
     * Builder-style holder for the input of this component.
     */
    public static class Input {
        /**
         * OtherOption reads these private fields directly, which Java allows because Input is
         * nested in it; only otherChoice has a getter for other callers.
         */
        private OtherChoice otherChoice;
        private OtherChoiceInput input;
        private FieldInputWidget inputWidget;
        private FieldInputWidget.Panel panel;
        private Field field;

        public Input(OtherChoice otherChoice) {
            this.otherChoice = otherChoice;
        }

         public Input input(OtherChoiceInput input) {
            this.input = input;
            return this;
        }

        public Input inputWidget(FieldInputWidget inputWidget) {
            this.inputWidget = inputWidget;
            return this;
        }

        public Input panel(FieldInputWidget.Panel panel) {
            this.panel = panel;
            return this;
        }

        public Input field(Field field) {
            this.field = field;
            return this;
        }

        public OtherChoice getOtherChoice() {
            return otherChoice;
        }
    }
}
