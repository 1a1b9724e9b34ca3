package com.calrelor.coreext.services;

import com.calrelor.coreext.data.model.SmFont;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FontService {

    @Inject
    FontServiceApiService mApiService;

    @Inject
    FontService() {
    }

    /**
     * Emits an empty list when the font is already on the device.
     */
    public Observable<List<SmFont>> getFont(SmFont.Input input) {
        return mApiService.defer(input);
    }
}
