/*
 * Shows a dialog asking the signed-in user to verify their email address, with that address shown
 * in bold. The resend link calls EmailVerificationService and shows a progress bar while the call
 * runs. The link stays disabled after a successful send and is enabled again only on failure. The
 * "verified" button dismisses the dialog and refreshes the user from UserService, and the close
 * button just dismisses it. Every dependency is field-injected through onInject, and each Rx call
 * is registered through disposableBag.scheduleAdd before it is subscribed.
 */
package com.calrelor.anywhere.home.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.analytics.AnywhereTrackAction;
import com.calrelor.anywhere.analytics.AnywhereTrackName;
import com.calrelor.anywhere.analytics.AnywhereTrackScreen;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.fragments.BaseDialogFragment;
import com.calrelor.anywhere.di.components.AnywhereActivityComponent;
import com.calrelor.baselib.analytics.TrackEvent;
import com.calrelor.baselib.model.User;
import com.calrelor.baselib.services.EmailVerificationService;
import com.calrelor.baselib.services.UserService;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.baselib.utils.UserHelper;
import com.calrelor.foundation.rx.DisposableBag;

import javax.inject.Inject;
import javax.inject.Provider;

import timber.log.Timber;

public class EmailVerificationDialogFragment extends BaseDialogFragment {

    public static final String TAG = "EmailVerificationDialogFragment";

    @Inject
    DisposableBag disposableBag;

    @Inject
    UserHelper userHelper;

    @Inject
    UserService userService;

    @Inject
    EmailVerificationService emailVerificationService;

    @Inject
    Toaster toaster;

    /**
     * Held as a Provider, and get() is called on each resend tap to start a fresh event builder
     * chain.
     */
    @Inject
    Provider<TrackEvent> trackEvent;

    @Inject
    ErrorHandler errorHandler;

    /**
     * These view fields are filled by initViews from the inflated layout and used by the click
     * handlers set up in onCreateDialog.
     */
    TextView descriptionTextView;
    TextView resendEmailLink;
    Button verifiedButton;
    TextView closeButton;
    ProgressBar progressBar;

    public static EmailVerificationDialogFragment newInstance() {
        return new EmailVerificationDialogFragment();
    }

    @Override
    protected void onInject(AnywhereActivityComponent component) {
        component.inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialogMaker alertDialogMaker = new AlertDialogMaker(R.layout.fragment_email_verification_dialog);

        initViews(alertDialogMaker.view);

        // Read once when the dialog is created. The click handlers all use this snapshot, not a
        // fresh lookup.
        final User signedInUser = userHelper.getSignedInUser();

        // When there is no signed-in user, the bold block is empty and the description still
        // formats.
        final String emailBlock = "<b>" + (signedInUser != null ? signedInUser.getEmail() : "") + "</b>";
        final String htmlStringDesc = getString(R.string.email_verify_dialog_description, emailBlock);
        // A flags value of 0 means HtmlCompat's legacy mode, so the b tag is rendered as bold
        // text.
        descriptionTextView.setText(HtmlCompat.fromHtml(htmlStringDesc, 0));

        resendEmailLink.setOnClickListener(v -> {
            // Needs both a user and a user id. Otherwise the else branch shows a generic error and
            // closes the dialog.
            if (signedInUser != null && signedInUser.getUserId() != null) {
                progressBar.setVisibility(View.VISIBLE);
                // Disabling the link stops repeat taps from sending more requests while one is in
                // flight.
                resendEmailLink.setEnabled(false);
                disposableBag.scheduleAdd(emailVerificationService.resend(signedInUser.getUserId()))
                        .subscribe(x -> {
                            // On success the link stays disabled, so a second resend from the same
                            // dialog is not possible.
                            progressBar.setVisibility(View.GONE);
                            Timber.d("Email verification sent.");
                        }, error -> {
                            // On error the progress bar is hidden, the link is enabled again for a
                            // retry, and a friendly message for the error is shown.
                            progressBar.setVisibility(View.GONE);
                            resendEmailLink.setEnabled(true);
                            toaster.toastFriendly(error);
                        });

                // Tracked right after the request is subscribed, so it records the tap whether or
                // not the send later succeeds.
                trackEvent.get().name(AnywhereTrackName.EmailVerification).action(AnywhereTrackAction.TapResendEmailVerification).screenParam(AnywhereTrackScreen.EmailVerification).track();
            } else {
                Timber.d("No signed in user.");
                toaster.toast(errorHandler.getGenericError());
                getDialog().dismiss();
            }

        });

        verifiedButton.setOnClickListener(v -> {
            // The dialog closes before the refresh finishes. The refresh result is only logged,
            // and errors go to Timber.e.
            getDialog().dismiss();
            disposableBag.scheduleAdd(userService.getUser(true))
                    .subscribe(user -> {
                        Timber.d("User refreshed from email verified click.");
                    }, Timber::e);
        });

        closeButton.setOnClickListener(v -> getDialog().dismiss());

        return alertDialogMaker.dialog;
    }

    /**
     * The ids must exist in fragment_email_verification_dialog, and the casts must match each
     * view's type.
     */
    private void initViews(View v) {
        descriptionTextView = (TextView) v.findViewById(R.id.email_verify_dialog_description);
        resendEmailLink = (TextView) v.findViewById(R.id.resend_email_link);
        verifiedButton = (Button) v.findViewById(R.id.email_verified_dialog_button);
        closeButton = (TextView) v.findViewById(R.id.close_dialog_button);
        progressBar = (ProgressBar) v.findViewById(R.id.email_progress_bar);
    }
}
