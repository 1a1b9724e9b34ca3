/*
 * Asks whether to upload all survey responses or only completed ones, and passes the choice to a
 * Listener when Upload is pressed. The listener comes from setListener or, after the dialog is
 * recreated, from the UploadResponsesDialogState that saveState stores and onCreateDialog reads
 * back.
 */
package com.calrelor.anywhere.home.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.common.fragments.BaseDialogFragment;
import com.calrelor.anywhere.di.components.AnywhereActivityComponent;
import com.calrelor.nre.util.StateStore;

import java.util.List;

import javax.inject.Inject;

public class UploadResponsesDialogFragment extends BaseDialogFragment {


    // region members
    @Inject Context mContext;

    /**
     * Index 0, upload all, is the option onCreateDialog checks by default.
     */
    private int[] UPLOAD_RADIO_BUTTON_IDS={
            R.id.upload_all_responses,
            R.id.upload_completed_only
    };
    private Listener mListener;
    // endregion

    // region business logic


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Pass null as the parent view because it's going in the dialog layout
        final View view = inflater.inflate(R.layout.fragment_upload_responses_dialog, null);
        // With no saved state, the listener already set through setListener is kept.
        UploadResponsesDialogState uploadResponsesDialogState = retrieveState(UploadResponsesDialogState.class);
        if (uploadResponsesDialogState != null){
            mListener = uploadResponsesDialogState.listener;
        }

        final RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.upload_responses_radio_group);
        // On each change, recolours every child: the checked button turns charcoal and all others
        // turn slate. Every child of the group is cast to RadioButton.
        radioGroup.setOnCheckedChangeListener((radioGroup1, i) -> {
            RadioButton radioButton = (RadioButton) view.findViewById(i);
            for (int j = 0; j < radioGroup1.getChildCount(); j++) {
                final RadioButton rb = (RadioButton) radioGroup1.getChildAt(j);
                int colorId;
                if(radioButton == radioGroup1.getChildAt(j)){
                    colorId = R.color.charcoal;
                }else{
                    colorId = R.color.slate;
                }
                rb.setTextColor(ContextCompat.getColor(mContext, colorId));;
            }
        });

        // This runs after the change listener is attached, so the default selection also triggers
        // the initial colouring.
        radioGroup.check(UPLOAD_RADIO_BUTTON_IDS[0]);

        // Set the layout for the dialog
        builder.setView(view)
                .setPositiveButton(R.string.title_upload_button, (dialogInterface, i) -> mListener.onUploadBtnClicked(getActivity(),
                        completeOnly(radioGroup.getCheckedRadioButtonId())))
                .setNegativeButton(R.string.title_cancel_button, (dialogInterface, i) -> {});

        return initDialog(builder.create());
    }

    /**
     * Adds the listener to the saved state so that onCreateDialog can restore it after recreation.
     */
    @Override
    protected void saveState(List<StateStore.State> stateHolder) {
        super.saveState(stateHolder);
        stateHolder.add(new UploadResponsesDialogState(mListener));
    }

    @Override
    protected void onInject(AnywhereActivityComponent component) {
        component.inject(this);
    }

    public void setListener(Listener listener)
    {
        mListener = listener;
    }

    @Override
    protected int getPositiveButtonColor() {
        return ContextCompat.getColor(getContext(), R.color.brand_green);
    }

    /**
     * Only the completed-only id gives true. The upload-all id, or -1 when nothing is checked,
     * gives false.
     */
    private boolean completeOnly(int id)
    {
        if(id == R.id.upload_completed_only) return true;
        else return false;
    }
    // endregion business logic

    // region public interface
    public interface Listener{
        void onUploadBtnClicked(FragmentActivity activity, boolean isComplete);

    }
    // endregion public interface
}
