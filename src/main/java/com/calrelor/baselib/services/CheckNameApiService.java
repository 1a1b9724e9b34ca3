/*
 * Checks whether an account name is free by sending GET /user/<name>?avail=1 through HttpGateway.
 * defer hands the work to Services.observeApi. fromApi wraps the gateway call in an Observable
 * that emits one Boolean and then completes. A successful response means the name is available. On
 * error the HTTP status decides: 204 means taken, any other status means available, and an error
 * without a status is passed on.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.model.SmException;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.Threads;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

import java.net.HttpURLConnection;
import java.util.HashMap;

import javax.inject.Inject;

import timber.log.Timber;

public class CheckNameApiService implements ApiService<String, Boolean> {

  @Inject HttpGateway mGateway;

  @Inject
  public CheckNameApiService() { }

  @Override public Observable<Boolean> defer(final String accountName) {
    return Services.observeApi(this, accountName, "check name: " + accountName);
  }

  @Override public Observable<Boolean> fromApi(final String accountName) {
    return Observable.create(observableEmitter -> {
      Disposable disposable = mGateway
          .path("/user/" + accountName)
          .queries(new HashMap<String, String>() {{
            put("avail", "1");
          }})
          .get()
          .subscribe(
              apiResponse -> onCheckName(accountName, observableEmitter),
              throwable -> onCheckNameError(accountName, observableEmitter, throwable)
          );

      // Tying the gateway subscription to the emitter cancels the request when the downstream
      // subscriber disposes.
      observableEmitter.setDisposable(disposable);
    });
  }

  /**
   * Called for any successful response; the body is ignored, so success alone yields true.
   */
  void onCheckName(final String accountName, ObservableEmitter<Boolean> observableEmitter) {
    Timber.d(accountName + " is available -> api return HTTP_OK or HTTP_CREATED" + Threads.logCurrent());
    observableEmitter.onNext(true); observableEmitter.onComplete();
  }

  void onCheckNameError(final String accountName, final ObservableEmitter<Boolean> observableEmitter, final Throwable throwable) {
    final int code = SmException.toStatusCode(throwable);
    // A code of -1 is treated as having no HTTP status, so the throwable is forwarded as an error
    // instead of being mapped to a Boolean.
    if (code == -1) {
      Timber.e(throwable, Threads.logCurrent());
      observableEmitter.onError(throwable);
      return;
    }

    // Only 204 means the name is taken; for example a 404 or a 500 still emits true.
    if (HttpURLConnection.HTTP_NO_CONTENT == code) {
      Timber.d(accountName + " is NOT available -> name api return 204" + Threads.logCurrent());
      observableEmitter.onNext(false);
    } else {
      Timber.d(accountName + " is available -> name api http code: " + code + Threads.logCurrent());
      observableEmitter.onNext(true);
    }

    observableEmitter.onComplete();
  }

  @Override public Observable<Boolean> fromCache(final String accountName) {
    return null;
  }

  @Override public Boolean parseResponse(final String body) throws SmException {
    return null;
  }

  @Override public void toCache(final String s, final Boolean s2) throws SmException { }
}
