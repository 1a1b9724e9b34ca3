/*
 * Turns a survey language id into a locale string and a Locale, and builds Resources for a chosen
 * Locale. The id is mapped to a language code through LanguageDetails. findLocaleByLanguageId then
 * scores every available Locale against that code with match and keeps the best one.
 */
package com.calrelor.coreext.data;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import javax.inject.Inject;

public class LocaleHelper {

    @Inject
    LanguageDetails mLanguageDetails;

    @Inject
    Context mContext;

    @Inject
    public LocaleHelper() {
    }

    /**
     * When the device locale refines the code, the more specific device value wins. With default
     * en_US and code en, this returns en_US; with code fr, it returns fr. If no code is found, it
     * returns the device locale string.
     */
    public String getLocalizedLanguageCode(String languageId) {
        String currentLocale = Locale.getDefault().toString();
        String languageCode = mLanguageDetails.getCode(languageId);

        if (languageCode == null || languageCode.isEmpty()) {
            return currentLocale;
        } else {
            if (currentLocale.length() > languageCode.length() && currentLocale.startsWith(languageCode)) {
                return currentLocale;
            } else {
                return languageCode;
            }
        }
    }

    public Locale findLocaleByLanguageId(String languageId) {
        Locale currentLocale = Locale.getDefault();
        String languageCode = getLocalizedLanguageCode(languageId);
        if (currentLocale.toString().toLowerCase().equals(languageCode.toLowerCase())) {
            return currentLocale;
        }

        // A tie keeps the earlier locale. If no locale shares even its first character with the
        // code, the default locale is returned.
        int bestScore = 0;
        Locale localResult = currentLocale;
        for (Locale locale : Locale.getAvailableLocales()) {
            int score = match(languageCode, locale.toString());
            if (score > bestScore) {
                bestScore = score;
                localResult = locale;
            }
        }

        return localResult;
    }

    public Resources getLocaleResources(Locale locale) {
        // Works on a copy, so the injected context's own configuration is left unchanged.
        Configuration currentConfig = new Configuration(mContext.getResources().getConfiguration());
        currentConfig.setLocale(locale);

        Context newCtx = mContext.createConfigurationContext(currentConfig);
        return newCtx.getResources();
    }

    /**
     * Compares without regard to case. Equal strings score 100; otherwise the score is the length
     * of the shared prefix minus the underscores inside it. For example, en_us against en_gb
     * shares "en_", giving 3 - 1 = 2, and en against en_us also scores 2.
     */
    public int match(String a, String b) {
        a = a.toLowerCase();
        b = b.toLowerCase();

        // Equal strings
        if (a.equals(b)) {
            return 100;
        }

        // Prefix; count "_"
        int scoreAdjustment = 0;
        int longest = 0;
        while (a.length() > longest && b.length() > longest) {
            char ca = a.charAt(longest);
            if (ca != b.charAt(longest)) {
                break;
            }
            longest++;

            if (ca == '_') {
                ++scoreAdjustment;
            }
        }

        return longest - scoreAdjustment;
    }
}
