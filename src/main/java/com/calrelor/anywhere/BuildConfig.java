package com.calrelor.anywhere;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.calrelor.anywhere";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "3.4.0";
    public static final int VERSION_CODE = 59;
    public static final String DISTRIBUTION_CHANNEL = "prod";
    public static final String MOBILE_HOST = "mobile.acmepolls.example";
    public static final String WEB_HOST = "acmepolls.example";
}
