/*
 * Holds the document, its input, the agent and the UI theme for one flow screen. It restores them
 * from saved instance state or reads them from the launching intent, and passes taps, activity
 * results and saves on to the agent. Tags stored on the DocumentInput carry state between calls.
 * Touching a field marks the input dirty and records the field under its block as not validated;
 * validating a block sets a flag and drops that block's record. prepareForSave reads these tags
 * and then resets them, and subclasses supply the helper that builds the segment list.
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
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.DocumentInput;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.data.input.InputCapable;
import com.calrelor.nre.data.input.SkipEmptyInputCheck;
import com.calrelor.nre.ui.FlowAgent;
import com.calrelor.nre.ui.FlowSetting;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.activity.FlowActionController;
import com.calrelor.nre.ui.activity.FlowContainer;
import com.calrelor.nre.ui.activity.LocaleHelper;
import com.calrelor.nre.ui.segment.FlowSegment;
import com.calrelor.nre.util.Checkroom;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.StateStore;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

/**
 * The unchecked cast is the read of the not-validated map from an untyped DocumentInput tag in
 * getNotValidated.
 */
@SuppressWarnings("unchecked")
public abstract class BaseFlowNavigator implements FlowNavigator {

    private FlowAgent mAgent;
    private Document mDocument;
    private DocumentInput mDocumentInput;
    private UiTheme mUiTheme;

    /**
     * Rebuilt whenever the document or input is replaced, so agent calls always receive the
     * current pair.
     */
    private FlowAgent.Context mAgentContext;
    private FlowActionController mActionController;
    private LocaleHelper mLocaleHelper;
    private FlowLogicHelper mLogicHelper;

    /**
     * Built from this before the constructor body runs; its providers are initialised at the end
     * of the constructor and again after each restart.
     */
    private ContextHelper mContextHelper = new ContextHelper(this);

    public BaseFlowNavigator(AppCompatActivity activity, Bundle savedInstanceState,
                             FlowActionController actionController, LocaleHelper localeHelper, Checkroom checkroom) {
        State state = mStateStore.retrieve(savedInstanceState);
        if (state != null) {
            mAgent = state.agent;
            mDocument = state.document;
            mDocumentInput = state.documentInput;
            mUiTheme = state.uiTheme;

        } else {
            // Without saved state, the agent, document and input come from the launching intent,
            // read with the given checkroom.
            RequestBundle request = new RequestBundle(activity.getIntent(), checkroom);

            mAgent = request.getFlowAgent();
            mDocument = request.getDocument();
            mDocumentInput = request.getDocumentInput();
        }

        mActionController = actionController;
        mLocaleHelper = localeHelper;
        // Both helpers need the final document pair, so they are built only after either branch
        // has chosen it.
        mLogicHelper = new FlowLogicHelper(mDocument, mDocumentInput);
        mAgentContext = new FlowAgent.Context(mDocument, mDocumentInput, activity);
        if (mUiTheme == null) mUiTheme = mAgent.getUiTheme(mAgentContext);

        // init locale
        mLocaleHelper.setDocumentLocale(mDocument);

        // init context providers if exist
        mContextHelper.initProviders();
    }

    @Override
    public void onStartFlowAgain() {
        // Restarts with the current document (a null document means keep it) and a fresh input
        // made by the agent.
        onStartFlowAgain(null, mAgent.makeDocumentInput(mAgentContext));
    }

    @Override
    public void onStartFlowAgain(Document document, DocumentInput documentInput) {
        if (document != null) {
            mDocument = document;
            mLocaleHelper.setDocumentLocale(mDocument);
        }
        // The input is always replaced, even when the document is kept.
        mDocumentInput = documentInput;

        // updating context after Document and DocumentInput hot-swap
        mLogicHelper = new FlowLogicHelper(mDocument, mDocumentInput);
        // The activity is carried over from the previous context, since this method does not
        // receive one.
        mAgentContext = new FlowAgent.Context(mDocument, mDocumentInput, mAgentContext.activity);
        // Unlike the constructor, the theme is always fetched again, because it may depend on the
        // new document pair.
        mUiTheme = mAgent.getUiTheme(mAgentContext);

        // init context providers if exist
        mContextHelper.initProviders();
    }

    @Override
    public void onActivityResume() {
        mStateStore.clear();
    }

    @Override
    public void onActivitySaveInstanceState(Bundle outState) {
        State state = new State(mAgent, mDocument, mDocumentInput, mUiTheme);
        mStateStore.save(outState, state);
    }

    @Override
    public Document getDocument() {
        return mDocument;
    }

    @Override
    public DocumentInput getDocumentInput() {
        return mDocumentInput;
    }

    protected FlowAgent getAgent() {
        return mAgent;
    }

    protected FlowAgent.Context getAgentContext() {
        return mAgentContext;
    }

    protected FlowLogicHelper getLogicHelper() {
        return mLogicHelper;
    }

