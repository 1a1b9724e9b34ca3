/*
 * Keeps login credentials, user details, settings and one-time flags in Hawk storage under the
 * string keys in Keys. The constructor initialises Hawk, then moves any values left in the
 * deprecated SharedPreferences file into Hawk, so every accessor afterwards reads Hawk alone.
 * Getters return defaults when a key is absent. Credential data and user data are cleared by
 * separate methods, and some keys, such as the last used email, auth type and origin, are cleared
 * by neither.
 */
package com.calrelor.baselib.common.system;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.orhanobut.hawk.Hawk;
import com.calrelor.baselib.common.authentication.AuthOrigin;
import com.calrelor.baselib.common.authentication.AuthType;
import com.calrelor.baselib.model.Credential;
import com.calrelor.baselib.model.User;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import timber.log.Timber;

public class PersistentStore {
    /**
     * The quoted Z is literal text, not a zone pattern; the same format writes and reads the
     * last-active date, so stored strings parse back.
     */
    @VisibleForTesting
    static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
    private static final String DEPRECATED_PREFS_NAME = "survey_monkey_shared_preferences";

    @Inject
    public PersistentStore(Context context) {
        // Hawk is initialised before the migration because useOldPreferenceAndDelete writes to it.
        Hawk.init(context).build();
        useOldPreferenceAndDelete(context);
    }

    /**
     * Removes only the device id, API key and token; user fields stay until clearUserData runs.
     */
    public void clearCredential() {
        Hawk.delete(Keys.DEVICE_ID);
        Hawk.delete(Keys.API_KEY);
        Hawk.delete(Keys.TOKEN);
    }

    @Nullable
    public String getCredentialDeviceId() {
        return Hawk.get(Keys.DEVICE_ID, null);
    }

    @Nullable
    public String getCredentialToken() {
        return Hawk.get(Keys.TOKEN, null);
    }

