/*
 * Runs the field and block logic attached to a document and turns what that logic reports into
 * changes on a LogicCommand.Data. applyAllLogic starts a LogicCommand. Each phase step runs in
 * _applyAllLogic, posted to the Handler by _applyAllLogicDelayed, which picks field or block logic
 * by the command's phase. Logic reports through an ActionControllerWrapper that turns each
 * controller call into an Action; per-phase listeners apply that Action to the data and call
 * nextPhase. In field phases, a ListenerWrapper first merges one reply per field into a single
 * Action.
 */
package com.calrelor.nre.ui.navigator;

import android.os.Handler;

import com.calrelor.nre.data.Block;
import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.DocumentInput;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.data.logic.BlockLogic;
import com.calrelor.nre.data.logic.FieldLogic;
import com.calrelor.nre.data.logic.LogicActionController;
import com.calrelor.nre.ui.activity.PageFlow;
import com.calrelor.nre.ui.segment.FlowSegment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FlowLogicHelper {
    final Document document;
    private final DocumentInput documentInput;
    /**
     * Taken once here, so a later DocumentIndexer.clear on the document does not change the index
     * this helper uses.
     */
    final DocumentIndexer indexer;
    /**
     * new Handler() binds to the constructing thread's Looper, so the helper must be built on a
     * thread that has one; posted phase steps run on that thread.
     */
    private final Handler mHandler;

    FlowLogicHelper(Document document, DocumentInput documentInput) {
        this.document = document;
        this.documentInput = documentInput;
        this.indexer = DocumentIndexer.get(document);
        mHandler = new Handler();
    }

    /**
     * Each call gets its own LogicCommand holding the phase, segment and callback; this method
     * only starts it for the given block and fields.
     */
    void applyAllLogic(FlowSegment segment, List<Field> fields, Block block, VerifierCallback callback) {
        LogicCommand logicCommand = new LogicCommand(this, segment, callback);
        logicCommand.startPhase(block, fields);
    }

    /**
     * Posting runs the step later on the handler's thread instead of inside the current call
     * stack.
     */
    void _applyAllLogicDelayed(final LogicCommand.Data data, final LogicCommand logicCommand) {
        mHandler.post(() -> _applyAllLogic(data, logicCommand));
    }

    /**
     * Dispatches on the command's current phase; basic and advanced variants share one branch and
     * pass the phase on, so applyFieldLogic or applyBlockLogic can pick the matching logic method.
     */
    private void _applyAllLogic(final LogicCommand.Data data, final LogicCommand logicCommand) {
        switch (logicCommand.getPhase()) {
            case CurrentFieldBasic:
            case CurrentFieldAdvanced: {
                applyAllFieldLogic(data.fields(), logicCommand.getPhase(), currentFieldListener(data, logicCommand));
                break;
            }
            case CurrentBlockBasic:
            case CurrentBlockAdvanced: {
                BlockLogic blockLogic = BlockLogic.get(data.block());
                // A block with no BlockLogic moves straight to the next phase, so the chain keeps
                // going.
                if (blockLogic != null) {
                    applyBlockLogic(data.block(), blockLogic, logicCommand.getPhase(), currentBlockListener(data, logicCommand));
                } else {
                    logicCommand.nextPhase(data);
                }
                break;
            }
            case TargetField: {
                applyAllFieldLogic(data.fields(), logicCommand.getPhase(), targetFieldListener(data, logicCommand));
                break;
            }
            case TargetBlock: {
                BlockLogic blockLogic = BlockLogic.get(data.block());
                if (blockLogic != null) {
                    applyBlockLogic(data.block(), blockLogic, logicCommand.getPhase(), targetBlockListener(data, logicCommand));
                } else {
                    logicCommand.nextPhase(data);
                }
                break;
            }
            // Any other phase neither runs logic nor calls nextPhase, so the chain stops here.
            default:
                break;
        }

    }

    /**
     * Only HideBlock changes the data; every action, whatever its type, ends with exactly one
     * nextPhase call.
     */
    private ActionListener targetBlockListener(final LogicCommand.Data data, LogicCommand logicCommand) {
        return action -> {
            switch (action.type) {
                case HideBlock: {
                    data.hideBlock((String) action.data);
                    break;
                }
                default:
                    break;
            }
            logicCommand.nextPhase(data);
        };
    }

    /**
     * Target field results arrive merged by ListenerWrapper, so HideFieldList carries a HashSet of
     * field ids, and ForceUpdate arrives only when no other action won.
     */
    private ActionListener targetFieldListener(final LogicCommand.Data data, LogicCommand logicCommand) {
        return action -> {
            switch (action.type) {
                case ForceUpdate: {
                    data.forceUpdate();
                    break;
                }
                case HideFieldList: {
                    List<Field> allFields = data.fields();

                    // Check if all fields in the block will be hidden, if so, hide the block.
                    if (allFields.size() != 0 && allFields.size() == ((HashSet) action.data).size()) {
                        boolean hideBlock = true;
                        for (Field field : allFields) {
                            if (!((HashSet) action.data).contains(field.getId())) {
                                hideBlock = false;
                                break;
                            }
                        }
                        if (hideBlock) {
                            data.hideBlock(data.block().getId());
                            // Returning here keeps nextPhase from running a second time below.
                            logicCommand.nextPhase(data);
                            return;
                        }
                    }

                    data.toHideFieldIds((Set<String>) action.data);
                    break;
                }
                default:
                    break;
            }
            logicCommand.nextPhase(data);
        };
    }

    /**
     * Block logic is not merged: each controller call reaches this listener directly and calls
     * nextPhase, and HideBlock, HideField or invalidations reported here are ignored.
     */
    private ActionListener currentBlockListener(final LogicCommand.Data data, LogicCommand logicCommand) {
        return action -> {
            switch (action.type) {
                case SkipToBlock: {
                    data.skipToBlock((String) action.data);
                    break;
                }
                case Abort: {
                    data.abort();
                    break;
                }
                case Complete: {
                    data.complete();
                    break;
                }
                default:
                    break;
            }
            logicCommand.nextPhase(data);
        };
    }

    /**
     * Receives the ListenerWrapper's merged result; HideFieldList and ForceUpdate fall to default
     * and only advance the phase.
     */
    private ActionListener currentFieldListener(final LogicCommand.Data data, LogicCommand logicCommand) {
        return action -> {
            switch (action.type) {
                case SkipToBlock: {
                    data.skipToBlock((String) action.data);
                    break;
                }
                case SkipToField: {
                    data.skipToField((String) action.data);
                    break;
                }
                case Abort: {
                    data.abort();
                    break;
                }
                case Complete: {
                    data.complete();
                    break;
                }
                case InvalidateFieldList: {
                    List<PageFlow.FieldConstraintError> errors = new ArrayList<>();
                    // The list holds one InvalidatedField per invalidation. Each id is resolved
                    // through the indexer, which throws for an id not in the document, and the
                    // type name InvalidateFieldList is passed as the error's last argument.
                    for (InvalidatedField invalidatedField : (ArrayList<InvalidatedField>) action.data) {
                        Field field = indexer.getField(invalidatedField.fieldId);
                        errors.add(new PageFlow.FieldConstraintError(field, invalidatedField.message, ConstraintError.Type.logic(), action.type.toString()));
                    }
                    data.errors(errors);
                    break;
                }
                default:
                    break;
            }
            logicCommand.nextPhase(data);
        };
    }

    /**
     * Fans the phase out to every field and reports one merged Action to listener; a null or empty
     * list still reports NoAction, so the phase chain advances.
     */
    private void applyAllFieldLogic(List<Field> fields, Phase phase, ActionListener listener) {
        if (fields == null || fields.size() == 0) {
            listener.onAction(new Action<>(ActionType.NoAction, null));
            return;
        }

        // Collects one reply per field and forwards a single Action at most once, chosen by
        // priority. A high-priority navigation action goes out at once; otherwise, at the last
        // reply, the high-priority slot wins, then the normal slot, then ForceUpdate, then
        // NoAction.
        class ListenerWrapper implements ActionListener {
            @Override
            public void onAction(Action action) {
                // The outer listener runs after the synchronized _onAction returns, so it is not
                // called while this wrapper's lock is held.
                Action notify = _onAction(action);
                if (notify != null) {
                    listener.onAction(notify);
                }
            }

            private final ActionListener listener;
            private boolean listenerNotified = false;
            /**
             * Each slot holds either the first navigation action of its priority or a growing
             * InvalidateFieldList or HideFieldList; once a slot holds one kind, actions of another
             * kind for that slot are dropped.
             */
            private Action highPriorityActionPerformed = null;
            private Action actionPerformed = null;
            /**
             * Counts every reply, even ones after notification; reaching fields.size() ends the
             * merge, so each field's logic must reply exactly once, or the count no longer matches
             * the fields.
             */
            private int counter = 0;
            // Set when a forceUpdate action is received
            private boolean forceUpdate = false;

            ListenerWrapper(ActionListener listener) {
                this.listener = listener;
            }

            synchronized Action _onAction(Action action) {
                counter++;
                if (listenerNotified) {
                    return null;
                }
                switch (action.type) {
                    case SkipToBlock:
                    case HideBlock:
                    case SkipToField:
                    case Abort:
                    case Complete: {
                        // A high-priority navigation action wins immediately without waiting for
                        // the other fields, but only if no high-priority list was collected first;
                        // a normal one is kept only if the normal slot is empty.
                        if (action.highPriority) {
                            if (highPriorityActionPerformed == null) {
                                highPriorityActionPerformed = action;
                                listenerNotified = true;
                                return action;
                            }
                        } else {
                            if (actionPerformed == null) {
                                actionPerformed = action;
                            }
                        }
                        break;
                    }
                    case InvalidateField: {
                        if (action.highPriority) {
                            // Invalidations of one priority accumulate into one list, and each
                            // addition wraps the same list in a new Action. Normal invalidations
                            // of x and then y give InvalidateFieldList [x, y]; a null payload is
                            // skipped.
                            if (highPriorityActionPerformed == null || highPriorityActionPerformed.type == ActionType.InvalidateFieldList) {
                                if (action.data != null) {
                                    // Add high priority to a list. When all logics are applied, invalidate these fields
                                    ArrayList<InvalidatedField> list = highPriorityActionPerformed == null ? new ArrayList<>() :
                                            (ArrayList<InvalidatedField>) highPriorityActionPerformed.data;
                                    list.add((InvalidatedField) action.data);
                                    highPriorityActionPerformed = new Action<>(ActionType.InvalidateFieldList, list);
                                }
                            }
                        } else {
                            if (actionPerformed == null || actionPerformed.type == ActionType.InvalidateFieldList) {
                                if (action.data != null) {
                                    // Add to a list. When all logics are applied, invalidate these fields
                                    ArrayList<InvalidatedField> list = actionPerformed == null ? new ArrayList<>() :
                                            (ArrayList<InvalidatedField>) actionPerformed.data;
                                    list.add((InvalidatedField) action.data);
                                    actionPerformed = new Action<>(ActionType.InvalidateFieldList, list);
                                }
                            }
                        }
                        break;
                    }
                    case HideField: {
                        if (action.highPriority) {
                            // A HashSet collapses repeated ids, so two fields hiding f1 give {f1}
                            // with size 1, which is the size the block-hiding check in
                            // targetFieldListener compares.
                            if (highPriorityActionPerformed == null || highPriorityActionPerformed.type == ActionType.HideFieldList) {
                                if (action.data != null) {
                                    // Add high priority to a list. When all logics are applied, hide these fields
                                    HashSet<String> list = highPriorityActionPerformed == null ? new HashSet<>() :
                                            (HashSet<String>) highPriorityActionPerformed.data;
                                    list.add((String) action.data);
                                    highPriorityActionPerformed = new Action<>(ActionType.HideFieldList, list);
                                }
                            }
                        } else {
                            if (actionPerformed == null || actionPerformed.type == ActionType.HideFieldList) {
                                if (action.data != null) {
                                    // Add to a list. When all logics are applied, hide these fields
                                    HashSet<String> list = actionPerformed == null ? new HashSet<>() :
                                            (HashSet<String>) actionPerformed.data;
                                    list.add((String) action.data);
                                    actionPerformed = new Action<>(ActionType.HideFieldList, list);
                                }
                            }
                        }
                        break;
                    }
                    case ForceUpdate: {
                        // Only a flag: ForceUpdate is reported only when both slots stay empty.
                        forceUpdate = true;
                        break;
                    }
                    default:
                        break;
                }

                // Suppose three fields reply NoAction, ForceUpdate and a normal HideField x: the
                // third reply makes counter 3 and returns HideFieldList {x}.
                if (counter == fields.size()) {
                    listenerNotified = true;
                    if (highPriorityActionPerformed != null) {
                        return highPriorityActionPerformed;
                    } else if (actionPerformed != null) {
                        return actionPerformed;
                    } else if (forceUpdate) {
                        return new Action<>(ActionType.ForceUpdate, null);
                    } else {
                        return new Action<>(ActionType.NoAction, null);
                    }
                }

                return null;
            }

            synchronized boolean isListenerNotified() {
                return listenerNotified;
            }
        }

        ListenerWrapper wrapper = new ListenerWrapper(listener);
        for (Field field : fields) {
            // Stops starting field logic once the wrapper has forwarded its result, as after a
            // high-priority navigation action.
            if (wrapper.isListenerNotified()) {
                break;
            }
            FieldLogic fieldLogic = FieldLogic.get(field);
            if (fieldLogic != null) {
                applyFieldLogic(field, fieldLogic, phase, wrapper);
            } else {
                // A field without FieldLogic still counts as a reply, so counter can reach
                // fields.size().
                wrapper.onAction(new Action<>(ActionType.NoAction, null));
            }
        }
    }

    /**
     * Each field gets its own controller and context, all reporting to the same listener; phases
     * other than the two current-field ones run applyTarget.
     */
    private void applyFieldLogic(Field field, FieldLogic fieldLogic, Phase phase, ActionListener listener) {
        ActionControllerWrapper actionController = new ActionControllerWrapper(listener);
        FieldLogicContextImpl context = new FieldLogicContextImpl(document, documentInput, field, actionController);
        FieldInput fieldInput = documentInput.getFieldInput(field.getId());
        switch (phase) {
            case CurrentFieldBasic: {
                fieldLogic.applyCurrentBasic(context, fieldInput);
                break;
            }
            case CurrentFieldAdvanced: {
                fieldLogic.applyCurrentAdvanced(context, fieldInput);
                break;
            }
            default:
                fieldLogic.applyTarget(context, fieldInput);
                break;
        }
    }

    /**
     * Block logic gets a context without a field; phases other than the two current-block ones run
     * applyTarget.
     */
    private void applyBlockLogic(Block block, BlockLogic blockLogic, Phase phase, ActionListener listener) {
        ActionControllerWrapper actionController = new ActionControllerWrapper(listener);
        LogicContextImpl context = new LogicContextImpl(document, documentInput, actionController);
        switch (phase) {
            case CurrentBlockBasic: {
                blockLogic.applyCurrentBasic(context, block);
                break;
            }
            case CurrentBlockAdvanced: {
                blockLogic.applyCurrentAdvanced(context, block);
                break;
            }
            default:
                blockLogic.applyTarget(context, block);
                break;
        }
    }

    /**
     * A single-method callback, so the listeners above are written as lambdas.
     */
    interface ActionListener {
        void onAction(Action action);
    }

    /**
     * Adapts each LogicActionController call into an Action for one listener: ids become the
     * payload, invalidateField packs the id and message into an InvalidatedField, and noAction and
     * forceUpdate always carry normal priority.
     */
    class ActionControllerWrapper implements LogicActionController {
        final ActionListener listener;

        ActionControllerWrapper(ActionListener listener) {
            this.listener = listener;
        }

        @Override
        public void hideBlock(String blockId, boolean highPriority) {
            listener.onAction(new Action<>(ActionType.HideBlock, blockId, highPriority));
        }

        @Override
        public void skipToBlock(String blockId, boolean highPriority) {
            listener.onAction(new Action<>(ActionType.SkipToBlock, blockId, highPriority));
        }

        @Override
        public void skipToField(String fieldId, boolean highPriority) {
            listener.onAction(new Action<>(ActionType.SkipToField, fieldId, highPriority));
        }

        @Override
        public void abort(boolean highPriority) {
            listener.onAction(new Action<>(ActionType.Abort, null, highPriority));
        }

        @Override
        public void complete(boolean highPriority) {
            listener.onAction(new Action<>(ActionType.Complete, null, highPriority));
        }

        @Override
        public void invalidateField(String fieldId, String message, boolean highPriority) {
            listener.onAction(new Action<>(ActionType.InvalidateField, new InvalidatedField(fieldId, message), highPriority));
        }

        @Override
        public void hideField(String fieldId, boolean highPriority) {
            listener.onAction(new Action<>(ActionType.HideField, fieldId, highPriority));
        }

        @Override
        public void noAction() {
            listener.onAction(new Action<>(ActionType.NoAction, null));
        }

        @Override
        public void forceUpdate() {
            listener.onAction(new Action<>(ActionType.ForceUpdate, null));
        }
    }
}
