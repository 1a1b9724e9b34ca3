/*
 * Supplies the list of startup entries required by the Bootstrap contract. getEntries first copies
 * in every entry from the base-library and core-extension bootstraps. It then appends six entries
 * of its own: analytics setup with the Mixpanel token, the Facebook app id, the Branch referral
 * instance, session controller start, survey tracker start and Ubuntu license registration. Each
 * entry supplies an id, a start action that receives build and environment config, and a version
 * number. The anonymous entries read the injected fields only when start runs, so injection must
 * be complete by then.
 */
package com.calrelor.anywhere.application;

import android.content.Context;

import com.facebook.FacebookSdk;
import com.calrelor.anywhere.home.UbuntuLicense;
import com.calrelor.baselib.analytics.AnalyticsTracker;
import com.calrelor.baselib.common.system.BaseLibBootstrap;
import com.calrelor.baselib.common.system.MaintenanceObservable;
import com.calrelor.coreext.system.CoreExtBootstrap;
import com.calrelor.foundation.system.Bootstrap;
import com.calrelor.foundation.system.Config;

import de.psdev.licensesdialog.LicenseResolver;

import io.branch.referral.Branch;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AnywhereBootstrap implements Bootstrap {

    @Inject
    BaseLibBootstrap mBaseLibBootstrap;
    @Inject
    CoreExtBootstrap mCoreExtBootstrap;
    @Inject
    AnalyticsTracker mAnalyticsTracker;
    @Inject
    SessionController mSessionController;
    @Inject
    SurveyTakingTracker mSurveyTakingTracker;
    @Inject
    MaintenanceObservable mMaintenanceObservable;

    @Inject
    String mFacebookAppId;

    @Inject
    Context mContext;


    @Inject
    public AnywhereBootstrap() {
    }

    @Override
    public List<Entry> getEntries() {
        // A new list is built on every call, so each call yields fresh entry objects; the base and
        // core-ext entries are added first, so they sit ahead of this class's entries in the list.
        List<Entry> list = new ArrayList<>();
        list.addAll(mBaseLibBootstrap.getEntries());
        list.addAll(mCoreExtBootstrap.getEntries());

        // Perform initialization for analytics
        list.add(new Entry() {
            @Override
            public String getId() {
                // The id is the tracker's runtime class name, so it changes if a different
                // AnalyticsTracker implementation is bound.
                return mAnalyticsTracker.getClass().getSimpleName();
            }

            @Override
            public void start(Config.Build buildConfig, Config.Environment environmentConfig) {
                // The Mixpanel token is read from ApiKeyStore when start runs, not when the list
                // is built.
                mAnalyticsTracker.initWithMixpanelApiToken(mContext, ApiKeyStore.Token.MixpanelApiKey.get());
            }

            @Override
            public int getVersion() {
                return 1;
            }
        });

        list.add(new Entry() {
            @Override
            public String getId() {
                return "FacebookSdk";
            }

            @Override
            public void start(Config.Build buildConfig, Config.Environment environmentConfig) {
                FacebookSdk.setApplicationId(mFacebookAppId);
            }

            @Override
            public int getVersion() {
                return 1;
            }
        });


        // Initialize Branch Referral
        list.add(new Entry() {
            @Override
            public String getId() {
                return "Branch";
            }

            @Override
            public void start(Config.Build buildConfig, Config.Environment environmentConfig) {
                // Only the instance-creating call is made; the returned Branch object is
                // discarded.
                Branch.getAutoInstance(mContext, ApiKeyStore.Token.BranchKey.get());
            }

            @Override
            public int getVersion() {
                return 1;
            }
        });


        // Start the session controller
        list.add(new Entry() {
            @Override
            public String getId() {
                return "SessionController";
            }

            @Override
            public void start(Config.Build buildConfig, Config.Environment environmentConfig) {
                // The session and survey entries come after the analytics, Facebook and Branch
                // entries in the list order.
                mSessionController.onBootstrapStart();
            }

            @Override
            public int getVersion() {
                return 1;
            }
        });

        // Start the survey taking tracker
        list.add(new Entry() {
            @Override
            public String getId() {
                return "SurveyTakingTracker";
            }

            @Override
            public void start(Config.Build buildConfig, Config.Environment environmentConfig) {
                mSurveyTakingTracker.onBootstrapStart();
            }

            @Override
            public int getVersion() {
                return 1;
            }
        });

        // Register the Ubuntu license with the licenses dialog
        list.add(new Entry() {
            @Override
            public String getId() {
                return "License";
            }

            @Override
            public void start(Config.Build buildConfig, Config.Environment environmentConfig) {
                LicenseResolver.registerLicense(new UbuntuLicense());
            }

            @Override
            public int getVersion() {
                return 2;
            }
        });

        return list;
    }
}
