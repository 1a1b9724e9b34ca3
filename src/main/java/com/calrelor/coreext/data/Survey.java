/*
 * Builds a survey document from a raw SmDataSurvey model and serves it to the document framework.
 * init copies the root survey's identity fields, then derives the logo and title layout, progress
 * bar, intro text, advanced logic, custom variables, page randomization, design settings, pages
 * and quiz options, in that order. getPages reads the context from a Document.Context.Provider set
 * after construction, so one stored page list can be reordered per response by randomization and
 * then by the trap helper. Transient tags hold per-instance cached data that is kept out of toJson
 * output. The static getAllHtmlFormattable walks surveys, pages and questions to gather every
 * HTML-formattable value tied to its owner.
 */
package com.calrelor.coreext.data;

import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.coreext.data.constraint.SurveyConstraint;
import com.calrelor.coreext.data.logic.AdvancedLogic;
import com.calrelor.coreext.data.model.SmAdvancedLogics;
import com.calrelor.coreext.data.model.SmCustomVariable;
import com.calrelor.coreext.data.model.SmDataSurvey;
import com.calrelor.coreext.data.model.SmDesignSettings;
import com.calrelor.coreext.data.model.SmFunnel;
import com.calrelor.coreext.data.model.SmPage;
import com.calrelor.coreext.data.model.SmPageRandomization;
import com.calrelor.coreext.data.model.SmSurvey;
import com.calrelor.coreext.data.model.SmTheme;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.coreext.data.quiz.SurveyQuiz;
import com.calrelor.coreext.data.quiz.SurveyQuizHelper;
import com.calrelor.nre.data.Block;
import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.DocumentSettings;
import com.calrelor.nre.data.FieldNumbers;
import com.calrelor.nre.data.IntroText;
import com.calrelor.nre.data.LayoutAlignment;
import com.calrelor.nre.data.Localizable;
import com.calrelor.nre.data.LogoLayout;
import com.calrelor.nre.data.ProgressBar;
import com.calrelor.nre.data.Taggable;
import com.calrelor.nre.data.TitleLayout;
import com.calrelor.nre.data.constraint.DocumentConstraint;
import com.calrelor.nre.data.field.HtmlAware;
import com.calrelor.nre.data.field.HtmlFormattable;
import com.calrelor.nre.data.input.InputCapable;
import com.calrelor.nre.data.quiz.Quiz;
import com.calrelor.nre.util.Booleans;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Survey implements Document, HtmlFormattable.Capable, Localizable.Capable, Document.Context.Aware, LogoLayout.Capable, TitleLayout.Capable, ProgressBar.Capable,
        IntroText.Capable, DocumentSettings.Capable, Quiz.Capable {

    /**
     * init stamps this value into versionCode, and getProgressBar compares that stored value
     * against NUMBER_AND_PERCENT_PROGRESS_BAR_VERSION_CODE. An instance whose versionCode was
     * never set by init keeps the int default 0 and falls below the threshold of 2.
     */
    public static final int VERSION_CODE = 40;
    public static final int NUMBER_AND_PERCENT_PROGRESS_BAR_VERSION_CODE = 2;

    private String id;
    private int version;
    private String title;
    private String nickname;
    private Map<String, String> customVariables;
    private String welcomeMessage;
    private String thankYouMessage;
    private List<LocaleTitle> localeTitles;
    private String languageId;
    private List<Page> pages;
    private List<SurveyConstraint> constraints;
    private String logo;
    private SurveyTitleLayout titleLayout;
    private SurveyLogoLayout logoLayout;
    /**
     * init never assigns this field. getTheme reads it only when themeModel is null.
     */
    @Deprecated
    private SmTheme mThemeModel;
    private SmTheme themeModel;
    private LocalizedData localizedSurveyData;
    private AdvancedLogic advancedLogic;
    private Randomization randomization;
    private SurveyProgressBar progressBar;
    private SurveyIntroText introText;
    private SurveyDocumentSettings documentSettings;
    private int versionCode;
    private SurveyQuizHelper quizHelper;

    /**
     * Tag key under which getOriginalInputCapableOrder caches its computed map.
     */
    private static final String ORIG_INPUT_CAPABLE_ORDER = "_origInputCapableOrder_";


    /**
     * Transient, so Gson leaves it out of toJson. It must be set through setContextProvider before
     * getPages or getContext can return anything context-dependent.
     */
    transient Document.Context.Provider contextProvider;
    transient Map<String, Object> tags = new HashMap<>();

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getNickname() {
        return nickname;
    }

    @Override
    public String toJson() {
        return Configs.coreExtGson().toJson(this);
    }

    @Override
    public String getType() {
        return getClass().getSimpleName();
    }

    @Override
    public final List<Block> getBlocks() {
        // The raw cast returns the page list as blocks without building a new list. It goes
        // through getPages, so blocks follow the same per-context order as pages.
        return (List)getPages();
    }

    /**
     * Without a context this returns the stored list unchanged. With a context, randomization runs
     * first and the trap helper then receives the shuffled list plus the current SurveyResponse.
     * Swapping these two steps would change what the helper sees.
     */
    public List<Page> getPages() {
        Context context = getContext();
        if (context == null) {
            return pages;
        }
        // The local variable shadows the field, so the reordered lists replace only the return
        // value. The stored page list is never reassigned here.
        List<Page> pages = this.pages;
        if (randomization != null) {
            pages = randomization.shufflePages(this, context, this.pages);
        }
        TrapSurveyHelper trapSurveyHelper = TrapSurveyHelper.get(this);
        if (trapSurveyHelper != null) {
            pages = trapSurveyHelper.onGetPages(pages, context.getSurveyResponse());
        }
        return pages;
    }

    public Map<String, String> getCustomVariables() {
        return customVariables;
    }

    @Override
    public final List<DocumentConstraint> getConstraints() {
        return (List)getSurveyConstraints();
    }

    public List<SurveyConstraint> getSurveyConstraints() {
        return constraints;
    }

    public String getWelcomeMessage() {
        return welcomeMessage;
    }

    public String getThankMessage() {
        return thankYouMessage;
    }

    public List<LocaleTitle> getLocaleTitles() {
        return localeTitles;
    }

    public String getLanguageId() {
        return languageId;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public Taggable setTag(String key, Object tag) {
        // A duplicate key overwrites the earlier tag. The method returns this so calls can be
        // chained.
        tags.put(key, tag);
        return this;
    }

    @Override
    public Object getTag(String key) {
        return tags.get(key);
    }

    @Override
    public String getLogo() {
        return logo;
    }

    public SmTheme getTheme() {
        // A non-null themeModel wins. Otherwise the deprecated field is the fallback, and the
        // result is null when both are null.
        return themeModel != null ? themeModel : mThemeModel;
    }

    public DocumentSettings getDocumentSettings() {
        return documentSettings;
    }

    private void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Requires surveyModel and its survey to be non-null, since both are dereferenced at once.
     * Welcome and thank-you messages always start as empty strings. Advanced logic is built before
     * initPages because each page receives the same AdvancedLogic reference. The method returns
     * this so creation and setup can be chained.
     */
    public Survey init(SmDataSurvey surveyModel,
                       List<LocaleTitle> localeTitles,
                       SmAdvancedLogics advancedLogics,
                       SmTheme theme,
                       LocalizedData localizedSurveyData) {
        SmSurvey rootSurvey = surveyModel.survey;
        this.id = rootSurvey.surveyId;
        // The HTML title is preferred. The plain title is used only when titleHtml is null or
        // empty.
        this.title = Strings.isEmpty(rootSurvey.titleHtml) ? rootSurvey.title : rootSurvey.titleHtml;
        this.nickname = rootSurvey.nickname;
        this.welcomeMessage = "";
        this.thankYouMessage = "";
        this.version = rootSurvey.version;
        this.languageId = rootSurvey.languageId;
        this.localeTitles = localeTitles;
        this.versionCode = VERSION_CODE;
        this.themeModel = theme;
        this.localizedSurveyData = localizedSurveyData;
        initLogo(rootSurvey);
        initProgressBar(rootSurvey);
        initIntroText(rootSurvey);
        if (advancedLogics != null) {
            advancedLogic = new AdvancedLogic(advancedLogics, rootSurvey);
        }
        // Each declared variable name maps to an empty string. If two variables share a name they
        // collapse into one entry. When there are no items the map stays null rather than empty.
        if (rootSurvey.customVariables != null &&
                rootSurvey.customVariables.items != null &&
                !rootSurvey.customVariables.items.isEmpty()) {
            customVariables = new HashMap<>();
            for (SmCustomVariable customVariable : rootSurvey.customVariables.items) {
                customVariables.put(customVariable.variableName, "");
            }
        }
        SmPageRandomization pageRandomization = rootSurvey.pageRandomization;
        // Randomization is created only when the settings are present and enabled. Otherwise
        // getPages skips shuffling because randomization stays null.
        if (pageRandomization != null && pageRandomization.enabled) {
            randomization = new Randomization(pageRandomization.type, pageRandomization.pagesSubset);
        }
        if (rootSurvey.designSettings != null) {
            documentSettings = new SurveyDocumentSettings(rootSurvey.designSettings);
        }
        // initPages must run after advancedLogic is assigned above, otherwise pages would copy a
        // null reference.
        initPages(rootSurvey);
        initQuizOptions(rootSurvey);
        return this;
    }

    /**
     * Funnels are keyed by receiverQuestionId, so a later funnel with the same receiver replaces
     * an earlier one. Every page shares this one map instance. When the source has no pages, pages
     * becomes an empty list rather than null.
     */
    private void initPages(SmSurvey rootSurvey) {
        Map<String, SmFunnel> funnelMap = new HashMap<>();
        if (rootSurvey.funnels != null &&
                rootSurvey.funnels.items != null &&
                !rootSurvey.funnels.items.isEmpty()) {
            for (SmFunnel smFunnel : rootSurvey.funnels.items) {
                funnelMap.put(smFunnel.receiverQuestionId, smFunnel);
            }
        }
        pages = new ArrayList<>();
        if (rootSurvey.pages != null && rootSurvey.pages.items != null) {
            for (SmPage smPage : rootSurvey.pages.items) {
                Page page = new Page();
                pages.add(page);
                // Logic and funnels are assigned before page.init so that they are already in
                // place when init runs.
                page.advancedLogic = advancedLogic;
                page.funnelMap = funnelMap;
                page.init(smPage);
            }
        }
    }

    private void initProgressBar(SmSurvey rootSurvey) {
        SmDesignSettings smDesignSettings = rootSurvey.designSettings;
        // The bar is created only when it is explicitly enabled. Otherwise progressBar stays null,
        // and getProgressBar returns null for current-version surveys.
        if (smDesignSettings != null && smDesignSettings.progressBar != null &&
                Booleans.isTrue(smDesignSettings.progressBar.enabled)) {
            progressBar = new SurveyProgressBar(
                    Booleans.isTrue(smDesignSettings.progressBar.showPageNumber),
                    Booleans.isTrue(smDesignSettings.progressBar.showPercent));
        }
    }

    private void initLogo(SmSurvey rootSurvey) {

        // Only the exact string "left" yields Left. Any other value, including null, yields
        // Center. Because init always sets titleLayout here, the lazy branch in getTitleLayout
        // applies only to instances where this step never ran.
        LayoutAlignment titleAlignment = "left".equals(rootSurvey.titleAlignment) ? LayoutAlignment.Left : LayoutAlignment.Center;
        titleLayout = new SurveyTitleLayout(titleAlignment);

        SmDesignSettings smDesignSettings = rootSurvey.designSettings;
        // A logo is applied only when it is enabled and has an image. Otherwise logo and
        // logoLayout both remain null.
        if (smDesignSettings != null &&
                smDesignSettings.logo != null &&
                smDesignSettings.logo.image != null &&
                Booleans.isTrue(smDesignSettings.logo.enabled)) {
            setLogo(smDesignSettings.logo.image.url);
            // Size codes 100, 200 and 300 map to Small, Medium and Large. A null or any other
            // code, for example 150, keeps Actual.
            LogoLayout.Size logoSize = LogoLayout.Size.Actual;
            if (smDesignSettings.logo.size != null) {
                switch(smDesignSettings.logo.size){
                    case 100:
                        logoSize = LogoLayout.Size.Small;
                        break;
                    case 200:
                        logoSize = LogoLayout.Size.Medium;
                        break;
                    case 300:
                        logoSize = LogoLayout.Size.Large;
                        break;
                }
            }
            // "baseline" and any unrecognized or null alignment both give LeftOfTitle. For
            // example, "bottom" becomes BelowTitle.
            LogoLayout.Position logoPosition = LogoLayout.Position.LeftOfTitle;
            if (smDesignSettings.logo.verticalAlignment != null) {
                switch (smDesignSettings.logo.verticalAlignment) {
                    case "baseline":
                        logoPosition = LogoLayout.Position.LeftOfTitle;
                        break;
                    case "bottom":
                        logoPosition = LogoLayout.Position.BelowTitle;
                        break;
                    case "top":
                        logoPosition = LogoLayout.Position.AboveTitle;
                        break;
                    case "left_top":
                        logoPosition = LogoLayout.Position.AboveTitleLeft;
                        break;
                    case "center":
                        logoPosition = LogoLayout.Position.AboveTitleCenter;
                        break;
                    case "right_top":
                        logoPosition = LogoLayout.Position.AboveTitleRight;
                        break;
                }
            }

            logoLayout = new SurveyLogoLayout(logoSize, logoPosition);
        }
    }

    private void initIntroText(SmSurvey rootSurvey) {
        SmSurvey.SmIntroText smIntroText = rootSurvey.introText;
        if (smIntroText != null) {
            introText = new SurveyIntroText(smIntroText.text);
        }
    }

    /**
     * The quiz helper exists only when quiz mode is on and fromType recognizes the results type.
     * An unknown type leaves quizHelper null, so getSurveyQuiz and getQuiz return null.
     */
    private void initQuizOptions(SmSurvey rootSurvey) {
        SmSurvey.SmQuizOptions quizOptions = rootSurvey.quizOptions;
        if (quizOptions != null &&
                Booleans.isTrue(quizOptions.isQuizMode)) {
            SurveyQuiz.ResultsType type = SurveyQuiz.ResultsType.fromType(quizOptions.showResultsType);
            if (type != null) {
                quizHelper = new SurveyQuizHelper(quizOptions, type);
            }
        }
    }

    /**
     * The list holds a logo wrapper only when a logo is set, plus any entries from the quiz
     * helper. It is empty, never null, when neither exists. Writing through the logo wrapper
     * changes this survey's logo field.
     */
    public List<HtmlFormattable> getAllHtmlFormattable() {
        List<HtmlFormattable> all = new ArrayList<>();
        if (logo != null) {
            HtmlFormattable formattable = new LogoHtmlFormattable();
            all.add(formattable);
        }
        if (quizHelper != null) {
            all.addAll(quizHelper.getHtmlFormattables());
        }
        return all;
    }

    @Override
    public Localizable getLocalizable() {
        return localizedSurveyData;
    }

    public Randomization getRandomization() {
        return randomization;
    }

    @Override
    public void setContextProvider(Document.Context.Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public LogoLayout getLogoLayout() {
        return logoLayout;
    }

    @Override
    public TitleLayout getTitleLayout() {
        // Lazily derives a layout from logoLayout when titleLayout is null, then keeps it for
        // later calls.
        if (titleLayout == null) {
            titleLayout = new SurveyTitleLayout(logoLayout);
        }
        return titleLayout;
    }

    @Override
    public ProgressBar getProgressBar() {
        // Older instances get a fresh bar with both flags off. Current ones get the stored bar,
        // which may be null.
        if (versionCode >= NUMBER_AND_PERCENT_PROGRESS_BAR_VERSION_CODE) {
            return progressBar;
        } else {
            // old version
            return new SurveyProgressBar(false, false);
        }
    }

    @Override
    public IntroText getIntroText() {
        return introText;
    }

    /**
     * Numbers input-capable questions across all pages in their stored order, skipping the rest.
     * For example, page 1 holds input A and non-input B, and page 2 holds input C, giving A=0 and
     * C=1. It reads the pages field rather than getPages, so randomization does not affect the
     * numbering. The first result is cached in tags, so later changes to pages are not reflected.
     * A repeated question id keeps the later index.
     */
    public Map<String, Integer> getOriginalInputCapableOrder() {
        Map<String, Integer> orderMap = (Map<String, Integer>) getTag(ORIG_INPUT_CAPABLE_ORDER);
        if (orderMap != null) {
            return orderMap;
        }
        orderMap = new HashMap<>();
        int counter = 0;
        for (Page page : pages) {
            for (Question question : page.questions) {
                if (question instanceof InputCapable) {
                    orderMap.put(question.getId(), counter++);
                }
            }
        }
        setTag(ORIG_INPUT_CAPABLE_ORDER, orderMap);
        return orderMap;
    }

    public final Context getContext() {
        Document.Context.Provider provider = contextProvider;
        Document.Context documentContext = provider != null ? provider.getDocumentContext() : null;
        // Each call wraps the provider's context in a new object. It returns null when there is no
        // provider or the provider supplies no context.
        return documentContext != null ? new _SurveyContext(documentContext) : null;
    }

    @Override
    public Quiz getQuiz() {
        return getSurveyQuiz();
    }

    public SurveyQuiz getSurveyQuiz() {
        return quizHelper != null ? quizHelper.getSurveyQuiz(this) : null;
    }

    /**
     * Adapts a generic document context to the survey Context interface by delegating the id and
     * casting the document input.
     */
    static class _SurveyContext implements Context {

        private final Document.Context context;

        _SurveyContext(Document.Context context) {
            this.context = context;
        }

        @Override
        public long getId() {
            return context.getId();
        }

        @Override
        public SurveyResponse getSurveyResponse() {
            // Throws ClassCastException if the document input is not a SurveyResponse.
            return (SurveyResponse) context.getDocumentInput();
        }
    }

    /**
     * An inner class bound to its survey, so setString rewrites that survey's logo URL directly.
     */
    class LogoHtmlFormattable implements HtmlFormattable.ImageUrl {

        public String getString() {
            return logo;
        }

        public void setString(String s) {
            logo = s;
        }

    }

    static class SurveyTitleLayout implements TitleLayout {

        private LayoutAlignment alignment;

        SurveyTitleLayout(LayoutAlignment alignment) {
            this.alignment = alignment;
        }

        /**
         * Starts at Left and copies the logo's deprecated alignment when one is present. A null
         * layout, or a null alignment, keeps Left. The SurveyLogoLayout constructor used by init
         * does not set alignment.
         */
        SurveyTitleLayout(LogoLayout logoLayout) {
            alignment = LayoutAlignment.Left;
            LogoLayout.Alignment logoAlignment = logoLayout != null ? logoLayout.getLogoAlignment() : null;
            if (logoAlignment != null) {
                switch (logoAlignment) {
                    case Left:
                        alignment = LayoutAlignment.Left;
                        break;
                    case Center:
                        alignment = LayoutAlignment.Center;
                        break;
                    case Right:
                        alignment = LayoutAlignment.Right;
                        break;
                }
            }
        }

        @Override
        public LayoutAlignment getTitleAlignment() {
            return alignment;
        }
    }

    /**
     * Holds the two display flags that initProgressBar sets, or that the old-version branch of
     * getProgressBar sets to false.
     */
    static class SurveyProgressBar implements ProgressBar {

        boolean numberEnabled;
        boolean percentEnabled;

        SurveyProgressBar(boolean numberEnabled, boolean percentEnabled) {
            this.numberEnabled = numberEnabled;
            this.percentEnabled = percentEnabled;
        }

        @Override
        public boolean isNumberEnabled() {
            return numberEnabled;
        }

        @Override
        public boolean isPercentEnabled() {
            return percentEnabled;
        }
    }

    /**
     * Holds the size and position chosen in initLogo. The deprecated alignment is read only by
     * SurveyTitleLayout's logo-based constructor.
     */
    static class SurveyLogoLayout implements LogoLayout {

        @Deprecated
        private Alignment alignment;
        private Size size;
        private Position position;

        SurveyLogoLayout(Size size, Position position) {
            this.size = size;
            this.position = position;
        }

        @Override
        public Size getLogoSize() {
            return size;
        }

        @Override
        public Position getLogoPosition() {
            return position;
        }

        @Deprecated
        @Override
        public Alignment getLogoAlignment() {
            return alignment;
        }
    }

    static class SurveyIntroText implements IntroText {

        String text;

        SurveyIntroText(String text) {
            this.text = text;
        }

        @Override
        public String getText() {
            return text;
        }
    }

    static class SurveySettingsFieldNumbers implements FieldNumbers {

        Type type;
        boolean enabled;

        /**
         * Requires questionNumbers to be non-null. The type conversion is delegated to the model's
         * toFieldNumberType.
         */
        SurveySettingsFieldNumbers(SmDesignSettings.SmQuestionNumbers surveyQuestionNumbers) {
            this.type = surveyQuestionNumbers.toFieldNumberType();
            this.enabled = surveyQuestionNumbers.enabled;
        }

        @Override
        public Type getType() {
            return type;
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }
    }

    static class SurveyDocumentSettings implements DocumentSettings {

        Boolean blockNumbersEnabled;
        Boolean footerEnabled;
        Boolean titleEnabled;
        Boolean requiredAsterisksEnabled;
        Boolean blockHeadingsEnabled;
        Boolean exitButtonEnabled;
        String doneButtonTitle;
        String nextButtonTitle;
        String prevButtonTitle;
        String exitButtonTitle;
        SurveySettingsFieldNumbers fieldNumbers;

        /**
         * Dereferences each nested section of the design settings, so any missing section throws
         * NullPointerException while init runs. The flags stay boxed Booleans, so a null source
         * flag passes through as null.
         */
        SurveyDocumentSettings(SmDesignSettings settings) {
            this.blockNumbersEnabled = settings.pageNumbers.enabled;
            this.footerEnabled = settings.footer.enabled;
            this.titleEnabled = settings.title.enabled;
            this.requiredAsterisksEnabled = settings.requiredAsterisks.enabled;
            this.blockHeadingsEnabled = settings.pageHeadings.enabled;
            this.exitButtonEnabled = settings.exitButton.enabled;
            this.doneButtonTitle = settings.doneButton.title;
            this.nextButtonTitle = settings.nextButton.title;
            this.prevButtonTitle = settings.prevButton.title;
            this.exitButtonTitle = settings.exitButton.title;
            this.fieldNumbers = new SurveySettingsFieldNumbers(settings.questionNumbers);
        }

        @Override
        public Boolean isBlockNumbersEnabled() {
            return blockNumbersEnabled;
        }

        @Override
        public Boolean isFooterEnabled() {
            return footerEnabled;
        }

        @Override
        public Boolean isTitleEnabled() {
            return titleEnabled;
        }

        @Override
        public Boolean isRequiredAsterisksEnabled() {
            return requiredAsterisksEnabled;
        }

        @Override
        public Boolean isBlockHeadingsEnabled() {
            return blockHeadingsEnabled;
        }

        @Override
        public Boolean isExitButtonEnabled() {
            return exitButtonEnabled;
        }

        @Override
        public String getDoneButtonTitle() {
            return doneButtonTitle;
        }

        @Override
        public String getNextButtonTitle() {
            return nextButtonTitle;
        }

        @Override
        public String getPrevButtonTitle() {
            return prevButtonTitle;
        }

        @Override
        public String getExitButtonTitle() {
            return exitButtonTitle;
        }

        /**
         * Both field-number getters read from the SurveySettingsFieldNumbers built in the
         * constructor.
         */
        @Override
        public Boolean isFieldNumbersEnabled() {
            return fieldNumbers.enabled;
        }

        @Override
        public FieldNumbers.Type getFieldNumbersType() {
            return fieldNumbers.type;
        }
    }

    /**
     * The survey-specific view of a document context. It exposes the id and the current
     * SurveyResponse used by getPages.
     */
    public interface Context {

        long getId();

        SurveyResponse getSurveyResponse();

    }

    /**
     * Collects values in order: survey first, then each page, then that page's questions. Each
     * group is wrapped by HtmlAware.makeAware with its owner, and empty groups are skipped. Pages
     * come from getPages, so when a context is present the order follows randomization and the
     * trap helper.
     */
    public static List<HtmlFormattable> getAllHtmlFormattable(List<Survey> surveys) {
        List<HtmlFormattable> formattables = new ArrayList<>();
        for (Survey survey : surveys) {
            List<HtmlFormattable> surveyFormattables = survey.getAllHtmlFormattable();
            if (!Collectionz.isEmpty(surveyFormattables)) {
                formattables.addAll(HtmlAware.makeAware(survey, surveyFormattables));
            }
            List<Page> pages = survey.getPages();
            for (Page page : pages) {
                List<HtmlFormattable> pageFormattables = page.getAllHtmlFormattable();
                if (!Collectionz.isEmpty(pageFormattables)) {
                    formattables.addAll(HtmlAware.makeAware(page, pageFormattables));
                }
                List<Question> questions = page.getQuestions();
                for (Question question : questions) {
                    List<HtmlFormattable> questionFormattables = HtmlFormattable.getAll(question);
                    if (!Collectionz.isEmpty(questionFormattables)) {
                        formattables.addAll(HtmlAware.makeAware(question, questionFormattables));
                    }
                }
            }
        }
        return formattables;
    }

}
