/*
 * Declares what a flow host offers: document, input, settings, theme and state, per-field input
 * and widget layout lookup, block position queries, segment navigation, and requests to end,
 * restart or prepare a save. FlowState classifies how a flow stands or ended, and
 * DocumentInputStatus is the result type of prepareForSave. The navigation methods return booleans
 * and the end request takes a response id.
 */
package com.calrelor.nre.ui.activity;

import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.DocumentInput;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.ui.FlowSetting;
import com.calrelor.nre.ui.UiTheme;

/**
 * An interface for state managing {@link Document} and components needed in order to operate through the flow.
 */
public interface FlowContainer {

    Document getDocument();

    FlowSetting getFlowSetting();

    UiTheme getUiTheme();

    FlowState getFlowState();

    DocumentInput getDocumentInput();

    <T extends FieldInput> T getFieldInput(Field field);

    boolean isFirstBlock(String blockId);

    boolean isLastBlock(String blockId);

    boolean navigateToPreviousSegment();

    boolean navigateToNextSegment();

    boolean navigateToEndSegment(FlowContainer.FlowState flowState);

    void showButtonBarOnly();

    void requestEndFlow(String responseId);

    void requestStartFlowAgain();

    void requestStartFlowAgain(Document document, DocumentInput documentInput);

    DocumentInputStatus prepareForSave();

    <T extends FieldInput> int getFieldWidgetLayoutId(Field field);

    void setToolbarColor(int colorHex);

    /**
     * Two helpers split the four states: Complete and ForcedComplete count as complete input,
     * ForcedAbort and ForcedComplete as forced finish, so ForcedComplete is both and InProgress is
     * neither.
     */
    enum FlowState {
        InProgress,
        Complete,
        ForcedAbort,
        ForcedComplete;

        boolean isInputComplete() {
            switch (this) {
                case Complete:
                case ForcedComplete:
                    return true;
                default:
                    return false;
            }
        }

        boolean isForcedFinish() {
            switch (this) {
                case ForcedAbort:
                case ForcedComplete:
                    return true;
                default:
                    return false;
            }
        }

    }

    enum DocumentInputStatus {
        AlreadyPrepared, Empty, NotValidated, ReadyForSave
    }
}
