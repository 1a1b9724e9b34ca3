/*
 * Wraps an HTTP result as a status code, a status message and a body, filled either from a live
 * OkHttp response through init or from fixed values through Builder. In the init path the body is
 * passed to a BodyHandler, which stores it and later returns it from getBody. The builder path
 * installs a handler that ignores store and returns the builder's string. The no-argument
 * constructor leaves every field unset, so init must run before getBody is called.
 */
package com.calrelor.baselib.network;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class SmResponse {
    private int mCode;
    private String mMessage;
    private Response mResponse;
    private HttpGateway.BodyHandler mHandler;
    public SmResponse() {

    }



    public void init(final Response response, final HttpGateway.BodyHandler handler) throws IOException {
        mHandler = handler;
        mCode = response.code();
        // Codes 204 (No Content) and 205 (Reset Content) carry no body, so the handler's store is
        // not called for them.
        if(mCode != 204 && mCode != 205) {
            final ResponseBody body = response.body();
            if (null != body) {
                try {
                    mHandler.store(body);
                } finally {
                    body.close();
                }
            }
        }
        mMessage = response.message();

        mResponse = response;
    }

    private SmResponse(Builder responseBuilder) {
        mCode = responseBuilder.code;
        mMessage = responseBuilder.message;
        // The handler keeps a reference to the builder and reads bodyStr at get time, so a later
        // bodyString call on the same builder changes what getBody returns, while code and message
        // were already copied above.
        mHandler = new HttpGateway.BodyHandler<String>() {
            @Override
            public void store(ResponseBody body) {
                return;
            }

            @Override
            public String get() {
                return responseBuilder.bodyStr;
            }
        };
    }

    public static class Builder {
        private int code = 0;
        private String bodyStr = null;
        private String message;


        public Builder(){}

        public Builder(int code, String bodyStr, String message) {
            this.code = code;
            this.bodyStr = bodyStr;
            this.message = message;
        }

        public Builder code(int value) {
            this.code = value;
            return this;
        }

        public Builder bodyString(String value) {
            this.bodyStr = value;
            return this;
        }

        public Builder message(String value) {
            this.message = value;
            return this;
        }

        public SmResponse build() throws IOException {
            return new SmResponse(this);
        }
    }

    /**
     * T is chosen by the caller and the cast is unchecked, so a type mismatch shows up as a
     * ClassCastException where the result is assigned.
     */
    @SuppressWarnings("unchecked")
    public <T> T getBody() {
        return (T) mHandler.get();
    }

    public int getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }

    /**
     * Only init sets this field, so it is null for instances made through Builder.
     */
    public Response getResponse() {
        return mResponse;
    }
}
