package com.calrelor.anywhere.di.components;

import android.content.Context;
import android.os.Handler;
import com.calrelor.anywhere.cache.DiskCache;
import com.calrelor.anywhere.cache.DiskCache_SurveyList_Factory;
import com.calrelor.anywhere.common.TestHelper_Factory;
import com.calrelor.anywhere.db.SurveyDatabase;
import com.calrelor.anywhere.debug.TestSurveyGenerator_Factory;
import com.calrelor.anywhere.di.modules.AnywhereModule;
import com.calrelor.anywhere.di.modules.AnywhereModule_SurveyDatabaseFactory;
import com.calrelor.anywhere.repository.LocalSurveyStore_Factory;
import com.calrelor.anywhere.repository.ResponseCsvHelper_Factory;
import com.calrelor.anywhere.repository.ResponseHelperMerger_Factory;
import com.calrelor.anywhere.repository.ResponseHelper_Factory;
import com.calrelor.anywhere.repository.SurveyCountMonitor;
import com.calrelor.anywhere.repository.SurveyCountMonitor_Factory;
import com.calrelor.anywhere.repository.SurveyDownloaderMerger_Factory;
import com.calrelor.anywhere.repository.SurveyResponseStatMonitor_Factory;
import com.calrelor.anywhere.services.AdvancedLogicApiService_Factory;
import com.calrelor.anywhere.services.AdvancedLogicService;
import com.calrelor.anywhere.services.AdvancedLogicService_Factory;
import com.calrelor.anywhere.services.CollectorApiService_Factory;
import com.calrelor.anywhere.services.CollectorService;
import com.calrelor.anywhere.services.CollectorService_Factory;
import com.calrelor.anywhere.services.CreateCollectorApiService_Factory;
import com.calrelor.anywhere.services.RemoveDeviceFromCollectorApiService_Factory;
import com.calrelor.anywhere.services.SurveyApiService_Factory;
import com.calrelor.anywhere.services.SurveyListApiService_Factory;
import com.calrelor.anywhere.services.SurveyListService_Factory;
import com.calrelor.anywhere.services.SurveyService_Factory;
import com.calrelor.baselib.analytics.AnalyticsTracker;
import com.calrelor.baselib.analytics.AnalyticsTracker_Factory;
import com.calrelor.baselib.cache.UserCache_Factory;
import com.calrelor.baselib.common.system.BaseLibBootstrap;
import com.calrelor.baselib.common.system.BaseLibBootstrap_Factory;
import com.calrelor.baselib.common.system.BaseLibBootstrap_SignOutEntry_Factory;
import com.calrelor.baselib.common.system.HipaaWebsiteObservable;
import com.calrelor.baselib.common.system.HipaaWebsiteObservable_Factory;
import com.calrelor.baselib.common.system.MaintenanceObservable;
import com.calrelor.baselib.common.system.MaintenanceObservable_Factory;
import com.calrelor.baselib.common.system.NetworkMonitor;
import com.calrelor.baselib.common.system.NetworkMonitor_Factory;
import com.calrelor.baselib.common.system.NetworkObservable;
import com.calrelor.baselib.common.system.NetworkObservable_Factory;
import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.common.system.PersistentStore_Factory;
import com.calrelor.baselib.common.system.PingApiService_Factory;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.common.system.ServiceStatus_Observable_Factory;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.common.system.SessionObservable_Factory;
import com.calrelor.baselib.common.system.UpgradeObservable_Factory;
import com.calrelor.baselib.common.system.UserObservable_Factory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_AuthUrlFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_AuthorizationInterceptorFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_BaseUrlFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_ChuckerInterceptorFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_GetAppHeaderFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_GetMobileHttpGatewayFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_GetMobileV2HttpGatewayFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_GraphHostFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_GraphHttpClientFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_GraphUrlFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_HttpConfigInterceptorFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_IncludeAssetPermsFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_IncludeDataFeaturesBWAIFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_IncludeResponseBaseAccessControlFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_IncludeResponseBasedPricingFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_IncludeSeatRequestStatusFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_IncludeUserGroupOwnerFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_IncludeUserPermissionsFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_LocalWebHostFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_MobileHostFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_MobileUrlFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_MobileV2UrlFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_NetworkFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_OkHttpClientFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_RequestBuilderFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_SmResponseFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_UserAgentFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_UserAgentInterceptorFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_WebHostFactory;
import com.calrelor.baselib.di.modules.BaseLibNoScopeModule;
import com.calrelor.baselib.di.modules.BaseLibNoScopeModule_LocaleLanguageFactory;
import com.calrelor.baselib.di.modules.BaseLibNoScopeModule_TimeZoneFactory;
import com.calrelor.baselib.di.modules.BaseLibPerAppScopeModule;
import com.calrelor.baselib.di.modules.BaseLibPerAppScopeModule_DeviceNameFactory;
import com.calrelor.baselib.model.User;
import com.calrelor.baselib.model.User_Factory;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.network.MobileHttpGateway;
import com.calrelor.baselib.network.MobileHttpGateway_Factory;
import com.calrelor.baselib.network.MobileV2HttpGateway;
import com.calrelor.baselib.network.MobileV2HttpGateway_Factory;
import com.calrelor.baselib.network.SmResponse;
import com.calrelor.baselib.services.UserApiService_Factory;
import com.calrelor.baselib.services.UserService_Factory;
import com.calrelor.baselib.utils.DateTimeUtils;
import com.calrelor.baselib.utils.DateTimeUtils_Factory;
import com.calrelor.baselib.utils.DateUtils;
import com.calrelor.baselib.utils.DateUtils_Factory;
import com.calrelor.baselib.utils.DynamicString;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.baselib.utils.ErrorHandler_Factory;
import com.calrelor.baselib.utils.Network;
import com.calrelor.baselib.utils.UserHelper;
import com.calrelor.baselib.utils.UserHelper_Factory;
import com.calrelor.baselib.utils.UserHelper_Store_Factory;
import com.calrelor.coreext.data.LanguageDetails;
import com.calrelor.coreext.data.LanguageDetails_Factory;
import com.calrelor.coreext.data.SortHelper;
import com.calrelor.coreext.data.SortHelper_Factory;
import com.calrelor.coreext.data.answer.csv.ResponseCsvBuilder;
import com.calrelor.coreext.data.answer.csv.ResponseCsvBuilder_Factory;
import com.calrelor.coreext.data.logic.AdvancedLogicEvaluator;
import com.calrelor.coreext.data.logic.AdvancedLogicEvaluator_Factory;
import com.calrelor.coreext.services.FontHelper;
import com.calrelor.coreext.services.FontHelper_Factory;
import com.calrelor.coreext.system.CoreExtBootstrap;
import com.calrelor.coreext.system.CoreExtBootstrap_Factory;
import com.calrelor.coreext.system.PageQuestionTracker_Factory;
import com.calrelor.coreext.utils.ResponseApiErrorReporter;
import com.calrelor.coreext.utils.ResponseApiErrorReporter_Maker_Factory;
import com.calrelor.foundation.di.FoundationModule;
import com.calrelor.foundation.di.FoundationModule_AppContextFactory;
import com.calrelor.foundation.di.FoundationModule_BuildConfigFactory;
import com.calrelor.foundation.di.FoundationModule_EnvironmentConfigFactory;
import com.calrelor.foundation.di.FoundationModule_HandlerFactory;
import com.calrelor.foundation.rx.HotObservable;
import com.calrelor.foundation.rx.HotObservable_Factory;
import com.calrelor.foundation.system.Config;
import com.calrelor.nre.system.NreBootstrap;
import com.calrelor.nre.system.NreBootstrap_Factory;
import com.calrelor.nre.ui.FlowSessionMonitor;
import com.calrelor.nre.ui.FlowSessionMonitor_Factory;
import com.calrelor.nre.util.ImageDownloader;
import com.calrelor.nre.util.ImageDownloader_Factory;
import com.calrelor.nre.util.ImageTagParser;
import com.calrelor.nre.util.ImageTagParser_Factory;
import com.calrelor.nre.util.ImageTagRaker;
import com.calrelor.nre.util.ImageTagRakerMerger_Factory;
import com.calrelor.nre.util.ImageTagRaker_Factory;
import com.calrelor.nre.util.TagMatcher_Factory;
import com.calrelor.nre.util.ThemeUtils_Factory;
import com.calrelor.nretestsurvey.config.TestSurveyConfigHelper_Factory;
import com.calrelor.nretestsurvey.config.TestSurveyConfig_Factory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Several provider fields are raw types, so values taken from them come back as Object; this
 * annotation silences the unchecked warnings those assignments raise.
 */
