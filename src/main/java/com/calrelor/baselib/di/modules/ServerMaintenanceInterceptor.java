/*
 * Wraps each HTTP call. In test builds it first adds maintenance request headers taken from
 * BaseLibConfig, then sends the request. A maintenance signal is then reported through
 * SessionObservable; it is either the real x-sm-maintenance header equal to "1" or a simulated
 * one. In a test build with simulation on, the real response is swapped for a 503 HTML page.
 * EnvironmentConfig and config.maintenance are read again on every request.
 */
package com.calrelor.baselib.di.modules;

import com.calrelor.baselib.common.system.EnvironmentConfig;
import com.calrelor.baselib.common.system.SessionObservable;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

public class ServerMaintenanceInterceptor implements Interceptor {

  private final SessionObservable sessionMonitor;
  private final BaseLibConfig config;

  ServerMaintenanceInterceptor(final SessionObservable sessionMonitor,
                               final BaseLibConfig config) {
    this.sessionMonitor = sessionMonitor;
    this.config = config;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request.Builder request = chain.request().newBuilder();

    // Outside test builds the request goes out as an unchanged copy of the original.
    if (EnvironmentConfig.getInstance().isTestBuild()) {
      if (config.maintenance.enableHeader()) {
        request.addHeader("enable_maint", "1");
      }
      if (config.maintenance.bypassHeader()) {
        request.addHeader("bypass_maint", "1");
      }
      String dataCenter = config.maintenance.dataCenter();
      if (dataCenter != null) {
        request.addHeader("x-sm-datacenter", dataCenter);
      }
    }
    Response response = chain.proceed(request.build());

    // The event is sent before any override, so listeners hear of maintenance even when the
    // response is then replaced.
    if (maintenanceHeaderDetected(response)) {
      sessionMonitor.emitMaintenanceHeaderDetected();
    }

    if (EnvironmentConfig.getInstance().isTestBuild() && simulateMaintenanceResponse()) {
      response = overrideResponse(response);
    }

    return response;
  }

  private boolean maintenanceHeaderDetected(final Response response) {
    boolean detected = false;

    // With simulation on in a test build the header is never read, so detection does not depend on
    // what the server sends.
    if (EnvironmentConfig.getInstance().isTestBuild() &&
        simulateMaintenanceResponse()) {
      detected = true;
    } else {
      String headerValue = response.header("x-sm-maintenance");

      if (headerValue != null) {
        Timber.d("Maintenance header detected in response");
        headerValue = headerValue.toLowerCase(Locale.ROOT);

        if (headerValue.equals("1")) {
          detected = true;
        }
      }
    }

    return detected;
  }

  private Response overrideResponse(final Response response) {
    final Response.Builder builder = response.newBuilder()
        .code(503);   //Service Unavailable
    builder.body(ResponseBody.create(
      "<!DOCTYPE html><html><body><h1>Server Maintenance</h1><p>Oh No!</p></body></html>",
      MediaType.get("text/html")));

    final ResponseBody original = response.body();
    // The replaced body is closed because OkHttp expects every response body to be closed, and the
    // caller only ever sees the new one.
    if (original != null) {
      original.close();
    }
    return builder.build();
  }

  private boolean simulateMaintenanceResponse() {
    return config.maintenance.simulateResponse();
  }
}
