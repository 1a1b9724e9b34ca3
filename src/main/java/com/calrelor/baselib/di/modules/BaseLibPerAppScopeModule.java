/*
 * Provides app-wide values to the dependency graph. These are a vendor id built from the
 * application id and the device's Android ID, and the client id from the environment config. It
 * also provides a readable device name from the build manufacturer and model, and binds
 * ServiceSession as the ISession.
 */
package com.calrelor.baselib.di.modules;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.calrelor.baselib.common.ISession;
import com.calrelor.baselib.common.ServiceSession;
import com.calrelor.foundation.system.Config;

import dagger.Provides;

@dagger.Module
public class BaseLibPerAppScopeModule {

    public BaseLibPerAppScopeModule() {
    }

    @Provides
    public String vendorId(Context appContext, Config.Build buildConfig) {
        String androidID = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The two parts are joined with a hyphen, e.g. application id com.x and Android ID abc123
        // give com.x-abc123.
        return buildConfig.applicationId + "-" + androidID;
    }

    @Provides
    public String clientId(Config.Environment environmentConfig) {
        return environmentConfig.clientId;
    }

    @Provides
    public static String deviceName() {
        final String manufacturer = Build.MANUFACTURER;
        final String model = Build.MODEL;
        // The prefix test is case-sensitive. Manufacturer acme with model acme x1 gives Acme x1,
        // so the maker is not repeated, while manufacturer acme with model X1 falls to the else
        // branch and gives Acme X1.
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        }
        else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    @Provides
    public ISession session(ServiceSession session) {
        return session;
    }

    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }
}
