package com.calrelor.anywhere.di.components;

import android.content.Context;
import android.os.Handler;

import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.application.AnywhereBootstrap;
import com.calrelor.anywhere.application.AnywhereBootstrap_Factory;
import com.calrelor.anywhere.application.AnywhereSmartUiTheme;
import com.calrelor.anywhere.application.SessionController_Factory;
import com.calrelor.anywhere.application.SurveyTakingTracker_Factory;
import com.calrelor.anywhere.cache.DiskCache;
import com.calrelor.anywhere.common.TestHelper;
import com.calrelor.anywhere.db.SurveyDatabase;
import com.calrelor.anywhere.debug.TestSurveyGenerator;
import com.calrelor.anywhere.di.modules.AnywhereModule;
import com.calrelor.anywhere.login.DeviceNameMonitor;
import com.calrelor.anywhere.login.PinValidationHelper;
import com.calrelor.anywhere.repository.SurveyCountMonitor;
import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.anywhere.repository.SurveyResponseStatMonitor;
import com.calrelor.anywhere.respondents.FlaggedToCloseHelper;
import com.calrelor.anywhere.services.AdvancedLogicService;
import com.calrelor.anywhere.services.CollectorService;
import com.calrelor.anywhere.services.GetCollectorService;
import com.calrelor.anywhere.services.ResponseService;
import com.calrelor.anywhere.services.SurveyListService;
import com.calrelor.anywhere.services.SurveyService;
import com.calrelor.anywhere.services.ThemeService;
import com.calrelor.anywhere.services.UpdateCollectorService;
import com.calrelor.anywhere.services.UpdateDeviceService;
import com.calrelor.baselib.analytics.AnalyticsTracker;
import com.calrelor.baselib.analytics.TrackEvent;
import com.calrelor.baselib.analytics.UserSessionTracker;
import com.calrelor.baselib.analytics.UserSessionTracker_Factory;
import com.calrelor.baselib.cache.UserCache;
import com.calrelor.baselib.common.authentication.Auth0Authenticator;
import com.calrelor.baselib.common.authentication.Auth0Configuration;
import com.calrelor.baselib.common.authentication.AuthenticationAgent;
import com.calrelor.baselib.common.system.BaseLibBootstrap;
import com.calrelor.baselib.common.system.HipaaWebsiteObservable;
import com.calrelor.baselib.common.system.LocationUtils;
import com.calrelor.baselib.common.system.MaintenanceObservable;
import com.calrelor.baselib.common.system.NetworkMonitor;
import com.calrelor.baselib.common.system.NetworkObservable;
import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.common.system.UpgradeObservable;
import com.calrelor.baselib.common.system.UserObservable;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule;
import com.calrelor.baselib.di.modules.BaseLibNoScopeModule;
import com.calrelor.baselib.di.modules.BaseLibPerAppScopeModule;
import com.calrelor.baselib.model.User;
import com.calrelor.baselib.network.AuthHttpGateway;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.network.MobileHttpGateway;
import com.calrelor.baselib.network.MobileV2HttpGateway;
import com.calrelor.baselib.network.ResourcesHttpGateway;
import com.calrelor.baselib.network.SmResponse;
import com.calrelor.baselib.services.Auth0CredentialApiInput;
import com.calrelor.baselib.services.Auth0CredentialApiService;
import com.calrelor.baselib.services.Auth0CredentialApiService_Factory;
import com.calrelor.baselib.services.Auth0StatusApiService;
import com.calrelor.baselib.services.Auth0StatusService;
import com.calrelor.baselib.services.SignInService;
import com.calrelor.baselib.services.SignOutService;
import com.calrelor.baselib.services.SignUpService;
import com.calrelor.baselib.services.ThirdPartyAccountService;
import com.calrelor.baselib.services.UserApiService_Factory;
import com.calrelor.baselib.services.UserService;
import com.calrelor.baselib.services.UserService_Factory;
import com.calrelor.baselib.utils.DateTimeUtils;
import com.calrelor.baselib.utils.DateUtils;
import com.calrelor.baselib.utils.DynamicString;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.baselib.utils.GsonUtil;
import com.calrelor.baselib.utils.Network;
import com.calrelor.baselib.utils.UserHelper;
import com.calrelor.coreext.data.LanguageDetails;
import com.calrelor.coreext.data.SortHelper;
import com.calrelor.coreext.data.answer.csv.ResponseCsvBuilder;
import com.calrelor.coreext.data.logic.AdvancedLogicEvaluator;
import com.calrelor.coreext.services.DownloadFontService;
import com.calrelor.coreext.services.FontHelper;
import com.calrelor.coreext.services.FontService;
import com.calrelor.coreext.system.CoreExtBootstrap;
import com.calrelor.coreext.utils.ResponseApiErrorReporter;
import com.calrelor.foundation.di.FoundationModule;
import com.calrelor.foundation.rx.HotObservable;
import com.calrelor.foundation.system.BootstrapController;
import com.calrelor.foundation.system.BootstrapController_Factory;
import com.calrelor.foundation.system.Config;
import com.calrelor.nre.fonts.IconFont;
import com.calrelor.nre.fonts.Typefaces;
import com.calrelor.nre.system.NreBootstrap;
import com.calrelor.nre.ui.FlowSessionMonitor;
import com.calrelor.nre.ui.theme.ColorHelper;
import com.calrelor.nre.ui.theme.ImageNotAvailableDrawables;
import com.calrelor.nre.ui.theme.MatrixDrawable;
import com.calrelor.nre.ui.theme.MatrixDrawable_MembersInjector;
import com.calrelor.nre.ui.widget.BestWorstHeaderViewBuilder;
import com.calrelor.nre.ui.widget.BestWorstTableViewBuilder;
import com.calrelor.nre.ui.widget.InputTextPanel;
import com.calrelor.nre.ui.widget.InputTextPanel_MembersInjector;
import com.calrelor.nre.ui.widget.MaxDiffPanel;
import com.calrelor.nre.ui.widget.MaxDiffPanel_MembersInjector;
import com.calrelor.nre.ui.widget.RatingNAImageView;
import com.calrelor.nre.ui.widget.RatingNAImageView_MembersInjector;
import com.calrelor.nre.util.Checkroom;
import com.calrelor.nre.util.ImageDownloader;
import com.calrelor.nre.util.ImageTagParser;
import com.calrelor.nre.util.ImageTagRaker;
import com.calrelor.nre.util.TestingIdentifier_Factory;
import com.calrelor.nre.util.ThemeUtils;
import com.calrelor.nretestsurvey.config.TestSurveyConfig;
import com.calrelor.nretestsurvey.config.TestSurveyConfigHelper;