@SuppressWarnings("unchecked")
public final class DaggerAnywhereComponent {
  /**
   * Holds the whole dependency graph for the anywhere feature. Each field is a Provider that later
   * factories capture by reference during initialize.
   */
  private static final class AnywhereComponentImpl implements AnywhereComponent {
    /**
     * Raw Provider, like several fields below, so callers that take a value from it must cast the
     * result.
     */
    private Provider advancedLogicApiServiceProvider;

    private Provider<AdvancedLogicEvaluator> advancedLogicEvaluatorProvider;

    private Provider<AdvancedLogicService> advancedLogicServiceProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<Context> appContextProvider;

    private Provider<DynamicString> authUrlProvider;

    private Provider<Interceptor> authorizationInterceptorProvider;

    private Provider<BaseLibBootstrap> baseLibBootstrapProvider;

    private Provider<DynamicString> baseUrlProvider;

    private Provider<Config.Build> buildConfigProvider;

    private Provider<Interceptor> chuckerInterceptorProvider;

    private Provider collectorApiServiceProvider;

    private Provider<CollectorService> collectorServiceProvider;

    private Provider<CoreExtBootstrap> coreExtBootstrapProvider;

    private Provider createCollectorApiServiceProvider;

    private Provider<DateTimeUtils> dateTimeUtilsProvider;

