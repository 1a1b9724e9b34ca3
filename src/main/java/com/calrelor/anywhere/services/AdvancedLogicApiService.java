/*
 * Loads a survey's advanced logic as an RxJava Observable, with no caching: fromCache is always
 * empty and toCache does nothing. defer hands the work to Services.observeApi only on
 * subscription. fromApi first asks checkForTestRequest, which in test builds may answer from
 * TestSurveyGenerator. Otherwise it issues a GET on the survey's advanced_logic path through the
 * mobile gateway. Each response body is parsed by camel-case Gson into AdvancedLogicDataDto, and
 * verifyApiData turns that wrapper into the returned SmAdvancedLogics.
 */
package com.calrelor.anywhere.services;

import com.calrelor.anywhere.debug.TestSurveyGenerator;
import com.calrelor.baselib.common.system.EnvironmentConfig;
import com.calrelor.baselib.di.MobileGateway;
import com.calrelor.baselib.model.SmException;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.services.ApiService;
import com.calrelor.baselib.services.Services;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.coreext.data.Configs;
import com.calrelor.coreext.data.model.SmAdvancedLogics;

import io.reactivex.Observable;

import javax.inject.Inject;

class AdvancedLogicApiService implements ApiService<String, SmAdvancedLogics> {

    @Inject
    @MobileGateway
    HttpGateway mGateway;

    @Inject
    ErrorHandler mErrorHandler;

    @Inject
    TestSurveyGenerator testSurveyGenerator;

    @Inject
    AdvancedLogicApiService() {}

    @Override
    public Observable<SmAdvancedLogics> defer(String surveyId) {
        // Observable.defer postpones the observeApi call until subscription, so each subscriber
        // starts its own request; the label carries the survey id.
        return Observable.defer(() -> Services.observeApi(this, surveyId, "advanced logic - survey id :" + surveyId));
    }

    @Override
    public Observable<SmAdvancedLogics> fromCache(String surveyId) {
        // no cache
        return Observable.empty();
    }

    @Override
    public Observable<SmAdvancedLogics> fromApi(String surveyId) {
        // A null result means there is no test data, so control falls through to the real network
        // request.
        Observable<SmAdvancedLogics> testLogics = checkForTestRequest(surveyId);
        if (testLogics != null) {
            return testLogics;
        }
        return mGateway.path("/surveys/" + surveyId + "/advanced_logic")
                .get()
                .map(this::parseResponse);
    }

    @Override
    public SmAdvancedLogics parseResponse(String response) throws SmException {
        // parseResponse is used both for gateway bodies and for the generated test data, so both
        // paths go through the same verification.
        AdvancedLogicDataDto dto = Configs.camelGson().fromJson(response, AdvancedLogicDataDto.class);
        return mErrorHandler.verifyApiData(dto);
    }

    @Override
    public void toCache(String surveyId, SmAdvancedLogics result) {
    }

    /**
     * Returns null outside test builds, or when the generator has nothing for this id. Otherwise
     * it returns an Observable of one value. The fixed marker string gives SmAdvancedLogics.EMPTY,
     * because an Observable cannot emit null, and any parse failure is emitted as Observable.error
     * instead of being thrown.
     */
    private Observable<SmAdvancedLogics> checkForTestRequest(String surveyId) {
        if (EnvironmentConfig.getInstance().isTestBuild()) {
            // if the input string is the test data for debug, return the test data set
            String testData = testSurveyGenerator.generateTestSurveyLogicData(surveyId);
            if (testData != null) {
                try {
                    SmAdvancedLogics resultTrue;
                    if ("no-test-advanced_logic-".equals(testData)) {
                        resultTrue = SmAdvancedLogics.EMPTY; //can't return null, need empty value
                    } else {
                        resultTrue = parseResponse(testData);
                    }
                    return Observable.just(resultTrue);
                } catch (Exception e) {
                    return Observable.error(e);
                }
            }
        }
        return null;
    }
}
