/*
 * Sends HTTP requests to one base URL and exposes each request as an RxJava Observable. A caller
 * starts from path, queries, body, headers or surveyId, each of which opens an Input builder. A
 * verb method on Input checks the fields, records the HTTP method and hands the Input to
 * _deferObserve. On subscription the gateway builds a Request with the URL, bearer token, survey
 * header and custom headers, runs it synchronously with the OkHttp client, reads the body through
 * the Input's BodyHandler and maps failures to SmException. The injected fields must be set before
 * any Observable is subscribed.
 */
package com.calrelor.baselib.network;

import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.model.SmError;
import com.calrelor.baselib.model.SmException;
import com.calrelor.baselib.services.Services;
import com.calrelor.baselib.utils.DynamicString;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.baselib.utils.Network;

import dagger.Lazy;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import timber.log.Timber;

public abstract class HttpGateway {
    /**
     * get() is called on every request, so whatever this returns at request time is the base used.
     */
    private final DynamicString mBaseUrl;

    @Inject
    OkHttpClient mHttpClient;

    @Inject
    Provider<Request.Builder> mRequestBuilderProvider;

    @Inject
    Provider<SmResponse> mSmResponseProvider;

    @Inject
    Network mNetwork;

    @Inject
    Lazy<ServiceStatus.Observable> mStatusObservable;

    @Inject
    ErrorHandler mErrorHandler;

    public static final String AUTH_HEADER = "Authorization";
    public static final String SURVEY_ID_HEADER = "X-SM-SurveyID";
    public static final String SM_MOBILE_APP_HEADER = "X-SM-MobileApp";

    public HttpGateway(DynamicString baseUrl) {
        this.mBaseUrl = baseUrl;
    }

    public Input path(String path) {
        return new Input().path(path);
    }

    public Input queries(Map<String, String> queries) {
        return new Input().queries(queries);
    }

    public Input body(String body) {
        return new Input().body(body);
    }
    public Input headers(Map<String, String> headers) {
        return new Input().headers(headers);
    }
    public Input surveyId(String surveyId) {
        return new Input().surveyId(surveyId);
    }

    <T> Observable<T> _deferObserve(final Input input) {
        // defer postpones building and executing the request until subscription and repeats both
        // for every subscriber. The call blocks the subscribing thread, and any exception,
        // including SmException, reaches the subscriber as onError instead of being thrown.
        return Observable.<T>defer(() -> {
            try {
                Request.Builder builder = makeRequestBuilder(input);
                return Observable.just(_submit(input.method.requestHelper.prepare(builder, input), input));
            } catch (Exception e) {
                return Observable.error(e);
            }
        });
    }

    Observable<String> deferObserve(final Input input) {
        return HttpGateway.this._deferObserve(input);
    }

    /**
     * get returns what the last store call kept, or null before any store. An Input holds a single
     * handler, so reusing an Input overwrites the earlier result.
     */
    static public interface BodyHandler<T> {
        void store(ResponseBody body) throws IOException;
        T get();
    }

    static public class StringBodyHandler implements BodyHandler<String> {
        private String mBody;

        @Override
        public void store(ResponseBody body) throws IOException {
            // string() reads the whole body into memory and consumes it, so the body can be read
            // only once.
            mBody = body.string();
        }

        @Override
        public String get() {
            return mBody;
        }
    }

    static public class BytesHolder {
        private byte[] bytes;

        public BytesHolder(byte[] bytes) {
            this.bytes = bytes;
        }

        public byte[] getBytes() {
            return bytes;
        }

        public void setBytes(byte[] bytes) {
            this.bytes = bytes;
        }
    }

    static public class BytesBodyHandler implements BodyHandler<BytesHolder> {
        private BytesHolder mBody;

        @Override
        public void store(ResponseBody body) throws IOException {
            mBody = new BytesHolder(body.bytes());
        }

        @Override
        public BytesHolder get() {
            return mBody;
        }
    }

