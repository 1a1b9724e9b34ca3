/*
 * Card-model navigator that narrows the agent to FlowAgent.Card, asks it for a CardFlowUiBuilder
 * on each use, and hands that builder to a CardMakeSegmentHelper. Validating a segment also marks
 * its block validated once the group's last field passes. Block-end logic runs only at a group
 * end.
 */
package com.calrelor.nre.ui.navigator;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.ui.CardFlowUiBuilder;
import com.calrelor.nre.ui.FlowAgent;
import com.calrelor.nre.ui.activity.FlowActionController;
import com.calrelor.nre.ui.activity.LocaleHelper;
import com.calrelor.nre.ui.segment.CardFlowFieldSegment;
import com.calrelor.nre.ui.segment.CardFlowInputFieldSegment;
import com.calrelor.nre.util.Checkroom;

import java.util.List;

/**
 * FlowNavigator implementation with Card UI model
 */
public class CardFlowNavigator extends BaseFlowNavigator {

    public CardFlowNavigator(AppCompatActivity activity, Bundle savedInstanceState,
                             FlowActionController actionController, LocaleHelper localeHelper, Checkroom checkroom) {
        super(activity, savedInstanceState, actionController, localeHelper, checkroom);
    }

    @Override
    protected FlowAgent.Card getAgent() {
        // The agent must be a FlowAgent.Card, otherwise this cast throws ClassCastException.
        return (FlowAgent.Card) super.getAgent();
    }

    @Override
    protected MakeSegmentHelper newMakeSegmentHelper() {
        return new CardMakeSegmentHelper(this, getUiBuilder());
    }

    @Override
    public int getFieldWidgetLayoutId(Field field) {
        return getUiBuilder().getFieldWidgetLayoutId(field);
    }

    CardFlowUiBuilder getUiBuilder() {
        // Fetched from the agent on every call, not cached.
        return getAgent().getUiBuilder(getAgentContext());
    }

    public ConstraintError validateFieldInput(CardFlowInputFieldSegment segment) {
        // Any error is returned before the block is considered, so a failing last field leaves its
        // block unvalidated.
        ConstraintError error = validateFieldInput(getDocument(), getDocumentInput(), segment.getField(), segment.getFieldInput());
        if (error != null) return error;

        // the whole block is validated once its last field passes
        if (segment.getFieldInfo().isGroupEnd()) {
            onBlockValidated(segment.getBlock());
        }
        return null;
    }

    public void applyBlockEndLogic(CardFlowFieldSegment segment, final LogicListener listener)
    {
        // Non-end segments report NOT_APPLICABLE at once, so the listener is called on both paths.
        if (!segment.getFieldInfo().isGroupEnd()) {
            listener.onAllLogicApplied(LogicResult.NOT_APPLICABLE);
            return;
        }

        List<Field> blockFields = segment.getFieldInfo().fieldGroup;

        getLogicHelper().applyAllLogic(segment, blockFields, segment.getBlock(), listener);
    }
}
