/*
 * Indexes a survey's advanced logic so rules can be looked up by page or by question. The
 * constructor walks the survey pages in order, reads each page's logic entries and turns every
 * recognised action into a Rule. Each rule is filed by question id when it has one, else under the
 * target page for visibility actions, else under the page that owns the logic. VisibilityAction
 * merges successive show and hide outcomes for one target.
 */
package com.calrelor.coreext.data.logic;

import com.calrelor.coreext.data.model.SmAdvancedLogics;
import com.calrelor.coreext.data.model.SmAdvancedLogics.SmAdvancedLogic;
import com.calrelor.coreext.data.model.SmAdvancedLogics.SmAdvancedLogic.SmAction;
import com.calrelor.coreext.data.model.SmPage;
import com.calrelor.coreext.data.model.SmSurvey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

@SuppressWarnings("RedundantIfStatement")
public class AdvancedLogic {
    /**
     * Created lazily on the first stored page rule, so it stays null while no rule has been filed
     * by page.
     */
    private Map<String, List<Rule>> pageLogic; // pageId -> [rules]. It populated with rules, which are attached to destination page.
    private Map<String, List<Rule>> questionLogic; // questionId -> [rules]

    public AdvancedLogic(SmAdvancedLogics smLogics, SmSurvey smSurvey) {
        for (SmPage page : smSurvey.pages.items) {
            String pageId = page.pageId;
            List<SmAdvancedLogic> logic = smLogics.advancedLogic.get(pageId);
            if (logic != null && !logic.isEmpty()) {
                for (SmAdvancedLogic l : logic) {
                    // Entries without actions are dropped silently, unlike entries with a missing
                    // condition, which are logged.
                    if (l.actions == null || l.actions.isEmpty()) continue;
                    if (l.condition == null || l.condition.originalConditionString == null) {
                        Timber.e("empty page advanced logic condition, survey id: " + smLogics.surveyId
                                + ", page id: " + pageId);
                        continue;
                    }
                    String condition = l.condition.originalConditionString;
                    for (SmAction action : l.actions) {
                        // The lookup goes by the action's type string; an unknown type skips only
                        // that action, so the entry's other actions are still added.
                        AdvancedLogicAction aa = AdvancedLogicAction.get(action);
                        if (aa == null) {
                            Timber.e("unknown page advanced logic action: " + action.type
                                    + ", survey id: " + smLogics.surveyId + ", page id: " + pageId);
                            continue;
                        }
                        Rule inlineRule = new Rule(condition, aa, action);
                        // Example: a "hidep" action targeting page "p7", declared on page "p3",
                        // has no question id and is a target, so it is stored under "p7". A "skip"
                        // action to "p7" is not a target, so it stays under "p3". Question and
                        // answer-row rules are always filed by question id.
                        if (inlineRule.questionId != null)
                            addRuleByQuestionId(inlineRule.questionId, inlineRule);
                        else if (inlineRule.action.isTarget && inlineRule.pageId != null)
                            addRuleByPageId(inlineRule.pageId, inlineRule);
                        else
                            addRuleByPageId(pageId, inlineRule);
                    }
                }
            }
        }
    }

    /**
     * Appends in arrival order under the key, creating the map and the list on first use; the same
     * rule added twice is stored twice.
     */
    private void addRuleByPageId(String ruleTarget, Rule rule) {
        if (pageLogic == null) pageLogic = new HashMap<>();
        List<Rule> rules;
        if (pageLogic.containsKey(ruleTarget)) {
            rules = pageLogic.get(ruleTarget);
        } else {
            rules = new ArrayList<>();
            pageLogic.put(ruleTarget, rules);
        }
        if (rules != null) rules.add(rule);
    }

    /**
     * Same scheme as the page index, keyed by question id.
     */
    private void addRuleByQuestionId(String questionId, Rule rule) {
        if (questionLogic == null) questionLogic = new HashMap<>();
        List<Rule> rules;
        if (questionLogic.containsKey(questionId)) {
            rules = questionLogic.get(questionId);
        } else {
            rules = new ArrayList<>();
            questionLogic.put(questionId, rules);
        }
        if (rules != null) rules.add(rule);
    }

    /**
     * Null means no rule for this page, whether or not other pages have rules; an empty list is
     * never returned.
     */
    public List<Rule> getRulesByPage(String pageId) {
        return pageLogic == null ? null : pageLogic.get(pageId);
    }

    public List<Rule> getRulesByQuestion(String questionId) {
        return questionLogic == null ? null : questionLogic.get(questionId);
    }

    public static class Rule {
        public final String condition; // original advanced logic condition
        public final AdvancedLogicAction action;
        public final String pageId;
        public final String questionId;
        public final Set<String> rowIds;
        public final String message; // only for invalidate action
        public final String url; // only for redirect action

        /**
         * Target fields follow the action's targetType. Page and Question take the single target
         * string, AnswerRow takes the nested question and row ids, and None leaves all three null.
         * Message and url are kept only for invalidate and redirect.
         */
        public Rule(String condition, AdvancedLogicAction action, SmAction smAction) {
            this.condition = condition;
            this.action = action;

            switch (action.targetType) {
                case Page:
                    pageId = smAction.target;
                    questionId = null;
                    rowIds = null;
                    break;
                case Question:
                    pageId = null;
                    questionId = smAction.target;
                    rowIds = null;
                    break;
                case AnswerRow:
                    pageId = null;
                    questionId = smAction.targets.questionId;
                    // Copies the row ids into a fresh set, so repeated row ids collapse to one
                    // entry.
                    rowIds = new HashSet<>(smAction.targets.rowIds);
                    break;
                default:
                    pageId = null;
                    questionId = null;
                    rowIds = null;
                    break;
            }

            switch (action) {
                case InvalidateAction:
                    message = smAction.message;
                    url = null;
                    break;
                case RedirectAction:
                    message = null;
                    url = smAction.url;
                    break;
                default:
                    message = null;
                    url = null;
                    break;
            }
        }

        @Override
        public String toString() {
            return "Rule{" +
                    "condition='" + condition + '\'' +
                    ", action=" + action +
                    ", pageId='" + pageId + '\'' +
                    ", questionId='" + questionId + '\'' +
                    ", rowIds=" + rowIds +
                    ", message='" + message + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }

    public enum TargetType {
        Page, Question, AnswerRow, None
    }

    public enum VisibilityAction {
        None, ImplicitNoShow, ExplicitHide, ExplicitShow;

        /**
         * Merges a newly evaluated outcome into the current one. Explicit hide or show always
         * overrides; None changes nothing; an implicit no-show applies only when nothing was
         * decided yet. Example: ExplicitShow.replaceBy(ImplicitNoShow) stays ExplicitShow.
         */
        VisibilityAction replaceBy(VisibilityAction action) {
            switch (action) {
                case None:
                    return this;
                case ImplicitNoShow:
                    // When this is None, control falls through to return the implicit no-show.
                    if (this != None) return this;
                case ExplicitHide:
                case ExplicitShow:
                    return action;
            }
            return this;
        }

        /**
         * Implicit and explicit hides both hide the target; None and ExplicitShow leave it shown.
         */
        boolean toHide() {
            switch (this) {
                case ImplicitNoShow:
                case ExplicitHide:
                    return true;
                default:
                    return false;
            }
        }
    }
}
