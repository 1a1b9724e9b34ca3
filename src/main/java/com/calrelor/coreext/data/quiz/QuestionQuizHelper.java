/*
 * Scores one quiz question. Points are assigned per choice index, the selected indices of a
 * response are summed, and the sum is compared with the best possible score to choose correct,
 * partial or incorrect feedback text. The handler supplies single-choice mode at construction and
 * the selected indices at scoring time.
 */
package com.calrelor.coreext.data.quiz;

import android.text.TextUtils;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.model.SmQuestion;
import com.calrelor.coreext.data.question.Question;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class QuestionQuizHelper {
    public interface Handler {
        boolean isSingleChoice();
        Set<Integer> getInput(Answer answer);
    }

    Map<Integer, Integer> assignment;
    final boolean singleChoice;
    String correctText;
    String incorrectText;
    String partialText;

    public QuestionQuizHelper(Handler handler) {
        assignment = new HashMap<Integer, Integer>();
        // Only the mode is kept from this handler; getResult takes a handler again to read the
        // input.
        singleChoice = handler.isSingleChoice();
    }

    public void assignPoints(int i, int points) {
        assignment.put(i, points);
    }

    public void initFeedback(SmQuestion.SmQuizOptions quizOptions) {
        SmQuestion.SmQuizOptions.SmFeedback smFeedback = quizOptions.feedback;
        // Without feedback settings, all three texts stay null and getResult returns no feedback.
        if (smFeedback != null) {
            correctText = smFeedback.correctText;
            incorrectText = smFeedback.incorrectText;
            partialText = smFeedback.partialText;
        }
    }

    /**
     * Recomputed on each call. Single choice takes the highest value starting from 0, so
     * all-negative points give 0. Multiple choice sums every value, so {0:2, 1:3} gives 5.
     */
    SurveyQuiz.Points getMaximumPossibleScore() {
        int count = 0;
        for (Integer n : assignment.values()) {
            if (singleChoice) {
                if (n > count) count = n;
            } else {
                count += n;
            }
        }

        return new SurveyQuiz.Points(count);
    }

    public SurveyQuiz.ItemResult getResult(Question question, Answer answer, Handler handler) {
        int count = 0;

        for (Integer i : handler.getInput(answer)) {
            Integer s = assignment.get(i);
            // Selected indices with no assigned points add nothing.
            if (s != null) {
                count += s;
            }
        }

        SurveyQuiz.Points maximumPossibleScore = getMaximumPossibleScore();
        String text;

        // Example with a maximum of 5: a sum of 5 gets the correct text, 3 gets the partial text,
        // and 0 or less gets the incorrect text. With a maximum of 0, a sum of 0 counts as
        // correct.
        if (count == maximumPossibleScore.count) {
            text = correctText;
        } else {
            text = count > 0 ? partialText : incorrectText;
        }

        // Empty or null text yields no feedback object.
        SurveyQuiz.ItemFeedback itemFeedback = TextUtils.isEmpty(text) ? null : new SurveyQuiz.ItemFeedback(text);
        return new SurveyQuiz.ItemResult(
                question,
                answer,
                new SurveyQuiz.Points(count),
                maximumPossibleScore,
                itemFeedback
        );
    }
}
