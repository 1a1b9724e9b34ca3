/*
 * Records analytics when a survey document starts or finishes, by listening to the flow session
 * monitor's event stream once bootstrapping begins.
 */
package com.calrelor.anywhere.application;

import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.baselib.utils.Network;
import com.calrelor.nre.ui.FlowSessionMonitor;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Provider;

public class SurveyTakingTracker {

    @Inject Provider<AnalyticsEvent> mAnalyticsEventProvider;
    @Inject FlowSessionMonitor mFlowSessionMonitor;
    @Inject Network mNetwork;

    @Inject
    SurveyTakingTracker() {
    }

    /**
     * The subscription is set up on the io scheduler, and onEvent runs for each event the
     * monitor's stream emits.
     */
    void onBootstrapStart() {
        mFlowSessionMonitor.get()
                .subscribeOn(Schedulers.io())
                .subscribe(this::onEvent);
    }

    private void onEvent(FlowSessionMonitor.Event event) {
        // Only DocumentStart and DocumentFinish produce a tracked event, and every other type
        // falls through with no effect. Network state is read when the event arrives, so it
        // reflects the device at that moment.
        switch (event.type) {
            case DocumentStart:
                mAnalyticsEventProvider.get().eventName("Conduct Survey")
                        .actionType("Began Survey")
                        .param("Mode", "Field Survey")
                        .param("Device State", mNetwork.isAvailable() ? "Online" : "Offline")
                        .track();
                break;
            case DocumentFinish:
                mAnalyticsEventProvider.get().eventName("Conduct Survey")
                        .actionType("Completed Survey")
                        .param("Mode", "Field Survey")
                        .param("Device State", mNetwork.isAvailable() ? "Online" : "Offline")
                        .track();
                break;
        }
    }
}
