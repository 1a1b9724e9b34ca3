package com.calrelor.anywhere.di.components;

import android.content.Context;
import android.os.Handler;

import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.analytics.AnalyticsEvent_Factory;
import com.calrelor.anywhere.debug.TestSurveyGenerator;
import com.calrelor.anywhere.di.modules.AnywhereModule;
import com.calrelor.anywhere.di.modules.AnywhereModule_Auth0ConfigurationFactory;
import com.calrelor.anywhere.di.modules.AnywhereModule_FacebookAppIdFactory;
import com.calrelor.anywhere.login.DeviceNameMonitor;
import com.calrelor.anywhere.login.DeviceNameMonitor_Factory;
import com.calrelor.anywhere.login.PinValidationHelper;
import com.calrelor.anywhere.login.PinValidationHelper_Factory;
import com.calrelor.anywhere.repository.ResponseUploader_Factory;
import com.calrelor.anywhere.repository.SurveyDownloader_Factory;
import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.anywhere.repository.SurveyRepository_Factory;
import com.calrelor.anywhere.respondents.AppSurveyTitleHelper_Factory;
import com.calrelor.anywhere.respondents.FlaggedToCloseHelper;
import com.calrelor.anywhere.respondents.FlaggedToCloseHelper_Factory;
import com.calrelor.anywhere.services.AdvancedLogicService;
import com.calrelor.anywhere.services.CollectorService;
import com.calrelor.anywhere.services.GetCollectorApiService_Factory;
import com.calrelor.anywhere.services.GetCollectorService;
import com.calrelor.anywhere.services.GetCollectorService_Factory;
import com.calrelor.anywhere.services.ResponseApiService_Factory;
import com.calrelor.anywhere.services.ResponseService;
import com.calrelor.anywhere.services.ResponseService_Factory;
import com.calrelor.anywhere.services.SurveyListService;
import com.calrelor.anywhere.services.SurveyService;
import com.calrelor.anywhere.services.ThemeApiService_Factory;
import com.calrelor.anywhere.services.ThemeService;
import com.calrelor.anywhere.services.ThemeService_Factory;
import com.calrelor.anywhere.services.UpdateCollectorApiService_Factory;
import com.calrelor.anywhere.services.UpdateCollectorService_Factory;
import com.calrelor.anywhere.services.UpdateDeviceApiService_Factory;
import com.calrelor.anywhere.services.UpdateDeviceService_Factory;
import com.calrelor.baselib.analytics.AnalyticsTracker;
import com.calrelor.baselib.analytics.TrackEvent;
import com.calrelor.baselib.analytics.TrackEvent_Factory;
import com.calrelor.baselib.common.authentication.Auth0Authenticator;
import com.calrelor.baselib.common.authentication.Auth0Authenticator_Factory;
import com.calrelor.baselib.common.authentication.Auth0Configuration;
import com.calrelor.baselib.common.authentication.AuthenticationAgent;
import com.calrelor.baselib.common.authentication.AuthenticationAgent_Factory;
import com.calrelor.baselib.common.system.LocationUtils;
import com.calrelor.baselib.common.system.LocationUtils_Factory;
import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_GetAuthHttpGatewayFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_GetResourcesHttpGatewayFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_ResourcesUrlFactory;
import com.calrelor.baselib.di.modules.BaseLibNoScopeModule;
import com.calrelor.baselib.di.modules.BaseLibNoScopeModule_LocaleCountryFactory;
import com.calrelor.baselib.di.modules.BaseLibPerAppScopeModule;
import com.calrelor.baselib.di.modules.BaseLibPerAppScopeModule_ClientIdFactory;
import com.calrelor.baselib.di.modules.BaseLibPerAppScopeModule_VendorIdFactory;
import com.calrelor.baselib.network.AuthHttpGateway;
import com.calrelor.baselib.network.AuthHttpGateway_Factory;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.network.ResourcesHttpGateway;
import com.calrelor.baselib.network.ResourcesHttpGateway_Factory;
import com.calrelor.baselib.network.SmResponse;
import com.calrelor.baselib.services.Auth0CredentialApiInput;
import com.calrelor.baselib.services.Auth0CredentialApiInput_Factory;
import com.calrelor.baselib.services.Auth0CredentialApiService;
import com.calrelor.baselib.services.Auth0CredentialApiService_Factory;
import com.calrelor.baselib.services.Auth0StatusApiService;
import com.calrelor.baselib.services.Auth0StatusApiService_Factory;
import com.calrelor.baselib.services.Auth0StatusService;
import com.calrelor.baselib.services.Auth0StatusService_Factory;
import com.calrelor.baselib.services.CredentialApiInput_Factory;
import com.calrelor.baselib.services.CredentialApiService_Factory;
import com.calrelor.baselib.services.LinkAccountApiService_Factory;
import com.calrelor.baselib.services.NonceApiService_Factory;
import com.calrelor.baselib.services.SignInService;
import com.calrelor.baselib.services.SignInService_Factory;
import com.calrelor.baselib.services.SignOutApiService_Factory;
import com.calrelor.baselib.services.SignOutService;
import com.calrelor.baselib.services.SignOutService_Factory;
import com.calrelor.baselib.services.SignUpService;
import com.calrelor.baselib.services.SignUpService_Factory;
import com.calrelor.baselib.services.ThirdPartyAccountService;
import com.calrelor.baselib.services.ThirdPartyAccountService_Factory;
import com.calrelor.baselib.services.UnlinkAccountApiService_Factory;
import com.calrelor.baselib.utils.DynamicString;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.baselib.utils.GsonUtil;
import com.calrelor.baselib.utils.GsonUtil_Factory;
import com.calrelor.baselib.utils.Network;
import com.calrelor.coreext.data.LanguageDetails;
import com.calrelor.coreext.services.DownloadFontService;
import com.calrelor.coreext.services.DownloadFontServiceApiService_Factory;
import com.calrelor.coreext.services.DownloadFontService_Factory;
import com.calrelor.coreext.services.FontHelper;
import com.calrelor.coreext.services.FontService;
import com.calrelor.coreext.services.FontServiceApiService_Factory;
import com.calrelor.coreext.services.FontService_Factory;
import com.calrelor.foundation.di.FoundationModule;
import com.calrelor.foundation.system.Config;
import com.calrelor.nre.fonts.IconFont;
import com.calrelor.nre.fonts.IconFont_Factory;
import com.calrelor.nre.fonts.Typefaces;
import com.calrelor.nre.fonts.Typefaces_Factory;
import com.calrelor.nre.ui.theme.ColorHelper;
import com.calrelor.nre.ui.theme.ColorHelper_Factory;
import com.calrelor.nre.ui.theme.ImageNotAvailableDrawables;
import com.calrelor.nre.ui.theme.ImageNotAvailableDrawables_Factory;
import com.calrelor.nre.util.Checkroom;
import com.calrelor.nre.util.Checkroom_Factory;
import com.calrelor.nre.util.ImageTagRaker;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Entry point for building the Anywhere dependency graph; all wiring lives in the nested
 * implementation class.
 */
