/*
 * Parses survey-level quiz settings into score ranges and turns a survey plus a response into an
 * overall quiz summary. The constructor fills ranges and rangesType. getSurveyQuiz returns an
 * inner SurveyQuiz that reads those fields on each call. It walks the survey's pages for questions
 * that support quizzing, collects one ItemResult per such question, totals them and picks the
 * first range that contains the score. getHtmlFormattables exposes the ranges' image URLs for
 * rewriting.
 */
package com.calrelor.coreext.data.quiz;

import android.text.TextUtils;

import com.calrelor.coreext.data.Page;
import com.calrelor.coreext.data.Survey;
import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.coreext.data.model.SmSurvey;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.nre.data.field.HtmlFormattable;
import com.calrelor.nre.data.quiz.QuizItem;
import com.calrelor.nre.util.Collectionz;

import java.util.ArrayList;
import java.util.List;

public class SurveyQuizHelper {
    List<SurveyQuiz.Range> ranges;
    SurveyQuiz.ResultsType resultsType;
    /**
     * Stays null when no range items are configured; ranges is then empty, so no feedback is
     * chosen.
     */
    SurveyQuiz.RangesType rangesType;

    public List<HtmlFormattable> getHtmlFormattables() {
        List<HtmlFormattable> list = new ArrayList<HtmlFormattable>();
        if (!Collectionz.isEmpty(ranges)) {
            for (SurveyQuiz.Range range: ranges) {
                HtmlFormattable htmlFormattable = range.getHtmlFormattable();
                if (htmlFormattable != null) {
                    list.add(htmlFormattable);
                }
            }
        }

        return list;
    }

    public SurveyQuiz getSurveyQuiz(Survey survey) {
        return new SurveyQuizImpl(survey);
    }

    /**
     * Inner class that reads the helper's ranges, rangesType and resultsType live at each call
     * instead of copying them.
     */
    class SurveyQuizImpl extends SurveyQuiz {
        private final Survey survey;

        SurveyQuizImpl(Survey survey) {
            this.survey = survey;
        }

        @Override
        public ResultsSummary getResultsSummary(SurveyResponse surveyResponse) {
            List<ItemResult> itemResultList = getAllItemResults(surveyResponse);

            int totalScore = 0;
            int maximumPossible = 0;
            for (ItemResult itemResult: itemResultList) {
                totalScore += itemResult.score.count;
                maximumPossible += itemResult.maximumPossibleScore.count;
            }

            // Example: 7 of 10 points gives 70.0; a maximum of 0 gives 0 instead of dividing by
            // zero.
            float percentScore = maximumPossible > 0 ? (float) totalScore / maximumPossible * 100f : 0;
            // Any type other than Percentage, including null, compares raw points.
            float comparedScore = rangesType == RangesType.Percentage ? percentScore : totalScore;
            Feedback feedback = null;
            String message = null;
            String imageUrl = null;

            for (Range range: ranges) {
                // Bounds are inclusive and the first match wins, so with ranges 0-50 and 50-100 a
                // score of 50 takes the first.
                if (comparedScore >= range.min && comparedScore <= range.max) {
                    message = range.message;
                    imageUrl = range.imageUrl;
                    break;
                }
            }

            // Feedback is created when either the message or the image URL is non-empty.
            if (!TextUtils.isEmpty(message) || !TextUtils.isEmpty(imageUrl)) {
                feedback = new Feedback(message, imageUrl);
            }

            return new ResultsSummary(
                    itemResultList,
                    new Points(totalScore),
                    new Points(maximumPossible),
                    percentScore,
                    feedback,
                    resultsType
            );
        }

        List<ItemResult> getAllItemResults(SurveyResponse surveyResponse) {
            List<ItemResult> itemResultList = new ArrayList<ItemResult>();
            // Results follow page order and question order within each page.
            for (QuestionItem questionItem: getQuestionItems()) {
                Answer answer = surveyResponse.getAnswer(questionItem.questionId);
                // Each quiz item must return a SurveyQuiz.ItemResult for this cast to succeed.
                itemResultList.add((ItemResult) questionItem.quizItem.getQuizItemResult(answer));
            }

            return itemResultList;
        }

        List<QuestionItem> getQuestionItems() {
            List<QuestionItem> questionItemList = new ArrayList<QuestionItem>();
            for (Page page: this.survey.getPages()) {
                for (Question question: page.getQuestions()) {
                    // Questions without a quiz item are skipped and count toward neither total.
                    QuizItem quizItem = QuizItem.Capable.get(question);
                    if (quizItem != null) {
                        String questionId = question.getId();
                        questionItemList.add(new QuestionItem(questionId, quizItem));
                    }
                }
            }

            return questionItemList;
        }
    }

    public SurveyQuizHelper(SmSurvey.SmQuizOptions smQuizOptions, SurveyQuiz.ResultsType resultsType) {
        ranges = new ArrayList<SurveyQuiz.Range>();
        this.resultsType = resultsType;

        SmSurvey.SmScoreFeedback smScoreFeedback = smQuizOptions.scoreFeedback;
        // Missing score feedback or missing ranges leave ranges empty and rangesType null.
        if (smScoreFeedback != null && smScoreFeedback.ranges != null) {
            List<SmSurvey.SmScoreFeedback.SmRange> items = smScoreFeedback.ranges.items;
            if (!Collectionz.isEmpty(items)) {
                rangesType = SurveyQuiz.RangesType.fromType(
                        smScoreFeedback.rangesType
                );

                for (SmSurvey.SmScoreFeedback.SmRange smItem : items) {
                    // Bounds arrive as strings; Float.parseFloat throws if a value is null or not
                    // numeric.
                    float min = Float.parseFloat(smItem.min);
                    float max = Float.parseFloat(smItem.max);
                    SurveyQuiz.Range range = new SurveyQuiz.Range(min, max, smItem.message);

                    if (smItem.image != null) {
                        // Only the image's S3 URL is kept, and it may be rewritten later through
                        // getHtmlFormattables.
                        range.imageUrl = smItem.image.s3Url;
                    }

                    ranges.add(range);
                }
            }
        }
    }
}
