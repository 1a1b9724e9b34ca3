/*
 * Switches the JVM default locale and the injected Context's Resources configuration to a
 * document's locale, and back again. The first real change records the previous default as
 * originalLocale. setDocumentLocale falls back to that value when a document has no locale, and
 * restoreOriginalLocale reapplies it. Before any change has happened, both fallbacks do nothing.
 */
package com.calrelor.nre.ui.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.Localizable;

import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class LocaleHelper {
    private Locale originalLocale;
    @Inject
    Context mContext;

    @Inject
    public LocaleHelper() {

    }
    public void setDocumentLocale(Document document) {
        Locale locale = null;
        // The locale comes from the Localizable found for the document; a null Localizable or a
        // null locale leads to the fallback branch.
        Localizable localizable = Localizable.get(document);
        if (localizable != null) {
            locale = localizable.getLocale();
        }
        if (locale != null) {
            Timber.d("set document locale: " + locale.getLanguage());
            setLocale(locale);
        } else if (originalLocale != null) {
            Timber.d("set document locale to original: " + originalLocale.getLanguage());
            setLocale(originalLocale);
        }
    }

    public void restoreOriginalLocale() {
        if (originalLocale != null) {
            Timber.d("restore original locale: " + originalLocale.getLanguage());
            setLocale(originalLocale);
        }
    }

    private void setLocale(Locale locale) {
        // Locales are compared by their string form, so switching to the current default returns
        // early and does not capture an original.
        if (locale.toString().equals(Locale.getDefault().toString())) {
            return;
        }
        // This must run before Locale.setDefault, so that the default captured is the one in
        // effect before the first switch.
        initOriginalLocale();
        Locale.setDefault(locale);
        Resources resources = mContext.getResources();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    void initOriginalLocale() {
        // Only the first call records anything. It builds a new Locale from language, country and
        // variant, so later default changes leave the recorded value unchanged.
        if (originalLocale != null) {
            return;
        }
        Locale defaultLocale = Locale.getDefault();
        originalLocale = new Locale(defaultLocale.getLanguage(),
                defaultLocale.getCountry(),
                defaultLocale.getVariant());
        Timber.d("original locale: " + originalLocale.getLanguage());
    }
}
