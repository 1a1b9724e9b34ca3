/*
 * Maps each survey question type string to the factories and layouts that handle that type. Each
 * enum constant bundles factories for the question, answer, logic, response builders, snapshot and
 * CSV builder, plus its layout ids, and its constructor registers the constant in
 * _QuestionConfig.map under its type string. Callers look a type up with get(String) and then call
 * the make/get methods, which return null for any piece the constant was built without. The label
 * types have no answer, logic, response or CSV pieces, and MaxDiff has no logic pieces.
 * isMatrixAccordionLayoutPreferred decides whether a matrix question should use its accordion
 * panel.
 */
package com.calrelor.coreext.data.question;

import com.calrelor.coreext.R;
import com.calrelor.coreext.data.Configs;
import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.BestWorstAnswer;
import com.calrelor.coreext.data.answer.ChoiceAnswer;
import com.calrelor.coreext.data.answer.CommentBoxAnswer;
import com.calrelor.coreext.data.answer.DateTimeAnswer;
import com.calrelor.coreext.data.answer.DemographicAnswer;
import com.calrelor.coreext.data.answer.DropdownAnswer;
import com.calrelor.coreext.data.answer.MaxDiffAnswer;
import com.calrelor.coreext.data.answer.MenuMatrixAnswer;
import com.calrelor.coreext.data.answer.MultiChoicesAnswer;
import com.calrelor.coreext.data.answer.MultiChoicesMatrixAnswer;
import com.calrelor.coreext.data.answer.MultiTextsAnswer;
import com.calrelor.coreext.data.answer.NPSAnswer;
import com.calrelor.coreext.data.answer.RankingAnswer;
import com.calrelor.coreext.data.answer.RatingAnswer;
import com.calrelor.coreext.data.answer.SingleChoiceMatrixAnswer;
import com.calrelor.coreext.data.answer.SliderAnswer;
import com.calrelor.coreext.data.answer.TextAnswer;
import com.calrelor.coreext.data.answer.csv.BestWorstCsvBuilder;
import com.calrelor.coreext.data.answer.csv.CsvBuilder;
import com.calrelor.coreext.data.answer.csv.DateTimeCsvBuilder;
import com.calrelor.coreext.data.answer.csv.DemographicCsvBuilder;
import com.calrelor.coreext.data.answer.csv.MaxDiffCsvBuilder;
import com.calrelor.coreext.data.answer.csv.MenuMatrixCsvBuilder;
import com.calrelor.coreext.data.answer.csv.MultiChoicesCsvBuilder;
import com.calrelor.coreext.data.answer.csv.MultiChoicesMatrixCsvBuilder;
import com.calrelor.coreext.data.answer.csv.MultiTextsCsvBuilder;
import com.calrelor.coreext.data.answer.csv.NPSCsvBuilder;
import com.calrelor.coreext.data.answer.csv.RankingCsvBuilder;
import com.calrelor.coreext.data.answer.csv.RatingCsvBuilder;
import com.calrelor.coreext.data.answer.csv.SingleChoiceCsvBuilder;
import com.calrelor.coreext.data.answer.csv.SingleChoiceMatrixCsvBuilder;
import com.calrelor.coreext.data.answer.csv.SingleTextCsvBuilder;
import com.calrelor.coreext.data.answer.csv.SliderCsvBuilder;
import com.calrelor.coreext.data.answer.response.BestWorstResponseBuilder;
import com.calrelor.coreext.data.answer.response.DateTimeResponseBuilder;
import com.calrelor.coreext.data.answer.response.DemographicResponseBuilder;
import com.calrelor.coreext.data.answer.response.MaxDiffResponseBuilder;
import com.calrelor.coreext.data.answer.response.MenuMatrixResponseBuilder;
import com.calrelor.coreext.data.answer.response.MultiChoicesMatrixResponseBuilder;
import com.calrelor.coreext.data.answer.response.MultiChoicesResponseBuilder;
import com.calrelor.coreext.data.answer.response.MultiTextsResponseBuilder;
import com.calrelor.coreext.data.answer.response.NPSResponseBuilder;
import com.calrelor.coreext.data.answer.response.RankingResponseBuilder;
import com.calrelor.coreext.data.answer.response.RatingResponseBuilder;
import com.calrelor.coreext.data.answer.response.ResponseBuilder;
import com.calrelor.coreext.data.answer.response.SingleChoiceMatrixResponseBuilder;
import com.calrelor.coreext.data.answer.response.SingleChoiceResponseBuilder;
import com.calrelor.coreext.data.answer.response.SingleTextResponseBuilder;
import com.calrelor.coreext.data.answer.response.SliderResponseBuilder;
import com.calrelor.coreext.data.answer.snapshot.BestWorstSnapshot;
import com.calrelor.coreext.data.answer.snapshot.ChoiceSnapshot;
import com.calrelor.coreext.data.answer.snapshot.MaxDiffSnapshot;
import com.calrelor.coreext.data.answer.snapshot.MenuMatrixSnapshot;
import com.calrelor.coreext.data.answer.snapshot.MultiChoicesMatrixSnapshot;
import com.calrelor.coreext.data.answer.snapshot.MultiChoicesSnapshot;
import com.calrelor.coreext.data.answer.snapshot.NPSSnapshot;
import com.calrelor.coreext.data.answer.snapshot.RatingSnapshot;
import com.calrelor.coreext.data.answer.snapshot.SingleChoiceMatrixSnapshot;
import com.calrelor.coreext.data.answer.snapshot.Snapshot;
import com.calrelor.coreext.data.answer.snapshot.TextSnapshot;
import com.calrelor.coreext.data.logic.BestWorstLogicQuestionBuilder;
import com.calrelor.coreext.data.logic.BestWorstQuestionLogic;
import com.calrelor.coreext.data.logic.CommentBoxQuestionLogic;
import com.calrelor.coreext.data.logic.DateTimeLogicQuestionBuilder;
import com.calrelor.coreext.data.logic.DateTimeQuestionLogic;
import com.calrelor.coreext.data.logic.DemographicLogicQuestionBuilder;
import com.calrelor.coreext.data.logic.DemographicQuestionLogic;
import com.calrelor.coreext.data.logic.DropdownQuestionLogic;
import com.calrelor.coreext.data.logic.LogicQuestionBuilder;
import com.calrelor.coreext.data.logic.MenuMatrixLogicQuestionBuilder;
import com.calrelor.coreext.data.logic.MenuMatrixQuestionLogic;
import com.calrelor.coreext.data.logic.MultiChoicesMatrixLogicQuestionBuilder;
import com.calrelor.coreext.data.logic.MultiChoicesMatrixQuestionLogic;
import com.calrelor.coreext.data.logic.MultiChoicesQuestionLogic;
import com.calrelor.coreext.data.logic.MultiTextsLogicQuestionBuilder;
import com.calrelor.coreext.data.logic.MultiTextsQuestionLogic;
import com.calrelor.coreext.data.logic.NPSLogicQuestionBuilder;
import com.calrelor.coreext.data.logic.NPSQuestionLogic;
import com.calrelor.coreext.data.logic.QuestionLogic;
import com.calrelor.coreext.data.logic.RankingLogicQuestionBuilder;
import com.calrelor.coreext.data.logic.RankingQuestionLogic;
import com.calrelor.coreext.data.logic.RatingLogicQuestionBuilder;
import com.calrelor.coreext.data.logic.RatingQuestionLogic;
import com.calrelor.coreext.data.logic.SingleChoiceLogicQuestionBuilder;
import com.calrelor.coreext.data.logic.SingleChoiceMatrixLogicQuestionBuilder;
import com.calrelor.coreext.data.logic.SingleChoiceMatrixQuestionLogic;
import com.calrelor.coreext.data.logic.SingleChoiceQuestionLogic;
import com.calrelor.coreext.data.logic.SingleTextQuestionLogic;
import com.calrelor.coreext.data.logic.SliderQuestionLogic;
import com.calrelor.nre.data.field.HtmlAware;

