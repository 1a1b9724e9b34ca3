/*
 * Base class for survey question fields: init fills a question from an SmQuestion model with its
 * id, type strings, nickname, optional funnel, and either one plain title or a list of ABTitle
 * variants. Titles go through piping: placeholder variables are extracted per title key during
 * init, and a PipingHelper later substitutes them when getTitle runs. HTML processing edits titles
 * through inner HtmlFormattable views, which write back into the same fields and record the
 * replaced text in mImageTags. setTransients must run before init, because init builds the Funnel
 * only when smFunnel is already set.
 */
package com.calrelor.coreext.data.question;

import android.text.TextUtils;

import com.calrelor.coreext.data.Funnel;
import com.calrelor.coreext.data.Survey;
import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.coreext.data.logic.AdvancedLogic;
import com.calrelor.coreext.data.logic.PipingHelper;
import com.calrelor.coreext.data.model.SmFunnel;
import com.calrelor.coreext.data.model.SmQuestion;
import com.calrelor.nre.data.field.DynamicField;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.field.HtmlAware;
import com.calrelor.nre.data.field.HtmlFormattable;
import com.calrelor.nre.data.field.TableAware;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class Question implements Field, HtmlFormattable.Capable, Field.Context.Aware,
        DynamicField.Capable, TableAware, HtmlAware, ABTitle.Capable {
    /**
     * Piping key for the plain title. ABTitle variants use their own variable ids instead, so
     * getTitle and extractPipingVariables must agree on the key.
     */
    protected static final String TITLE_KEY = "TITLE_KEY";
    protected static final String OTHER_TITLE_KEY = "OTHER_TITLE_KEY";
    protected static final String URL_KEY = "URL_KEY";
    String type;
    String id;
    String title;
    boolean hasHideAnswerRows;
    /**
     * Maps the text written by a title setString to the text it replaced. It is created on first
     * use, so it stays null until a title has been rewritten.
     */
    Map<String, String> mImageTags;
    Map<String, String> mConvertedStrings;
    private boolean hasPiping;
    private String nickname;
    String smType;
    String smSubType;
    /**
     * Transient fields are skipped by serialization. These three are restored through
     * setTransients, contextProvider through setContextProvider, and abTitleHelper is rebuilt
     * lazily.
     */
    transient QuestionConfig questionConfig;
    transient SmFunnel smFunnel;
    transient AdvancedLogic advancedLogic;
    private Funnel funnel;
    private boolean tableInTitle;
    transient Field.Context.Provider contextProvider;
    transient ABTitleHelper abTitleHelper;
    /**
     * Non-null only when the model has more than one heading, or a single heading with a random
     * assignment; in that case title stays null.
     */
    List<ABTitle.Data> abTitleDataList;
    /**
     * Created in init, so before init the HtmlAware methods do nothing and containsElement returns
     * null.
     */
    private _HtmlAware htmlAware;
    /**
     * Variables found per title key, either TITLE_KEY or an ABTitle variant id. Only titles with
     * at least one variable get an entry, and the map stays null if none have one.
     */
    private Map<String, Map<String, String>> idToPipingVariables;

    protected Question(String type) {
        this.type = type;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        // With a helper, the title comes from the variant the helper picks and is piped under that
        // variant's id. Otherwise the plain title is piped under TITLE_KEY, and it is null when
        // the model had no headings.
        ABTitleHelper helper = getABTitleHelper();
        if (helper == null) {
            return applyPipingValues(title, TITLE_KEY);
        } else {
            ABTitle.Data abTitleData = helper.getData();
            return applyPipingValues(abTitleData.title, abTitleData.id);
        }
    }

    @Override
    public String getType() {
        return type;
    }

    public String getSmType() {
        return smType;
    }

    public String getSmSubType() {
        return smSubType;
    }

    public boolean hasFunnel() {
        return funnel != null;
    }

    public Funnel getFunnel() {
        return funnel;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean hasPiping() {
        return hasPiping;
    }

    public boolean hasHideAnswerRows() {
        return hasHideAnswerRows;
    }

    protected QuestionConfig getQuestionConfig() {
        return questionConfig;
    }

    protected SmFunnel getSmFunnel() {
        return smFunnel;
    }

    protected AdvancedLogic getAdvancedLogic() {
        return advancedLogic;
    }

    public final void setTransients(QuestionConfig questionConfig, AdvancedLogic advancedLogic,
            SmFunnel smFunnel) {
        this.questionConfig = questionConfig;
        this.advancedLogic = advancedLogic;
        this.smFunnel = smFunnel;
    }

    /**
     * Returns this for chaining. hasPiping is set before initTitle because extractPipingVariables
     * checks it, and a null flag counts as false. An empty nickname leaves any earlier nickname in
     * place.
     */
    public Question init(SmQuestion question) {
        this.id = question.questionId;
        htmlAware = new _HtmlAware();
        hasPiping = question.hasPiping == null ? false : question.hasPiping;
        initTitle(question);
        if (question.type != null) {
            smType = question.type.family;
            smSubType = question.type.subtype;
        }
        if (smFunnel != null) {
            funnel = new Funnel(smFunnel);
        }
        if (!TextUtils.isEmpty(question.nickname)) {
            nickname = question.nickname;
        }
        return this;
    }

    protected void initTitle(SmQuestion question) {
        if (Collectionz.isEmpty(question.headings)) {
            return;
        }

        // Example: two headings, or one heading with a random assignment, produce ABTitle data; a
        // single plain heading becomes title, with a null heading stored as an empty string. In
        // this branch every heading is read through its random assignment for the variant id and
        // percentage, so each heading needs one.
        if (question.headings.size() != 1 || question.headings.get(0).randomAssignment != null) {
            abTitleDataList = new ArrayList<>();
            for (SmQuestion.SmHeading h : question.headings) {
                SmQuestion.SmHeading.SmRandomAssignment ra = h.randomAssignment;
                ABTitle.Data d = new ABTitle.Data(ra.variableId, h.heading, ra.percent.floatValue());
                abTitleDataList.add(d);
                if (hasPiping) {
                    extractPipingVariables(d.id, d.title);
                }
            }
        } else {
            String t = question.headings.get(0).heading;
            if (t == null) {
                t = "";
            }
            title = t;
            if (hasPiping) {
                extractPipingVariables(TITLE_KEY, t);
            }
        }
    }

    @Override
    public List<HtmlFormattable> getAllHtmlFormattable() {
        List<HtmlFormattable> ret = new ArrayList<>();
        populateTitleHtmlFormattable(ret);
        return ret;
    }

    /**
     * The plain title takes precedence. Otherwise one formattable is created per variant, bound to
     * its list index, so the list must not be reordered while they are in use.
     */
    protected void populateTitleHtmlFormattable(List<HtmlFormattable> ret) {
        if (title != null) {
            ret.add(new TitleHtmlFormattable());
        } else if (abTitleDataList != null) {
            for (int i = 0; i < abTitleDataList.size(); i++) {
                ret.add(new ABTitleHtmlFormattable(i));
            }
        }
    }

    @Override
    public boolean tableInProperty(Property property) {
        // Only the title can hold a table; either title formattable's tableInString sets the flag.
        if (property == Property.Title) {
            return tableInTitle;
        }
        return false;
    }

    protected void addImageTag(String remoteUrl, String vacantTagLocalUrl) {
        // Keys are the new text and values the text it replaced; a repeated key keeps only the
        // latest value.
        if (mImageTags == null) {
            mImageTags = new HashMap<>();
        }
        mImageTags.put(remoteUrl, vacantTagLocalUrl);
    }

    public String getRemoteImageTag(String vacantTagLocalUrl) {
        if (mImageTags != null) {
            return mImageTags.get(vacantTagLocalUrl);
        }

        // no image tags recorded, fall back to the converted strings
        return mConvertedStrings != null ? mConvertedStrings.get(vacantTagLocalUrl) : null;
    }

    protected final ABTitleHelper getABTitleHelper() {
        // Once a helper is found it is cached. A null result is not cached, so ABTitleHelper.get
        // runs again on the next call.
        if (abTitleHelper != null) {
            return abTitleHelper;
        }
        return abTitleHelper = ABTitleHelper.get(this);
    }

    @Override
    public DynamicField getDynamicField() {
        // Returns a fresh wrapper whose resolve delegates back to this question; null means there
        // is nothing to resolve.
        if (getPipingHelper() == null) {
            return null;
        }
        return new _DynamicField();
    }

    protected final PipingHelper getPipingHelper() {
        // Not cached: PipingHelper.get runs on every piping operation.
        return PipingHelper.get(this);
    }

    protected String applyPipingValues(String s, String id) {
        PipingHelper pipingHelper = getPipingHelper();
        if (pipingHelper != null) {
            return pipingHelper.applyValues(s, id);
        } else {
            return s;
        }
    }

    /**
     * Each string is piped under the choice id at the same index, so choiceIdMap must cover every
     * index of strings. Without a helper, the input list itself is returned, not a copy.
     */
    protected List<String> applyPipingValues(List<String> strings, IndexIdBiMap choiceIdMap) {
        PipingHelper pipingHelper = getPipingHelper();
        if (pipingHelper != null) {
            List<String> result = new ArrayList<>();
            for (int i = 0; i < strings.size(); i++) {
                result.add(pipingHelper.applyValues(strings.get(i), choiceIdMap.getId(i)));
            }
            return result;
        } else {
            return strings;
        }
    }

    protected void extractPipingVariables(String id, String text) {
        // Empty text, or a question without piping, records nothing.
        if (hasPiping && !Strings.isEmpty(text)) {
            Map<String, String> map = PipingHelper.extractVariables(text);
            if (!Collectionz.isEmpty(map)) {
                if (idToPipingVariables == null) {
                    idToPipingVariables = new HashMap<>();
                }
                idToPipingVariables.put(id, map);
            }
        }
    }

    void resolve(final DynamicField.Callback callback) {
        PipingHelper pipingHelper = getPipingHelper();
        // The callback runs in both branches; without a helper it gets false.
        if (pipingHelper != null) {
            pipingHelper.resolveVariables(callback);
        } else {
            callback.onResolved(false);
        }
    }

    @Override
    public ABTitle getABTitle() {
        // Returns a new wrapper on each call. It exposes the live list, so later setString edits
        // show through it.
        return abTitleDataList == null ? null : new _ABTitle();
    }

    @Override
    public final void setContextProvider(Field.Context.Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public final Context getContext() {
        // Null when no provider is set or the provider has no context; otherwise a new wrapper
        // over the current context on each call.
        Field.Context context = contextProvider == null ? null : contextProvider.getFieldContext();
        return context == null ? null : new _QuestionContext(context);
    }

    public Map<String, Map<String, String>> getIdToPipingVariables() {
        return idToPipingVariables;
    }

    @Override
    public void detectElement(HtmlAware.Element element) {
        if (htmlAware != null) {
            htmlAware.detectElement(element);
        }
    }

    @Override
    public Boolean containsElement(Element element) {
        if (htmlAware == null) {
            return null;
        }
        return htmlAware.containsElement(element);
    }

    public interface Context {

        long getId();

        Survey getSurvey();

        SurveyResponse getSurveyResponse();

        /**
         * Boxed, so a question without a context yields null instead of a default id.
         */
        static Long id(Question q) {
            Context context = q.getContext();
            return context == null ? null : context.getId();
        }
    }

    static class _QuestionContext implements Context {

        private final Field.Context context;

        _QuestionContext(Field.Context context) {
            this.context = context;
        }

        @Override
        public long getId() {
            return context.getId();
        }

        @Override
        public Survey getSurvey() {
            // Assumes the document is a Survey and the document input a SurveyResponse; any other
            // type throws ClassCastException.
            return (Survey) context.getDocument();
        }

        @Override
        public SurveyResponse getSurveyResponse() {
            return (SurveyResponse) context.getDocumentInput();
        }
    }

    static class _HtmlAware implements HtmlAware {

        Set<Element> elements;

        @Override
        public void detectElement(HtmlAware.Element element) {
            if (elements == null) {
                elements = new HashSet<>();
            }
            elements.add(element);
        }

        @Override
        public Boolean containsElement(Element element) {
            // Before any element is detected this returns false, not null.
            return elements == null ? false : elements.contains(element);
        }
    }

    class _DynamicField implements DynamicField {

        @Override
        public void resolve(Callback callback) {
            Question.this.resolve(callback);
        }
    }

    class _ABTitle implements ABTitle {

        @Override
        public List<Data> getABTitleDataList() {
            return abTitleDataList;
        }
    }

    class TitleHtmlFormattable implements HtmlFormattable, TitleSection {

        @Override
        public String getString() {
            return title;
        }

        @Override
        public void setString(String string) {
            // The old title is recorded before it is overwritten, because getString reads the
            // current field.
            addImageTag(string, getString());
            title = string;
        }

        @Override
        public void tableInString() {
            // Sets the question-wide flag, which makes useFileUrl true for every title
            // formattable, not just this one.
            tableInTitle = true;
        }

        @Override
        public boolean useFileUrl() {
            return tableInTitle;
        }
    }

    class ABTitleHtmlFormattable implements HtmlFormattable, TitleSection {

        private final int index;

        ABTitleHtmlFormattable(int index) {
            this.index = index;
        }

        @Override
        public String getString() {
            return abTitleDataList.get(index).title;
        }

        @Override
        public void setString(String string) {
            ABTitle.Data data = abTitleDataList.get(index);
            addImageTag(string, data.title);
            // The variant data is replaced rather than mutated: the id and random percentage are
            // kept and only the title changes.
            abTitleDataList.set(index, new ABTitle.Data(data.id, string, data.randomPercentage));
        }

        @Override
        public void tableInString() {
            tableInTitle = true;
        }

        @Override
        public boolean useFileUrl() {
            return tableInTitle;
        }
    }
}
