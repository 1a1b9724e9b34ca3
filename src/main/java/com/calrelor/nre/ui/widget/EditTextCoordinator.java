/*
 * Manages the FieldEditText views that belong to one field, in three groups: regular edit texts in
 * order, at most one other-as-choice edit text, and a list of other-as-comment edit texts. When a
 * view is added, the coordinator can block paste, reports long presses, and watches typing for
 * multi-word insertions, which it treats as pastes. onConstraintValidated turns a ConstraintError
 * into error states on the matching views and keeps that error only if it marked at least one
 * view. onEditTextChanged clears those states as the user edits, drops the kept error once it is
 * resolved, and tells the Listener which views left the error state.
 */
package com.calrelor.nre.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.ui.activity.FlowContainer;
import com.calrelor.nre.ui.activity.Quality;
import com.calrelor.nre.ui.activity.QualityHelper;
import com.calrelor.nre.util.Collectionz;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class EditTextCoordinator {
    public interface Provider {
        EditTextCoordinator getEditTextCoordinator();
    }

    public interface Listener {
        void onErrorCleared(List<FieldEditText> errorFields);
    }

    @Inject
    public EditTextCoordinator() {
    }

    public void appendEditText(FieldEditText editText) {
        editTextList.add(editText);
        // The paste setting is read when the view is added, and again on each text change.
        if (!flowContainer.getFlowSetting().isPasteEnabled()) {
            disablePaste(editText);
        }
        onEditTextListener(editText);
    }

    public void appendOtherEditText(FieldEditText editText, boolean isOtherAsChoice) {
        if (isOtherAsChoice) {
            otherAsChoice = editText;
        } else {
            otherAsCommentList.add(editText);
        }
        if (!flowContainer.getFlowSetting().isPasteEnabled()) {
            disablePaste(editText);
        }
        onEditTextListener(editText);
    }

    private void onEditTextListener(FieldEditText editText) {
        editText.setOnLongClickListener(v -> {
            // Returning false leaves the long press unhandled, so the view's normal long-press
            // behaviour still runs after it is reported.
            if (mQualityHelper != null && mQualityHelper.getController() != null) {
                mQualityHelper.getController().monitorCopyPaste(Quality.CopyPasteBlockAction.LongPressed);
            }

            return false;
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    // deltaText is only the inserted count of characters from start. Inserting
                    // "foo bar" at once gives "foo bar", which splits into 2 words, so it counts
                    // as a paste.
                    String deltaText = s.subSequence(start, start + count).toString();

                    // a multi-word insertion is treated as a paste
                    if ((before == 0 || !deltaText.equalsIgnoreCase(String.valueOf(editText.getText()))) && deltaText.split(" ").length > 1) {
                        // With paste disabled, the multi-word insertion is removed. If paste is
                        // enabled and a quality controller is present, the paste is only reported.
                        if (!flowContainer.getFlowSetting().isPasteEnabled()) {
                            // Removes only the inserted text and moves the cursor to the end. Text
                            // before and after the insertion point is kept.
                            editText.setText(s.subSequence(0, start).toString() + s.subSequence(start + count, s.length()));
                            // setText moves the cursor to the start, so it is put back at the end.
                            // setText also fires this watcher again, but the removed text is no
                            // longer in the change, so it is not caught twice.
                            editText.setSelection(Objects.requireNonNull(editText.getText()).length());
                        } else if (mQualityHelper != null && mQualityHelper.getController() != null) {
                            mQualityHelper.getController().monitorCopyPaste(Quality.CopyPasteBlockAction.CopyPasteAllowed);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Does nothing unless an error is kept from onConstraintValidated. errorFields collects only
     * views that were in the error state, so the listener hears about real changes only.
     * foundCulprit is a one-element array because the lambdas can only change effectively final
     * locals.
     */
    public void onEditTextChanged(final FieldEditText editText) {
        if (constraintError != null) {
            final List<FieldEditText> errorFields = new ArrayList<>();
            final boolean[] foundCulprit = new boolean[] {false};

            // The caseRequired callback clears every regular edit text, since any edit can satisfy
            // a required error, and marks the error as resolved.
            constraintError.getType().caseRequired(() -> {
                actOnRegular(fieldEditText -> {
                    if (fieldEditText.isInErrorState()) {
                        errorFields.add(fieldEditText);
                    }
                    fieldEditText.setErrorState(false);
                    foundCulprit[0] = true;
                });
            });

            if (!foundCulprit[0]) {
                // In other cases only the edited view is cleared. The kept error is dropped only
                // when no view in any of the three groups is still in the error state.
                actOn(editText, fieldEditText -> {
                    if (fieldEditText.isInErrorState()) {
                        errorFields.add(fieldEditText);
                    }
                    fieldEditText.setErrorState(false);
                });

                if (areAllOk()) {
                    foundCulprit[0] = true;
                }
            }

            if (foundCulprit[0]) {
                constraintError = null;
            }

            if (listener != null && !errorFields.isEmpty()) {
                listener.onErrorCleared(errorFields);
            }
        }
    }

    /**
     * Returns the views it marked. The old error is cleared first, so a new error that marks no
     * view leaves nothing kept.
     */
    public List<FieldEditText> onConstraintValidated(ConstraintError newConstraintError) {
        final List<FieldEditText> errorFields = new ArrayList<FieldEditText>();

        final ConstraintError oldConstraintError = constraintError;

        constraintError = null;

        if (newConstraintError == null) {
            // Error states are reset only when an error was kept before. A null error after a null
            // error changes no view.
            if (oldConstraintError != null) {
                actOnAll(fieldEditText -> fieldEditText.setErrorState(false));
            }
        } else {
            final boolean [] foundCulprit = new boolean[] {false};

            final ConstraintError.Type type = newConstraintError.getType();
            type.caseRequired(() -> {
                actOnRegular(fieldEditText -> {
                    fieldEditText.setErrorState(true);
                    foundCulprit[0] = true;
                    errorFields.add(fieldEditText);
                });
            });

            // Each index refers to a position in editTextList, so the list order must match the
            // order of indices in the constraint. Null entries and indices past the end are
            // skipped.
            type.caseRequiredList((required) -> {
                if (!Collectionz.isEmpty(required)) {
                    for (Integer i : required) {
                        if (i != null) {
                            if (i < editTextList.size()) {
                                actOn(editTextList.get(i), fieldEditText -> {
                                    fieldEditText.setErrorState(true);
                                    foundCulprit[0] = true;
                                    errorFields.add(fieldEditText);
                                });
                            }
                        }
                    }
                }
            });

            // A view is marked when its trimmed text equals the value exactly, including case.
            // With the value "abc", the text " abc " is marked and "ABC" is not.
            type.caseString(value -> {
                actOnAll(fieldEditText -> {
                    if (value != null) {
                        if (value.equals(fieldEditText.getText().toString().trim())) {
                            fieldEditText.setErrorState(true);
                            foundCulprit[0] = true;
                            errorFields.add(fieldEditText);
                        }
                    }
                });
            });

            type.caseStringList((values) -> {
                actOnAll(fieldEditText -> {
                    if (!Collectionz.areAllEmpty(values)) {
                        for (String value : values) {
                            if (value != null) {
                                if (value.equals(fieldEditText.getText().toString().trim())) {
                                    fieldEditText.setErrorState(true);
                                    foundCulprit[0] = true;
                                    errorFields.add(fieldEditText);
                                }
                            }
                        }
                    }
                });
            });

            type.caseSelectedOtherAsChoice(() -> {
                if (otherAsChoice != null) {
                    otherAsChoice.setErrorState(true);
                    foundCulprit[0] = true;
                    errorFields.add(otherAsChoice);
                }
            });

            // These kinds of error name no single view, so one is marked only when the field has
            // exactly one regular edit text and no other-as-choice edit text. With two regular
            // edit texts nothing is marked, and the error is not kept.
            Runnable fallback = () -> {
                if (otherAsChoice == null && editTextList.size() == 1) {
                    editTextList.get(0).setErrorState(true);
                    foundCulprit[0] = true;
                    errorFields.add(editTextList.get(0));
                }
            };

            type.caseChoiceCount(fallback);
            type.caseIncomplete(fallback);
            type.caseLogic(fallback);

            if (foundCulprit[0]) {
                constraintError = newConstraintError;
            }
        }

        return errorFields;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private boolean areAllOk() {
        final boolean[] areAllOk = {true};
        actOnAll(fieldEditText -> {
            if (fieldEditText.isInErrorState()) {
                areAllOk[0] = false;
            }
        });
        return areAllOk[0];
    }

    /**
     * Visits regular edit texts, then the other-as-choice one, then the comment ones. Returns
     * whether any view was visited.
     */
    private boolean actOnAll(ConstraintError.Consumer<FieldEditText> consumer) {
        boolean found = actOnRegular(consumer);

        if (otherAsChoice != null) {
            consumer.accept(otherAsChoice);
            found = true;
        }

        for (FieldEditText editText : otherAsCommentList) {
            consumer.accept(editText);
            found = true;
        }

        return found;
    }

    private boolean actOnRegular(ConstraintError.Consumer<FieldEditText> consumer) {
        boolean found = false;

        for (FieldEditText editText : editTextList) {
            consumer.accept(editText);
            found = true;
        }

        return found;
    }

    /**
     * Compares views by identity, and returns whether the target belongs to this coordinator. The
     * consumer runs at most once.
     */
    private boolean actOn(FieldEditText targetEditText, ConstraintError.Consumer<FieldEditText> consumer) {
        for (FieldEditText editText : editTextList) {
            if (targetEditText == editText) {
                consumer.accept(targetEditText);
                return true;
            }
        }

        for (FieldEditText otherEditText : otherAsCommentList) {
            if (targetEditText == otherEditText) {
                consumer.accept(targetEditText);
                return true;
            }
        }

        if (targetEditText == otherAsChoice) {
            consumer.accept(targetEditText);
            return true;
        }

        return false;
    }

    private void disablePaste(FieldEditText editText) {
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
        // Returning false from onCreateActionMode stops the text-selection action mode, so copy
        // and paste cannot be opened from selection.
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    @Inject
    FlowContainer flowContainer;

    @Inject
    QualityHelper mQualityHelper;

    private Listener listener;
    /**
     * The order of adding sets the indices used by the required-list case.
     */
    private List<FieldEditText> editTextList = new ArrayList<FieldEditText>();
    private FieldEditText otherAsChoice;
    private List<FieldEditText> otherAsCommentList = new ArrayList<FieldEditText>();
    private ConstraintError constraintError;
}
