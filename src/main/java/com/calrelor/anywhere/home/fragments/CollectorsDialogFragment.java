/*
 * Shows a single-choice list of SmCollector items in a dialog and hands the chosen one to a
 * Listener. newInstance serializes the list to JSON in the fragment arguments, alongside the
 * title, message and button labels. onCreateDialog parses the list back and feeds it to a
 * KioskCollectorsAdapter. The adapter's selection callback stores the choice and toggles the OK
 * button's enabled state and color. OK stays disabled, in flint, until a collector is selected,
 * and then passes that collector to the listener and dismisses.
 */
package com.calrelor.anywhere.home.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.reflect.TypeToken;
import com.calrelor.anywhere.R;
import com.calrelor.anywhere.common.fragments.BaseListDialogFragment;
import com.calrelor.anywhere.di.components.AnywhereActivityComponent;
import com.calrelor.anywhere.home.adapters.KioskCollectorsAdapter;
import com.calrelor.coreext.data.Configs;
import com.calrelor.coreext.data.model.SmCollector;
import com.calrelor.nre.fonts.Typefaces;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CollectorsDialogFragment extends BaseListDialogFragment<CollectorsDialogFragment.Listener> {

    public static final String TAG = "CollectorsDialogFragment";
    /**
     * Argument key under which the collector list is stored as a JSON string.
     */
    private static final String COLLECTORS = "COLLECTORS";

    /**
     * The message and both button labels come from string resources of the given context, and the
     * listener goes on the instance rather than into the bundle.
     */
    public static CollectorsDialogFragment newInstance(final Context context,
                                                       String title,
                                                       List<SmCollector> collectors,
                                                       Listener listener) {
        CollectorsDialogFragment fragment = new CollectorsDialogFragment();

        Bundle bundle = newInstanceBundle(title, context.getString(R.string.kiosk_collector_picker_message),
                context.getString(R.string.title_okay_button), context.getString(R.string.title_cancel_button));
        // Serialized with Configs.camelGson(), the same instance onCreateDialog uses to parse it,
        // so the field naming matches on both sides.
        bundle.putString(COLLECTORS, Configs.camelGson().toJson(collectors));
        fragment.setArguments(bundle);
        fragment.setListener(listener);

        return fragment;
    }

    /**
     * Stays null until the adapter reports a selection. It drives the OK button's enabled state
     * and color, and whether OK does anything.
     */
    private SmCollector mSelectedCollector;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = getActivity().getLayoutInflater().inflate(R.layout.fragment_dialog_list, null);

        mViewSpinner = v.findViewById(R.id.spinner_container);
        mLayoutContainer = v.findViewById(R.id.dialog_list_container);

        handleDividerVisibility(v);

        setupRecyclerView(v);

        // The anonymous TypeToken subclass keeps the generic type ArrayList<SmCollector>, which
        // Gson needs to build SmCollector elements rather than generic maps.
        Type type = new TypeToken<ArrayList<SmCollector>>() {
        }.getType();
        List<SmCollector> collectors = Configs.camelGson().fromJson(getArguments().getString(COLLECTORS), type);

        String headerString = getArguments().getString("HEADER_STRING");
        // The header is made visible only when that argument is present. Otherwise the view keeps
        // the visibility the layout gives it.
        if (headerString != null) {
            TextView headerTextView = (TextView) v.findViewById(R.id.dialog_list_header_text);
            headerTextView.setText(headerString);
            headerTextView.setVisibility(View.VISIBLE);
        }

        String descriptionString = getArguments().getString("DESCRIPTION_STRING");
        if (descriptionString != null) {
            TextView descriptionTextView = (TextView) v.findViewById(R.id.dialog_list_description_text);
            descriptionTextView.setText(descriptionString);
            descriptionTextView.setVisibility(View.VISIBLE);
        }

        String primaryButton = getArguments().getString("POSITIVE_ACTION_STRING");
        String secondaryButton = getArguments().getString("NEGATIVE_ACTION_STRING");
        // Both labels are read from the arguments. The negative button's handler is empty, so
        // tapping it only closes the dialog.
        builder.setView(v)
                .setPositiveButton(primaryButton, this::onPositiveButtonClicked)
                .setNegativeButton(secondaryButton, (dialog, id) -> {
                });

        // The callback may pass null, and that disables OK again. The button state is refreshed on
        // every change.
        mRecyclerView.setAdapter(new KioskCollectorsAdapter(getContext(), collectors, selectedCollector -> {
            mSelectedCollector = selectedCollector;
            updatePositiveButton(selectedCollector != null);
        }));

        AlertDialog dialog = builder.create();
        setOnShowDialogListener(dialog);
        return dialog;
    }

    @Override
    protected void onInject(AnywhereActivityComponent component) {
        component.inject(this);
    }

    /**
     * Used to restyle the positive button whenever its color changes.
     */
    @Inject Typefaces mTypefaces;

    @Override
    protected void onPositiveButtonClicked(DialogInterface dialogInterface, int i) {
        // Does nothing without a selection. With one, it notifies the listener before dismissing.
        if (mSelectedCollector != null) {
            mListener.onCollectorSelected(mSelectedCollector);
            dismiss();
        }
    }

    @Override
    protected int getPositiveButtonColor() {
        // Returns flint while nothing is selected and slate once a collector is chosen.
        return ContextCompat.getColor(getContext(), mSelectedCollector == null ? R.color.flint : R.color.slate);
    }

    /**
     * AlertDialog.getButton returns null until the dialog has been shown, so this may only run
     * after show. Both the selection callback and onShowAlertDialog meet that condition.
     */
    private void updatePositiveButton(boolean isEnabled) {
        updateButtonStyle(((AlertDialog) getDialog()), mTypefaces, DialogInterface.BUTTON_POSITIVE, getPositiveButtonColor());
        ((AlertDialog) getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(isEnabled);
    }

    @Override
    protected void onShowAlertDialog(AlertDialog dialog) {
        super.onShowAlertDialog(dialog);
        // Sets OK's starting state, disabled and flint, as soon as the button exists.
        updatePositiveButton(mSelectedCollector != null);
    }

    public interface Listener {
        void onCollectorSelected(SmCollector collector);
    }

}
