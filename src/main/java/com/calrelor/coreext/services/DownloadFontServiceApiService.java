package com.calrelor.coreext.services;

import android.content.Context;

import com.calrelor.baselib.di.ResourcesGateway;
import com.calrelor.baselib.model.SmException;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.services.ApiService;
import com.calrelor.baselib.services.Services;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.coreext.data.model.SmFont;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

/**
 * Fetches a font file (SmFont.file) through the resources gateway and stores it where FontHelper
 * looks for it. Emits the stored file's path; a font already on the device is not fetched again.
 */
class DownloadFontServiceApiService implements ApiService<SmFont, String> {

    @Inject
    @ResourcesGateway
    HttpGateway mGateway;

    @Inject
    ErrorHandler mErrorHandler;

    @Inject
    Context mContext;

    @Inject
    FontHelper mFontHelper;

    @Inject
    DownloadFontServiceApiService() {
    }

    @Override
    public Observable<String> defer(SmFont font) {
        return Observable.defer(() -> Services.observeCacheElseApi(this, font, "download font - " + font.name + " " + font.variant));
    }

    @Override
    public Observable<String> fromCache(SmFont font) {
        return mFontHelper.isFontAvailable(font.name, font.variant)
                ? Observable.just(mFontHelper.getFontFile(font.name, font.variant).getPath())
                : Observable.empty();
    }

    @Override
    public Observable<String> fromApi(SmFont font) {
        String path = font.file.startsWith("/") ? font.file : "/" + font.file;
        return mGateway.path(path)
                .handler(new HttpGateway.BytesBodyHandler())
                .get(HttpGateway.BytesHolder.class)
                .map(bytes -> store(font, bytes.getBytes()));
    }

    /**
     * Written to a temporary file first, so a broken download never shows as an available font.
     */
    private String store(SmFont font, byte[] bytes) throws SmException {
        File target = mFontHelper.getFontFile(font.name, font.variant);
        try {
            File tmp = File.createTempFile("font", null, mContext.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(tmp)) {
                out.write(bytes);
            }
            target.getParentFile().mkdirs(); // false too when another variant's download has just made it
            if (!target.getParentFile().isDirectory() || !tmp.renameTo(target)) {
                tmp.delete();
                throw new IOException("cannot store font " + target);
            }
        } catch (IOException e) {
            throw new SmException(mErrorHandler.handleException(e));
        }
        return target.getPath();
    }

    /**
     * The file is stored by fromApi.
     */
    @Override
    public void toCache(SmFont font, String path) {
    }

    @Override
    public String parseResponse(String data) {
        return data;
    }
}
