/*
 * Dagger module that wires the library's HTTP stack. Environment hosts and the PersistentStore
 * become DynamicHost values. These are wrapped by DynamicString.Dynamic layers into base, API,
 * graph, help and resources URLs, and the layers feed an anonymous Network whose getters call
 * get() on each call instead of keeping a string. OkHttpClients are built from ordered interceptor
 * arrays that carry the user agent, app header, session config and bearer token. The BaseLibConfig
 * passed to the constructor is the shared state read by the config interceptor and the Include
 * flag providers. Last, concrete gateways are bound to HttpGateway under qualifiers.
 */
package com.calrelor.baselib.di.modules;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.di.AppHeader;
import com.calrelor.baselib.di.AuthGateway;
import com.calrelor.baselib.di.DeviceName;
import com.calrelor.baselib.di.HelpGateway;
import com.calrelor.baselib.di.LocaleLanguage;
import com.calrelor.baselib.di.MobileGateway;
import com.calrelor.baselib.di.MobileV2Gateway;
import com.calrelor.baselib.di.ResourcesGateway;
import com.calrelor.baselib.di.UserAgent;
import com.calrelor.baselib.network.AuthHttpGateway;
import com.calrelor.baselib.network.HelpHttpGateway;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.network.MobileHttpGateway;
import com.calrelor.baselib.network.MobileV2HttpGateway;
import com.calrelor.baselib.network.ResourcesHttpGateway;
import com.calrelor.baselib.network.SecureHttpClient;
import com.calrelor.baselib.network.SmResponse;
import com.calrelor.baselib.utils.DynamicHost;
import com.calrelor.baselib.utils.DynamicString;
import com.calrelor.baselib.utils.Network;
import com.calrelor.foundation.system.Config;

import dagger.Module;
import dagger.Provides;

import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Named;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * The constructor takes a BaseLibConfig, so Dagger cannot create this module itself; the instance
 * must be handed to the component when it is built.
 */
@SuppressWarnings("WeakerAccess")
@Module
public class BaseLibNetworkModule {

    /**
     * Shared by httpConfigInterceptor and every Include provider; it is dereferenced without a
     * null check.
     */
    private final BaseLibConfig config;

    public BaseLibNetworkModule(BaseLibConfig config) {
        this.config = config;
    }

/*  Service Endpoints definition */

    @Provides @Named("MobileUrl") public DynamicString mobileUrl(@Named("BaseUrl") DynamicString baseUrl) {
        // Mobile v1 endpoint: BaseUrl with no prefix and the suffix "/api/v1", so it follows
        // whatever MobileHost yields.
        return new DynamicString.Dynamic(null, baseUrl, "/api/v1");
    }

    @Provides @Named("MobileV2Url") public DynamicString mobileV2Url(@Named("BaseUrl") DynamicString baseUrl) {
        // Same layering as MobileUrl but with the suffix "/api/v2".
        return new DynamicString.Dynamic(null, baseUrl, "/api/v2");
    }

    @Provides @Named("GraphUrl") public DynamicString graphUrl(@Named("GraphHost") DynamicString host) {
        return new DynamicString.Dynamic("https://", host, "/graphql");
    }

    @Provides @Named("HelpUrl") public DynamicString helpUrl(@Named("HelpHost") DynamicString host) {
        return new DynamicString.Dynamic("https://", host, "/mobToC");
    }

    @Provides @Named("AuthUrl") public DynamicString authUrl(@Named("BaseUrl") DynamicString baseUrl) {
        // Auth endpoint layered on BaseUrl with the suffix "/auth/v2", sharing MobileHost with the
        // mobile URLs.
        return new DynamicString.Dynamic(null, baseUrl, "/auth/v2");
    }

    @Provides @Named("BaseUrl") public DynamicString baseUrl(@Named("MobileHost") DynamicString host) {
        return new DynamicString.Dynamic("https://", host, null);
    }

    @Provides @Named("ResourcesUrl") public DynamicString resourcesUrl(@Named("WebHost") DynamicString host) {
        return new DynamicString.Dynamic("https://resources.", host, null);
    }

    /*  Dynamic host definition */

