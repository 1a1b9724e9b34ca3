/*
 * Asks the user to confirm sign-out in an alert dialog whose confirm button stays disabled until a
 * checkbox is ticked. saveState stores the Listener and checked flag in a SignOutDialogState and
 * onCreateDialog reads them back, so both survive the dialog being rebuilt. Each checkbox change
 * recolors the checkbox text and the confirm button and toggles the button's enabled state;
 * onShowAlertDialog replays the stored flag once the dialog is shown.
 */
package com.calrelor.anywhere.home.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.common.fragments.BaseDialogFragment;
import com.calrelor.anywhere.di.components.AnywhereActivityComponent;
import com.calrelor.nre.fonts.Typefaces;
import com.calrelor.nre.util.StateStore;

import java.util.List;

import javax.inject.Inject;

public class SignOutDialogFragment extends BaseDialogFragment implements CheckBox.OnCheckedChangeListener {
	private Listener mListener;
	private CheckBox mConfirmCheckbox;
	/**
	 * Mirrors the checkbox so the value can be saved and reapplied after the dialog is rebuilt.
	 */
	private boolean mChecked;

	@Inject Typefaces mTypefaces;

	public interface Listener {
		void onConfirmBtnClicked(FragmentActivity activity);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		LayoutInflater inflater = getActivity().getLayoutInflater();
		View dialogView = inflater.inflate(R.layout.fragment_sign_out_dialog, null);
		SignOutDialogState state = retrieveState(SignOutDialogState.class);

		// With no saved state, the listener from setListener and a false flag are kept.
		if (state != null) {
			mListener = state.listener;
			mChecked = state.checked;
		}
		mConfirmCheckbox = (CheckBox) dialogView.findViewById(R.id.confirm_checkbox);
		mConfirmCheckbox.setOnCheckedChangeListener(this::onCheckedChanged);

		// Confirm calls mListener directly, so a listener must be set or restored before the user
		// confirms; cancel only closes.
		builder.setView(dialogView)
			   .setPositiveButton(R.string.title_confirm_button, (dialog, id) ->
					mListener.onConfirmBtnClicked(getActivity()))
			   .setNegativeButton(R.string.title_cancel_button, (dialog, id) -> {});

		AlertDialog alertDialog = builder.create();
		return initDialog(alertDialog);
	}

	@Override
	protected void onInject(final AnywhereActivityComponent component) {
		component.inject(this);
	}

	public void setListener(Listener listener) {
		mListener = listener;
	}

	@Override
	protected void saveState(List<StateStore.State> stateHolder) {
		super.saveState(stateHolder);
		stateHolder.add(new SignOutDialogState(mListener, mChecked));
	}

	@Override
	protected int getPositiveButtonColor() {
		return ContextCompat.getColor(getContext(), mConfirmCheckbox.isChecked() ?
				R.color.brand_bengal : R.color.flint);
	}

	@Override
	protected void onShowAlertDialog(AlertDialog alertDialog) {
		super.onShowAlertDialog(alertDialog);
		// The button argument is null because onCheckedChanged does not read it; this runs after
		// showing since AlertDialog returns its buttons only once shown.
		onCheckedChanged(null, mChecked);
	}


	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		mChecked = isChecked;
		mConfirmCheckbox.setTextColor(ContextCompat.getColor(getContext(),
				isChecked ? R.color.charcoal : R.color.slate));
		// -1 is the positive button id, so only the confirm button is styled and enabled here.
		updateButtonStyle((AlertDialog) getDialog(), mTypefaces, -1, getPositiveButtonColor());
		((AlertDialog) getDialog()).getButton(-1).setEnabled(isChecked);

	}
}
