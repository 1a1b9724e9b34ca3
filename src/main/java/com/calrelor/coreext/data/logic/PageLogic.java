/*
 * Turns a page's basic skip options and advanced logic rules into one call on the survey's action
 * controller: skip to a page, complete, abort, hide the page, or no action. applyCurrentBasic
 * walks the basic options at once and stops at the first that yields an action.
 * applyCurrentAdvanced and applyTarget instead build an EvaluateOperation, which copies the rules
 * into a queue and evaluates one rule per handler post; each asynchronous result either runs an
 * action or dispatches the next rule. The evaluator is injected on first advanced use, because
 * instances built by Gson arrive without injection.
 */
package com.calrelor.coreext.data.logic;

import android.os.Handler;
import android.util.Log;

import com.calrelor.coreext.data.Page;
import com.calrelor.coreext.data.model.SmLogic;
import com.calrelor.coreext.di.CoreExtInjector;
import com.calrelor.nre.data.Block;
import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.logic.BlockLogic;
import com.calrelor.nre.data.logic.LogicContext;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.Strings;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class PageLogic implements BlockLogic {
    /**
     * Null until initLogic gets a non-null list; while null, applyCurrentBasic reports no action.
     */
    private List<LogicOption> basicOptionList;
    /**
     * Holds the list passed in, not a copy; each EvaluateOperation copies it into its own queue.
     */
    private List<AdvancedLogic.Rule> advancedLogicRules;
    // caution: PageLogic maybe used by Gson deserializer, but it need injector before use.
    @Inject transient Lazy<AdvancedLogicEvaluator> evaluator;

    /**
     * Key that PageLogicConfig.get uses to find the concrete class when this logic is serialized
     * or deserialized.
     */
    String type;

    protected PageLogic(String type) {
        this.type = type;
    }

    @Override
    public String getType() {
        return type;
    }

    /**
     * Converts each SmLogic into a LogicOption, keeping their order. A null list leaves earlier
     * options in place, while an empty list yields an empty option list, for which
     * applyCurrentBasic ends in noAction. Returns this so calls can be chained.
     */
    public PageLogic initLogic(List<SmLogic> options) {
        if (options != null) {
            basicOptionList = new ArrayList<>();
            for (SmLogic option : options) {
                LogicOption newObj = new LogicOption();
                newObj.init(option);
                basicOptionList.add(newObj);
            }
        }
        return this;
    }

    /**
     * A null list keeps the earlier rules; an empty list is stored but counts as no rules in the
     * isEmpty checks.
     */
    public PageLogic initAdvancedLogic(List<AdvancedLogic.Rule> rules) {
        if (rules != null) {
            advancedLogicRules = rules;
        }
        return this;
    }

    /**
     * Runs when leaving the current page, and evaluates rules against the page after it.
     */
    @Override
    public final void applyCurrentAdvanced(LogicContext context, Block block) {
        SurveyLogicContext surveyLogicContext = new SurveyLogicContext(context);

        if (!Collectionz.isEmpty(advancedLogicRules)) {
            // Without this, evaluator.get() in the operation would throw for an instance that Gson
            // created.
            if (evaluator == null) {
                CoreExtInjector.Instance.getCoreExtComponent().inject(this);
            }

            // The cast needs the block to be a Page; any other Block type throws
            // ClassCastException.
            int blockIndex = surveyLogicContext.getPageIndex((Page) block);
            Timber.d("applyCurrentAdvanced - pageId: %s, pageInfo: %s", block.getId(),
                    debugPageInfo(block.getId(), context.getDocument()));

            CurrentAdvancedEvaluateOperation operation =
                    new CurrentAdvancedEvaluateOperation(surveyLogicContext, blockIndex);
            // Both subclasses leave prepareEvaluateOperation empty. dispatchNextRule only posts
            // the first rule, so this method returns before any rule runs and the controller is
            // called later.
            operation.prepareEvaluateOperation();
            operation.dispatchNextRule();
        } else {
            surveyLogicContext.getSurveyActionController().noAction();
        }
    }

    /**
     * The first active option with a known skip type and a usable destination decides the action;
     * later options are not read.
     */
    @Override
    public final void applyCurrentBasic(LogicContext context, Block block) {
        SurveyLogicContext surveyLogicContext = new SurveyLogicContext(context);
        SurveyActionController actionController = surveyLogicContext.getSurveyActionController();

        if (basicOptionList == null) {
            actionController.noAction();
            return;
        }

        Timber.d("applyCurrentBasic - pageId: %s, pageInfo: %s", block.getId(),
                debugPageInfo(block.getId(), context.getDocument()));

        // Options are checked in list order. A skip_to_page option with an empty page id hits the
        // break and the loop goes on to the next option, as it does for any unknown destination
        // type.
        for (LogicOption option : basicOptionList) {
            if (!option.active) {
                continue;
            }
            String skipType = option.skipType;
            if (!LogicOption.SKIP_TYPE.contains(skipType)) {
                continue;
            }

            String destinationType = option.destinationType;
            if (Strings.isEmpty(destinationType)) {
                continue;
            }
            switch (destinationType) {
                case "end_survey":
                    Timber.d("complete (%s)", destinationType);
                    actionController.complete(false);
                    return;
                case "skip_to_page":
                    String pageId = option.destinationPageId;
                    if (!Strings.isEmpty(pageId)) {
                        Timber.d("skipToPage (%s) - pageId: %s, pageInfo: %s",
                                destinationType, pageId, debugPageInfo(pageId, context.getDocument()));
                        actionController.skipToPage(pageId, false);
                        return;
                    }
                    break;
                case "disqualify_respondent":
                    Timber.d("abort (%s)", destinationType);
                    actionController.abort(false);
                    return;
            }
        }

        // Reached when no option produced an action, including an empty option list.
        actionController.noAction();
    }

    /**
     * Runs for the page being entered. Only show and hide rules count, and the input is built for
     * this page's own index, not the next one.
     */
    @Override
    public final void applyTarget(LogicContext context, Block block) {
        SurveyLogicContext surveyLogicContext = new SurveyLogicContext(context);

        if (!Collectionz.isEmpty(advancedLogicRules)) {
            if (evaluator == null) {
                CoreExtInjector.Instance.getCoreExtComponent().inject(this);
            }

            int blockIndex = surveyLogicContext.getPageIndex((Page) block);
            Timber.d("applyTarget - pageId: %s, pageInfo: %s", block.getId(),
                    debugPageInfo(block.getId(), context.getDocument()));

            TargetEvaluateOperation operation =
                    new TargetEvaluateOperation(surveyLogicContext, blockIndex, block);
            operation.prepareEvaluateOperation();
            operation.dispatchNextRule();
        } else {
            surveyLogicContext.getSurveyActionController().noAction();
        }
    }

    /**
     * Returns "<unknown>" for any arguments; its result only appears in log messages.
     */
    static String debugPageInfo(String pageId, Document document) {
        return "<unknown>";
    }

    /**
     * One pass over a snapshot of the rules. The queue is consumed from its head, and the
     * evaluator input is built once and shared by every rule in the pass.
     */
    abstract class EvaluateOperation {
        int toPageIndex;
        SurveyLogicContext context;
        Handler handler;
        Queue<AdvancedLogic.Rule> queue;
        AdvancedLogicEvaluator.Input input;

        public EvaluateOperation(SurveyLogicContext context, int toPageIndex) {
            this.context = context;
            // new Handler() binds to the calling thread's Looper, so that thread must have one,
            // and every rule is evaluated on it.
            handler = new Handler();
            // Copying lets the pass remove rules without changing advancedLogicRules, so each new
            // operation starts from the full list.
            this.queue = new LinkedList<>(advancedLogicRules);
            this.toPageIndex = toPageIndex;
        }

        void prepareEvaluateOperation() {}

        abstract void evaluateRule(AdvancedLogic.Rule rule);
        abstract void onDoneEvaluate();

        /**
         * Built lazily on the first rule and then reused, so all rules in one pass read the same
         * survey state.
         */
        AdvancedLogicEvaluator.Input getInput() {
            if (input != null) {
                return input;
            }
            return input = evaluator.get().buildAdvancedLogicInput(context.getSurvey(),
                    context.getSurveyResponse(), toPageIndex);
        }

        SurveyActionController actionController() {
            return context.getSurveyActionController();
        }

        /**
         * queue.remove() throws on an empty queue. It is only reached when the rules are non-empty
         * (checked by the apply methods) or when checkResult has found the queue non-empty.
         * Posting also stops rule chains from nesting deeper on the stack.
         */
        void dispatchNextRule() {
            handler.post(() -> evaluateRule(queue.remove()));
        }

        /**
         * When applied is true, the action runs and the remaining rules are never evaluated: with
         * three rules where the second is true, the third is skipped. action is only run when
         * applied is true, so callers pass null with false.
         */
        void checkResult(boolean applied, Runnable action) {
            if (applied) {
                action.run();
            } else if (queue.isEmpty()) {
                onDoneEvaluate();
            } else {
                dispatchNextRule();
            }
        }

        String debugPageInfo(String pageId) {
            return PageLogic.debugPageInfo(pageId, context.getDocument());
        }
    }

    /**
     * The first Skip, Finish or Disqualify rule whose condition is true decides the action;
     * ExitBlockAction and RedirectAction rules are only logged and count as not applied.
     */
    class CurrentAdvancedEvaluateOperation extends EvaluateOperation {
        public CurrentAdvancedEvaluateOperation(SurveyLogicContext context, int fromPageIndex) {
            // The page index is shifted by one, so for a page at index 3 the input is built for
            // index 4.
            super(context, fromPageIndex + 1);
        }

        @Override
        void onDoneEvaluate() {
            context.getSurveyActionController().noAction();
        }

        @Override
        void evaluateRule(AdvancedLogic.Rule rule) {
            switch (rule.action) {
                case SkipAction:
                    // Only the exact string "true" counts as a match; any other result, null
                    // included, moves on to the next rule.
                    evaluator.get().evaluate(rule.condition, getInput(), value -> {
                        checkResult("true".equals(value), () -> {
                            Timber.d("CurrentAdvancedEvaluateOperation - skipToPage (SkipAction), rule.pageId: %s, rule.pageInfo: %s, rule: %s",
                                    rule.pageId, debugPageInfo(rule.pageId), rule);
                            actionController().skipToPage(rule.pageId, true);
                        });
                    });
                    return;
                case FinishAction:
                    evaluator.get().evaluate(rule.condition, getInput(), value -> {
                        checkResult("true".equals(value), () -> {
                            Timber.d("CurrentAdvancedEvaluateOperation - complete (FinishAction), rule: %s", rule);
                            actionController().complete(true);
                        });
                    });
                    return;
                case DisqualifyAction:
                    evaluator.get().evaluate(rule.condition, getInput(), value -> {
                        checkResult("true".equals(value), () -> {
                            Timber.d("CurrentAdvancedEvaluateOperation - abort (DisqualifyAction), rule: %s", rule);
                            actionController().abort(true);
                        });
                    });
                    return;
                case ExitBlockAction:
                    Log.d("PageLogic", "ExitBlockAction");
                case RedirectAction:
                    Log.d("PageLogic", "RedirectAction");
                    break;
            }

            // Reached for rule actions that are not evaluated above, so the pass continues.
            checkResult(false, null);
        }
    }

    /**
     * Unlike the current-page pass, no rule stops this pass early: checkResult always gets false,
     * so every rule is evaluated. Each show or hide result is merged into action, and the final
     * decision is made in onDoneEvaluate once the queue is empty.
     */
    class TargetEvaluateOperation extends EvaluateOperation {
        final Block block;
        /**
         * Starts at None, and each matching rule's result is merged in through replaceBy.
         */
        AdvancedLogic.VisibilityAction action = AdvancedLogic.VisibilityAction.None;
        /**
         * Stays null unless at least one rule aimed at this block was merged.
         */
        String pageId = null;

        public TargetEvaluateOperation(SurveyLogicContext context, int toPageIndex, Block block) {
            super(context, toPageIndex);
            this.block = block;
        }

        @Override
        void onDoneEvaluate() {
            // The page is hidden only when the merged action calls for it; any other result,
            // ExplicitShow and ImplicitNoShow included, ends in noAction, so the page is shown.
            if (action.toHide()) {
                Timber.d("TargetEvaluateOperation.onDoneEvaluate - hidePage, action: %s, pageId: %s, pageInfo: %s",
                        action, pageId, debugPageInfo(pageId));
                actionController().hidePage(pageId, true);
            } else {
                if (action != AdvancedLogic.VisibilityAction.None) {
                    Timber.d("TargetEvaluateOperation.onDoneEvaluate - noAction (default to show), action: %s, pageId: %s, pageInfo: %s",
                            action, pageId, debugPageInfo(pageId));
                }
                actionController().noAction();
            }
        }

        @Override
        void evaluateRule(AdvancedLogic.Rule rule) {
            switch (rule.action) {
                case ShowPageAction:
                    evaluator.get().evaluate(rule.condition, getInput(), value -> checkShowAction(rule, value));
                    return;
                case HidePageAction:
                    evaluator.get().evaluate(rule.condition, getInput(), value -> checkHideAction(rule, value));
                    return;
            }

            checkResult(false, null);
        }

        /**
         * A show rule always contributes: true gives ExplicitShow, and any other value gives
         * ImplicitNoShow. A rule aimed at another page id is only logged and leaves the state
         * unchanged.
         */
        private void checkShowAction(AdvancedLogic.Rule rule, String value) {
            AdvancedLogic.VisibilityAction action;
            if ("true".equals(value)) {
                action = AdvancedLogic.VisibilityAction.ExplicitShow;
            } else {
                action = AdvancedLogic.VisibilityAction.ImplicitNoShow;
            }
            if (!block.getId().equals(rule.pageId)) {
                Timber.e("try to %s unknown block id: %s, expected block id: %s", action, rule.pageId, block.getId());
            } else {
                this.action = this.action.replaceBy(action);
                this.pageId = rule.pageId;
                Timber.d("TargetEvaluateOperation.checkShowAction - rule action: %s, action: %s, pageId: %s, pageInfo: %s, rule: %s",
                        action, this.action, pageId, debugPageInfo(pageId), rule);
            }

            checkResult(false, null);
        }

        /**
         * A hide rule contributes only when its condition is exactly "true"; otherwise the merged
         * action is left as it was.
         */
        private void checkHideAction(AdvancedLogic.Rule rule, String value) {
            if ("true".equals(value)) {
                if (!block.getId().equals(rule.pageId)) {
                    Timber.e("try to hide unknown block id: %s, expected block id: %s", rule.pageId, block.getId());
                } else {
                    action = action.replaceBy(AdvancedLogic.VisibilityAction.ExplicitHide);
                    pageId = rule.pageId;
                    Timber.d("TargetEvaluateOperation.checkHideAction - rule action: %s, action: %s, pageId: %s, pageInfo: %s, rule: %s",
                            AdvancedLogic.VisibilityAction.ExplicitHide, action, pageId, debugPageInfo(pageId), rule);
                }
            }

            checkResult(false, null);
        }
    }
}
