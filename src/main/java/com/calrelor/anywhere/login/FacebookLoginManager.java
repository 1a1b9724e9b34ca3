/*
 * Wraps the Facebook SDK login for an activity. setCallback stores the result handler,
 * onActivityCreate registers it with a new CallbackManager, and onActivityResult forwards activity
 * results to that manager, which passes them to the handler. facebookLogin or facebookLoginWithWeb
 * starts a login asking for email, birthday and location, and getEmail can then fetch the email
 * for the resulting token.
 */
package com.calrelor.anywhere.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.baselib.utils.SmConsumer;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class FacebookLoginManager {

    @Inject
    BaseActivity mActivity;

    @Inject
    Context mAppContext;

    @Inject
    public FacebookLoginManager() {
        super();
    }

    private static List<String> fbPermissions() {
        return Arrays.asList("email", "user_birthday", "user_location");
    }

    private FacebookCallback<LoginResult> mCallback;

    public void setCallback(FacebookCallback<LoginResult> callback) {
        mCallback = callback;
    }

    CallbackManager mCallbackManager;

    /**
     * Call this after setCallback: the callback held at this moment is the one registered, and a
     * later setCallback does not reach the SDK.
     */
    public void onActivityCreate() {
        mCallbackManager = CallbackManager.Factory.create();

        FacebookSdk.sdkInitialize(mAppContext);
        LoginManager.getInstance().registerCallback(mCallbackManager, mCallback);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive before onActivityCreate are dropped, because no manager exists yet.
        if (mCallbackManager != null) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /*
     * Extract email using the GraphAPI Request for "/me".
     */
    public void getEmail(AccessToken accessToken, final SmConsumer<String> consumer) {
        GraphRequest request = GraphRequest.newMeRequest(
                accessToken,
                (jsonObject, meResponse) -> consumer.accept(jsonObject.optString("email")));

        // Limiting the fields to email keeps the /me response to that one field; the consumer gets
        // it asynchronously, as an empty string if the response lacks it.
        Bundle parameters = new Bundle();
        parameters.putString("fields", "email");
        request.setParameters(parameters);

        request.executeAsync();
    }

    public static void facebookLogout() {
        LoginManager.getInstance().logOut();
    }

    public void facebookLogin(final Fragment fragment) {
        LoginManager instance = LoginManager.getInstance();
        // The behavior is set on the shared LoginManager singleton, so this also replaces any
        // WEB_ONLY behavior left by facebookLoginWithWeb.
        instance.setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
        if (fragment != null) {
            instance.logInWithReadPermissions(fragment, FacebookLoginManager.fbPermissions());
        } else {
            instance.logInWithReadPermissions(mActivity, FacebookLoginManager.fbPermissions());
        }
    }

    public void facebookLoginWithWeb() {
        // WEB_ONLY stays on the singleton for later logins until facebookLogin sets its own
        // behavior.
        LoginManager.getInstance().setLoginBehavior(LoginBehavior.WEB_ONLY);
        LoginManager.getInstance().logInWithReadPermissions(mActivity, FacebookLoginManager.fbPermissions());
    }
}
