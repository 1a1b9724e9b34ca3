/*
 * Applies a question's survey logic and reports each outcome to the context's
 * SurveyActionController. Basic skip options act when the respondent's own answer matches them.
 * Advanced rules either invalidate the current question or decide whether a target question is
 * hidden, shown or has answer rows hidden. Subclasses supply an OptionMatcher that turns the
 * answer into option-id tests. Advanced rules run asynchronously: an EvaluateOperation copies the
 * rules into a queue and posts one rule at a time to an Android Handler, and each evaluator
 * callback ends in checkResult, which stops, posts the next rule or calls onDoneEvaluate. Hidden
 * answer rows persist between runs as a SurveyResponse tag keyed by hideAnswerRowsBagTag.
 */
package com.calrelor.coreext.data.logic;

import android.os.Handler;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.coreext.data.logic.AdvancedLogic.VisibilityAction;
import com.calrelor.coreext.data.model.SmLogic;
import com.calrelor.coreext.data.question.FunnelChoicesCounter;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.coreext.di.CoreExtInjector;
import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.data.logic.FieldLogic;
import com.calrelor.nre.data.logic.FieldLogicContext;
import com.calrelor.nre.ui.navigator.DocumentIndexer;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.Strings;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * This class represents the logic part of specific question type within the survey, such as skip logic
 * and advanced logic rules.
 */
public abstract class QuestionLogic implements FieldLogic {
    /**
     * Skip options built by initLogic and checked in list order by applyCurrentBasic; null until
     * initLogic gets a non-null list.
     */
    private List<LogicOption.Question> basicOptionList;
    /**
     * Advanced rules as passed to initAdvancedLogic, held in reversed order; null or empty makes
     * applyCurrentAdvanced report noAction and leaves applyTarget with funnel handling only.
     */
    private List<AdvancedLogic.Rule> advancedLogicRules;

    /**
     * Answer rows hidden by advanced logic conditions. If the set of hidden rows
     * changes, an update is forced so that clients re-fetch the question.
     */
    public final class HideAnswerRows {
        public final Set<String> ids;
        /**
         * Creation time in milliseconds; equals and hashCode use only this value and ignore ids,
         * so a newly stored tag normally compares unequal to the one it replaces.
         */
        final long timestamp;

        HideAnswerRows(Set<String> ids) {
            this.ids = ids;
            this.timestamp = System.currentTimeMillis();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            HideAnswerRows that = (HideAnswerRows) o;
            return timestamp == that.timestamp;
        }

        @Override
        public int hashCode() {
            return Objects.hash(timestamp);
        }
    }

    /**
     * Injected through CoreExtInjector on first use in applyCurrentAdvanced or applyTarget when
     * still null; being transient, Gson skips it, so deserialized logic objects start without it.
     */
    @Inject
    transient Lazy<AdvancedLogicEvaluator> evaluator;
    /**
     * Question type key; QuestionLogicTypeAdapter uses it to look up the concrete logic class in
     * QuestionConfig.
     */
    String type;

    protected QuestionLogic(String type) {
        this.type = type;
    }

    @Override
    public String getType() {
        return type;
    }

    /**
     * Key of the SurveyResponse tag holding a question's HideAnswerRows; for question "q1" it is
     * "hideAnswerRows_q1".
     */
    public static String hideAnswerRowsBagTag(String questionId) {
        return "hideAnswerRows_" + questionId;
    }

    /**
     * Replaces the skip options with one LogicOption.Question per SmLogic, kept in input order; a
     * null list leaves the current options unchanged. Returns this for chaining.
     */
    public QuestionLogic initLogic(List<SmLogic> logics) {
        if (logics != null) {
            basicOptionList = new ArrayList<>();
            for (SmLogic logic : logics) {
                LogicOption.Question q = new LogicOption.Question();
                q.init(logic);
                basicOptionList.add(q);
            }
        }
        return this;
    }

    /**
     * Keeps the given list itself and reverses it in place, so the caller's list changes too and a
     * second call with the same list flips it back; the evaluation queues later copy this reversed
     * order. A null list leaves the rules unchanged.
     */
    public QuestionLogic initAdvancedLogic(List<AdvancedLogic.Rule> rules) {
        if (rules != null) {
            this.advancedLogicRules = rules;
            Collections.reverse(rules);
        }
        return this;
    }

