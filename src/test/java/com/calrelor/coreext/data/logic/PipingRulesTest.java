package com.calrelor.coreext.data.logic;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.calrelor.coreext.data.Configs;
import com.calrelor.coreext.data.LocaleTitle;
import com.calrelor.coreext.data.LocalizedData;
import com.calrelor.coreext.data.Survey;
import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.coreext.data.model.SmDataSurvey;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.DocumentInput;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Piping: each {{expr}} in a question's text takes the evaluated value; quotes, escapes and empty results are cleaned. */
@RunWith(RobolectricTestRunner.class)
public class PipingRulesTest {

    @Test
    public void placeholdersTakeTheirEvaluatedValues() {
        String q = "\"type\": {\"family\": \"open_ended\", \"subtype\": \"single\"}, \"position\": 1, \"visible\": true";
        SmDataSurvey data = Configs.camelGson().fromJson("{\"survey\": {\"language_id\": \"1\", \"version\": 1, \"title\": \"S\", \"pages\": {\"$items\": ["
                + "{\"page_id\": \"p1\", \"position\": 1, \"questions\": {\"$items\": [{\"question_id\": \"q1\", " + q + ", \"headings\": [{\"heading\": \"Your name?\"}]}]}},"
                + "{\"page_id\": \"p2\", \"position\": 2, \"questions\": {\"$items\": [{\"question_id\": \"q2\", \"has_piping\": true, " + q
                + ", \"headings\": [{\"heading\": \"Thanks {{q1}}{{nick}}, from {{city}} ({{q1}})?\"}]}]}}]}}, \"collectors\": []}", SmDataSurvey.class);
        Survey survey = new Survey().init(data, singletonList(LocaleTitle.fromSmSurvey(data.survey)), null, null, new LocalizedData("m", "d", "t", Locale.US));
        SurveyResponse response = new SurveyResponse().init(survey, "c1");
        Question question = (Question) survey.getPages().get(1).getQuestions().get(0);
        question.setContextProvider(() -> new Field.Context() {
            public Document getDocument() { return survey; }
            public DocumentInput getDocumentInput() { return response; }
            public long getId() { return 1; }
        });

        Map<String, String> evaluated = new HashMap<>(); // what the expression library answers, JSON-encoded
        evaluated.put("q1", "\"Ann \\\"A\\\"\"");
        evaluated.put("nick", "undefined");
        evaluated.put("city", "\"K\\u00f6ln\"");
        PipingHelper piping = PipingHelper.get(question);
        piping.handler = new Handler(Looper.getMainLooper());
        piping.evaluator = () -> new AdvancedLogicEvaluator(RuntimeEnvironment.getApplication()) {
            @Override
            public void resolveExpr(String expr, Input input, EvaluatorListener l) { l.onResult(evaluated.get(expr)); }
        };
        boolean[] resolved = {false};
        question.getDynamicField().resolve(changed -> resolved[0] = changed); // as the page does before it shows the question
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(resolved[0]);
        assertEquals("Thanks Ann \"A\", from Köln (Ann \"A\")?", question.getTitle());
    }
}
