/*
 * Renders a multiple-choice field as a set of toggle buttons and keeps the field input's set of
 * selected indices in step with the buttons' selected state. bindField builds one view per choice
 * (plain, video or image). It holds back a final none-of-the-above choice, adds an optional other
 * option, and records every button in mButtonChoices so that list position equals choice index.
 * Clicks on ordinary buttons go to onClick, which rebuilds the index set from every button's
 * selected state, while the none-of-the-above button has its own listener that clears all other
 * selections. Both paths write the set back to the input and usually report it to the panel, and
 * bindField must run before any click.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.calrelor.nre.R;
import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.field.ImageData;
import com.calrelor.nre.data.field.ImageOption;
import com.calrelor.nre.data.field.MultiChoicesField;
import com.calrelor.nre.data.field.NoneOfTheAbove;
import com.calrelor.nre.data.field.OtherChoice;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.data.input.MultiChoicesFieldInput;
import com.calrelor.nre.data.input.OtherChoiceInput;
import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.TagMatcher;
import com.calrelor.nre.util.Tags;
import com.calrelor.nre.util.TestingIdentifier;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A specific {@link FieldInputWidget} that accepts multiple choices input.
 *
 * @see FieldInputWidget
 * @see com.calrelor.nre.data.field.MultiChoicesField
 */