    @Override
    public final void applyCurrentAdvanced(FieldLogicContext fieldLogicContext, FieldInput fieldInput) {
        QuestionLogicContext context = new QuestionLogicContext(fieldLogicContext);
        Answer answer = (Answer) fieldInput;
        // Only starts evaluation: the controller later gets invalidateQuestion from the first rule
        // whose condition is true, or noAction once every rule has failed, after this method has
        // returned.
        if (!Collectionz.isEmpty(advancedLogicRules)) {
            if (evaluator == null) {
                CoreExtInjector.Instance.getCoreExtComponent().inject(this);
            }
            Field field = fieldLogicContext.getField();
            Timber.d("applyCurrentAdvanced - id: " + field.getId() + ", title: " + field.getTitle());
            CurrentAdvancedEvaluateOperation evaluateOp = new CurrentAdvancedEvaluateOperation(context, answer);
            // prepareEvaluateOperation must run before dispatchNextRule; neither operation here
            // overrides its no-op.
            evaluateOp.prepareEvaluateOperation();
            evaluateOp.dispatchNextRule();
        } else {
            context.getSurveyActionController().noAction();
        }
    }

    @Override
    public final void applyCurrentBasic(FieldLogicContext fieldLogicContext, FieldInput fieldInput) {
        QuestionLogicContext context = new QuestionLogicContext(fieldLogicContext);
        Answer answer = (Answer) fieldInput;
        SurveyActionController actionController = context.getSurveyActionController();
        // A null matcher, the default from this class, leaves nothing to match, and the method
        // reports noAction.
        OptionMatcher optionMatcher = getOptionMatcher(context, answer);

        if (optionMatcher != null && basicOptionList != null) {
            Field field = fieldLogicContext.getField();
            Timber.d("QuestionLogic.applyCurrentBasic - id: " + field.getId() + ", title: " + field.getTitle());
            // The first active option that matches the answer, has a skip type in SKIP_TYPE and
            // has a usable destination decides the action; later options are not checked.
            for (LogicOption.Question logicOption : basicOptionList) {
                if (logicOption.active) {
                    if (optionMatcher.match(logicOption.sourceAnswerOptionId) &&
                            LogicOption.SKIP_TYPE.contains(logicOption.skipType) &&
                            !Strings.isEmpty(logicOption.destinationType)) {
                        // Destination types other than these three fall out of the switch, and the
                        // loop moves on to the next option.
                        switch (logicOption.destinationType) {
                            case "end_survey":
                                Timber.d("complete (end_survey)");
                                actionController.complete(false);
                                return;
                            case "disqualify_respondent":
                                Timber.d("abort (disqualify_respondent)");
                                actionController.abort(false);
                                return;
                            case "skip_to_page":
                                // A destination question id takes priority over a destination page
                                // id.
                                String qid = logicOption.destinationQuestionId;
                                if (!Strings.isEmpty(qid)) {
                                    Timber.d("skipToQuestion (skip_to_page) - questionId: " +
                                            qid + ", questionInfo: " +
                                            debugQuestionTitle(qid, fieldLogicContext.getDocument(), true));
                                    actionController.skipToQuestion(qid, false);
                                } else {
                                    String pid = logicOption.destinationPageId;
                                    if (!Strings.isEmpty(pid)) {
                                        Timber.d("skipToPage (skip_to_page) - pageId: " +
                                                pid + ", pageInfo: " +
                                                PageLogic.debugPageInfo(pid, fieldLogicContext.getDocument()));
                                        actionController.skipToPage(pid, false);
                                    } else {
                                        // With neither id set, this option is ignored and the
                                        // search continues.
                                        continue;
                                    }
                                }
                                return;
                        }
                    }
                }
            }
            // Reached when no option produced an action.
            actionController.noAction();
        } else {
            actionController.noAction();
        }
    }

    @Override
    public final void applyTarget(FieldLogicContext fieldLogicContext, FieldInput fieldInput) {
        QuestionLogicContext context = new QuestionLogicContext(fieldLogicContext);
        Answer answer = (Answer) fieldInput;
        SurveyActionController actionController = context.getSurveyActionController();

        boolean funnelUpdate = false;
        // Funnel handling runs first: a count of 0 hides the question at once and skips the
        // advanced rules, a count of -1 leaves funnelUpdate false, and any other count makes the
        // final result a forceUpdate.
        if (context.getQuestion().hasFunnel()) {
            int funnelCount = FunnelChoicesCounter.getCount(context.getQuestion());
            if (funnelCount != -1) {
                funnelUpdate = true;
                if (funnelCount == 0) {
                    actionController.hideQuestion(context.getQuestion().getId(), true);
                    return;
                }
            }
        }

        if (!Collectionz.isEmpty(advancedLogicRules)) {
            if (evaluator == null) {
                CoreExtInjector.Instance.getCoreExtComponent().inject(this);
            }
            Question q = context.getQuestion();
            Timber.d("applyTarget - id: " + q.getId() + ", title: " + q.getTitle());
            // Like applyCurrentAdvanced this only starts evaluation; the controller call comes
            // from onDoneEvaluate after every rule has run.
            TargetEvaluateOperation evaluateOp = new TargetEvaluateOperation(context, answer, funnelUpdate);
            evaluateOp.prepareEvaluateOperation();
            evaluateOp.dispatchNextRule();
        } else if (funnelUpdate) {
            actionController.forceUpdate();
        } else {
            actionController.noAction();
        }
    }