import timber.log.Timber;

public enum QuestionConfig {
    /**
     * The logic question builder here is SingleChoiceLogicQuestionBuilder, shared with
     * SingleChoice and Dropdown rather than a multi-choice builder. The same response builder
     * constructor is passed twice, so makeResponseBuilder and makeLogicResponseBuilder each return
     * a fresh instance of the same class.
     */
    MultiChoices("Multi-Choices-Question",
            new QuestionMakers(MultiChoicesQuestion::new, () -> MultiChoicesQuestion.class, MultiChoicesAnswer::new, () -> MultiChoicesAnswer.class),
            new LogicMakers(MultiChoicesQuestionLogic::new, () -> MultiChoicesQuestionLogic.class, SingleChoiceLogicQuestionBuilder::new),
            new ResponseMakers(MultiChoicesResponseBuilder::new, MultiChoicesResponseBuilder::new),
            new SnapshotMakers(MultiChoicesSnapshot::new, () -> MultiChoicesSnapshot.class),
            MultiChoicesCsvBuilder::new,
            new LayoutIds(R.layout.nre_multi_choices_panel, 0)
    ),

    /**
     * MultiTexts records its snapshot as Snapshot.NumberOnly, the generic snapshot also used by
     * Slider, Demographic, Ranking, DateTime and both label types.
     */
    MultiTexts("Multi-Texts-Question",
            new QuestionMakers(MultiTextsQuestion::new, () -> MultiTextsQuestion.class, MultiTextsAnswer::new, () -> MultiTextsAnswer.class),
            new LogicMakers(MultiTextsQuestionLogic::new, () -> MultiTextsQuestionLogic.class, MultiTextsLogicQuestionBuilder::new),
            new ResponseMakers(MultiTextsResponseBuilder::new, MultiTextsResponseBuilder::new),
            new SnapshotMakers(Snapshot.NumberOnly::new, () -> Snapshot.NumberOnly.class),
            MultiTextsCsvBuilder::new,
            new LayoutIds(R.layout.nre_multiple_text_panel)
    ),

