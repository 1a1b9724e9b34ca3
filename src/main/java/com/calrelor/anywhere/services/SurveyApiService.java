/*
 * Fetches one survey definition and parses it into SmDataSurvey. defer routes through
 * Services.observeApi with a log label, and fromCache and toCache do nothing. fromApi builds a
 * device-id body and a long expand and limit query, adds a language code when a non-default
 * language is asked for, then either returns locally generated test data or calls the gateway.
 * parseResponse turns the reply into a SurveyDataDto and passes it through
 * ErrorHandler.verifyApiData.
 */
package com.calrelor.anywhere.services;

import com.calrelor.anywhere.common.TestHelper;
import com.calrelor.anywhere.debug.TestSurveyGenerator;
import com.calrelor.baselib.common.system.EnvironmentConfig;
import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.di.MobileV2Gateway;
import com.calrelor.baselib.model.SmException;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.services.ApiService;
import com.calrelor.baselib.services.Services;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.coreext.data.Configs;
import com.calrelor.coreext.data.LanguageDetails;
import com.calrelor.coreext.data.model.SmDataSurvey;
import com.calrelor.nre.util.Strings;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

class SurveyApiService implements ApiService<SurveyApiInput, SmDataSurvey> {

    @Inject SurveyApiService() {}

    @Inject @MobileV2Gateway HttpGateway mGateway;
    @Inject ErrorHandler mErrorHandler;
    @Inject PersistentStore mPersistentStore;
    @Inject LanguageDetails mLanguageDetails;
    @Inject TestSurveyGenerator testSurveyGenerator;
    @Inject TestHelper testHelper;

    @Override public Observable<SmDataSurvey> defer(SurveyApiInput surveyApiInput) {
        return Observable.defer(() -> Services.observeApi(this, surveyApiInput,
                "get survey: " + surveyApiInput.id + ", languageId: " + surveyApiInput.languageId));
    }

    @Override public Observable<SmDataSurvey> fromCache(SurveyApiInput surveyApiInput) { return Observable.empty(); }

    @Override public Observable<SmDataSurvey> fromApi(SurveyApiInput input) {
        JSONObject data = new JSONObject();
        try {
            // A failure while filling the body is only logged, so the request can go out without
            // device_id or the collector flag.
            String deviceId = mPersistentStore.getCredentialDeviceId();
            data.put("device_id", deviceId);

            // For a non-default language the body sets add_device_to_open_offline_collectors to
            // false.
            if (!input.defaultLanguage) {
                data.put("add_device_to_open_offline_collectors", false);
            }
        } catch (JSONException e) {
            Timber.e(e);
        }

        // An empty result picks the /offline endpoint with a POST carrying the body; any other
        // value picks /summary with a GET and no body. The value itself never enters the path,
        // which always uses input.id.
        String offlineId = testHelper.getOfflineSurveyId("");
        String extras = offlineId.isEmpty() ? "/offline?" : "/summary?";

        // Asks for pages, questions, answer rows, columns, options, logic, funnels and custom
        // variables in one reply, each with its own limit, 500 for answer rows and 100 for the
        // rest.
        extras += "expand=funnels,custom_variables,quiz_options.score_feedback.ranges,pages&"
                + "pages.expand=questions,logic&"
                + "pages.questions.expand=answer_rows,answer_cols,answer_other&"
                + "pages.limit=100&"
                + "pages.questions.limit=100&"
                + "pages.questions.answer_rows.limit=500&"
                + "pages.questions.answer_cols.limit=100&"
                + "pages.questions.answer_other.limit=100&"
                + "pages.questions.answer_cols.expand=options.choices,options.logic&"
                + "pages.questions.answer_cols.options.choices.limit=100&"
                + "pages.logic.limit=100&"
                + "funnels.limit=100&"
                + "custom_variables.limit=100";

        // The code is added only when a language id is given and LanguageDetails maps it to a
        // non-empty code; otherwise no language_code is sent.
        if (!input.defaultLanguage) {
            if (!Strings.isEmpty(input.languageId)) {
                String languageCode = mLanguageDetails.getCode(input.languageId);
                if (!Strings.isEmpty(languageCode)) {
                    extras = extras + "&language_code=" + languageCode;
                }
            }
        }

        // If this is test build, the survey build is specially handled
        Observable<SmDataSurvey> testObservable = checkForTestRequest(input);
        // In a test build with generated data the network is skipped entirely; that data goes
        // through the same parseResponse, so a bad fixture surfaces as an Observable error.
        if(testObservable != null) {
            return testObservable;
        } else {

            HttpGateway.Input req = mGateway.path("/surveys/" + input.id + extras).surveyId(input.id);
            return (offlineId.isEmpty() ? req.body(data.toString()).post() : req.get()).map(this::parseResponse);
        }
    }

    @Override public SmDataSurvey parseResponse(String strResponse) throws SmException {
        // The reply is read with the Gson setup from Configs.camelGson, and what verifyApiData
        // returns is what subscribers receive.
        SurveyDataDto surveyDataDto = Configs.camelGson().fromJson(strResponse, SurveyDataDto.class);
        return mErrorHandler.verifyApiData(surveyDataDto);
    }

    /**
     * Returns null outside test builds or when the generator yields null, which tells fromApi to
     * use the network; parse errors are caught and returned as Observable.error instead of being
     * thrown out of fromApi.
     */
    private Observable<SmDataSurvey> checkForTestRequest(final SurveyApiInput input) {
        if (EnvironmentConfig.getInstance().isTestBuild()) {
            String testSurveyData = testSurveyGenerator.generateTestSurveyData(input.id);
            if (testSurveyData != null) {
                try {
                    return Observable.just(parseResponse(testSurveyData));
                } catch (Exception e) {
                    return Observable.error(e);
                }
            }
        }

        return null;
    }

    @Override public void toCache(SurveyApiInput surveyApiInput, SmDataSurvey smDataSurvey) throws SmException { }
}
