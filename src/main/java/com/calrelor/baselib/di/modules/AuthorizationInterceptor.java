/*
 * OkHttp interceptor that sets the Authorization header from the Network's bearer token before the
 * request moves on down the chain.
 */
package com.calrelor.baselib.di.modules;

import android.text.TextUtils;

import com.calrelor.baselib.utils.Network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class AuthorizationInterceptor implements Interceptor {
    private final Network mNetwork;

    AuthorizationInterceptor(Network network) {
        mNetwork = network;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // The token is read on every request, so a token stored after the client was built is
        // still picked up.
        String token = mNetwork.getBearerToken();
        if (!TextUtils.isEmpty(token)) {
            // The existing header is removed before the new one is added, so the request carries
            // one Authorization value and not two; with a null or empty token the request is
            // passed on unchanged.
            request = request.newBuilder()
                    .removeHeader("Authorization")
                    .addHeader("Authorization", token)
                    .build();
        }
        return chain.proceed(request);
    }
}
