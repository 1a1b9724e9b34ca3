/*
 * Collects one respondent's run through a survey: the answers by question id, identifiers, timing,
 * the page path, A/B label assignments and a completion flag. It is serialized to JSON with the
 * Gson instance from Configs. Reads and writes of answers check TrapAnswerHelper first, so trap
 * questions are stored apart from answerMap and removed from the navigation path. init must run
 * before use to assign ids. Timing relies on setStartModifyTimestamp being called before
 * setModifiedTimestamp.
 */
package com.calrelor.coreext.data.answer;

import com.calrelor.coreext.data.Configs;
import com.calrelor.coreext.data.Survey;
import com.calrelor.coreext.data.answer.snapshot.SnapshotStore;
import com.calrelor.coreext.data.question.ABLabel;
import com.calrelor.coreext.data.question.ABTitleHelper;
import com.calrelor.nre.data.Taggable;
import com.calrelor.nre.data.input.DocumentInput;
import com.calrelor.nre.data.input.FieldInput;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import timber.log.Timber;

public class SurveyResponse implements DocumentInput, DocumentInput.Context.Aware, ABLabel.Store {
    String id;
    String surveyId;
    String surveyType;
    String languageId;
    String collectorId;
    long modifiedTimestamp;
    long startedTimestamp;
    long startModifyTimestamp;
    int versionCode;
    long timeSpentMsec;
    /**
     * Created lazily by getSnapshotStore, so it stays null until first needed.
     */
    SnapshotStore snapshotStore;
    Map<String, Answer> answerMap;
    Map<String, ABLabel.Store.Assignment> abLabelAssignments;

    List<String> pageNavigationPath;
    List<String> randomizedPagePath;
    /**
     * A Boolean rather than a boolean, so it can be null when never set or missing from parsed
     * JSON; isComplete treats null as false.
     */
    Boolean complete;

    /**
     * Both transient fields are left out of toJson output, so the provider and tags must be set
     * again after the object is rebuilt from JSON.
     */
    transient DocumentInput.Context.Provider contextProvider;
    transient Map<String, Object> tags = new HashMap<>();

    public String getSurveyId() {
        return surveyId;
    }

    public String getSurveyType() {
        return surveyType;
    }

