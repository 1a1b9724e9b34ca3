/*
 * Drives a page-based form flow over a Document and its DocumentInput. A FlowAgent supplies the
 * theme, UI listener, quality controller, UI builder, new field inputs and the final save.
 * onStartFirstFlow must run first: it sets the agent, document and input, then onStartFlow builds
 * the agent context and logic helper that most other methods read. Editing progress is kept as
 * tags on the DocumentInput. touchDocumentInput marks the input dirty and records touched fields
 * per block, validateBlockInput drops a block's record when it passes, and prepareForSave reads
 * these tags to choose a save status and then resets them.
 */
package com.calrelor.nre.ui.navigator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.calrelor.nre.data.Block;
import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.data.constraint.FieldConstraint;
import com.calrelor.nre.data.field.DynamicField;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.DocumentInput;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.data.input.InputCapable;
import com.calrelor.nre.data.input.SkipEmptyInputCheck;
import com.calrelor.nre.ui.FlowAgent;
import com.calrelor.nre.ui.FlowSetting;
import com.calrelor.nre.ui.PageFlowUiBuilder;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.activity.FlowAgentController;
import com.calrelor.nre.ui.activity.FlowContainer;
import com.calrelor.nre.ui.activity.LocaleHelper;
import com.calrelor.nre.ui.activity.PageFlow;
import com.calrelor.nre.ui.activity.Quality;
import com.calrelor.nre.ui.segment.FlowSegment;
import com.calrelor.nre.ui.segment.PageFlowBlockSegment;
import com.calrelor.nre.util.Checkroom;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.StateStore;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

public class PageFlowNavigator implements FlowNavigator {
    /**
     * Tag key on the document input that lets a non-forced updateDocumentInput write only once.
     */
    private static final String INPUT_UPDATED = "_DocumentInputUpdated_";

    private FlowAgent mAgent;

    private Document mDocument;

    private DocumentInput mDocumentInput;

    /**
     * Rebuilt on every onStartFlow; it carries the activity returned by getActivity and is passed
     * to each agent call.
     */
    private FlowAgent.Context mAgentContext;

    private UiTheme mUiTheme;

    private FlowAgent.UiListener mUiListener;

    private Quality.Controller mQualityController;

    @Inject
    ContextHelper mContextHelper;

    @Inject
    FlowAgentController mFlowAgentController;

    @Inject
    LocaleHelper mLocaleHelper;

    /**
     * Holds the State written in onActivitySaveInstanceState and read back by onStartFirstFlow
     * when the activity is recreated.
     */
    private final StateStore<State> mStateStore = new StateStore<>();

    @Inject
    Checkroom mCheckroom;

    /**
     * Recreated in onStartFlow so it wraps the document and input of the current run.
     */
    private FlowLogicHelper mLogicHelper;

    @Inject
    public PageFlowNavigator() {
    }

    /**
     * A null bundle means a fresh start, so the three objects are fetched from the launching
     * intent's checkroom tickets without null checks. With a bundle, the method returns false when
     * the stored State is missing or lacks its agent, document or input, and the flow is not
     * started.
     */
    public boolean onStartFirstFlow(AppCompatActivity activity, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            RequestBundle rb = new RequestBundle<FlowAgent>(activity.getIntent(), mCheckroom);
            mAgent = rb.getFlowAgent();
            mDocument = rb.getDocument();
            mDocumentInput = rb.getDocumentInput();
        } else {
            State oldState = mStateStore.retrieve(savedInstanceState);
            if (oldState == null ||
                    oldState.agent == null ||
                    oldState.document == null ||
                    oldState.documentInput == null) {
                Timber.e("fail to restore the old survey taking session of a deleted process.");
                return false;
            }

            Timber.d("restore the old survey taking session.");
            mAgent = oldState.agent;
            mDocument = oldState.document;
            mDocumentInput = oldState.documentInput;
        }