    // question info representation used in debug logging statements
    static String debugQuestionTitle(String questionId, Document document, Boolean reportPageTitle) {
        return "<unknown>";
    }

    /**
     * evaluate advanced logic rules upon the same question this logic is for.
     */
    class CurrentAdvancedEvaluateOperation extends EvaluateOperation {

        /**
         * Passing true makes the logic input use the page after the question's block.
         */
        CurrentAdvancedEvaluateOperation(QuestionLogicContext context, Answer answer) {
            super(context, answer, true);
        }

        @Override
        Queue<AdvancedLogic.Rule> makeQueue() {
            return new LinkedList<>(advancedLogicRules);
        }

        /**
         * Reached only when no InvalidateAction condition was true.
         */
        @Override
        void onDoneEvaluate() {
            context.getSurveyActionController().noAction();
        }

        @Override
        void evaluateRule(AdvancedLogic.Rule rule) {
            switch (rule.action) {
                case InvalidateAction:
                    // A "true" result stops the queue and invalidates the question with the rule's
                    // message; any other result, null included, moves on to the next rule.
                    evaluator.get().evaluate(rule.condition, getInput(), result -> {
                        checkResult("true".equals(result), () -> {
                            Question question = context.getQuestion();
                            String id = question.getId();
                            Timber.d("CurrentAdvancedEvaluateOperation - invalidateQuestion (InvalidateAction), id: " + id + ", questionTitle: " +
                                    question.getTitle() + ", rule: " + rule);
                            actionController().invalidateQuestion(id, rule.message, true);
                        });
                    });
                    break;
                // RedirectAction is only logged, then falls through to the default branch and is
                // skipped like any unsupported action.
                case RedirectAction:
                    Timber.d("RedirectAction");
                default:
                    checkResult(false, null);
                    break;
            }
        }
    }

    /**
     * evaluate show, hide and hide answer rows rules targeting this question.
     */
    class TargetEvaluateOperation extends EvaluateOperation {
        /**
         * Union of row ids from every HideAnswerRowsAction rule whose condition was true for this
         * question.
         */
        Set<String> hideAnswerRows = new HashSet<>();
        /**
         * Visibility actions in the order their rules were evaluated.
         */
        List<AdvancedLogic.VisibilityAction> actions = new ArrayList<>();
        /**
         * Set only when some rule targeted this question; stays null otherwise.
         */
        String questionId = null;
        boolean funnelUpdate;

        TargetEvaluateOperation(QuestionLogicContext context, Answer answer, boolean funnelUpdate) {
            super(context, answer, false);
            this.funnelUpdate = funnelUpdate;
        }

        @Override
        Queue<AdvancedLogic.Rule> makeQueue() {
            return new LinkedList<>(advancedLogicRules);
        }

        @Override
        void onDoneEvaluate() {
            // first see if we should update some rows first
            // also if "hidden" rows is the same, we assume nothing is "updated"
            // and plan on hide the question instead.
            boolean rowsUpdated = updateAnswerRows();
            // except if funnel update, where we simply have to force update
            if (rowsUpdated || funnelUpdate) {
                Timber.d("TargetEvaluateOperation.onDoneEvaluate - forceUpdate, questionId: " +
                        questionId + ", rowsUpdated: "+ rowsUpdated + ", funnelUpdate: " + funnelUpdate);
                actionController().forceUpdate();
            } else {
                // Folds the collected actions from last to first, starting from None; since the
                // queue holds the rules reversed, this visits them in the order given to
                // initAdvancedLogic, and replaceBy decides how each overrides the result so far.
                VisibilityAction finalAction = VisibilityAction.None;
                if (!actions.isEmpty()) {
                    // go backward through the collected visibility actions
                    for (int i = actions.size() - 1; i >= 0; i--) {
                        finalAction = finalAction.replaceBy(actions.get(i));
                    }
                }
                if (finalAction.toHide()) {
                    Timber.d("TargetEvaluateOperation.onDoneEvaluate - hideQuestion, finalAction: " + finalAction + ", questionId: " +
                            questionId + ", questionTitle: " + debugQuestionTitle(questionId));
                    actionController().hideQuestion(questionId, true);
                } else {
                    // The None case is not logged; every non-hiding result ends in noAction.
                    if (finalAction != VisibilityAction.None) {
                        Timber.d("TargetEvaluateOperation.onDoneEvaluate - noAction (default to show), finalAction: " + finalAction + ", questionId: " +
                                    questionId + ", questionTitle: " + debugQuestionTitle(questionId));
                    }
                    actionController().noAction();
                }
            }
        }