    private Provider<DateUtils> dateUtilsProvider;

    private Provider<String> deviceNameProvider;

    private Provider<Config.Environment> environmentConfigProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<FlowSessionMonitor> flowSessionMonitorProvider;

    private Provider<FontHelper> fontHelperProvider;

    private Provider<String> getAppHeaderProvider;

    private Provider<HttpGateway> getMobileHttpGatewayProvider;

    private Provider<HttpGateway> getMobileV2HttpGatewayProvider;

    private Provider<DynamicString> graphHostProvider;

    private Provider<OkHttpClient> graphHttpClientProvider;

    private Provider<DynamicString> graphUrlProvider;

    private Provider<Handler> handlerProvider;

    private Provider<HipaaWebsiteObservable> hipaaWebsiteObservableProvider;

    private Provider<HotObservable<User>> hotObservableProvider;

    private Provider<Interceptor> httpConfigInterceptorProvider;

    private Provider<ImageDownloader> imageDownloaderProvider;

    private Provider<ImageTagParser> imageTagParserProvider;

    private Provider imageTagRakerMergerProvider;

    private Provider<ImageTagRaker> imageTagRakerProvider;

    private Provider<Boolean> includeAssetPermsProvider;

    private Provider<Boolean> includeDataFeaturesBWAIProvider;

    private Provider<Boolean> includeResponseBaseAccessControlProvider;

    private Provider<Boolean> includeResponseBasedPricingProvider;

    private Provider<Boolean> includeSeatRequestStatusProvider;

    private Provider<Boolean> includeUserGroupOwnerProvider;

    private Provider<Boolean> includeUserPermissionsProvider;

    private Provider<LanguageDetails> languageDetailsProvider;

    private Provider localSurveyStoreProvider;

    private Provider<DynamicString> localWebHostProvider;

    private Provider<String> localeLanguageProvider;

    private Provider<MaintenanceObservable> maintenanceObservableProvider;

    private Provider<ResponseApiErrorReporter.Maker> makerProvider;

    private Provider<DynamicString> mobileHostProvider;

    private Provider<MobileHttpGateway> mobileHttpGatewayProvider;

    private Provider<DynamicString> mobileUrlProvider;

    private Provider<MobileV2HttpGateway> mobileV2HttpGatewayProvider;

    private Provider<DynamicString> mobileV2UrlProvider;

    private Provider<NetworkMonitor> networkMonitorProvider;

    private Provider<NetworkObservable> networkObservableProvider;

    private Provider<Network> networkProvider;

    private Provider<NreBootstrap> nreBootstrapProvider;

    private Provider<ServiceStatus.Observable> observableProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider pageQuestionTrackerProvider;

    private Provider<PersistentStore> persistentStoreProvider;

    private Provider pingApiServiceProvider;

    private Provider removeDeviceFromCollectorApiServiceProvider;

    private Provider<Request.Builder> requestBuilderProvider;

    private Provider<ResponseCsvBuilder> responseCsvBuilderProvider;

    private Provider responseCsvHelperProvider;

    private Provider responseHelperMergerProvider;

    private Provider responseHelperProvider;

    private Provider<SessionObservable> sessionObservableProvider;

    private Provider<BaseLibBootstrap.SignOutEntry> signOutEntryProvider;

    private Provider<SmResponse> smResponseProvider;

