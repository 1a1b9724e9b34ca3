package com.calrelor.anywhere.application;

import android.content.Intent;

import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.calrelor.anywhere.login.FacebookLoginManager;
import com.calrelor.anywhere.login.activities.ExternalAuth;
import com.calrelor.anywhere.utils.GoogleApiClients;

/**
 * Glue for third party accounts that need to register callbacks with the activity lifecycle.
 *
 * Activities should implement ThirdPartyAccount.User to be handed the helper.
 *
 * The activity just needs to call the helper's onActivityCreate, onActivityStart and onActivityStop
 * methods from the same lifecycle callbacks.
 */
public class ThirdPartyAccount {
    public static final int GOOGLE_REQUEST_CODE = 0;
    public static final int GOOGLE_LAST_REQUEST_CODE = 1;
    public static final int GOOGLE_REPLACE_REQUEST_CODE = 1;

    public interface Helper {
        GoogleApiClients getGoogleApiClients();

        FacebookLoginManager getFacebookLoginManager();

        /**
         * ThirdPartyAccountHelper passes this to the Facebook manager only, whatever the request
         * code.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);

        void signOutThirdParty(ExternalAuth.Type authType);

    }

    public interface HelperProvider {
        Helper getThirdPartyAccountHelper();
    }

    /**
     * Because User extends FacebookCallback, any activity that receives the helper must also
     * handle Facebook success, cancel and error.
     */
    public interface User extends FacebookCallback {
        /**
         * @param helper will likely be the dependency injected {@link com.calrelor.anywhere.application.ThirdPartyAccount.Helper}
         */
        void setThirdPartyAccountHelper(Helper helper);
    }

    /**
     * Lets an activity forward Facebook results to a callback chosen at runtime instead of
     * handling them itself.
     */
    public interface FacebookCallbackDispatcher extends User {
        void setFacebookCallback(FacebookCallback callback);
    }

    public interface FacebookCallback {
        void onFacebookSuccess(LoginResult result);

        void onFacebookCancel();

        void onFacebookError(FacebookException error);
    }
}
