/*
 * Keeps snapshot objects for questions and pages, keyed by id, and turns them into a
 * "response_quality" JSON block for a survey response. Question snapshots are created on demand
 * through obtainQuestion, which asks the question type's QuestionConfig for a fresh snapshot and
 * caches it. Page snapshots are stored with putPage. A JsonBuilder made from a response is enabled
 * only when page snapshots exist and the response has a non-empty navigation path. Callers first
 * feed it questions through buildQuestionJson, then call populateResponseJson, which walks the
 * path, attaches each page's collected question info and writes the result. Both lazily created
 * maps are shared with the inner builder.
 */
package com.calrelor.coreext.data.answer.snapshot;

import com.calrelor.coreext.data.Page;
import com.calrelor.coreext.data.Survey;
import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.coreext.data.question.QuestionConfig;
import com.calrelor.nre.util.Collectionz;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class SnapshotStore {

    Map<String, Snapshot> questionMap;
    Map<String, PageSnapshot> pageMap;

    /**
     * Returns the cached snapshot for the question id if one exists; otherwise builds one from the
     * type's config and stores it, so later calls for the same id return the same instance.
     * Returns null when the type has no config or the config yields no snapshot. Nothing is cached
     * in those cases, so a later call tries again.
     */
    Snapshot obtainQuestion(Question question) {
        final String id = question.getId();
        final Snapshot result = getQuestion(id);
        if (result != null) {
            return result;
        }
        
        final QuestionConfig config = QuestionConfig.get(question.getType());
        if (config == null) {
            return null;
        }

        final Snapshot snapshot = config.makeSnapshot();
        if (snapshot == null) {
            Timber.e("fail to make snapshot for type: " + question.getType());
            return null;
        }

        putQuestion(id, snapshot);
        return snapshot;
    }

    public Snapshot getQuestion(String questionId) {
        return _questionMap().get(questionId);
    }

    public PageSnapshot getPage(String pageId) {
        return _pageMap().get(pageId);
    }

    /**
     * An existing entry for the same id is replaced; returns this so puts can be chained.
     */
    public SnapshotStore putQuestion(String questionId, Snapshot snapshot) {
        _questionMap().put(questionId, snapshot);
        return this;
    }

    public SnapshotStore putPage(String pageId, PageSnapshot snapshot) {
        _pageMap().put(pageId, snapshot);
        return this;
    }

    /**
     * The field stays null until first access, so every read and write goes through this accessor
     * (or _pageMap) to avoid a null map.
     */
    Map<String, Snapshot> _questionMap() {
        return questionMap == null ? questionMap = new HashMap<>() : questionMap;
    }

    Map<String, PageSnapshot> _pageMap() {
        return pageMap == null ? pageMap = new HashMap<>() : pageMap;
    }

    public JsonBuilder makeJsonBuilder(Survey survey, SurveyResponse surveyResponse) {
        return new JsonBuilder(survey, surveyResponse);
    }

    public class JsonBuilder {

        /**
         * When there are no page snapshots or no navigation path, enabled stays false and pagePath
         * and pageQuestionInfoMap stay null. Every other builder method checks enabled first, so
         * those nulls are never dereferenced.
         */
        public JsonBuilder(Survey survey, SurveyResponse surveyResponse) {
            if (!_pageMap().isEmpty()) {
                final List<String> pagePath = surveyResponse.getPageNavigationPath();
                if (!Collectionz.isEmpty(pagePath)) {
                    enabled = true;
                    this.pagePath = pagePath;
                    pageQuestionInfoMap = new HashMap<>();
                }
            }
        }

        boolean enabled;

        /**
         * Becomes true when any page on the path has previousClicked set; once true it stays true
         * for this builder.
         */
        boolean backtracked;

        List<PageInfo> pageInfoList;

        List<String> pagePath;

        /**
         * Maps a page id to a JSON object that maps each question id on that page to the
         * question's snapshot JSON; filled by buildQuestionJson.
         */
        Map<String, JSONObject> pageQuestionInfoMap;

        /**
         * Must run after the buildQuestionJson calls, because question info is read from
         * pageQuestionInfoMap here. Pages with no recorded questions get no "question_info" key.
         * When disabled, resultJson is left untouched.
         */
        public void populateResponseJson(JSONObject resultJson) throws JSONException {
            if (!buildPageJson()) return;
            final JSONObject responseQuality = new JSONObject();
            responseQuality.put("has_backtracked", backtracked);
            final JSONArray pageInfoArray = new JSONArray();
            for (PageInfo pageInfo : pageInfoList) {
                final JSONObject pageQuestionInfo = pageQuestionInfoMap.get(pageInfo.id);
                if (pageQuestionInfo != null) {
                    pageInfo.json.put("question_info", pageQuestionInfo);
                }
                pageInfoArray.put(pageInfo.json);
            }
            responseQuality.put("page_info", pageInfoArray);
            resultJson.put("response_quality", responseQuality);
            Timber.d(responseQuality.toString(3));
        }

        /**
         * Returns silently when disabled or when either the page or the question has no snapshot.
         * A second call for the same question overwrites its earlier JSON under that page.
         */
        public void buildQuestionJson(Page page, Question question) throws JSONException {
            if (!enabled) return;
            final PageSnapshot pageSnapshot = getPage(page.getId());
            if (pageSnapshot == null) return;
            final Snapshot snapshot = getQuestion(question.getId());
            if (snapshot == null ) return;
            final JSONObject questionJson = new JSONObject();
            snapshot.populateJson(questionJson);

            // add null if field does not exist
            for (String field : gNullIfEmptyList) {
                if (!questionJson.has(field)) {
                    questionJson.put(field, JSONObject.NULL);
                }
            }

            JSONObject pageQuestionInfo = pageQuestionInfoMap.get(page.getId());
            if (pageQuestionInfo == null) {
                pageQuestionInfo = new JSONObject();
                pageQuestionInfoMap.put(page.getId(), pageQuestionInfo);
            }
            pageQuestionInfo.put(question.getId(), questionJson);
        }

        /**
         * Rebuilds pageInfoList in navigation order and skips ids without a page snapshot. A page
         * that appears twice in the path yields two entries. Returns false only when disabled.
         */
        private boolean buildPageJson() throws JSONException {
            if (!enabled) {
                Timber.d("No snapshot data in response - either legacy response or the survey was never visible");
                return false;
            }
            pageInfoList = new ArrayList<>();
            for (String pageId : pagePath) {
                final PageSnapshot pageSnapshot = getPage(pageId);
                if (pageSnapshot == null) continue;
                final JSONObject pageJson = new JSONObject();
                pageJson.put("page_id", pageId);
                pageSnapshot.populateJson(pageJson);
                pageInfoList.add(new PageInfo(pageId, pageJson));
                if (pageSnapshot.previousClicked) backtracked = true;
            }
            return true;
        }
    }

    static class PageInfo {
        final String id;
        final JSONObject json;

        PageInfo(String id, JSONObject json) {
            this.id = id;
            this.json = json;
        }
    }

    /**
     * Keys set to JSON null in each question's JSON when populateJson did not write them, so
     * consumers always find these keys.
     */
    static String[] gNullIfEmptyList = new String[] {"input_method", "dimensions", "relative_position"};

}