    @Provides @Named("MobileHost")
    public DynamicString mobileHost(Config.Environment env, PersistentStore store) {
        return new DynamicHost.Mobile(env.mobileHost, store);
    }

    @Provides @Named("GraphHost")
    public DynamicString graphHost(Config.Environment env, PersistentStore store) {
        // String.replace swaps every "mobile" substring, so "mobile.example.com" becomes
        // "graph.example.com"; a host without "mobile" passes through unchanged.
        String yaleUrl = env.mobileHost.replace("mobile", "graph");
        return new DynamicHost.Graph(yaleUrl, store);
    }

    @Provides @Named("WebHost")
    public DynamicString webHost(Config.Environment env, PersistentStore store) {
        return new DynamicHost.Web(env.webHost, store);
    }

    @Provides @Named("HelpHost")
    public DynamicString helpHost(PersistentStore store) {
        // Unlike the other hosts, the help host starts from a fixed literal and not from
        // Config.Environment.
        return new DynamicHost.Help("help.service.example", store);
    }

    @Provides @Named("LocalWebHost")
    public DynamicString localWebHost(@LocaleLanguage String language, @Named("WebHost") DynamicString WebHost) {
        // Special cases
        if ("ja".equals(language)) {
            // Japanese maps to the "jp" subdomain instead of the language code "ja".
            language = "jp";
        } else if (language != null && language.startsWith("zh")) {
            // Any Chinese variant, such as "zh-TW" or "zh_CN", collapses to a single "zh" prefix.
            language = "zh";
        }

        // Return original URL for English as default
        if ("en".equals(language)) {
            // English gets the same WebHost instance back, with no language prefix.
            return WebHost;
        }

        // Other languages become a "<language>." prefix on WebHost, so "fr" gives a prefix of
        // "fr.".
        return new DynamicString.Dynamic(language + ".", WebHost, null);
    }

/*  OkHttpClient Configuration  */

    @Provides
    public static OkHttpClient okHttpClient(@Named("UserAgentInterceptor") Interceptor userAgent,
                                     @Named("ChuckerInterceptor") Interceptor chuckerInterceptor,
                                     @Named("HttpConfigInterceptor") Interceptor config,
                                     Config.Build build) {
        // Application interceptors run in the order they are added, so Chucker sees the request
        // after the user-agent and config interceptors have changed it; this client adds no bearer
        // token.
        return _okHttpClient(new Interceptor[]{userAgent, config, chuckerInterceptor}, build);
    }

    @Provides
    @Named("GraphHttpClient")
    public static OkHttpClient graphHttpClient(@Named("UserAgentInterceptor") Interceptor userAgent,
                                        @Named("HttpConfigInterceptor") Interceptor configInterceptor,
                                        @Named("AuthorizationInterceptor") Interceptor authInterceptor,
                                        @Named("ChuckerInterceptor") Interceptor chuckerInterceptor,
                                        Config.Build build) {
        // Only this client carries the AuthorizationInterceptor, placed before Chucker so the
        // recorded request already has its Authorization header.
        return _okHttpClient(new Interceptor[]{userAgent, configInterceptor, authInterceptor, chuckerInterceptor}, build);
    }

    private static OkHttpClient _okHttpClient(Interceptor[] interceptors, Config.Build build) {
        // Debug builds take the client from getUnsafeOkHttpClient, with the same interceptors in
        // the same order.
        if (build.debug) return getUnsafeOkHttpClient(interceptors);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The loop keeps the array order, and that order is the chain order.
        for (Interceptor interceptor : interceptors) builder.addInterceptor(interceptor);
        return builder.build();
    }

    @Provides
    @Named("SecureHttpClient")
    public static OkHttpClient secureOkHttpClient(OkHttpClient fallback,
                                           @Named("UserAgentInterceptor") Interceptor userAgent,
                                           @Named("ChuckerInterceptor") Interceptor chuckerInterceptor) {
        // SecureHttpClient gets only the user-agent and Chucker interceptors; when make returns
        // null, the default unqualified OkHttpClient is used instead.
        final OkHttpClient client = SecureHttpClient.make(userAgent, chuckerInterceptor);
        return client != null ? client : fallback;
    }