import java.util.TimeZone;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Holds the concrete app-level and activity-level component implementations. The app component
 * owns the providers, and the activity component reaches them through its parent reference.
 */
public final class DaggerAnywhereComponent {

    /**
     * Activity-level component. It injects NRE widgets and drawables with theme and context values
     * held here. Shared app-level objects are reached through the parent component.
     */
    private static final class AnywhereNreActivityComponentImpl implements AnywhereNreActivityComponent {
        /**
         * Activity-level provider kept in this component, next to the parent reference used for
         * app-level providers.
         */
        private Provider<AnywhereSmartUiTheme> anywhereSmartUiThemeProvider;
        private Provider<BestWorstHeaderViewBuilder> bestWorstHeaderViewBuilderProvider;
        private Provider<BestWorstTableViewBuilder> bestWorstTableViewBuilderProvider;
        private Provider<Context> contextProvider;
        /**
         * Parent component. Injection here reads app-level providers through this reference, as
         * with themeUtilsProvider.
         */
        private final AnywhereComponentImpl anywhereComponentImpl;

        /**
         * The coordinator and theme come from this activity component, while ThemeUtils is read
         * from the parent component's provider. The testing identifier is passed as a Provider
         * built by its factory at injection time.
         */
        private InputTextPanel injectInputTextPanel(InputTextPanel instance) {InputTextPanel_MembersInjector.injectMCoordinator(instance, editTextCoordinator());InputTextPanel_MembersInjector.injectMUiTheme(instance, uiTheme());InputTextPanel_MembersInjector.injectMThemeUtils(instance, anywhereComponentImpl.themeUtilsProvider.get());InputTextPanel_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());return instance;}
        /**
         * The drawable is given the context from the activity component's contextProvider, not the
         * parent's application context provider.
         */
        private MatrixDrawable injectMatrixDrawable(MatrixDrawable instance) {MatrixDrawable_MembersInjector.injectMContext(instance, contextProvider.get());MatrixDrawable_MembersInjector.injectMUiTheme(instance, uiTheme());return instance;}
        /**
         * The image view gets its drawable from matrixDrawable() at injection time, so each
         * injection call asks for the drawable again.
         */
        private RatingNAImageView injectRatingNAImageView(RatingNAImageView instance) {RatingNAImageView_MembersInjector.injectMatrixDrawable(instance, matrixDrawable());return instance;}
        /**
         * Unlike the theme, the two builders are handed over as Providers rather than as built
         * objects. This lets the panel decide when to obtain a builder and how many times.
         */
        private MaxDiffPanel injectMaxDiffPanel(MaxDiffPanel instance) {MaxDiffPanel_MembersInjector.injectUiTheme(instance, uiTheme());MaxDiffPanel_MembersInjector.injectTableViewBuilder(instance, bestWorstTableViewBuilderProvider);MaxDiffPanel_MembersInjector.injectHeaderViewBuilder(instance, bestWorstHeaderViewBuilderProvider);return instance;}
        /**
         * The holder receives a theme instance read once from the provider when it is injected. A
         * later change to what the provider returns does not reach a holder that was already
         * injected.
         */
        private AnywhereNreActivityComponent.Holder injectHolder(AnywhereNreActivityComponent.Holder instance) {AnywhereNreActivityComponent_Holder_MembersInjector.injectAnywhereSmartUiTheme(instance, anywhereSmartUiThemeProvider.get());return instance;}
    }

    /**
     * App-level component that holds every provider for the Anywhere app. Providers declared
     * without a type argument return Object from get(), so callers must cast the result to the
     * expected type.
     */
    private static final class AnywhereComponentImpl implements AnywhereComponent {
        /**
         * This provider is declared without a type argument, so its get() returns Object.
         */
        private Provider advancedLogicApiServiceProvider;
        private Provider<AdvancedLogicEvaluator> advancedLogicEvaluatorProvider;
        private Provider<AdvancedLogicService> advancedLogicServiceProvider;
        private Provider<AnalyticsEvent> analyticsEventProvider;
        private Provider<AnalyticsTracker> analyticsTrackerProvider;
        /**
         * Application-wide context. The activity component holds its own contextProvider, so this
         * is not the context that activity-level widgets receive.
         */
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
        private Provider<Interceptor> authorizationInterceptorProvider;
        private Provider<BaseLibBootstrap> baseLibBootstrapProvider;
        private Provider<DynamicString> baseUrlProvider;
        private Provider<Config.Build> buildConfigProvider;
        private Provider<Checkroom> checkroomProvider;
        private Provider<Interceptor> chuckerInterceptorProvider;
        private Provider<String> clientIdProvider;
        private Provider collectorApiServiceProvider;
        private Provider<CollectorService> collectorServiceProvider;
        private Provider<ColorHelper> colorHelperProvider;
        private Provider<CoreExtBootstrap> coreExtBootstrapProvider;
        private Provider createCollectorApiServiceProvider;
        private Provider credentialApiInputProvider;
        private Provider credentialApiServiceProvider;
        private Provider<DateTimeUtils> dateTimeUtilsProvider;
        private Provider<DateUtils> dateUtilsProvider;
        private Provider<DeviceNameMonitor> deviceNameMonitorProvider;
        private Provider<String> deviceNameProvider;
        private Provider downloadFontServiceApiServiceProvider;
        private Provider<DownloadFontService> downloadFontServiceProvider;
        private Provider<Config.Environment> environmentConfigProvider;
        private Provider<ErrorHandler> errorHandlerProvider;
        private Provider<String> facebookAppIdProvider;
        private Provider<FlaggedToCloseHelper> flaggedToCloseHelperProvider;
        private Provider<FlowSessionMonitor> flowSessionMonitorProvider;
        private Provider<FontHelper> fontHelperProvider;
        private Provider fontServiceApiServiceProvider;
        private Provider<FontService> fontServiceProvider;
        private Provider<String> getAppHeaderProvider;
        private Provider<HttpGateway> getAuthHttpGatewayProvider;
        private Provider getCollectorApiServiceProvider;
        private Provider<GetCollectorService> getCollectorServiceProvider;
        private Provider<HttpGateway> getMobileHttpGatewayProvider;
        private Provider<HttpGateway> getMobileV2HttpGatewayProvider;
        private Provider<HttpGateway> getResourcesHttpGatewayProvider;
        private Provider<DynamicString> graphHostProvider;
        private Provider<OkHttpClient> graphHttpClientProvider;
        private Provider<DynamicString> graphUrlProvider;
        private Provider<GsonUtil> gsonUtilProvider;
        private Provider<Handler> handlerProvider;
        private Provider<HipaaWebsiteObservable> hipaaWebsiteObservableProvider;
        private Provider<HotObservable<User>> hotObservableProvider;
        private Provider<Interceptor> httpConfigInterceptorProvider;
        private Provider<IconFont> iconFontProvider;
        private Provider<ImageDownloader> imageDownloaderProvider;
        private Provider<ImageNotAvailableDrawables> imageNotAvailableDrawablesProvider;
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
        private Provider linkAccountApiServiceProvider;
        private Provider localSurveyStoreProvider;
        private Provider<DynamicString> localWebHostProvider;
        private Provider<String> localeCountryProvider;
        private Provider<com.calrelor.coreext.data.LocaleHelper> localeHelperProvider;
        private Provider<String> localeLanguageProvider;
        private Provider<LocationUtils> locationUtilsProvider;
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
        private Provider nonceApiServiceProvider;
        private Provider<NreBootstrap> nreBootstrapProvider;
        private Provider<ServiceStatus.Observable> observableProvider;
        private Provider<OkHttpClient> okHttpClientProvider;
        private Provider pageQuestionTrackerProvider;
        private Provider<PersistentStore> persistentStoreProvider;
        private Provider<PinValidationHelper> pinValidationHelperProvider;
        private Provider pingApiServiceProvider;
        private Provider removeDeviceFromCollectorApiServiceProvider;
        private Provider<Request.Builder> requestBuilderProvider;
        private Provider<ResourcesHttpGateway> resourcesHttpGatewayProvider;
        private Provider<DynamicString> resourcesUrlProvider;
        private Provider responseApiServiceProvider;
        private Provider<ResponseCsvBuilder> responseCsvBuilderProvider;
        private Provider responseCsvHelperProvider;
        private Provider responseHelperMergerProvider;
        private Provider responseHelperProvider;
        private Provider<ResponseService> responseServiceProvider;
        private Provider responseUploaderProvider;
        private Provider<SessionObservable> sessionObservableProvider;
        private Provider<SignInService> signInServiceProvider;
        private Provider signOutApiServiceProvider;
        private Provider<BaseLibBootstrap.SignOutEntry> signOutEntryProvider;
        private Provider<SignOutService> signOutServiceProvider;
        private Provider<SignUpService> signUpServiceProvider;
        private Provider<SmResponse> smResponseProvider;
        private Provider<SortHelper> sortHelperProvider;
        private Provider<UserHelper.Store> storeProvider;
        private Provider surveyApiServiceProvider;
        private Provider<SurveyCountMonitor> surveyCountMonitorProvider;
        private Provider<SurveyDatabase> surveyDatabaseProvider;
        private Provider surveyDownloaderMergerProvider;
        private Provider surveyDownloaderProvider;
        private Provider surveyListApiServiceProvider;
        private Provider<DiskCache.SurveyList> surveyListProvider;
        private Provider<SurveyListService> surveyListServiceProvider;
        private Provider<SurveyRepository> surveyRepositoryProvider;
        private Provider<SurveyResponseStatMonitor> surveyResponseStatMonitorProvider;
        private Provider<SurveyService> surveyServiceProvider;
        private Provider<TestHelper> testHelperProvider;
        private Provider<TestSurveyConfigHelper> testSurveyConfigHelperProvider;
        private Provider<TestSurveyConfig> testSurveyConfigProvider;
        private Provider<TestSurveyGenerator> testSurveyGeneratorProvider;
        private Provider themeApiServiceProvider;
        private Provider<ThemeService> themeServiceProvider;
        private Provider<ThemeUtils> themeUtilsProvider;
        private Provider<ThirdPartyAccountService> thirdPartyAccountServiceProvider;
        private Provider<TimeZone> timeZoneProvider;
        private Provider<TrackEvent> trackEventProvider;
        private Provider<Typefaces> typefacesProvider;
        private Provider unlinkAccountApiServiceProvider;
        private Provider updateCollectorApiServiceProvider;
        private Provider<UpdateCollectorService> updateCollectorServiceProvider;
        private Provider updateDeviceApiServiceProvider;
        private Provider<UpdateDeviceService> updateDeviceServiceProvider;
        private Provider<UpgradeObservable> upgradeObservableProvider;
        private Provider<Interceptor> userAgentInterceptorProvider;
        private Provider<String> userAgentProvider;
        private Provider userApiServiceProvider;
        private Provider<UserCache> userCacheProvider;
        private Provider<UserHelper> userHelperProvider;
        private Provider<UserObservable> userObservableProvider;
        private Provider<UserService> userServiceProvider;
        private Provider<String> vendorIdProvider;
        private Provider<DynamicString> webHostProvider;
        /**
         * This field refers to the component itself. Code reaches app-level providers through a
         * field named anywhereComponentImpl whether it sits in this class or in the activity
         * component, so the field must keep pointing at this instance.
         */
        private final AnywhereComponentImpl anywhereComponentImpl = this;
        private final BaseLibNoScopeModule baseLibNoScopeModule;

        /**
         * All five modules are required here. Only the no-scope module is stored, and the others
         * are consumed by the two initialize passes.
         */
        private AnywhereComponentImpl(AnywhereModule anywhereModuleParam, FoundationModule foundationModuleParam,
                BaseLibNoScopeModule baseLibNoScopeModuleParam, BaseLibNetworkModule baseLibNetworkModuleParam,
                BaseLibPerAppScopeModule baseLibPerAppScopeModuleParam) {
            // This is the only module the component keeps beyond construction. It is assigned
            // before the initialize calls, so both passes see it set. The other modules are used
            // only as arguments to the initialize calls.
            this.baseLibNoScopeModule = baseLibNoScopeModuleParam;
            // Provider setup is split over two methods
            initialize(anywhereModuleParam, foundationModuleParam, baseLibNoScopeModuleParam, baseLibNetworkModuleParam, baseLibPerAppScopeModuleParam);
            // The two initialize calls must stay in this order. The provider fields are not final
            // and start as null, so wiring done in the second pass may read providers assigned in
            // the first. If the order is swapped, those reads could see null.
            initialize2(anywhereModuleParam, foundationModuleParam, baseLibNoScopeModuleParam, baseLibNetworkModuleParam, baseLibPerAppScopeModuleParam);
        }

        /**
         * Every call creates a new tracker through the factory and then member-injects it. Nothing
         * is cached here, so two calls return two separate objects.
         */
        private UserSessionTracker userSessionTracker() {
            return injectUserSessionTracker(UserSessionTracker_Factory.newInstance());
        }

        /**
         * The return type is Object, so callers must cast the result. Like the other factory
         * helpers, each call builds and injects a new instance.
         */
        private Object sessionController() {
            return injectSessionController(SessionController_Factory.newInstance());
        }

        /**
         * The return type is Object, and each call produces a new injected tracker. No instance is
         * shared between calls.
         */
        private Object surveyTakingTracker() {
            return injectSurveyTakingTracker(SurveyTakingTracker_Factory.newInstance());
        }

        /**
         * A new bootstrap is created and member-injected on each call. Whoever calls this controls
         * how many bootstraps exist.
         */
        private AnywhereBootstrap anywhereBootstrap() {
            return injectAnywhereBootstrap(AnywhereBootstrap_Factory.newInstance());
        }

        /**
         * Each call builds and injects a fresh controller, so state held in one controller is not
         * shared with another.
         */
        private BootstrapController bootstrapController() {
            return injectBootstrapController(BootstrapController_Factory.newInstance());
        }

        /**
         * A new credential service is built per call. It is separate from
         * auth0CredentialApiServiceProvider, which may hand out a different instance.
         */
        private Auth0CredentialApiService auth0CredentialApiService() {
            return injectAuth0CredentialApiService(Auth0CredentialApiService_Factory.newInstance());
        }

        /**
         * The return type is Object, and each call builds a new injected API service.
         */
        private Object userApiService() {
            return injectUserApiService(UserApiService_Factory.newInstance());
        }

        /**
         * A new UserService is created and injected per call. It is separate from
         * userServiceProvider, so the two need not return the same object.
         */
        private UserService userService() {
            return injectUserService(UserService_Factory.newInstance());
        }
    }
}