    /**
     * SingleChoice's response, snapshot, CSV and logic question builders are reused unchanged by
     * Dropdown.
     */
    SingleChoice("Single-Choice-Question",
            new QuestionMakers(SingleChoiceQuestion::new, () -> SingleChoiceQuestion.class, ChoiceAnswer::new, () -> ChoiceAnswer.class),
            new LogicMakers(SingleChoiceQuestionLogic::new, () -> SingleChoiceQuestionLogic.class, SingleChoiceLogicQuestionBuilder::new),
            new ResponseMakers(SingleChoiceResponseBuilder::new, SingleChoiceResponseBuilder::new),
            new SnapshotMakers(ChoiceSnapshot::new, () -> ChoiceSnapshot.class),
            SingleChoiceCsvBuilder::new,
            new LayoutIds(R.layout.nre_single_choice_panel, 0)
    ),

    /**
     * SingleText uses the base LogicQuestionBuilder, as do Slider and CommentBox, instead of a
     * type-specific subclass.
     */
    SingleText("Single-Text-Question",
            new QuestionMakers(SingleTextQuestion::new, () -> SingleTextQuestion.class, TextAnswer::new, () -> TextAnswer.class),
            new LogicMakers(SingleTextQuestionLogic::new, () -> SingleTextQuestionLogic.class, LogicQuestionBuilder::new),
            new ResponseMakers(SingleTextResponseBuilder::new, SingleTextResponseBuilder::new),
            new SnapshotMakers(TextSnapshot::new, () -> TextSnapshot.class),
            SingleTextCsvBuilder::new,
            new LayoutIds(R.layout.nre_input_text_panel)
    ),

