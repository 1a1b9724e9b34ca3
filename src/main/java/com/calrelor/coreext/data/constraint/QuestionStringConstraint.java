/*
 * Base for constraints that check an answer's text. validate gathers the answer's strings into a
 * list, choosing the source by target, and hands that list and this constraint to a helper that a
 * subclass supplies. init(SmValidation) sets the error message, falling back to a default, and
 * subclasses do their own parsing before calling it. The target comes from setTarget or, when
 * unset, is derived once from mDataType and cached; the helper is likewise built on first use.
 */
package com.calrelor.coreext.data.constraint;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.model.SmQuestion;
import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.data.constraint.FieldConstraint;
import com.calrelor.nre.data.constraint.StringConstraintHelper;
import com.calrelor.nre.data.field.OtherChoice;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.data.input.MultiTextInputCapable;
import com.calrelor.nre.data.input.OtherChoiceInput;
import com.calrelor.nre.data.input.OtherChoiceRowInput;
import com.calrelor.nre.data.input.TextInputCapable;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.Strings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public abstract class QuestionStringConstraint extends QuestionConstraint {

    public enum DataType { FieldInput, OtherChoice }

    /**
     * Either this or mTarget must be set before the first validate or getTarget call, because a
     * switch on a null mDataType throws NullPointerException.
     */
    DataType mDataType;
    FieldConstraint.Target mTarget;

    protected QuestionStringConstraint(String type) { super(type); }

    public QuestionConstraint init(SmQuestion.SmValidation validation) {
        String errorMessage = validation.text;
        if (Strings.isEmpty(errorMessage)) errorMessage = "The answer format you entered is invalid.";
        return super.init(errorMessage);
    }

    public void setTarget(FieldConstraint.Target target) { mTarget = target; }

    protected List<String> getStringList(QuestionConstraintContext context, FieldInput fieldInput) {
        // A target other than FieldInput or OtherChoiceInput falls out of the switch, logs, and
        // returns null, and validate passes that null list on to the helper.
        switch (_getTarget()) {
            case FieldInput:
                return getFieldInputStringList(fieldInput);
            case OtherChoiceInput:
                return getOtherChoiceStringList(context, fieldInput);
        }
        Timber.e("unexpected empty mTarget");
        return null;
    }

    @Override
    public ConstraintError validate(QuestionConstraintContext context, Answer input) {
        return getConstraintHelper().validate(context, this, input, getStringList(context, input));
    }

    @Override
    public FieldConstraint.Target getTarget() {
        return _getTarget();
    }

    private FieldConstraint.Target _getTarget() {
        // The derived value is stored in mTarget, so changing mDataType has no effect once
        // getTarget or validate has run.
        if (null == mTarget) {
            switch (mDataType) {
                case FieldInput: mTarget = FieldConstraint.Target.FieldInput; break;
                case OtherChoice: mTarget = FieldConstraint.Target.OtherChoiceInput; break;
            }
        }
        return mTarget;
    }

    /**
     * transient keeps Gson from serialising the helper; after deserialisation it is null again and
     * is rebuilt on the next getConstraintHelper call.
     */
    transient StringConstraintHelper mConstraintHelper;
    StringConstraintHelper getConstraintHelper() {
        if (null == mConstraintHelper) {
            mConstraintHelper = makeStringConstraintHelper();
        }
        return mConstraintHelper;
    }

    protected abstract StringConstraintHelper makeStringConstraintHelper();

    List<String> getFieldInputStringList(FieldInput fieldInput) {
        List<String> stringList = new ArrayList<>();
        // Multi-text values are added as they are, empty ones included, while the single text
        // input is added only when non-empty; an unanswered field yields an empty list.
        Map<Integer, String> inputMap = MultiTextInputCapable.getInput(fieldInput);
        if (!Collectionz.isEmpty(inputMap)) stringList.addAll(inputMap.values());

        String stringInput = TextInputCapable.getInput(fieldInput);
        if (!Strings.isEmpty(stringInput)) stringList.add(stringInput);
        return stringList;
    }

    List<String> getOtherChoiceStringList(QuestionConstraintContext context, FieldInput fieldInput) {
        List<String> stringList = new ArrayList<>();
        String stringInput = OtherChoiceInput.getInput(fieldInput);
        if (!Strings.isEmpty(stringInput)) {
            // Typed other text counts when the other option is a plain box, or when it is a radio
            // or checkbox option that is selected. For example, text typed beside an unchecked
            // option is ignored.
            OtherChoice otherChoice = OtherChoice.get(context.getQuestion());
            if (!otherChoice.asChoice())  { // not as checkboxes or radios
                stringList.add(stringInput);
            } else if (OtherChoiceInput.get(fieldInput).isOtherSelected()) {
                stringList.add(stringInput);
            }
        }
        // Per-row other inputs are appended after the main other text, with empty entries skipped.
        Collection<String> rowOtherInputs = OtherChoiceRowInput.getInput(fieldInput);
        if (null != rowOtherInputs) {
            for (String s : rowOtherInputs) if (!Strings.isEmpty(s)) stringList.add(s);
        }
        return stringList;
    }
}