    /**
     * This is an inner, mutable class tied to its gateway. Fields changed after a verb call but
     * before subscription are still seen by the request.
     */
    public class Input {
        String path;
        Map<String, String> queries;
        String body;
        Map<String, String> headers;
        String surveyId;
        HttpMethod method;
        BodyHandler handler;
        long timeout;
        boolean disableHeaders;

        /**
         * A timeout of -1 keeps the shared client's timeouts, and the body is read as a String
         * unless handler() replaces the handler.
         */
        Input() {
            this.timeout = -1;
            this.handler = new StringBodyHandler();
        }

        public Input handler(BodyHandler handler) {
            this.handler = handler;
            return this;
        }

        public Input timeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public Input path(String path) {
            this.path = path;
            return this;
        }

        public Input queries(Map<String, String> queries) {
            this.queries = queries;
            return this;
        }

        public Input body(String body) {
            this.body = body;
            return this;
        }

        public Input headers(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public Input disableHeaders(boolean disableHeaders) {
            this.disableHeaders = disableHeaders;
            return this;
        }

        public Input surveyId(String surveyId) {
            this.surveyId = surveyId;
            return this;
        }

        public Observable<String> get() {
            // check throws when its condition is true, so GET rejects a non-null body.
            check(body != null, "body must be null for GET request");
            this.method = HttpMethod.GET;
            return HttpGateway.this.deferObserve(this);
        }

        public Observable<String> post() {
            check(queries != null, "queries must be null for POST request");
            // A POST with no body sends the empty JSON object "{}".
            if (body == null) {
                body = "{}";
            }
            this.method = HttpMethod.POST;
            return HttpGateway.this.deferObserve(this);
        }

        public Observable<String> postQuery() {
            // No checks here: both queries and body may be set.
            this.method = HttpMethod.POST;
            return HttpGateway.this.deferObserve(this);
        }

        public Observable<String> put() {
            check(queries != null, "queries must be null for PUT request");
            this.method = HttpMethod.PUT;
            return HttpGateway.this.deferObserve(this);
        }

        public Observable<String> delete() {
            this.method = HttpMethod.DELETE;
            return HttpGateway.this.deferObserve(this);
        }

        public Observable<String> patch() {
            check(queries != null, "queries must be null for PATCH request");
            this.method = HttpMethod.PATCH;
            return HttpGateway.this.deferObserve(this);
        }

        // Generic GET; the result type T comes from the caller, clazz itself is not used
        public <T> Observable<T> get(Class<T> clazz) {
            check(body != null, "body must be null for GET request");
            this.method = HttpMethod.GET;
            return HttpGateway.this._deferObserve(this);
        }

        void check(boolean condition, String errMsg) {
            if (condition) {
                throw new IllegalArgumentException(errMsg);
            }
        }
    }