    /**
     * Only the question, answer and logic classes are Dropdown-specific. Responses, snapshots, CSV
     * rows and logic question building all go through the SingleChoice builders, so changing those
     * builders affects both types.
     */
    Dropdown("Dropdown-Question",
            new QuestionMakers(DropdownQuestion::new, () -> DropdownQuestion.class, DropdownAnswer::new, () -> DropdownAnswer.class),
            new LogicMakers(DropdownQuestionLogic::new, () -> DropdownQuestionLogic.class, SingleChoiceLogicQuestionBuilder::new),
            new ResponseMakers(SingleChoiceResponseBuilder::new, SingleChoiceResponseBuilder::new),
            new SnapshotMakers(ChoiceSnapshot::new, () -> ChoiceSnapshot.class),
            SingleChoiceCsvBuilder::new,
            new LayoutIds(R.layout.nre_dropdown_panel, 0)
    ),

    /**
     * Slider gets its own response and CSV builders but only the generic NumberOnly snapshot.
     */
    Slider("Slider-Question",
            new QuestionMakers(SliderQuestion::new, () -> SliderQuestion.class, SliderAnswer::new, () -> SliderAnswer.class),
            new LogicMakers(SliderQuestionLogic::new, () -> SliderQuestionLogic.class, LogicQuestionBuilder::new),
            new ResponseMakers(SliderResponseBuilder::new, SliderResponseBuilder::new),
            new SnapshotMakers(Snapshot.NumberOnly::new, () -> Snapshot.NumberOnly.class),
            SliderCsvBuilder::new,
            new LayoutIds(R.layout.nre_slider_panel)
    ),

    /**
     * This constant and MultiChoicesMatrix are the two that use MatrixLayoutId. It holds both a
     * regular panel layout and an accordion panel layout, and its getWidget chooses between them.
     */
    SingleChoiceMatrix("Single-Choice-Matrix-Question",
            new QuestionMakers(SingleChoiceMatrixQuestion::new, () -> SingleChoiceMatrixQuestion.class, SingleChoiceMatrixAnswer::new, () -> SingleChoiceMatrixAnswer.class),
            new LogicMakers(SingleChoiceMatrixQuestionLogic::new, () -> SingleChoiceMatrixQuestionLogic.class, SingleChoiceMatrixLogicQuestionBuilder::new),
            new ResponseMakers(SingleChoiceMatrixResponseBuilder::new, SingleChoiceMatrixResponseBuilder::new),
            new SnapshotMakers(SingleChoiceMatrixSnapshot::new, () -> SingleChoiceMatrixSnapshot.class),
            SingleChoiceMatrixCsvBuilder::new,
            new MatrixLayoutId(R.layout.nre_single_choice_matrix_panel, R.layout.nre_single_choice_matrix_accordion_panel)
    ),

    /**
     * Wired the same way as SingleChoiceMatrix, with a regular and an accordion panel passed to
     * MatrixLayoutId.
     */
    MultiChoicesMatrix("Multi-Choices-Matrix-Question",
            new QuestionMakers(MultiChoicesMatrixQuestion::new, () -> MultiChoicesMatrixQuestion.class, MultiChoicesMatrixAnswer::new, () -> MultiChoicesMatrixAnswer.class),
            new LogicMakers(MultiChoicesMatrixQuestionLogic::new, () -> MultiChoicesMatrixQuestionLogic.class, MultiChoicesMatrixLogicQuestionBuilder::new),
            new ResponseMakers(MultiChoicesMatrixResponseBuilder::new, MultiChoicesMatrixResponseBuilder::new),
            new SnapshotMakers(MultiChoicesMatrixSnapshot::new, () -> MultiChoicesMatrixSnapshot.class),
            MultiChoicesMatrixCsvBuilder::new,
            new MatrixLayoutId(R.layout.nre_multi_choices_matrix_panel, R.layout.nre_multi_choices_matrix_accordion_panel)
    ),

