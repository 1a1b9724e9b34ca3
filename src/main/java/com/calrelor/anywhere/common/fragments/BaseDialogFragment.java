/*
 * Serves as the base for dialog fragments. It injects dependencies on attach, sizes the window to
 * a fraction of the screen width on start, and styles alert-dialog buttons when the dialog is
 * shown. Subclass state goes through StateStore. saveState collects entries on save and onCreate
 * restores them. retrieveState can read them until onResume clears both the store and the saved
 * map. Button styling runs only if the subclass wires its dialog through initDialog or
 * setOnShowDialogListener.
 */
package com.calrelor.anywhere.common.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.di.components.AnywhereActivityComponent;
import com.calrelor.anywhere.utils.UiUtils;
import com.calrelor.nre.fonts.Typefaces;
import com.calrelor.nre.util.StateStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public abstract class BaseDialogFragment extends DialogFragment {

    @Inject
    Context mContext;

    @Inject
    Typefaces mTypefaces;

    private StateStore<Map<String, StateStore.State>> mStateStore = new StateStore<>();

    private Map<String, StateStore.State> mSavedState;

    @Override
    public void onAttach(Context context) {
        // Throws ClassCastException if the host activity is not a BaseActivity. Injection runs
        // before super.onAttach, so the fields are set before later lifecycle callbacks.
        onInject(((BaseActivity)context).getAnywhereActivityComponent());
        super.onAttach(context);
    }

    /**
     * Subclasses override this to call their own inject overload. Without a component.inject call,
     * mContext and mTypefaces stay null.
     */
    protected void onInject(AnywhereActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSavedState = mStateStore.retrieve(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        TypedValue value = new TypedValue();
        // Reads a float from a dimension resource, following references. Example: a ratio of 0.9
        // on a 1080-pixel-wide screen gives (int) 972.0 = 972 pixels, with the height wrapping its
        // content.
        getResources().getValue(R.dimen.dialog_window_width_ratio, value, true);
        float ratio = value.getFloat();

        int width = (int) (UiUtils.getScreenWidth(getContext()) * ratio);
        getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        List<StateStore.State> statesHolder = new ArrayList<>();
        // Subclasses add their State entries to this list, and saveToStore writes them into the
        // bundle.
        saveState(statesHolder);
        StateStore.saveToStore(outState, statesHolder, mStateStore);
    }

    @Override
    public void onResume() {
        super.onResume();

        // After the first resume the saved map is null. retrieveState is therefore meant for the
        // span from onCreate to onResume.
        mStateStore.clear();
        mSavedState = null;
    }

    protected final <T extends StateStore.State> T retrieveState(Class<T> cls) {
        return StateStore.retrieveFromStore(cls, mSavedState);
    }

    protected void setOnShowDialogListener(Dialog dialog) {
        dialog.setOnShowListener(dialogInterface -> onShowDialog());
    }

    /**
     * AlertDialogs get button styling and any other dialog goes to the hook, which is empty by
     * default. Without a dialog it does nothing.
     */
    protected void onShowDialog() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        if (dialog instanceof AlertDialog) {
            onShowAlertDialog((AlertDialog) dialog);
        } else {
            onShowRegularDialog(dialog);
        }
    }

    protected void onShowAlertDialog(AlertDialog dialog) {
        updateButtonStyle(dialog, mTypefaces, AlertDialog.BUTTON_POSITIVE, getPositiveButtonColor());
        updateButtonStyle(dialog, mTypefaces, AlertDialog.BUTTON_NEGATIVE, getNegativeButtonColor());
    }

    /**
     * Returns the injected context, not the host's, so it is null until injection has run in
     * onAttach.
     */
    @Override
    public Context getContext() {
        return mContext;
    }

    /**
     * Installs the same listener as setOnShowDialogListener but returns the dialog, so it can wrap
     * a dialog at the point it is returned.
     */
    protected final Dialog initDialog(Dialog dialog) {
        dialog.setOnShowListener(dialogInterface -> onShowDialog());
        return dialog;
    }

    protected void onShowRegularDialog(Dialog dialog) {
    }

    protected void saveState(List<StateStore.State> statesHolder) {
    }

    protected int getPositiveButtonColor() {
        return ContextCompat.getColor(mContext, R.color.slate);
    }

    protected int getNegativeButtonColor() {
        return ContextCompat.getColor(mContext, R.color.slate);
    }

    public void show(FragmentManager manager) {
        // Uses the subclass's simple name as the fragment tag, so dialogs of the same class share
        // a tag.
        show(manager, getClass().getSimpleName());
    }

    public class AlertDialogMaker {
        public final Dialog dialog;
        public final View view;

        /**
         * Builds a title-less plain Dialog with a transparent background and a 0.75 dim. It calls
         * getActivity(), so it works only while the fragment is attached.
         */
        public AlertDialogMaker(int layout_id) {
            dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            view = getActivity().getLayoutInflater().inflate(layout_id, null);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().setDimAmount(.75f);
            dialog.setContentView(view);
        }
    }

    /**
     * If the dialog has no button for buttonId, getButton returns null and the button is skipped.
     */
    public static void updateButtonStyle(AlertDialog dialog, Typefaces typefaces, int buttonId, int color) {
        Button button = dialog.getButton(buttonId);
        if (button != null) {
            button.setTypeface(typefaces.get(Typefaces.Type.Medium));
            button.setTextColor(color);
        }
    }

}
