package com.calrelor.coreext.data.logic;

import com.calrelor.coreext.data.model.SmAdvancedLogics.SmAdvancedLogic.SmAction;

/**
 * Maps the type string of a logic action to its behaviour. The flags after the target type are, in
 * order, isBranching, isTarget, isCombining and isNegating. Only the show/hide page and question
 * actions combine, and only their hide variants negate.
 */
public enum AdvancedLogicAction {
    SkipAction("skip", AdvancedLogic.TargetType.Page, true, false, false, false),
    ShowPageAction("showp", AdvancedLogic.TargetType.Page, false, true, true, false),
    HidePageAction("hidep", AdvancedLogic.TargetType.Page, false, true, true, true),
    ShowQuestionAction("showq", AdvancedLogic.TargetType.Question, false, true, true, false),
    HideQuestionAction("hideq", AdvancedLogic.TargetType.Question, false, true, true, true),
    InvalidateAction("invalidate", AdvancedLogic.TargetType.Question, false, true, false, false),
    FinishAction("finish", AdvancedLogic.TargetType.None, true, false, false, false),
    ExitBlockAction("exitb", AdvancedLogic.TargetType.None, true, false, false, false),
    DisqualifyAction("disqualify", AdvancedLogic.TargetType.None, true, false, false, false),
    RedirectAction("redirect", AdvancedLogic.TargetType.None, true, false, false, false),
    HideAnswerRowsAction("hiderow", AdvancedLogic.TargetType.AnswerRow, false, true, false, false);

    public final String type;
    public final AdvancedLogic.TargetType targetType;
    public final boolean isBranching; // leads to other logic execution path (and folder), or finishing of logic block  execution (by "finish" action)
    public final boolean isTarget; // question or page which has visibility action assigned
    public final boolean isCombining; // action, which affects page state (implicitly hides target) when "any answer" rule used
    public final boolean isNegating; // action, which explicitly (not implicitly) hides target question. When combine "all/no" rules, explicit show action cancels implicit show/hide logic.

    /**
     * Registration goes into a map outside this enum because an enum constructor may not read the
     * enum's own static fields. Type strings must be unique, or a later constant replaces an
     * earlier one in the lookup.
     */
    AdvancedLogicAction(String type, AdvancedLogic.TargetType targetType, boolean isBranching, boolean isTarget, boolean isCombining, boolean isNegating) {
        this.type = type;
        this.targetType = targetType;
        this.isBranching = isBranching;
        this.isTarget = isTarget;
        this.isCombining = isCombining;
        this.isNegating = isNegating;

        // define map
        _AdvancedLogicAction.map.put(type, this);
    }

    /**
     * Returns null for a type with no matching constant; AdvancedLogic logs and skips such
     * actions.
     */
    public static AdvancedLogicAction get(SmAction smAction) {
        return _AdvancedLogicAction.map.get(smAction.type);
    }

    @Override
    public String toString() {
        return "AdvancedLogicAction{" +
                "type='" + type + '\'' +
                ", targetType='" + targetType + '\'' +
                ", isBranching=" + isBranching +
                ", isTarget=" + isTarget +
                ", isCombining=" + isCombining +
                ", isNegating=" + isNegating +
                '}';
    }
}