    /**
     * NPS has a dedicated class in every slot, including its own snapshot.
     */
    NPS("NPS-Question",
            new QuestionMakers(NPSQuestion::new, () -> NPSQuestion.class, NPSAnswer::new, () -> NPSAnswer.class),
            new LogicMakers(NPSQuestionLogic::new, () -> NPSQuestionLogic.class, NPSLogicQuestionBuilder::new),
            new ResponseMakers(NPSResponseBuilder::new, NPSResponseBuilder::new),
            new SnapshotMakers(NPSSnapshot::new, () -> NPSSnapshot.class),
            NPSCsvBuilder::new,
            new LayoutIds(R.layout.nre_nps_panel)
    ),

    /**
     * CommentBox keeps its own question, answer and logic classes. It borrows SingleText's
     * response, snapshot and CSV builders and the same input text panel layout.
     */
    CommentBox("Comment-Box-Question",
            new QuestionMakers(CommentBoxQuestion::new, () -> CommentBoxQuestion.class, CommentBoxAnswer::new, () -> CommentBoxAnswer.class),
            new LogicMakers(CommentBoxQuestionLogic::new, () -> CommentBoxQuestionLogic.class, LogicQuestionBuilder::new),
            new ResponseMakers(SingleTextResponseBuilder::new, SingleTextResponseBuilder::new),
            new SnapshotMakers(TextSnapshot::new, () -> TextSnapshot.class),
            SingleTextCsvBuilder::new,
            new LayoutIds(R.layout.nre_input_text_panel)
    ),

    /**
     * This goes through the four-argument constructor, so the logic, response and CSV pieces are
     * null. The null answer maker and class make makeAnswer and getAnswerClazz return null, so
     * callers must expect no answer for this type.
     */
    TextLabel("Text-Label-Question",
            new QuestionMakers(TextLabelQuestion::new, () -> TextLabelQuestion.class, null, null),
            new SnapshotMakers(Snapshot.NumberOnly::new, () -> Snapshot.NumberOnly.class),
            R.layout.nre_display_text_panel
    ),

    /**
     * Display-only like TextLabel: there is only a question and a snapshot, and the single int is
     * wrapped in a LayoutIds.
     */
    ImageLabel("Image-Label-Question",
            new QuestionMakers(ImageLabelQuestion::new, () -> ImageLabelQuestion.class, null, null),
            new SnapshotMakers(Snapshot.NumberOnly::new, () -> Snapshot.NumberOnly.class),
            R.layout.nre_display_image_panel
    ),

    Rating("Rating-Question",
            new QuestionMakers(RatingQuestion::new, () -> RatingQuestion.class, RatingAnswer::new, () -> RatingAnswer.class),
            new LogicMakers(RatingQuestionLogic::new, () -> RatingQuestionLogic.class, RatingLogicQuestionBuilder::new),
            new ResponseMakers(RatingResponseBuilder::new, RatingResponseBuilder::new),
            new SnapshotMakers(RatingSnapshot::new, () -> RatingSnapshot.class),
            RatingCsvBuilder::new,
            new LayoutIds(R.layout.nre_rating_panel)
    ),

    /**
     * Demographic pairs type-specific logic and response builders with the generic NumberOnly
     * snapshot.
     */
    Demographic("Demographic-Question",
            new QuestionMakers(DemographicQuestion::new, () -> DemographicQuestion.class, DemographicAnswer::new, () -> DemographicAnswer.class),
            new LogicMakers(DemographicQuestionLogic::new, () -> DemographicQuestionLogic.class, DemographicLogicQuestionBuilder::new),
            new ResponseMakers(DemographicResponseBuilder::new, DemographicResponseBuilder::new),
            new SnapshotMakers(Snapshot.NumberOnly::new, () -> Snapshot.NumberOnly.class),
            DemographicCsvBuilder::new,
            new LayoutIds(R.layout.nre_demographic_panel)
    ),