    public String getId() {
        return id;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getCollectorId() {
        return collectorId;
    }

    public long getModifiedTimestamp() {
        return modifiedTimestamp;
    }
    public long getStartedTimestamp() { return startedTimestamp; }

    public void setModifiedTimestamp(long timestamp) {
        modifiedTimestamp = timestamp;
        // Time spent grows by the gap since the last start mark. For example, startModifyTimestamp
        // 1000 and timestamp 4000 add 3000 ms. A zero start mark adds nothing.
        if (startModifyTimestamp != 0) timeSpentMsec += timestamp - startModifyTimestamp;

        String err = verifyTimestamps();
        if (err != null) Timber.e(err);
    }

    public long getTimeSpentMsec() {
        return timeSpentMsec;
    }

    public void setStartModifyTimestamp(long val) {
        startModifyTimestamp = val;
        // A zero startedTimestamp means unset, so only the first start mark also becomes the start
        // time. The check runs only if a modified time exists, because verifyTimestamps would
        // otherwise always fail.
        if (startedTimestamp == 0) {
            startedTimestamp = val;
            if (modifiedTimestamp != 0) {
                String err = verifyTimestamps();
                if (err != null) Timber.e(err);
            }
        }
    }

    /**
     * Returns an error message, or null when both times are positive and modified is strictly
     * later than started. For example, started 5000 and modified 5000 fails.
     */
    public String verifyTimestamps() {
        if (startedTimestamp <= 0 || modifiedTimestamp <= 0 ||
                modifiedTimestamp <= startedTimestamp) {
            return "bad timestamps - modifiedTimestamp: " + modifiedTimestamp +
                    ", startedTimestamp: " + startedTimestamp +
                    ", startModifyTimestamp: " + startModifyTimestamp +
                    ", surveyId: " + surveyId;
        }
        return null;
    }

    @Override public final String getDocumentId() {
        return getSurveyId();
    }

    @Override public final String getDocumentType() {
        return getSurveyType();
    }

    @Override public boolean isComplete() {
        return complete != null && complete;
    }

    @Override public DocumentInput setComplete(boolean complete) {
        this.complete = complete;
        return this;
    }

    /**
     * The document interface is served by the Answer lookup, so trap routing applies here as well.
     */
    @Override public final FieldInput getFieldInput(String questionId) {
        return getAnswer(questionId);
    }

    public Answer getAnswer(String questionId) {
        TrapAnswerHelper trap = TrapAnswerHelper.get(this);
        return (trap != null && trap.isTrap(questionId)) ?
                trap.getAnswer(questionId) : _answerMap().get(questionId);
    }

    public SnapshotStore getSnapshotStore() {
        return snapshotStore == null ? snapshotStore = new SnapshotStore() : snapshotStore;
    }

    @Override public final DocumentInput putFieldInput(String questionId, FieldInput fieldInput) {
        // The cast fails with ClassCastException if anything other than an Answer is passed.
        return putAnswer(questionId, (Answer)fieldInput);
    }

    public SurveyResponse putAnswer(String questionId, Answer answer) {
        TrapAnswerHelper trap = TrapAnswerHelper.get(this);
        // Trap answers skip both answerMap and the A/B title hook.
        if (trap != null && trap.isTrap(questionId)) {
            trap.putAnswer(questionId, answer);
            return this;
        }
        _answerMap().put(questionId, answer);
        // Runs after the answer is stored, so the helper sees the new answer in place.
        ABTitleHelper.onPutAnswer(this, questionId, answer);
        return this;
    }

    @Override public ABLabel.Store.Assignment getABLabelAssignment(String questionId) {
        return abLabelAssignments == null ? null : abLabelAssignments.get(questionId);
    }

    @Override public void setABLabelAssignment(String questionId, ABLabel.Store.Assignment assignment) {
        if (abLabelAssignments == null) abLabelAssignments = new HashMap<>();
        abLabelAssignments.put(questionId, assignment);
    }

    @Override public final void setContextProvider(DocumentInput.Context.Provider provider) {
        contextProvider = provider;
    }

    /**
     * Builds a new wrapper on each call. It returns null when no provider is set or when the
     * provider has no context.
     */
    public final Context getContext() {
        DocumentInput.Context documentContext = contextProvider != null ?
                contextProvider.getDocumentInputContext() : null;
        return documentContext == null ? null : new _ResponseContext(documentContext);
    }

    public List<String> getPageNavigationPath() {
        return pageNavigationPath;
    }

    public List<String> getRandomizedPagePath() {
        return randomizedPagePath;
    }

    public void setRandomizedPagePath(List<String> randomizedPagePath) {
        this.randomizedPagePath = randomizedPagePath;
    }

    @Override public DocumentInput setBlockNavigationPath(List<String> pagePath) {
        TrapAnswerHelper trap = TrapAnswerHelper.get(this);
        // Trap pages are stripped before storing, so the saved path holds only regular pages.
        pageNavigationPath = trap != null ? trap.removeTrapPagePath(pagePath) : pagePath;
        return this;
    }

    @Override public String toJson() {
        return Configs.coreExtGson().toJson(this);
    }

    public SurveyResponse init(Survey survey, String collectorId) {
        this.surveyId = survey.getId();
        this.surveyType = survey.getType();
        this.languageId = survey.getLanguageId();
        this.collectorId = collectorId;
        // Each call creates a new random id, so calling init again gives the response a new
        // identity.
        this.id = UUID.randomUUID().toString();
        this.versionCode = 40;
        return this;
    }

    public int getVersionCode() {
        return versionCode;
    }

    @Override public Taggable setTag(String key, Object value) {
        tags.put(key, value);
        return this;
    }

    @Override public Object getTag(String key) {
        return tags.get(key);
    }

    /**
     * Lazily creates the map so that responses parsed without answers still accept puts.
     */
    Map<String, Answer> _answerMap() {
        return answerMap == null ? answerMap = new HashMap<>() : answerMap;
    }

//region Context
//###########################################################################################

    public interface Context {

        long getId();

        Survey getSurvey();

    }

    static class _ResponseContext implements Context {
        private final DocumentInput.Context context;

        _ResponseContext(DocumentInput.Context context) {
            this.context = context;
        }

        @Override public long getId() {
            return context.getId();
        }

        @Override public Survey getSurvey() {
            // The cast assumes the context's document is a Survey; any other type throws.
            return (Survey)context.getDocument();
        }
    }

//###########################################################################################
//endregion

}
