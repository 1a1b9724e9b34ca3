/*
 * Checks that a slider answer lies within the question's inclusive min and max range. An answer
 * outside the range gets an input error carrying the answer's text; an in-range or unanswered
 * slider gets null.
 */
package com.calrelor.coreext.data.constraint;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.SliderAnswer;
import com.calrelor.coreext.data.question.SliderQuestion;
import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.data.constraint.StringFormatting;

import timber.log.Timber;

public class SliderRangeConstraint extends QuestionConstraint implements StringFormatting.WholeNumber {

    public SliderRangeConstraint() {
        super(ConstraintConfig.SliderRange.type);
    }

    @Override
    public ConstraintError validate(QuestionConstraintContext context, Answer input) {
        // Both casts require a SliderQuestion and a SliderAnswer; any other type throws
        // ClassCastException.
        SliderQuestion sliderQuestion = (SliderQuestion) context.getQuestion();
        SliderAnswer sliderAnswer = (SliderAnswer) input;
        int answerInput = sliderAnswer.getInput();

        // Integer.MIN_VALUE marks an unanswered slider
        if (answerInput != Integer.MIN_VALUE && (answerInput < sliderQuestion.getMinRange() || answerInput > sliderQuestion.getMaxRange())) {
            // Only values outside the bounds fail, so the bounds themselves pass: with range 1 to
            // 10, an input of 11 is rejected while 1 and 10 are accepted.
            Timber.e("input : "+answerInput + " is not within the range of " + sliderQuestion.getMinRange() + " and " + sliderQuestion.getMaxRange());
            return ConstraintError.makeInput(getErrorMessage(), sliderAnswer.getInputText(), getType());
        }
        return null;
    }

    @Override
    public String getHint() {
        return null;
    }

}