    /**
     * Although a matrix, MenuMatrix uses plain LayoutIds with one panel, so it never gets an
     * accordion variant. isMatrixAccordionLayoutPreferred also rejects MenuMatrixQuestion with an
     * exception.
     */
    MenuMatrix("Menu-Matrix-Question",
            new QuestionMakers(MenuMatrixQuestion::new, () -> MenuMatrixQuestion.class, MenuMatrixAnswer::new, () -> MenuMatrixAnswer.class),
            new LogicMakers(MenuMatrixQuestionLogic::new, () -> MenuMatrixQuestionLogic.class, MenuMatrixLogicQuestionBuilder::new),
            new ResponseMakers(MenuMatrixResponseBuilder::new, MenuMatrixResponseBuilder::new),
            new SnapshotMakers(MenuMatrixSnapshot::new, () -> MenuMatrixSnapshot.class),
            MenuMatrixCsvBuilder::new,
            new LayoutIds(R.layout.nre_menu_matrix_panel)
    ),

    Ranking("Ranking-Question",
            new QuestionMakers(RankingQuestion::new, () -> RankingQuestion.class, RankingAnswer::new, () -> RankingAnswer.class),
            new LogicMakers(RankingQuestionLogic::new, () -> RankingQuestionLogic.class, RankingLogicQuestionBuilder::new),
            new ResponseMakers(RankingResponseBuilder::new, RankingResponseBuilder::new),
            new SnapshotMakers(Snapshot.NumberOnly::new, () -> Snapshot.NumberOnly.class),
            RankingCsvBuilder::new,
            new LayoutIds(R.layout.nre_ranking_panel)
    ),

    /**
     * Old_Ranking repeats Ranking's wiring exactly but registers under the type string "Ranking".
     * A lookup of either "Ranking" or "Ranking-Question" therefore yields the same classes, and
     * each constant's factories receive its own type string.
     */
    Old_Ranking("Ranking",
            new QuestionMakers(RankingQuestion::new, () -> RankingQuestion.class, RankingAnswer::new, () -> RankingAnswer.class),
            new LogicMakers(RankingQuestionLogic::new, () -> RankingQuestionLogic.class, RankingLogicQuestionBuilder::new),
            new ResponseMakers(RankingResponseBuilder::new, RankingResponseBuilder::new),
            new SnapshotMakers(Snapshot.NumberOnly::new, () -> Snapshot.NumberOnly.class),
            RankingCsvBuilder::new,
            new LayoutIds(R.layout.nre_ranking_panel)
    ),

    DateTime("Date-Time-Question",
            new QuestionMakers(DateTimeQuestion::new, () -> DateTimeQuestion.class, DateTimeAnswer::new, () -> DateTimeAnswer.class),
            new LogicMakers(DateTimeQuestionLogic::new, () -> DateTimeQuestionLogic.class, DateTimeLogicQuestionBuilder::new),
            new ResponseMakers(DateTimeResponseBuilder::new, DateTimeResponseBuilder::new),
            new SnapshotMakers(Snapshot.NumberOnly::new, () -> Snapshot.NumberOnly.class),
            DateTimeCsvBuilder::new,
            new LayoutIds(R.layout.nre_datetime_panel)
    ),

    BestWorst("Best-Worst-Question",
            new QuestionMakers(BestWorstQuestion::new, () -> BestWorstQuestion.class, BestWorstAnswer::new, () -> BestWorstAnswer.class),
            new LogicMakers(BestWorstQuestionLogic::new, () -> BestWorstQuestionLogic.class, BestWorstLogicQuestionBuilder::new),
            new ResponseMakers(BestWorstResponseBuilder::new, BestWorstResponseBuilder::new),
            new SnapshotMakers(BestWorstSnapshot::new, () -> BestWorstSnapshot.class),
            BestWorstCsvBuilder::new,
            new LayoutIds(R.layout.nre_best_worst_panel)
    ),

