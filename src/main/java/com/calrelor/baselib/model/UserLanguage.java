/*
 * Represents a user's interface language as one Type value. The Type is chosen from a numeric id
 * given as an int, a string or a JSON language_id, and written back to JSON under the same key.
 * Type pairs each id with a language code, a native display name and a supported flag. Its id and
 * code lookup maps are filled once at class load, and unknown ids or codes fall back to English.
 */
package com.calrelor.baselib.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class UserLanguage {
    private Type mType;

    public UserLanguage(int id) {
        mType = Type.fromId(id);
    }

    public UserLanguage(JSONObject json) {
        String id = null;
        // English is the default when the JSON is null, lacks language_id, or holds null there.
        int language = Type.English.getId();
        if (json != null) {
            id = json.optString("language_id", null);
            // A literal null text is treated like a missing value; any other non-numeric text
            // makes parseInt throw NumberFormatException.
            if (id != null && !(id.equals("null"))) {
                language = Integer.parseInt(id);
            }
        }
        mType = Type.fromId(language);
    }

    public UserLanguage(String id) {
        // Same rules as the JSON constructor, e.g. "12" gives Korean and "99" falls back to
        // English through fromId.
        mType = Type.fromId((id == null || id.equals("null")) ? Type.English.getId() : Integer.parseInt(id));
    }

    public String getDisplayName() {
        return mType.getDisplayString();
    }

    public int getId() {
        return mType.getId();
    }

    public String getCode() {
        return mType.getCode();
    }

    /**
     * Returns the languages marked as supported.
     */
    public static List<UserLanguage> getSupportedList() {
        List<UserLanguage> list = new ArrayList<>();
        for (Type type : Type.values()) {
            if (type.supported) {
                // Each call builds fresh instances from the ids, in declaration order, leaving out
                // ChineseSimplified and PortugueseBrazilian.
                list.add(new UserLanguage(type.getId()));
            }
        }
        return list;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("language_id", mType.getId());
        } catch (JSONException e) {
            Timber.e(e);
        }
        return json;
    }

    public enum Type {
        /**
         * Ids are not contiguous (9, 13 and 15 are unused), so lookups go through the maps below.
         */
        English(1, "en", "English", true),
        ChineseSimplified(2, "zh-Hans", "中国的简化", false), // not selectable on client
        ChineseTraditional(3, "zh-Hant", "中文(繁體)", true),
        Danish(4, "da", "Dansk", true),
        Dutch(5, "nl", "Nederlands", true),
        Finnish(6, "fi", "Suomi", true),
        French(7, "fr", "Français", true),
        German(8, "de", "Deutsch", true),
        Italian(10, "it", "Italiano", true),
        Japanese(11, "ja", "日本語", true),
        Korean(12, "ko", "한국어", true),
        Norwegian(14, "no", "Norsk", true),
        Portuguese(16, "pt", "Português", true),
        PortugueseBrazilian(17, "pt-br", "Português", false), // not selectable on client
        Russian(18, "ru", "P\u0443\u0441\u0441\u043a\u0438\u0439", true),
        Spanish(19, "es", "Español", true),
        Swedish(20, "sv", "Svenska", true),
        Turkish(21, "tr", "Türkçe", true);

        Type(int id, String code, String displayString, boolean supported) {
            mId = id;
            mCode = code;
            mDisplayString = displayString;
            this.supported = supported;
        }

        private final int mId;
        private final String mCode;
        private final String mDisplayString;
        private final boolean supported;

        public int getId() {
            return mId;
        }

        public String getCode() {
            return mCode;
        }

        public String getDisplayString() {
            return mDisplayString;
        }

        /**
         * Filled in a static block after all constants exist, since an enum constructor cannot
         * read its enum's own static fields.
         */
        private static final Map<Integer, Type> idToTypeMap = new HashMap<>();
        static {
            for (Type type : Type.values()) {
                idToTypeMap.put(type.mId, type);
            }
        }
        public static Type fromId(int id) {
            Type type = idToTypeMap.get(id);
            if (type == null) {
                type = Type.English;
            }
            return type;
        }

        private static final Map<String, Type> codeToTypeMap = new HashMap<>();
        static {
            for (Type type : Type.values()) {
                codeToTypeMap.put(type.mCode, type);
            }
        }
        /**
         * Exact, case-sensitive match, e.g. zh-Hant gives ChineseTraditional, but pt-BR falls back
         * to English because only pt-br is listed.
         */
        public static Type fromCode(String languageCode) {
            Type type = codeToTypeMap.get(languageCode);
            if (type == null) {
                type = Type.English;
            }
            return type;
        }

        /**
         * Never null: an unknown id yields en through the English fallback.
         */
        public static String idToCode(int id) {
            return fromId(id).getCode();
        }

        /**
         * Returns null for unknown ids instead of falling back, so callers can tell an unknown id
         * from English.
         */
        public static String fromIdToCodeOrNull(int id) {
            if (idToTypeMap.get(id) != null) {
                return fromId(id).getCode();
            }
            return null;
        }
    }
}
