/*
 * Customizes the end page of a page flow. onCreateView themes and wires the return and close
 * buttons. Each time the segment is selected, initQuizResults replaces the end message with a quiz
 * score summary if the survey has a quiz. The quiz views are looked up through the activity rather
 * than the root layout, so they must be in the activity's current view hierarchy when onSelected
 * runs.
 */
package com.calrelor.anywhere.common.fragments;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.calrelor.anywhere.R;
import com.calrelor.coreext.data.Survey;
import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.coreext.data.quiz.SurveyQuiz;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.segment.PageFlowEndSegment;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;

import java.text.NumberFormat;

public class SmPageFlowEndSegment extends PageFlowEndSegment {

    @Override
    public void onCreateView(ViewGroup rootLayout, LayoutInflater inflater) {
        super.onCreateView(rootLayout, inflater);

        final UiTheme theme = getContainer().getUiTheme();

        final Button returnButton = (Button) rootLayout.findViewById(R.id.return_to_start);

        NestedScrollView viewGroup = (NestedScrollView) rootLayout.findViewById(R.id.page_flow_end_scroll_view);
        viewGroup.setBackgroundColor(Color.TRANSPARENT);

        returnButton.setTextColor(theme.getArrowNextColor());
        returnButton.setBackgroundColor(theme.getNextButtonColor());
        // Return asks the container to start the flow again; close asks it to end the flow,
        // passing along that fixed string.
        returnButton.setOnClickListener(view -> getContainer().requestStartFlowAgain());

        final Button closeButton = (Button) rootLayout.findViewById(R.id.close_document);
        closeButton.setOnClickListener(view -> getContainer().requestEndFlow("NreAbortToolbarButton"));

        final TextView endMessage = (TextView) rootLayout.findViewById(R.id.end_message);
        endMessage.setTextColor(theme.getFieldBodyTextStyle().getTextColor());
    }

    @Override
    public void onSelected(int position, int previousPosition) {
        super.onSelected(position, previousPosition);
        // Runs on every selection, so the results are computed from the container's document input
        // at that moment.
        initQuizResults();
    }

    private void initQuizResults() {
        final Survey document = (Survey)getContainer().getDocument();
        final SurveyQuiz quiz = document.getSurveyQuiz();
        // Without a quiz, the plain end message from the layout stays as it is.
        if (quiz == null) {
            return;
        }
        final SurveyResponse response = (SurveyResponse)getContainer().getDocumentInput();
        final SurveyQuiz.ResultsSummary summary = quiz.getResultsSummary(response);

        final AppCompatActivity activity = this.getActivity();
        // Only reached when a quiz exists: the end message is hidden and the results block is
        // shown in its place.
        activity.findViewById(R.id.end_message).setVisibility(View.GONE);
        activity.findViewById(R.id.quiz_results).setVisibility(View.VISIBLE);

        // Keep the quiz result texts in the body text color of the theme
        final int textColor = getContainer().getUiTheme().getFieldBodyTextStyle().getTextColor();

        // Both feedback views are hidden first, so a later selection whose summary lacks an image
        // or a message does not leave an older one showing.
        activity.findViewById(R.id.quiz_feedback_image).setVisibility(View.GONE);
        activity.findViewById(R.id.quiz_feedback_message).setVisibility(View.GONE);
        if (summary.feedback != null) {
            // A null or empty URL or message leaves the matching view hidden; the image is fetched
            // through FieldHtmlFormatter.Getter for the activity.
            if (!TextUtils.isEmpty(summary.feedback.imageUrl)) {
                final ImageView feedbackImageView = (ImageView)activity.findViewById(R.id.quiz_feedback_image);
                final Drawable feedbackImage = FieldHtmlFormatter.Getter.get(activity)
                        .getDrawable(summary.feedback.imageUrl);
                feedbackImageView.setImageDrawable(feedbackImage);
                feedbackImageView.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(summary.feedback.message)) {
                final TextView feedbackMessageView = (TextView)activity.findViewById(R.id.quiz_feedback_message);
                feedbackMessageView.setText(summary.feedback.message);
                feedbackMessageView.setVisibility(View.VISIBLE);
                feedbackMessageView.setTextColor(textColor);
            }
        }

        final TextView scorePercentView = (TextView)activity.findViewById(R.id.quiz_score_percent);
        // The percent format multiplies by 100, so scorePercent is divided by 100 first. In an
        // English locale, 87.5 becomes 0.875 and prints as 87.5%, and 66.667 prints as 66.67%
        // under the two-fraction-digit limit. Up to three integer digits allow 100%.
        final NumberFormat percentFormat = NumberFormat.getPercentInstance();
        percentFormat.setMinimumIntegerDigits(1);
        percentFormat.setMaximumIntegerDigits(3);
        percentFormat.setMaximumFractionDigits(2);
        scorePercentView.setText(activity.getString(
                R.string.quiz_score_feedback_percent,
                percentFormat.format(summary.scorePercent / 100F)));
        scorePercentView.setTextColor(textColor);

        final TextView scorePointsView = (TextView)activity.findViewById(R.id.quiz_score_points);
        // Fills the points string resource with the achieved count and the maximum possible count,
        // for example 7 and 10.
        scorePointsView.setText(activity.getString(
                R.string.quiz_score_feedback_points,
                summary.totalScore.count,
                summary.maximumPossibleTotal.count));
        scorePointsView.setTextColor(textColor);
    }


    @Override
    public int getFlowLayoutId() {
        return R.layout.sm_segment_page_flow_end;
    }

}
