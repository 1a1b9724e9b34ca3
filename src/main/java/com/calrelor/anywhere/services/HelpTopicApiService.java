/*
 * Fetches help topics over HTTP and turns the JSON reply into HelpTopic objects. defer wraps
 * Services.observeApi in Observable.defer, handing it this service and a label. fromCache yields
 * nothing and toCache stores nothing, so every result comes from fromApi. fromApi sends a GET with
 * locale, platform and app query parameters through the injected gateway, and parseResponse checks
 * the reply with the error handler before readHelpTopics builds the list. Both injected fields
 * must be set before fromApi or parseResponse runs.
 */
package com.calrelor.anywhere.services;

import com.calrelor.anywhere.home.model.HelpTopic;
import com.calrelor.baselib.di.HelpGateway;
import com.calrelor.baselib.model.SmException;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.services.ApiService;
import com.calrelor.baselib.services.Services;
import com.calrelor.baselib.utils.ErrorHandler;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HelpTopicApiService implements ApiService<Void, List<HelpTopic>> {

    private static final String LOCALE_KEY = "l";
    private static final String PLATFORM_KEY = "plat";
    private static final String PLATFORM_VALUE = "Android";
    private static final String APP_KEY = "app";
    private static final String APP_VALUE = "Anywhere";
    private static final String KEY_TOPICS = "topics";

    @Inject
    @HelpGateway
    HttpGateway mGateway;
    @Inject
    ErrorHandler mErrorHandler;

    @Inject
    HelpTopicApiService() {
    }

    @Override
    public Observable<List<HelpTopic>> defer(final Void input) {
        // Observable.defer postpones the observeApi call until subscription, so each subscriber
        // triggers its own call rather than sharing one made when defer is invoked.
        return Observable.defer(() -> Services.observeApi(HelpTopicApiService.this, input, "get help topics"));
    }

    @Override
    public Observable<List<HelpTopic>> fromCache(final Void unused) {
        // Completes at once with no items, since no cache is kept for help topics.
        return Observable.empty();
    }

    @Override
    public void toCache(final Void unused, final List<HelpTopic> helpTopics) throws SmException {
        // no caching of resources
    }

    @Override
    public Observable<List<HelpTopic>> fromApi(final Void unused) {
        final Map<String, String> queryParams = new HashMap<>();
        // Language code chosen by getLocale, sent under the key "l".
        queryParams.put(LOCALE_KEY, getLocale());
        queryParams.put(PLATFORM_KEY, PLATFORM_VALUE);
        queryParams.put(APP_KEY, APP_VALUE);

        return mGateway.path("")
                .queries(queryParams)
                .get()
                .map(this::parseResponse);
    }

    private String getLocale() {
        // Only the language part of the default locale is used, e.g. "fr" for a device set to
        // French in France; the region is dropped.
        final String deviceLocale = Locale.getDefault().getLanguage();
        final List<String> languageSurveysAvailable = Arrays.asList("fr", "es", "de", "ru", "it", "ko", "ja", "tr");
        // Languages in this list are sent as the bare code, e.g. a device language of "de" gives
        // "de".
        for(final String locale : languageSurveysAvailable) {
            if (locale.equals(deviceLocale)) {
                return deviceLocale;
            }
        }

        // Other languages map to a fixed regional variant: "pt" becomes "pt_BR" and "zh" becomes
        // "zh_TW". English and any unlisted language, e.g. "sv", fall back to "en_US".
        switch (deviceLocale) {
            case "pt":
                return "pt_BR";
            case "nl":
                return "nl_NL";
            case "zh":
                return "zh_TW";
            case "en":
            default:
                return "en_US";
        }
    }

    @Override
    public List<HelpTopic> parseResponse(final String responseJson) throws SmException {
        try {
            // verifyApiResponse turns the raw string into a JSONObject. A JSONException from it or
            // from readHelpTopics is wrapped into SmException below.
            final JSONObject response = mErrorHandler.verifyApiResponse(responseJson);
            return readHelpTopics(response);
        } catch (JSONException e) {
            throw new SmException(e);
        }
    }

    private List<HelpTopic> readHelpTopics(final JSONObject response) throws JSONException {
        final List<HelpTopic> result = new ArrayList<>();
        // optJSONArray gives null when "topics" is absent or not an array, which yields an empty
        // list instead of an error.
        final JSONArray topics = response.optJSONArray(KEY_TOPICS);
        if (topics == null) {
            return result;
        }

        for (int i = 0; i < topics.length(); i++) {
            // getJSONObject throws JSONException if an element is not an object, which aborts the
            // whole parse, so no partial list is returned.
            final JSONObject topic = topics.getJSONObject(i);
            result.add(new HelpTopic(topic));
        }

        return result;
    }
}
