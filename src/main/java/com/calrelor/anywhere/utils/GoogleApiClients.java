/*
 * Wraps one GoogleApiClient for an activity to run Google sign-in and sign-out. create must run
 * first, because it builds mClient, which connect, disconnect, isConnected, signOut and the
 * sign-in launch all dereference. A sign-in is launched with LOGIN_REQUEST, or with
 * RESTART_REQUEST when onActivityStart sees an earlier Google login. onActivityResult later turns
 * the returned intent into an AuthHolder, whose toReplace flag records which of the two codes
 * started it.
 */
package com.calrelor.anywhere.utils;

import android.content.Intent;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.login.activities.ExternalAuth;
import com.calrelor.baselib.model.SmError;

import javax.inject.Inject;

/**
 * Factory for google api clients
 */
public class GoogleApiClients {

    @Inject Handler mHandler;

    @Inject GoogleSignInOptions mGoogleSignInOptions;

    @Inject BaseActivity mActivity;

    @Inject Toaster mErrorToaster;

    /**
     * Request codes passed to startActivityForResult. onActivityResult accepts only these two.
     */
    private static final int LOGIN_REQUEST = 0;

    private static final int RESTART_REQUEST = 1;

    /**
     * Null until create is called, and replaced by each later call to create.
     */
    private GoogleApiClient mClient;

    @Inject
    public GoogleApiClients() {
    }

    public void startSignInActivity(@Nullable final Fragment fragment) {
        _startSignInActivity(fragment, LOGIN_REQUEST);
    }

    public void startSignInActivity() {
        _startSignInActivity(null, LOGIN_REQUEST);
    }

    void _startSignInActivity(@Nullable final Fragment fragment, final int requestId) {
        // If getSignInIntent returns null, nothing is started and no error is reported.
        final Intent intent = Auth.GoogleSignInApi.getSignInIntent(mClient);
        if (intent != null) {
            if (fragment != null) {
                // Launching from the fragment routes the result to that fragment's
                // onActivityResult rather than to the activity's.
                fragment.startActivityForResult(intent, requestId);
            } else {
                mActivity.startActivityForResult(intent, requestId);
            }
        }
    }

    public void signOut() {
        // Sign-out is attempted only while connected, and the result callback ignores the status.
        if (mClient.isConnected()) {
            Auth.GoogleSignInApi.signOut(mClient).setResultCallback((status) -> {
            });
        }
    }

    public boolean isConnected() {
        return mClient.isConnected();
    }

    public void onActivityStart(final ExternalAuth prevAuth) {
        if (prevAuth != null && prevAuth.getType() == ExternalAuth.Type.Google) {
            // Posted to the handler, so the sign-in starts after the current callback returns
            // rather than inside it.
            mHandler.post(() -> _startSignInActivity(null, RESTART_REQUEST));
        }
    }

    public AuthHolder onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        AuthHolder authHolder = null;
        // Example: requestCode 1 with a successful result gives AuthHolder(auth, true), and code 0
        // gives toReplace false. Any other code, a null intent or a null result returns null.
        final boolean correctRequest = (requestCode == LOGIN_REQUEST || requestCode == RESTART_REQUEST);
        if (data != null && correctRequest) {
            final GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);

            if (result != null) {
                // When onGoogleResult returns null, the code signs out and returns null, so
                // callers cannot tell this case from an unrelated request code.
                final ExternalAuth externalAuth = ExternalAuth.onGoogleResult(result);

                if (externalAuth == null) { // Something went wrong: disconnect
                    signOut();
                } else {
                    final boolean toReplace = requestCode == RESTART_REQUEST;
                    authHolder = new AuthHolder(externalAuth, toReplace);
                }
            }
        }

        return authHolder;
    }

    public void create(final GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener,
                       final GoogleApiClient.ConnectionCallbacks connectionCallbacks) {
        // enableAutoManage uses this listener for connection failures it cannot resolve. The error
        // message becomes the toast title.
        final GoogleApiClient.OnConnectionFailedListener onReconnectionFailedListener = connectionResult -> {
            final String title = connectionResult.getErrorMessage();
            final String body = "";
            final SmError error = new SmError(title, body);
            mErrorToaster.toast(error);
        };

        // enableAutoManage ties connecting and disconnecting to the activity's lifecycle, in
        // addition to the explicit connect and disconnect methods below.
        mClient = new GoogleApiClient.Builder(mActivity)
                .enableAutoManage(mActivity, onReconnectionFailedListener) // handle disconnections
                .addOnConnectionFailedListener(onConnectionFailedListener) // callback on connection issue
                .addConnectionCallbacks(connectionCallbacks) // callback on disconnections
                .addApi(Auth.GOOGLE_SIGN_IN_API, mGoogleSignInOptions)
                .build();
    }

    public void connect() {
        mClient.connect();
    }

    public void disconnect() {
        mClient.disconnect();
    }

    /**
     * Result of a sign-in: the external auth, plus whether it came from the RESTART_REQUEST flow.
     */
    public static class AuthHolder {
        public final ExternalAuth auth;
        public final boolean toReplace;
        public AuthHolder(final ExternalAuth auth, final boolean toReplace) {
            this.auth = auth;
            this.toReplace = toReplace;
        }
    }
}
