/*
 * Shows a SingleChoiceField as a stack of choice views and keeps a ChoiceFieldInput holding the
 * index of the selected choice, with -1 meaning none. bindField rebuilds the children from image
 * options or choice tags. A trailing "none of the above" choice is held back so that an optional
 * "other" option used as a choice appears before it; an "other" option used as a comment goes at
 * the very end. onClick keeps at most one button selected, lets the same button toggle itself off,
 * defers clicks on other views to the other option, and reports changes to the host panel. Every
 * constructor injects dependencies before bindField can run.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.calrelor.nre.R;
import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.field.ImageData;
import com.calrelor.nre.data.field.ImageOption;
import com.calrelor.nre.data.field.NoneOfTheAbove;
import com.calrelor.nre.data.field.OtherChoice;
import com.calrelor.nre.data.field.SingleChoiceField;
import com.calrelor.nre.data.input.ChoiceFieldInput;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.data.input.OtherChoiceInput;
import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.TagMatcher;
import com.calrelor.nre.util.Tags;
import com.calrelor.nre.util.TestingIdentifier;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class SingleChoicePanel extends LinearLayout implements FieldInputWidget, EditTextCoordinator.Provider, View.OnClickListener {

    /**
     * Host set by bindField; it supplies the layout inflater and receives change notifications.
     */
    private Panel mPanel;
    private SingleChoiceField mField;
    private ChoiceFieldInput mFieldInput;
    /**
     * Choice views in choice-index order, including a held-back "none of the above" button, so a
     * view's position here equals the index stored in the input.
     */
    private List<View> mButtonChoices;

    @Inject
    EditTextCoordinator mCoordinator;

    @Inject
    Provider<TestingIdentifier> testingIdentifierProvider;

    @Inject
    TagMatcher mTagMatcher;

    @Inject
    UiTheme uiTheme;

    /**
     * Null when the field has no other-choice configuration.
     */
    private OtherChoiceOption mOtherOptionChoice;

    public SingleChoicePanel(Context context) {
        super(context);
        inject();
    }

    public SingleChoicePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public SingleChoicePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    public SingleChoiceField getField() {
        return mField;
    }

    /**
     * Layout hooks for subclasses; the inflated roots must be the widget types these views are
     * cast to below.
     */
    protected int getSingleChoiceButtonLayoutId() {
        return R.layout.nre_single_choice_button;
    }

    protected int getSingleChoiceImageButtonLayoutId() {
        return R.layout.nre_single_choice_image_button;
    }

    protected int getChoiceVideoLayoutId() {
        return R.layout.nre_choice_video;
    }

    protected int getOtherChoiceLayoutId() {
        return R.layout.nre_other_choice;
    }

    @Override
    public void bindField(FieldInputWidget.Panel panel, Field field, FieldInput fieldInput) {
        // Clears earlier children so rebinding does not duplicate buttons.
        removeAllViews();

        mPanel = panel;
        mField = (SingleChoiceField)field;
        mFieldInput = (ChoiceFieldInput)fieldInput;

        List<String> choices = mField.getChoiceTags();
        View lastButtonNOTA = null;
        // When image options exist they drive the buttons, and the choice tags are not used.
        ImageOption imageChoices = ImageOption.get(field);
        mButtonChoices = new ArrayList<>();
        int choiceIndex = 0;
        // True only for a NoneOfTheAbove field whose last choice is flagged that way.
        boolean hasNOTA = field instanceof NoneOfTheAbove && ((NoneOfTheAbove)field).lastChoiceNOTA();

        if (imageChoices != null) {
            for (ImageData imageData : imageChoices.getImageChoices()) {
                // none of the above choice is always the last choice
                if (hasNOTA && choiceIndex == imageChoices.getImageChoices().size() - 1) {
                    // The "none of the above" image choice becomes a plain text button and is
                    // added later. With four images, indexes 0 to 2 become image buttons and index
                    // 3 is held.
                    lastButtonNOTA = generateChoiceButton(panel, imageData.getText(), choiceIndex);
                } else {
                    View imageChoice = generateImageChoiceButton(panel, imageData, choiceIndex);
                    addView(imageChoice);
                }
                choiceIndex++;
            }
        } else{
            for (String choice : choices) {
                // none of the above choice is always the last choice
                if (hasNOTA && choiceIndex == choices.size()-1) {
                    lastButtonNOTA = generateChoiceButton(panel, choice, choiceIndex);
                } else {
                    addView(generateChoiceButton(panel, choice, choiceIndex));
                }
                choiceIndex++;
            }
        }

        // Final order for choices A, B, NOTA plus an other-as-choice option: A, B, Other, NOTA; an
        // other-as-comment option would follow NOTA instead.
        mOtherOptionChoice = generateOtherChoiceView();
        if (isOtherAsAChoice(mOtherOptionChoice)) {
            addView(mOtherOptionChoice);
        }

        if(lastButtonNOTA != null) {
            addView(lastButtonNOTA);
        }

        if (isOtherAsAComment(mOtherOptionChoice)) {
            addView(mOtherOptionChoice);
        }
    }

    private boolean isOtherAsAChoice(OtherChoiceOption otherChoice) {
        return otherChoice != null && otherChoice.mAsChoice;
    }

    private boolean isOtherAsAComment(OtherChoiceOption otherChoice) {
        return otherChoice != null && !otherChoice.mAsChoice;
    }

    /**
     * Builds a SingleChoiceButton unless the text contains video tags, in which case a ChoiceVideo
     * is built with the parsed matches.
     */
    private View generateChoiceButton(final Panel panel, String choiceText, int choiceIndex) {
        View choiceButton;

        final List<Tags.Match> videoMatches = mTagMatcher.parseVideo(choiceText);

        if (Collectionz.isEmpty(videoMatches)) {
            choiceButton = panel.getLayoutInflater().inflate(getSingleChoiceButtonLayoutId(), this, false);
            ((SingleChoiceButton)choiceButton).setChoice(choiceText);
        } else {
            choiceButton = panel.getLayoutInflater().inflate(getChoiceVideoLayoutId(), this, false);
            ((ChoiceVideo)choiceButton).setChoice(
                    choiceText,
                    videoMatches,
                    true,
                    panel,
                    null);
        }

        // Registers the view in mButtonChoices and sets its initial selected state.
        setupButton(choiceButton, choiceIndex);

        return choiceButton;
    }

    private View generateImageChoiceButton(Panel panel, ImageData imageData, int choiceIndex) {
        View imageChoiceButton = panel.getLayoutInflater().inflate(getSingleChoiceImageButtonLayoutId(), this, false);
        ((SingleChoiceImageButton)imageChoiceButton).init(imageData.getText(), imageData.getUrl());
        setupButton(imageChoiceButton, choiceIndex);

        return imageChoiceButton;
    }

    /**
     * Returns null when the field has no other choice. Otherwise the field input is cast to
     * OtherChoiceInput, so such fields need an input of that type.
     */
    private OtherChoiceOption generateOtherChoiceView() {
        final OtherChoice otherChoice = OtherChoice.get(mField);
        if (otherChoice == null) {
            return null;
        }

        OtherChoiceOption otherChoiceView = (OtherChoiceOption) mPanel
                .getLayoutInflater()
                .inflate(getOtherChoiceLayoutId(), this, false);

        // Only the as-choice variant takes the choice text style, matching the ordinary buttons.
        if (otherChoice.asChoice()) {
            otherChoiceView.setTextStyle(getChoiceTextStyle());
        }

        otherChoiceView.init(
                new OtherOption.Input(otherChoice)
                    .input((OtherChoiceInput) mFieldInput)
                    .inputWidget(this)
                    .field(mField)
                    .panel(mPanel),
                this,
                true);

        return otherChoiceView;
    }

    private void setupButton(View choiceButton, int choiceIndex) {
        // A stored input of -1 matches no index, so no button starts selected.
        final int input = mFieldInput.getInput();
        mButtonChoices.add(choiceButton);
        choiceButton.setOnClickListener(this);
        if (choiceIndex == input) {
            choiceButton.setSelected(true);
        } else {
            choiceButton.setSelected(false);
        }
    }

    /**
     * Keeps the button list and the stored index in step. Example: with buttons 0, 1 and 2 and
     * button 1 selected, clicking 1 stores -1 and clears all; clicking 2 stores 2 and selects only
     * button 2.
     */
    @Override
    public void onClick(View v) {
        boolean otherChoiceClicked = false;
        // the clicked view when it is not one of the choice buttons
        View clickedOtherView = null;

        // With an other option present, any clicked view that is not a choice button is treated as
        // the other option's view. handleOnClick receives null for button clicks.
        if (mOtherOptionChoice != null) {
            boolean isChoiceButton = false;
            for (View button: mButtonChoices) {
                if (button == v) {
                    isChoiceButton = true;
                    break;
                }
            }
            if (!isChoiceButton) {
                clickedOtherView = v;
            }
            otherChoiceClicked = mOtherOptionChoice.handleOnClick(clickedOtherView);
        }

        if (clickedOtherView == null) {
            // Reset first, so the input stays -1 unless the loop selects the clicked button.
            mFieldInput.setInput(-1);

            int choiceIndex = 0;

            for (View button : mButtonChoices) {
                if (button == v) {
                    if (button.isSelected()) {
                        mFieldInput.setInput(-1);
                        button.setSelected(false);
                    } else {
                        mFieldInput.setInput(choiceIndex);
                        button.setSelected(true);
                    }
                } else {
                    button.setSelected(false);
                }
                choiceIndex++;
            }
        } else if (otherChoiceClicked) {
            mFieldInput.setInput(-1);

            for (View button : mButtonChoices) {
                button.setSelected(false);
            }
        }

        // A click on a non-button view that handleOnClick did not claim changes nothing and sends
        // no notification.
        if (clickedOtherView == null || otherChoiceClicked) {
            mPanel.onFieldInputChanged(mField, mFieldInput);
        }
    }

    @Override
    public void onConstraintValidated(ConstraintError error) {
        mCoordinator.onConstraintValidated(error);
    }

    @Override
    public EditTextCoordinator getEditTextCoordinator() {
        return mCoordinator;
    }

    protected UiTheme.TextStyle getChoiceTextStyle() {
        return uiTheme.getFieldBodyTextOnEditableBackground();
    }

    protected void inject() {
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
    }

    @Override
    public View getKeyboardFocusView() {
        return null;
    }
}
