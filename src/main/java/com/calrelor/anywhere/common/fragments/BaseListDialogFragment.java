/*
 * Builds a list dialog: onCreateDialog inflates the list layout, keeps the spinner and container
 * views, calls the handleDividerVisibility hook, sets up the RecyclerView, then fills the header,
 * description and up to two buttons from the arguments that newInstanceBundle creates.
 * mViewSpinner and mRecyclerView are assigned only when onCreateDialog runs, so showSpinner,
 * hideSpinner and any use of mRecyclerView must come after it. Subclasses attach the adapter and
 * use mListener, whose type they choose.
 */
package com.calrelor.anywhere.common.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelor.anywhere.R;

public abstract class BaseListDialogFragment<Listener> extends BaseDialogFragment {
    public static final String HEADER_STRING = "HEADER_STRING";
    public static final String DESCRIPTION_STRING = "DESCRIPTION_STRING";
    public static final String POSITIVE_ACTION_STRING = "POSITIVE_ACTION_STRING";
    public static final String NEGATIVE_ACTION_STRING = "NEGATIVE_ACTION_STRING";

    protected View mViewSpinner;
    protected RecyclerView mRecyclerView;
    protected View mLayoutContainer;
    protected Listener mListener;

    /**
     * Packs the four texts under the keys that onCreateDialog reads; a null entry leaves out that
     * header, description or button. The caller must set this bundle as the fragment's arguments,
     * because onCreateDialog calls getArguments() without a null check.
     */
    public static Bundle newInstanceBundle(String headerString, String descriptionString,
                                           String positiveActionString, String negativeActionString) {
        Bundle bundle = new Bundle();
        bundle.putString(HEADER_STRING, headerString);
        bundle.putString(DESCRIPTION_STRING, descriptionString);
        bundle.putString(POSITIVE_ACTION_STRING,positiveActionString);
        bundle.putString(NEGATIVE_ACTION_STRING,negativeActionString);
        return bundle;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.fragment_dialog_list, null);
        mViewSpinner = view.findViewById(R.id.spinner_container);
        mLayoutContainer = view.findViewById(R.id.dialog_list_container);
        // Called before setupRecyclerView, so a subclass override sees the inflated view before
        // the list is configured.
        handleDividerVisibility(view);
        setupRecyclerView(view);
        String headerStr = getArguments().getString(HEADER_STRING);
        if (headerStr != null) {
            TextView headerText = (TextView) view.findViewById(R.id.dialog_list_header_text);
            headerText.setText(headerStr);
            headerText.setVisibility(View.VISIBLE);
        }
        String descriptionString = getArguments().getString(DESCRIPTION_STRING);
        if (descriptionString != null) {
            TextView descriptionText = (TextView) view.findViewById(R.id.dialog_list_description_text);
            descriptionText.setText(descriptionString);
            descriptionText.setVisibility(View.VISIBLE);
        }
        String positiveActionString = getArguments().getString(POSITIVE_ACTION_STRING);
        // Each button is added only when its label was given, so passing null for both labels
        // gives a dialog with no buttons.
        if (positiveActionString != null){
            dialogBuilder.setPositiveButton(positiveActionString, this::onPositiveButtonClicked);
        }
        String negativeActionString = getArguments().getString(NEGATIVE_ACTION_STRING);
        if(negativeActionString != null){
            dialogBuilder.setNegativeButton(negativeActionString, this::onNegativeButtonClicked);
        }
        dialogBuilder.setView(view);
        AlertDialog alertDialog = dialogBuilder.create();
        setOnShowDialogListener(alertDialog);

        return alertDialog;
    }

    /**
     * Empty hook; subclasses override it to show or hide dividers in the inflated layout.
     */
    public void handleDividerVisibility(View view){ }

    /**
     * Lays the list out vertically and not reversed; no adapter is set here, so the subclass must
     * attach one.
     */
    public void setupRecyclerView(View view) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.dialog_list_recycler_view);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * The default action for both buttons is to dismiss; subclasses override these methods to act
     * before or instead of dismissing.
     */
    protected void onPositiveButtonClicked(DialogInterface dialog, int which) {
        dismiss();
    }

    protected void showSpinner() {
        mViewSpinner.setVisibility(View.VISIBLE);
    }

    protected void hideSpinner() {
        mViewSpinner.setVisibility(View.GONE);
    }

    protected void onNegativeButtonClicked(DialogInterface dialog, int which) {
        dismiss();
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }
}