        /**
         * Compares this run's hidden rows with the set stored in the response tag and stores the
         * new set when they differ. Example: new {a,b} against stored {a,c} has equal size but b
         * is missing, so it returns true; new {} with no stored tag returns false; new {} against
         * stored {a} returns true and stores an empty set.
         */
        private boolean updateAnswerRows() {
            boolean rowsUpdated = false;
            String bagTag = hideAnswerRowsBagTag(context.getQuestion().getId());
            SurveyResponse surveyResponse = context.getSurveyResponse();
            HideAnswerRows currentHideAnswerRows = (HideAnswerRows) surveyResponse.getTag(bagTag);
            int currentRowsSize = currentHideAnswerRows != null ?
                    currentHideAnswerRows.ids.size() : 0;
            if (!hideAnswerRows.isEmpty() || currentRowsSize != 0) {
                // Differing sizes, or exactly one side empty, count as changed without comparing
                // ids; with equal sizes, every new id being present means the sets are equal.
                if (hideAnswerRows.isEmpty() || currentRowsSize == 0 || hideAnswerRows.size() != currentRowsSize) {
                    rowsUpdated = true;
                } else {
                    // same size, we compare rows (ids)
                    for (String id : hideAnswerRows) {
                        if (!currentHideAnswerRows.ids.contains(id)) {
                            rowsUpdated = true;
                            break;
                        }
                    }
                }
            }

            if (rowsUpdated) {
                // update/forceUpdate rows
                surveyResponse.setTag(bagTag, new HideAnswerRows(hideAnswerRows));
            }
            return rowsUpdated;
        }


        @Override
        void evaluateRule(AdvancedLogic.Rule rule) {
            switch (rule.action) {
                case ShowQuestionAction:
                    evaluator.get().evaluate(rule.condition, getInput(), result ->
                            checkShowAction(rule, result));
                    break;
                case HideQuestionAction:
                    evaluator.get().evaluate(rule.condition, getInput(), result ->
                            checkHideAction(rule, result));
                    break;
                case HideAnswerRowsAction:
                    evaluator.get().evaluate(rule.condition, getInput(), result ->
                            checkHideAnswerRowsAction(rule, result));
                    break;
                default:
                    checkResult(false, null);
                    break;
            }
        }

        private void checkShowAction(AdvancedLogic.Rule rule, String conditionResult) {
            // Unlike hide rules, a show rule always records an action: ExplicitShow when the
            // condition is true and ImplicitNoShow otherwise.
            VisibilityAction action = "true".equals(conditionResult) ? VisibilityAction.ExplicitShow : VisibilityAction.ImplicitNoShow;
            String id = context.getQuestion().getId();
            // Rules naming another question are logged and ignored, but the queue still continues.
            if (id.equals(rule.questionId)) {
                actions.add(action);
                questionId = id;
                Timber.d("TargetEvaluateOperation.checkShowAction - action: " + action + ", questionId: " + id +
                        ", questionTitle: " + debugQuestionTitle(id) + ", rule: " + rule);
            } else {
                Timber.e("try to " + action + " unknown question id: " +
                        rule.questionId + ", expected question id: " + id);
            }
            checkResult(false, null);
        }

        private void checkHideAction(AdvancedLogic.Rule rule, String conditionResult) {
            if ("true".equals(conditionResult)) {
                String id = context.getQuestion().getId();
                if (id.equals(rule.questionId)) {
                    actions.add(VisibilityAction.ExplicitHide);
                    questionId = id;
                    Timber.d("TargetEvaluateOperation.checkHideAction - action: " + VisibilityAction.ExplicitHide + ", questionId: " + id +
                            ", questionTitle: " + debugQuestionTitle(id) + ", rule: " + rule);
                } else {
                    Timber.e("try to hide unknown question id: " +
                            rule.questionId + ", expected question id: " + id);
                }
            }
            checkResult(false, null);
        }

