package com.calrelor.baselib.di.modules;

import com.calrelor.baselib.network.HttpGateway;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class UserAgentInterceptor implements Interceptor {
    private final String mUserAgent;
    private final String mAppHeader;

    UserAgentInterceptor(String userAgent, String appHeader) {
        mUserAgent = userAgent;
        mAppHeader = appHeader;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("User-Agent", mUserAgent)
                .header(HttpGateway.SM_MOBILE_APP_HEADER, mAppHeader)
                .build();
        return chain.proceed(request);
    }
}