        // The first start always applies the document locale.
        onStartFlow(activity, true);
        return true;
    }

    @Override
    public void onStartFlowAgain() {
        // Restarts with a fresh input from the agent and keeps the current document; passing a
        // null document also skips resetting the locale.
        onStartFlowAgain(null, mAgent.makeDocumentInput(mAgentContext));
    }

    @Override
    public void onStartFlowAgain(Document doc, DocumentInput docInput) {
        if (doc != null) {
            mDocument = doc;
        }
        mDocumentInput = docInput;
        // Reuses the activity from the previous context, so onStartFlow must already have run;
        // only a new document triggers a locale change.
        onStartFlow(mAgentContext.activity, doc != null);
    }

    /**
     * The context must exist before the agent getters that take it, and the logic helper is built
     * last so it sees this run's document and input.
     */
    private void onStartFlow(AppCompatActivity activity, boolean setLocale) {
        mAgentContext = new FlowAgent.Context(mDocument, mDocumentInput, activity);
        mUiTheme = mAgent.getUiTheme(mAgentContext);
        mUiListener = mAgent.getUiListener(mAgentContext);
        mQualityController = mAgent.getQualityController(mAgentContext);

        mContextHelper.init();
        if (setLocale) {
            mLocaleHelper.setDocumentLocale(mDocument);
        }

        mLogicHelper = new FlowLogicHelper(mDocument, mDocumentInput);
    }

    @Override
    public void onActivityResume() {
        // Resets the store each time the activity resumes; a new State is written at the next
        // save.
        mStateStore.clear();
    }

    @Override
    public void onActivitySaveInstanceState(Bundle outState) {
        // Snapshots agent, document and input so onStartFirstFlow can restore them after
        // recreation.
        mStateStore.save(outState, new State(this));
    }

    @Override
    public AppCompatActivity getActivity() {
        return mAgentContext.activity;
    }

    @Override
    public Document getDocument() {
        return mDocument;
    }

    @Override
    public DocumentInput getDocumentInput() {
        return mDocumentInput;
    }

    @Override
    public List<FlowSegment> makeSegments() {
        return newMakeSegmentHelper().makeSegments();
    }

    @Override
    public List<FlowSegment> updateSegments(SegmentInput segmentInput, List<FlowSegment> segments) {
        return newMakeSegmentHelper().updateSegments(segmentInput, segments);
    }

    /**
     * A new helper is made per call, with a UI builder fetched from the agent for the current
     * context.
     */
    private MakeSegmentHelper newMakeSegmentHelper() {
        return new PageMakeSegmentHelper(this, getUiBuilder());
    }

    @Override
    public int getFieldWidgetLayoutId(Field field) {
        return getUiBuilder().getFieldWidgetLayoutId(field);
    }

    @Override
    public FieldInput getFieldInput(Field field) {
        // Fields that are not InputCapable have no input and get null. The first request for a
        // field asks the agent for an input, initializes its provider and stores it under the
        // field id, so later calls return that same object. If the agent returns null, nothing is
        // stored and the next call asks again.
        if (!(field instanceof InputCapable)) {
            return null;
        }

        FieldInput input = mDocumentInput.getFieldInput(field.getId());
        if (input == null) {
            input = mAgent.makeFieldInput(mAgentContext, field);
            if (input != null) {
                mContextHelper.initFieldInputProvider(input, field);
                mDocumentInput.putFieldInput(field.getId(), input);
            }
        }
        return input;
    }

    @Override
    public UiTheme getUiTheme() {
        return mUiTheme;
    }

    @Override
    public Quality.Controller getQualityController() {
        return mQualityController;
    }

    @Override
    public FlowAgent.Controller getFlowAgentController() { return mFlowAgentController; }

    @Override
    public void updateDocumentInput(boolean complete, List<String> navPath, boolean forced) {
        if (!forced) {
            boolean inEditMode = DocumentInput.isInEditMode(mDocumentInput);
            boolean inputUpdated = mDocumentInput.getTag(INPUT_UPDATED) == Boolean.TRUE;
            if (inEditMode || inputUpdated) {
                Timber.d("skip updating document input - inEditMode: " + inEditMode +
                        ", inputUpdated: " + inputUpdated);
                return;
            }
        }

        Timber.d("update document input - complete: " +
                complete +
                ", forced: " +
                forced);
        mDocumentInput.setTag(INPUT_UPDATED, true);
        mDocumentInput.setComplete(complete);
        mDocumentInput.setBlockNavigationPath(navPath);
    }

    @Override
    public void onTapView(String tag, View view) {
        mUiListener.onTapView(tag, view, mFlowAgentController);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mUiListener.onFlowActivityResult(requestCode, resultCode, data, mFlowAgentController);
    }

    @Override
    public FlowContainer.DocumentInputStatus prepareForSave() {
        try {
            if (mDocumentInput.getTag("_docInputPrepared_") == Boolean.TRUE) {
                return FlowContainer.DocumentInputStatus.AlreadyPrepared;
            }

            // Set before the checks, so the Empty and NotValidated paths also mark the input as
            // prepared.
            mDocumentInput.setTag("_docInputPrepared_", true);

            if (!isDocumentInputDirty()) {
                return FlowContainer.DocumentInputStatus.Empty;
            }

            if (!mDocumentInput.isComplete()) {
                if (mDocumentInput.getTag("_blockValidated_") != Boolean.TRUE) {
                    return FlowContainer.DocumentInputStatus.NotValidated;
                } else {
                    removeNotValidatedFieldInputs();
                }
            }
            return FlowContainer.DocumentInputStatus.ReadyForSave;
        } finally {
            mDocumentInput.setTag("_docInputDirty_", false);
            mDocumentInput.setTag("_blockValidated_", false);
            mDocumentInput.setTag("_notValidatedBlockFields_", null);
            mContextHelper.invalidate();
        }
    }

    @Override
    public void saveDocumentInput() {
        mAgent.saveDocumentInput(mAgentContext, mDocumentInput);
    }

    @Override
    public void touchDocumentInput(Block block, Field field, FieldInput fieldInput) {
        // A touched field is added to its block's pending set; validating that block later clears
        // the whole block entry.
        ModificationTracker.get(mDocument, mDocumentInput).touchDocumentInput(block.getId());
        mDocumentInput.setTag("_docInputDirty_", true);
        addNotValidatedField(block, field);
    }

    @Override
    public void onBlockValidated(Block block) {
        mDocumentInput.setTag("_blockValidated_", true);
        // Only this block's entry is removed; other touched blocks stay pending, and
        // removeNotValidatedFieldInputs clears their inputs.
        Map<String, Set<Field>> validatedBlockFields = getNotValidated(false);
        if (validatedBlockFields != null) {
            validatedBlockFields.remove(block.getId());
        }
    }

    /**
     * Stores null under the id of every field still pending. Example: blocks A {f1} and B {f2, f3}
     * were touched and only A was validated, so f2 and f3 lose their inputs.
     */
    void removeNotValidatedFieldInputs() {
        Map<String, Set<Field>> blockFields = getNotValidated(false);
        if (blockFields != null) {
            for (Map.Entry<String, Set<Field>> entry : blockFields.entrySet()) {
                for (Field field : entry.getValue()) {
                    mDocumentInput.putFieldInput(field.getId(), null);
                }
            }
        }
    }

    /**
     * Returns the map from block id to touched fields kept in the tag. When Collectionz.isEmpty
     * reports no map or no entries, create=false returns null and create=true stores and returns a
     * new empty map, so adders always get a map attached to the input.
     */
    Map<String, Set<Field>> getNotValidated(boolean create) {
        Map<String, Set<Field>> map = (Map<String, Set<Field>>) mDocumentInput
                .getTag("_notValidatedBlockFields_");
        if (Collectionz.isEmpty(map)) {
            if (!create) {
                return null;
            }
            map = new HashMap<>();
            mDocumentInput.setTag("_notValidatedBlockFields_", map);
        }
        return map;
    }

    void addNotValidatedField(Block block, Field field) {
        Map<String, Set<Field>> map = getNotValidated(true);
        Set<Field> dirtyFields = map.get(block.getId());
        if (dirtyFields == null) {
            dirtyFields = new HashSet<>();
            map.put(block.getId(), dirtyFields);
        }
        dirtyFields.add(field);
    }

    @Override
    public DocumentIndexer getDocumentIndexer() {
        return DocumentIndexer.get(getDocument());
    }

    @Override
    public FlowSetting getFlowSetting() {
        return mAgent.getFlowSetting(mAgentContext);
    }

    @Override
    public boolean isDocumentInputDirty() {
        return mDocumentInput.getTag("_docInputDirty_") == Boolean.TRUE;
    }

    /**
     * Checks each InputCapable field and skips the others. It adds one error per failing field
     * rather than stopping at the first, and marks the block validated only when none fail.
     */
    public boolean validateBlockInput(Block block,
                                      List<Field> fields,
                                      List<PageFlow.FieldConstraintError> errors) {
        boolean validated = true;
        for (Field field : fields) {
            if (!(field instanceof InputCapable)) {
                continue;
            }

            FieldInput input = getDocumentInput().getFieldInput(field.getId());
            ConstraintError error = validateFieldInput(getDocument(), getDocumentInput(), field, input);
            if (error != null) {
                errors.add(new PageFlow.FieldConstraintError(field, error));
                validated = false;
            }
        }

        if (validated) {
            onBlockValidated(block);
        }
        return validated;
    }

    public void applyAllLogic(PageFlowBlockSegment segment, VerifierCallback handler) {
        mLogicHelper.applyAllLogic(segment, segment.getFields(), segment.getBlock(), handler);
    }

    /**
     * Targets the next block only when it holds at least one dynamic field. Example: with three
     * blocks, index 2 is the last block and gives null, while index 0 inspects the block at index
     * 1.
     */
    public SegmentInput makeDynamicFieldSegmentInput(PageFlowBlockSegment segment) {
        Block block = segment.getBlock();
        final int blkIdx = DocumentIndexer.get(getDocument()).getBlockIndex(block.getId());
        if (blkIdx >= getDocument().getBlocks().size() - 1) { // last block
            return null;
        }

        Block nextBlock = getDocument().getBlocks().get(blkIdx + 1);
        for (Field field : nextBlock.getFields()) {
            if (DynamicField.get(field) != null) {
                return (new SegmentInput.Builder(segment)).targetBlock(nextBlock).build();
            }
        }
        return null;
    }

    private PageFlowUiBuilder getUiBuilder() {
        return mAgent.getUiBuilder(mAgentContext);
    }

    /**
     * The required check comes first: a required field with a null or empty input fails with its
     * required message unless it is SkipEmptyInputCheck. With no input, a field that passes that
     * check is accepted. Constraints then run in list order, and the first error wins; past the
     * loop the result is null.
     */
    static ConstraintError validateFieldInput(Document document,
                                              DocumentInput docInput,
                                              Field field,
                                              FieldInput fieldInput) {
        if (!(field instanceof InputCapable)) {
            return null;
        }

        InputCapable inputCapable = (InputCapable) field;
        if (!(field instanceof SkipEmptyInputCheck) &&
                inputCapable.isInputRequired() &&
                (fieldInput == null || fieldInput.isEmpty())) {
            ConstraintError.Type type = ConstraintError.Type.required();
            return ConstraintError.make(inputCapable.getRequiredErrorMessage(), type, type.toString());
        }

        if (fieldInput == null) {
            return null;
        }

        List<FieldConstraint> constraintList = FieldConstraint.get(field);
        if (Collectionz.isEmpty(constraintList)) {
            return null;
        }

        // One context is built and shared by all constraints of this field.
        _Context ctx = new _Context(document, docInput, field);
        ConstraintError error = null;
        for (FieldConstraint constraint : constraintList) {
            error = constraint.validate(ctx, fieldInput);
            if (error != null) {
                return error;
            }
        }
        return error;
    }

    /**
     * Keeps references to the three objects at save time for onStartFirstFlow to restore.
     */
    static class State implements StateStore.State {
        final Document document;
        final DocumentInput documentInput;
        final FlowAgent agent;

        State(PageFlowNavigator navigator) {
            agent = navigator.mAgent;
            document = navigator.mDocument;
            documentInput = navigator.mDocumentInput;
        }
    }
}