    private Provider<SortHelper> sortHelperProvider;

    private Provider<UserHelper.Store> storeProvider;

    private Provider surveyApiServiceProvider;

    private Provider<SurveyCountMonitor> surveyCountMonitorProvider;

    private Provider<SurveyDatabase> surveyDatabaseProvider;

    private Provider surveyDownloaderMergerProvider;

    private Provider surveyListApiServiceProvider;

    private Provider<DiskCache.SurveyList> surveyListProvider;

    private Provider<String> userAgentProvider;

    /**
     * Builds every provider graph once, from the five modules passed in. Order is a hard rule
     * here: each create call captures the Provider field as it stands at that moment, so a field
     * must be assigned before any later line passes it on. Moving a line above the assignment it
     * reads would hand a null provider to the factory. A provider wrapped in DoubleCheck.provider
     * yields one instance for the life of this component. A bare factory yields a new instance on
     * every get().
     */
    private void initialize(final AnywhereModule anywhereModuleParam, final FoundationModule foundationModuleParam, final BaseLibNoScopeModule baseLibNoScopeModuleParam, final BaseLibNetworkModule baseLibNetworkModuleParam, final BaseLibPerAppScopeModule baseLibPerAppScopeModuleParam) {
      // The app context provider is assigned inside the argument list because the persistent store
      // needs it first. Almost every later factory reads appContextProvider, so this line must
      // stay first.
      this.persistentStoreProvider = DoubleCheck.provider(PersistentStore_Factory.create(this.appContextProvider = DoubleCheck.provider(FoundationModule_AppContextFactory.create(foundationModuleParam))));
      this.deviceNameProvider = DoubleCheck.provider(BaseLibPerAppScopeModule_DeviceNameFactory.create());
      this.buildConfigProvider = DoubleCheck.provider(FoundationModule_BuildConfigFactory.create(foundationModuleParam));
      // The app header depends on the device name and build config, so both must be assigned
      // before this line.
      this.getAppHeaderProvider = DoubleCheck.provider(BaseLibNetworkModule_GetAppHeaderFactory.create(baseLibNetworkModuleParam, deviceNameProvider, buildConfigProvider));
      this.environmentConfigProvider = DoubleCheck.provider(FoundationModule_EnvironmentConfigFactory.create(foundationModuleParam));
      // The mobile, web and graph hosts all combine the environment config with values from the
      // persistent store, which therefore comes first.
      this.mobileHostProvider = DoubleCheck.provider(BaseLibNetworkModule_MobileHostFactory.create(baseLibNetworkModuleParam, environmentConfigProvider, persistentStoreProvider));
      this.webHostProvider = DoubleCheck.provider(BaseLibNetworkModule_WebHostFactory.create(baseLibNetworkModuleParam, environmentConfigProvider, persistentStoreProvider));
      // The locale language is unscoped, so each get() asks the module again rather than returning
      // a value cached at first use.
      this.localeLanguageProvider = BaseLibNoScopeModule_LocaleLanguageFactory.create(baseLibNoScopeModuleParam);
      // Left unscoped, unlike the other hosts, so it is rebuilt from the current locale language
      // each time it is requested.
      this.localWebHostProvider = BaseLibNetworkModule_LocalWebHostFactory.create(baseLibNetworkModuleParam, localeLanguageProvider, webHostProvider);
      this.baseUrlProvider = DoubleCheck.provider(BaseLibNetworkModule_BaseUrlFactory.create(baseLibNetworkModuleParam, mobileHostProvider));
      this.mobileUrlProvider = DoubleCheck.provider(BaseLibNetworkModule_MobileUrlFactory.create(baseLibNetworkModuleParam, baseUrlProvider));
      this.graphHostProvider = DoubleCheck.provider(BaseLibNetworkModule_GraphHostFactory.create(baseLibNetworkModuleParam, environmentConfigProvider, persistentStoreProvider));
      this.graphUrlProvider = DoubleCheck.provider(BaseLibNetworkModule_GraphUrlFactory.create(baseLibNetworkModuleParam, graphHostProvider));
      this.authUrlProvider = DoubleCheck.provider(BaseLibNetworkModule_AuthUrlFactory.create(baseLibNetworkModuleParam, baseUrlProvider));
      // Network takes eleven providers positionally, and every one must already be assigned above.
      // The order of arguments must match the factory's parameter order. Swapping two
      // DynamicString providers would still compile but would wire the wrong host or URL.
      this.networkProvider = DoubleCheck.provider(BaseLibNetworkModule_NetworkFactory.create(baseLibNetworkModuleParam, appContextProvider, persistentStoreProvider, getAppHeaderProvider, mobileHostProvider, webHostProvider, localWebHostProvider, baseUrlProvider, mobileUrlProvider, graphUrlProvider, authUrlProvider));
      this.handlerProvider = DoubleCheck.provider(FoundationModule_HandlerFactory.create(foundationModuleParam));
      this.networkObservableProvider = DoubleCheck.provider(NetworkObservable_Factory.create(networkProvider, handlerProvider));
      this.sessionObservableProvider = DoubleCheck.provider(SessionObservable_Factory.create(handlerProvider, persistentStoreProvider));
      this.mobileV2UrlProvider = DoubleCheck.provider(BaseLibNetworkModule_MobileV2UrlFactory.create(baseLibNetworkModuleParam, baseUrlProvider));
      // Unscoped: each get() returns a new Request.Builder, so callers that take one per request
      // never share a mutable builder.
      this.requestBuilderProvider = BaseLibNetworkModule_RequestBuilderFactory.create(baseLibNetworkModuleParam);
      // Unscoped for the same reason as the request builder: each get() yields a fresh SmResponse.
      this.smResponseProvider = BaseLibNetworkModule_SmResponseFactory.create(baseLibNetworkModuleParam);
      this.userAgentProvider = DoubleCheck.provider(BaseLibNetworkModule_UserAgentFactory.create(baseLibNetworkModuleParam, appContextProvider, deviceNameProvider, buildConfigProvider));
      this.userAgentInterceptorProvider = DoubleCheck.provider(BaseLibNetworkModule_UserAgentInterceptorFactory.create(baseLibNetworkModuleParam, userAgentProvider, getAppHeaderProvider));
      this.chuckerInterceptorProvider = DoubleCheck.provider(BaseLibNetworkModule_ChuckerInterceptorFactory.create(baseLibNetworkModuleParam, appContextProvider));
      this.httpConfigInterceptorProvider = DoubleCheck.provider(BaseLibNetworkModule_HttpConfigInterceptorFactory.create(baseLibNetworkModuleParam, sessionObservableProvider));
      // The client shared by both mobile gateways is built without
      // authorizationInterceptorProvider. Only the graph client below receives that interceptor.
      this.okHttpClientProvider = DoubleCheck.provider(BaseLibNetworkModule_OkHttpClientFactory.create(userAgentInterceptorProvider, chuckerInterceptorProvider, httpConfigInterceptorProvider, buildConfigProvider));
      this.upgradeObservableProvider = DoubleCheck.provider(UpgradeObservable_Factory.create(handlerProvider));
      // The service status observable is part of a dependency cycle, so it is bound through a delegate set further down.
      DelegateFactory<ServiceStatus.Observable> observableDelegate = new DelegateFactory<ServiceStatus.Observable>();
      this.observableProvider = observableDelegate;
      // The error handler receives the unbound delegate, not a finished provider. Nothing built
      // before the delegate is set may call get() on it, or DelegateFactory throws
      // IllegalStateException.
      this.errorHandlerProvider = DoubleCheck.provider(ErrorHandler_Factory.create(appContextProvider, sessionObservableProvider, upgradeObservableProvider, observableDelegate));
      // Assigns mobileV2HttpGatewayProvider inline so the getter factory and the field share one
      // scoped gateway. observableProvider is the same unbound delegate passed to the error
      // handler above.
      this.getMobileV2HttpGatewayProvider = DoubleCheck.provider(BaseLibNetworkModule_GetMobileV2HttpGatewayFactory.create(baseLibNetworkModuleParam, mobileV2HttpGatewayProvider = DoubleCheck.provider(MobileV2HttpGateway_Factory.create(mobileV2UrlProvider, requestBuilderProvider, smResponseProvider, okHttpClientProvider, errorHandlerProvider, networkProvider, observableProvider))));
      this.pingApiServiceProvider = PingApiService_Factory.create(getMobileV2HttpGatewayProvider, errorHandlerProvider);
      // handlerProvider is passed in two argument positions, so both parameters receive the same
      // scoped Handler instance.
      this.maintenanceObservableProvider = DoubleCheck.provider(MaintenanceObservable_Factory.create(handlerProvider, sessionObservableProvider, handlerProvider, pingApiServiceProvider));
      // Closes the cycle opened above. The service status observable needs
      // maintenanceObservableProvider, which needs pingApiServiceProvider, which needs the V2
      // gateway, which already holds observableDelegate. setDelegate may be called only once per
      // DelegateFactory, so this binding must not be repeated or moved to a second place.
      DelegateFactory.setDelegate(observableDelegate, DoubleCheck.provider(ServiceStatus_Observable_Factory.create(handlerProvider, networkObservableProvider, maintenanceObservableProvider)));
      this.userObservableProvider = DoubleCheck.provider(UserObservable_Factory.create(handlerProvider));
      // The seven include flags are scoped, so each is read once and stays fixed for the
      // component's lifetime. UserCache and UserService both take them positionally, in the same
      // order.
      this.includeUserGroupOwnerProvider = DoubleCheck.provider(BaseLibNetworkModule_IncludeUserGroupOwnerFactory.create(baseLibNetworkModuleParam));
      this.includeUserPermissionsProvider = DoubleCheck.provider(BaseLibNetworkModule_IncludeUserPermissionsFactory.create(baseLibNetworkModuleParam));
      this.includeResponseBasedPricingProvider = DoubleCheck.provider(BaseLibNetworkModule_IncludeResponseBasedPricingFactory.create(baseLibNetworkModuleParam));
      this.includeAssetPermsProvider = DoubleCheck.provider(BaseLibNetworkModule_IncludeAssetPermsFactory.create(baseLibNetworkModuleParam));
      this.includeSeatRequestStatusProvider = DoubleCheck.provider(BaseLibNetworkModule_IncludeSeatRequestStatusFactory.create(baseLibNetworkModuleParam));
      this.includeResponseBaseAccessControlProvider = DoubleCheck.provider(BaseLibNetworkModule_IncludeResponseBaseAccessControlFactory.create(baseLibNetworkModuleParam));
      this.includeDataFeaturesBWAIProvider = DoubleCheck.provider(BaseLibNetworkModule_IncludeDataFeaturesBWAIFactory.create(baseLibNetworkModuleParam));
      // observableProvider here is the delegate bound above, so by this point get() on it
      // succeeds.
      this.userCacheProvider = DoubleCheck.provider(UserCache_Factory.create(appContextProvider, sessionObservableProvider, observableProvider, userObservableProvider, includeUserGroupOwnerProvider, includeUserPermissionsProvider, includeResponseBasedPricingProvider, includeAssetPermsProvider, includeSeatRequestStatusProvider, includeResponseBaseAccessControlProvider, includeDataFeaturesBWAIProvider));
      // Same inline pattern as the V2 gateway. This gateway uses mobileUrlProvider instead of
      // mobileV2UrlProvider but otherwise takes identical collaborators.
      this.getMobileHttpGatewayProvider = DoubleCheck.provider(BaseLibNetworkModule_GetMobileHttpGatewayFactory.create(baseLibNetworkModuleParam, mobileHttpGatewayProvider = DoubleCheck.provider(MobileHttpGateway_Factory.create(mobileUrlProvider, requestBuilderProvider, smResponseProvider, okHttpClientProvider, errorHandlerProvider, networkProvider, observableProvider))));
      this.hipaaWebsiteObservableProvider = DoubleCheck.provider(HipaaWebsiteObservable_Factory.create(handlerProvider));
      this.userApiServiceProvider = UserApiService_Factory.create(userCacheProvider, getMobileHttpGatewayProvider, errorHandlerProvider, persistentStoreProvider, hipaaWebsiteObservableProvider, User_Factory.create());
      // User_Factory.create() is unscoped, so the store and the user API service each get their
      // own User rather than a shared one.
      this.storeProvider = DoubleCheck.provider(UserHelper_Store_Factory.create(User_Factory.create()));
      this.userServiceProvider = UserService_Factory.create(userApiServiceProvider, observableProvider, storeProvider, includeUserGroupOwnerProvider, includeUserPermissionsProvider, includeResponseBasedPricingProvider, includeAssetPermsProvider, includeSeatRequestStatusProvider, includeResponseBaseAccessControlProvider, includeDataFeaturesBWAIProvider);
      // Unscoped: every injection of HotObservable<User> creates a separate observable on the
      // shared handler.
      this.hotObservableProvider = HotObservable_Factory.create(handlerProvider);
      this.userHelperProvider = DoubleCheck.provider(UserHelper_Factory.create(userServiceProvider, sessionObservableProvider, observableProvider, userObservableProvider, hotObservableProvider, localeLanguageProvider, storeProvider));
      this.authorizationInterceptorProvider = DoubleCheck.provider(BaseLibNetworkModule_AuthorizationInterceptorFactory.create(baseLibNetworkModuleParam, networkProvider));
      // The graph client adds the authorization interceptor on top of the user-agent, HTTP-config
      // and Chucker interceptors that the shared client uses.
      this.graphHttpClientProvider = DoubleCheck.provider(BaseLibNetworkModule_GraphHttpClientFactory.create(userAgentInterceptorProvider, httpConfigInterceptorProvider, authorizationInterceptorProvider, chuckerInterceptorProvider, buildConfigProvider));
      this.advancedLogicEvaluatorProvider = DoubleCheck.provider(AdvancedLogicEvaluator_Factory.create(appContextProvider));
      this.fontHelperProvider = DoubleCheck.provider(FontHelper_Factory.create(appContextProvider));
      this.themeUtilsProvider = DoubleCheck.provider(ThemeUtils_Factory.create(appContextProvider));
      this.sortHelperProvider = DoubleCheck.provider(SortHelper_Factory.create());
      this.networkMonitorProvider = DoubleCheck.provider(NetworkMonitor_Factory.create(networkObservableProvider, handlerProvider, appContextProvider));
      // Unscoped: each get() creates a new sign-out entry. The bootstrap below holds the provider,
      // not a single entry.
      this.signOutEntryProvider = BaseLibBootstrap_SignOutEntry_Factory.create(sessionObservableProvider, persistentStoreProvider, storeProvider);
      this.baseLibBootstrapProvider = DoubleCheck.provider(BaseLibBootstrap_Factory.create(networkMonitorProvider, maintenanceObservableProvider, signOutEntryProvider, observableProvider));
      this.nreBootstrapProvider = DoubleCheck.provider(NreBootstrap_Factory.create(appContextProvider));
      this.flowSessionMonitorProvider = DoubleCheck.provider(FlowSessionMonitor_Factory.create(handlerProvider));
      // Unscoped tracker built over the one scoped FlowSessionMonitor. Several trackers therefore
      // share one session monitor.
      this.pageQuestionTrackerProvider = PageQuestionTracker_Factory.create(flowSessionMonitorProvider);
      this.coreExtBootstrapProvider = DoubleCheck.provider(CoreExtBootstrap_Factory.create(nreBootstrapProvider, pageQuestionTrackerProvider));
      this.analyticsTrackerProvider = DoubleCheck.provider(AnalyticsTracker_Factory.create());
      // One database instance per component. Every consumer below shares it through the local
      // store.
      this.surveyDatabaseProvider = DoubleCheck.provider(AnywhereModule_SurveyDatabaseFactory.create(anywhereModuleParam, appContextProvider));
      // The response-stat and survey-count monitors below receive this delegate before any
      // delegate is bound to it in this method. Calling get() on it before binding throws
      // IllegalStateException.
      this.surveyRepositoryProvider = new DelegateFactory<>();
      this.surveyResponseStatMonitorProvider = DoubleCheck.provider(SurveyResponseStatMonitor_Factory.create(handlerProvider, surveyRepositoryProvider));
      this.surveyCountMonitorProvider = DoubleCheck.provider(SurveyCountMonitor_Factory.create(handlerProvider, surveyRepositoryProvider));
      // Unscoped. DateUtils is scoped but receives this provider itself rather than a resolved
      // time zone.
      this.timeZoneProvider = BaseLibNoScopeModule_TimeZoneFactory.create(baseLibNoScopeModuleParam);
      this.dateUtilsProvider = DoubleCheck.provider(DateUtils_Factory.create(timeZoneProvider, appContextProvider));
      this.dateTimeUtilsProvider = DoubleCheck.provider(DateTimeUtils_Factory.create(dateUtilsProvider, appContextProvider));
      this.languageDetailsProvider = DoubleCheck.provider(LanguageDetails_Factory.create(appContextProvider));
      this.responseCsvBuilderProvider = ResponseCsvBuilder_Factory.create(dateTimeUtilsProvider, languageDetailsProvider);
      this.makerProvider = ResponseApiErrorReporter_Maker_Factory.create(responseCsvBuilderProvider);
      // The local store gets the monitors that hold the survey-repository delegate, so
      // constructing it must not make them resolve that delegate.
      this.localSurveyStoreProvider = DoubleCheck.provider(LocalSurveyStore_Factory.create(surveyDatabaseProvider, surveyResponseStatMonitorProvider, surveyCountMonitorProvider, makerProvider, appContextProvider));
      this.surveyListProvider = DoubleCheck.provider(DiskCache_SurveyList_Factory.create(appContextProvider));
      // Survey listing goes through the V2 gateway. The collector services below use the V1
      // gateway.
      this.surveyListApiServiceProvider = SurveyListApiService_Factory.create(getMobileV2HttpGatewayProvider, surveyListProvider, errorHandlerProvider, dateUtilsProvider);
      this.surveyListServiceProvider = DoubleCheck.provider(SurveyListService_Factory.create(surveyListApiServiceProvider));
      this.collectorApiServiceProvider = CollectorApiService_Factory.create(getMobileHttpGatewayProvider, errorHandlerProvider);
      this.removeDeviceFromCollectorApiServiceProvider = RemoveDeviceFromCollectorApiService_Factory.create(getMobileHttpGatewayProvider, errorHandlerProvider, persistentStoreProvider);
      this.createCollectorApiServiceProvider = CreateCollectorApiService_Factory.create(getMobileHttpGatewayProvider, errorHandlerProvider, appContextProvider);
      this.collectorServiceProvider = DoubleCheck.provider(CollectorService_Factory.create(collectorApiServiceProvider, removeDeviceFromCollectorApiServiceProvider, createCollectorApiServiceProvider));
      this.responseHelperMergerProvider = DoubleCheck.provider(ResponseHelperMerger_Factory.create());
      // ResponseHelper is unscoped, but every instance shares the single scoped merger and local
      // store.
      this.responseHelperProvider = ResponseHelper_Factory.create(localSurveyStoreProvider, responseHelperMergerProvider);
      this.responseCsvHelperProvider = ResponseCsvHelper_Factory.create(responseCsvBuilderProvider, responseHelperProvider, appContextProvider);
      this.testSurveyConfigHelperProvider = DoubleCheck.provider(TestSurveyConfigHelper_Factory.create(appContextProvider));
      this.testSurveyConfigProvider = DoubleCheck.provider(TestSurveyConfig_Factory.create(testSurveyConfigHelperProvider));
      // One scoped generator is shared by the survey API service and the advanced-logic API
      // service, both built below.
      this.testSurveyGeneratorProvider = DoubleCheck.provider(TestSurveyGenerator_Factory.create(appContextProvider, testSurveyConfigProvider, testSurveyConfigHelperProvider));
      this.testHelperProvider = DoubleCheck.provider(TestHelper_Factory.create());
      // Unscoped API service. The scoped SurveyService holds this provider, so the API service is
      // created only when SurveyService asks for it.
      this.surveyApiServiceProvider = SurveyApiService_Factory.create(getMobileV2HttpGatewayProvider, errorHandlerProvider, persistentStoreProvider, languageDetailsProvider, testSurveyGeneratorProvider, testHelperProvider);
      this.surveyServiceProvider = DoubleCheck.provider(SurveyService_Factory.create(surveyApiServiceProvider));
      this.surveyDownloaderMergerProvider = DoubleCheck.provider(SurveyDownloaderMerger_Factory.create());
      // Unscoped, but only the scoped raker below consumes it, so in practice one downloader per
      // component results unless other code asks for it.
      this.imageDownloaderProvider = ImageDownloader_Factory.create(appContextProvider);
      // TagMatcher_Factory.create() is unscoped, so each parser gets its own matcher.
      this.imageTagParserProvider = ImageTagParser_Factory.create(TagMatcher_Factory.create());
      this.imageTagRakerMergerProvider = DoubleCheck.provider(ImageTagRakerMerger_Factory.create());
      // The raker is scoped and shares the single scoped raker merger and theme utilities.
      this.imageTagRakerProvider = DoubleCheck.provider(ImageTagRaker_Factory.create(imageDownloaderProvider, imageTagParserProvider, appContextProvider, imageTagRakerMergerProvider, themeUtilsProvider));
      // Uses the V1 gateway, unlike SurveyApiService, and shares the scoped test survey generator.
      this.advancedLogicApiServiceProvider = AdvancedLogicApiService_Factory.create(getMobileHttpGatewayProvider, errorHandlerProvider, testSurveyGeneratorProvider);
      this.advancedLogicServiceProvider = DoubleCheck.provider(AdvancedLogicService_Factory.create(advancedLogicApiServiceProvider));
    }
  }
}
