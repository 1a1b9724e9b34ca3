/*
 * Passes a font download on to the injected api service. That service defers the work until
 * someone subscribes and reuses a font file already stored on the device.
 */
package com.calrelor.coreext.services;

import com.calrelor.coreext.data.model.SmFont;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DownloadFontService {

    @Inject
    DownloadFontServiceApiService mApiService;

    @Inject
    DownloadFontService() {
    }

    /**
     * Emits the path of the stored font file.
     */
    public Observable<String> downloadFont(SmFont font) {
        return mApiService.defer(font);
    }
}
