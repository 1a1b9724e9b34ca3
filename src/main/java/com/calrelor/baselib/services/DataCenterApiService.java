/*
 * Looks up a data center id for an identifier and its type. fromApi POSTs JSON with "identifier"
 * and "identifier_type" to /identifier. parseResponse then reads data.identifier.datacenter from
 * the reply. A found id is saved in PersistentStore before it is emitted. defer wraps
 * Services.observeApi in Observable.defer, so nothing runs until subscription, and each subscriber
 * starts it afresh.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.model.SmException;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

class DataCenterApiService implements ApiService<IdentifierInput, Integer> {

  @Inject ErrorHandler mErrorHandler;
  @Inject HttpGateway mGateway;
  @Inject PersistentStore mPersistentStore;

  @Inject
  DataCenterApiService() { }

  Observable<Integer> getId(String id, String type) {
    return defer(new IdentifierInput(id, type));
  }

  @Override public Observable<Integer> defer(final IdentifierInput input) {
    return Observable.defer(() -> Services.observeApi(this, input, "get data center id for " + input.toString()));
  }

  @Override public Observable<Integer> fromApi(final IdentifierInput input) {
    final JSONObject json = new JSONObject();
    try {
      json.put("identifier", input.identifier);
      json.put("identifier_type", input.type);
    } catch (JSONException e) { Timber.e(e); }

    return mGateway
        .path("/identifier")
        .body(json.toString())
        .post()
        .map(body -> {
          Integer dataCenter = parseResponse(body);
          // -1 means no id was found, so the stored id stays as it was; a reply lacking
          // data.identifier emits -1 and writes nothing.
          if (dataCenter != -1) {
            mPersistentStore.setDataCenterId(dataCenter);
          }

          return dataCenter;
        });
  }

  @Override public Integer parseResponse(String body) throws SmException {
    final JSONObject json = mErrorHandler.verifyApiResponse(body);

    int dataCenter = -1;
    final JSONObject data = json.optJSONObject("data");
    if (data != null) {
      final JSONObject identifier = data.optJSONObject("identifier");
      if (identifier != null) {
        // A missing data or identifier object, or a datacenter value that optInt cannot read as an
        // int, leaves the result at -1.
        dataCenter = identifier.optInt("datacenter", -1);
      }
    }

    return dataCenter;
  }

  @Override public Observable<Integer> fromCache(final IdentifierInput s) {
    return null;
  }

  @Override public void toCache(final IdentifierInput input, final Integer integer) throws SmException { }
}