public class MultiChoicesPanel extends LinearLayoutCompat implements
        FieldInputWidget, EditTextCoordinator.Provider, View.OnClickListener {

    @Inject
    EditTextCoordinator mCoordinator;
    @Inject
    Provider<TestingIdentifier> testingIdentifierProvider;
    @Inject
    TagMatcher mTagMatcher;
    @Inject
    UiTheme uiTheme;

    /**
     * Null when the field has no OtherChoice; otherwise it is placed in this layout, either among
     * the choices or after the none-of-the-above button.
     */
    private OtherChoiceOption mOtherOptionChoice;
    private Panel mPanel;
    private MultiChoicesField mField;
    private MultiChoicesFieldInput mFieldInput;
    /**
     * One view per choice in index order, including the none-of-the-above view; a view's position
     * here is the integer stored in the input set, so views must be appended strictly by index.
     */
    private List<View> mButtonChoices;
    /**
     * The last choice's view when the field asks for a final none-of-the-above choice, otherwise
     * null; it is added to the layout after the other choices.
     */
    private View noneOfTheAboveView;

    public MultiChoicesPanel(final Context context) {
        super(context);
        inject();
    }

    public MultiChoicesPanel(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public MultiChoicesPanel(final Context context, final AttributeSet attrs,
            final int defStyle) {
        super(context, attrs, defStyle);
        inject();
    }

    /**
     * Layout ids are overridable hooks, and each inflated root must be the type that the generate
     * methods cast it to.
     */
    protected int getMultipleChoiceButtonLayoutId() {
        return R.layout.nre_multiple_choice_button;
    }

    protected int getMultipleChoiceImageButtonLayoutId() {
        return R.layout.nre_multiple_choice_image_button;
    }

    protected int getOtherChoiceLayoutId() {
        return R.layout.nre_other_choice;
    }

    protected int getChoiceVideoLayoutId() {
        return R.layout.nre_choice_video;
    }

    protected MultiChoicesField getField() {
        return mField;
    }

    /**
     * Rebuilds the whole widget for a field: prior views are removed and mButtonChoices and
     * noneOfTheAboveView are reset, so calling it again leaves no stale buttons.
     */
    @Override
    public void bindField(Panel panel, Field field, FieldInput input) {
        removeAllViews();

        this.mPanel = panel;
        // The casts require a MultiChoicesField and a MultiChoicesFieldInput; any other types
        // throw ClassCastException.
        mField = (MultiChoicesField) field;
        mFieldInput = (MultiChoicesFieldInput) input;

        final List<String> choiceTags = mField.getChoiceTags();
        final ImageOption imageOption = ImageOption.get(field);
        mButtonChoices = new ArrayList<>();
        noneOfTheAboveView = null;

        // Only the last choice can be none-of-the-above; for choices A, B, N the loop adds A and B
        // at once and keeps N aside.
        boolean lastChoiceNOTA = field instanceof NoneOfTheAbove && ((NoneOfTheAbove) field).lastChoiceNOTA();

        if (imageOption != null) {
            int i = 0;
            for (ImageData imageData : imageOption.getImageChoices()) {
                // In the image branch the none-of-the-above choice becomes a text button built
                // from the image's text, not an image button.
                if (lastChoiceNOTA && (i == imageOption.getImageChoices().size() - 1)) {
                    noneOfTheAboveView = generateChoiceButton(panel, imageData.getText(), i, true);
                } else {
                    addView(generateImageChoiceButton(panel, imageData, i, false));
                }
                i++;
            }
        } else {
            int i = 0;
            for (String choiceTag : choiceTags) {
                if (lastChoiceNOTA && (i == choiceTags.size() - 1)) {
                    noneOfTheAboveView = generateChoiceButton(panel, choiceTag, i, true);
                } else {
                    addView(generateChoiceButton(panel, choiceTag, i, false));
                }
                i++;
            }

        }

        // The final layout order is: ordinary choices, then the other option when it acts as a
        // choice, then none-of-the-above, then the other option when it acts as a comment.
        mOtherOptionChoice = generateOtherChoice();
        if (isOtherAsAChoice(mOtherOptionChoice)) {
            addView(mOtherOptionChoice);
        }

        if (noneOfTheAboveView != null) {
            addView(noneOfTheAboveView);
        }

        if (isOtherAsAComment(mOtherOptionChoice)) {
            addView(mOtherOptionChoice);
        }
    }

    private boolean isOtherAsAChoice(final OtherChoiceOption choiceOption) {
        return (choiceOption != null) && choiceOption.mAsChoice;
    }

    private boolean isOtherAsAComment(final OtherChoiceOption choiceOption) {
        return (choiceOption != null) && !choiceOption.mAsChoice;
    }

    /**
     * Inflates with attachToRoot false so the caller decides whether and where to add the view;
     * choice text containing video tags gets the video layout, otherwise a plain button.
     */
    private View generateChoiceButton(final Panel panel, final String choice, final int index,
            boolean isNoneOfTheAbove) {
        final View v;
        final List<Tags.Match> tagMatches = mTagMatcher.parseVideo(choice);
        if (Collectionz.isEmpty(tagMatches)) {
            v = panel.getLayoutInflater().inflate(getMultipleChoiceButtonLayoutId(),
                    this, false);
            ((MultipleChoiceButton) v).setChoice(choice);

        } else {
            v = panel.getLayoutInflater().inflate(getChoiceVideoLayoutId(),
                    this, false);
            ((ChoiceVideo) v).setChoice(choice, tagMatches, false, panel, null);
        }

        setupButton(v, index, isNoneOfTheAbove);
        return v;
    }

    private View generateImageChoiceButton(final Panel panel, final ImageData imageData,
            final int index, boolean isNoneOfTheAbove) {
        final View view = panel.getLayoutInflater()
                .inflate(getMultipleChoiceImageButtonLayoutId(), this, false);
        ((MultipleChoiceImageButton) view).init(imageData.getText(), imageData.getUrl());

        setupButton(view, index, isNoneOfTheAbove);
        return view;
    }

    /**
     * Must run after mField, mPanel and mFieldInput are set; when an OtherChoice exists the input
     * must also be an OtherChoiceInput or the cast fails.
     */
    private OtherChoiceOption generateOtherChoice() {
        OtherChoice otherChoice = OtherChoice.get(mField);
        if (otherChoice == null) {
            return null;
        }

        final OtherChoiceOption v = (OtherChoiceOption) mPanel.getLayoutInflater()
                .inflate(getOtherChoiceLayoutId(), this, false);
        // Only an other option shown as a choice takes the choice text style, matching the buttons
        // beside it.
        if (otherChoice.asChoice()) {
            v.setTextStyle(getChoiceTextStyle());
        }
        v.init(new OtherOption.Input(otherChoice).input((OtherChoiceInput) mFieldInput)
                        .inputWidget(this).field(mField).panel(mPanel),
                this, false);

        return v;
    }

    /**
     * Appending to mButtonChoices is what ties index to position; the initial selection comes from
     * the stored input, so a restored input {0, 2} selects the first and third buttons.
     */
    private void setupButton(final View view, final int choiceIndex, boolean isNoneOfTheAbove) {
        Set<Integer> input = mFieldInput.getInput();
        mButtonChoices.add(view);

        view.setOnClickListener(isNoneOfTheAbove ? new NoneOfTheAboveClickListener() : this);
        if (!Collectionz.isEmpty(input) && input.contains(choiceIndex)) {
            view.setSelected(true);
        } else {
            view.setSelected(false);
        }
    }

    /**
     * Rebuilds the input set from scratch on each click rather than editing the stored set.
     */
    @Override
    public void onClick(View v) {
        Set<Integer> input = new HashSet<>();
        boolean otherSelected = false;

        // Every click reaching this method clears none-of-the-above first, so its index never
        // survives into the new set: with A, B, C, N and input {3}, clicking B yields {1}.
        if (noneOfTheAboveView != null && noneOfTheAboveView.isSelected()) {
            noneOfTheAboveView.setSelected(false);
        }

        int i = 0;
        for (View choice : mButtonChoices) {
            if (v == choice && choice != noneOfTheAboveView) {
                choice.setSelected(!choice.isSelected());
                // Nulling v marks the click as consumed by a button, so the other option is passed
                // null and the panel is always notified.
                v = null;
            }

            if (choice.isSelected()) {
                input.add(i);
            }
            i++;
        }

        mFieldInput.setInput(input);

        // A click that matched no button (v still non-null) is offered to the other option, and
        // the panel is notified only if that option reports itself selected.
        if (mOtherOptionChoice != null) {
            otherSelected = mOtherOptionChoice.handleOnClick(v);
        }

        if (v != null && !otherSelected) {
            return;
        }

        mPanel.onFieldInputChanged(mField, mFieldInput);
    }

    /**
     * Used only by the none-of-the-above view: it toggles that view and, when turning it on,
     * clears every other button and the other option, making it exclusive.
     */
    class NoneOfTheAboveClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Set<Integer> input = new HashSet<>();
            int i = 0;
            for (View choice : mButtonChoices) {
                if (v != choice) {
                    i++;
                    continue;
                }
                choice.setSelected(!choice.isSelected());

                if (choice.isSelected()) {
                    input.add(i);
                    for (View otherChoice : mButtonChoices) {
                        if (v == otherChoice || !otherChoice.isSelected()) {
                            continue;
                        }
                        otherChoice.setSelected(false);
                    }

                    if (mOtherOptionChoice != null && mOtherOptionChoice.isOtherSelected()) {
                        mOtherOptionChoice.setOtherSelected(false);
                    }
                }
                break;
            }
            // The set is either just the none-of-the-above index or empty when that view was
            // toggled off; with B and C selected ({1, 2}), clicking N at index 3 gives {3}.
            mFieldInput.setInput(input);
            mPanel.onFieldInputChanged(mField, mFieldInput);
        }
    }

    @Override
    public void onConstraintValidated(final ConstraintError error) {
        this.mCoordinator.onConstraintValidated(error);
    }

    @Override
    public View getKeyboardFocusView() {
        // This widget has no text field to focus, so it returns null.
        return null;
    }

    @Override
    public EditTextCoordinator getEditTextCoordinator() {
        return this.mCoordinator;
    }

    protected UiTheme.TextStyle getChoiceTextStyle() {
        return uiTheme.getFieldBodyTextOnEditableBackground();
    }

    protected void inject() {
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
    }
}