public final class DaggerAnywhereComponent {

    /**
     * Holds one Provider per binding. Providers wrapped in DoubleCheck build their instance once
     * and return it for the life of this component, with the first call guarded so concurrent
     * callers still see a single instance. Plain factory providers build a new instance on every
     * get().
     */
    private static final class AnywhereComponentImpl implements AnywhereComponent {
        private Provider<AdvancedLogicService> advancedLogicServiceProvider;
        private Provider<AnalyticsEvent> analyticsEventProvider;
        private Provider<AnalyticsTracker> analyticsTrackerProvider;
        private Provider<Context> appContextProvider;
        private Provider appSurveyTitleHelperProvider;
        private Provider<Auth0Authenticator> auth0AuthenticatorProvider;
        private Provider<Auth0Configuration> auth0ConfigurationProvider;
        private Provider<Auth0CredentialApiInput> auth0CredentialApiInputProvider;
        private Provider<Auth0CredentialApiService> auth0CredentialApiServiceProvider;
        private Provider<Auth0StatusApiService> auth0StatusApiServiceProvider;
        private Provider<Auth0StatusService> auth0StatusServiceProvider;
        private Provider<AuthHttpGateway> authHttpGatewayProvider;
        private Provider<DynamicString> authUrlProvider;
        private Provider<AuthenticationAgent> authenticationAgentProvider;
        private Provider<Config.Build> buildConfigProvider;
        private Provider<Checkroom> checkroomProvider;
        private Provider<String> clientIdProvider;
        private Provider<CollectorService> collectorServiceProvider;
        private Provider<ColorHelper> colorHelperProvider;
        private Provider credentialApiInputProvider;
        private Provider credentialApiServiceProvider;
        private Provider<DeviceNameMonitor> deviceNameMonitorProvider;
        private Provider<String> deviceNameProvider;
        private Provider downloadFontServiceApiServiceProvider;
        private Provider<DownloadFontService> downloadFontServiceProvider;
        private Provider<Config.Environment> environmentConfigProvider;
        private Provider<ErrorHandler> errorHandlerProvider;
        private Provider<String> facebookAppIdProvider;
        private Provider<FlaggedToCloseHelper> flaggedToCloseHelperProvider;
        private Provider<FontHelper> fontHelperProvider;
        private Provider fontServiceApiServiceProvider;
        private Provider<FontService> fontServiceProvider;
        private Provider<HttpGateway> getAuthHttpGatewayProvider;
        private Provider getCollectorApiServiceProvider;
        private Provider<GetCollectorService> getCollectorServiceProvider;
        private Provider<HttpGateway> getMobileHttpGatewayProvider;
        private Provider<HttpGateway> getMobileV2HttpGatewayProvider;
        private Provider<HttpGateway> getResourcesHttpGatewayProvider;
        private Provider<GsonUtil> gsonUtilProvider;
        private Provider<Handler> handlerProvider;
        private Provider<IconFont> iconFontProvider;
        private Provider<ImageNotAvailableDrawables> imageNotAvailableDrawablesProvider;
        private Provider<ImageTagRaker> imageTagRakerProvider;
        private Provider<LanguageDetails> languageDetailsProvider;
        private Provider linkAccountApiServiceProvider;
        private Provider localSurveyStoreProvider;
        private Provider<String> localeCountryProvider;
        private Provider<com.calrelor.coreext.data.LocaleHelper> localeHelperProvider;
        private Provider<String> localeLanguageProvider;
        private Provider<LocationUtils> locationUtilsProvider;
        private Provider<Network> networkProvider;
        private Provider nonceApiServiceProvider;
        private Provider<ServiceStatus.Observable> observableProvider;
        private Provider<OkHttpClient> okHttpClientProvider;
        private Provider<PersistentStore> persistentStoreProvider;
        private Provider<PinValidationHelper> pinValidationHelperProvider;
        private Provider<Request.Builder> requestBuilderProvider;
        private Provider<ResourcesHttpGateway> resourcesHttpGatewayProvider;
        private Provider<DynamicString> resourcesUrlProvider;
        private Provider responseApiServiceProvider;
        private Provider responseCsvHelperProvider;
        private Provider responseHelperProvider;
        private Provider<ResponseService> responseServiceProvider;
        private Provider responseUploaderProvider;
        private Provider<SessionObservable> sessionObservableProvider;
        private Provider<SignInService> signInServiceProvider;
        private Provider signOutApiServiceProvider;
        private Provider<SignOutService> signOutServiceProvider;
        private Provider<SignUpService> signUpServiceProvider;
        private Provider<SmResponse> smResponseProvider;
        private Provider surveyDownloaderMergerProvider;
        private Provider surveyDownloaderProvider;
        private Provider<SurveyListService> surveyListServiceProvider;
        private Provider<SurveyRepository> surveyRepositoryProvider;
        private Provider<SurveyService> surveyServiceProvider;
        private Provider<TestSurveyGenerator> testSurveyGeneratorProvider;
        private Provider themeApiServiceProvider;
        private Provider<ThemeService> themeServiceProvider;
        private Provider<ThirdPartyAccountService> thirdPartyAccountServiceProvider;
        private Provider<TrackEvent> trackEventProvider;
        private Provider<Typefaces> typefacesProvider;
        private Provider unlinkAccountApiServiceProvider;

