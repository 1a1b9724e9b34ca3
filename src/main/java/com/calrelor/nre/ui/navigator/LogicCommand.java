/*
 * Drives one run of logic evaluation through a fixed sequence of phases and reports a single
 * LogicResult to the VerifierCallback. startPhase wraps the given block and fields in a Data and
 * hands it to the helper's _applyAllLogicDelayed with this command. nextPhase passes the filled-in
 * Data to prepareNextPhase, which reads its requests (abort, complete, errors, skip, hide) and
 * updates phase and segmentChanged; any follow-up Data goes back to the helper. When the run ends,
 * endProcess calls onAllLogicApplied and nextPhase returns false. startPhase must come first:
 * phase is null until then, and a switch on a null enum throws NullPointerException.
 */
package com.calrelor.nre.ui.navigator;

import com.calrelor.nre.data.Block;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.ui.activity.PageFlow;
import com.calrelor.nre.ui.segment.FlowSegment;

import java.util.List;
import java.util.Set;

import timber.log.Timber;

class LogicCommand {

    /**
     * The block and fields a pass works on, plus firstFieldId, where the rebuilt segment starts,
     * and hiddenFieldIds to leave out; both are carried into the final SegmentInput.
     */
    class Subject {
        final Block block;
        final List<Field> fields;
        final String firstFieldId;
        Set<String> hiddenFieldIds;

        Subject(Block block, List<Field> fields, String firstFieldId) {
            this.block = block;
            this.fields = fields;
            this.firstFieldId = firstFieldId;
        }

        @Override
        public String toString() {
            return "Subject{" +
                    "block=" + block +
                    ", fields=" + fields +
                    ", firstFieldId='" + firstFieldId + '\'' +
                    ", hiddenFieldIds=" + hiddenFieldIds +
                    '}';
        }
    }

    /**
     * Holds one pass's subject and the requests logic sets through the chaining methods, each
     * returning this. Every Data that prepareNextPhase returns is newly built, so requests set in
     * one pass are not carried into the next.
     */
    class Data {
        final Subject subject;

        private Data(Subject subject) {
            this.subject = subject;
        }

        private String skipToBlockId;
        private String skipToFieldId;
        private boolean toHideBlock;
        private boolean abort;
        private boolean complete;
        private boolean forceUpdate;
        private List<PageFlow.FieldConstraintError> errors;
        private Set<String> toHideFieldIds;

        Block block() {
            return subject.block;
        }

        List<Field> fields() {
            return subject.fields;
        }

        Data skipToBlock(String blockId) {
            skipToBlockId = blockId;
            return this;
        }

        Data skipToField(String fieldId) {
            skipToFieldId = fieldId;
            return this;
        }

        /**
         * Only flags the block this Data's subject holds; any other id is logged and ignored, so
         * logic cannot hide a block outside the current pass.
         */
        Data hideBlock(String blockId) {
            String expectedBlockId = block().getId();
            if (expectedBlockId.equals(blockId)) {
                toHideBlock = true;
            } else {
                Timber.e("try to hide unknown block id: " + blockId + ", expected block id: " + expectedBlockId);
            }
            return this;
        }

        Data abort() {
            abort = true;
            return this;
        }

        Data complete() {
            complete = true;
            return this;
        }

        Data errors(List<PageFlow.FieldConstraintError> errors) {
            this.errors = errors;
            return this;
        }

        Data toHideFieldIds(Set<String> fieldIds) {
            toHideFieldIds = fieldIds;
            return this;
        }

        Data forceUpdate() {
            forceUpdate = true;
            return this;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "subject=" + subject +
                    ", skipToBlockId='" + skipToBlockId + '\'' +
                    ", skipToFieldId='" + skipToFieldId + '\'' +
                    ", toHideBlock=" + toHideBlock +
                    ", abort=" + abort +
                    ", complete=" + complete +
                    ", forceUpdate=" + forceUpdate +
                    ", errors=" + errors +
                    ", toHideFieldIds=" + toHideFieldIds +
                    '}';
        }
    }

    final FlowLogicHelper helper;
    final FlowSegment segment;
    final VerifierCallback verifierCallback;

    /**
     * Sentinel compared by identity, returned by isToHideBlock when the block to hide is the last
     * one; its subject is null, so it is never handed to the helper, only used to end the run with
     * a changed segment.
     */
    final Data toHideLastBlock = new Data(null);
    /**
     * Set by skips, hidden fields, forceUpdate and hiding a block; it is never reset, so once true
     * it reaches the final SegmentInput.
     */
    private boolean segmentChanged;
    private Phase phase;


    LogicCommand(FlowLogicHelper helper, FlowSegment segment, VerifierCallback verifierCallback) {
        this.helper = helper;
        this.segment = segment;
        this.verifierCallback = verifierCallback;
    }

    @Override
    public String toString() {
        return "LogicCommand{" +
                "segmentChanged=" + segmentChanged +
                ", phase=" + phase +
                '}';
    }

    Phase getPhase() {
        return phase;
    }

    void startPhase(Block block, List<Field> fields) {
        phase = Phase.CurrentFieldAdvanced;
        Subject subject = new Subject(block, fields, null);
        Data data = new Data(subject);
        helper._applyAllLogicDelayed(data, this);
    }

    boolean nextPhase(Data data) {
        data = prepareNextPhase(data);
        if (data != null) {
            helper._applyAllLogicDelayed(data, this);
            return true;
        } else {
            return false;
        }
    }

