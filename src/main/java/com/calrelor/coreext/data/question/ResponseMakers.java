/*
 * Pairs two ResponseBuilder makers, one for responses and one for logic, held in final fields that
 * the constructor sets once.
 */
package com.calrelor.coreext.data.question;

import com.calrelor.coreext.data.Configs;
import com.calrelor.coreext.data.answer.response.ResponseBuilder;

class ResponseMakers {
    final Configs.Maker<ResponseBuilder> maker;
    final Configs.Maker<ResponseBuilder> logicMaker;

    ResponseMakers(Configs.Maker<ResponseBuilder> maker, Configs.Maker<ResponseBuilder> logicMaker) {
        this.maker = maker;
        this.logicMaker = logicMaker;
    }
}