    /**
     * An empty or null device id leaves any stored id in place, while the API key and token are
     * written every time.
     */
    public void setCredential(Credential credential) {
        String deviceId = credential.getDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            Hawk.put(Keys.DEVICE_ID, deviceId);
        }
        Hawk.put(Keys.API_KEY, credential.getApiKey());
        Hawk.put(Keys.TOKEN, credential.getToken());
    }

    /**
     * Deletes eight user keys; first launch, last login email, auth type and origin, last-active
     * date, permission records and the shown flags are kept.
     */
    public void clearUserData() {
        Hawk.delete(Keys.HIPAA_PIN);
        Hawk.delete(Keys.USER_PACKAGE_ID);
        Hawk.delete(Keys.USERNAME);
        Hawk.delete(Keys.EMAIL);
        Hawk.delete(Keys.LANGUAGE_ID);
        Hawk.delete(Keys.USER_ID);
        Hawk.delete(Keys.COLLABORATION_FEATURE_ON);
        Hawk.delete(Keys.DATA_CENTER_ID);
    }

    @Nullable
    public String getLastEmailLoggedIn() {
        return Hawk.get(Keys.LAST_EMAIL_LOGGED_IN_KEY, null);
    }

    public void setLastEmailLoggedIn(@Nullable String email) {
        // A null email deletes the key rather than storing null.
        if (email == null) {
            Hawk.delete(Keys.LAST_EMAIL_LOGGED_IN_KEY);
        } else {
            Hawk.put(Keys.LAST_EMAIL_LOGGED_IN_KEY, email);
        }
    }

    @NonNull
    public AuthType getLastAuthType() {
        // Stored as the enum name. When nothing is set the result is None, and a stored name with
        // no matching constant makes valueOf throw IllegalArgumentException.
        return AuthType.valueOf(Hawk.get(Keys.LAST_AUTH_TYPE_KEY, AuthType.None.name()));
    }

    public void setLastAuthType(@NonNull AuthType type) {
        Hawk.put(Keys.LAST_AUTH_TYPE_KEY, type.name());
    }

    @NonNull
    public AuthOrigin getLastAuthOrigin() {
        // Returns US when nothing is set, and stores the name the same way as the auth type.
        return AuthOrigin.valueOf(Hawk.get(Keys.LAST_AUTH_ORIGIN_KEY, AuthOrigin.US.name()));
    }

    public void setLastAuthOrigin(@NonNull AuthOrigin origin) {
        Hawk.put(Keys.LAST_AUTH_ORIGIN_KEY, origin.name());
    }

    @Nullable
    public String getHipaaPin() {
        return Hawk.get(Keys.HIPAA_PIN, null);
    }

    public void setHipaaPin(String hipaaPin) {
        Hawk.put(Keys.HIPAA_PIN, hipaaPin);
    }

    public Boolean getCollaborationFeatureOn() {
        // Returns false until something stores a value.
        return Hawk.get(Keys.COLLABORATION_FEATURE_ON, false);
    }

    public void setCollaborationFeature(Boolean collaborationFeatureOn) {
        Hawk.put(Keys.COLLABORATION_FEATURE_ON, collaborationFeatureOn);
    }

    public Boolean getFirstLaunch() {
        // Returns true until something stores false.
        return Hawk.get(Keys.FIRST_LAUNCH, true);
    }

    public void setFirstLaunch(Boolean firstLaunch) {
        Hawk.put(Keys.FIRST_LAUNCH, firstLaunch);
    }

    public Date getDateLastActive() {
        // Returns null when nothing is stored or the text does not parse; parse failures are
        // logged together with the stored text.
        String dateAsString = Hawk.get(Keys.APP_DATE_LAST_ACTIVE, null);
        if (dateAsString != null) {
            try {
                return DATE_FORMAT.parse(dateAsString);
            } catch (ParseException exception) {
                Timber.e(exception, dateAsString);
            }
        }
        return null;
    }

    public void setDateLastActive(Date date) {
        Hawk.put(Keys.APP_DATE_LAST_ACTIVE, DATE_FORMAT.format(date));
    }

    public void setNeverAskAgainRecorded(String permissionName, boolean neverAskRecorded) {
        // The permission name is appended straight to the prefix, so "android.permission.CAMERA"
        // gives the key "never_ask_again_recordedandroid.permission.CAMERA".
        Hawk.put(Keys.NEVER_ASK_AGAIN_PREFIX_KEY + permissionName, neverAskRecorded);
    }

    public boolean isNeverAskAgainRecorded(String permissionName) {
        return Hawk.get(Keys.NEVER_ASK_AGAIN_PREFIX_KEY + permissionName, false);
    }

    @Deprecated
    public void setUsername(String username) {
        Hawk.put(Keys.USERNAME, username);
    }

    @Deprecated public String getUsername() {
        return Hawk.get(Keys.USERNAME, null);
    }

    @Deprecated public String getEmail() {
        return Hawk.get(Keys.EMAIL, null);
    }

    @Deprecated public void setEmail(String email) {
        Hawk.put(Keys.EMAIL, email);
    }

    @Deprecated public String getUserId() {
        return Hawk.get(Keys.USER_ID, null);
    }

    @Deprecated public void setUserId(String userId) {
        Hawk.put(Keys.USER_ID, userId);
    }

    @Deprecated public int getLanguageId() {
        // Returns -1 when no language has been stored.
        return Hawk.get(Keys.LANGUAGE_ID, -1);
    }

    @Deprecated public void setLanguageId(Integer languageId) {
        Hawk.put(Keys.LANGUAGE_ID, languageId);
    }

    /**
     * Reads the language, plan and permission through the user's nested objects and writes six
     * keys in total.
     */
    @Deprecated public void setUser(User user) {
        Hawk.put(Keys.USERNAME, user.getUserName());
        Hawk.put(Keys.EMAIL, user.getEmail());
        Hawk.put(Keys.USER_ID, user.getUserId());
        Hawk.put(Keys.LANGUAGE_ID, user.getLanguage().getId());
        Hawk.put(Keys.USER_PACKAGE_ID, user.getUserPlan().getPackageId());
        Hawk.put(Keys.COLLABORATION_FEATURE_ON, user.permission.collaborate());
    }

    private void useOldPreferenceAndDelete(Context context) {
        SharedPreferences oldPreferences = context.getSharedPreferences(DEPRECATED_PREFS_NAME, Context.MODE_PRIVATE);

        // The migration runs only if the old file holds a token, email or username; otherwise
        // nothing is copied.
        if (!(oldPreferences.contains(Keys.TOKEN) || oldPreferences.contains(Keys.EMAIL) || oldPreferences.contains(Keys.USERNAME))) {
            return;
        }

        // Keys that are absent from the old file are passed on as null.
        Hawk.put(Keys.TOKEN, oldPreferences.getString(Keys.TOKEN, null));
        Hawk.put(Keys.DEVICE_ID, oldPreferences.getString(Keys.DEVICE_ID, null));
        Hawk.put(Keys.API_KEY, oldPreferences.getString(Keys.API_KEY, null));
        Hawk.put(Keys.USERNAME, oldPreferences.getString(Keys.USERNAME, null));
        Hawk.put(Keys.EMAIL, oldPreferences.getString(Keys.EMAIL, null));
        Hawk.put(Keys.USER_ID, oldPreferences.getString(Keys.USER_ID, null));

        // Clearing the old file makes the check above fail on later launches, so the migration
        // happens once.
        oldPreferences.edit().clear().apply();
    }

    public void setFirebaseToken(String firebaseToken) {
        Hawk.put(Keys.INSTANCE_ID, firebaseToken);
    }

    public String getFirebaseToken() {
        return Hawk.get(Keys.INSTANCE_ID, null);
    }

    public void setDataCenterId(int dataCenterId) {
        Hawk.put(Keys.DATA_CENTER_ID, dataCenterId);
    }

    public int getDataCenterId() {
        // Returns 0 when no data center has been stored.
        return Hawk.get(Keys.DATA_CENTER_ID, 0);
    }

    public boolean isUSDataCenter() {
        // Returns true for every id except 2, including the unset default of 0.
        return getDataCenterId() != 2;
    }

    public void setMultiLinkedAccountAlertShown() {
        // Stored as the int 1; the getter treats any value above 0 as shown, and the default is 0.
        Hawk.put(Keys.SHOW_MULTI_LINKED_ALERT, 1);
    }

    public boolean isMultiLinkedAccountAlertShown() {
        return Hawk.get(Keys.SHOW_MULTI_LINKED_ALERT, 0) > 0;
    }

    public void setTooltipShown() {
        Hawk.put(Keys.TOOLTIP_SHOWN, true);
    }

    public boolean isTooltipShown() {
        return Hawk.get(Keys.TOOLTIP_SHOWN, false);
    }

    public void setMicrophonePermissionGranted() {
        Hawk.put(Keys.MICROPHONE_PERMISSION_GRANTED, true);
    }

    public boolean isMicrophonePermissionGranted() {
        return Hawk.get(Keys.MICROPHONE_PERMISSION_GRANTED, false);
    }

    public void setBwaiIntroDialogShown() {
        Hawk.put(Keys.BWAI_INTRO_DIALOG, true);
    }

    public boolean isBwaiIntroDialogShown() {
        return Hawk.get(Keys.BWAI_INTRO_DIALOG, false);
    }

    /**
     * These are the Hawk key names, and changing one loses access to values already stored under
     * it. TOKEN, DEVICE_ID, API_KEY, USERNAME, EMAIL and USER_ID also name the entries read from
     * the deprecated preferences file.
     */
    public static class Keys {
        public static final String TOKEN = "token";
        public static final String DEVICE_ID = "device_id";
        public static final String API_KEY = "api_key";
        public static final String HIPAA_PIN = "hipaa_pin";
        public static final String USER_PACKAGE_ID = "package_id";
        public static final String USERNAME = "username";
        public static final String EMAIL = "email";
        public static final String USER_ID = "user_id";
        public static final String LANGUAGE_ID = "language_id";
        public static final String COLLABORATION_FEATURE_ON = "collaboration_feature_on";
        public static final String FIRST_LAUNCH = "first_launch";
        public static final String APP_DATE_LAST_ACTIVE = "date_last_active";
        /**
         * Only a prefix, joined to a permission name to form the full key.
         */
        public static final String NEVER_ASK_AGAIN_PREFIX_KEY = "never_ask_again_recorded";
        public static final String LAST_EMAIL_LOGGED_IN_KEY = "last_used_email";
        public static final String LAST_AUTH_TYPE_KEY = "last_used_auth_type";
        public static final String LAST_AUTH_ORIGIN_KEY = "last_used_auth_origin";
        public static final String INSTANCE_ID = "instance_id";
        public static final String DATA_CENTER_ID = "data_center_id";
        public static final String SHOW_MULTI_LINKED_ALERT = "show_multi_linked_alert";
        public static final String TOOLTIP_SHOWN = "tooltipShown";
        public static final String MICROPHONE_PERMISSION_GRANTED = "permissionGranted";
        public static final String BWAI_INTRO_DIALOG = "bwaiIntroDialogShown";
    }
}
