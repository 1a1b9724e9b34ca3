/*
 * Adapts a generic LogicActionController to survey terms, where pages map to blocks and questions
 * map to fields. The generic block and field methods are final and route through the survey-named
 * methods, which forward to the wrapped controller. As a result, a subclass that overrides
 * skipToPage, skipToQuestion, hidePage, hideQuestion or invalidateQuestion intercepts both the
 * survey-named call and the generic call. abort, complete, noAction and forceUpdate pass straight
 * through.
 */
package com.calrelor.coreext.data.logic;

import com.calrelor.nre.data.logic.LogicActionController;

public class SurveyActionController implements LogicActionController {

    /**
     * This is the wrapped controller, stored as given, and every action in this class ends up
     * here.
     */
    private final LogicActionController controller;

    public SurveyActionController(LogicActionController controller) {
        this.controller = controller;
    }

    /**
     * This is the overridable survey-named hook that the final skipToBlock reaches. The other
     * survey-named methods play the same role for their generic counterparts.
     */
    public void skipToPage(String pageId, boolean force) {
        controller.skipToBlock(pageId, force);
    }

    public void skipToQuestion(String questionId, boolean force) {
        controller.skipToField(questionId, force);
    }

    public void hidePage(String pageId, boolean force) {
        controller.hideBlock(pageId, force);
    }

    public void invalidateQuestion(String questionId, String errorMessage, boolean force) {
        controller.invalidateField(questionId, errorMessage, force);
    }

    public void hideQuestion(String questionId, boolean force) {
        controller.hideField(questionId, force);
    }

    /**
     * Because this method is final, the generic entry point cannot bypass skipToPage, so an
     * override of skipToPage sees both kinds of call.
     */
    @Override
    public final void skipToBlock(String blockId, boolean force) {
        skipToPage(blockId, force);
    }

    @Override
    public final void skipToField(String fieldId, boolean force) {
        skipToQuestion(fieldId, force);
    }

    @Override
    public final void hideBlock(String blockId, boolean force) {
        hidePage(blockId, force);
    }

    /**
     * abort, complete, noAction and forceUpdate have no survey-named hook and are not final, so
     * subclasses override these directly.
     */
    @Override
    public void abort(boolean force) {
        controller.abort(force);
    }

    @Override
    public void complete(boolean force) {
        controller.complete(force);
    }

    @Override
    public final void invalidateField(String fieldId, String errorMessage, boolean force) {
        invalidateQuestion(fieldId, errorMessage, force);
    }

    @Override
    public final void hideField(String fieldId, boolean force) {
        hideQuestion(fieldId, force);
    }

    @Override
    public void noAction() {
        controller.noAction();
    }

    @Override
    public void forceUpdate() {
        controller.forceUpdate();
    }

}
