/*
 * Connects the Google and Facebook sign-in clients to the lifecycle of the injected activity, but
 * only when that activity implements ThirdPartyAccount.User. onActivityCreate must run first. It
 * sets up the Facebook callback, creates the Google clients with this object as their connection
 * listener, and hands the helper to the activity. onActivityStart and onActivityStop then connect
 * and disconnect the Google clients. Both clients are held as Lazy, so neither is built until the
 * first get().
 */
package com.calrelor.anywhere.application;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.login.FacebookLoginManager;
import com.calrelor.anywhere.login.activities.ExternalAuth;
import com.calrelor.anywhere.utils.GoogleApiClients;

import dagger.Lazy;

import javax.inject.Inject;

import timber.log.Timber;

public class ThirdPartyAccountHelper implements ThirdPartyAccount.Helper, GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {
    @Inject
    Lazy<GoogleApiClients> mGoogleApiClients;

    @Inject
    Lazy<FacebookLoginManager> mFacebookManager;

    @Inject
    BaseActivity mActivity;

    /**
     * Null until onActivityCreate runs, and also null when the activity is not a User; start and
     * stop check it, so they do nothing in either case.
     */
    private ThirdPartyAccount.User mUser;

    @Inject
    ThirdPartyAccountHelper() {}

    public void onActivityCreate() {
        // If the activity does not implement User, the method returns before touching either Lazy,
        // so neither client is ever created for that activity.
        mUser = mActivity instanceof ThirdPartyAccount.User ? (ThirdPartyAccount.User) mActivity : null;
        if (mUser == null) {
            return;
        }
        // The callback is installed before the Facebook manager's own onActivityCreate, so a login
        // result that arrives later is passed to the activity through _FacebookCallback.
        mFacebookManager.get().setCallback(new _FacebookCallback(mUser));
        mFacebookManager.get().onActivityCreate();

        // This helper serves as both the failure listener and the connection callback, so
        // connection problems show up only as log entries in the methods below.
        mGoogleApiClients.get().create(this, this);

        mUser.setThirdPartyAccountHelper(this);
    }

    public void onActivityStart() {
        if (mUser != null) {
            mGoogleApiClients.get().connect();
        }
    }

    public void onActivityStop() {
        if (mUser != null) {
            mGoogleApiClients.get().disconnect();
        }
    }

    @Override
    public void signOutThirdParty(ExternalAuth.Type authType) {
        // Only the Facebook and Google types cause an action; the Facebook sign-out goes through a
        // static call and does not need the lazy manager.
        switch (authType) {
            case Facebook:
                FacebookLoginManager.facebookLogout();
                break;
            case Google:
                mGoogleApiClients.get().signOut();
                break;
        }
    }

    @Override
    public GoogleApiClients getGoogleApiClients() {
        return mGoogleApiClients.get();
    }

    @Override
    public FacebookLoginManager getFacebookLoginManager() {
        return mFacebookManager.get();
    }

    /**
     * Passes every result on to the Facebook manager without looking at the request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mFacebookManager.get().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Timber.e("Google Api Client failed to connect: " + connectionResult.getErrorMessage());
    }

    @Override
    public synchronized void onConnected(Bundle bundle) {
        // intentionally empty
    }

    @Override
    public void onConnectionSuspended(int i) {
        Timber.e("Google Api Client connection suspended");
    }

    /**
     * Hands the Facebook SDK's login results to the activity.
     */
    private static class _FacebookCallback implements FacebookCallback<LoginResult> {
        private final ThirdPartyAccount.FacebookCallback mCallback;

        _FacebookCallback(ThirdPartyAccount.FacebookCallback callback) {
            mCallback = callback;
        }

        @Override
        public void onSuccess(LoginResult result) {
            mCallback.onFacebookSuccess(result);
        }

        @Override
        public void onCancel() {
            mCallback.onFacebookCancel();
        }

        @Override
        public void onError(FacebookException error) {
            mCallback.onFacebookError(error);
        }
    }
}
