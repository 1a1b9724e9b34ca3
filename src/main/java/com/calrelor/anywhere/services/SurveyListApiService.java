/*
 * Loads one page of the survey list, from a disk cache or by posting to /surveys/list. defer
 * rejects a request for a page past the last one, then hands this service to
 * Services.observeCacheElseApi along with a label built from the input. Each page is cached under
 * a key built from its page number, so successive pages are stored as 0-0, 0-1, 0-2. Offline mode
 * stitches those pages back together in order. A forced fetch goes back to page 0 and deletes
 * every cached page before storing the new first page.
 */
package com.calrelor.anywhere.services;

import com.calrelor.anywhere.cache.DiskCache;
import com.calrelor.baselib.di.MobileV2Gateway;
import com.calrelor.baselib.model.SmException;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.services.ApiService;
import com.calrelor.baselib.services.Services;
import com.calrelor.baselib.utils.DateUtils;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.baselib.utils.Threads;
import com.calrelor.coreext.data.Configs;
import com.calrelor.coreext.data.model.SmSurvey;
import com.calrelor.nre.util.Collectionz;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

class SurveyListApiService implements ApiService<SurveyList.Input, List<SmSurvey>> {

  /*package*/ static final int PAGE_SIZE = 20;
  @Inject @MobileV2Gateway HttpGateway mGateway;
  @Inject DiskCache.SurveyList mDiskCache;
  @Inject ErrorHandler mErrorHandler;
  @Inject DateUtils mDateUtils;

  @Inject
  SurveyListApiService() {
  }

  @Override
  public Observable<List<SmSurvey>> defer(final SurveyList.Input input) {
    return Observable.defer(() -> {
      // Only an online, unforced request with a previous page that had no next token fails here;
      // offline and forced requests always go through.
      if ((!input.offline && !input.forceFetch && input.previousPage != null) && !input.previousPage.hasNext()) {
        return Observable.error(new SmException("there is no next page for: " + input, null, false));
      }
      return Services.observeCacheElseApi(this, input, "survey list - input: " + input.toString());
    });
  }

  @Override
  public Observable<List<SmSurvey>> fromCache(final SurveyList.Input input) {

    if (input.offline) {
      return fromOfflineCache();
    }

    List<SmSurvey> items = null;

    // A forced fetch skips the cache read; an IOException is logged and treated the same as a
    // miss.
    if (!input.forceFetch) {
      try {
        items = (List<SmSurvey>) mDiskCache.get(getCacheKey(input));
      } catch (IOException e) {
        Timber.e(e, Threads.logCurrent());
      }
    }
    if (items != null) {
      return Observable.just(items);
    }
    // A miss gives an empty Observable, not an error.
    return Observable.empty();
  }

  /*package*/ Observable<List<SmSurvey>> fromOfflineCache() {
    final List<SmSurvey> surveys = new ArrayList<>();
    int page = 0;
    try {
      // Reads the keys 0-0, 0-1 and onward in order and stops at the first page
      // Collectionz.isEmpty reports as empty, so a gap hides every later page.
      while (true) {
        final String key0 = _getCacheKey("" + page);
        final List<SmSurvey> surveysPage = (List<SmSurvey>) mDiskCache.get(key0, true);
        if (Collectionz.isEmpty(surveysPage)) {
          break;
        }
        surveys.addAll(surveysPage);
        page++;
      }

    } catch (IOException e) {
      // On an I/O failure the pages read so far are kept and still emitted.
      Timber.e(e, Threads.logCurrent());
    }

    return Observable.just(surveys);
  }


  @Override
  public Observable<List<SmSurvey>> fromApi(final SurveyList.Input input) {
    final JSONObject body = new JSONObject();
    try {
      // Every request asks for the most recently modified surveys first, 20 at a time from offset
      // 0; later pages are reached through the date window below, not through the offset.
      body.put("sort_direction", "descending");
      body.put("sort_column", "date_modified");
      body.put("limit", PAGE_SIZE);
      body.put("offset", 0);

      // No includes means owned plus shared_with. Otherwise the chosen params are joined with
      // commas, so {Owned, SharedBy} gives owned,shared_by or shared_by,owned depending on the
      // set's order.
      if (Collectionz.isEmpty(input.includes)) {
        body.put("include", SurveyList.Input.Include.Owned.param + "," + SurveyList.Input.Include.SharedWith.param);
      } else {
        final StringBuilder sb = new StringBuilder();
        String comma = "";
        for (final SurveyList.Input.Include include : input.includes) {
          sb.append(comma);
          sb.append(include.param);
          comma = ",";
        }
        body.put("include", sb.toString());
      }

      // For a following page, the window runs from unixTimeZero to the previous page's token. A Z
      // is appended only when the token does not already end in one.
      if (!input.forceFetch && input.previousPage != null && input.previousPage.nextToken != null) {
        body.put("start_date", mDateUtils.unixTimeZero());
        String end = input.previousPage.nextToken;
        body.put("end_date", end.endsWith("Z") ? end : end + "Z");
      }
    } catch (JSONException e) {
      // A JSON error is only logged, and the request still goes out with whatever fields were put
      // before it.
      Timber.e(e);
    }

    return mGateway.path("/surveys/list")
        .body(body.toString())
        .post()
        .map(this::parseResponse);
  }

  @Override
  public List<SmSurvey> parseResponse(String apiResponse) throws SmException {
    // The camel-case Gson reads the body into the $items wrapper, and the list is taken from the
    // object that verifyApiData returns.
    SurveyListDto._Data data = Configs.camelGson().fromJson(apiResponse, SurveyListDto._Data.class);
    return mErrorHandler.verifyApiData(data).items;
  }

  @Override
  public void toCache(SurveyList.Input input, List<SmSurvey> out) throws SmException {
    try {
      if (input.forceFetch) {
        //a forced fetch drops every cached page
        mDiskCache.delete();
      }
      // Stored under the key of the page just fetched, which is 0-0 after a forced fetch.
      mDiskCache.set(getCacheKey(input), out);
    } catch (IOException e) {
      Timber.e(e);
    }
  }

  /*package*/ String getCacheKey(final SurveyList.Input input) {
    // A forced or first fetch maps to page 0; otherwise the key is one past the previous page, so
    // previous number 1 gives 0-2. This matches the number SurveyListService gives the resulting
    // Page.
    return _getCacheKey(input.forceFetch || input.previousPage == null ? "0" : "" + (input.previousPage.number + 1));
  }

  /*package*/ String _getCacheKey(final String page) {
    // Every key is 0- followed by the page text, so page 3 gives 0-3.
    return "0" + "-" + page;
  }


}