    private <T> T _submit(Request request, Input input) throws SmException {
        // The body is logged in full, while the Authorization value is replaced by <hidden>, or
        // logged as null when the header is absent.
        final Services.Tag tag = Services.Tag.current();
        Timber.d(tag.request.info("url: " +request.url() + ", method: " + request.method() + "," + "\n body: "
                + input.body + ",\n header: "
                + SURVEY_ID_HEADER + " = " + request.header(SURVEY_ID_HEADER) + ", "
                + AUTH_HEADER + " = " + (request.header(AUTH_HEADER) != null ? "<hidden>" : null) + ",\n"));

        int code;
        SmResponse response = mSmResponseProvider.get();
        try {
            OkHttpClient httpClient = this.mHttpClient;
            // Only a positive timeout creates a separate client. For example, timeout(5000) gives
            // 5000 ms for connect, read and write, while 0 or the default -1 uses the shared
            // client.
            if (input.timeout > 0) {
                httpClient = this.mHttpClient.newBuilder()
                        .readTimeout(input.timeout, TimeUnit.MILLISECONDS)
                        .connectTimeout(input.timeout, TimeUnit.MILLISECONDS)
                        .writeTimeout(input.timeout, TimeUnit.MILLISECONDS)
                        .build();
            }
            // FirebasePerfOkHttpClient.execute runs the call synchronously while recording it for
            // Firebase Performance Monitoring; init then hands the response and the Input's
            // handler to SmResponse.
            response.init(FirebasePerfOkHttpClient.execute(httpClient.newCall(request)), input.handler);
        } catch (IOException e) {
            // An IOException is reported as Offline when the status observable says the network is
            // unavailable, and otherwise as a plain SmException wrapping the cause.
            if (!mStatusObservable.get().isNetworkAvailable()) {
                throw new SmException(new SmException.Offline(e));
            } else {
                throw new SmException(e);
            }
        }

        code = response.getCode();
        // Only 200 and 201 count as success, so a 204, for example, goes through error handling.
        if (!(code == 200 || code == 201)) {
            Timber.e(tag.respond.code(code));

            SmError error = mErrorHandler.handleHttpError(response);
            // When checkSystemError returns true, the caller gets a generic SmException without
            // the parsed SmError.
            final boolean errorHandledInternally = mErrorHandler.checkSystemError(error);
            if (errorHandledInternally) {
                throw new SmException("internal system error", "the error will be handled internally", false);
            }

            throw new SmException(error);
        }

        Timber.d(tag.respond.code(code));
        // The cast to T is unchecked, so the caller's expected type must match the object getBody
        // returns, or a ClassCastException appears where the value is used.
        return (T) response.getBody();
    }

    Request.Builder makeRequestBuilder(final Input input) {
        // The path is appended directly to the base URL with no separator added, so one of the two
        // must carry the slash.
        String fullUrl = mBaseUrl.get() + input.path;
        if (input.queries != null && !input.queries.isEmpty()) {
            fullUrl = makeFullUrl(fullUrl, input.queries);
        }

        // A builder is taken from the provider for each request rather than kept in a field.
        Request.Builder builder = mRequestBuilderProvider.get();
        builder.url(fullUrl);
        // disableHeaders drops every header below, including the bearer token.
        if (!input.disableHeaders) {
            final String authToken = mNetwork.getBearerToken();
            if (!TextUtils.isEmpty(authToken)) {
                builder.addHeader(AUTH_HEADER, authToken);
            }


            if (!TextUtils.isEmpty(input.surveyId)) {
                builder.addHeader(SURVEY_ID_HEADER, input.surveyId);
            }

            if (input.headers != null) {
                for (Map.Entry<String, String> entry : input.headers.entrySet()) {
                    // Entries with an empty or null key or value are skipped. addHeader appends
                    // rather than replaces, so a custom Authorization entry adds a second value
                    // next to the token.
                    if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                        builder.addHeader(entry.getKey(), entry.getValue());
                    }
                }
            }
        }
        return builder;
    }

    private String makeFullUrl(String insertPoint, Map<String, String> queries) {
        StringBuilder stringBuilder = new StringBuilder(insertPoint);

        // Each pair is appended as is, in the map's iteration order, as &key=value.
        for(Map.Entry<String, String> entry : queries.entrySet()){
            stringBuilder.append("&");
            stringBuilder.append(entry.getKey());
            stringBuilder.append("=");
            stringBuilder.append(entry.getValue());
        }

        // Add "?" instead of "&" in case it doesn't exist in params yet, eg: path=/path, queries are k1=v1&k2=v3
        if(!insertPoint.contains("?") && stringBuilder.length() > insertPoint.length()){
            String insertedQueryParameters = stringBuilder.substring(insertPoint.length() + 1, stringBuilder.length());
            stringBuilder.setLength(insertPoint.length());
            stringBuilder.append("?");
            stringBuilder.append(insertedQueryParameters);
        }

        return stringBuilder.toString();
    }
}
