/*
 * Shared string constants: provider keys, app download links and legal-page URL templates that
 * callers complete with String.format.
 */
package com.calrelor.anywhere.utils;

public class Constants {
    public static final String GOOGLE = "google";
    public static final String FACEBOOK = "facebook";
    public static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.calrelor.anywhere";
    public static final String BRANCH_LINK_DOWNLOAD_SM_APP = "https://bnc.lt/ED1d/jiBCd0IPQL";
    /**
     * Takes three %s values in order: the host name, an app id and a version string; the other two
     * templates take only the host.
     */
    public static final String SIGN_IN_OR_UP_TERMS_OF_USE_URL = "https://%s/mp/policy/terms-of-use/?sm_app=%s&os=android&v=%s";
    public static final String SIGN_IN_OR_UP_PRIVACY_POLICY_URL = "https://%s/mp/mobile-privacy-policy/";
    public static final String SIGN_UP_PRIVACY_CONSENTS_URL = "https://%s/mp/legal/";
}