    @Provides
    @UserAgent
    public String userAgent(Context context, @DeviceName String device, Config.Build build) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // With appName "Name", versionName "V", device "D", release "R" and density 2.0, the
        // result is "Name/V (D; Android R; Scale 2.0)".
        return build.appName + "/" + build.versionName + " (" + device + "; Android " + Build.VERSION.RELEASE + "; Scale " + metrics.density + ")";
    }

    @Provides
    @AppHeader
    public String getAppHeader(@DeviceName String device, Config.Build build){
        JSONObject appHeader = new JSONObject();

        // If any put throws, the exception is only logged, and the fields added before it are
        // still serialized.
        try {
            appHeader.put("app", build.applicationId);
            appHeader.put("app_version", build.versionName);
            appHeader.put("app_build", build.versionCode);
            appHeader.put("os", "android");
            appHeader.put("os_version", android.os.Build.VERSION.RELEASE);
            appHeader.put("device", device);
        } catch (JSONException e) {
            Timber.e(e);
        }
        // Serialized once per injection; the same string goes to UserAgentInterceptor and to the
        // WebView header map in Network.
        return appHeader.toString();
    }

    @Provides @Named("UserAgentInterceptor")
    public Interceptor userAgentInterceptor(@UserAgent String userAgent, @AppHeader String appHeader) {
        // Both header strings are computed at injection time and passed in as fixed values.
        return new UserAgentInterceptor(userAgent, appHeader);
    }

    @Provides @Named("ChuckerInterceptor")
    public Interceptor chuckerInterceptor(Context context) {
        // Delegates to the ChuckerInterceptorProvider singleton, which receives the Context.
        return ChuckerInterceptorProvider.INSTANCE.provideChuckerInterceptor(context);
    }

    @Provides @Named("AuthorizationInterceptor")
    public Interceptor authorizationInterceptor(Network network) {
        // The interceptor holds the Network and reads the bearer token from it on each request.
        return new AuthorizationInterceptor(network);
    }

    @Provides @Named("HttpConfigInterceptor")
    public Interceptor httpConfigInterceptor(SessionObservable observable) {
        // Passes the module's BaseLibConfig together with the SessionObservable, so the HTTP
        // switches in config reach each request.
        return new HttpConfigInterceptor(observable, config);
    }

    /**
     * Unscoped, so each injection gets a fresh Request.Builder and no builder state is shared.
     */
    @Provides
    public Request.Builder requestBuilder() {
        return new Request.Builder();
    }

    @Provides
    public SmResponse smResponse() {
        return new SmResponse();
    }

    @Provides @Named("IncludeUserGroupOwner")
    public Boolean includeUserGroupOwner() {
        // Each Include provider reads its flag from config.userService on every injection, so the
        // value is whatever the implementer returns at that moment.
        return config.userService.includeGroupOwner();
    }

    @Provides @Named("IncludeUserPermissions")
    public Boolean includeUserPermissions() {
        return config.userService.includePermissions();
    }

    @Provides @Named("IncludeResponseBasedPricing")
    public Boolean includeResponseBasedPricing() {
        return config.userService.includeResponseBasedPricing();
    }

    @Provides @Named("IncludeAssetPerms")
    public Boolean includeAssetPerms() {
        return config.userService.includeAssetPerms();
    }

    @Provides @Named("IncludeSeatRequestStatus")
    public Boolean includeSeatRequestStatus() {
        return config.userService.includeSeatRequestStatus();
    }

    @Provides @Named("IncludeResponseBaseAccessControl")
    public Boolean includeResponseBaseAccessControl() {
        return config.userService.includeResponseBaseAccessControl();
    }

    @Provides @Named("IncludeDataFeaturesBWAI")
    public Boolean includeDataFeaturesBWAI() {
        return config.userService.includeDataFeaturesBWAI();
    }

    /**
     * This should only be used in debug mode. This is building an OkHttpClient that does not check for SSL cert
     */
    static OkHttpClient getUnsafeOkHttpClient(Interceptor[] interceptors) {
        try {
            // Create a trust manager that does not validate certificate chains
            final TrustManager[] trustAllCerts = new TrustManager[]{
                    new X509TrustManager() {
                        @Override
                        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                        }

                        @Override
                        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                        }

                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                            return new X509Certificate[0];
                        }
                    }
            };

            // Install the all-trusting trust manager
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            // A null KeyManager array means no client certificate is offered.
            sslContext.init(null, trustAllCerts, new SecureRandom());

            // Create an ssl socket factory with our all-trusting manager
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // The socket factory and the trust manager come from the same trustAllCerts entry, as
            // OkHttp requires them to match.
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustAllCerts[0]);
            builder.hostnameVerifier((hostname, session) -> true);
            for (Interceptor interceptor : interceptors) builder.addInterceptor(interceptor);

            return builder.build();
        } catch (Exception e) {
            Timber.e(e);
            // Any setup failure is logged and rethrown unchecked, so the provider fails rather
            // than returning null.
            throw new RuntimeException(e);
        }
    }