    /**
     * @return next data that triggers new logic-apply phase. NULL indicates the entire
     * process is complete.
     */
    private Data prepareNextPhase(Data data) {
        switch (phase) {
            case CurrentFieldAdvanced:
            case CurrentBlockAdvanced:
            // These three phases run the same checks: ending requests win over skips, and
            // otherwise the run moves to the phase declared right after the current one in Phase,
            // with the same subject and cleared requests.
            case CurrentFieldBasic: {
                LogicResult result;
                if ((result = isToEndAll(data)) != null) {
                    return endProcess(result);
                }
                Data skipToBlock = isSkipToBlock(data);
                if (skipToBlock != null) {
                    phase = Phase.TargetField;
                    return skipToBlock;
                }
                phase = Phase.values()[phase.ordinal() + 1];
                data = new Data(data.subject);
                break;
            }
            case CurrentBlockBasic: {
                LogicResult result;
                if ((result = isToEndAll(data)) != null) {
                    return endProcess(result);
                }
                Data skipToBlock = isSkipToBlock(data);
                if (skipToBlock != null) {
                    phase = Phase.TargetField;
                    return skipToBlock;
                }
                // The last block has no successor: with three blocks, index 2 ends with
                // NOT_APPLICABLE, while index 1 makes block 2 the target and moves to TargetField.
                int curBlockIdx = helper.indexer.getBlockIndex(data.block().getId());
                if (curBlockIdx >= helper.document.getBlocks().size() - 1) {
                    return endProcess(LogicResult.NOT_APPLICABLE);
                } else {
                    Block nextBlock = helper.document.getBlocks().get(curBlockIdx + 1);
                    phase = Phase.TargetField;
                    return new Data(new Subject(nextBlock, nextBlock.getFields(), null));
                }
            }
            case TargetField: {
                // Hiding the target block moves on to the next block and repeats TargetField;
                // hiding the last block ends the run with segmentChanged true.
                Data toHideBlock = isToHideBlock(data);
                if (toHideBlock == toHideLastBlock) {
                    return endProcess(new LogicResult<>(LogicResult.Type.SegmentUpdate, new SegmentInput.Builder(segment)
                            .segmentChanged(true)
                            .build()));
                }
                if (toHideBlock != null) {
                    phase = Phase.TargetField;
                    return toHideBlock;
                }
                // Rebuilding the subject keeps firstFieldId from a skip-to-field and adds the
                // fields logic asked to hide, for TargetBlock to use.
                Subject subject = new Subject(data.block(), data.fields(), data.subject.firstFieldId);
                if (data.toHideFieldIds != null) {
                    subject.hiddenFieldIds = data.toHideFieldIds;
                    segmentChanged = true;
                }
                if (data.forceUpdate) {
                    segmentChanged = true;
                }
                phase = Phase.TargetBlock;
                data = new Data(subject);
                break;
            }
            case TargetBlock: {
                // Handles hiding the same way; otherwise finishes with a SegmentInput naming the
                // block, first field and hidden fields from which segments are rebuilt.
                Data toHideBlock = isToHideBlock(data);
                if (toHideBlock == toHideLastBlock) {
                    return endProcess(new LogicResult<>(LogicResult.Type.SegmentUpdate, new SegmentInput.Builder(segment)
                            .segmentChanged(true)
                            .build()));
                }
                if (toHideBlock != null) {
                    phase = Phase.TargetField;
                    return toHideBlock;
                }
                SegmentInput segmentInput = new SegmentInput.Builder(segment)
                        .targetBlock(data.block())
                        .firstFieldId(data.subject.firstFieldId)
                        .hiddenFieldIds(data.subject.hiddenFieldIds)
                        .segmentChanged(segmentChanged)
                        .build();
                return endProcess(new LogicResult<>(LogicResult.Type.SegmentUpdate, segmentInput));
            }
            default:
                return null;
        }
        return data;
    }

    /**
     * Returns null so a branch can end the run in one return, which makes nextPhase report false.
     */
    private Data endProcess(LogicResult result) {
        verifierCallback.onAllLogicApplied(result);
        return null;
    }

    /**
     * Checks abort, then complete, then errors, so abort wins when several are set; a non-null
     * errors list ends the run with ConstraintError even if it is empty.
     */
    LogicResult isToEndAll(Data data) {
        if (data.abort) {
            return new LogicResult<>(LogicResult.Type.DocumentAbort, null);
        }
        if (data.complete) {
            return new LogicResult<>(LogicResult.Type.DocumentComplete, null);
        }
        if (data.errors != null) {
            return new LogicResult<>(LogicResult.Type.ConstraintError, data.errors);
        }
        return null;
    }

    /**
     * A field skip wins over a block skip: the target is the block holding that field and
     * firstFieldId is set to it, while a block skip leaves firstFieldId null so the whole block is
     * used.
     */
    Data isSkipToBlock(Data data) {
        if (data.skipToFieldId == null && data.skipToBlockId == null) {
            return null;
        }
        Block targetBlock;
        if (data.skipToFieldId != null) {
            targetBlock = helper.indexer.getFieldBlock(data.skipToFieldId);
        } else {
            int targetBlockIndex = helper.indexer.getBlockIndex(data.skipToBlockId);
            targetBlock = helper.document.getBlocks().get(targetBlockIndex);
        }
        segmentChanged = true;
        Subject subject = new Subject(targetBlock, targetBlock.getFields(), data.skipToFieldId);
        return new Data(subject);
    }

    /**
     * Moves on to the block right after the hidden one, or returns the toHideLastBlock sentinel
     * when there is none.
     */
    Data isToHideBlock(Data data) {
        if (!data.toHideBlock) {
            return null;
        }
        int blockIdx = helper.indexer.getBlockIndex(data.block().getId());
        if (blockIdx >= helper.document.getBlocks().size() - 1) {
            return toHideLastBlock;
        }
        Block nextBlock = helper.document.getBlocks().get(blockIdx + 1);
        segmentChanged = true;
        return new Data(new Subject(nextBlock, nextBlock.getFields(), null));
    }
}
