/*
 * Defines the quiz model for a survey: value types for points, overall and per-question results,
 * feedback and score ranges, plus parsers for the results and range modes. Subclasses implement
 * getResultsSummary for a SurveyResponse; the generic DocumentInput entry point only casts and
 * delegates. A subclass combines per-question ItemResults into a ResultsSummary and matches its
 * score against Range bounds to choose the overall Feedback.
 */
package com.calrelor.coreext.data.quiz;

import android.text.TextUtils;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.field.HtmlFormattable;
import com.calrelor.nre.data.input.DocumentInput;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.data.quiz.Quiz;
import com.calrelor.nre.data.quiz.QuizItem;

import java.util.ArrayList;
import java.util.List;

public abstract class SurveyQuiz implements Quiz {
    public static class Points implements Quiz.Points {
        /**
         * Whole points; the value may be a sum over many answers.
         */
        public final int count;

        public Points(int count) {
            this.count = count;
        }
    }

    public static class Feedback implements Quiz.Feedback {
        public final String message;
        public final String imageUrl;

        public Feedback(String message, String imageUrl) {
            this.message = message;
            this.imageUrl = imageUrl;
        }
    }

    public enum ResultsType {
        ResultsOnly("results_only"),
        ResultsAndAnswers("results_and_answers");

        /**
         * Lower-case key that fromType matches case-insensitively.
         */
        String type;

        ResultsType(String type) {
            this.type = type;
        }

        /**
         * Returns null for an unknown or null type, unlike RangesType.fromType, which falls back
         * to a default.
         */
        public static ResultsType fromType(String type) {
            for (ResultsType resultsType: values()) {
                if (resultsType.type.equalsIgnoreCase(type)) {
                    return resultsType;
                }
            }

            return null;
        }
    }

    public enum RangesType {
        Percentage("percentage"),
        Points("points");

        String type;

        RangesType(String type) {
            this.type = type;
        }

        public static RangesType fromType(String type) {
            for (RangesType rangesType: values()) {
                if (rangesType.type.equalsIgnoreCase(type)) {
                    return rangesType;
                }
            }

            // Unknown or missing types default to percentages.
            return Percentage;
        }
    }

    public static class Range {
        /**
         * Inclusive bounds, in percent or in points depending on the RangesType in use; ranges may
         * overlap, and the first listed match wins.
         */
        public final float min;
        public final float max;
        public final String message;
        /**
         * Package-private and mutable, so it can be set after construction and rewritten through
         * ImageUrlFormattable.
         */
        String imageUrl;

        public HtmlFormattable getHtmlFormattable() {
            // Returns no formattable when there is no image, so callers only see ranges whose URL
            // can be rewritten.
            return TextUtils.isEmpty(imageUrl) ? null : new ImageUrlFormattable();
        }

        class ImageUrlFormattable implements HtmlFormattable.ImageUrl {
            @Override
            public String getString() {
                return imageUrl;
            }

            @Override
            public void setString(String s) {
                // Writes straight into the enclosing Range, so the new URL is the one that
                // feedback picks up later.
                imageUrl = s;
            }
        }

        public Range(float min, float max, String message) {
            this.min = min;
            this.max = max;
            this.message = message;
        }
    }

    public static class ItemFeedback implements QuizItem.Feedback {
        public final String text;

        public ItemFeedback(String text) {
            this.text = text;
        }
    }

    public static class ResultsSummary implements Quiz.ResultsSummary {
        public final List<ItemResult> allItemResults;
        public final Points totalScore;
        public final Points maximumPossibleTotal;
        /**
         * Total divided by maximum, times 100, or 0 when the maximum is 0.
         */
        public final float scorePercent;
        /**
         * Null when no range matched or the matched range had neither a message nor an image.
         */
        public final Feedback feedback;
        public final ResultsType resultsType;

        public ResultsSummary(
                List<ItemResult> allItemResults,
                Points totalScore,
                Points maximumPossibleTotal,
                float scorePercent,
                Feedback feedback,
                ResultsType resultsType
        ) {
            this.allItemResults = allItemResults;
            this.totalScore = totalScore;
            this.maximumPossibleTotal = maximumPossibleTotal;
            this.scorePercent = scorePercent;
            this.feedback = feedback;
            this.resultsType = resultsType;
        }

        @Override
        public List<QuizItem.Result> getAllItemResults() {
            // Copies into a new list typed as QuizItem.Result, so callers get a separate list
            // typed to the interface.
            return new ArrayList<QuizItem.Result>(allItemResults);
        }

        @Override
        public Quiz.Points getTotalScore() {
            return totalScore;
        }

        @Override
        public Quiz.Points getMaximumPossibleTotal() {
            return maximumPossibleTotal;
        }

        @Override
        public Quiz.Feedback getFeedback() {
            return feedback;
        }
    }

    public static class ItemResult implements QuizItem.Result {
        public final Question question;
        public final Answer answer;
        public final Points score;
        public final Points maximumPossibleScore;
        /**
         * Null when the chosen feedback text was empty.
         */
        public final ItemFeedback feedback;

        public ItemResult(
                Question question,
                Answer answer,
                Points score,
                Points maximumPossibleScore,
                ItemFeedback feedback
        ) {
            this.question = question;
            this.answer = answer;
            this.score = score;
            this.maximumPossibleScore = maximumPossibleScore;
            this.feedback = feedback;
        }

        @Override
        public Field getField() {
            // The question doubles as the Field and the answer as the FieldInput.
            return question;
        }

        @Override
        public FieldInput getFieldInput() {
            return answer;
        }

        @Override
        public Quiz.Points getScore() {
            return score;
        }

        @Override
        public Quiz.Points getMaximumPossibleScore() {
            return maximumPossibleScore;
        }

        @Override
        public QuizItem.Feedback getFeedback() {
            return feedback;
        }
    }

    static class QuestionItem {
        /**
         * Id used to look up the answer in a SurveyResponse.
         */
        final String questionId;
        final QuizItem quizItem;

        QuestionItem(String questionId, QuizItem quizItem) {
            this.questionId = questionId;
            this.quizItem = quizItem;
        }
    }

    @Override
    public Quiz.ResultsSummary getResultsSummary(DocumentInput documentInput) {
        // The input must be a SurveyResponse; any other DocumentInput makes this cast throw
        // ClassCastException.
        return getResultsSummary((SurveyResponse) documentInput);
    }

    public abstract ResultsSummary getResultsSummary(SurveyResponse surveyResponse);
}
