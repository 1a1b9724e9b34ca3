package com.calrelor.anywhere.home;

import android.content.Context;

import com.calrelor.anywhere.R;

import de.psdev.licensesdialog.licenses.License;

/**
 * A license entry for LicensesDialog whose text comes from a raw resource.
 */
public class UbuntuLicense extends License {
    /**
     * The name of the license.
     *
     * @return The name of the license.
     */
    @Override
    public String getName() {
        return "UBUNTU FONT LICENCE Version 1.0";
    }

    /**
     * The summary text of the license.
     *
     * @param context the context
     * @return The summary text of the license.
     */
    @Override
    public String readSummaryTextFromResources(Context context) {
        // The summary is the full text, so both calls read the same raw resource.
        return getFullText(context);
    }

    /**
     * The full text of the license.
     *
     * @param context the context
     * @return The full text of the license.
     */
    @Override
    public String readFullTextFromResources(Context context) {
        return getContent(context, R.raw.ubuntu_license);
    }

    /**
     * The version of the license.
     *
     * @return The version of the license.
     */
    @Override
    public String getVersion() {
        // This should match the version stated in getName().
        return "1.0";
    }

    /**
     * The URL associated with the license.
     *
     * @return The URL associated with the license.
     */
    @Override
    public String getUrl() {
        return "https://www.ubuntu.com/legal/font-licence";
    }
}