    /**
     * A new helper is created on every makeSegments and updateSegments call.
     */
    protected abstract MakeSegmentHelper newMakeSegmentHelper();

    @Override
    public List<FlowSegment> makeSegments() {
        return newMakeSegmentHelper().makeSegments();
    }

    @Override
    public List<FlowSegment> updateSegments(SegmentInput segmentInput, List<FlowSegment> intoList)
    {
        return newMakeSegmentHelper().updateSegments(segmentInput, intoList);
    }

    @Override
    public FieldInput getFieldInput(Field field) {
        // Fields that are not InputCapable never have a FieldInput, so null is returned.
        if (!(field instanceof InputCapable)) return null;

        // Inputs are created lazily: an agent-made input gets its providers and is stored under
        // the field id, so later calls return that same object; if the agent returns null, nothing
        // is stored and the next call asks again.
        FieldInput fieldInput = mDocumentInput.getFieldInput(field.getId());
        if (fieldInput == null) {
            fieldInput = mAgent.makeFieldInput(mAgentContext, field);

            if (fieldInput != null) {
                // init context providers if exist
                mContextHelper.initFieldInputProvider(fieldInput, field);

                mDocumentInput.putFieldInput(field.getId(), fieldInput);
            }
        }

        return fieldInput;
    }

    @Override
    public UiTheme getUiTheme() {
        return mUiTheme;
    }

    @Override
    public void updateDocumentInput(boolean complete, List<String> blockNavigationPath, boolean force) {
        // Unless forced, the update is skipped while the input is in edit mode or once it has
        // already been updated, so only the first non-forced call takes effect.
        if (!force) {
            boolean inEdit = DocumentInput.isInEditMode(mDocumentInput);
            boolean inputInWork = mDocumentInput.getTag(INPUT_UPDATED) == Boolean.TRUE;
            if (inEdit || inputInWork) {
                Timber.d("skip updating document input - inEditMode: %s, inputUpdated: %s", inEdit, inputInWork);
                return;
            }
        }

        Timber.d("update document input - complete: %s, forced: %s", complete, force);
        // Setting this tag turns later non-forced calls into no-ops.
        mDocumentInput.setTag(INPUT_UPDATED, true);
        mDocumentInput.setComplete(complete);
        mDocumentInput.setBlockNavigationPath(blockNavigationPath);
    }

    @Override
    public void onTapView(AppCompatActivity activity, String tapId, View view) {
        mAgent.onTapView(mAgentContext, tapId, view, mActionController);
    }

    @Override
    public void onActivityResult(AppCompatActivity activity, int requestCode, int resultCode, Intent data) {
        mAgent.onFlowActivityResult(mAgentContext, requestCode, resultCode, data, mActionController);
    }

    @Override
    public FlowContainer.DocumentInputStatus prepareForSave() {
        // The finally block resets the dirty, validated and not-validated tags and invalidates the
        // context helper on every return, including AlreadyPrepared.
        try {
            // prepare DocumentInput only once
            if (mDocumentInput.getTag(DOC_INPUT_PREPARED) == Boolean.TRUE) {
                return FlowContainer.DocumentInputStatus.AlreadyPrepared;
            }
            mDocumentInput.setTag(DOC_INPUT_PREPARED, true);

            // The prepared tag is set before this check, so an unchanged input is still marked
            // prepared and reported Empty.
            if (!isDocumentInputDirty()) {
                return FlowContainer.DocumentInputStatus.Empty;
            }
            /*
             * An incomplete DocumentInput can only be saved once a block has been validated.
             */
            if (!mDocumentInput.isComplete()) {
                Object validated = mDocumentInput.getTag(BLOCK_VALIDATED);

                // Once a block has been validated, fields touched in blocks that were never
                // validated are cleared, so only validated blocks' values are saved.
                if (validated != Boolean.TRUE) {
                    return FlowContainer.DocumentInputStatus.NotValidated;
                } else {
                    // remove all not-validated field input before save
                    removeNotValidatedFieldInputs();
                }
            }

            return FlowContainer.DocumentInputStatus.ReadyForSave;

        } finally {
            // reset tag now
            mDocumentInput.setTag(DOC_INPUT_DIRTY, false);
            mDocumentInput.setTag(BLOCK_VALIDATED, false);
            mDocumentInput.setTag(NOT_VALIDATED_BLOCK_FIELDS, null);
            mContextHelper.invalidate();
        }
    }

    @Override
    public void saveDocumentInput() {
        mAgent.saveDocumentInput(mAgentContext, mDocumentInput);
    }

    @Override
    public void touchDocumentInput(Block block, Field field, FieldInput fieldInput) {
        // The modification is recorded per block id.
        ModificationTracker.get(mDocument, mDocumentInput).touchDocumentInput(block.getId());

        mDocumentInput.setTag(DOC_INPUT_DIRTY, true);

        // Every touched field stays pending under its block until onBlockValidated removes that
        // block.
        addNotValidatedField(block, field);
    }