    /**
     * Passing null for LogicMakers leaves logicMaker, logicClazz and logicQuestionMaker null.
     * makeQuestionLogic, getLogicClazz and makeLogicQuestionBuilder therefore return null for
     * MaxDiff.
     */
    MaxDiff("Max-Diff-Question",
            new QuestionMakers(MaxDiffQuestion::new, () -> MaxDiffQuestion.class, MaxDiffAnswer::new, () -> MaxDiffAnswer.class),
            null,
            new ResponseMakers(MaxDiffResponseBuilder::new, MaxDiffResponseBuilder::new),
            new SnapshotMakers(MaxDiffSnapshot::new, () -> MaxDiffSnapshot.class),
            MaxDiffCsvBuilder::new,
            new LayoutIds(R.layout.nre_max_diff_panel)
    ),
    /**
     * The lone semicolon ends the constant list so that the fields and methods below can follow.
     */
    ;

    /**
     * This is the registry key in _QuestionConfig.map, and it is also the argument every TypeMaker
     * receives when building an instance.
     */
    public final String type;

    /**
     * Every constant supplies these two. makeQuestion and getQuestionClazz call them without a
     * null check.
     */
    final Configs.TypeMaker<Question> maker;
    final Configs.Clazz<Question> clazz;

    /**
     * Null only for TextLabel and ImageLabel, which pass null answer entries in their
     * QuestionMakers.
     */
    final Configs.TypeMaker<Answer> answerMaker;
    final Configs.Clazz<Answer> answerClazz;

    /**
     * These three come from the same LogicMakers and are either all set or all null.
     */
    final Configs.TypeMaker<QuestionLogic> logicMaker;
    final Configs.Clazz<QuestionLogic> logicClazz;

    final Configs.Maker<LogicQuestionBuilder> logicQuestionMaker;

    /**
     * responseMaker backs makeResponseBuilder and logicResponseMaker backs
     * makeLogicResponseBuilder. In every constant shown, both refer to the same builder
     * constructor.
     */
    final Configs.Maker<ResponseBuilder> responseMaker;
    final Configs.Maker<ResponseBuilder> logicResponseMaker;

    /**
     * Every constant passes a SnapshotMakers, but the constructor still guards against null so
     * that makeSnapshot can return null.
     */
    final Configs.TypeMaker<Snapshot> snapshotMaker;
    final Configs.Clazz<Snapshot> snapshotClazz;

    final Configs.Maker<CsvBuilder> csvMaker;
    /**
     * This field is never null: the four-argument constructor wraps its int, and the others pass a
     * LayoutIds or MatrixLayoutId directly.
     */
    final LayoutIds layoutIds;

    /**
     * Convenience constructor for display-only types. It delegates with null logic, response and
     * CSV pieces and wraps the single layout id in a LayoutIds.
     */
    QuestionConfig(String type, QuestionMakers qSet, SnapshotMakers sSet, int widgetLayoutId) {
        this(type, qSet, null, null, sSet, null, new LayoutIds(widgetLayoutId));
    }

    /**
     * Unpacks the grouped maker sets into flat fields. lSet and rSet may be null, and then the
     * matching fields stay null.
     */
    QuestionConfig(String type, QuestionMakers qSet, LogicMakers lSet, ResponseMakers rSet, SnapshotMakers sSet, Configs.Maker<CsvBuilder> csvMaker, LayoutIds layoutIds) {
        this.type = type;

        this.maker = qSet.maker;
        this.clazz = qSet.clazz;

        this.answerMaker = qSet.answerMaker;
        this.answerClazz = qSet.answerClazz;

        this.logicMaker = (null != lSet ? lSet.maker : null);
        this.logicClazz = (null != lSet ? lSet.clazz : null);
        this.logicQuestionMaker = (null != lSet ? lSet.questionMaker : null);

        this.responseMaker = (null != rSet ? rSet.maker : null);
        this.logicResponseMaker = (null != rSet ? rSet.logicMaker : null);

        this.snapshotMaker = (null != sSet ? sSet.maker : null);
        this.snapshotClazz = (null != sSet ? sSet.clazz : null);

        this.csvMaker = csvMaker;

        this.layoutIds = layoutIds;

        // The registry sits in a separate class because an enum constructor may not touch the
        // enum's own non-constant static fields. Calling the static get initializes this enum
        // first, so every constant has been registered before the lookup runs.
        _QuestionConfig.map.put(type, this);
    }

