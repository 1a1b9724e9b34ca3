/*
 * Carries the result of a Google or Facebook sign-in from one activity to another. onGoogleResult
 * and onFacebookResult build an instance from the SDK result, toIntent stores it in an Intent, and
 * fromIntent reads it back through the Parcelable methods. mType decides which fields hold data:
 * Google fills the code and email, Facebook the access token.
 */
package com.calrelor.anywhere.login.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.AccessToken;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

import timber.log.Timber;

/*
 * Represents Facebook or Google authentication information, parcelable so it can be passed across activities.
 */
public class ExternalAuth implements Parcelable {

    public enum Type {
        Facebook("facebook"),
        Google("google");

        /**
         * Lowercase label per type; it is not what goes into a parcel, which uses the constant
         * name.
         */
        public final String name;

        Type(String name) {
            this.name = name;
        }

    }

    Type mType;

    /* If Google */
    String mGoogleCode;
    String mGoogleEmail;

    /* If Facebook */
    AccessToken mFacebookToken;

    /**
     * Leaves mType null until a builder sets it; writeToParcel needs it set.
     */
    ExternalAuth() {}

    public Type getType() {
        return mType;
    }

    public String getGoogleCode() {
        return mGoogleCode;
    }

    public String getGoogleEmail(){
        return mGoogleEmail;
    }

    public AccessToken getFacebookToken() {
        return mFacebookToken;
    }

    static final String BUNDLE = "AuthCodeBundle";
    static final String PARCEL = "AuthCodeParcel";

    public void toIntent(Intent intent) {
        Bundle bundle = new Bundle();
        // The object goes into its own Bundle under PARCEL, and that Bundle goes into the intent
        // under BUNDLE; fromIntent undoes both steps.
        bundle.putParcelable(PARCEL, this);
        intent.putExtra(BUNDLE, bundle);
    }

    public static ExternalAuth fromIntent(Intent intent) {
        Bundle bundle = intent.getBundleExtra(BUNDLE);
        // An intent without the bundle gives null, and so does a bundle without the PARCEL entry.
        if (bundle == null) {
            return null;
        }

        return bundle.getParcelable(PARCEL);
    }

    public static ExternalAuth onGoogleResult(GoogleSignInResult result) {
        // Every failure path logs its reason and returns null, so callers must check for null.
        if (!result.isSuccess()) {
            Status status = result.getStatus();
            if(status != null) {
                Timber.e("fail status - code: " + status.getStatusCode() + ", message: " + status.getStatusMessage() + ", has-resolution: " + status.hasResolution());
            } else {
                Timber.e("fail without status");
            }
            return null;
        }

        GoogleSignInAccount account = result.getSignInAccount();
        if (account == null) {
            Timber.e("empty sign-in account");
            return null;
        }

        ExternalAuth externalAuth = new ExternalAuth();
        externalAuth.mType = Type.Google;
        externalAuth.mGoogleCode = account.getServerAuthCode();
        externalAuth.mGoogleEmail = account.getEmail();

        // Both the server auth code and the email are required; if either is missing the whole
        // result is rejected rather than returned half filled.
        if(externalAuth.mGoogleCode == null || externalAuth.mGoogleEmail == null) {
            Timber.e("invalid account: has code: " + (externalAuth.mGoogleCode != null)
                    + ", has email: " + (externalAuth.mGoogleEmail != null));
            return null;
        }

        return externalAuth;
    }

    public static ExternalAuth onFacebookResult(LoginResult loginResult) {
        ExternalAuth externalAuth = new ExternalAuth();
        externalAuth.mType = Type.Facebook;
        // Nothing is checked here: the returned object is never null, though the token inside
        // comes straight from the login result.
        externalAuth.mFacebookToken = loginResult.getAccessToken();
        return externalAuth;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // An enum without a toString override gives its constant name, for example Google, which
        // Type.valueOf in the Parcel constructor turns back into Type.Google; the lowercase name
        // field plays no part.
        dest.writeString(mType.toString());

        switch (mType) {
            case Google:
                dest.writeString(mGoogleCode);
                dest.writeString(mGoogleEmail);
                break;
            case Facebook:
                dest.writeParcelable(mFacebookToken, flags);
                break;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    ExternalAuth(Parcel p) {
        // Reads mirror writeToParcel: the type string first, then for Google the code and then the
        // email, or for Facebook the token loaded with AccessToken's class loader.
        mType = Type.valueOf(p.readString());

        switch (mType) {
            case Google:
                mGoogleCode = p.readString();
                mGoogleEmail = p.readString();
                break;
            case Facebook:
                mFacebookToken = p.readParcelable(AccessToken.class.getClassLoader());
                break;
        }
    }

    public static final Creator<ExternalAuth> CREATOR = new Creator<ExternalAuth>() {
        @Override
        public ExternalAuth createFromParcel(Parcel source) {
            return new ExternalAuth(source);
        }

        @Override
        public ExternalAuth[] newArray(int size) {
            return new ExternalAuth[size];
        }
    };

    @Override
    public String toString() {
        return "ExternalAuth{" +
                "mType=" + mType +
                ", mGoogleCode='" + mGoogleCode + '\'' +
                ", mGoogleEmail='" + mGoogleEmail + '\'' +
                ", mFacebookToken=" + mFacebookToken +
                '}';
    }
}
