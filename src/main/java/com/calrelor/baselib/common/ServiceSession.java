/*
 * Builds authenticated OkHttp requests and runs them synchronously. Every build method goes
 * through setupBuilder, which joins the mobile or auth base URL with the path and adds any query
 * parameters and the bearer token. It also adds a survey-id header when one is set on the calling
 * thread. POST, PATCH and PUT then attach params as a JSON body, while GET and DELETE send params
 * as query parameters instead. executeSynchronousRequest picks the plain or secure client from the
 * request tag and turns I/O failures into SmException.Offline when the status observable reports
 * no network. Dependencies arrive by field injection after the no-argument constructor, so no
 * method may run before injection finishes.
 */
package com.calrelor.baselib.common;

import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.model.SmException;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.network.SmResponse;
import com.calrelor.baselib.utils.Network;

import dagger.Lazy;

import java.io.IOException;
import java.util.Iterator;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ServiceSession implements ISession {

    public static final String AUTH_HEADER = "Authorization";

    private static final String SURVEY_ID_HEADER = "X-SM-SurveyID";

    /**
     * Each thread keeps its own survey id, so the id must be set on the same thread that later
     * builds the request. The value stays on that thread until it is replaced, so later requests
     * built there carry it too.
     */
    private static ThreadLocal<String> gSurveyId = new ThreadLocal<>();

    public static void setThreadLocalSurveyId(String surveyId){
        gSurveyId.set(surveyId);
    }

    public static String getThreadLocalSurveyId(){
        return gSurveyId.get();
    }

    @Inject
    OkHttpClient mHttpClient;

    @Inject
    @Named("SecureHttpClient")
    OkHttpClient mSecureHttpClient;

    @Inject
    PersistentStore mPersistentStore;

    @Inject
    Provider<Request.Builder> mRequestBuilderProvider;

    @Inject
    Provider<SmResponse> mSmResponseProvider;

    @Inject
    Network mNetwork;

    @Inject
    Lazy<ServiceStatus.Observable> mStatusObservable;

    @Inject
    public ServiceSession(){}

    /**
     * Appends every key as "&key=value" and then, when the path has no '?', swaps the first '&'
     * for '?'. For example, "/users" with {"page":2} becomes "/users&page=2" and then
     * "/users?page=2", while "/users?a=1" with the same params becomes "/users?a=1&page=2". An
     * empty object leaves the path unchanged because nothing was appended.
     */
    private String getUrlWithQueryParameters(String path, JSONObject queryParams) throws JSONException {
        StringBuilder urlBuilder = new StringBuilder(path);
        for (Iterator<String> i = queryParams.keys(); i.hasNext(); ) {
            String key = i.next();
            urlBuilder.append("&");
            urlBuilder.append(key);
            urlBuilder.append("=");
            urlBuilder.append(queryParams.get(key));
        }
        // no '?' in url yet
        if (!path.contains("?")) {
            // replace the leading '&' of the appended parameters with '?'
            if (urlBuilder.length() > path.length()) {
                // Starting at path.length() + 1 skips the leading '&', so only the "key=value"
                // pairs are kept.
                String params = urlBuilder.substring(path.length() + 1, urlBuilder.length());
                urlBuilder.setLength(path.length());
                urlBuilder.append("?");
                urlBuilder.append(params);
            }
        }
        return urlBuilder.toString();
    }

    /**
     * The token is read from the persistent store on every call, so a token changed there applies
     * to the next request built.
     */
    private String getBearerToken() {
        return "bearer " + mPersistentStore.getCredentialToken();
    }

    private Request.Builder setupBuilder(String path, JSONObject queryParams, boolean isMobile) {
        Request.Builder openRequest = mRequestBuilderProvider.get();
        StringBuilder url = new StringBuilder();
        // isMobile picks one of the two base URLs, and the path is appended to it directly with no
        // separator added.
        String basepath = isMobile ? mNetwork.getMobileUrl() : mNetwork.getAuthUrl();
        url.append(basepath);
        url.append(path);

        try {
            String urlString = url.toString();
            if (queryParams != null) {
                urlString = getUrlWithQueryParameters(urlString, queryParams);
            }
            openRequest.url(urlString);
        } catch (JSONException e) {
            Timber.e(e);
        }
        openRequest.addHeader(AUTH_HEADER, getBearerToken());

        String surveyId = getThreadLocalSurveyId();
        // TextUtils.isEmpty treats null and "" alike, so a thread that never set a survey id sends
        // no header.
        if(!TextUtils.isEmpty(surveyId)){
            openRequest.addHeader(SURVEY_ID_HEADER, surveyId);
        }
        return openRequest;
    }

    @Override
    public Request buildPostRequestWithParams(JSONObject params, String path, boolean isMobile) {
        Request.Builder openRequest = setupBuilder(path, null, isMobile);
        // params must not be null for the body-carrying methods, because toString() is called on
        // it directly. GET and DELETE accept null, since setupBuilder then adds no query string.
        String json = params.toString();

        RequestBody body = RequestBody.create(Network.JSON, json);
        openRequest.post(body);

        return _build(openRequest, json);
    }

    @Override
    public Request buildPostRequestWithParamsAndQueryParams(JSONObject params, JSONObject queryParams, String path, boolean isMobile){
        Request.Builder openRequest = setupBuilder(path, queryParams, isMobile);
        String json = params.toString();

        RequestBody body = RequestBody.create(Network.JSON, json);
        openRequest.post(body);

        return _build(openRequest, json);
    }

    @Override
    public Request buildGetRequestWithParams(JSONObject params, String path, boolean isMobile) {
        // GET sends params only as query parameters and carries no body.
        Request.Builder openRequest = setupBuilder(path, params, isMobile);
        openRequest.get();
        return _build(openRequest, null);
    }

    @Override
    public Request buildPatchRequestWithParams(JSONObject params, String path, boolean isMobile) {
        Request.Builder openRequest = setupBuilder(path, null, isMobile);
        String json = params.toString();

        RequestBody body = RequestBody.create(Network.JSON, json);
        openRequest.patch(body);

        return _build(openRequest, json);
    }

    @Override
    public Request buildPutRequestWithParams(JSONObject params, String path, boolean isMobile) {
        Request.Builder openRequest = setupBuilder(path, null, isMobile);
        String json = params.toString();

        RequestBody body = RequestBody.create(Network.JSON, json);
        openRequest.put(body);

        return _build(openRequest, json);
    }

    @Override
    public Request buildDeleteRequestWithParams(JSONObject params, String path, boolean isMobile) {
        // DELETE, like GET, puts params in the URL and sends no body.
        Request.Builder openRequest = setupBuilder(path, params, isMobile);
        openRequest.delete();
        return _build(openRequest, null);
    }

    Request _build(Request.Builder openReq, String json) {
        return openReq.build();
    }

    @Override
    public SmResponse executeSynchronousRequest(Request request) throws IOException {
        try {
            // Only a tag equal to SECURE selects mSecureHttpClient; a null or any other tag uses
            // mHttpClient.
            OkHttpClient httpClient = SECURE.equals(request.tag()) ?  mSecureHttpClient : mHttpClient;
            Call call = httpClient.newCall(request);
            // The call blocks the current thread until the response arrives or an IOException is
            // thrown.
            Response wrappedResponse = FirebasePerfOkHttpClient.execute(call);
            // Takes one SmResponse from the provider per call, and init wraps the raw response
            // with a string body handler.
            SmResponse smResponse = mSmResponseProvider.get();
            smResponse.init(wrappedResponse, new HttpGateway.StringBodyHandler());
            return smResponse;
        } catch (IOException ex) {
            // The status observable is resolved lazily, only on the first failure. When it reports
            // no network, the IOException is wrapped in SmException.Offline; otherwise it is
            // rethrown unchanged.
            if (!mStatusObservable.get().isNetworkAvailable()) {
                throw new SmException.Offline(ex);
            } else {
                throw ex;
            }
        }
    }
}
