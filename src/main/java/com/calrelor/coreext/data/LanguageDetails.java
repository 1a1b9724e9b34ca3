/*
 * Looks up a language's display name and code by its id, and an id by its code, using the
 * language_details.json asset. On the first lookup of any kind, one lazy init fills all three maps
 * together under the instance lock. The Android Context must be injected before that first call.
 * Ids are stored as strings, so callers must pass the id in text form.
 */
package com.calrelor.coreext.data;

import android.content.Context;

import com.calrelor.nre.util.Collectionz;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * All languages are stored in a JSON asset file.
 */
public class LanguageDetails {

    /**
     * All three maps are created together in init, so a null check on any one of them stands for
     * all three.
     */
    Map<String, String> mIdToName;
    Map<String, String> mIdToCode;
    Map<String, String> mCodeToId;

    @Inject
    Context mContext;

    @Inject
    public LanguageDetails() {
    }

    public synchronized String getName(String languageId) {
        if (mIdToName == null) {
            init();
        }
        return mIdToName.get(languageId);
    }

    public synchronized String getCode(String languageId) {
        if (mIdToCode == null) {
            init();
        }
        return mIdToCode.get(languageId);
    }

    public synchronized String getId(String languageCode) {
        if (mCodeToId == null) {
            init();
        }
        return mCodeToId.get(languageCode);
    }

    private void init() {
        // The maps are assigned before loading. After a read failure they stay empty, and later
        // lookups return null without loading again.
        mIdToName = new HashMap<>();
        mIdToCode = new HashMap<>();
        mCodeToId = new HashMap<>();

        String json;
        try {
            json = loadJsonAsset();
            DefinitionDto dto = Configs.camelGson().fromJson(json, DefinitionDto.class);
            if (Collectionz.isEmpty(dto.items)) {
                Timber.e("no language definition is available.");
            } else {
                for (Definition d : dto.items) {
                    // The Integer id becomes its decimal text, for example 12 becomes "12", and
                    // lookups must use that form. If a code appears twice, mCodeToId keeps the
                    // last id seen for it.
                    String key = d.id + "";
                    mIdToName.put(key, d.name);
                    mIdToCode.put(key, d.code);
                    mCodeToId.put(d.code, key);
                }
            }
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    //load json file from asset dir
    private String loadJsonAsset() throws IOException {
        // Reads the whole asset as UTF-8 text into a buffer sized from available().
        InputStream is = mContext.getAssets().open("language_details.json");
        int size = is.available();
        byte[] buffer = new byte[size];
        //noinspection ResultOfMethodCallIgnored
        is.read(buffer);
        is.close();
        return new String(buffer, "UTF-8");
    }

    static class DefinitionDto {
        List<Definition> items;
    }

    static class Definition {
        String code;
        String name;
        Integer id;
        Boolean isBuiltin;
    }
}
