/*
 * Fetches a theme by id by passing it to the injected ThemeApiService, whose defer call supplies
 * the returned Observable.
 */
package com.calrelor.anywhere.services;

import com.calrelor.coreext.data.model.SmTheme;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ThemeService {

    @Inject
    ThemeApiService mApiService;

    @Inject
    ThemeService() {
    }

    public Observable<SmTheme> getTheme(String themeId) {
        return mApiService.defer(themeId);
    }

}
