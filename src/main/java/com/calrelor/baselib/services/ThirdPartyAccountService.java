package com.calrelor.baselib.services;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ThirdPartyAccountService {
    @Inject LinkAccountApiService mLinkApiService;
    @Inject UnlinkAccountApiService mUnlinkApiService;

    /**
     * Link user's ThirdParty Account - to CalreLor server.
     */
    @Inject
    public ThirdPartyAccountService() {
        // explicit for @Inject constructor (for Dagger).
    }

    public Observable<String> link(final String thirdParty, final String accessToken) {
        // Both values are wrapped in one Input because defer takes a single argument.
        return mLinkApiService.defer(new LinkAccountApiService.Input(thirdParty, accessToken));
    }

    /**
     * Unlinks user's ThirdParty Account - to CalreLor server.
     */
    public Observable<String> unlink(final String thirdParty) {
        // Only the provider name is passed to unlink; no access token is sent.
        return mUnlinkApiService.defer(thirdParty);
    }
}