        /**
         * Continues the wiring by reading many provider fields it never assigns, such as
         * appContextProvider, errorHandlerProvider, getMobileHttpGatewayProvider,
         * persistentStoreProvider and surveyRepositoryProvider. Those must already be set when it
         * runs, because each factory keeps the Provider reference it is given at create time. A
         * field that is still null is kept as null and only fails later on get().
         */
        private void initialize2(final AnywhereModule anywhereModule, final FoundationModule foundationModule,
                final BaseLibNoScopeModule baseLibNoScopeModule,
                final BaseLibNetworkModule baseLibNetworkModule,
                final BaseLibPerAppScopeModule baseLibPerAppScopeModule) {
            // The API service provider is stored in its field and passed on in one expression, so
            // the field and the cached ThemeService share the same provider instance.
            this.themeServiceProvider = DoubleCheck.provider(ThemeService_Factory.create(
                    this.themeApiServiceProvider = ThemeApiService_Factory.create(
                            this.getMobileHttpGatewayProvider, this.errorHandlerProvider, this.testSurveyGeneratorProvider)));
            this.localeHelperProvider = DoubleCheck.provider(com.calrelor.coreext.data.LocaleHelper_Factory.create(
                    this.languageDetailsProvider, this.appContextProvider));
            this.fontServiceProvider = DoubleCheck.provider(FontService_Factory.create(
                    this.fontServiceApiServiceProvider = FontServiceApiService_Factory.create(
                            this.getMobileV2HttpGatewayProvider, this.errorHandlerProvider, this.fontHelperProvider)));
            // Java evaluates arguments before the call, so the innermost assignment runs first.
            // resourcesUrlProvider is built from webHostProvider, then ResourcesHttpGateway, then
            // the module exposes it as an HttpGateway. Because all three are cached, every font
            // download shares one gateway and one URL value. The same fields must hold these
            // providers before anything else in the graph reads them.
            this.downloadFontServiceProvider = DoubleCheck.provider(DownloadFontService_Factory.create(
                    this.downloadFontServiceApiServiceProvider = DownloadFontServiceApiService_Factory.create(
                            this.getResourcesHttpGatewayProvider = DoubleCheck.provider(
                                    BaseLibNetworkModule_GetResourcesHttpGatewayFactory.create(baseLibNetworkModule,
                                            this.resourcesHttpGatewayProvider = DoubleCheck.provider(ResourcesHttpGateway_Factory.create(
                                                    this.resourcesUrlProvider = DoubleCheck.provider(BaseLibNetworkModule_ResourcesUrlFactory.create(
                                                            baseLibNetworkModule, this.webHostProvider)),
                                                    this.requestBuilderProvider, this.smResponseProvider,
                                                    this.okHttpClientProvider, this.errorHandlerProvider,
                                                    this.networkProvider, this.observableProvider)))),
                            this.errorHandlerProvider, this.appContextProvider, this.fontHelperProvider)));
            this.imageNotAvailableDrawablesProvider = ImageNotAvailableDrawables_Factory.create(this.appContextProvider);
            // SurveyDownloader is unscoped, so each injection gets a new downloader. It takes
            // themeServiceProvider, localeHelperProvider, fontServiceProvider,
            // downloadFontServiceProvider and imageNotAvailableDrawablesProvider, which are all
            // assigned above. Moving this line higher would hand it null providers.
            this.surveyDownloaderProvider = SurveyDownloader_Factory.create(this.localSurveyStoreProvider,
                    this.surveyServiceProvider, this.surveyDownloaderMergerProvider, this.imageTagRakerProvider,
                    this.advancedLogicServiceProvider, this.themeServiceProvider, this.localeHelperProvider,
                    this.fontServiceProvider, this.downloadFontServiceProvider, this.imageNotAvailableDrawablesProvider,
                    this.fontHelperProvider);
            this.responseServiceProvider = DoubleCheck.provider(ResponseService_Factory.create(
                    this.responseApiServiceProvider = ResponseApiService_Factory.create(
                            this.getMobileV2HttpGatewayProvider, this.errorHandlerProvider)));
            // Unscoped like the downloader. responseServiceProvider has to be assigned first for
            // the same reason.
            this.responseUploaderProvider = ResponseUploader_Factory.create(this.localSurveyStoreProvider,
                    this.responseServiceProvider, this.responseHelperProvider);
            // surveyRepositoryProvider already holds a DelegateFactory placeholder, so providers
            // built before this point could take it as a dependency. The real cached provider is
            // plugged in here. A DelegateFactory accepts a delegate only once, and calling get()
            // on it before this line throws IllegalStateException.
            DelegateFactory.setDelegate(this.surveyRepositoryProvider, DoubleCheck.provider(SurveyRepository_Factory.create(
                    this.localSurveyStoreProvider, this.surveyListServiceProvider, this.collectorServiceProvider,
                    this.responseCsvHelperProvider, this.surveyDownloaderProvider, this.responseUploaderProvider,
                    this.languageDetailsProvider, this.surveyServiceProvider)));
            // Same layering as the resources gateway, but for the auth endpoint built from
            // authUrlProvider. nonceApiService, credentialApiService and signOutApiService below
            // all read getAuthHttpGatewayProvider, so it must be assigned before them.
            this.getAuthHttpGatewayProvider = DoubleCheck.provider(BaseLibNetworkModule_GetAuthHttpGatewayFactory.create(
                    baseLibNetworkModule,
                    this.authHttpGatewayProvider = DoubleCheck.provider(AuthHttpGateway_Factory.create(
                            this.authUrlProvider, this.requestBuilderProvider, this.smResponseProvider,
                            this.okHttpClientProvider, this.errorHandlerProvider, this.networkProvider,
                            this.observableProvider))));
            // Assigned here because nonceApiServiceProvider and auth0CredentialApiInputProvider
            // take it a few lines down. Being cached, the vendor id is computed once per
            // component.
            this.vendorIdProvider = DoubleCheck.provider(BaseLibPerAppScopeModule_VendorIdFactory.create(
                    baseLibPerAppScopeModule, this.appContextProvider, this.buildConfigProvider));
            this.nonceApiServiceProvider = NonceApiService_Factory.create(this.getAuthHttpGatewayProvider,
                    this.errorHandlerProvider, this.vendorIdProvider);
            this.clientIdProvider = DoubleCheck.provider(BaseLibPerAppScopeModule_ClientIdFactory.create(
                    baseLibPerAppScopeModule, this.environmentConfigProvider));
            // Not wrapped in DoubleCheck, so the module method runs again on every get() rather
            // than caching the country.
            this.localeCountryProvider = BaseLibNoScopeModule_LocaleCountryFactory.create(baseLibNoScopeModule);
            this.locationUtilsProvider = DoubleCheck.provider(LocationUtils_Factory.create(
                    this.appContextProvider, this.localeCountryProvider));
            // Unscoped input, so every credential request can be built from a fresh object. It
            // depends on clientIdProvider and locationUtilsProvider, both of which are assigned
            // just above.
            this.credentialApiInputProvider = CredentialApiInput_Factory.create(this.clientIdProvider,
                    this.deviceNameProvider, this.localeLanguageProvider, this.persistentStoreProvider,
                    this.locationUtilsProvider);
            this.credentialApiServiceProvider = CredentialApiService_Factory.create(
                    this.getAuthHttpGatewayProvider, this.errorHandlerProvider, this.persistentStoreProvider,
                    this.nonceApiServiceProvider, this.credentialApiInputProvider, this.sessionObservableProvider);
            // The sign-out API provider is created inline so it is assigned before SignOutService
            // captures it. signInServiceProvider below then takes this sign-out provider.
            this.signOutServiceProvider = SignOutService_Factory.create(
                    this.signOutApiServiceProvider = SignOutApiService_Factory.create(this.getAuthHttpGatewayProvider,
                            this.persistentStoreProvider, this.sessionObservableProvider),
                    this.networkProvider, this.persistentStoreProvider);
            this.auth0CredentialApiInputProvider = Auth0CredentialApiInput_Factory.create(this.vendorIdProvider,
                    this.deviceNameProvider, this.locationUtilsProvider);
            // Unscoped, so SignInService and SignUpService each receive their own
            // Auth0CredentialApiService instance rather than a shared one.
            this.auth0CredentialApiServiceProvider = Auth0CredentialApiService_Factory.create(
                    this.getMobileHttpGatewayProvider, this.errorHandlerProvider, this.persistentStoreProvider,
                    this.sessionObservableProvider, this.auth0CredentialApiInputProvider);
            this.signInServiceProvider = SignInService_Factory.create(this.credentialApiServiceProvider,
                    this.signOutServiceProvider, this.auth0CredentialApiServiceProvider,
                    this.sessionObservableProvider, this.persistentStoreProvider);
            this.trackEventProvider = TrackEvent_Factory.create(this.analyticsTrackerProvider,
                    this.observableProvider);
            this.analyticsEventProvider = AnalyticsEvent_Factory.create(this.analyticsTrackerProvider);
            this.facebookAppIdProvider = DoubleCheck.provider(AnywhereModule_FacebookAppIdFactory.create(anywhereModule));
            // Takes no dependencies; DoubleCheck still makes it a single shared instance within
            // the component.
            this.checkroomProvider = DoubleCheck.provider(Checkroom_Factory.create());
            this.colorHelperProvider = DoubleCheck.provider(ColorHelper_Factory.create(this.appContextProvider));
            this.iconFontProvider = DoubleCheck.provider(IconFont_Factory.create(this.appContextProvider));
            this.pinValidationHelperProvider = DoubleCheck.provider(PinValidationHelper_Factory.create(
                    this.persistentStoreProvider));
            this.appSurveyTitleHelperProvider = DoubleCheck.provider(AppSurveyTitleHelper_Factory.create(
                    this.languageDetailsProvider, this.localeHelperProvider));
            // Reads surveyRepositoryProvider only after setDelegate above. As a cached helper, it
            // builds its collaborators at most once.
            this.flaggedToCloseHelperProvider = DoubleCheck.provider(FlaggedToCloseHelper_Factory.create(
                    this.surveyRepositoryProvider, this.networkProvider, this.sessionObservableProvider,
                    this.handlerProvider, this.appSurveyTitleHelperProvider));
            // Auth0Configuration is created and cached inline, so the authenticator and the field
            // refer to one configuration instance.
            this.auth0AuthenticatorProvider = DoubleCheck.provider(Auth0Authenticator_Factory.create(
                    this.auth0ConfigurationProvider = DoubleCheck.provider(AnywhereModule_Auth0ConfigurationFactory.create(
                            anywhereModule, this.appContextProvider)),
                    this.appContextProvider, this.localeLanguageProvider));
            this.signUpServiceProvider = SignUpService_Factory.create(this.auth0CredentialApiServiceProvider);
            this.linkAccountApiServiceProvider = LinkAccountApiService_Factory.create(
                    this.getMobileHttpGatewayProvider, this.errorHandlerProvider, this.userCacheProvider);
            this.unlinkAccountApiServiceProvider = UnlinkAccountApiService_Factory.create(
                    this.getMobileHttpGatewayProvider, this.errorHandlerProvider, this.userCacheProvider);
            this.thirdPartyAccountServiceProvider = ThirdPartyAccountService_Factory.create(
                    this.linkAccountApiServiceProvider, this.unlinkAccountApiServiceProvider);
            this.auth0StatusServiceProvider = Auth0StatusService_Factory.create(
                    this.auth0StatusApiServiceProvider = Auth0StatusApiService_Factory.create(
                            this.getMobileHttpGatewayProvider, this.errorHandlerProvider),
                    this.persistentStoreProvider);
            // The agent is cached, but several of its inputs, such as signInServiceProvider,
            // signUpServiceProvider and signOutServiceProvider, are unscoped. Whatever the agent
            // obtains from them is separate from instances injected elsewhere.
            this.authenticationAgentProvider = DoubleCheck.provider(AuthenticationAgent_Factory.create(
                    this.auth0AuthenticatorProvider, this.signInServiceProvider, this.signUpServiceProvider,
                    this.signOutServiceProvider, this.persistentStoreProvider, this.thirdPartyAccountServiceProvider,
                    this.trackEventProvider, this.auth0StatusServiceProvider, this.networkProvider));
            this.typefacesProvider = DoubleCheck.provider(Typefaces_Factory.create(this.appContextProvider));
            // The API service provider is assigned inline and stays unscoped. Only the wrapping
            // GetCollectorService is cached.
            this.getCollectorServiceProvider = DoubleCheck.provider(GetCollectorService_Factory.create(
                    this.getCollectorApiServiceProvider = GetCollectorApiService_Factory.create(
                            this.getMobileHttpGatewayProvider, this.errorHandlerProvider)));
            // Same pattern as above. The API layer also takes persistentStoreProvider, while the
            // outer service is cached.
            this.updateDeviceServiceProvider = DoubleCheck.provider(UpdateDeviceService_Factory.create(
                    this.updateDeviceApiServiceProvider = UpdateDeviceApiService_Factory.create(
                            this.getMobileHttpGatewayProvider, this.errorHandlerProvider, this.persistentStoreProvider)));
            // Cached, so only one monitor exists per component, built from the shared
            // handlerProvider.
            this.deviceNameMonitorProvider = DoubleCheck.provider(DeviceNameMonitor_Factory.create(this.handlerProvider,
                    this.deviceNameProvider));
            this.gsonUtilProvider = DoubleCheck.provider(GsonUtil_Factory.create());
            // Same inline pattern. The cached service wraps an unscoped API service that uses the
            // mobile gateway.
            this.updateCollectorServiceProvider = DoubleCheck.provider(UpdateCollectorService_Factory.create(
                    this.updateCollectorApiServiceProvider = UpdateCollectorApiService_Factory.create(
                            this.getMobileHttpGatewayProvider, this.errorHandlerProvider)));
        }
    }
}