    /**
     * Only support constraint-based validation currently.
     */
    static ConstraintError validateFieldInput(Document document, DocumentInput documentInput, Field field, FieldInput fieldInput) {
        // Fields that are not InputCapable always pass; the required check runs first, then each
        // constraint in order, and the first error wins. For example, a required field with empty
        // input returns the required error without running any constraint.
        if (!(field instanceof InputCapable)) return null;

        InputCapable inputCapable = (InputCapable) field;
        // Fields implementing SkipEmptyInputCheck bypass the required check and go straight to
        // their constraints.
        if (!(field instanceof SkipEmptyInputCheck)) {
            if (inputCapable.isInputRequired() &&
                    (fieldInput == null || fieldInput.isEmpty())) {
                return ConstraintError.make(inputCapable.getRequiredErrorMessage(),
                        ConstraintError.Type.required());
            }
        }
        // A null input on a field that is not required passes without running constraints.
        if (fieldInput == null) return null;

        List<FieldConstraint> constraints = FieldConstraint.get(field);
        if (Collectionz.isEmpty(constraints)) return null;

        // One context is shared by all constraints of this field.
        _Context ctx = new _Context(document, documentInput, field);
        for (FieldConstraint constraint : constraints) {
            ConstraintError error = constraint.validate(ctx, fieldInput);
            if (error != null) return error;
        }
        return null;
    }

    @Override
    public void onBlockValidated(Block block) {
        // This flag lets prepareForSave accept an incomplete input.
        mDocumentInput.setTag(BLOCK_VALIDATED, true);

        Map<String, Set<Field>> notValidated = getNotValidated(false);
        if (notValidated != null) notValidated.remove(block.getId());
    }

    void removeNotValidatedFieldInputs() {
        Map<String, Set<Field>> notValidated = getNotValidated(false);
        if (notValidated == null) return;

        for (Map.Entry<String, Set<Field>> entry : notValidated.entrySet()) {
            for (Field field : entry.getValue()) {
                // A null is stored for each pending field's id, for every block still in the map.
                mDocumentInput.putFieldInput(field.getId(), null);
            }
        }
    }

    /**
     * A missing or empty map counts as absent: with init false the result is null; with init true
     * a new map is stored on the tag and returned.
     */
    Map<String, Set<Field>> getNotValidated(boolean init) {
        Map<String, Set<Field>> notValidated = (Map<String, Set<Field>>) mDocumentInput.getTag(NOT_VALIDATED_BLOCK_FIELDS);

        if (Collectionz.isEmpty(notValidated)) {
            if (!init) return null;

            notValidated = new HashMap<>();
            mDocumentInput.setTag(NOT_VALIDATED_BLOCK_FIELDS, notValidated);
        }
        return notValidated;
    }

    void addNotValidatedField(Block block, Field field) {
        Map<String, Set<Field>> notValidated = getNotValidated(true);

        // init set if needed
        Set<Field> fields = notValidated.get(block.getId());
        // A HashSet per block id means touching the same field twice records it once.
        if (fields == null) {
            fields = new HashSet<>();
            notValidated.put(block.getId(), fields);
        }

        fields.add(field);
    }

    @Override
    public DocumentIndexer getDocumentIndexer() {
        return DocumentIndexer.get(getDocument());
    }

    @Override
    public FlowSetting getFlowSetting() {
        return getAgent().getFlowSetting(getAgentContext());
    }

    @Override
    public boolean isDocumentInputDirty() {
        // setTag(..., true) autoboxes to the cached Boolean.TRUE, so this identity comparison
        // matches it.
        return mDocumentInput.getTag(DOC_INPUT_DIRTY) == Boolean.TRUE;
    }

    /**
     * Snapshot of the four references written on save and read back by the constructor.
     */
    static class State implements StateStore.State {
        final FlowAgent agent;
        final Document document;
        final DocumentInput documentInput;
        final UiTheme uiTheme;

        State(FlowAgent agent, Document document, DocumentInput documentInput, UiTheme uiTheme) {
            this.agent = agent;
            this.document = document;
            this.documentInput = documentInput;
            this.uiTheme = uiTheme;
        }
    }

    /**
     * Instance field initialisers run before the constructor body, so the constructor can use this
     * store even though it is declared here.
     */
    private StateStore<State> mStateStore = new StateStore<>();
    /**
     * Keys of the tags kept on the DocumentInput.
     */
    private static final String INPUT_UPDATED = "_DocumentInputUpdated_";
    private static final String DOC_INPUT_PREPARED = "_docInputPrepared_";
    private static final String DOC_INPUT_DIRTY = "_docInputDirty_";
    private static final String BLOCK_VALIDATED = "_blockValidated_";
    private static final String NOT_VALIDATED_BLOCK_FIELDS = "_notValidatedBlockFields_";
}
