/*
 * Exposes help topics to callers by delegating to the injected HelpTopicApiService, whose deferred
 * observable makes the request on subscription.
 */
package com.calrelor.anywhere.services;

import com.calrelor.anywhere.home.model.HelpTopic;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class HelpTopicService {

    @Inject
    HelpTopicApiService mApiService;

    @Inject
    public HelpTopicService() {
    }

    public Observable<List<HelpTopic>> getHelpTopics() {
        // Null is the only value a Void parameter can take.
        return mApiService.defer(null);
    }
}
