/*
 * Evaluates survey logic expressions inside a hidden WebView that has JavaScript enabled and an
 * expression library loaded from app assets. Before evaluating, callers build an Input with
 * buildAdvancedLogicInput, which serializes the questions and responses of the pages before a
 * given page into JSON strings. evaluate and resolveExpr then splice those strings and the
 * expression into a self-invoking script and pass the script's result to an EvaluatorListener.
 * Serialization is cached in an InputCache attached as a tag to each SurveyResponse: per-page
 * PageCaches hold question and answer JSON, per-bound entries hold whole Inputs, and page
 * modification timestamps decide which of these are discarded.
 */
package com.calrelor.coreext.data.logic;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.webkit.WebView;

import com.calrelor.coreext.data.Page;
import com.calrelor.coreext.data.Survey;
import com.calrelor.coreext.data.TrapCapable;
import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.coreext.data.answer.response.ABLabelResponseBuilder;
import com.calrelor.coreext.data.answer.response.ResponseBuilder;
import com.calrelor.coreext.data.question.ABLabel;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.coreext.data.question.QuestionConfig;
import com.calrelor.nre.data.input.InputCapable;
import com.calrelor.nre.ui.navigator.DocumentIndexer;
import com.calrelor.nre.ui.navigator.ModificationTracker;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class AdvancedLogicEvaluator {
    @Inject
    AdvancedLogicEvaluator(Context c) {
        // The three scripts run in order: jQuery first, then the expression library, then a line
        // that binds the library's module to the global name expr, which every later query refers
        // to.
        WebView wv = new WebView(c);
        wv.getSettings().setJavaScriptEnabled(true);

        wv.evaluateJavascript(loadJs("jquery.min.js", c), null);
        wv.evaluateJavascript(loadJs("smlib.expr.js", c), null);
        wv.evaluateJavascript("var expr = window['js/smlib.expr'];", null);
        advancedLogicWv = wv;
    }

    /**
     * Reads an asset fully into a UTF-8 string, sizing the buffer from available() and filling it
     * with one read. An IOException is logged and the initial value is returned, so the WebView
     * then evaluates that value as the script for this file.
     */
    private String loadJs(String filePath, Context c) {
        InputStream is = null;
        String rc = "";

        try {
            AssetManager assetManager = c.getAssets();
            is = assetManager.open(filePath);
            byte[] buffer = new byte[is.available()];
            // noinspection ResultOfMethodCallIgnored
            is.read(buffer);
            rc = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            Timber.e(e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    Timber.e(e);
                }
            }
        }

        return rc;
    }

    /**
     * evaluateJavascript reports results as JSON text, so a JavaScript boolean true arrives as
     * this exact string.
     */
    public static final String TRUE = "true";

    private WebView advancedLogicWv;

    /**
     * Runs a rule against the given Input. expr is inserted as raw JavaScript source, not quoted,
     * so it must already be valid source for expr.load. The Input strings become the response
     * array and the questions object keyed by question id, and the result reaches l as JSON text,
     * for example TRUE when the rule holds.
     */
    public void evaluate(
        final String expr,
        final Input input,
        final EvaluatorListener l) {

        // Wrapping the code in an immediately invoked function lets its final return value become
        // the script result that evaluateJavascript passes to the callback.
        String theQuery =
            "(function() { " +
                "condition = " + expr + "; " +
                "response = " + input.getResponse() + ";" +
                "questions = " + input.getQuestions() + ";" +
                "positions = {};" +
                POPULATE_POSITIONS +
                "survey = {getQuestion :function (id) { return questions[id]; }};" +
                "rule = expr.load(condition); " +
                "ctx = new expr.ResponseContext(response, survey);" +
                "return expr.evaluate(rule, ctx); " +
            "})();";

        advancedLogicWv.evaluateJavascript(theQuery, l::onResult);
    }

    /**
     * Evaluates an expression given as text. It is escaped with JSONObject.quote and parsed by
     * expr.parse. The parsed tree goes through QuestionReferenceTransformer with positions, which
     * POPULATE_POSITIONS fills with questions by display number and nickname, and then through
     * ChoiceResolvingTransformer with the survey. Because the evaluated value is returned via
     * toString, the listener receives it as a JSON string literal.
     */
    public void resolveExpr(
        final String expr,
        final Input input,
        final EvaluatorListener l) {

        String theQuery =
            "(function() { " +
                "expression = " + JSONObject.quote(expr) + ";" +
                "response = " + input.getResponse() + ";" +
                "ast = expr.parse(expression);" +
                "questions = " + input.getQuestions() + ";" +
                "positions = {};" +
                POPULATE_POSITIONS +
                "survey = {getQuestion :function (id) { return questions[id]; }};" +
                "qref = new expr.QuestionReferenceTransformer(positions);" +
                "resolve = new expr.ChoiceResolvingTransformer(survey); " +
                "ctx = new expr.ResponseContext(response, survey);" +
                "return (expr.evaluate(resolve.transform(qref.transform(ast)), ctx)).toString(); " +
            "})();";

        advancedLogicWv.evaluateJavascript(theQuery, l::onResult);
    }

    /**
     * Runs an already assembled script with no Input; a null listener is allowed, and the result
     * is then dropped.
     */
    public void evaluate(String query, final EvaluatorListener l) {
        advancedLogicWv.evaluateJavascript(query, result -> {
            if (l != null) l.onResult(result);
        });
    }

    /**
     * Returns the Input for the pages before lastPageIndex, which is exclusive; a negative value
     * covers every page up to the cache's last page, and 0 covers none. The cache key is the last
     * included page. With five pages (cache.lastPageIndex 4), a bound of 3 serializes pages 0 to 2
     * and is stored under key 2, while bounds -1 and 5 both cover pages 0 to 4 and share key 4. A
     * bound of 0 is never cached and is rebuilt on each call.
     */
    Input buildAdvancedLogicInput(Survey survey, SurveyResponse surveyResponse, final int lastPageIndex) {
        DocumentIndexer documentIndexer = DocumentIndexer.get(survey);
        InputCache cache = InputCache.get(documentIndexer, survey, surveyResponse);
        Input input = cache.getInput(lastPageIndex);
        if (input != null) {
            return input;
        }

        try {
            String responses = _buildAllResponsesJson(survey, surveyResponse, cache, lastPageIndex);
            String questions = _buildAllQuestionsJson(survey, cache, lastPageIndex);
            input = new Input(responses, questions);

        } catch (JSONException e) {
            // A JSON failure falls back to an empty response array and an empty questions object,
            // and that fallback is cached like a normal result.
            Timber.e(e, "survey id: " + survey.getId() + ", to page index (exclusive): " + lastPageIndex);
            input = new Input("[]", "{}");
        }

        cache.setInput(input, lastPageIndex);

        return input;
    }


    /**
     * Builds the questions object keyed by question id for non-trap questions on non-trap pages
     * before lastPageIndex, reading each question from its page's PageCache when present. On a
     * miss, an input-capable question gets a display number equal to its original position plus
     * one, and any other question is treated as an assignment question. The result is stored in
     * the PageCache, which is created on the first miss for that page.
     */
    private String _buildAllQuestionsJson(Survey survey, InputCache cache, final int lastPageIndex) throws JSONException {
        JSONObject obj = new JSONObject();
        List<Page> pages = survey.getPages();
        Map<String, Integer> originalInputCapableOrder = survey.getOriginalInputCapableOrder();
        // The loop never goes past the cache's last page index, so a negative bound or one beyond
        // that index ends after the last page.
        for (int pageIndex = 0; pageIndex <= cache.lastPageIndex; ++pageIndex) {
            if (pageIndex == lastPageIndex) break;

            Page page = pages.get(pageIndex);
            if (page.isTrap()) continue;

            String pageId = page.getId();

            PageCache pageCache = cache.pageIdToPageCaches.get(pageId);

            for (Question question : page.getQuestions()) {
                if (TrapCapable.isTrap(question)) continue;

                String questionId = question.getId();

                JSONObject json = null;
                if (pageCache != null) {
                    json = pageCache.idToQuestionJson.get(questionId);
                }
                if (json == null) {
                    if (question instanceof InputCapable) {
                        Integer originalInputCapablePosition = originalInputCapableOrder.get(questionId);
                        if (originalInputCapablePosition != null) {
                            // Original position 0 becomes display_number 1.
                            int  order = originalInputCapablePosition + 1;
                            json = _buildQuestionJson(question, order);

                        } else {
                            // With no original position the question gets no entry; it is still
                            // cached as NULL_JSON below so it is not looked up again.
                            Timber.e("fail to get original position for question: " + question.getTitle());
                        }

                    } else {
                        json = _buildAssignmentQuestionJson(question);
                    }
                    // Storing the NULL_JSON sentinel records that the question yields no entry, so
                    // a later call does not rebuild it.
                    if (json == null) {
                        json = NULL_JSON;
                    }
                    if (pageCache == null) {
                        pageCache = new PageCache();
                        cache.pageIdToPageCaches.put(pageId, pageCache);
                    }
                    pageCache.idToQuestionJson.put(questionId, json);
                }
                // The comparison is by identity: only the shared sentinel is left out, not other
                // empty objects.
                if (json != NULL_JSON) {
                    obj.put(questionId, json);
                }
            }
        }

        return obj.toString();
    }

    static final String ANSWERS = "answers";
    /**
     * Builds question JSON for an input-capable question. answer_options comes from the type's
     * LogicQuestionBuilder entry and falls back to an empty object when the type has no config,
     * has no builder, or init throws BuildException.
     */
    private JSONObject _buildQuestionJson(Question question, int order) throws JSONException {
        JSONObject obj = new JSONObject();

        obj.put("id", question.getId());
        obj.put(DISPLAY_NUMBER, order);
        obj.put(HAS_DISPLAY_NUMBER, true);

        obj.put(HAS_NICKNAME, false);

        QuestionConfig questionConfig = QuestionConfig.get(question.getType());
        JSONObject answerOptions = null;
        if (questionConfig != null) {
            LogicQuestionBuilder logicQuestionBuilder = questionConfig.makeLogicQuestionBuilder();
            if (logicQuestionBuilder == null) {
                Timber.e("no logic question builder for question type: " + question.getType());
            } else {
                try {
                    logicQuestionBuilder.init(question);
                    answerOptions = logicQuestionBuilder.getEntry().getJsonObj();

                } catch (LogicQuestionBuilder.BuildException e) {
                    Timber.e(e);
                }
            }
        }
        obj.put("answer_options", answerOptions != null ? answerOptions : new JSONObject());

        return obj;
    }

    /**
     * Builds JSON for a non-input question backed by an ABLabel. It returns null, and the question
     * is left out, when there is no ABLabel, no logic handler or an empty nickname; such a
     * question has has_display_number false, so positions can reach it only by nickname. Each
     * handler data item becomes a random_assignment entry with its variable_id, plus a heading
     * only when it has text and an image only when it has a URL.
     */
    private JSONObject _buildAssignmentQuestionJson(Question question) throws JSONException {
        ABLabel ablabel = ABLabel.get(question);
        if (ablabel == null) return null;

        ABLabel.LogicHandler handler = ablabel.getABLabelLogicHandler();
        if (handler == null) return null;

        String nickname = question.getNickname();
        if (TextUtils.isEmpty(nickname)) return null;

        JSONObject obj = new JSONObject();

        obj.put("id", question.getId());
        obj.put(NICKNAME, nickname);
        obj.put(HAS_NICKNAME, true);
        obj.put(HAS_DISPLAY_NUMBER, false);

        JSONObject typeObj = new JSONObject();
        typeObj.put(FAMILY, PRESENTATION);
        typeObj.put(SUBTYPE, handler.getLogicSubtype());
        obj.put(TYPE, typeObj);

        obj.put(HAS_RANDOM_ASSIGNMENT, true);
        JSONArray randomAssignArr = new JSONArray();
        for (ABLabel.Data data : handler.getLogicDataList()) {
            JSONObject aRandomAssign = new JSONObject();
            aRandomAssign.put(VARIABLE_ID, data.id);
            if (!TextUtils.isEmpty(data.text)) {
                aRandomAssign.put(HEADING, data.text);
            }
            if (!TextUtils.isEmpty(data.url)) {
                JSONObject imageObj = new JSONObject();
                imageObj.put(URL, data.url);
                aRandomAssign.put(IMAGE, imageObj);
            }
            randomAssignArr.put(aRandomAssign);
        }
        obj.put(RANDOM_ASSIGNMENT, randomAssignArr);

        return obj;
    }

    /**
     * Uses the same page walk, skipping and caching as the questions builder, but fills
     * idToAnswerJson and produces a JSON array of response objects rather than an object keyed by
     * id.
     */
    private String _buildAllResponsesJson(Survey survey, SurveyResponse surveyResponse, InputCache cache, final int lastPageIndex)
    throws JSONException {
        JSONArray arr = new JSONArray();
        List<Page> pages = survey.getPages();
        for (int pageIndex = 0; pageIndex <= cache.lastPageIndex; ++pageIndex) {
            if (pageIndex == lastPageIndex) break;

            Page page = pages.get(pageIndex);
            if (page.isTrap()) continue;

            String pageId = page.getId();

            PageCache pageCache = cache.pageIdToPageCaches.get(pageId);

            for (Question question : page.getQuestions()) {
                if (TrapCapable.isTrap(question)) continue;

                String questionId = question.getId();

                JSONObject json = null;
                if (pageCache != null) {
                    json = pageCache.idToAnswerJson.get(questionId);
                }
                if (json == null) {
                    json = _buildResponseJson(question, surveyResponse);
                    if (json == null) {
                        json = NULL_JSON;
                    }
                    if (pageCache == null) {
                        pageCache = new PageCache();
                        cache.pageIdToPageCaches.put(pageId, pageCache);
                    }
                    pageCache.idToAnswerJson.put(questionId, json);
                }
                if (json != NULL_JSON) {
                    arr.put(json);
                }
            }
        }

        return arr.toString();
    }

    /**
     * An input-capable question yields an object even when it has no answer, with an empty answers
     * array. Any other question yields null, and so no entry, unless the response holds an ABLabel
     * assignment for it.
     */
    private JSONObject _buildResponseJson(Question question, SurveyResponse surveyResponse) throws JSONException {
        JSONArray answersArr = null;

        if (question instanceof InputCapable) {
            Answer answer = surveyResponse.getAnswer(question.getId());
            answersArr = buildAnswerJson(question, answer);

        } else {
            ABLabel.Store.Assignment assignment = surveyResponse.getABLabelAssignment(question.getId());
            if (assignment == null) return null;

            answersArr = buildAssignmentAnswerJson(question, assignment);
        }

        JSONObject obj = new JSONObject();
        obj.put(QUESTION_ID, question.getId());
        obj.put(TYPE, question.getSmType());
        obj.put(SUBTYPE, question.getSmSubType());

        obj.put(ANSWERS, answersArr);

        return obj;
    }

    private JSONArray buildAnswerJson(Question question, Answer answer) throws JSONException {
        JSONArray rc = new JSONArray();

        if (answer == null) return rc;

        QuestionConfig questionConfig = QuestionConfig.get(question.getType());
        if (questionConfig == null) return rc;

        ResponseBuilder responseBuilder = questionConfig.makeLogicResponseBuilder();
        if (responseBuilder == null) {
            Timber.e("no response builder for question type: " + question.getType());
            return rc;
        }

        // Context is switched off while the builder reads the answer, and the previous setting is
        // restored in finally, so the early return and any exception leave the answer as it was.
        boolean oldContextEnabled = answer.setContextEnabled(false);
        try {
            // A builder that fails to init yields an empty answers array rather than a missing
            // response.
            if (!responseBuilder.init(question, answer)) return rc;

            rc = buildAnswerJsonArray(responseBuilder);

        } finally {
            answer.setContextEnabled(oldContextEnabled);
        }

        return rc;
    }

    private JSONArray buildAssignmentAnswerJson(Question question, ABLabel.Store.Assignment assignment) throws JSONException {
        ABLabelResponseBuilder responseBuilder = new ABLabelResponseBuilder();
        responseBuilder.init(question, assignment);
        return buildAnswerJsonArray(responseBuilder);
    }

    /**
     * Turns builder entries into answer objects, renaming each name through RESPONSE_KEYS and
     * dropping names that have no mapping; a repeated name keeps its last value. For example, the
     * names answer_text and column_id become text and col_id, and answer_id "0" is then added
     * because none was given.
     */
    private JSONArray buildAnswerJsonArray(ResponseBuilder responseBuilder) throws JSONException {
        JSONArray rc = new JSONArray();
        List<ResponseBuilder.Entry> responseEntries = responseBuilder.getEntries();
        for (ResponseBuilder.Entry entry : responseEntries) {
            List<ResponseBuilder.NameValue> nameValueList = entry.getNameValueList();

            JSONObject entryJson = new JSONObject();
            for (ResponseBuilder.NameValue nameValue : nameValueList) {
                String key = RESPONSE_KEYS.get(nameValue.name);
                if (key != null) {
                    entryJson.put(key, nameValue.value);
                }
            }
            // every entry needs an answer id
            if (!entryJson.has("answer_id")) {
                entryJson.put("answer_id", "0");
            }
            rc.put(entryJson);
        }
        return rc;
    }

    public interface EvaluatorListener {
        void onResult(String result);
    }

    /**
     * Shared sentinel meaning a question has no question or answer JSON; it is compared by
     * identity and is never emitted.
     */
    static final JSONObject NULL_JSON = new JSONObject();

    /**
     * Per-response cache stored as a tag on the SurveyResponse. lastPageIndex is fixed at creation
     * from the survey's page count, and every page walk stops there.
     */
    static class InputCache {
        /**
         * Last valid page index.
         */
        final int lastPageIndex;
        final Map<String, PageCache> pageIdToPageCaches = new HashMap<>();
        /**
         * Keyed by the last page index an Input includes, as computed by getInput and setInput.
         */
        final Map<Integer, Input> pageIndexToInput = new HashMap<>();
        final DocumentIndexer documentIndexer;
        /**
         * Time of creation or of the last invalidation; get ignores page changes recorded before
         * it.
         */
        long lastResetTimestamp = -1;

        InputCache(DocumentIndexer documentIndexer, int lastPageIndex) {
            this.documentIndexer = documentIndexer;
            this.lastPageIndex = lastPageIndex;
        }

        /**
         * Maps the exclusive bound to a key: a negative bound uses this.lastPageIndex, 0 has no
         * entry, and any other n uses n - 1.
         */
        Input getInput(final int lastPageIndex) {
            Input rc = null;

            if (lastPageIndex < 0) {
                rc = pageIndexToInput.get(this.lastPageIndex);

            } else if (lastPageIndex != 0) {
                rc = pageIndexToInput.get(lastPageIndex - 1);
            }

            return rc;
        }

        /**
         * Uses the same key mapping as getInput, so a bound of 0 is never stored.
         */
        void setInput(Input input, final int lastPageIndex) {
            if (lastPageIndex < 0) {
                pageIndexToInput.put(this.lastPageIndex, input);

            } else if (lastPageIndex != 0) {
                pageIndexToInput.put(lastPageIndex - 1, input);
            }
        }

        static final String INPUT_CACHE = "_logicInput_";
        /**
         * Returns the response's cache, creating it on first use and otherwise discarding stale
         * entries. Because the method is static synchronized, all callers are serialized, across
         * every response. Pages are scanned in order to find the earliest one whose cached data
         * may be stale, and everything from that page to the end is dropped.
         */
        static synchronized InputCache get(DocumentIndexer documentIndexer, Survey survey, SurveyResponse surveyResponse) {
            ModificationTracker modificationTracker = documentIndexer.getModificationTracker(surveyResponse);
            
            InputCache rc = (InputCache) surveyResponse.getTag(INPUT_CACHE);
            if (rc == null) {
                List<Page> pages = survey.getPages();
                rc = new InputCache(documentIndexer, pages.size() - 1);
                rc.lastResetTimestamp = System.currentTimeMillis();
                surveyResponse.setTag(INPUT_CACHE, rc);
                return rc;
            }

            Map<String, PageCache> pageIdToPageCaches = rc.pageIdToPageCaches;
            final int lastPageIndex = rc.lastPageIndex;

            // find the earliest invalid page
            long maxId = -1;
            int maxIdPageIndex = -1;
            int invalidPageIndex = -1;
            List<Page> pages = survey.getPages();
            for (int pageIndex = 0; pageIndex <= lastPageIndex; ++pageIndex) {
                Page page = pages.get(pageIndex);
                String pageId = page.getId();

                PageCache pageCache = pageIdToPageCaches.get(pageId);

                Long pageModifyTimestamp = modificationTracker.getBlockChangeTimestamp(pageId);
                if (pageModifyTimestamp == null) {
                    if (pageCache != null) {
                        if (maxId > pageCache.timestamp) {
                            invalidPageIndex = maxIdPageIndex;
                            break;
                        }
                    }
                    continue;
                }
                if (rc.lastResetTimestamp > pageModifyTimestamp) {
                    continue;
                }

                if (maxId > pageModifyTimestamp) {
                    invalidPageIndex = maxIdPageIndex;
                    break;
                }

                if (pageCache != null) {
                    // A page changed after its own cache was built is invalid from that page on.
                    if (pageModifyTimestamp > pageCache.timestamp) {
                        invalidPageIndex = pageIndex;
                        break;
                    }
                }
                maxId = pageModifyTimestamp;
                maxIdPageIndex = pageIndex;
            }

            if (invalidPageIndex == -1) {
                return rc;
            }

            Map<Integer, Input> pageIndexToInput = rc.pageIndexToInput;
            // An Input keyed by k covers pages 0 to k, so removing the keys from invalidPageIndex
            // upward keeps only Inputs built entirely from still-valid pages.
            for (int pageIndex = invalidPageIndex; pageIndex <= lastPageIndex; ++pageIndex) {
                Page page = pages.get(pageIndex);
                pageIdToPageCaches.remove(page.getId());
                pageIndexToInput.remove(pageIndex);
            }

            // Moving the reset time forward makes later calls treat changes before this
            // invalidation as already handled.
            rc.lastResetTimestamp = System.currentTimeMillis();
            return rc;
        }
    }

    /**
     * Cached JSON for one page; timestamp is the creation time that InputCache.get compares with
     * page change times.
     */
    static class PageCache {
        /**
         * Key: question ID; value: JSON representing the question's logical structure.
         */
        final Map<String, JSONObject> idToQuestionJson = new HashMap<>();

        /**
         * Key: question ID; value: JSON representing question answer.
         */
        final Map<String, JSONObject> idToAnswerJson = new HashMap<>();

        final long timestamp;

        PageCache() {
            timestamp = System.currentTimeMillis();
        }
    }

    /**
     * Holds two JSON strings that are spliced verbatim into the script: response is an array of
     * response objects, and questions is an object keyed by question id.
     */
    public static class Input {
        private String response;
        private String questions;

        public Input(String response, String questions) {
            this.response = response;
            this.questions = questions;
        }

        public String getResponse() {
            return this.response;
        }

        public String getQuestions() {
            return this.questions;
        }
    }

    static String IF_DISPLAY_NUMBER =
        "if (question.has_display_number) { positions[question.display_number] = question; };";
    static String IF_NICKNAME =
        "if (question.has_nickname) { positions[question.nickname] = question; };";
    /**
     * Builds the positions map used by QuestionReferenceTransformer: each question is stored under
     * its display number, its nickname or both, depending on its has_ flags.
     */
    static String POPULATE_POSITIONS =
        "for (var id in questions) { var question = questions[id]; " + IF_DISPLAY_NUMBER + IF_NICKNAME + " };";

    /**
     * Maps ResponseBuilder value names to the keys written into answer objects; any name not
     * listed is dropped.
     */
    static Map<String, String> RESPONSE_KEYS = new HashMap<>();
    static {
        RESPONSE_KEYS.put("answer_id", "answer_id");
        RESPONSE_KEYS.put("answer_text", "text");
        RESPONSE_KEYS.put("column_id", "col_id");
        RESPONSE_KEYS.put("menu_id", "col_choice_id");
        RESPONSE_KEYS.put("random_assignment_id", "random_assignment_id");
    }

    // question properties
    static final String DISPLAY_NUMBER = "display_number";
    static final String HAS_DISPLAY_NUMBER = "has_display_number";
    static final String HAS_NICKNAME = "has_nickname";
    static final String NICKNAME = "nickname";
    static final String IMAGE = "image";
    static final String URL = "url";
    static final String TYPE = "type";
    static final String FAMILY = "family";
    static final String PRESENTATION = "presentation";
    static final String SUBTYPE = "subtype";
    static final String HEADING = "heading";

    // response properties
    static final String QUESTION_ID = "question_id";

    /**
     * Keys of the random assignment list that assignment questions carry in their question JSON.
     */
    static final String RANDOM_ASSIGNMENT = "random_assignment";
    static final String HAS_RANDOM_ASSIGNMENT = "has_random_assignment";
    static final String VARIABLE_ID = "variable_id";
}