    /**
     * The factory receives this constant's type string, so Ranking and Old_Ranking build the same
     * class from different type strings.
     */
    public Question makeQuestion() {
        return maker.make(type);
    }

    public Class<? extends Question> getQuestionClazz() {
        return clazz.get();
    }

    /**
     * Returns null for the label types instead of throwing; the same null-or-make pattern is used
     * by every factory method below.
     */
    public Answer makeAnswer() {
        return null == answerMaker ? null : answerMaker.make(type);
    }

    public Class<? extends Answer> getAnswerClazz() {
        return null == answerClazz ? null : answerClazz.get();
    }

    public QuestionLogic makeQuestionLogic() {
        return null == logicMaker ? null : logicMaker.make(type);
    }

    public Class<? extends QuestionLogic> getLogicClazz() {
        return null == logicClazz ? null : logicClazz.get();
    }

    /**
     * Each call builds a new builder, so callers can keep per-use state in it without sharing it
     * across questions.
     */
    public ResponseBuilder makeResponseBuilder() {
        return null == responseMaker ? null : responseMaker.make();
    }

    public ResponseBuilder makeLogicResponseBuilder() {
        return null == logicResponseMaker ? null : logicResponseMaker.make();
    }

    public LogicQuestionBuilder makeLogicQuestionBuilder() {
        return null == logicQuestionMaker ? null : logicQuestionMaker.make();
    }

    public CsvBuilder makeCsvBuilder() {
        return null == csvMaker ? null : csvMaker.make();
    }

    /**
     * Delegates to the constant's LayoutIds. For the two matrix constants this is a
     * MatrixLayoutId, whose getWidget can depend on the given question.
     */
    public int getWidgetLayoutId(Question question) {
        return layoutIds.getWidget(question);
    }

    public Snapshot makeSnapshot() {
        return null == snapshotMaker ? null : snapshotMaker.make(type);
    }

    public Class<? extends Snapshot> getSnapshotClazz() {
        return null == snapshotClazz ? null : snapshotClazz.get();
    }

    /**
     * Returns null for an unregistered type after logging an error, so callers must check the
     * result before using it.
     */
    public static QuestionConfig get(String type) {
        QuestionConfig set = _QuestionConfig.map.get(type);

        if (null == set) {
            Timber.e("unsupported question type: " + type);
        }

        return set;
    }

    // Only matrix questions are accepted; forced-ranking or single-row single choice matrices never use the accordion.
    public static boolean isMatrixAccordionLayoutPreferred(Question question) {
        // A null question fails both instanceof checks and therefore gets the
        // IllegalArgumentException below.
        boolean isSingleChoiceMatrixQuestion = question instanceof SingleChoiceMatrixQuestion;

        // Any other question type, MenuMatrixQuestion included, throws instead of returning false.
        if (!isSingleChoiceMatrixQuestion && !(question instanceof MultiChoicesMatrixQuestion)) throw new IllegalArgumentException("Question is of unexpected type");

        // Because && binds tighter than ||, this reads as (not single-choice, or not forced and
        // row count not 1) and no HTML tag in HtmlAware.Section.Other. A
        // MultiChoicesMatrixQuestion passes the first part automatically, so only the tag check
        // decides for it. A single-choice matrix with three rows, no forced ranking and no tags
        // returns true. The same question with one row returns false.
        return (!isSingleChoiceMatrixQuestion || !((SingleChoiceMatrixQuestion) question).isRankingForced() && ((SingleChoiceMatrixQuestion) question).getRowChoices().size() != 1)
                && !HtmlAware.containsAnyTag(question, HtmlAware.Section.Other);
    }
}