/*  Network Configuration   */

    @Provides
    public Network network(Context context, PersistentStore store, @AppHeader String appHeader,
                    @Named("MobileHost") DynamicString mobileHost,
                    @Named("WebHost") DynamicString webHost,
                    @Named("LocalWebHost") DynamicString localWebHost,
                    @Named("BaseUrl") DynamicString baseUrl,
                    @Named("MobileUrl") DynamicString mobileUrl,
                    @Named("GraphUrl") DynamicString graphUrl,
                    @Named("AuthUrl") DynamicString authUrl) {
        // The URL and host getters call get() on the injected DynamicString each time, so no URL
        // is stored inside this object.
        return new Network() {

            @Override public String getMobileUrl() { return mobileUrl.get(); }
            @Override public String getGraphUrl() { return graphUrl.get(); }
            @Override public String getAuthUrl() { return authUrl.get(); }

            @Override public String getBaseUrl() { return baseUrl.get(); }
            @Override public String getMobileHost() { return mobileHost.get(); }
            @Override public String getWebHost() { return webHost.get(); }
            @Override public String getLocalWebHost() { return localWebHost.get(); }

            @Override
            public boolean isAvailable() {
                ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                // A null active network counts as unavailable; a network that is still connecting
                // counts as available.
                return networkInfo != null && networkInfo.isConnectedOrConnecting();
            }

            @Override
            public String getBearerToken() {
                String token = store.getCredentialToken();
                // A null or empty stored token gives null; otherwise "abc" becomes "bearer abc",
                // the form AuthorizationInterceptor writes into the header.
                return TextUtils.isEmpty(token) ? null : "bearer " + token;
            }

            @Override
            public Map<String, String> getBearerTokenHeader() {
                // A new HashMap is built on each call, empty when there is no token, so callers
                // may change it freely.
                Map<String, String> map = new HashMap<>();
                String token = getBearerToken();
                if (!TextUtils.isEmpty(token)) {
                    map.put("Authorization", token);
                }
                return map;
            }

            @Override
            public Map<String, String> getWebViewTokenHeader() {
                // Adding to the returned map is fine because getBearerTokenHeader makes a fresh
                // one; X-SM-MobileApp is added even when there is no token.
                Map<String, String> map = getBearerTokenHeader();
                map.put("X-SM-MobileApp", appHeader);
                return map;
            }
        };
    }

    /**
     * Each gateway provider binds one concrete gateway to HttpGateway under its qualifier, so
     * consumers choose an endpoint by annotation.
     */
    @Provides
    @AuthGateway
    public HttpGateway getAuthHttpGateway(AuthHttpGateway gateway) {
        return gateway;
    }

    @Provides
    @HelpGateway
    public HttpGateway getHelpHttpGateway(HelpHttpGateway gateway) {
        return gateway;
    }

    @Provides
    @MobileGateway
    public HttpGateway getMobileHttpGateway(MobileHttpGateway gateway) {
        return gateway;
    }

    @Provides
    @MobileV2Gateway
    public HttpGateway getMobileV2HttpGateway(MobileV2HttpGateway gateway) {
        return gateway;
    }

    @Provides
    @ResourcesGateway
    public HttpGateway getResourcesHttpGateway(ResourcesHttpGateway gateway) {
        return gateway;
    }
}
