/*
 * Builds the model of a question's "Other" free-text choice from a parsed SmAnswer and an optional
 * SmValidation. The work happens in init, and until it runs every getter returns only field
 * defaults. Each constraint init makes is handed to the owning InputQuestion and also kept in this
 * object's own list, so the question and this choice hold the same constraint objects. The title
 * is registered for piping under a fixed key. The line and character counts stay -1 unless the
 * source options supply them.
 */
package com.calrelor.coreext.data.question;

import com.calrelor.coreext.data.constraint.ConstraintConfig;
import com.calrelor.coreext.data.constraint.ConstraintHelper;
import com.calrelor.coreext.data.constraint.QuestionConstraint;
import com.calrelor.coreext.data.constraint.StringConstraintCapable;
import com.calrelor.coreext.data.model.SmAnswer;
import com.calrelor.coreext.data.model.SmQuestion;
import com.calrelor.nre.data.constraint.FieldConstraint;
import com.calrelor.nre.data.field.OtherChoice;

import java.util.ArrayList;
import java.util.List;

/**
 * Model for "Other" choices.
 */
public class QuestionOtherChoice implements
        OtherChoice,
        FieldConstraint.Capable,
        StringConstraintCapable {

    String title;
    String optionId;
    boolean asChoice;
    boolean applyAllRows;

    /**
     * -1 marks "not set". init overwrites these two fields only when options.numLines or
     * options.numChars is non-null.
     */
    int lineCount = -1;
    int charCount = -1;

    /**
     * Stays null until addConstraint first runs, so getFieldConstraints returns null rather than
     * an empty list when no constraint was made.
     */
    List<QuestionConstraint> constraints;

    @Override
    public String getTitle() {
        return title;
    }

    public String getOptionId() {
        return optionId;
    }

    /**
     * Being final means a subclass cannot make the id differ from the option id.
     */
    @Override
    public final String getId() {
        return getOptionId();
    }

    @Override
    public boolean asChoice() {
        return asChoice;
    }

    @Override
    public boolean applyAllRows() {
        return applyAllRows;
    }

    @Override
    public int getLineCount() {
        return lineCount;
    }

    @Override
    public int getCharacterCount() {
        return charCount;
    }

    @Override
    public FieldConstraint.Target getConstraintTarget() {
        return FieldConstraint.Target.OtherChoiceInput;
    }

    /**
     * smOtherChoice and inputQuestion are dereferenced directly; only smValidation and
     * smOtherChoice.options are null-checked, and either may be absent.
     */
    public QuestionOtherChoice init(SmAnswer smOtherChoice, SmQuestion.SmValidation smValidation, InputQuestion inputQuestion) {
        title = smOtherChoice.text;
        inputQuestion.extractPipingVariables("OTHER_TITLE_KEY", title);

        optionId = smOtherChoice.optionId;

        if (smValidation != null) {
            // The OtherChoiceInput target ties this string constraint to the text typed into the
            // other field.
            QuestionConstraint questionConstraint = ConstraintHelper.makeStringConstraint(
                    smValidation,
                    getConstraintTarget());
            // A null result adds nothing to either list.
            if (questionConstraint != null) {
                inputQuestion.addConstraint(questionConstraint);
                addConstraint(questionConstraint);
            }
        }

        if (smOtherChoice.options != null) {
            if (smOtherChoice.options.isAnswerChoice != null) {
                asChoice = smOtherChoice.options.isAnswerChoice;
            }
            // Only a true value is copied; false leaves the field at its default false, which
            // gives the same result.
            if (smOtherChoice.options.applyAllRows) {
                applyAllRows = smOtherChoice.options.applyAllRows;
            }
            if (smOtherChoice.options.numLines != null) {
                lineCount = smOtherChoice.options.numLines;
            }
            if (smOtherChoice.options.numChars != null) {
                charCount = smOtherChoice.options.numChars;
            }

            // Relies on asChoice having just been set from the options. An entry that counts as an
            // answer choice gets an EmptyAsChoice constraint carrying the options' required-error
            // text.
            if (asChoice) {
                final String requiredErrorText = smOtherChoice.options.requiredErrorText;
                QuestionConstraint constraint = ConstraintHelper.makeConstraint(ConstraintConfig.EmptyAsChoice, requiredErrorText);
                inputQuestion.addConstraint(constraint);
                addConstraint(constraint);
            }
        }
        return this;
    }

    @Override
    public List<FieldConstraint> getFieldConstraints() {
        // The raw cast hands back the stored list itself typed as FieldConstraint, so callers see
        // later additions and get null if nothing was ever added.
        return (List) constraints;
    }

    private void addConstraint(QuestionConstraint constraint) {
        if (constraints == null) {
            constraints = new ArrayList<>();
        }
        constraints.add(constraint);
    }
}
