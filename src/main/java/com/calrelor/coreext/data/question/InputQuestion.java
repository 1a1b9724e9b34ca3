package com.calrelor.coreext.data.question;

import com.calrelor.coreext.data.TrapCapable;
import com.calrelor.coreext.data.constraint.ConstraintHelper;
import com.calrelor.coreext.data.constraint.QuestionConstraint;
import com.calrelor.coreext.data.constraint.StringConstraintCapable;
import com.calrelor.coreext.data.logic.AdvancedLogic;
import com.calrelor.coreext.data.logic.QuestionLogic;
import com.calrelor.coreext.data.model.SmLogic;
import com.calrelor.coreext.data.model.SmQuestion;
import com.calrelor.nre.data.constraint.FieldConstraint;
import com.calrelor.nre.data.input.InputCapable;
import com.calrelor.nre.data.logic.FieldLogic;
import com.calrelor.nre.util.Booleans;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.Strings;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every question that takes an answer: the required flag and message, the constraints the
 * answer is checked against, the question's plain and advanced logic, and the trap flag.
 */
public abstract class InputQuestion extends Question implements InputCapable, TrapCapable,
        FieldConstraint.Capable, FieldLogic.Capable, QuestionConstraint.Container {
    boolean answerRequired;
    String requiredErrorMessage;
    List<QuestionConstraint> constraints;
    QuestionLogic questionLogic;
    private transient boolean isTrap;

    protected InputQuestion(String type) {
        super(type);
    }

    @Override
    public Question init(SmQuestion question) {
        super.init(question);
        SmQuestion.SmRequired required = question.required;
        if (required != null && Booleans.isTrue(required.enabled)) {
            answerRequired = true;
            requiredErrorMessage = Strings.isEmpty(required.text) ? ConstraintHelper.REQUIRED_ERROR_MESSAGE : required.text;
            // A required type ("at_least", "range", ...) also limits how many choices count.
            QuestionConstraint choiceCount = ConstraintHelper.makeChoiceCountConstraint(required);
            if (choiceCount != null) {
                addConstraint(choiceCount);
            }
        }
        // The question's own text input is validated only for string-constraint questions; other
        // choices register their validation themselves (QuestionOtherChoice).
        if (this instanceof StringConstraintCapable && question.validation != null) {
            QuestionConstraint format = ConstraintHelper.makeStringConstraint(question.validation, getConstraintTarget());
            if (format != null) {
                addConstraint(format);
            }
        }
        return this;
    }

    /**
     * Plain and advanced rules share one QuestionLogic, made by whichever comes first (as on Page).
     * Question types without logic (no LogicMakers) ignore both.
     */
    public void initLogic(List<SmLogic> logics) {
        if (!Collectionz.isEmpty(logics) && questionLogic() != null) {
            questionLogic.initLogic(logics);
        }
    }

    public void initAdvancedLogic(List<AdvancedLogic.Rule> rules) {
        if (!Collectionz.isEmpty(rules) && questionLogic() != null) {
            questionLogic.initAdvancedLogic(rules);
        }
    }

    private QuestionLogic questionLogic() {
        if (questionLogic == null && getQuestionConfig() != null) {
            questionLogic = getQuestionConfig().makeQuestionLogic();
        }
        return questionLogic;
    }

    @Override
    public FieldLogic getFieldLogic() {
        return questionLogic;
    }

    @Override
    public void addConstraint(QuestionConstraint constraint) {
        if (constraints == null) {
            constraints = new ArrayList<>();
        }
        constraints.add(constraint);
    }

    @Override
    public List<FieldConstraint> getFieldConstraints() {
        return (List) constraints;
    }

    @Override
    public FieldConstraint.Target getConstraintTarget() {
        return FieldConstraint.Target.FieldInput;
    }

    @Override
    public boolean isInputRequired() {
        return answerRequired;
    }

    @Override
    public String getRequiredErrorMessage() {
        return requiredErrorMessage;
    }

    @Override
    public final boolean isTrap() {
        return isTrap;
    }

    public final void asTrap() {
        isTrap = true;
    }
}
