/*
 * Dagger module that binds IAnalyticsManager two ways: the Mixpanel implementation under the
 * "mixpanel" qualifier, and SMAnalyticsManager as the unqualified binding.
 */
package com.calrelor.anywhere.di.modules;

import com.calrelor.anywhere.analytics.IAnalyticsManager;
import com.calrelor.anywhere.analytics.MixpanelAnalyticsManager;
import com.calrelor.anywhere.analytics.SMAnalyticsManager;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class AnalyticsModule {
    @Provides
    @Named("mixpanel")
    IAnalyticsManager mixpanelManager(MixpanelAnalyticsManager mixpanelManager) {
        return mixpanelManager;
    }

    @Provides
    IAnalyticsManager smManager(SMAnalyticsManager smm) {
        return smm;
    }
}