        private void checkHideAnswerRowsAction(AdvancedLogic.Rule rule, String conditionResult) {
            if ("true".equals(conditionResult)) {
                String id = context.getQuestion().getId();
                if (id.equals(rule.questionId)) {
                    // A rule with null or empty rowIds is logged and adds nothing.
                    if (rule.rowIds != null && !rule.rowIds.isEmpty()) {
                        questionId = id;
                        hideAnswerRows.addAll(rule.rowIds);
                        Timber.d("TargetEvaluateOperation.checkHideAnswerRowsAction - questionId: " + id +
                                ", questionTitle: " + debugQuestionTitle(id) + ", rule.rowIds: " + rule.rowIds + ", rule: " + rule);
                    } else {
                        Timber.e("try to hide answers for question id: " +
                                rule.questionId + " with empty row ids");
                    }
                } else {
                    Timber.e("try to hide answers for unknown question id: " +
                            rule.questionId + ", expected question id: " + id);
                }
            }
            checkResult(false, null);
        }
    }

    /**
     * One asynchronous pass over the rules; each apply call creates a new instance.
     */
    abstract class EvaluateOperation {
        QuestionLogicContext context;
        Answer answer;
        /**
         * Built on the first getInput call and shared by all rules of this pass.
         */
        AdvancedLogicEvaluator.Input input;
        Handler handler;
        Queue<AdvancedLogic.Rule> queue;
        /**
         * Page index for the evaluator input: for a question in block 3 it is 4 when alreadyOnPage
         * is true, as for current-question rules, and 3 for target rules.
         */
        int toPageIndex;

        EvaluateOperation(QuestionLogicContext context, Answer answer, boolean alreadyOnPage) {
            this.context = context;
            this.answer = answer;
            // makeQueue runs here, before subclass field initializers, so overrides may use only
            // outer-class state such as advancedLogicRules.
            queue = makeQueue();
            // The no-argument Handler binds to the calling thread's Looper, so the apply methods
            // need a thread that has one, and rules run later on that thread.
            handler = new Handler();
            DocumentIndexer documentIndexer = DocumentIndexer.get(context.getSurvey());
            int srcBlockIndex = documentIndexer.getBlockIndex
                    (documentIndexer.getFieldBlock(context.getQuestion().getId()).getId());
            toPageIndex = alreadyOnPage ? srcBlockIndex + 1 : srcBlockIndex;
        }

        void prepareEvaluateOperation() {
            // no-op by default
        }

        abstract Queue<AdvancedLogic.Rule> makeQueue();

        abstract void onDoneEvaluate();

        abstract void evaluateRule(AdvancedLogic.Rule rule);


        AdvancedLogicEvaluator.Input getInput() {
            return input != null
                    ? input
                    : (input = evaluator.get().buildAdvancedLogicInput(
                    context.getSurvey(),
                    context.getSurveyResponse(),
                    toPageIndex));
        }

        SurveyActionController actionController() {
            return context.getSurveyActionController();
        }

        /**
         * Posts the next rule instead of running it directly; remove() throws on an empty queue,
         * so callers check isEmpty first, and the apply methods start only with a non-empty rule
         * list.
         */
        void dispatchNextRule() {
            handler.post(() -> evaluateRule(queue.remove()));
        }

        /**
         * Each rule's handling must end here exactly once or the pass stalls: true runs runnable,
         * which must be non-null, and ends the pass without onDoneEvaluate; false finishes with
         * onDoneEvaluate or posts the next rule.
         */
        void checkResult(boolean stopEvaluate, Runnable runnable) {
            if (stopEvaluate) {
                runnable.run();
            } else {
                if (queue.isEmpty()) {
                    onDoneEvaluate();
                } else {
                    dispatchNextRule();
                }
            }
        }

        String debugQuestionTitle(String questionId) {
            return QuestionLogic.debugQuestionTitle(questionId, context.getDocument(), false);
        }
    }

    /**
     * Subclasses return a matcher for the option ids picked in the answer; null makes
     * applyCurrentBasic report noAction.
     */
    protected OptionMatcher getOptionMatcher(QuestionLogicContext context, Answer answer) {
        return null;
    }

    /**
     * Tests whether the answer picked the given logic option id.
     */
    protected interface OptionMatcher {
        boolean match(String optionId);
    }
}
