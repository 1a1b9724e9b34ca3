/*
 * Adapts the generic flow agent to surveys. Context narrows a FlowAgent.Context to the survey, its
 * response and the hosting activity. FlowController narrows FlowAgent.Controller so a flow can
 * only be restarted with a Survey and a SurveyResponse. Handler is implemented by the code that
 * runs a survey: it creates and saves responses and reacts to taps and activity results. Its
 * defaults build answers per question type and cache a SurveyUiTheme on the survey.
 */
package com.calrelor.coreext.ui;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.calrelor.coreext.data.Survey;
import com.calrelor.coreext.data.TrapCapable;
import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.coreext.data.answer.TrapAnswerHelper;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.coreext.data.question.QuestionConfig;
import com.calrelor.nre.ui.FlowAgent;
import com.calrelor.nre.ui.FlowSetting;
import com.calrelor.nre.ui.PageFlowUiBuilder;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.activity.Quality;

import timber.log.Timber;

public class SurveyFlow {
    public static class Context {
        public final Survey survey;
        public final SurveyResponse response;
        public final AppCompatActivity activity;

        /**
         * The casts assume the agent was started with a Survey document and a SurveyResponse
         * input; any other type fails here with ClassCastException. The constructor is
         * package-private, so only this package builds a Context.
         */
        Context(FlowAgent.Context context) {
            survey = (Survey)context.document;
            response = (SurveyResponse)context.documentInput;
            activity = context.activity;
        }
    }

    public static class FlowController {
        private final FlowAgent.Controller controller;

        public FlowController(FlowAgent.Controller controller) {
            this.controller = controller;
        }

        public void startFlowAgain(Survey doc, SurveyResponse input) {
            this.controller.startFlowAgain(doc, input);
        }

        public void endFlow() {
            this.controller.endFlow();
        }
    }

    public interface Handler {
        SurveyResponse make(Context context);

        void save(Context context, SurveyResponse input);

        default Answer makeAnswer(Context context, Question question) {
            // Trap questions bypass QuestionConfig and get their answer from the helper attached
            // to the current response. This path returns that answer as it is, without the setId
            // step used below.
            if (TrapCapable.isTrap(question)) {
                TrapAnswerHelper trapHelper = TrapAnswerHelper.get(context.response);
                if (trapHelper == null) {
                    Timber.e("TrapAnswerHelper unavailable");
                    return null;
                }
                Answer trapAnswer = trapHelper.makeAnswer(question);
                // A null answer is logged but still returned, so callers must handle null on both
                // paths.
                if (trapAnswer == null) {
                    Timber.e("unknown trap answer type: " + question.getType());
                }
                return trapAnswer;
            }

            QuestionConfig config = QuestionConfig.get(question.getType());
            // An unregistered question type yields null without logging, unlike the null-answer
            // case below.
            if (config == null) {
                return null;
            }

            Answer answer = config.makeAnswer();
            if (answer == null) {
                Timber.e("unknown answer type: " + question.getType());
                return null;
            }
            answer.setId(question.getId());
            return answer;
        }

        default UiTheme getUiTheme(Context context) {
            Survey survey = context.survey;

            // The theme is cached on the survey under this tag. The first call builds it from
            // survey.getTheme(), and every later call for the same Survey object reuses that
            // instance.
            UiTheme theme = (UiTheme) survey.getTag("CoreExtUiTheme");

            if (theme == null) {
                theme = new SurveyUiTheme(survey.getTheme(), null);
                survey.setTag("CoreExtUiTheme", theme);
            }

            return theme;
        }

        FlowAgent.UiListener getUiListener(Context context);

        default FlowSetting getFlowSetting(Context context) {
            // Returns a new setting with all defaults on each call.
            return new FlowSetting() {};
        }

        void onTapView(Context context, String typeId,
                       View view, FlowController controller);

        void onFlowActivityResult(Context context,
                int requestCode, int resultCode, Intent data, FlowController controller);

        default PageFlowUiBuilder getPageFlowUiBuilder(Context context) { return null; }

        default Quality.Controller getQualityController(Context context) { return null; }
    }
}
