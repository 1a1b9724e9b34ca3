/*
 * OkHttp interceptor that adds maintenance and data-center headers chosen by BaseLibConfig in test
 * builds, sends the request on, and reports maintenance to the SessionObservable. Maintenance
 * counts as detected when the response carries x-sm-maintenance equal to 1 ignoring case, or when
 * the test-build simulate switch is on. In the simulated case the real response is closed and
 * replaced with a 503 HTML page.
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

public class HttpConfigInterceptor implements Interceptor {

    private final SessionObservable sessionMonitor;
    private final BaseLibConfig config;

    HttpConfigInterceptor(SessionObservable sessionObservable, BaseLibConfig config) {
        this.sessionMonitor = sessionObservable;
        this.config = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder newRequest = chain.request().newBuilder();
        // Debug headers are only added in test builds; other builds send the request unchanged.
        if (EnvironmentConfig.getInstance().isTestBuild()){
            // maintenance headers
            if (config.httpConfig.maintenanceHeaderEnabled()){
                newRequest.addHeader("enable_maint", "1");
            }
            if (config.httpConfig.bypassMaintenanceHeaderEnabled()){
                newRequest.addHeader("bypass_maint", "1");
            }

            // set datacenter header
            String dcHeader = config.httpConfig.dataCenterHeader();
            // A null data-center value means no header is sent.
            if (dcHeader != null) {
                newRequest.addHeader("x-sm-datacenter", dcHeader);
            }
        }

        // Proceed with http request.
        Response response = chain.proceed(newRequest.build());
        // The observer is told before the response may be swapped, so simulated maintenance
        // reaches it too.
        if (maintenanceHeaderDetected(response)) {
            sessionMonitor.emitMaintenanceHeaderDetected(); // maintenance in response
        }
        if (EnvironmentConfig.getInstance().isTestBuild() && simulateMaintenanceResponse()) {
            return overrideResponse(response); // mock maintenance in response
        }
        return response;
    }

    private boolean maintenanceHeaderDetected(Response response){
        if (EnvironmentConfig.getInstance().isTestBuild() && simulateMaintenanceResponse()) {
            return true;
        }
        String maintenanceHeader = response.header("x-sm-maintenance");
        if (maintenanceHeader != null){
            Timber.d("Maintenance header detected in response");
            // Only the value 1 counts; any other value is logged as detected but returns false.
            return maintenanceHeader.toLowerCase(Locale.ROOT).equals("1");
        }
        return false;
    }

    private Response overrideResponse(Response originalResponse){
        Response.Builder newResponse = originalResponse.newBuilder();
        newResponse.code(503);
        newResponse.body(ResponseBody.create(
                "<!DOCTYPE html><html><body><h1>Server Maintenance</h1><p>Oh No!</p></body></html>",
                MediaType.get("text/html")));
        // The original body is closed because its replacement is the one returned, which releases
        // the underlying connection.
        originalResponse.close();
        return newResponse.build();
    }

    private boolean simulateMaintenanceResponse(){
        return config.httpConfig.simulateResponse();
    }
}
