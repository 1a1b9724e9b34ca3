/*
 * Wires the app's Dagger object graph. A builder collects module instances and
 * AnywhereComponentImpl turns them into a chain of providers for app-wide objects such as HTTP
 * gateways, caches, status observables and survey services. Two kinds of subcomponent are built
 * from it on request and add per-activity objects for the page-flow screens and for the app's own
 * screens. Providers wrapped in DoubleCheck cache one instance per component, while the rest build
 * a fresh object on every get. Dependency cycles are broken with DelegateFactory placeholders
 * whose targets are set later in the same setup, so every setup step must finish before any get
 * call. Each inject method fills the fields of an object created elsewhere by calling the matching
 * members injectors, superclass fields first.
 */
package com.calrelor.anywhere.di.components;

import android.content.Context;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.analytics.AnalyticsEvent_Factory;
import com.calrelor.anywhere.analytics.AnalyticsUi;
import com.calrelor.anywhere.analytics.AnalyticsUi_Helper_Factory;
import com.calrelor.anywhere.analytics.AnalyticsUi_Helper_MembersInjector;
import com.calrelor.anywhere.application.AnywhereApp;
import com.calrelor.anywhere.application.AnywhereApp_MembersInjector;
import com.calrelor.anywhere.application.AnywhereBootstrap;
import com.calrelor.anywhere.application.AnywhereBootstrap_Factory;
import com.calrelor.anywhere.application.AnywhereBootstrap_MembersInjector;
import com.calrelor.anywhere.application.AnywhereSmartUiTheme;
import com.calrelor.anywhere.application.AnywhereSmartUiTheme_Factory;
import com.calrelor.anywhere.application.Auth0Helper_Factory;
import com.calrelor.anywhere.application.Auth0Helper_MembersInjector;
import com.calrelor.anywhere.application.LandingActivity;
import com.calrelor.anywhere.application.LandingActivity_MembersInjector;
import com.calrelor.anywhere.application.LandingFragment;
import com.calrelor.anywhere.application.LandingFragment_MembersInjector;
import com.calrelor.anywhere.application.SessionController_Factory;
import com.calrelor.anywhere.application.SessionController_MembersInjector;
import com.calrelor.anywhere.application.SplashActivity;
import com.calrelor.anywhere.application.SplashActivity_MembersInjector;
import com.calrelor.anywhere.application.SurveyTakingTracker_Factory;
import com.calrelor.anywhere.application.SurveyTakingTracker_MembersInjector;
import com.calrelor.anywhere.cache.DiskCache;
import com.calrelor.anywhere.cache.DiskCache_SurveyList_Factory;
import com.calrelor.anywhere.common.ActivityStarter;
import com.calrelor.anywhere.common.AnywhereFlowHandler_Factory;
import com.calrelor.anywhere.common.SurveyLauncher;
import com.calrelor.anywhere.common.SurveyLauncher_Factory;
import com.calrelor.anywhere.common.TestHelper;
import com.calrelor.anywhere.common.TestHelper_Factory;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.Toaster_Factory;
import com.calrelor.anywhere.common.UserFeedbackHelper;
import com.calrelor.anywhere.common.UserFeedbackHelper_Factory;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.common.activities.BaseActivity_MembersInjector;
import com.calrelor.anywhere.common.activities.ServiceStatusHelper;
import com.calrelor.anywhere.common.activities.ServiceStatusHelper_Factory;
import com.calrelor.anywhere.common.fragments.BaseDialogFragment;
import com.calrelor.anywhere.common.fragments.BaseDialogFragment_MembersInjector;
import com.calrelor.anywhere.common.fragments.BaseFragment;
import com.calrelor.anywhere.common.fragments.BaseFragment_MembersInjector;
import com.calrelor.anywhere.db.SurveyDatabase;
import com.calrelor.anywhere.debug.TestSurveyGenerator;
import com.calrelor.anywhere.debug.TestSurveyGenerator_Factory;
import com.calrelor.anywhere.debug.TestSurveyRunner;
import com.calrelor.anywhere.debug.TestSurveyRunner_Factory;
import com.calrelor.anywhere.di.modules.AnywhereActivityModule;
import com.calrelor.anywhere.di.modules.AnywhereActivityModule_ActivityStarterFactory;
import com.calrelor.anywhere.di.modules.AnywhereActivityModule_AppCompatActivityFactory;
import com.calrelor.anywhere.di.modules.AnywhereActivityModule_BaseActivityFactory;
import com.calrelor.anywhere.di.modules.AnywhereActivityModule_ContextFactory;
import com.calrelor.anywhere.di.modules.AnywhereActivityModule_DisposableBagFactory;
import com.calrelor.anywhere.di.modules.AnywhereActivityModule_FragmentManagerFactory;
import com.calrelor.anywhere.di.modules.AnywhereActivityModule_ServiceStatusAgentFactory;
import com.calrelor.anywhere.di.modules.AnywhereModule;
import com.calrelor.anywhere.di.modules.AnywhereModule_Auth0ConfigurationFactory;
import com.calrelor.anywhere.di.modules.AnywhereModule_FacebookAppIdFactory;
import com.calrelor.anywhere.di.modules.AnywhereModule_SurveyDatabaseFactory;
import com.calrelor.anywhere.home.HomeFragmentController;
import com.calrelor.anywhere.home.HomeFragmentController_Factory;
import com.calrelor.anywhere.home.HomeFragmentController_MembersInjector;
import com.calrelor.anywhere.home.activities.HelpActivity;
import com.calrelor.anywhere.home.activities.HelpActivity_MembersInjector;
import com.calrelor.anywhere.home.activities.HomeActivity;
import com.calrelor.anywhere.home.activities.HomeActivity_MembersInjector;
import com.calrelor.anywhere.home.activities.KioskModeActivity;
import com.calrelor.anywhere.home.activities.KioskModeActivity_MembersInjector;
import com.calrelor.anywhere.home.activities.LinkedAccountActivity;
import com.calrelor.anywhere.home.activities.LinkedAccountActivity_MembersInjector;
import com.calrelor.anywhere.home.activities.PrivacyPolicyActivity;
import com.calrelor.anywhere.home.activities.PrivacyPolicyActivity_MembersInjector;
import com.calrelor.anywhere.home.adapters.HomeFragmentListAdapter;
import com.calrelor.anywhere.home.adapters.HomeFragmentListAdapter_Factory;
import com.calrelor.anywhere.home.adapters.HomeFragmentListAdapter_MembersInjector;
import com.calrelor.anywhere.home.adapters.SurveyListAdapter;
import com.calrelor.anywhere.home.adapters.SurveyListAdapter_Factory;
import com.calrelor.anywhere.home.adapters.SurveyListAdapter_MembersInjector;
import com.calrelor.anywhere.home.fragments.AccountFragment;
import com.calrelor.anywhere.home.fragments.AccountFragment_MembersInjector;
import com.calrelor.anywhere.home.fragments.CollectorsDialogFragment;
import com.calrelor.anywhere.home.fragments.CollectorsDialogFragment_MembersInjector;
import com.calrelor.anywhere.home.fragments.EmailVerificationDialogFragment;
import com.calrelor.anywhere.home.fragments.EmailVerificationDialogFragment_MembersInjector;
import com.calrelor.anywhere.home.fragments.HomeFragment;
import com.calrelor.anywhere.home.fragments.HomeFragment_MembersInjector;
import com.calrelor.anywhere.home.fragments.LinkedAccountListFragment;
import com.calrelor.anywhere.home.fragments.LinkedAccountListFragment_MembersInjector;
import com.calrelor.anywhere.home.fragments.SignOutDialogFragment;
import com.calrelor.anywhere.home.fragments.SignOutDialogFragment_MembersInjector;
import com.calrelor.anywhere.home.fragments.SurveyListFragment;
import com.calrelor.anywhere.home.fragments.SurveyListFragment_MembersInjector;
import com.calrelor.anywhere.home.fragments.UploadResponsesDialogFragment;
import com.calrelor.anywhere.home.fragments.UploadResponsesDialogFragment_MembersInjector;
import com.calrelor.anywhere.login.DeepLinkHandler;
import com.calrelor.anywhere.login.DeepLinkHandler_Factory;
import com.calrelor.anywhere.login.DeepLinkHandler_MembersInjector;
import com.calrelor.anywhere.login.DeviceNameMonitor;
import com.calrelor.anywhere.login.DeviceNameMonitor_Factory;
import com.calrelor.anywhere.login.PinValidationHelper;
import com.calrelor.anywhere.login.PinValidationHelper_Factory;
import com.calrelor.anywhere.login.activities.DeviceNameActivity;
import com.calrelor.anywhere.login.activities.DeviceNameActivity_MembersInjector;
import com.calrelor.anywhere.login.activities.PinSettingActivity;
import com.calrelor.anywhere.login.activities.PinSettingActivity_MembersInjector;
import com.calrelor.anywhere.login.activities.SSOSignInActivity;
import com.calrelor.anywhere.login.activities.SSOSignInActivity_MembersInjector;
import com.calrelor.anywhere.login.activities.WelcomeActivity;
import com.calrelor.anywhere.login.activities.WelcomeActivity_MembersInjector;
import com.calrelor.anywhere.repository.LocalSurveyStore_Factory;
import com.calrelor.anywhere.repository.ResponseCsvHelper_Factory;
import com.calrelor.anywhere.repository.ResponseHelperMerger_Factory;
import com.calrelor.anywhere.repository.ResponseHelper_Factory;
import com.calrelor.anywhere.repository.ResponseUploader_Factory;
import com.calrelor.anywhere.repository.SurveyCountMonitor;
import com.calrelor.anywhere.repository.SurveyCountMonitor_Factory;
import com.calrelor.anywhere.repository.SurveyDownloaderMerger_Factory;
import com.calrelor.anywhere.repository.SurveyDownloader_Factory;
import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.anywhere.repository.SurveyRepository_Factory;
import com.calrelor.anywhere.repository.SurveyResponseStatMonitor;
import com.calrelor.anywhere.repository.SurveyResponseStatMonitor_Factory;
import com.calrelor.anywhere.respondents.AppSurveyTitleHelper_Factory;
import com.calrelor.anywhere.respondents.FlaggedToCloseHelper;
import com.calrelor.anywhere.respondents.FlaggedToCloseHelper_Factory;
import com.calrelor.anywhere.respondents.activities.FlaggedToCloseActivity;
import com.calrelor.anywhere.respondents.activities.FlaggedToCloseActivity_MembersInjector;
import com.calrelor.anywhere.respondents.activities.RespondentDetailsActivity;
import com.calrelor.anywhere.respondents.activities.RespondentDetailsActivity_MembersInjector;
import com.calrelor.anywhere.respondents.activities.RespondentListActivity;
import com.calrelor.anywhere.respondents.activities.RespondentListActivity_MembersInjector;
import com.calrelor.anywhere.services.AdvancedLogicApiService_Factory;
import com.calrelor.anywhere.services.AdvancedLogicService;
import com.calrelor.anywhere.services.AdvancedLogicService_Factory;
import com.calrelor.anywhere.services.CollectorApiService_Factory;
import com.calrelor.anywhere.services.CollectorService;
import com.calrelor.anywhere.services.CollectorService_Factory;
import com.calrelor.anywhere.services.CreateCollectorApiService_Factory;
import com.calrelor.anywhere.services.GetCollectorApiService_Factory;
import com.calrelor.anywhere.services.GetCollectorService;
import com.calrelor.anywhere.services.GetCollectorService_Factory;
import com.calrelor.anywhere.services.RemoveDeviceFromCollectorApiService_Factory;
import com.calrelor.anywhere.services.ResponseApiService_Factory;
import com.calrelor.anywhere.services.ResponseService;
import com.calrelor.anywhere.services.ResponseService_Factory;
import com.calrelor.anywhere.services.SurveyApiService_Factory;
import com.calrelor.anywhere.services.SurveyListApiService_Factory;
import com.calrelor.anywhere.services.SurveyListService;
import com.calrelor.anywhere.services.SurveyListService_Factory;
import com.calrelor.anywhere.services.SurveyService;
import com.calrelor.anywhere.services.SurveyService_Factory;
import com.calrelor.anywhere.services.ThemeApiService_Factory;
import com.calrelor.anywhere.services.ThemeService;
import com.calrelor.anywhere.services.ThemeService_Factory;
import com.calrelor.anywhere.services.UpdateCollectorApiService_Factory;
import com.calrelor.anywhere.services.UpdateCollectorService;
import com.calrelor.anywhere.services.UpdateCollectorService_Factory;
import com.calrelor.anywhere.services.UpdateDeviceApiService_Factory;
import com.calrelor.anywhere.services.UpdateDeviceService;
import com.calrelor.anywhere.services.UpdateDeviceService_Factory;
import com.calrelor.anywhere.utils.LinkUtils;
import com.calrelor.anywhere.utils.LinkUtils_Factory;
import com.calrelor.anywhere.utils.SurveyTitleHelper;
import com.calrelor.anywhere.utils.SurveyTitleHelper_Factory;
import com.calrelor.baselib.analytics.AnalyticsTracker;
import com.calrelor.baselib.analytics.AnalyticsTracker_Factory;
import com.calrelor.baselib.analytics.TrackEvent;
import com.calrelor.baselib.analytics.TrackEvent_Factory;
import com.calrelor.baselib.analytics.UserSessionTracker;
import com.calrelor.baselib.analytics.UserSessionTracker_Factory;
import com.calrelor.baselib.analytics.UserSessionTracker_MembersInjector;
import com.calrelor.baselib.cache.UserCache;
import com.calrelor.baselib.cache.UserCache_Factory;
import com.calrelor.baselib.common.authentication.Auth0Authenticator;
import com.calrelor.baselib.common.authentication.Auth0Authenticator_Factory;
import com.calrelor.baselib.common.authentication.Auth0Configuration;
import com.calrelor.baselib.common.authentication.AuthErrorEvent;
import com.calrelor.baselib.common.authentication.AuthErrorEvent_Factory;
import com.calrelor.baselib.common.authentication.AuthenticationAgent;
import com.calrelor.baselib.common.authentication.AuthenticationAgent_Factory;
import com.calrelor.baselib.common.system.BaseLibBootstrap;
import com.calrelor.baselib.common.system.BaseLibBootstrap_Factory;
import com.calrelor.baselib.common.system.BaseLibBootstrap_SignOutEntry_Factory;
import com.calrelor.baselib.common.system.ConnectivityMonitor;
import com.calrelor.baselib.common.system.ConnectivityMonitor_MembersInjector;
import com.calrelor.baselib.common.system.EnvironmentConfig;
import com.calrelor.baselib.common.system.EnvironmentConfig_InjectHolder_MembersInjector;
import com.calrelor.baselib.common.system.HipaaWebsiteObservable;
import com.calrelor.baselib.common.system.HipaaWebsiteObservable_Factory;
import com.calrelor.baselib.common.system.LocationUtils;
import com.calrelor.baselib.common.system.LocationUtils_Factory;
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
import com.calrelor.baselib.common.system.UpgradeObservable;
import com.calrelor.baselib.common.system.UpgradeObservable_Factory;
import com.calrelor.baselib.common.system.UserObservable;
import com.calrelor.baselib.common.system.UserObservable_Factory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_AuthUrlFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_AuthorizationInterceptorFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_BaseUrlFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_ChuckerInterceptorFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_GetAppHeaderFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_GetAuthHttpGatewayFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_GetMobileHttpGatewayFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_GetMobileV2HttpGatewayFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_GetResourcesHttpGatewayFactory;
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
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_ResourcesUrlFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_SmResponseFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_UserAgentFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_UserAgentInterceptorFactory;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule_WebHostFactory;
import com.calrelor.baselib.di.modules.BaseLibNoScopeModule;
import com.calrelor.baselib.di.modules.BaseLibNoScopeModule_HelpCenterLanguageFactory;
import com.calrelor.baselib.di.modules.BaseLibNoScopeModule_LocaleCountryFactory;
import com.calrelor.baselib.di.modules.BaseLibNoScopeModule_LocaleLanguageFactory;
import com.calrelor.baselib.di.modules.BaseLibNoScopeModule_TimeZoneFactory;
import com.calrelor.baselib.di.modules.BaseLibPerAppScopeModule;
import com.calrelor.baselib.di.modules.BaseLibPerAppScopeModule_ClientIdFactory;
import com.calrelor.baselib.di.modules.BaseLibPerAppScopeModule_DeviceNameFactory;
import com.calrelor.baselib.di.modules.BaseLibPerAppScopeModule_VendorIdFactory;
import com.calrelor.baselib.model.User;
import com.calrelor.baselib.model.UserPlan;
import com.calrelor.baselib.model.UserPlan_InjectHolder_MembersInjector;
import com.calrelor.baselib.model.User_Factory;
import com.calrelor.baselib.network.AuthHttpGateway;
import com.calrelor.baselib.network.AuthHttpGateway_Factory;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.network.MobileHttpGateway;
import com.calrelor.baselib.network.MobileHttpGateway_Factory;
import com.calrelor.baselib.network.MobileV2HttpGateway;
import com.calrelor.baselib.network.MobileV2HttpGateway_Factory;
import com.calrelor.baselib.network.ResourcesHttpGateway;
import com.calrelor.baselib.network.ResourcesHttpGateway_Factory;
import com.calrelor.baselib.network.SmResponse;
import com.calrelor.baselib.services.Auth0CredentialApiInput;
import com.calrelor.baselib.services.Auth0CredentialApiInput_Factory;
import com.calrelor.baselib.services.Auth0CredentialApiService;
import com.calrelor.baselib.services.Auth0CredentialApiService_Factory;
import com.calrelor.baselib.services.Auth0CredentialApiService_MembersInjector;
import com.calrelor.baselib.services.Auth0StatusApiService;
import com.calrelor.baselib.services.Auth0StatusApiService_Factory;
import com.calrelor.baselib.services.Auth0StatusService;
import com.calrelor.baselib.services.Auth0StatusService_Factory;
import com.calrelor.baselib.services.CredentialApiInput_Factory;
import com.calrelor.baselib.services.CredentialApiService_Factory;
import com.calrelor.baselib.services.EmailVerificationService;
import com.calrelor.baselib.services.GetUserIdsApiService;
import com.calrelor.baselib.services.GetUserIdsApiService_Factory;
import com.calrelor.baselib.services.GetUserIdsApiService_MembersInjector;
import com.calrelor.baselib.services.GetUsersApiService;
import com.calrelor.baselib.services.GetUsersApiService_Factory;
import com.calrelor.baselib.services.GetUsersApiService_MembersInjector;
import com.calrelor.baselib.services.GraphGateway;
import com.calrelor.baselib.services.GraphGateway_InjectHolder_MembersInjector;
import com.calrelor.baselib.services.LinkAccountApiService_Factory;
import com.calrelor.baselib.services.LinkedAccountService;
import com.calrelor.baselib.services.LinkedAccountService_Factory;
import com.calrelor.baselib.services.LinkedAccountService_MembersInjector;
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
import com.calrelor.baselib.services.UserApiService_Factory;
import com.calrelor.baselib.services.UserApiService_MembersInjector;
import com.calrelor.baselib.services.UserService;
import com.calrelor.baselib.services.UserService_Factory;
import com.calrelor.baselib.services.UserService_MembersInjector;
import com.calrelor.baselib.utils.DateTimeUtils;
import com.calrelor.baselib.utils.DateTimeUtils_Factory;
import com.calrelor.baselib.utils.DateUtils;
import com.calrelor.baselib.utils.DateUtils_Factory;
import com.calrelor.baselib.utils.DynamicString;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.baselib.utils.ErrorHandler_Factory;
import com.calrelor.baselib.utils.GsonUtil;
import com.calrelor.baselib.utils.GsonUtil_Factory;
import com.calrelor.baselib.utils.Network;
import com.calrelor.baselib.utils.UserHelper;
import com.calrelor.baselib.utils.UserHelper_Factory;
import com.calrelor.baselib.utils.UserHelper_InjectHolder_MembersInjector;
import com.calrelor.baselib.utils.UserHelper_Store_Factory;
import com.calrelor.coreext.data.LanguageDetails;
import com.calrelor.coreext.data.LanguageDetails_Factory;
import com.calrelor.coreext.data.Randomization;
import com.calrelor.coreext.data.Randomization_MembersInjector;
import com.calrelor.coreext.data.SortHelper;
import com.calrelor.coreext.data.SortHelper_Factory;
import com.calrelor.coreext.data.answer.csv.ResponseCsvBuilder;
import com.calrelor.coreext.data.answer.csv.ResponseCsvBuilder_Factory;
import com.calrelor.coreext.data.logic.AdvancedLogicEvaluator;
import com.calrelor.coreext.data.logic.AdvancedLogicEvaluator_Factory;
import com.calrelor.coreext.data.logic.PageLogic;
import com.calrelor.coreext.data.logic.PageLogic_MembersInjector;
import com.calrelor.coreext.data.logic.PipingHelper;
import com.calrelor.coreext.data.logic.PipingHelper_MembersInjector;
import com.calrelor.coreext.data.logic.QuestionLogic;
import com.calrelor.coreext.data.logic.QuestionLogic_MembersInjector;
import com.calrelor.coreext.data.question.SortMixerFunc;
import com.calrelor.coreext.data.question.SortMixerFunc_MembersInjector;
import com.calrelor.coreext.di.CoreExtModule;
import com.calrelor.coreext.services.DownloadFontService;
import com.calrelor.coreext.services.DownloadFontServiceApiService_Factory;
import com.calrelor.coreext.services.DownloadFontService_Factory;
import com.calrelor.coreext.services.FontHelper;
import com.calrelor.coreext.services.FontHelper_Factory;
import com.calrelor.coreext.services.FontService;
import com.calrelor.coreext.services.FontServiceApiService_Factory;
import com.calrelor.coreext.services.FontService_Factory;
import com.calrelor.coreext.system.CoreExtBootstrap;
import com.calrelor.coreext.system.CoreExtBootstrap_Factory;
import com.calrelor.coreext.system.PageQuestionTracker_Factory;
import com.calrelor.coreext.ui.DefaultUiTheme_MembersInjector;
import com.calrelor.coreext.ui.SurveyUiTheme;
import com.calrelor.coreext.ui.SurveyUiTheme_MembersInjector;
import com.calrelor.coreext.utils.ResponseApiErrorReporter;
import com.calrelor.coreext.utils.ResponseApiErrorReporter_Maker_Factory;
import com.calrelor.foundation.debug.widget.DebugDrawerDelegate;
import com.calrelor.foundation.debug.widget.DebugDrawerDelegate_Factory;
import com.calrelor.foundation.di.FoundationModule;
import com.calrelor.foundation.di.FoundationModule_AppContextFactory;
import com.calrelor.foundation.di.FoundationModule_BuildConfigFactory;
import com.calrelor.foundation.di.FoundationModule_EnvironmentConfigFactory;
import com.calrelor.foundation.di.FoundationModule_HandlerFactory;
import com.calrelor.foundation.rx.DisposableBag;
import com.calrelor.foundation.rx.HotObservable;
import com.calrelor.foundation.rx.HotObservable_Factory;
import com.calrelor.foundation.system.BootstrapController;
import com.calrelor.foundation.system.BootstrapController_Factory;
import com.calrelor.foundation.system.BootstrapController_MembersInjector;
import com.calrelor.foundation.system.Config;
import com.calrelor.nre.di.modules.NreActivityModule;
import com.calrelor.nre.di.modules.NreActivityModule_ActivityFactory;
import com.calrelor.nre.di.modules.NreActivityModule_ContextFactory;
import com.calrelor.nre.di.modules.NreActivityModule_FragmentManagerFactory;
import com.calrelor.nre.di.modules.NreNavigatorModule;
import com.calrelor.nre.di.modules.NreNavigatorModule_FlowContainerFactory;
import com.calrelor.nre.di.modules.NreNavigatorModule_PageFlowContainerFactory;
import com.calrelor.nre.di.modules.NreNavigatorModule_UiThemeFactory;
import com.calrelor.nre.fonts.IconFont;
import com.calrelor.nre.fonts.IconFont_Factory;
import com.calrelor.nre.fonts.Typefaces;
import com.calrelor.nre.fonts.Typefaces_Factory;
import com.calrelor.nre.system.NreBootstrap;
import com.calrelor.nre.system.NreBootstrap_Factory;
import com.calrelor.nre.ui.FlowSessionMonitor;
import com.calrelor.nre.ui.FlowSessionMonitor_Factory;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.activity.BlockNavigationPath_Factory;
import com.calrelor.nre.ui.activity.FlowActivity_MembersInjector;
import com.calrelor.nre.ui.activity.FlowAgentController;
import com.calrelor.nre.ui.activity.FlowAgentController_Factory;
import com.calrelor.nre.ui.activity.FlowContainer;
import com.calrelor.nre.ui.activity.FlowSession;
import com.calrelor.nre.ui.activity.FlowSession_Factory;
import com.calrelor.nre.ui.activity.FlowTitleBarHelper_Factory;
import com.calrelor.nre.ui.activity.FlowToolBarHelper_Factory;
import com.calrelor.nre.ui.activity.LocaleHelper;
import com.calrelor.nre.ui.activity.LocaleHelper_Factory;
import com.calrelor.nre.ui.activity.PageFlow;
import com.calrelor.nre.ui.activity.PageFlowActivity;
import com.calrelor.nre.ui.activity.PageFlowActivity_MembersInjector;
import com.calrelor.nre.ui.activity.PageFlowVerifier_Factory;
import com.calrelor.nre.ui.activity.QualityHelper;
import com.calrelor.nre.ui.activity.QualityHelper_Factory;
import com.calrelor.nre.ui.activity.ViewShaker_Factory;
import com.calrelor.nre.ui.navigator.ContextHelper_Factory;
import com.calrelor.nre.ui.navigator.PageFlowNavigator;
import com.calrelor.nre.ui.navigator.PageFlowNavigator_Factory;
import com.calrelor.nre.ui.segment.PageFlowBlockSegment;
import com.calrelor.nre.ui.segment.PageFlowBlockSegment_MembersInjector;
import com.calrelor.nre.ui.segment.PageFlowSegment;
import com.calrelor.nre.ui.segment.PageFlowSegment_MembersInjector;
import com.calrelor.nre.ui.theme.CheckBoxDrawable;
import com.calrelor.nre.ui.theme.CheckBoxDrawable_Factory;
import com.calrelor.nre.ui.theme.CheckDrawable;
import com.calrelor.nre.ui.theme.CheckDrawable_Factory;
import com.calrelor.nre.ui.theme.ChoiceBoxDrawable;
import com.calrelor.nre.ui.theme.ChoiceBoxDrawable_Factory;
import com.calrelor.nre.ui.theme.ColorHelper;
import com.calrelor.nre.ui.theme.ColorHelper_Factory;
import com.calrelor.nre.ui.theme.ContrastChecker;
import com.calrelor.nre.ui.theme.ContrastChecker_Factory;
import com.calrelor.nre.ui.theme.DateTimeDrawable;
import com.calrelor.nre.ui.theme.DateTimeDrawable_Factory;
import com.calrelor.nre.ui.theme.DropdownDrawable;
import com.calrelor.nre.ui.theme.DropdownDrawable_Factory;
import com.calrelor.nre.ui.theme.ImageNotAvailableDrawables;
import com.calrelor.nre.ui.theme.ImageNotAvailableDrawables_Factory;
import com.calrelor.nre.ui.theme.InputTextDrawable;
import com.calrelor.nre.ui.theme.InputTextDrawable_Factory;
import com.calrelor.nre.ui.theme.MatrixDrawable;
import com.calrelor.nre.ui.theme.MatrixDrawable_Factory;
import com.calrelor.nre.ui.theme.MatrixDrawable_MembersInjector;
import com.calrelor.nre.ui.theme.MaxDiffPrevNextButtonDrawable;
import com.calrelor.nre.ui.theme.MaxDiffPrevNextButtonDrawable_Factory;
import com.calrelor.nre.ui.theme.NPSDrawable;
import com.calrelor.nre.ui.theme.NPSDrawable_Factory;
import com.calrelor.nre.ui.theme.NextButtonDrawable;
import com.calrelor.nre.ui.theme.NextButtonDrawable_Factory;
import com.calrelor.nre.ui.theme.PrevButtonDrawable;
import com.calrelor.nre.ui.theme.PrevButtonDrawable_Factory;
import com.calrelor.nre.ui.theme.SliderDrawable;
import com.calrelor.nre.ui.theme.SliderDrawable_Factory;
import com.calrelor.nre.ui.theme.SmartTextStyleBuilder;
import com.calrelor.nre.ui.theme.SmartTextStyleBuilder_Factory;
import com.calrelor.nre.ui.theme.SmartUiTheme;
import com.calrelor.nre.ui.theme.SmartUiTheme_MembersInjector;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.ui.view.FieldHtmlFormatter_Factory;
import com.calrelor.nre.ui.view.FieldHtmlFormatter_Getter_MembersInjector;
import com.calrelor.nre.ui.view.ImageGalleryDialog;
import com.calrelor.nre.ui.view.ImageGalleryDialog_Factory;
import com.calrelor.nre.ui.view.ImageGalleryDialog_Launcher_Factory;
import com.calrelor.nre.ui.view.VideoWebView;
import com.calrelor.nre.ui.view.VideoWebView_MembersInjector;
import com.calrelor.nre.ui.widget.BestWorstHeaderViewBuilder;
import com.calrelor.nre.ui.widget.BestWorstHeaderViewBuilder_Factory;
import com.calrelor.nre.ui.widget.BestWorstPanel;
import com.calrelor.nre.ui.widget.BestWorstPanel_MembersInjector;
import com.calrelor.nre.ui.widget.BestWorstTableViewBuilder;
import com.calrelor.nre.ui.widget.BestWorstTableViewBuilder_Factory;
import com.calrelor.nre.ui.widget.CheckboxImageView;
import com.calrelor.nre.ui.widget.CheckboxImageView_MembersInjector;
import com.calrelor.nre.ui.widget.ChoiceVideo;
import com.calrelor.nre.ui.widget.ChoiceVideo_MembersInjector;
import com.calrelor.nre.ui.widget.DateTimePanel;
import com.calrelor.nre.ui.widget.DateTimePanel_MembersInjector;
import com.calrelor.nre.ui.widget.DemographicPanel;
import com.calrelor.nre.ui.widget.DemographicPanel_MembersInjector;
import com.calrelor.nre.ui.widget.DisplayImagePanel;
import com.calrelor.nre.ui.widget.DisplayImagePanel_MembersInjector;
import com.calrelor.nre.ui.widget.DisplayTextPanel;
import com.calrelor.nre.ui.widget.DisplayTextPanel_MembersInjector;
import com.calrelor.nre.ui.widget.DropdownAdapter;
import com.calrelor.nre.ui.widget.DropdownAdapter_MembersInjector;
import com.calrelor.nre.ui.widget.DropdownPanel;
import com.calrelor.nre.ui.widget.DropdownPanel_MembersInjector;
import com.calrelor.nre.ui.widget.EditTextCoordinator;
import com.calrelor.nre.ui.widget.EditTextCoordinator_Factory;
import com.calrelor.nre.ui.widget.EditTextCoordinator_MembersInjector;
import com.calrelor.nre.ui.widget.FieldEditText;
import com.calrelor.nre.ui.widget.FieldEditText_MembersInjector;
import com.calrelor.nre.ui.widget.FieldTextView;
import com.calrelor.nre.ui.widget.FieldTextView_MembersInjector;
import com.calrelor.nre.ui.widget.FieldTitle;
import com.calrelor.nre.ui.widget.FieldTitle_MembersInjector;
import com.calrelor.nre.ui.widget.InputTextPanel;
import com.calrelor.nre.ui.widget.InputTextPanel_MembersInjector;
import com.calrelor.nre.ui.widget.MatrixButtonImageView;
import com.calrelor.nre.ui.widget.MatrixButtonImageView_MembersInjector;
import com.calrelor.nre.ui.widget.MatrixDropdown;
import com.calrelor.nre.ui.widget.MatrixDropdown_MembersInjector;
import com.calrelor.nre.ui.widget.MaxDiffPanel;
import com.calrelor.nre.ui.widget.MaxDiffPanel_MembersInjector;
import com.calrelor.nre.ui.widget.MenuMatrixPanel;
import com.calrelor.nre.ui.widget.MenuMatrixPanel_MembersInjector;
import com.calrelor.nre.ui.widget.MultiChoicesMatrixPanel;
import com.calrelor.nre.ui.widget.MultiChoicesMatrixPanel_MembersInjector;
import com.calrelor.nre.ui.widget.MultiChoicesPanel;
import com.calrelor.nre.ui.widget.MultiChoicesPanel_MembersInjector;
import com.calrelor.nre.ui.widget.MultipleChoiceButton;
import com.calrelor.nre.ui.widget.MultipleChoiceButton_MembersInjector;
import com.calrelor.nre.ui.widget.MultipleChoiceImageButton;
import com.calrelor.nre.ui.widget.MultipleChoiceImageButton_MembersInjector;
import com.calrelor.nre.ui.widget.MultipleTextPanel;
import com.calrelor.nre.ui.widget.MultipleTextPanel_MembersInjector;
import com.calrelor.nre.ui.widget.NPSOption;
import com.calrelor.nre.ui.widget.NPSOption_MembersInjector;
import com.calrelor.nre.ui.widget.NPSPanel;
import com.calrelor.nre.ui.widget.NPSPanel_MembersInjector;
import com.calrelor.nre.ui.widget.OtherChoiceOption;
import com.calrelor.nre.ui.widget.OtherChoiceOption_MembersInjector;
import com.calrelor.nre.ui.widget.OtherOption;
import com.calrelor.nre.ui.widget.OtherOption_MembersInjector;
import com.calrelor.nre.ui.widget.RankingListAdapter;
import com.calrelor.nre.ui.widget.RankingListAdapter_Factory;
import com.calrelor.nre.ui.widget.RankingPanel;
import com.calrelor.nre.ui.widget.RankingPanel_MembersInjector;
import com.calrelor.nre.ui.widget.RatingIcon;
import com.calrelor.nre.ui.widget.RatingIcon_MembersInjector;
import com.calrelor.nre.ui.widget.RatingNAImageView;
import com.calrelor.nre.ui.widget.RatingNAImageView_MembersInjector;
import com.calrelor.nre.ui.widget.RatingPanel;
import com.calrelor.nre.ui.widget.RatingPanel_MembersInjector;
import com.calrelor.nre.ui.widget.SingleChoiceButton;
import com.calrelor.nre.ui.widget.SingleChoiceButton_MembersInjector;
import com.calrelor.nre.ui.widget.SingleChoiceImageButton;
import com.calrelor.nre.ui.widget.SingleChoiceImageButton_MembersInjector;
import com.calrelor.nre.ui.widget.SingleChoiceMatrixPanel;
import com.calrelor.nre.ui.widget.SingleChoiceMatrixPanel_MembersInjector;
import com.calrelor.nre.ui.widget.SingleChoicePanel;
import com.calrelor.nre.ui.widget.SingleChoicePanel_MembersInjector;
import com.calrelor.nre.ui.widget.SliderPanel;
import com.calrelor.nre.ui.widget.SliderPanel_MembersInjector;
import com.calrelor.nre.ui.widget.TitleLogoBar;
import com.calrelor.nre.ui.widget.TitleLogoBar_MembersInjector;
import com.calrelor.nre.ui.widget.ValidationWarning;
import com.calrelor.nre.ui.widget.ValidationWarning_MembersInjector;
import com.calrelor.nre.ui.widget.accordion.MatrixAccordionCard_MembersInjector;
import com.calrelor.nre.ui.widget.accordion.MultiChoicesMatrixAccordionCard;
import com.calrelor.nre.ui.widget.accordion.MultiChoicesMatrixAccordionPanel;
import com.calrelor.nre.ui.widget.accordion.MultiChoicesMatrixAccordionPanel_MembersInjector;
import com.calrelor.nre.ui.widget.accordion.SingleChoiceMatrixAccordionCard;
import com.calrelor.nre.ui.widget.accordion.SingleChoiceMatrixAccordionPanel;
import com.calrelor.nre.ui.widget.accordion.SingleChoiceMatrixAccordionPanel_MembersInjector;
import com.calrelor.nre.util.AutoRestarter;
import com.calrelor.nre.util.AutoRestarter_Factory;
import com.calrelor.nre.util.Checkroom;
import com.calrelor.nre.util.Checkroom_Factory;
import com.calrelor.nre.util.ImageDownloader;
import com.calrelor.nre.util.ImageDownloader_Factory;
import com.calrelor.nre.util.ImageTagParser;
import com.calrelor.nre.util.ImageTagParser_Factory;
import com.calrelor.nre.util.ImageTagRaker;
import com.calrelor.nre.util.ImageTagRakerMerger_Factory;
import com.calrelor.nre.util.ImageTagRaker_Factory;
import com.calrelor.nre.util.TagMatcher;
import com.calrelor.nre.util.TagMatcher_Factory;
import com.calrelor.nre.util.TestingIdentifier_Factory;
import com.calrelor.nre.util.ThemeUtils;
import com.calrelor.nre.util.ThemeUtils_Factory;
import com.calrelor.nretestsurvey.config.TestSurveyConfig;
import com.calrelor.nretestsurvey.config.TestSurveyConfigHelper;
import com.calrelor.nretestsurvey.config.TestSurveyConfigHelper_Factory;
import com.calrelor.nretestsurvey.config.TestSurveyConfig_Factory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.TimeZone;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Holds the builder entry point and the component implementations as nested classes; the private
 * constructor keeps it from being instantiated, so builder() is the only way in.
 */
public final class DaggerAnywhereComponent {
  private DaggerAnywhereComponent() {}

  /**
   * Each call returns a new, empty builder whose module slots all start as null; build() later
   * fills the optional ones with default instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before the graph is made. Three of the five stored modules get a
   * no-argument default in build(), while FoundationModule and BaseLibNetworkModule must be
   * supplied by the caller or build() throws. Setters can be called in any order and more than
   * once; the last value passed wins.
   */
  public static final class Builder {
    /**
     * Stays null unless the caller sets it; build() then creates a default AnywhereModule, which
     * supplies the survey database, Auth0 configuration and Facebook app id providers.
     */
    private AnywhereModule anywhereModule;

    /**
     * Optional; build() creates a default when unset. The component keeps this instance for
     * locale, time zone and help center language lookups.
     */
    private BaseLibNoScopeModule baseLibNoScopeModule;

    /**
     * Has no default: build() throws IllegalStateException if it is still null, because every URL,
     * gateway, interceptor and HTTP client provider is built from it.
     */
    private BaseLibNetworkModule baseLibNetworkModule;

    /**
     * Optional; build() creates a default when unset. It supplies the device name, vendor id and
     * client id providers.
     */
    private BaseLibPerAppScopeModule baseLibPerAppScopeModule;

    /**
     * Has no default and is required by build(); it supplies the application context, build
     * config, environment config and main handler that most other providers depend on.
     */
    private FoundationModule foundationModule;

    /**
     * Private so builders come only from builder().
     */
    private Builder() {
    }

    /**
     * Stores the module, replacing any earlier one. checkNotNull throws NullPointerException on a
     * null argument, so a null never reaches the field and cannot be mistaken later for an unset
     * slot that should get a default.
     */
    public Builder anywhereModule(AnywhereModule anywhereModule) {
      this.anywhereModule = Preconditions.checkNotNull(anywhereModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder coreExtModule(CoreExtModule coreExtModule) {
      // Still rejects null with NullPointerException, but the argument is then dropped and the
      // builder comes back unchanged.
      Preconditions.checkNotNull(coreExtModule);
      return this;
    }

    /**
     * Required before build(); a null argument throws NullPointerException here rather than
     * surfacing later as the IllegalStateException from the builder requirement check.
     */
    public Builder foundationModule(FoundationModule foundationModule) {
      this.foundationModule = Preconditions.checkNotNull(foundationModule);
      return this;
    }

    /**
     * Null is rejected immediately; leaving this unset instead lets build() create a default
     * instance.
     */
    public Builder baseLibNoScopeModule(BaseLibNoScopeModule baseLibNoScopeModule) {
      this.baseLibNoScopeModule = Preconditions.checkNotNull(baseLibNoScopeModule);
      return this;
    }

    /**
     * Required before build(); null throws NullPointerException now, while never calling this
     * makes build() throw IllegalStateException.
     */
    public Builder baseLibNetworkModule(BaseLibNetworkModule baseLibNetworkModule) {
      this.baseLibNetworkModule = Preconditions.checkNotNull(baseLibNetworkModule);
      return this;
    }

    /**
     * Optional override of the per-app module; null is rejected, and never calling this lets
     * build() supply a default.
     */
    public Builder baseLibPerAppScopeModule(BaseLibPerAppScopeModule baseLibPerAppScopeModule) {
      this.baseLibPerAppScopeModule = Preconditions.checkNotNull(baseLibPerAppScopeModule);
      return this;
    }

    /**
     * Fills in defaults, checks the two required modules and builds the whole app graph. Example:
     * a builder with only foundationModule set passes the first check and then fails at the
     * network module check with IllegalStateException, before any provider exists. With both
     * required modules set and nothing else, default AnywhereModule, BaseLibNoScopeModule and
     * BaseLibPerAppScopeModule are made and stored in the builder. A second build() therefore
     * reuses those module objects, but it yields a separate graph with its own cached singletons.
     */
    public AnywhereComponent build() {
      // The default is written back to the builder field, so later build() calls reuse this same
      // module instance.
      if (anywhereModule == null) {
        this.anywhereModule = new AnywhereModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming FoundationModule when it was
      // never set.
      Preconditions.checkBuilderRequirement(foundationModule, FoundationModule.class);
      if (baseLibNoScopeModule == null) {
        this.baseLibNoScopeModule = new BaseLibNoScopeModule();
      }
      // Same check for the network module; it runs after the AnywhereModule default has been
      // filled in, so a failure here can still leave that default stored in the builder.
      Preconditions.checkBuilderRequirement(baseLibNetworkModule, BaseLibNetworkModule.class);
      if (baseLibPerAppScopeModule == null) {
        this.baseLibPerAppScopeModule = new BaseLibPerAppScopeModule();
      }
      // Argument order follows the constructor's parameter order (app, foundation, no-scope,
      // network, per-app), not the order of the builder fields, so a reordering must change both
      // places together.
      return new AnywhereComponentImpl(anywhereModule, foundationModule, baseLibNoScopeModule, baseLibNetworkModule, baseLibPerAppScopeModule);
    }
  }

  /**
   * Per-activity graph for page-flow screens. getNreActivityComponent creates it with a
   * NreActivityModule that supplies the activity, its context and its fragment manager, and it
   * reads app-wide providers such as the handler, checkroom, theme utilities and color helper
   * straight from the parent's fields. DoubleCheck providers here cache per component, so each new
   * component gets its own navigator, session, gallery launcher, HTML formatter and smart theme,
   * while unscoped drawables and builders are made fresh on each get.
   */
  private static final class AnywhereNreActivityComponentImpl implements AnywhereNreActivityComponent {
    /**
     * Parent graph whose provider fields are read directly. They are all assigned in the parent's
     * constructor, which finishes before any subcomponent can be requested, so none is still null
     * when captured here.
     */
    private final AnywhereComponentImpl anywhereComponentImpl;

    /**
     * Made inside the constructor rather than passed in, so every page-flow component uses its own
     * default navigator module for theme and container lookups.
     */
    private final NreNavigatorModule nreNavigatorModule;

    private final AnywhereNreActivityComponentImpl anywhereNreActivityComponentImpl = this;

    /**
     * Scoped context from the activity module; the locale helper, view shaker, flow session,
     * several drawables and many views capture this one provider.
     */
    private Provider<Context> contextProvider;

    /**
     * Scoped; the navigator receives it and the flow activity gets the same object through its
     * locale helper field.
     */
    private Provider<LocaleHelper> localeHelperProvider;

    /**
     * Starts as a DelegateFactory placeholder and later forwards to the scoped navigator; until
     * then a get on it throws IllegalStateException.
     */
    private Provider<PageFlowNavigator> pageFlowNavigatorProvider;

    /**
     * Scoped helper built over the navigator placeholder, which is why it can be created before
     * the navigator itself.
     */
    private Provider contextHelperProvider;

    /**
     * Scoped activity from the module. The navigator module's theme lookups and the page-flow
     * container are derived from it.
     */
    private Provider<AppCompatActivity> activityProvider;

    /**
     * Scoped controller shared by the navigator and the page-flow verifier, so both act on the
     * same controller state.
     */
    private Provider<FlowAgentController> flowAgentControllerProvider;

    private Provider flowTitleBarHelperProvider;

    /**
     * Not cached: each get asks NreNavigatorModule for the theme again with the scoped activity.
     * Values that need one stable theme get it through Lazy or by resolving once at injection
     * time.
     */
    private Provider<UiTheme> uiThemeProvider;

    private Provider flowToolBarHelperProvider;

    private Provider<FlowSession> flowSessionProvider;

    /**
     * Unscoped: each get builds a new gallery dialog bound to the shared launcher placeholder.
     */
    private Provider<ImageGalleryDialog> imageGalleryDialogProvider;

    /**
     * Placeholder for the scoped launcher, needed because the launcher is built from the dialog
     * provider while the dialog is built from the launcher.
     */
    private Provider<ImageGalleryDialog.Launcher> launcherProvider;

    /**
     * Scoped fragment manager from the activity module; the gallery launcher shows its dialog
     * through it.
     */
    private Provider<FragmentManager> fragmentManagerProvider;

    /**
     * Scoped quality helper shared by the flow activity, the verifier, block segments and every
     * edit-text coordinator made in this component.
     */
    private Provider<QualityHelper> qualityHelperProvider;

    private Provider<AutoRestarter> autoRestarterProvider;

    private Provider viewShakerProvider;

    private Provider pageFlowVerifierProvider;

    private Provider blockNavigationPathProvider;

    /**
     * Scoped page container derived from the activity by the navigator module; every page segment
     * injected here receives this one container.
     */
    private Provider<PageFlow.Container> pageFlowContainerProvider;

    private Provider<ContrastChecker> contrastCheckerProvider;

    /**
     * Scoped HTML formatter; nearly every question panel and view injected through this component
     * gets this single instance.
     */
    private Provider<FieldHtmlFormatter> fieldHtmlFormatterProvider;

    /**
     * Scoped flow container derived from the activity; the smart themes, field titles, date-time
     * panels, video views and edit-text coordinators share it.
     */
    private Provider<FlowContainer> flowContainerProvider;

    /**
     * Unscoped like the other drawable providers below: each get builds a new drawable.
     * SmartUiTheme wraps them in Lazy, so one theme keeps at most one of each.
     */
    private Provider<CheckDrawable> checkDrawableProvider;

    private Provider<ChoiceBoxDrawable> choiceBoxDrawableProvider;

    private Provider<NextButtonDrawable> nextButtonDrawableProvider;

    private Provider<PrevButtonDrawable> prevButtonDrawableProvider;

    private Provider<DropdownDrawable> dropdownDrawableProvider;

    private Provider<NPSDrawable> nPSDrawableProvider;

    private Provider<SliderDrawable> sliderDrawableProvider;

    private Provider<DateTimeDrawable> dateTimeDrawableProvider;

    private Provider<InputTextDrawable> inputTextDrawableProvider;

    private Provider<CheckBoxDrawable> checkBoxDrawableProvider;

    private Provider<MatrixDrawable> matrixDrawableProvider;

    /**
     * Unscoped; SmartUiTheme receives this provider itself, so each get there produces a new text
     * style builder.
     */
    private Provider<SmartTextStyleBuilder> smartTextStyleBuilderProvider;

    private Provider<MaxDiffPrevNextButtonDrawable> maxDiffPrevNextButtonDrawableProvider;

    /**
     * Unscoped; best-worst and max-diff panels receive the provider, so every get builds a new
     * header builder with the shared formatter.
     */
    private Provider<BestWorstHeaderViewBuilder> bestWorstHeaderViewBuilderProvider;

    /**
     * Unscoped table builder, handed as a provider to the same two panel types as the header
     * builder.
     */
    private Provider<BestWorstTableViewBuilder> bestWorstTableViewBuilderProvider;

    /**
     * Unscoped; the ranking panel holds the provider and builds a new adapter whenever it calls
     * get.
     */
    private Provider<RankingListAdapter> rankingListAdapterProvider;

    /**
     * Scoped per component; only the Holder injection hands it out, so repeated Holder injections
     * within one page-flow component share one theme.
     */
    private Provider<AnywhereSmartUiTheme> anywhereSmartUiThemeProvider;

    /**
     * Stores the parent, makes the navigator module and then wires providers. The module must
     * exist before initialize runs, since the theme, page container and flow container factories
     * capture it.
     */
    private AnywhereNreActivityComponentImpl(AnywhereComponentImpl anywhereComponentImpl, NreActivityModule nreActivityModuleParam) {
      this.anywhereComponentImpl = anywhereComponentImpl;
      this.nreNavigatorModule = new NreNavigatorModule();
      initialize(nreActivityModuleParam);

    }

    /**
     * Calls the module directly each time rather than going through a cached provider. Example:
     * MultipleChoiceButton injection calls this twice, so the module is asked twice with the same
     * scoped activity.
     */
    private UiTheme uiTheme() {
      return NreNavigatorModule_UiThemeFactory.uiTheme(nreNavigatorModule, activityProvider.get());
    }

    /**
     * Builds a new coordinator on every call and fills it with this component's scoped flow
     * container and quality helper, so each panel owns a separate coordinator over shared objects.
     */
    private EditTextCoordinator editTextCoordinator() {
      return injectEditTextCoordinator(EditTextCoordinator_Factory.newInstance());
    }

    /**
     * New drawable per call, filled by field injection with the context and a fresh theme lookup;
     * it is a separate path from matrixDrawableProvider, which builds through the factory's create
     * inputs.
     */
    private MatrixDrawable matrixDrawable() {
      return injectMatrixDrawable(MatrixDrawable_Factory.newInstance());
    }

    /**
     * Assigns every provider field in dependency order. A factory captures the provider objects
     * passed to it at that moment, so a field passed before it is assigned would stay null inside
     * that factory for good. Two cycles, navigator with context helper and gallery dialog with
     * launcher, are bridged by placeholders that get their delegate before this method returns.
     */
    private void initialize(final NreActivityModule nreActivityModuleParam) {
      // Context comes first because the locale helper, view shaker, flow session, check,
      // date-time, checkbox and matrix drawables all capture it.
      this.contextProvider = DoubleCheck.provider(NreActivityModule_ContextFactory.create(nreActivityModuleParam));
      // Scoped locale helper over the activity context, shared by the navigator and the flow
      // activity.
      this.localeHelperProvider = DoubleCheck.provider(LocaleHelper_Factory.create(contextProvider));
      // The navigator and its context helper depend on each other, so the navigator is bound later.
      this.pageFlowNavigatorProvider = new DelegateFactory<PageFlowNavigator>();
      // Receives the still-empty navigator placeholder; the helper may only call get on it once
      // the delegate has been set a few steps later.
      this.contextHelperProvider = DoubleCheck.provider(ContextHelper_Factory.create(pageFlowNavigatorProvider));
      // Scoped activity; it must be assigned before the agent controller, theme, container and
      // launcher factories capture it.
      this.activityProvider = DoubleCheck.provider(NreActivityModule_ActivityFactory.create(nreActivityModuleParam));
      // Combines the app-wide main handler with this activity; scoped so the navigator and the
      // verifier get the same controller.
      this.flowAgentControllerProvider = DoubleCheck.provider(FlowAgentController_Factory.create(anywhereComponentImpl.handlerProvider, activityProvider));
      // Completes the first cycle: the navigator is built from the locale helper, the app-wide
      // checkroom, the context helper and the agent controller, and the placeholder now forwards
      // to it. A get on the placeholder before this point would throw IllegalStateException.
      DelegateFactory.setDelegate(pageFlowNavigatorProvider, DoubleCheck.provider(PageFlowNavigator_Factory.create(localeHelperProvider, anywhereComponentImpl.checkroomProvider, contextHelperProvider, flowAgentControllerProvider)));
      // Scoped title bar helper posting through the app-wide main handler.
      this.flowTitleBarHelperProvider = DoubleCheck.provider(FlowTitleBarHelper_Factory.create(anywhereComponentImpl.handlerProvider));
      // Left unscoped on purpose of wiring: every theme consumer below captures this provider, and
      // each get re-asks the module.
      this.uiThemeProvider = NreNavigatorModule_UiThemeFactory.create(nreNavigatorModule, activityProvider);
      // Scoped toolbar helper over the main handler and the unscoped theme provider, so it sees
      // whatever theme the module returns at each get.
      this.flowToolBarHelperProvider = DoubleCheck.provider(FlowToolBarHelper_Factory.create(anywhereComponentImpl.handlerProvider, uiThemeProvider));
      // Ties the app-wide flow session monitor to this context and the navigator; the navigator
      // placeholder is already bound at this point.
      this.flowSessionProvider = DoubleCheck.provider(FlowSession_Factory.create(anywhereComponentImpl.flowSessionMonitorProvider, contextProvider, pageFlowNavigatorProvider));
      // The gallery dialog and its launcher depend on each other, so the launcher is bound later.
      this.launcherProvider = new DelegateFactory<ImageGalleryDialog.Launcher>();
      // The dialog provider captures the launcher placeholder while it is still empty; building a
      // dialog before the launcher is bound would fail.
      this.imageGalleryDialogProvider = ImageGalleryDialog_Factory.create(launcherProvider);
      // Scoped fragment manager, assigned before the launcher factory below captures it.
      this.fragmentManagerProvider = DoubleCheck.provider(NreActivityModule_FragmentManagerFactory.create(nreActivityModuleParam));
      // Binds the launcher: a scoped provider over the dialog provider, the activity and the
      // fragment manager. The flow activity, the title logo bar and the HTML formatter all share
      // this one launcher per component.
      DelegateFactory.setDelegate(launcherProvider, DoubleCheck.provider(ImageGalleryDialog_Launcher_Factory.create(imageGalleryDialogProvider, activityProvider, fragmentManagerProvider)));
      // Scoped with no inputs, so one quality helper exists per page-flow component.
      this.qualityHelperProvider = DoubleCheck.provider(QualityHelper_Factory.create());
      // Scoped with no inputs; the flow activity receives the same instance through both its base
      // and subclass fields.
      this.autoRestarterProvider = DoubleCheck.provider(AutoRestarter_Factory.create());
      // Scoped view shaker over the activity context, used only by the verifier below.
      this.viewShakerProvider = DoubleCheck.provider(ViewShaker_Factory.create(contextProvider));
      // The verifier combines the shaker, navigator, agent controller, quality helper and flow
      // session, all scoped here, so it works on the same objects the activity holds.
      this.pageFlowVerifierProvider = DoubleCheck.provider(PageFlowVerifier_Factory.create(viewShakerProvider, pageFlowNavigatorProvider, flowAgentControllerProvider, qualityHelperProvider, flowSessionProvider));
      this.blockNavigationPathProvider = DoubleCheck.provider(BlockNavigationPath_Factory.create());
      // Scoped page container derived by the navigator module from the activity.
      this.pageFlowContainerProvider = DoubleCheck.provider(NreNavigatorModule_PageFlowContainerFactory.create(nreNavigatorModule, activityProvider));
      // Scoped contrast checker built from the app-wide color helper and the unscoped theme
      // provider.
      this.contrastCheckerProvider = DoubleCheck.provider(ContrastChecker_Factory.create(anywhereComponentImpl.colorHelperProvider, uiThemeProvider));
      // Scoped formatter pulling in the gallery launcher, the app-wide theme utilities and image
      // tag raker, the theme provider and the contrast checker; the launcher must already be bound
      // because the formatter captures its provider.
      this.fieldHtmlFormatterProvider = DoubleCheck.provider(FieldHtmlFormatter_Factory.create(contextProvider, launcherProvider, anywhereComponentImpl.themeUtilsProvider, anywhereComponentImpl.imageTagRakerProvider, uiThemeProvider, contrastCheckerProvider));
      // Scoped flow container derived from the activity; it must be assigned before SmartUiTheme
      // and edit-text injections read it.
      this.flowContainerProvider = DoubleCheck.provider(NreNavigatorModule_FlowContainerFactory.create(nreNavigatorModule, activityProvider));
      // Check, date-time, checkbox and matrix drawables take the activity context, while choice
      // box, button, dropdown, NPS, slider, input text and max-diff button drawables take the
      // application context from the parent.
      this.checkDrawableProvider = CheckDrawable_Factory.create(contextProvider, uiThemeProvider);
      this.choiceBoxDrawableProvider = ChoiceBoxDrawable_Factory.create(anywhereComponentImpl.appContextProvider, uiThemeProvider);
      this.nextButtonDrawableProvider = NextButtonDrawable_Factory.create(anywhereComponentImpl.appContextProvider, uiThemeProvider);
      this.prevButtonDrawableProvider = PrevButtonDrawable_Factory.create(anywhereComponentImpl.appContextProvider, uiThemeProvider);
      this.dropdownDrawableProvider = DropdownDrawable_Factory.create(anywhereComponentImpl.appContextProvider, uiThemeProvider);
      this.nPSDrawableProvider = NPSDrawable_Factory.create(anywhereComponentImpl.appContextProvider, uiThemeProvider);
      this.sliderDrawableProvider = SliderDrawable_Factory.create(anywhereComponentImpl.appContextProvider, uiThemeProvider);
      this.dateTimeDrawableProvider = DateTimeDrawable_Factory.create(contextProvider, uiThemeProvider);
      this.inputTextDrawableProvider = InputTextDrawable_Factory.create(anywhereComponentImpl.appContextProvider, uiThemeProvider);
      this.checkBoxDrawableProvider = CheckBoxDrawable_Factory.create(contextProvider, uiThemeProvider);
      this.matrixDrawableProvider = MatrixDrawable_Factory.create(contextProvider, uiThemeProvider);
      // Unscoped style builder over the scoped contrast checker.
      this.smartTextStyleBuilderProvider = SmartTextStyleBuilder_Factory.create(contrastCheckerProvider);
      this.maxDiffPrevNextButtonDrawableProvider = MaxDiffPrevNextButtonDrawable_Factory.create(anywhereComponentImpl.appContextProvider, uiThemeProvider);
      // TagMatcher_Factory.create() and TestingIdentifier_Factory.create() give fresh unscoped
      // providers inline instead of stored fields, so each builder gets a new matcher and new
      // identifiers on each get.
      this.bestWorstHeaderViewBuilderProvider = BestWorstHeaderViewBuilder_Factory.create(contextProvider, uiThemeProvider, fieldHtmlFormatterProvider, TagMatcher_Factory.create(), anywhereComponentImpl.themeUtilsProvider, TestingIdentifier_Factory.create());
      this.bestWorstTableViewBuilderProvider = BestWorstTableViewBuilder_Factory.create(contextProvider, uiThemeProvider, fieldHtmlFormatterProvider, TagMatcher_Factory.create(), anywhereComponentImpl.themeUtilsProvider, TestingIdentifier_Factory.create());
      // Unscoped ranking adapter over theme, context, main handler, formatter and testing
      // identifiers.
      this.rankingListAdapterProvider = RankingListAdapter_Factory.create(uiThemeProvider, contextProvider, anywhereComponentImpl.handlerProvider, fieldHtmlFormatterProvider, TestingIdentifier_Factory.create());
      // Scoped theme built through its factory from the same drawable providers that SmartUiTheme
      // fields receive, plus the app-wide image-not-available drawables and color helper; every
      // provider passed here must already be assigned, which is why it comes last.
      this.anywhereSmartUiThemeProvider = DoubleCheck.provider(AnywhereSmartUiTheme_Factory.create(contextProvider, flowContainerProvider, checkDrawableProvider, choiceBoxDrawableProvider, nextButtonDrawableProvider, prevButtonDrawableProvider, dropdownDrawableProvider, nPSDrawableProvider, sliderDrawableProvider, dateTimeDrawableProvider, inputTextDrawableProvider, checkBoxDrawableProvider, matrixDrawableProvider, anywhereComponentImpl.imageNotAvailableDrawablesProvider, smartTextStyleBuilderProvider, contrastCheckerProvider, anywhereComponentImpl.colorHelperProvider, maxDiffPrevNextButtonDrawableProvider));
    }

    /**
     * Each public inject overload only forwards to the private injector for that type. Java picks
     * the overload by the argument's static type, so a subclass instance passed as its supertype
     * gets only the supertype's fields.
     */
    @Override
    public void inject(PageFlowActivity arg0) {
      injectPageFlowActivity(arg0);
    }

    @Override
    public void inject(PageFlowSegment arg0) {
      injectPageFlowSegment(arg0);
    }

    @Override
    public void inject(PageFlowBlockSegment arg0) {
      injectPageFlowBlockSegment(arg0);
    }

    @Override
    public void inject(SmartUiTheme arg0) {
      injectSmartUiTheme(arg0);
    }

    /**
     * Lets an object created outside the graph reach this component's scoped HTML formatter.
     */
    @Override
    public void inject(FieldHtmlFormatter.Getter arg0) {
      injectGetter(arg0);
    }

    @Override
    public void inject(SingleChoiceButton arg0) {
      injectSingleChoiceButton(arg0);
    }

    @Override
    public void inject(SingleChoiceImageButton arg0) {
      injectSingleChoiceImageButton(arg0);
    }

    @Override
    public void inject(MultipleChoiceButton arg0) {
      injectMultipleChoiceButton(arg0);
    }

    @Override
    public void inject(MultipleChoiceImageButton arg0) {
      injectMultipleChoiceImageButton(arg0);
    }

    @Override
    public void inject(FieldTextView arg0) {
      injectFieldTextView(arg0);
    }

    @Override
    public void inject(OtherChoiceOption arg0) {
      injectOtherChoiceOption(arg0);
    }

    @Override
    public void inject(DropdownPanel arg0) {
      injectDropdownPanel(arg0);
    }

    @Override
    public void inject(NPSOption arg0) {
      injectNPSOption(arg0);
    }

    @Override
    public void inject(SliderPanel arg0) {
      injectSliderPanel(arg0);
    }

    @Override
    public void inject(FieldTitle fieldTitle) {
      injectFieldTitle(fieldTitle);
    }

    @Override
    public void inject(RatingPanel ratingPanel) {
      injectRatingPanel(ratingPanel);
    }

    @Override
    public void inject(MenuMatrixPanel menuMatrixPanel) {
      injectMenuMatrixPanel(menuMatrixPanel);
    }

    @Override
    public void inject(DemographicPanel demographicPanel) {
      injectDemographicPanel(demographicPanel);
    }

    @Override
    public void inject(RatingIcon ratingIcon) {
      injectRatingIcon(ratingIcon);
    }

    @Override
    public void inject(MatrixDropdown matrixDropdown) {
      injectMatrixDropdown(matrixDropdown);
    }

    @Override
    public void inject(SingleChoiceMatrixPanel singleChoiceMatrixPanel) {
      injectSingleChoiceMatrixPanel(singleChoiceMatrixPanel);
    }

    @Override
    public void inject(MultiChoicesMatrixPanel multiChoicesMatrixPanel) {
      injectMultiChoicesMatrixPanel(multiChoicesMatrixPanel);
    }

    @Override
    public void inject(MultiChoicesMatrixAccordionCard multiChoicesMatrixAccordionCard) {
      injectMultiChoicesMatrixAccordionCard(multiChoicesMatrixAccordionCard);
    }

    @Override
    public void inject(MultiChoicesMatrixAccordionPanel multiChoicesMatrixAccordionPanel) {
      injectMultiChoicesMatrixAccordionPanel(multiChoicesMatrixAccordionPanel);
    }

    @Override
    public void inject(SingleChoiceMatrixAccordionPanel singleChoiceMatrixAccordionPanel) {
      injectSingleChoiceMatrixAccordionPanel(singleChoiceMatrixAccordionPanel);
    }

    @Override
    public void inject(SingleChoiceMatrixAccordionCard singleChoiceMatrixAccordionCard) {
      injectSingleChoiceMatrixAccordionCard(singleChoiceMatrixAccordionCard);
    }

    @Override
    public void inject(BestWorstPanel bestWorstPanel) {
      injectBestWorstPanel(bestWorstPanel);
    }

    @Override
    public void inject(MultipleTextPanel multipleTextPanel) {
      injectMultipleTextPanel(multipleTextPanel);
    }

    @Override
    public void inject(NPSPanel nPSPanel) {
      injectNPSPanel(nPSPanel);
    }

    @Override
    public void inject(RankingPanel rankingPanel) {
      injectRankingPanel(rankingPanel);
    }

    @Override
    public void inject(DisplayImagePanel displayImagePanel) {
      injectDisplayImagePanel(displayImagePanel);
    }

    @Override
    public void inject(DisplayTextPanel displayTextPanel) {
      injectDisplayTextPanel(displayTextPanel);
    }

    @Override
    public void inject(OtherOption otherOption) {
      injectOtherOption(otherOption);
    }

    @Override
    public void inject(ValidationWarning validationWarning) {
      injectValidationWarning(validationWarning);
    }

    @Override
    public void inject(ChoiceVideo choiceVideo) {
      injectChoiceVideo(choiceVideo);
    }

    @Override
    public void inject(SingleChoicePanel singleChoicePanel) {
      injectSingleChoicePanel(singleChoicePanel);
    }

    @Override
    public void inject(VideoWebView videoWebView) {
      injectVideoWebView(videoWebView);
    }

    @Override
    public void inject(MultiChoicesPanel multiChoicesPanel) {
      injectMultiChoicesPanel(multiChoicesPanel);
    }

    @Override
    public void inject(DateTimePanel dateTimePanel) {
      injectDateTimePanel(dateTimePanel);
    }

    @Override
    public void inject(TitleLogoBar titleLogoBar) {
      injectTitleLogoBar(titleLogoBar);
    }

    @Override
    public void inject(DropdownAdapter dropdownAdapter) {
      injectDropdownAdapter(dropdownAdapter);
    }

    @Override
    public void inject(FieldEditText fieldEditText) {
      injectFieldEditText(fieldEditText);
    }

    @Override
    public void inject(CheckboxImageView checkboxImageView) {
      injectCheckboxImageView(checkboxImageView);
    }

    @Override
    public void inject(MatrixButtonImageView matrixButtonImageView) {
      injectMatrixButtonImageView(matrixButtonImageView);
    }

    @Override
    public void inject(InputTextPanel inputTextPanel) {
      injectInputTextPanel(inputTextPanel);
    }

    @Override
    public void inject(RatingNAImageView ratingNAImageView) {
      injectRatingNAImageView(ratingNAImageView);
    }

    @Override
    public void inject(MaxDiffPanel maxDiffPanel) {
      injectMaxDiffPanel(maxDiffPanel);
    }

    /**
     * The Holder overload is the only one here that hands out the scoped AnywhereSmartUiTheme.
     */
    @Override
    public void inject(AnywhereNreActivityComponent.Holder notActivity) {
      injectHolder(notActivity);
    }

    /**
     * Fills FlowActivity fields first and then the PageFlowActivity ones. Navigator, flow session,
     * quality helper and auto restarter appear at both levels, and because those providers are
     * scoped both fields of each pair hold the same object.
     */
    private PageFlowActivity injectPageFlowActivity(PageFlowActivity instance) {
      FlowActivity_MembersInjector.injectMNavigator(instance, pageFlowNavigatorProvider.get());
      FlowActivity_MembersInjector.injectMTitleBarHelper(instance, flowTitleBarHelperProvider.get());
      FlowActivity_MembersInjector.injectMToolBarHelper(instance, flowToolBarHelperProvider.get());
      FlowActivity_MembersInjector.injectMFlowSession(instance, flowSessionProvider.get());
      FlowActivity_MembersInjector.injectMGalleryDialogLauncher(instance, launcherProvider.get());
      FlowActivity_MembersInjector.injectMLocaleHelper(instance, localeHelperProvider.get());
      FlowActivity_MembersInjector.injectMQualityHelper(instance, qualityHelperProvider.get());
      FlowActivity_MembersInjector.injectMAutoRestarter(instance, autoRestarterProvider.get());
      // The main handler comes from the parent graph and is shared by every activity and view in
      // the app.
      FlowActivity_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      PageFlowActivity_MembersInjector.injectMNavigator(instance, pageFlowNavigatorProvider.get());
      // Scoped verifier; it was wired with the same navigator, session and quality helper injected
      // here.
      PageFlowActivity_MembersInjector.injectMVerifier(instance, pageFlowVerifierProvider.get());
      PageFlowActivity_MembersInjector.injectMBlockNavigationPath(instance, blockNavigationPathProvider.get());
      PageFlowActivity_MembersInjector.injectMFlowSession(instance, flowSessionProvider.get());
      PageFlowActivity_MembersInjector.injectMQualityHelper(instance, qualityHelperProvider.get());
      PageFlowActivity_MembersInjector.injectMAutoRestarter(instance, autoRestarterProvider.get());
      return instance;
    }

    /**
     * Gives a page segment this component's scoped page container and activity.
     */
    private PageFlowSegment injectPageFlowSegment(PageFlowSegment instance) {
      PageFlowSegment_MembersInjector.injectMContainer(instance, pageFlowContainerProvider.get());
      PageFlowSegment_MembersInjector.injectMActivity(instance, activityProvider.get());
      return instance;
    }

    /**
     * Repeats the PageFlowSegment fields, then adds the shared formatter, a freshly looked-up
     * theme, a new TagMatcher, the quality helper and a testing identifier provider.
     */
    private PageFlowBlockSegment injectPageFlowBlockSegment(PageFlowBlockSegment instance) {
      PageFlowSegment_MembersInjector.injectMContainer(instance, pageFlowContainerProvider.get());
      PageFlowSegment_MembersInjector.injectMActivity(instance, activityProvider.get());
      PageFlowBlockSegment_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      PageFlowBlockSegment_MembersInjector.injectMUiTheme(instance, uiTheme());
      // Built with new directly, so each block segment holds its own matcher.
      PageFlowBlockSegment_MembersInjector.injectMTagMatcher(instance, new TagMatcher());
      PageFlowBlockSegment_MembersInjector.injectMQualityHelper(instance, qualityHelperProvider.get());
      // Passes the provider, not an identifier; the segment gets a new identifier on each get it
      // makes.
      PageFlowBlockSegment_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
      return instance;
    }

    /**
     * Context, flow container and color helper resolve now. Most drawables are wrapped in
     * DoubleCheck.lazy, so a theme builds each drawable on first use and keeps it; because the
     * drawable providers are unscoped, two themes get separate drawables.
     */
    private SmartUiTheme injectSmartUiTheme(SmartUiTheme instance) {
      SmartUiTheme_MembersInjector.injectMContext(instance, contextProvider.get());
      SmartUiTheme_MembersInjector.injectMFlowContainer(instance, flowContainerProvider.get());
      SmartUiTheme_MembersInjector.injectMCheckDrawable(instance, DoubleCheck.lazy(checkDrawableProvider));
      SmartUiTheme_MembersInjector.injectMChoiceBoxDrawable(instance, DoubleCheck.lazy(choiceBoxDrawableProvider));
      SmartUiTheme_MembersInjector.injectMNextButtonDrawable(instance, DoubleCheck.lazy(nextButtonDrawableProvider));
      SmartUiTheme_MembersInjector.injectMPrevButtonDrawable(instance, DoubleCheck.lazy(prevButtonDrawableProvider));
      SmartUiTheme_MembersInjector.injectMDropdownDrawable(instance, DoubleCheck.lazy(dropdownDrawableProvider));
      SmartUiTheme_MembersInjector.injectMNPSDrawable(instance, DoubleCheck.lazy(nPSDrawableProvider));
      SmartUiTheme_MembersInjector.injectMSliderDrawable(instance, DoubleCheck.lazy(sliderDrawableProvider));
      SmartUiTheme_MembersInjector.injectMDateTimeDrawable(instance, DoubleCheck.lazy(dateTimeDrawableProvider));
      SmartUiTheme_MembersInjector.injectMInputTextDrawable(instance, DoubleCheck.lazy(inputTextDrawableProvider));
      SmartUiTheme_MembersInjector.injectMCheckboxDrawable(instance, DoubleCheck.lazy(checkBoxDrawableProvider));
      SmartUiTheme_MembersInjector.injectMMatrixDrawable(instance, DoubleCheck.lazy(matrixDrawableProvider));
      // The image-not-available drawables come from the parent, where they are also unscoped, so
      // laziness still gives one set per theme.
      SmartUiTheme_MembersInjector.injectMImageNotAvailableDrawables(instance, DoubleCheck.lazy(anywhereComponentImpl.imageNotAvailableDrawablesProvider));
      // Raw provider rather than Lazy: the theme gets a new style builder on each get.
      SmartUiTheme_MembersInjector.injectMSmartTextStyleBuilder(instance, smartTextStyleBuilderProvider);
      // The contrast checker is scoped, so this Lazy only delays the lookup and every theme in the
      // component ends up with the same checker.
      SmartUiTheme_MembersInjector.injectMContrastChecker(instance, DoubleCheck.lazy(contrastCheckerProvider));
      // Color helper is scoped app-wide, so all themes in all activities share it.
      SmartUiTheme_MembersInjector.injectMColorHelper(instance, anywhereComponentImpl.colorHelperProvider.get());
      SmartUiTheme_MembersInjector.injectMMaxDiffPrevNextButtonDrawable(instance, DoubleCheck.lazy(maxDiffPrevNextButtonDrawableProvider));
      return instance;
    }

    private FieldHtmlFormatter.Getter injectGetter(FieldHtmlFormatter.Getter instance) {
      FieldHtmlFormatter_Getter_MembersInjector.injectFormatter(instance, fieldHtmlFormatterProvider.get());
      return instance;
    }

    /**
     * Formatter shared by the component; theme asked of the module at injection time.
     */
    private SingleChoiceButton injectSingleChoiceButton(SingleChoiceButton instance) {
      SingleChoiceButton_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      SingleChoiceButton_MembersInjector.injectMUiTheme(instance, uiTheme());
      return instance;
    }

    private SingleChoiceImageButton injectSingleChoiceImageButton(SingleChoiceImageButton instance) {
      SingleChoiceImageButton_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      SingleChoiceImageButton_MembersInjector.injectMUiTheme(instance, uiTheme());
      return instance;
    }

    /**
     * Fills inherited SingleChoiceButton fields and then its own theme field. uiTheme() runs once
     * per field, so the module is asked twice during one injection.
     */
    private MultipleChoiceButton injectMultipleChoiceButton(MultipleChoiceButton instance) {
      SingleChoiceButton_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      SingleChoiceButton_MembersInjector.injectMUiTheme(instance, uiTheme());
      MultipleChoiceButton_MembersInjector.injectMUiTheme(instance, uiTheme());
      return instance;
    }

    /**
     * Same pattern as the text button: inherited image button fields first, then the subclass
     * theme field from a second module lookup.
     */
    private MultipleChoiceImageButton injectMultipleChoiceImageButton(MultipleChoiceImageButton instance) {
      SingleChoiceImageButton_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      SingleChoiceImageButton_MembersInjector.injectMUiTheme(instance, uiTheme());
      MultipleChoiceImageButton_MembersInjector.injectMUiTheme(instance, uiTheme());
      return instance;
    }

    /**
     * Only the shared formatter is injected.
     */
    private FieldTextView injectFieldTextView(FieldTextView instance) {
      FieldTextView_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      return instance;
    }

    /**
     * Sets the inherited OtherOption fields, then its own theme and testing identifier fields; the
     * theme is looked up twice and each testing identifier field gets its own new provider.
     */
    private OtherChoiceOption injectOtherChoiceOption(OtherChoiceOption instance) {
      OtherOption_MembersInjector.injectMUiTheme(instance, uiTheme());
      OtherOption_MembersInjector.injectMThemeUtils(instance, anywhereComponentImpl.themeUtilsProvider.get());
      OtherOption_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      OtherOption_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
      OtherChoiceOption_MembersInjector.injectMUiTheme(instance, uiTheme());
      OtherChoiceOption_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
      return instance;
    }

    /**
     * Called only through editTextCoordinator(), right after the coordinator is constructed.
     */
    private EditTextCoordinator injectEditTextCoordinator(EditTextCoordinator instance) {
      EditTextCoordinator_MembersInjector.injectFlowContainer(instance, flowContainerProvider.get());
      EditTextCoordinator_MembersInjector.injectMQualityHelper(instance, qualityHelperProvider.get());
      return instance;
    }

    /**
     * Gets a new coordinator from editTextCoordinator(), plus theme, formatter and testing
     * identifiers.
     */
    private DropdownPanel injectDropdownPanel(DropdownPanel instance) {
      DropdownPanel_MembersInjector.injectMUiTheme(instance, uiTheme());
      DropdownPanel_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      DropdownPanel_MembersInjector.injectMCoordinator(instance, editTextCoordinator());
      DropdownPanel_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
      return instance;
    }

    /**
     * Takes a Lazy over the unscoped theme provider: the first get asks the module, and later gets
     * on that Lazy return that same theme for this option.
     */
    private NPSOption injectNPSOption(NPSOption instance) {
      NPSOption_MembersInjector.injectMUiTheme(instance, DoubleCheck.lazy(uiThemeProvider));
      return instance;
    }

    /**
     * New coordinator per panel; theme utilities come from the parent's scoped provider.
     */
    private SliderPanel injectSliderPanel(SliderPanel instance) {
      SliderPanel_MembersInjector.injectMUiTheme(instance, uiTheme());
      SliderPanel_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      SliderPanel_MembersInjector.injectMCoordinator(instance, editTextCoordinator());
      SliderPanel_MembersInjector.injectMThemeUtils(instance, anywhereComponentImpl.themeUtilsProvider.get());
      SliderPanel_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
      return instance;
    }

    /**
     * Gets formatter, theme, a new TagMatcher, the scoped flow container and testing identifiers.
     */
    private FieldTitle injectFieldTitle(FieldTitle instance) {
      FieldTitle_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      FieldTitle_MembersInjector.injectMUiTheme(instance, uiTheme());
      FieldTitle_MembersInjector.injectMTagMatcher(instance, new TagMatcher());
      FieldTitle_MembersInjector.injectMFlowContainer(instance, flowContainerProvider.get());
      FieldTitle_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
      return instance;
    }

    /**
     * The activity context is injected as well as the shared formatter and a new coordinator.
     */
    private RatingPanel injectRatingPanel(RatingPanel instance) {
      RatingPanel_MembersInjector.injectMContext(instance, contextProvider.get());
      RatingPanel_MembersInjector.injectMUiTheme(instance, uiTheme());
      RatingPanel_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      RatingPanel_MembersInjector.injectMCoordinator(instance, editTextCoordinator());
      RatingPanel_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
      return instance;
    }

    /**
     * Same inputs as the other matrix panels plus app-wide theme utilities.
     */
    private MenuMatrixPanel injectMenuMatrixPanel(MenuMatrixPanel instance) {
      MenuMatrixPanel_MembersInjector.injectMUiTheme(instance, uiTheme());
      MenuMatrixPanel_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      MenuMatrixPanel_MembersInjector.injectMCoordinator(instance, editTextCoordinator());
      MenuMatrixPanel_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
      MenuMatrixPanel_MembersInjector.injectMThemeUtils(instance, anywhereComponentImpl.themeUtilsProvider.get());
      return instance;
    }

    /**
     * Theme utilities go into a field named without the usual prefix; the other inputs follow the
     * panel pattern.
     */
    private DemographicPanel injectDemographicPanel(DemographicPanel instance) {
      DemographicPanel_MembersInjector.injectMUiTheme(instance, uiTheme());
      DemographicPanel_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      DemographicPanel_MembersInjector.injectMCoordinator(instance, editTextCoordinator());
      DemographicPanel_MembersInjector.injectThemeUtils(instance, anywhereComponentImpl.themeUtilsProvider.get());
      DemographicPanel_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
      return instance;
    }

    /**
     * The icon font is scoped in the parent graph, so every rating icon in every activity shares
     * one font object.
     */
    private RatingIcon injectRatingIcon(RatingIcon instance) {
      RatingIcon_MembersInjector.injectMIconFont(instance, anywhereComponentImpl.iconFontProvider.get());
      return instance;
    }

    /**
     * Only the theme is injected.
     */
    private MatrixDropdown injectMatrixDropdown(MatrixDropdown instance) {
      MatrixDropdown_MembersInjector.injectMUiTheme(instance, uiTheme());
      return instance;
    }

    /**
     * Formatter, theme, theme utilities, a new coordinator and testing identifiers.
     */
    private SingleChoiceMatrixPanel injectSingleChoiceMatrixPanel(
        SingleChoiceMatrixPanel instance) {
      SingleChoiceMatrixPanel_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      SingleChoiceMatrixPanel_MembersInjector.injectMUiTheme(instance, uiTheme());
      SingleChoiceMatrixPanel_MembersInjector.injectMThemeUtils(instance, anywhereComponentImpl.themeUtilsProvider.get());
      SingleChoiceMatrixPanel_MembersInjector.injectMCoordinator(instance, editTextCoordinator());
      SingleChoiceMatrixPanel_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
      return instance;
    }

    /**
     * Same as the single-choice matrix panel minus theme utilities.
     */
    private MultiChoicesMatrixPanel injectMultiChoicesMatrixPanel(
        MultiChoicesMatrixPanel instance) {
      MultiChoicesMatrixPanel_MembersInjector.injectMUiTheme(instance, uiTheme());
      MultiChoicesMatrixPanel_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      MultiChoicesMatrixPanel_MembersInjector.injectMCoordinator(instance, editTextCoordinator());
      MultiChoicesMatrixPanel_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
      return instance;
    }

    /**
     * Multi-choice and single-choice cards share the MatrixAccordionCard injector, so both get
     * formatter, theme and testing identifiers.
     */
    private MultiChoicesMatrixAccordionCard injectMultiChoicesMatrixAccordionCard(
        MultiChoicesMatrixAccordionCard instance) {
      MatrixAccordionCard_MembersInjector.injectHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      MatrixAccordionCard_MembersInjector.injectUiTheme(instance, uiTheme());
      MatrixAccordionCard_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
      return instance;
    }

    /**
     * Accordion panel gets formatter, theme and its own coordinator.
     */
    private MultiChoicesMatrixAccordionPanel injectMultiChoicesMatrixAccordionPanel(
        MultiChoicesMatrixAccordionPanel instance) {
      MultiChoicesMatrixAccordionPanel_MembersInjector.injectHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      MultiChoicesMatrixAccordionPanel_MembersInjector.injectUiTheme(instance, uiTheme());
      MultiChoicesMatrixAccordionPanel_MembersInjector.injectCoordinator(instance, editTextCoordinator());
      return instance;
    }

    /**
     * Theme and a new coordinator are the two values set for this panel.
     */
    private SingleChoiceMatrixAccordionPanel injectSingleChoiceMatrixAccordionPanel(
        SingleChoiceMatrixAccordionPanel instance) {
      SingleChoiceMatrixAccordionPanel_MembersInjector.injectUiTheme(instance, uiTheme());
      SingleChoiceMatrixAccordionPanel_MembersInjector.injectCoordinator(instance, editTextCoordinator());
      return instance;
    }

    /**
     * Same three card fields as the multi-choice card.
     */
    private SingleChoiceMatrixAccordionCard injectSingleChoiceMatrixAccordionCard(
        SingleChoiceMatrixAccordionCard instance) {
      MatrixAccordionCard_MembersInjector.injectHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      MatrixAccordionCard_MembersInjector.injectUiTheme(instance, uiTheme());
      MatrixAccordionCard_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
      return instance;
    }

    /**
     * Receives providers, not built objects, so the panel can build new header and table builders
     * whenever it asks.
     */
    private BestWorstPanel injectBestWorstPanel(BestWorstPanel instance) {
      BestWorstPanel_MembersInjector.injectHeaderViewBuilder(instance, bestWorstHeaderViewBuilderProvider);
      BestWorstPanel_MembersInjector.injectTableViewBuilder(instance, bestWorstTableViewBuilderProvider);
      return instance;
    }

    /**
     * New coordinator, shared formatter, theme, theme utilities and testing identifiers.
     */
    private MultipleTextPanel injectMultipleTextPanel(MultipleTextPanel instance) {
      MultipleTextPanel_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      MultipleTextPanel_MembersInjector.injectMUiTheme(instance, uiTheme());
      MultipleTextPanel_MembersInjector.injectMCoordinator(instance, editTextCoordinator());
      MultipleTextPanel_MembersInjector.injectMThemeUtils(instance, anywhereComponentImpl.themeUtilsProvider.get());
      MultipleTextPanel_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
      return instance;
    }

    /**
     * Formatter, theme and testing identifiers; no coordinator.
     */
    private NPSPanel injectNPSPanel(NPSPanel instance) {
      NPSPanel_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      NPSPanel_MembersInjector.injectMUiTheme(instance, uiTheme());
      NPSPanel_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
      return instance;
    }

    /**
     * Adapter provider: each get makes a new adapter over the shared formatter and main handler.
     */
    private RankingPanel injectRankingPanel(RankingPanel instance) {
      RankingPanel_MembersInjector.injectMAdapter(instance, rankingListAdapterProvider);
      return instance;
    }

    /**
     * A new TagMatcher per panel, as for the other image and text displays.
     */
    private DisplayImagePanel injectDisplayImagePanel(DisplayImagePanel instance) {
      DisplayImagePanel_MembersInjector.injectMUiTheme(instance, uiTheme());
      DisplayImagePanel_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      DisplayImagePanel_MembersInjector.injectMTagMatcher(instance, new TagMatcher());
      DisplayImagePanel_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
      return instance;
    }

    /**
     * Theme utilities, theme, formatter, a new matcher and testing identifiers.
     */
    private DisplayTextPanel injectDisplayTextPanel(DisplayTextPanel instance) {
      DisplayTextPanel_MembersInjector.injectMThemeUtils(instance, anywhereComponentImpl.themeUtilsProvider.get());
      DisplayTextPanel_MembersInjector.injectMUiTheme(instance, uiTheme());
      DisplayTextPanel_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      DisplayTextPanel_MembersInjector.injectMTagMatcher(instance, new TagMatcher());
      DisplayTextPanel_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
      return instance;
    }

    /**
     * The same four values that OtherChoiceOption receives for its inherited part.
     */
    private OtherOption injectOtherOption(OtherOption instance) {
      OtherOption_MembersInjector.injectMUiTheme(instance, uiTheme());
      OtherOption_MembersInjector.injectMThemeUtils(instance, anywhereComponentImpl.themeUtilsProvider.get());
      OtherOption_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      OtherOption_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
      return instance;
    }

    /**
     * Formatter and theme only.
     */
    private ValidationWarning injectValidationWarning(ValidationWarning instance) {
      ValidationWarning_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      ValidationWarning_MembersInjector.injectMUiTheme(instance, uiTheme());
      return instance;
    }

    /**
     * Theme only.
     */
    private ChoiceVideo injectChoiceVideo(ChoiceVideo instance) {
      ChoiceVideo_MembersInjector.injectMUiTheme(instance, uiTheme());
      return instance;
    }

    /**
     * A new matcher, a new coordinator, testing identifiers and the theme.
     */
    private SingleChoicePanel injectSingleChoicePanel(SingleChoicePanel instance) {
      SingleChoicePanel_MembersInjector.injectMTagMatcher(instance, new TagMatcher());
      SingleChoicePanel_MembersInjector.injectMCoordinator(instance, editTextCoordinator());
      SingleChoicePanel_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
      SingleChoicePanel_MembersInjector.injectUiTheme(instance, uiTheme());
      return instance;
    }

    /**
     * Mixes the app-wide handler and theme utilities with this component's context, activity and
     * flow container, plus a fresh theme and a new matcher.
     */
    private VideoWebView injectVideoWebView(VideoWebView instance) {
      VideoWebView_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      VideoWebView_MembersInjector.injectMContext(instance, contextProvider.get());
      VideoWebView_MembersInjector.injectMActivity(instance, activityProvider.get());
      VideoWebView_MembersInjector.injectMContainer(instance, flowContainerProvider.get());
      VideoWebView_MembersInjector.injectMThemeUtils(instance, anywhereComponentImpl.themeUtilsProvider.get());
      VideoWebView_MembersInjector.injectMUiTheme(instance, uiTheme());
      VideoWebView_MembersInjector.injectTagMatcher(instance, new TagMatcher());
      return instance;
    }

    /**
     * Same four inputs as the single choice panel.
     */
    private MultiChoicesPanel injectMultiChoicesPanel(MultiChoicesPanel instance) {
      MultiChoicesPanel_MembersInjector.injectMTagMatcher(instance, new TagMatcher());
      MultiChoicesPanel_MembersInjector.injectMCoordinator(instance, editTextCoordinator());
      MultiChoicesPanel_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
      MultiChoicesPanel_MembersInjector.injectUiTheme(instance, uiTheme());
      return instance;
    }

    /**
     * Context, main handler, formatter, theme, flow container and testing identifiers.
     */
    private DateTimePanel injectDateTimePanel(DateTimePanel instance) {
      DateTimePanel_MembersInjector.injectMContext(instance, contextProvider.get());
      DateTimePanel_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      DateTimePanel_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      DateTimePanel_MembersInjector.injectMUiTheme(instance, uiTheme());
      DateTimePanel_MembersInjector.injectMFlowContainer(instance, flowContainerProvider.get());
      DateTimePanel_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
      return instance;
    }

    /**
     * Gets the shared gallery launcher, the same one the flow activity and the formatter hold.
     */
    private TitleLogoBar injectTitleLogoBar(TitleLogoBar instance) {
      TitleLogoBar_MembersInjector.injectMUiTheme(instance, uiTheme());
      TitleLogoBar_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      TitleLogoBar_MembersInjector.injectMGalleryDialogLauncher(instance, launcherProvider.get());
      return instance;
    }

    /**
     * Formatter, testing identifiers and theme.
     */
    private DropdownAdapter injectDropdownAdapter(DropdownAdapter instance) {
      DropdownAdapter_MembersInjector.injectMHtmlFormatter(instance, fieldHtmlFormatterProvider.get());
      DropdownAdapter_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());
      DropdownAdapter_MembersInjector.injectMUiTheme(instance, uiTheme());
      return instance;
    }

    /**
     * Theme only.
     */
    private FieldEditText injectFieldEditText(FieldEditText instance) {
      FieldEditText_MembersInjector.injectMUiTheme(instance, uiTheme());
      return instance;
    }

    /**
     * Theme only.
     */
    private CheckboxImageView injectCheckboxImageView(CheckboxImageView instance) {
      CheckboxImageView_MembersInjector.injectMUiTheme(instance, uiTheme());
      return instance;
    }

    /**
     * Theme only.
     */
    private MatrixButtonImageView injectMatrixButtonImageView(MatrixButtonImageView instance) {
      MatrixButtonImageView_MembersInjector.injectMUiTheme(instance, uiTheme());
      return instance;
    }

    /**
     * A new coordinator, theme, theme utilities and testing identifiers.
     */
    private InputTextPanel injectInputTextPanel(InputTextPanel instance) {InputTextPanel_MembersInjector.injectMCoordinator(instance, editTextCoordinator());InputTextPanel_MembersInjector.injectMUiTheme(instance, uiTheme());InputTextPanel_MembersInjector.injectMThemeUtils(instance, anywhereComponentImpl.themeUtilsProvider.get());InputTextPanel_MembersInjector.injectTestingIdentifierProvider(instance, TestingIdentifier_Factory.create());return instance;}
    /**
     * Reached only through matrixDrawable(); sets context and a fresh theme.
     */
    private MatrixDrawable injectMatrixDrawable(MatrixDrawable instance) {MatrixDrawable_MembersInjector.injectMContext(instance, contextProvider.get());MatrixDrawable_MembersInjector.injectMUiTheme(instance, uiTheme());return instance;}
    /**
     * Each view gets a new matrix drawable from matrixDrawable(), not the one any theme holds.
     */
    private RatingNAImageView injectRatingNAImageView(RatingNAImageView instance) {RatingNAImageView_MembersInjector.injectMatrixDrawable(instance, matrixDrawable());return instance;}
    /**
     * Same builder providers as BestWorstPanel, with the theme resolved now.
     */
    private MaxDiffPanel injectMaxDiffPanel(MaxDiffPanel instance) {MaxDiffPanel_MembersInjector.injectUiTheme(instance, uiTheme());MaxDiffPanel_MembersInjector.injectTableViewBuilder(instance, bestWorstTableViewBuilderProvider);MaxDiffPanel_MembersInjector.injectHeaderViewBuilder(instance, bestWorstHeaderViewBuilderProvider);return instance;}
    /**
     * Resolves the scoped theme; the first Holder injection in a component triggers building it
     * and all its drawable inputs are captured as providers.
     */
    private AnywhereNreActivityComponent.Holder injectHolder(AnywhereNreActivityComponent.Holder instance) {AnywhereNreActivityComponent_Holder_MembersInjector.injectAnywhereSmartUiTheme(instance, anywhereSmartUiThemeProvider.get());return instance;}
  }

  /**
   * App-wide graph. Its constructor assigns every provider field in two passes; afterwards scoped
   * providers cache one instance for the life of this object, and the subcomponent getters build
   * per-activity graphs that read these fields directly. Private injector methods fill app objects
   * created outside the graph, such as the application, logic helpers and holder objects.
   */
  private static final class AnywhereComponentImpl implements AnywhereComponent {
    /**
     * Unscoped API service; only the scoped AdvancedLogicService wraps it.
     */
    private Provider advancedLogicApiServiceProvider;
    /**
     * Scoped evaluator; page logic, question logic and the piping helper each receive a Lazy over
     * it and so share one instance.
     */
    private Provider<AdvancedLogicEvaluator> advancedLogicEvaluatorProvider;
    private Provider<AdvancedLogicService> advancedLogicServiceProvider;
    private Provider<AnalyticsEvent> analyticsEventProvider;
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    /**
     * Scoped application context from FoundationModule, assigned inside the persistent store
     * statement in the first setup pass.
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
    /**
     * Derived from the base URL; the auth gateway and the network object both capture it.
     */
    private Provider<DynamicString> authUrlProvider;
    private Provider<AuthenticationAgent> authenticationAgentProvider;
    private Provider<Interceptor> authorizationInterceptorProvider;
    /**
     * Scoped base-lib bootstrap combining the network monitor, maintenance observable, sign-out
     * entry and status observable.
     */
    private Provider<BaseLibBootstrap> baseLibBootstrapProvider;
    /**
     * Derived from the mobile host; mobile, mobile v2 and auth URLs are all derived from it in
     * turn.
     */
    private Provider<DynamicString> baseUrlProvider;
    /**
     * Scoped build config from FoundationModule; feeds the app header, user agent, vendor id and
     * both HTTP clients.
     */
    private Provider<Config.Build> buildConfigProvider;
    /**
     * Scoped with no inputs and captured by every page-flow navigator, so all page-flow screens
     * share it.
     */
    private Provider<Checkroom> checkroomProvider;
    private Provider<Interceptor> chuckerInterceptorProvider;
    private Provider<String> clientIdProvider;
    private Provider collectorApiServiceProvider;
    private Provider<CollectorService> collectorServiceProvider;
    /**
     * Scoped color helper shared by every page-flow component's contrast checker and themes.
     */
    private Provider<ColorHelper> colorHelperProvider;
    private Provider<CoreExtBootstrap> coreExtBootstrapProvider;
    private Provider createCollectorApiServiceProvider;
    private Provider credentialApiInputProvider;
    private Provider credentialApiServiceProvider;
    private Provider<DateTimeUtils> dateTimeUtilsProvider;
    private Provider<DateUtils> dateUtilsProvider;
    private Provider<DeviceNameMonitor> deviceNameMonitorProvider;
    /**
     * Scoped per app; read by the app header, user agent, credential inputs, the device name
     * monitor and the device name screen.
     */
    private Provider<String> deviceNameProvider;
    private Provider downloadFontServiceApiServiceProvider;
    private Provider<DownloadFontService> downloadFontServiceProvider;
    /**
     * Scoped environment config; hosts and the client id are derived from it.
     */
    private Provider<Config.Environment> environmentConfigProvider;
    /**
     * Scoped error handler; almost every API service and gateway receives this one instance.
     */
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<String> facebookAppIdProvider;
    private Provider<FlaggedToCloseHelper> flaggedToCloseHelperProvider;
    private Provider<FlowSessionMonitor> flowSessionMonitorProvider;
    private Provider<FontHelper> fontHelperProvider;
    private Provider fontServiceApiServiceProvider;
    private Provider<FontService> fontServiceProvider;
    private Provider<String> getAppHeaderProvider;
    /**
     * Typed as HttpGateway: the module wraps the concrete auth gateway provider into this general
     * type.
     */
    private Provider<HttpGateway> getAuthHttpGatewayProvider;
    private Provider getCollectorApiServiceProvider;
    private Provider<GetCollectorService> getCollectorServiceProvider;
    /**
     * General-typed wrapper over the scoped mobile gateway; user, collector, link and Auth0
     * services call through it.
     */
    private Provider<HttpGateway> getMobileHttpGatewayProvider;
    /**
     * General-typed wrapper over the scoped mobile v2 gateway; survey, survey list, font, response
     * and ping services use it.
     */
    private Provider<HttpGateway> getMobileV2HttpGatewayProvider;
    /**
     * General-typed wrapper over the resources gateway; only the font download API service
     * receives it.
     */
    private Provider<HttpGateway> getResourcesHttpGatewayProvider;
    private Provider<DynamicString> graphHostProvider;
    /**
     * Separate scoped client that adds the authorization interceptor to the shared interceptors;
     * only the graph gateway holder gets it.
     */
    private Provider<OkHttpClient> graphHttpClientProvider;
    private Provider<DynamicString> graphUrlProvider;
    private Provider<GsonUtil> gsonUtilProvider;
    /**
     * Scoped main handler from FoundationModule, shared by nearly every observable, monitor and
     * many views.
     */
    private Provider<Handler> handlerProvider;
    private Provider<HipaaWebsiteObservable> hipaaWebsiteObservableProvider;
    /**
     * Unscoped: each get builds a new HotObservable of User over the main handler.
     */
    private Provider<HotObservable<User>> hotObservableProvider;
    private Provider<Interceptor> httpConfigInterceptorProvider;
    private Provider<IconFont> iconFontProvider;
    private Provider<ImageDownloader> imageDownloaderProvider;
    private Provider<ImageNotAvailableDrawables> imageNotAvailableDrawablesProvider;
    private Provider<ImageTagParser> imageTagParserProvider;
    private Provider imageTagRakerMergerProvider;
    private Provider<ImageTagRaker> imageTagRakerProvider;
    /**
     * This flag and the six below are scoped booleans from the network module; UserCache, the user
     * service provider and userService() receive all seven in the same order.
     */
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
    /**
     * Fully qualified because the page-flow subcomponent uses a different class with the same
     * simple name.
     */
    private Provider<com.calrelor.coreext.data.LocaleHelper> localeHelperProvider;
    /**
     * Unscoped: each get asks the no-scope module again for the language.
     */
    private Provider<String> localeLanguageProvider;
    private Provider<LocationUtils> locationUtilsProvider;
    private Provider<MaintenanceObservable> maintenanceObservableProvider;
    /**
     * Unscoped maker over the CSV builder provider; the local survey store captures it.
     */
    private Provider<ResponseApiErrorReporter.Maker> makerProvider;
    private Provider<DynamicString> mobileHostProvider;
    private Provider<MobileHttpGateway> mobileHttpGatewayProvider;
    private Provider<DynamicString> mobileUrlProvider;
    private Provider<MobileV2HttpGateway> mobileV2HttpGatewayProvider;
    private Provider<DynamicString> mobileV2UrlProvider;
    /**
     * Scoped monitor over the network observable, handler and context; the base-lib bootstrap
     * holds it.
     */
    private Provider<NetworkMonitor> networkMonitorProvider;
    private Provider<NetworkObservable> networkObservableProvider;
    /**
     * Scoped network object; gateways, the authorization interceptor, sign-out and several screens
     * share it.
     */
    private Provider<Network> networkProvider;
    private Provider nonceApiServiceProvider;
    private Provider<NreBootstrap> nreBootstrapProvider;
    /**
     * Holds the DelegateFactory itself, so every consumer of the status observable goes through
     * the placeholder's forwarding.
     */
    private Provider<ServiceStatus.Observable> observableProvider;
    /**
     * Scoped shared HTTP client used by the mobile, mobile v2, resources and auth gateways.
     */
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider pageQuestionTrackerProvider;
    private Provider<PersistentStore> persistentStoreProvider;
    /**
     * Scoped over the persistent store; base activities and the PIN screen share it.
     */
    private Provider<PinValidationHelper> pinValidationHelperProvider;
    private Provider pingApiServiceProvider;
    private Provider removeDeviceFromCollectorApiServiceProvider;
    /**
     * Unscoped: each get asks the network module again for a request builder.
     */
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
    /**
     * Unscoped: each get asks the network module again.
     */
    private Provider<SmResponse> smResponseProvider;
    private Provider<SortHelper> sortHelperProvider;
    /**
     * Scoped user store; the user service, user helper and sign-out entry share it.
     */
    private Provider<UserHelper.Store> storeProvider;
    private Provider surveyApiServiceProvider;
    private Provider<SurveyCountMonitor> surveyCountMonitorProvider;
    /**
     * Scoped survey database; only the local survey store captures it.
     */
    private Provider<SurveyDatabase> surveyDatabaseProvider;
    private Provider surveyDownloaderMergerProvider;
    private Provider surveyDownloaderProvider;
    private Provider surveyListApiServiceProvider;
    /**
     * Scoped disk cache for the survey list, read by the list API service.
     */
    private Provider<DiskCache.SurveyList> surveyListProvider;
    private Provider<SurveyListService> surveyListServiceProvider;
    /**
     * Typed as the interface provider but holds a DelegateFactory until the second setup pass sets
     * the scoped repository.
     */
    private Provider<SurveyRepository> surveyRepositoryProvider;
    /**
     * Scoped; built from the repository placeholder, so it cannot use the repository during
     * construction of the graph.
     */
    private Provider<SurveyResponseStatMonitor> surveyResponseStatMonitorProvider;
    private Provider<SurveyService> surveyServiceProvider;
    private Provider<TestHelper> testHelperProvider;
    private Provider<TestSurveyConfigHelper> testSurveyConfigHelperProvider;
    /**
     * Scoped test survey config; base activities receive it only as Lazy.
     */
    private Provider<TestSurveyConfig> testSurveyConfigProvider;
    private Provider<TestSurveyGenerator> testSurveyGeneratorProvider;
    private Provider themeApiServiceProvider;
    private Provider<ThemeService> themeServiceProvider;
    private Provider<ThemeUtils> themeUtilsProvider;
    private Provider<ThirdPartyAccountService> thirdPartyAccountServiceProvider;
    private Provider<TimeZone> timeZoneProvider;
    /**
     * Unscoped; many screens receive this provider and get a new event object per get.
     */
    private Provider<TrackEvent> trackEventProvider;
    private Provider<Typefaces> typefacesProvider;
    private Provider unlinkAccountApiServiceProvider;
    private Provider updateCollectorApiServiceProvider;
    private Provider<UpdateCollectorService> updateCollectorServiceProvider;
    private Provider updateDeviceApiServiceProvider;
    /**
     * Scoped update device service; the device name screen uses it.
     */
    private Provider<UpdateDeviceService> updateDeviceServiceProvider;
    private Provider<UpgradeObservable> upgradeObservableProvider;
    private Provider<Interceptor> userAgentInterceptorProvider;
    private Provider<String> userAgentProvider;
    private Provider userApiServiceProvider;
    private Provider<UserCache> userCacheProvider;
    /**
     * Scoped user helper; user helper holders, the home activity and fragments share it.
     */
    private Provider<UserHelper> userHelperProvider;
    private Provider<UserObservable> userObservableProvider;
    /**
     * Unscoped provider; separate from userService(), which builds by field injection.
     */
    private Provider<UserService> userServiceProvider;
    private Provider<String> vendorIdProvider;
    private Provider<DynamicString> webHostProvider;
    private final AnywhereComponentImpl anywhereComponentImpl = this;
    /**
     * Kept so the activity subcomponent can read locale language and help center language straight
     * from the module during injection.
     */
    private final BaseLibNoScopeModule baseLibNoScopeModule;

    /**
     * Keeps the no-scope module, then runs both setup passes. The second pass must follow the
     * first: it reads gateways, the error handler and the local survey store assigned by the
     * first, and it sets the survey repository delegate that the first left empty.
     */
    private AnywhereComponentImpl(AnywhereModule anywhereModuleParam, FoundationModule foundationModuleParam,
        BaseLibNoScopeModule baseLibNoScopeModuleParam, BaseLibNetworkModule baseLibNetworkModuleParam,
        BaseLibPerAppScopeModule baseLibPerAppScopeModuleParam) {
      this.baseLibNoScopeModule = baseLibNoScopeModuleParam;
      // Provider setup is split over two methods
      initialize(anywhereModuleParam, foundationModuleParam, baseLibNoScopeModuleParam, baseLibNetworkModuleParam, baseLibPerAppScopeModuleParam);
      // After this returns every field is assigned and every placeholder bound, so subcomponents
      // and injectors can safely call get.
      initialize2(anywhereModuleParam, foundationModuleParam, baseLibNoScopeModuleParam, baseLibNetworkModuleParam, baseLibPerAppScopeModuleParam);
    }

    /**
     * New tracker per call, built by field injection rather than a provider; the session
     * controller, account fragment and Auth0 helper each get their own.
     */
    private UserSessionTracker userSessionTracker() {
      return injectUserSessionTracker(UserSessionTracker_Factory.newInstance());
    }

    /**
     * Typed as Object here; the value is only passed on to members injectors. A new controller is
     * made on each call.
     */
    private Object sessionController() {
      return injectSessionController(SessionController_Factory.newInstance());
    }

    /**
     * Typed as Object and passed straight to the bootstrap injector; a new tracker per call.
     */
    private Object surveyTakingTracker() {
      return injectSurveyTakingTracker(SurveyTakingTracker_Factory.newInstance());
    }

    /**
     * New bootstrap per call; only injectAnywhereApp uses it, so each application injection gets
     * its own bootstrap, session controller and survey taking tracker.
     */
    private AnywhereBootstrap anywhereBootstrap() {
      return injectAnywhereBootstrap(AnywhereBootstrap_Factory.newInstance());
    }

    /**
     * New controller per call, given the scoped build and environment configs.
     */
    private BootstrapController bootstrapController() {
      return injectBootstrapController(BootstrapController_Factory.newInstance());
    }

    /**
     * Field-injected Auth0 credential service used by linkedAccountService(); a separate object
     * from those made by auth0CredentialApiServiceProvider for sign-in and sign-up.
     */
    private Auth0CredentialApiService auth0CredentialApiService() {
      return injectAuth0CredentialApiService(Auth0CredentialApiService_Factory.newInstance());
    }

    /**
     * New user API service per call, used only by userService().
     */
    private Object userApiService() {
      return injectUserApiService(UserApiService_Factory.newInstance());
    }

    /**
     * New user service per call, with its own new user API service; it is a different object from
     * any userServiceProvider.get() result.
     */
    private UserService userService() {
      return injectUserService(UserService_Factory.newInstance());
    }

    /**
     * First setup pass: storage, hosts and URLs, interceptors and clients, the service status
     * cycle, user objects, bootstraps, survey storage, lists, collectors, responses, test surveys,
     * images and advanced logic. Each factory captures the provider objects passed in at that
     * moment, so moving a line above the assignment of something it uses would hand that factory a
     * null provider.
     */
    private void initialize(final AnywhereModule anywhereModuleParam, final FoundationModule foundationModuleParam, final BaseLibNoScopeModule baseLibNoScopeModuleParam, final BaseLibNetworkModule baseLibNetworkModuleParam, final BaseLibPerAppScopeModule baseLibPerAppScopeModuleParam) {
      // The nested assignment runs first, so appContextProvider is set before the persistent store
      // factory captures it; both are scoped.
      this.persistentStoreProvider = DoubleCheck.provider(PersistentStore_Factory.create(this.appContextProvider = DoubleCheck.provider(FoundationModule_AppContextFactory.create(foundationModuleParam))));
      this.deviceNameProvider = DoubleCheck.provider(BaseLibPerAppScopeModule_DeviceNameFactory.create());
      this.buildConfigProvider = DoubleCheck.provider(FoundationModule_BuildConfigFactory.create(foundationModuleParam));
      // App header from device name and build config; the user agent interceptor and network
      // object also read it.
      this.getAppHeaderProvider = DoubleCheck.provider(BaseLibNetworkModule_GetAppHeaderFactory.create(baseLibNetworkModuleParam, deviceNameProvider, buildConfigProvider));
      this.environmentConfigProvider = DoubleCheck.provider(FoundationModule_EnvironmentConfigFactory.create(foundationModuleParam));
      // Scoped host derived from environment config and the persistent store; the base URL and
      // network are built from it.
      this.mobileHostProvider = DoubleCheck.provider(BaseLibNetworkModule_MobileHostFactory.create(baseLibNetworkModuleParam, environmentConfigProvider, persistentStoreProvider));
      // Web host from the same inputs; feeds the local web host, the network and the resources
      // URL.
      this.webHostProvider = DoubleCheck.provider(BaseLibNetworkModule_WebHostFactory.create(baseLibNetworkModuleParam, environmentConfigProvider, persistentStoreProvider));
      // Unscoped, so each get asks the module for the current language; the user helper and Auth0
      // authenticator capture this provider.
      this.localeLanguageProvider = BaseLibNoScopeModule_LocaleLanguageFactory.create(baseLibNoScopeModuleParam);
      // Unscoped local web host combining the language and web host on each get.
      this.localWebHostProvider = BaseLibNetworkModule_LocalWebHostFactory.create(baseLibNetworkModuleParam, localeLanguageProvider, webHostProvider);
      // Scoped base URL over the mobile host; the mobile, mobile v2 and auth URLs derive from it.
      this.baseUrlProvider = DoubleCheck.provider(BaseLibNetworkModule_BaseUrlFactory.create(baseLibNetworkModuleParam, mobileHostProvider));
      this.mobileUrlProvider = DoubleCheck.provider(BaseLibNetworkModule_MobileUrlFactory.create(baseLibNetworkModuleParam, baseUrlProvider));
      // Graph host comes from environment config and store, separately from the mobile host.
      this.graphHostProvider = DoubleCheck.provider(BaseLibNetworkModule_GraphHostFactory.create(baseLibNetworkModuleParam, environmentConfigProvider, persistentStoreProvider));
      this.graphUrlProvider = DoubleCheck.provider(BaseLibNetworkModule_GraphUrlFactory.create(baseLibNetworkModuleParam, graphHostProvider));
      this.authUrlProvider = DoubleCheck.provider(BaseLibNetworkModule_AuthUrlFactory.create(baseLibNetworkModuleParam, baseUrlProvider));
      // Central network object built from ten providers: context, store, app header, three hosts,
      // and base, mobile, graph and auth URLs. The mobile v2 URL is not among them.
      this.networkProvider = DoubleCheck.provider(BaseLibNetworkModule_NetworkFactory.create(baseLibNetworkModuleParam, appContextProvider, persistentStoreProvider, getAppHeaderProvider, mobileHostProvider, webHostProvider, localWebHostProvider, baseUrlProvider, mobileUrlProvider, graphUrlProvider, authUrlProvider));
      // Assigned after the network but before every observable and monitor that captures the
      // handler.
      this.handlerProvider = DoubleCheck.provider(FoundationModule_HandlerFactory.create(foundationModuleParam));
      // Network observable over the network object and handler; the status observable and network
      // monitor read it.
      this.networkObservableProvider = DoubleCheck.provider(NetworkObservable_Factory.create(networkProvider, handlerProvider));
      // Session observable over handler and store; interceptors, the user cache, credentials and
      // many screens share it.
      this.sessionObservableProvider = DoubleCheck.provider(SessionObservable_Factory.create(handlerProvider, persistentStoreProvider));
      this.mobileV2UrlProvider = DoubleCheck.provider(BaseLibNetworkModule_MobileV2UrlFactory.create(baseLibNetworkModuleParam, baseUrlProvider));
      // Unscoped; every gateway captures this provider and so can ask for a builder per request.
      this.requestBuilderProvider = BaseLibNetworkModule_RequestBuilderFactory.create(baseLibNetworkModuleParam);
      this.smResponseProvider = BaseLibNetworkModule_SmResponseFactory.create(baseLibNetworkModuleParam);
      // Scoped user agent string from context, device name and build config.
      this.userAgentProvider = DoubleCheck.provider(BaseLibNetworkModule_UserAgentFactory.create(baseLibNetworkModuleParam, appContextProvider, deviceNameProvider, buildConfigProvider));
      this.userAgentInterceptorProvider = DoubleCheck.provider(BaseLibNetworkModule_UserAgentInterceptorFactory.create(baseLibNetworkModuleParam, userAgentProvider, getAppHeaderProvider));
      this.chuckerInterceptorProvider = DoubleCheck.provider(BaseLibNetworkModule_ChuckerInterceptorFactory.create(baseLibNetworkModuleParam, appContextProvider));
      // HTTP config interceptor built over the session observable.
      this.httpConfigInterceptorProvider = DoubleCheck.provider(BaseLibNetworkModule_HttpConfigInterceptorFactory.create(baseLibNetworkModuleParam, sessionObservableProvider));
      // One shared client with the user agent, chucker and HTTP config interceptors; the graph
      // client is separate and also has the authorization interceptor.
      this.okHttpClientProvider = DoubleCheck.provider(BaseLibNetworkModule_OkHttpClientFactory.create(userAgentInterceptorProvider, chuckerInterceptorProvider, httpConfigInterceptorProvider, buildConfigProvider));
      this.upgradeObservableProvider = DoubleCheck.provider(UpgradeObservable_Factory.create(handlerProvider));
      // The service status observable is part of a dependency cycle, so it is bound through a delegate set further down.
      DelegateFactory<ServiceStatus.Observable> observableDelegate = new DelegateFactory<ServiceStatus.Observable>();
      // Exposed through the field right away so the gateways built below capture the placeholder
      // rather than null.
      this.observableProvider = observableDelegate;
      // The error handler captures the empty placeholder; its status observable can only be
      // resolved after the delegate is set further down.
      this.errorHandlerProvider = DoubleCheck.provider(ErrorHandler_Factory.create(appContextProvider, sessionObservableProvider, upgradeObservableProvider, observableDelegate));
      // Builds the scoped mobile v2 gateway inline, then wraps it via the module as a general
      // HttpGateway. The gateway takes the error handler and the status placeholder, both already
      // assigned.
      this.getMobileV2HttpGatewayProvider = DoubleCheck.provider(BaseLibNetworkModule_GetMobileV2HttpGatewayFactory.create(baseLibNetworkModuleParam, mobileV2HttpGatewayProvider = DoubleCheck.provider(MobileV2HttpGateway_Factory.create(mobileV2UrlProvider, requestBuilderProvider, smResponseProvider, okHttpClientProvider, errorHandlerProvider, networkProvider, observableProvider))));
      // Unscoped ping service over the v2 gateway; the maintenance observable captures it.
      this.pingApiServiceProvider = PingApiService_Factory.create(getMobileV2HttpGatewayProvider, errorHandlerProvider);
      // The main handler is passed twice, in two parameter positions of the maintenance observable
      // factory.
      this.maintenanceObservableProvider = DoubleCheck.provider(MaintenanceObservable_Factory.create(handlerProvider, sessionObservableProvider, handlerProvider, pingApiServiceProvider));
      // Closes the status cycle: status observable over network and maintenance observables, where
      // maintenance pings through the gateway, which needs the error handler, which needs this
      // observable. A get on the placeholder before this point throws IllegalStateException.
      DelegateFactory.setDelegate(observableDelegate, DoubleCheck.provider(ServiceStatus_Observable_Factory.create(handlerProvider, networkObservableProvider, maintenanceObservableProvider)));
      this.userObservableProvider = DoubleCheck.provider(UserObservable_Factory.create(handlerProvider));
      this.includeUserGroupOwnerProvider = DoubleCheck.provider(BaseLibNetworkModule_IncludeUserGroupOwnerFactory.create(baseLibNetworkModuleParam));
      this.includeUserPermissionsProvider = DoubleCheck.provider(BaseLibNetworkModule_IncludeUserPermissionsFactory.create(baseLibNetworkModuleParam));
      this.includeResponseBasedPricingProvider = DoubleCheck.provider(BaseLibNetworkModule_IncludeResponseBasedPricingFactory.create(baseLibNetworkModuleParam));
      this.includeAssetPermsProvider = DoubleCheck.provider(BaseLibNetworkModule_IncludeAssetPermsFactory.create(baseLibNetworkModuleParam));
      this.includeSeatRequestStatusProvider = DoubleCheck.provider(BaseLibNetworkModule_IncludeSeatRequestStatusFactory.create(baseLibNetworkModuleParam));
      this.includeResponseBaseAccessControlProvider = DoubleCheck.provider(BaseLibNetworkModule_IncludeResponseBaseAccessControlFactory.create(baseLibNetworkModuleParam));
      this.includeDataFeaturesBWAIProvider = DoubleCheck.provider(BaseLibNetworkModule_IncludeDataFeaturesBWAIFactory.create(baseLibNetworkModuleParam));
      // Scoped user cache over context, session, status and user observables and the seven flags.
      this.userCacheProvider = DoubleCheck.provider(UserCache_Factory.create(appContextProvider, sessionObservableProvider, observableProvider, userObservableProvider, includeUserGroupOwnerProvider, includeUserPermissionsProvider, includeResponseBasedPricingProvider, includeAssetPermsProvider, includeSeatRequestStatusProvider, includeResponseBaseAccessControlProvider, includeDataFeaturesBWAIProvider));
      // Builds the scoped mobile gateway inline and wraps it as a general HttpGateway, after the
      // status placeholder is bound.
      this.getMobileHttpGatewayProvider = DoubleCheck.provider(BaseLibNetworkModule_GetMobileHttpGatewayFactory.create(baseLibNetworkModuleParam, mobileHttpGatewayProvider = DoubleCheck.provider(MobileHttpGateway_Factory.create(mobileUrlProvider, requestBuilderProvider, smResponseProvider, okHttpClientProvider, errorHandlerProvider, networkProvider, observableProvider))));
      this.hipaaWebsiteObservableProvider = DoubleCheck.provider(HipaaWebsiteObservable_Factory.create(handlerProvider));
      // Unscoped; User_Factory.create() is a provider that builds a new User on each get.
      this.userApiServiceProvider = UserApiService_Factory.create(userCacheProvider, getMobileHttpGatewayProvider, errorHandlerProvider, persistentStoreProvider, hipaaWebsiteObservableProvider, User_Factory.create());
      // Scoped user store, built over a new User provider.
      this.storeProvider = DoubleCheck.provider(UserHelper_Store_Factory.create(User_Factory.create()));
      // Unscoped user service provider taking the same seven flags as the user cache, in the same
      // order.
      this.userServiceProvider = UserService_Factory.create(userApiServiceProvider, observableProvider, storeProvider, includeUserGroupOwnerProvider, includeUserPermissionsProvider, includeResponseBasedPricingProvider, includeAssetPermsProvider, includeSeatRequestStatusProvider, includeResponseBaseAccessControlProvider, includeDataFeaturesBWAIProvider);
      // Unscoped; the user helper receives the provider and can make a new hot observable per get.
      this.hotObservableProvider = HotObservable_Factory.create(handlerProvider);
      // Scoped user helper combining the user service provider, session, status and user
      // observables, hot observables, language and store.
      this.userHelperProvider = DoubleCheck.provider(UserHelper_Factory.create(userServiceProvider, sessionObservableProvider, observableProvider, userObservableProvider, hotObservableProvider, localeLanguageProvider, storeProvider));
      // Authorization interceptor built over the network object; only the graph client uses it.
      this.authorizationInterceptorProvider = DoubleCheck.provider(BaseLibNetworkModule_AuthorizationInterceptorFactory.create(baseLibNetworkModuleParam, networkProvider));
      // Graph client with user agent, HTTP config, authorization and chucker interceptors.
      this.graphHttpClientProvider = DoubleCheck.provider(BaseLibNetworkModule_GraphHttpClientFactory.create(userAgentInterceptorProvider, httpConfigInterceptorProvider, authorizationInterceptorProvider, chuckerInterceptorProvider, buildConfigProvider));
      this.advancedLogicEvaluatorProvider = DoubleCheck.provider(AdvancedLogicEvaluator_Factory.create(appContextProvider));
      this.fontHelperProvider = DoubleCheck.provider(FontHelper_Factory.create(appContextProvider));
      this.themeUtilsProvider = DoubleCheck.provider(ThemeUtils_Factory.create(appContextProvider));
      this.sortHelperProvider = DoubleCheck.provider(SortHelper_Factory.create());
      this.networkMonitorProvider = DoubleCheck.provider(NetworkMonitor_Factory.create(networkObservableProvider, handlerProvider, appContextProvider));
      // Unscoped sign-out entry over session, store and user store.
      this.signOutEntryProvider = BaseLibBootstrap_SignOutEntry_Factory.create(sessionObservableProvider, persistentStoreProvider, storeProvider);
      // Scoped base-lib bootstrap; resolving it also builds the network monitor and maintenance
      // observable if not yet built.
      this.baseLibBootstrapProvider = DoubleCheck.provider(BaseLibBootstrap_Factory.create(networkMonitorProvider, maintenanceObservableProvider, signOutEntryProvider, observableProvider));
      this.nreBootstrapProvider = DoubleCheck.provider(NreBootstrap_Factory.create(appContextProvider));
      // Scoped app-wide; each page-flow component's flow session and the survey taking tracker
      // watch this same monitor.
      this.flowSessionMonitorProvider = DoubleCheck.provider(FlowSessionMonitor_Factory.create(handlerProvider));
      // Unscoped tracker over the flow session monitor; the core-ext bootstrap captures it.
      this.pageQuestionTrackerProvider = PageQuestionTracker_Factory.create(flowSessionMonitorProvider);
      this.coreExtBootstrapProvider = DoubleCheck.provider(CoreExtBootstrap_Factory.create(nreBootstrapProvider, pageQuestionTrackerProvider));
      this.analyticsTrackerProvider = DoubleCheck.provider(AnalyticsTracker_Factory.create());
      // Scoped survey database from AnywhereModule and context.
      this.surveyDatabaseProvider = DoubleCheck.provider(AnywhereModule_SurveyDatabaseFactory.create(anywhereModuleParam, appContextProvider));
      // Placeholder: the stat and count monitors need the repository, the repository needs the
      // local store, and the store needs both monitors. The second setup pass sets the delegate.
      this.surveyRepositoryProvider = new DelegateFactory<>();
      // Captures the repository placeholder while it is still empty.
      this.surveyResponseStatMonitorProvider = DoubleCheck.provider(SurveyResponseStatMonitor_Factory.create(handlerProvider, surveyRepositoryProvider));
      // Same placeholder capture as the stat monitor.
      this.surveyCountMonitorProvider = DoubleCheck.provider(SurveyCountMonitor_Factory.create(handlerProvider, surveyRepositoryProvider));
      // Unscoped: each get asks the module for the time zone again; the date utilities capture it.
      this.timeZoneProvider = BaseLibNoScopeModule_TimeZoneFactory.create(baseLibNoScopeModuleParam);
      this.dateUtilsProvider = DoubleCheck.provider(DateUtils_Factory.create(timeZoneProvider, appContextProvider));
      this.dateTimeUtilsProvider = DoubleCheck.provider(DateTimeUtils_Factory.create(dateUtilsProvider, appContextProvider));
      this.languageDetailsProvider = DoubleCheck.provider(LanguageDetails_Factory.create(appContextProvider));
      // Unscoped CSV builder over date-time utilities and language details.
      this.responseCsvBuilderProvider = ResponseCsvBuilder_Factory.create(dateTimeUtilsProvider, languageDetailsProvider);
      this.makerProvider = ResponseApiErrorReporter_Maker_Factory.create(responseCsvBuilderProvider);
      // Scoped store over the database, both monitors, the error-reporter maker and context; the
      // downloader, uploader, response helper and repository all read this one store.
      this.localSurveyStoreProvider = DoubleCheck.provider(LocalSurveyStore_Factory.create(surveyDatabaseProvider, surveyResponseStatMonitorProvider, surveyCountMonitorProvider, makerProvider, appContextProvider));
      this.surveyListProvider = DoubleCheck.provider(DiskCache_SurveyList_Factory.create(appContextProvider));
      // Unscoped list API over the v2 gateway, disk cache, error handler and date utilities.
      this.surveyListApiServiceProvider = SurveyListApiService_Factory.create(getMobileV2HttpGatewayProvider, surveyListProvider, errorHandlerProvider, dateUtilsProvider);
      this.surveyListServiceProvider = DoubleCheck.provider(SurveyListService_Factory.create(surveyListApiServiceProvider));
      // Collector API calls go through the mobile gateway, not the v2 one.
      this.collectorApiServiceProvider = CollectorApiService_Factory.create(getMobileHttpGatewayProvider, errorHandlerProvider);
      this.removeDeviceFromCollectorApiServiceProvider = RemoveDeviceFromCollectorApiService_Factory.create(getMobileHttpGatewayProvider, errorHandlerProvider, persistentStoreProvider);
      this.createCollectorApiServiceProvider = CreateCollectorApiService_Factory.create(getMobileHttpGatewayProvider, errorHandlerProvider, appContextProvider);
      // Scoped collector service combining the list, remove-device and create collector API
      // services.
      this.collectorServiceProvider = DoubleCheck.provider(CollectorService_Factory.create(collectorApiServiceProvider, removeDeviceFromCollectorApiServiceProvider, createCollectorApiServiceProvider));
      this.responseHelperMergerProvider = DoubleCheck.provider(ResponseHelperMerger_Factory.create());
      // Unscoped response helper over the store and the scoped merger.
      this.responseHelperProvider = ResponseHelper_Factory.create(localSurveyStoreProvider, responseHelperMergerProvider);
      // Unscoped CSV helper over the CSV builder, response helper and context.
      this.responseCsvHelperProvider = ResponseCsvHelper_Factory.create(responseCsvBuilderProvider, responseHelperProvider, appContextProvider);
      this.testSurveyConfigHelperProvider = DoubleCheck.provider(TestSurveyConfigHelper_Factory.create(appContextProvider));
      this.testSurveyConfigProvider = DoubleCheck.provider(TestSurveyConfig_Factory.create(testSurveyConfigHelperProvider));
      // Scoped test survey generator; the survey, advanced logic and theme API services all
      // capture it.
      this.testSurveyGeneratorProvider = DoubleCheck.provider(TestSurveyGenerator_Factory.create(appContextProvider, testSurveyConfigProvider, testSurveyConfigHelperProvider));
      this.testHelperProvider = DoubleCheck.provider(TestHelper_Factory.create());
      // Unscoped survey API service over the v2 gateway, error handler, store, language details,
      // test generator and test helper.
      this.surveyApiServiceProvider = SurveyApiService_Factory.create(getMobileV2HttpGatewayProvider, errorHandlerProvider, persistentStoreProvider, languageDetailsProvider, testSurveyGeneratorProvider, testHelperProvider);
      this.surveyServiceProvider = DoubleCheck.provider(SurveyService_Factory.create(surveyApiServiceProvider));
      this.surveyDownloaderMergerProvider = DoubleCheck.provider(SurveyDownloaderMerger_Factory.create());
      this.imageDownloaderProvider = ImageDownloader_Factory.create(appContextProvider);
      // Unscoped parser over a TagMatcher factory provider.
      this.imageTagParserProvider = ImageTagParser_Factory.create(TagMatcher_Factory.create());
      this.imageTagRakerMergerProvider = DoubleCheck.provider(ImageTagRakerMerger_Factory.create());
      // Scoped raker over downloader, parser, context, merger and theme utilities; every page-flow
      // formatter shares it.
      this.imageTagRakerProvider = DoubleCheck.provider(ImageTagRaker_Factory.create(imageDownloaderProvider, imageTagParserProvider, appContextProvider, imageTagRakerMergerProvider, themeUtilsProvider));
      // Advanced logic API goes through the mobile gateway and test generator.
      this.advancedLogicApiServiceProvider = AdvancedLogicApiService_Factory.create(getMobileHttpGatewayProvider, errorHandlerProvider, testSurveyGeneratorProvider);
      this.advancedLogicServiceProvider = DoubleCheck.provider(AdvancedLogicService_Factory.create(advancedLogicApiServiceProvider));
    }

    /**
     * Second setup pass: theme, fonts, survey download and upload, the repository delegate,
     * authentication, accounts and small helpers. The baseLibNoScopeModule parameter shadows the
     * field of the same name; both hold the object the constructor received.
     */
    private void initialize2(final AnywhereModule anywhereModule, final FoundationModule foundationModule,
        final BaseLibNoScopeModule baseLibNoScopeModule,
        final BaseLibNetworkModule baseLibNetworkModule,
        final BaseLibPerAppScopeModule baseLibPerAppScopeModule) {
      // Builds the unscoped theme API service inline and wraps it in a scoped theme service.
      this.themeServiceProvider = DoubleCheck.provider(ThemeService_Factory.create(
          this.themeApiServiceProvider = ThemeApiService_Factory.create(
              this.getMobileHttpGatewayProvider, this.errorHandlerProvider, this.testSurveyGeneratorProvider)));
      // Scoped core-ext locale helper over language details and context; the downloader, title
      // helpers and surveys use it.
      this.localeHelperProvider = DoubleCheck.provider(com.calrelor.coreext.data.LocaleHelper_Factory.create(
          this.languageDetailsProvider, this.appContextProvider));
      // Font API service goes through the v2 gateway and font helper; the font service wrapping it
      // is scoped.
      this.fontServiceProvider = DoubleCheck.provider(FontService_Factory.create(
          this.fontServiceApiServiceProvider = FontServiceApiService_Factory.create(
              this.getMobileV2HttpGatewayProvider, this.errorHandlerProvider, this.fontHelperProvider)));
      // Builds, innermost first, the resources URL from the web host, the scoped resources
      // gateway, its general wrapper and the font download API service. These are the only
      // assignments of those fields.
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
      // Unscoped drawables provider; assigned before the downloader below captures it.
      this.imageNotAvailableDrawablesProvider = ImageNotAvailableDrawables_Factory.create(this.appContextProvider);
      // Unscoped downloader combining eleven providers: store, survey service, merger, image tag
      // raker, advanced logic, theme, locale helper, font service, font download,
      // image-not-available drawables and font helper.
      this.surveyDownloaderProvider = SurveyDownloader_Factory.create(this.localSurveyStoreProvider,
          this.surveyServiceProvider, this.surveyDownloaderMergerProvider, this.imageTagRakerProvider,
          this.advancedLogicServiceProvider, this.themeServiceProvider, this.localeHelperProvider,
          this.fontServiceProvider, this.downloadFontServiceProvider, this.imageNotAvailableDrawablesProvider,
          this.fontHelperProvider);
      // Response API uses the v2 gateway; the response service wrapping it is scoped.
      this.responseServiceProvider = DoubleCheck.provider(ResponseService_Factory.create(
          this.responseApiServiceProvider = ResponseApiService_Factory.create(
              this.getMobileV2HttpGatewayProvider, this.errorHandlerProvider)));
      // Unscoped uploader over the store, response service and response helper.
      this.responseUploaderProvider = ResponseUploader_Factory.create(this.localSurveyStoreProvider,
          this.responseServiceProvider, this.responseHelperProvider);
      // Completes the repository cycle. From here on a get on the placeholder, or on the stat and
      // count monitors using it, resolves one scoped repository built over store, list, collector,
      // CSV, downloader, uploader, language and survey services.
      DelegateFactory.setDelegate(this.surveyRepositoryProvider, DoubleCheck.provider(SurveyRepository_Factory.create(
          this.localSurveyStoreProvider, this.surveyListServiceProvider, this.collectorServiceProvider,
          this.responseCsvHelperProvider, this.surveyDownloaderProvider, this.responseUploaderProvider,
          this.languageDetailsProvider, this.surveyServiceProvider)));
      // Builds the scoped auth gateway over the auth URL and shared client, and its general
      // wrapper.
      this.getAuthHttpGatewayProvider = DoubleCheck.provider(BaseLibNetworkModule_GetAuthHttpGatewayFactory.create(
          baseLibNetworkModule,
          this.authHttpGatewayProvider = DoubleCheck.provider(AuthHttpGateway_Factory.create(
              this.authUrlProvider, this.requestBuilderProvider, this.smResponseProvider,
              this.okHttpClientProvider, this.errorHandlerProvider, this.networkProvider,
              this.observableProvider))));
      // Scoped vendor id from the per-app module, context and build config.
      this.vendorIdProvider = DoubleCheck.provider(BaseLibPerAppScopeModule_VendorIdFactory.create(
          baseLibPerAppScopeModule, this.appContextProvider, this.buildConfigProvider));
      // Unscoped nonce API over the auth gateway, error handler and vendor id.
      this.nonceApiServiceProvider = NonceApiService_Factory.create(this.getAuthHttpGatewayProvider,
          this.errorHandlerProvider, this.vendorIdProvider);
      // Scoped client id from environment config.
      this.clientIdProvider = DoubleCheck.provider(BaseLibPerAppScopeModule_ClientIdFactory.create(
          baseLibPerAppScopeModule, this.environmentConfigProvider));
      // Unscoped; each get asks the module again for the country.
      this.localeCountryProvider = BaseLibNoScopeModule_LocaleCountryFactory.create(baseLibNoScopeModule);
      this.locationUtilsProvider = DoubleCheck.provider(LocationUtils_Factory.create(
          this.appContextProvider, this.localeCountryProvider));
      // Unscoped credential input combining client id, device name, language, store and location
      // utilities.
      this.credentialApiInputProvider = CredentialApiInput_Factory.create(this.clientIdProvider,
          this.deviceNameProvider, this.localeLanguageProvider, this.persistentStoreProvider,
          this.locationUtilsProvider);
      // Unscoped credential API over the auth gateway, nonce API and credential input.
      this.credentialApiServiceProvider = CredentialApiService_Factory.create(
          this.getAuthHttpGatewayProvider, this.errorHandlerProvider, this.persistentStoreProvider,
          this.nonceApiServiceProvider, this.credentialApiInputProvider, this.sessionObservableProvider);
      // Builds the unscoped sign-out API inline and passes it with network and store to an
      // unscoped sign-out service.
      this.signOutServiceProvider = SignOutService_Factory.create(
          this.signOutApiServiceProvider = SignOutApiService_Factory.create(this.getAuthHttpGatewayProvider,
              this.persistentStoreProvider, this.sessionObservableProvider),
          this.networkProvider, this.persistentStoreProvider);
      // Unscoped Auth0 input combining vendor id, device name and location utilities.
      this.auth0CredentialApiInputProvider = Auth0CredentialApiInput_Factory.create(this.vendorIdProvider,
          this.deviceNameProvider, this.locationUtilsProvider);
      // Unscoped Auth0 credential API over the mobile gateway; sign-in and sign-up both capture
      // this provider.
      this.auth0CredentialApiServiceProvider = Auth0CredentialApiService_Factory.create(
          this.getMobileHttpGatewayProvider, this.errorHandlerProvider, this.persistentStoreProvider,
          this.sessionObservableProvider, this.auth0CredentialApiInputProvider);
      // Unscoped sign-in service over credential, sign-out and Auth0 credential providers.
      this.signInServiceProvider = SignInService_Factory.create(this.credentialApiServiceProvider,
          this.signOutServiceProvider, this.auth0CredentialApiServiceProvider,
          this.sessionObservableProvider, this.persistentStoreProvider);
      // Unscoped; each get makes a new event object over the scoped analytics tracker and status
      // observable.
      this.trackEventProvider = TrackEvent_Factory.create(this.analyticsTrackerProvider,
          this.observableProvider);
      // Unscoped analytics event over the tracker.
      this.analyticsEventProvider = AnalyticsEvent_Factory.create(this.analyticsTrackerProvider);
      this.facebookAppIdProvider = DoubleCheck.provider(AnywhereModule_FacebookAppIdFactory.create(anywhereModule));
      // Scoped with no inputs; assigned here but first read by page-flow navigators.
      this.checkroomProvider = DoubleCheck.provider(Checkroom_Factory.create());
      this.colorHelperProvider = DoubleCheck.provider(ColorHelper_Factory.create(this.appContextProvider));
      this.iconFontProvider = DoubleCheck.provider(IconFont_Factory.create(this.appContextProvider));
      // Scoped PIN validation helper over the persistent store.
      this.pinValidationHelperProvider = DoubleCheck.provider(PinValidationHelper_Factory.create(
          this.persistentStoreProvider));
      this.appSurveyTitleHelperProvider = DoubleCheck.provider(AppSurveyTitleHelper_Factory.create(
          this.languageDetailsProvider, this.localeHelperProvider));
      // Scoped helper combining the repository, network, session, handler and title helper; the
      // repository delegate is already set at this point.
      this.flaggedToCloseHelperProvider = DoubleCheck.provider(FlaggedToCloseHelper_Factory.create(
          this.surveyRepositoryProvider, this.networkProvider, this.sessionObservableProvider,
          this.handlerProvider, this.appSurveyTitleHelperProvider));
      // Builds the scoped Auth0 configuration inline from AnywhereModule and context, then a
      // scoped authenticator that also uses context and language.
      this.auth0AuthenticatorProvider = DoubleCheck.provider(Auth0Authenticator_Factory.create(
          this.auth0ConfigurationProvider = DoubleCheck.provider(AnywhereModule_Auth0ConfigurationFactory.create(
              anywhereModule, this.appContextProvider)),
          this.appContextProvider, this.localeLanguageProvider));
      this.signUpServiceProvider = SignUpService_Factory.create(this.auth0CredentialApiServiceProvider);
      this.linkAccountApiServiceProvider = LinkAccountApiService_Factory.create(
          this.getMobileHttpGatewayProvider, this.errorHandlerProvider, this.userCacheProvider);
      this.unlinkAccountApiServiceProvider = UnlinkAccountApiService_Factory.create(
          this.getMobileHttpGatewayProvider, this.errorHandlerProvider, this.userCacheProvider);
      // Unscoped third-party account service over the link and unlink API services.
      this.thirdPartyAccountServiceProvider = ThirdPartyAccountService_Factory.create(
          this.linkAccountApiServiceProvider, this.unlinkAccountApiServiceProvider);
      // Builds the unscoped status API inline and an unscoped status service over it and the
      // store.
      this.auth0StatusServiceProvider = Auth0StatusService_Factory.create(
          this.auth0StatusApiServiceProvider = Auth0StatusApiService_Factory.create(
              this.getMobileHttpGatewayProvider, this.errorHandlerProvider),
          this.persistentStoreProvider);
      // Scoped agent combining nine providers: authenticator, sign-in, sign-up, sign-out, store,
      // third-party accounts, track events, Auth0 status and network.
      this.authenticationAgentProvider = DoubleCheck.provider(AuthenticationAgent_Factory.create(
          this.auth0AuthenticatorProvider, this.signInServiceProvider, this.signUpServiceProvider,
          this.signOutServiceProvider, this.persistentStoreProvider, this.thirdPartyAccountServiceProvider,
          this.trackEventProvider, this.auth0StatusServiceProvider, this.networkProvider));
      this.typefacesProvider = DoubleCheck.provider(Typefaces_Factory.create(this.appContextProvider));
      // Builds the unscoped get-collector API inline and wraps it in a scoped service.
      this.getCollectorServiceProvider = DoubleCheck.provider(GetCollectorService_Factory.create(
          this.getCollectorApiServiceProvider = GetCollectorApiService_Factory.create(
              this.getMobileHttpGatewayProvider, this.errorHandlerProvider)));
      this.updateDeviceServiceProvider = DoubleCheck.provider(UpdateDeviceService_Factory.create(
          this.updateDeviceApiServiceProvider = UpdateDeviceApiService_Factory.create(
              this.getMobileHttpGatewayProvider, this.errorHandlerProvider, this.persistentStoreProvider)));
      // Scoped device name monitor over handler and device name.
      this.deviceNameMonitorProvider = DoubleCheck.provider(DeviceNameMonitor_Factory.create(this.handlerProvider,
          this.deviceNameProvider));
      this.gsonUtilProvider = DoubleCheck.provider(GsonUtil_Factory.create());
      this.updateCollectorServiceProvider = DoubleCheck.provider(UpdateCollectorService_Factory.create(
          this.updateCollectorApiServiceProvider = UpdateCollectorApiService_Factory.create(
              this.getMobileHttpGatewayProvider, this.errorHandlerProvider)));
    }

    /**
     * Overrides from here forward each object created outside the graph to its private injector.
     */
    @Override
    public void inject(ConnectivityMonitor instance) {
      injectConnectivityMonitor(instance);
    }

    @Override
    public void inject(EnvironmentConfig.InjectHolder instance) {
      injectInjectHolder(instance);
    }

    @Override
    public void inject(UserPlan.InjectHolder instance) {
      injectInjectHolder2(instance);
    }

    @Override
    public void inject(UserHelper.InjectHolder instance) {
      injectInjectHolder3(instance);
    }

    @Override
    public void inject(GraphGateway.InjectHolder instance) {
      injectInjectHolder4(instance);
    }

    @Override
    public void inject(PageLogic instance) {
      injectPageLogic(instance);
    }

    @Override
    public void inject(QuestionLogic instance) {
      injectQuestionLogic(instance);
    }

    @Override
    public void inject(SurveyUiTheme instance) {
      injectSurveyUiTheme(instance);
    }

    @Override
    public void inject(PipingHelper instance) {
      injectPipingHelper(instance);
    }

    @Override
    public void inject(Randomization instance) {
      injectRandomization(instance);
    }

    @Override
    public void inject(SortMixerFunc instance) {
      injectSortMixerFunc(instance);
    }

    /**
     * Injecting the application is what builds the bootstrap chain.
     */
    @Override
    public void inject(AnywhereApp instance) {
      injectAnywhereApp(instance);
    }

    /**
     * Each call makes a new page-flow component with its own scoped objects; a null module throws
     * NullPointerException from checkNotNull.
     */
    @Override
    public AnywhereNreActivityComponent getNreActivityComponent(NreActivityModule module) {
      Preconditions.checkNotNull(module);
      return new AnywhereNreActivityComponentImpl(anywhereComponentImpl, module);
    }

    /**
     * Each call makes a new screen component with its own scoped toaster, bag, launcher and
     * helpers; a null module throws NullPointerException.
     */
    @Override
    public AnywhereActivityComponent getActivityComponent(AnywhereActivityModule module) {
      Preconditions.checkNotNull(module);
      return new AnywhereActivityComponentImpl(anywhereComponentImpl, module);
    }

    /**
     * Tracker resolved now, while the TrackEvent provider is passed as is.
     */
    private UserSessionTracker injectUserSessionTracker(UserSessionTracker instance) {
      UserSessionTracker_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      UserSessionTracker_MembersInjector.injectTrackEvent(instance, trackEventProvider);
      return instance;
    }

    /**
     * Repository, sign-in and user services are Lazy, so they are built only if the controller
     * calls get; network, handler, analytics tracker and font helper resolve now, and a new
     * session tracker is made.
     */
    private Object injectSessionController(Object instance) {
      SessionController_MembersInjector.injectMContext(instance, appContextProvider.get());
      SessionController_MembersInjector.injectMSessionMonitor(instance, sessionObservableProvider.get());
      SessionController_MembersInjector.injectMSurveyRepository(instance, DoubleCheck.lazy(surveyRepositoryProvider));
      SessionController_MembersInjector.injectMSignInService(instance, DoubleCheck.lazy(signInServiceProvider));
      SessionController_MembersInjector.injectMUserService(instance, DoubleCheck.lazy(userServiceProvider));
      SessionController_MembersInjector.injectMNetwork(instance, networkProvider.get());
      SessionController_MembersInjector.injectMHandler(instance, handlerProvider.get());
      SessionController_MembersInjector.injectMAnalyticsTracker(instance, analyticsTrackerProvider.get());
      SessionController_MembersInjector.injectMFontHelper(instance, fontHelperProvider.get());
      SessionController_MembersInjector.injectMUserSessionTracker(instance, userSessionTracker());
      return instance;
    }

    /**
     * Flow session monitor and network resolve now; analytics events come through the provider.
     */
    private Object injectSurveyTakingTracker(Object instance) {
      SurveyTakingTracker_MembersInjector.injectMFlowSessionMonitor(instance, flowSessionMonitorProvider.get());
      SurveyTakingTracker_MembersInjector.injectMNetwork(instance, networkProvider.get());
      SurveyTakingTracker_MembersInjector.injectMAnalyticsEventProvider(instance, analyticsEventProvider);
      return instance;
    }

    /**
     * Resolves the scoped base-lib and core-ext bootstraps, tracker, maintenance observable and
     * Facebook app id, and builds a new session controller and survey taking tracker.
     */
    private AnywhereBootstrap injectAnywhereBootstrap(AnywhereBootstrap instance) {
      AnywhereBootstrap_MembersInjector.injectMContext(instance, appContextProvider.get());
      AnywhereBootstrap_MembersInjector.injectMBaseLibBootstrap(instance, baseLibBootstrapProvider.get());
      AnywhereBootstrap_MembersInjector.injectMCoreExtBootstrap(instance, coreExtBootstrapProvider.get());
      AnywhereBootstrap_MembersInjector.injectMAnalyticsTracker(instance, analyticsTrackerProvider.get());
      AnywhereBootstrap_MembersInjector.injectMSessionController(instance, sessionController());
      AnywhereBootstrap_MembersInjector.injectMSurveyTakingTracker(instance, surveyTakingTracker());
      AnywhereBootstrap_MembersInjector.injectMMaintenanceObservable(instance, maintenanceObservableProvider.get());
      AnywhereBootstrap_MembersInjector.injectMFacebookAppId(instance, facebookAppIdProvider.get());
      return instance;
    }

    /**
     * Gives the controller the scoped build and environment configs.
     */
    private BootstrapController injectBootstrapController(BootstrapController instance) {
      BootstrapController_MembersInjector.injectMBuildConfig(instance, buildConfigProvider.get());
      BootstrapController_MembersInjector.injectMEnvConfig(instance, environmentConfigProvider.get());
      return instance;
    }

    /**
     * Builds a new AnywhereBootstrap and BootstrapController for the application and resolves the
     * session observable. Resolving the bootstrap is the first use of the base-lib bootstrap,
     * network monitor and maintenance observable if nothing asked for them earlier.
     */
    private AnywhereApp injectAnywhereApp(AnywhereApp instance) {
      AnywhereApp_MembersInjector.injectMAnywhereBootstrap(instance, anywhereBootstrap());
      AnywhereApp_MembersInjector.injectMBootstrapController(instance, bootstrapController());
      AnywhereApp_MembersInjector.injectSessionMonitor(instance, sessionObservableProvider.get());
      return instance;
    }

    /**
     * Resolves gateway, error handler, store and session now; the input is passed as a provider so
     * each get yields a new input.
     */
    private Auth0CredentialApiService injectAuth0CredentialApiService(Auth0CredentialApiService instance) {
      Auth0CredentialApiService_MembersInjector.injectGateway(instance, getMobileHttpGatewayProvider.get());
      Auth0CredentialApiService_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
      Auth0CredentialApiService_MembersInjector.injectPersistentStore(instance, persistentStoreProvider.get());
      Auth0CredentialApiService_MembersInjector.injectSessionMonitor(instance, sessionObservableProvider.get());
      Auth0CredentialApiService_MembersInjector.injectInputProvider(instance, auth0CredentialApiInputProvider);
      return instance;
    }

    /**
     * Same inputs as userApiServiceProvider's factory, set by field injection.
     */
    private Object injectUserApiService(Object instance) {
      UserApiService_MembersInjector.injectMDiskCache(instance, userCacheProvider.get());
      UserApiService_MembersInjector.injectMGateway(instance, getMobileHttpGatewayProvider.get());
      UserApiService_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
      UserApiService_MembersInjector.injectMPersistentStore(instance, persistentStoreProvider.get());
      UserApiService_MembersInjector.injectMHipaaWebsite(instance, hipaaWebsiteObservableProvider.get());
      UserApiService_MembersInjector.injectMUserProvider(instance, User_Factory.create());
      return instance;
    }

    /**
     * Each flag resolves now into a plain value, using a new user API service.
     */
    private UserService injectUserService(UserService instance) {
      UserService_MembersInjector.injectMApiService(instance, userApiService());
      UserService_MembersInjector.injectMStatusObservable(instance, observableProvider.get());
      UserService_MembersInjector.injectMUserStore(instance, storeProvider.get());
      UserService_MembersInjector.injectIncludeUserGroupOwner(instance, includeUserGroupOwnerProvider.get());
      UserService_MembersInjector.injectIncludeUserPermissions(instance, includeUserPermissionsProvider.get());
      UserService_MembersInjector.injectIncludeResponseBasedPricing(instance, includeResponseBasedPricingProvider.get());
      UserService_MembersInjector.injectIncludeAssetPerms(instance, includeAssetPermsProvider.get());
      UserService_MembersInjector.injectIncludeSeatRequestStatus(instance, includeSeatRequestStatusProvider.get());
      UserService_MembersInjector.injectIncludeResponseBaseAccessControl(instance, includeResponseBaseAccessControlProvider.get());
      UserService_MembersInjector.injectIncludeDataFeaturesBWAI(instance, includeDataFeaturesBWAIProvider.get());
      return instance;
    }

    /**
     * Network observable and handler resolve now.
     */
    private ConnectivityMonitor injectConnectivityMonitor(ConnectivityMonitor instance) {
      ConnectivityMonitor_MembersInjector.injectMNetworkObservable(instance, networkObservableProvider.get());
      ConnectivityMonitor_MembersInjector.injectMHandler(instance, handlerProvider.get());
      return instance;
    }

    /**
     * Session observable and persistent store resolve now.
     */
    private EnvironmentConfig.InjectHolder injectInjectHolder(EnvironmentConfig.InjectHolder instance) {
      EnvironmentConfig_InjectHolder_MembersInjector.injectSessionObserver(instance, sessionObservableProvider.get());
      EnvironmentConfig_InjectHolder_MembersInjector.injectPersistentStore(instance, persistentStoreProvider.get());
      return instance;
    }

    /**
     * Only the application context is set.
     */
    private UserPlan.InjectHolder injectInjectHolder2(UserPlan.InjectHolder instance) {
      UserPlan_InjectHolder_MembersInjector.injectContext(instance, appContextProvider.get());
      return instance;
    }

    /**
     * Gives the holder the scoped user helper.
     */
    private UserHelper.InjectHolder injectInjectHolder3(UserHelper.InjectHolder instance) {
      UserHelper_InjectHolder_MembersInjector.injectUserHelper(instance, userHelperProvider.get());
      return instance;
    }

    /**
     * Graph gateway holder gets the graph client, which carries the authorization interceptor,
     * plus network and context.
     */
    private GraphGateway.InjectHolder injectInjectHolder4(GraphGateway.InjectHolder instance) {
      GraphGateway_InjectHolder_MembersInjector.injectHttpClient(instance, graphHttpClientProvider.get());
      GraphGateway_InjectHolder_MembersInjector.injectNetwork(instance, networkProvider.get());
      GraphGateway_InjectHolder_MembersInjector.injectContext(instance, appContextProvider.get());
      return instance;
    }

    /**
     * Lazy over the scoped evaluator: built on first use and then shared with question logic and
     * piping.
     */
    private PageLogic injectPageLogic(PageLogic instance) {
      PageLogic_MembersInjector.injectEvaluator(instance, DoubleCheck.lazy(advancedLogicEvaluatorProvider));
      return instance;
    }

    /**
     * Same Lazy pattern and shared evaluator as page logic.
     */
    private QuestionLogic injectQuestionLogic(QuestionLogic instance) {
      QuestionLogic_MembersInjector.injectEvaluator(instance, DoubleCheck.lazy(advancedLogicEvaluatorProvider));
      return instance;
    }

    /**
     * Fills DefaultUiTheme fields first, then SurveyUiTheme's own theme utilities.
     */
    private SurveyUiTheme injectSurveyUiTheme(SurveyUiTheme instance) {
      DefaultUiTheme_MembersInjector.injectMFontHelper(instance, fontHelperProvider.get());
      DefaultUiTheme_MembersInjector.injectMAppContext(instance, appContextProvider.get());
      SurveyUiTheme_MembersInjector.injectThemeUtils(instance, themeUtilsProvider.get());
      return instance;
    }

    /**
     * Lazy evaluator plus the main handler.
     */
    private PipingHelper injectPipingHelper(PipingHelper instance) {
      PipingHelper_MembersInjector.injectEvaluator(instance, DoubleCheck.lazy(advancedLogicEvaluatorProvider));
      PipingHelper_MembersInjector.injectHandler(instance, handlerProvider.get());
      return instance;
    }

    /**
     * Randomization and the sort mixer share the scoped sort helper.
     */
    private Randomization injectRandomization(Randomization instance) {
      Randomization_MembersInjector.injectSortHelper(instance, sortHelperProvider.get());
      return instance;
    }

    private SortMixerFunc injectSortMixerFunc(SortMixerFunc instance) {
      SortMixerFunc_MembersInjector.injectSortHelper(instance, sortHelperProvider.get());
      return instance;
    }
  }

  /**
   * Per-activity graph for the app's own screens and fragments. getActivityComponent creates it
   * with an AnywhereActivityModule that supplies the activity as BaseActivity and
   * AppCompatActivity, a context, fragment manager, disposable bag, activity starter and service
   * status agent. Scoped providers cache per component, so everything injected through one
   * component shares that activity's toaster, status helper, bag, survey launcher and helpers,
   * while app-wide objects come from the parent's fields.
   */
  private static final class AnywhereActivityComponentImpl implements AnywhereActivityComponent {
    /**
     * Scoped context from the activity module; adapters, fragments and link utilities read it.
     */
    private Provider<Context> contextProvider;

    /**
     * Scoped bag from the module, shared by the activity, its fragments and helpers injected
     * through this component.
     */
    private Provider<DisposableBag> disposableBagProvider;

    /**
     * Scoped launcher; every screen injected through one component shares it.
     */
    private Provider<SurveyLauncher> surveyLauncherProvider;

    private Provider<DebugDrawerDelegate> debugDrawerDelegateProvider;

    private Provider<UserFeedbackHelper> userFeedbackHelperProvider;

    /**
     * Scoped starter from the activity module.
     */
    private Provider<ActivityStarter> activityStarterProvider;

    /**
     * Scoped toaster over the base activity.
     */
    private Provider<Toaster> toasterProvider;

    private Provider<SurveyTitleHelper> surveyTitleHelperProvider;

    private Provider<FragmentManager> fragmentManagerProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    /**
     * Unscoped; the Auth0 helper receives the provider itself.
     */
    private Provider<AuthErrorEvent> authErrorEventProvider;

    private Provider<BaseActivity> baseActivityProvider;

    /**
     * Scoped agent produced by the module from the service status helper.
     */
    private Provider<ServiceStatus.Agent> serviceStatusAgentProvider;

    /**
     * Scoped helper over the app-wide status observable, the bag and the base activity.
     */
    private Provider<ServiceStatusHelper> serviceStatusHelperProvider;

    private Provider<TestSurveyRunner> testSurveyRunnerProvider;

    private Provider<LinkUtils> linkUtilsProvider;

    /**
     * Unscoped flow handler; the survey launcher captures the provider.
     */
    private Provider anywhereFlowHandlerProvider;

    private final AnywhereActivityComponentImpl anywhereActivityComponentImpl = this;

    /**
     * Parent graph, fully set up before this constructor runs.
     */
    private final AnywhereComponentImpl anywhereComponentImpl;

    /**
     * Stores the parent before initialize, since initialize reads parent provider fields.
     */
    private AnywhereActivityComponentImpl(AnywhereComponentImpl anywhereComponentImpl,
        AnywhereActivityModule anywhereActivityModuleParam) {
      this.anywhereComponentImpl = anywhereComponentImpl;
      initialize(anywhereActivityModuleParam);
    }

    /**
     * New analytics helper per call; each activity and fragment injection gets its own.
     */
    private AnalyticsUi.Helper helper() {
      return injectHelper(AnalyticsUi_Helper_Factory.newInstance());
    }

    /**
     * New deep link handler per call, given this component's base activity.
     */
    private DeepLinkHandler deepLinkHandler() {
      return injectDeepLinkHandler(DeepLinkHandler_Factory.newInstance());
    }

    /**
     * New controller per call; only the home activity uses one.
     */
    private HomeFragmentController homeFragmentController() {
      return injectHomeFragmentController(HomeFragmentController_Factory.newInstance());
    }

    /**
     * New ID lookup API service per call.
     */
    private GetUserIdsApiService getUserIdsApiService() {
      return injectGetUserIdsApiService(GetUserIdsApiService_Factory.newInstance());
    }

    /**
     * New user lookup API service per call.
     */
    private GetUsersApiService getUsersApiService() {
      return injectGetUsersApiService(GetUsersApiService_Factory.newInstance());
    }

    /**
     * New service per call with new ID and user lookup services and a new Auth0 credential service
     * from the parent; the home fragment, account fragment and linked account activity each get
     * separate instances.
     */
    private LinkedAccountService linkedAccountService() {
      return injectLinkedAccountService(LinkedAccountService_Factory.newInstance());
    }

    /**
     * New adapter per call; the survey list fragment gets its own.
     */
    private SurveyListAdapter surveyListAdapter() {
      return injectSurveyListAdapter(SurveyListAdapter_Factory.newInstance());
    }

    /**
     * New adapter per call for the home fragment.
     */
    private HomeFragmentListAdapter homeFragmentListAdapter() {
      return injectHomeFragmentListAdapter(HomeFragmentListAdapter_Factory.newInstance());
    }

    /**
     * Typed as Object; a new helper per call, passed only to the landing fragment's injector.
     */
    private Object auth0Helper() {
      return injectAuth0Helper(Auth0Helper_Factory.newInstance());
    }

    /**
     * Wires the activity forms first, then the helpers that capture them. The status helper needs
     * the bag and base activity; the launcher needs the toaster, bag, activity starter and flow
     * handler; the test runner needs the launcher and title helper; the agent needs the status
     * helper.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AnywhereActivityModule anywhereActivityModuleParam) {
      // Base activity form, captured by the toaster, status helper and launcher.
      this.baseActivityProvider = DoubleCheck.provider(AnywhereActivityModule_BaseActivityFactory.create(anywhereActivityModuleParam));
      // AppCompat form of the activity; only the debug drawer delegate captures it.
      this.appCompatActivityProvider = DoubleCheck.provider(AnywhereActivityModule_AppCompatActivityFactory.create(anywhereActivityModuleParam));
      this.toasterProvider = DoubleCheck.provider(Toaster_Factory.create(baseActivityProvider));
      this.debugDrawerDelegateProvider = DoubleCheck.provider(DebugDrawerDelegate_Factory.create(appCompatActivityProvider));
      this.disposableBagProvider = DoubleCheck.provider(AnywhereActivityModule_DisposableBagFactory.create(anywhereActivityModuleParam));
      // Joins the app-wide status observable with this activity's bag and activity.
      this.serviceStatusHelperProvider = DoubleCheck.provider(ServiceStatusHelper_Factory.create(anywhereComponentImpl.observableProvider, disposableBagProvider, baseActivityProvider));
      this.activityStarterProvider = DoubleCheck.provider(AnywhereActivityModule_ActivityStarterFactory.create(anywhereActivityModuleParam));
      // Unscoped flow handler combining the repository, icon font, language, typefaces, analytics
      // events, status observable and store from the parent.
      this.anywhereFlowHandlerProvider = AnywhereFlowHandler_Factory.create(anywhereComponentImpl.surveyRepositoryProvider, anywhereComponentImpl.iconFontProvider, anywhereComponentImpl.languageDetailsProvider, anywhereComponentImpl.typefacesProvider, anywhereComponentImpl.analyticsEventProvider, anywhereComponentImpl.observableProvider, anywhereComponentImpl.persistentStoreProvider);
      // Scoped launcher combining ten inputs, seven of them app-wide and three from this activity
      // plus the flow handler.
      this.surveyLauncherProvider = DoubleCheck.provider(SurveyLauncher_Factory.create(baseActivityProvider, disposableBagProvider, toasterProvider, anywhereComponentImpl.handlerProvider, anywhereComponentImpl.surveyRepositoryProvider, anywhereComponentImpl.checkroomProvider, anywhereComponentImpl.observableProvider, anywhereComponentImpl.analyticsEventProvider, activityStarterProvider, anywhereFlowHandlerProvider));
      // Scoped title helper over language details and the core-ext locale helper.
      this.surveyTitleHelperProvider = DoubleCheck.provider(SurveyTitleHelper_Factory.create(anywhereComponentImpl.languageDetailsProvider, anywhereComponentImpl.localeHelperProvider));
      // Scoped test runner over the flow session monitor, repository, launcher, title helper and
      // test generator.
      this.testSurveyRunnerProvider = DoubleCheck.provider(TestSurveyRunner_Factory.create(anywhereComponentImpl.flowSessionMonitorProvider, anywhereComponentImpl.surveyRepositoryProvider, surveyLauncherProvider, surveyTitleHelperProvider, anywhereComponentImpl.testSurveyGeneratorProvider));
      this.contextProvider = DoubleCheck.provider(AnywhereActivityModule_ContextFactory.create(anywhereActivityModuleParam));
      // Agent produced by the module from the already-scoped status helper.
      this.serviceStatusAgentProvider = DoubleCheck.provider(AnywhereActivityModule_ServiceStatusAgentFactory.create(anywhereActivityModuleParam, serviceStatusHelperProvider));
      // Scoped link utilities over context and analytics events.
      this.linkUtilsProvider = DoubleCheck.provider(LinkUtils_Factory.create(contextProvider, anywhereComponentImpl.analyticsEventProvider));
      this.fragmentManagerProvider = DoubleCheck.provider(AnywhereActivityModule_FragmentManagerFactory.create(anywhereActivityModuleParam));
      this.userFeedbackHelperProvider = DoubleCheck.provider(UserFeedbackHelper_Factory.create());
      // Unscoped error event over the parent's track event provider.
      this.authErrorEventProvider = AuthErrorEvent_Factory.create(anywhereComponentImpl.trackEventProvider);
    }

    /**
     * Each public overload forwards to the private injector for its static type.
     */
    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void inject(PinSettingActivity activity) {
      injectPinSettingActivity(activity);
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    @Override
    public void inject(RespondentListActivity activity) {
      injectRespondentListActivity(activity);
    }

    @Override
    public void inject(RespondentDetailsActivity activity) {
      injectRespondentDetailsActivity(activity);
    }

    @Override
    public void inject(DeviceNameActivity activity) {
      injectDeviceNameActivity(activity);
    }

    @Override
    public void inject(WelcomeActivity activity) {
      injectWelcomeActivity(activity);
    }

    @Override
    public void inject(FlaggedToCloseActivity activity) {
      injectFlaggedToCloseActivity(activity);
    }

    @Override
    public void inject(PrivacyPolicyActivity activity) {
      injectPrivacyPolicyActivity(activity);
    }

    @Override
    public void inject(HelpActivity activity) {
      injectHelpActivity(activity);
    }

    @Override
    public void inject(LandingActivity activity) {
      injectLandingActivity(activity);
    }

    @Override
    public void inject(KioskModeActivity activity) {
      injectKioskModeActivity(activity);
    }

    @Override
    public void inject(SSOSignInActivity activity) {
      injectSSOSignInActivity(activity);
    }

    @Override
    public void inject(LinkedAccountActivity activity) {
      injectLinkedAccountActivity(activity);
    }

    @Override
    public void inject(BaseFragment fragment) {
      injectBaseFragment(fragment);
    }

    @Override
    public void inject(SurveyListFragment fragment) {
      injectSurveyListFragment(fragment);
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    @Override
    public void inject(AccountFragment fragment) {
      injectAccountFragment(fragment);
    }

    @Override
    public void inject(LandingFragment fragment) {
      injectLandingFragment(fragment);
    }

    @Override
    public void inject(BaseDialogFragment fragment) {
      injectBaseDialogFragment(fragment);
    }

    @Override
    public void inject(UploadResponsesDialogFragment fragment) {
      injectUploadResponsesDialogFragment(fragment);
    }

    @Override
    public void inject(SignOutDialogFragment fragment) {
      injectSignOutDialogFragment(fragment);
    }

    @Override
    public void inject(CollectorsDialogFragment fragment) {
      injectCollectorsDialogFragment(fragment);
    }

    @Override
    public void inject(EmailVerificationDialogFragment fragment) {
      injectEmailVerificationDialogFragment(fragment);
    }

    @Override
    public void inject(LinkedAccountListFragment fragment) {
      injectLinkedAccountListFragment(fragment);
    }

    /**
     * Tracker resolves now; analytics events come through the provider.
     */
    private AnalyticsUi.Helper injectHelper(AnalyticsUi.Helper instance) {
      AnalyticsUi_Helper_MembersInjector.injectMAnalyticsTracker(instance, anywhereComponentImpl.analyticsTrackerProvider.get());
      AnalyticsUi_Helper_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      return instance;
    }

    /**
     * Common set for every activity. Authentication agent, test runner, test config, debug drawer
     * and test helper are Lazy, so they are built only if the activity calls get; the rest resolve
     * now, including a new analytics helper.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectMPinValidationHelper(instance, anywhereComponentImpl.pinValidationHelperProvider.get());
      BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(instance, anywhereComponentImpl.flaggedToCloseHelperProvider.get());
      BaseActivity_MembersInjector.injectMUserFeedbackHelper(instance, userFeedbackHelperProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsUiHelper(instance, helper());
      BaseActivity_MembersInjector.injectMSessionMonitor(instance, anywhereComponentImpl.sessionObservableProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      BaseActivity_MembersInjector.injectMToaster(instance, toasterProvider.get());
      BaseActivity_MembersInjector.injectMServiceStatusHelper(instance, serviceStatusHelperProvider.get());
      // Lazy over the app-wide scoped agent; the first get builds the agent and its sign-in and
      // Auth0 services if nothing has yet.
      BaseActivity_MembersInjector.injectAuthenticationAgent(instance, DoubleCheck.lazy(anywhereComponentImpl.authenticationAgentProvider));
      // Lazy over this component's scoped runner, which builds the survey launcher when first
      // resolved.
      BaseActivity_MembersInjector.injectTestSurveyRunner(instance, DoubleCheck.lazy(testSurveyRunnerProvider));
      BaseActivity_MembersInjector.injectTestSurveyConfig(instance, DoubleCheck.lazy(anywhereComponentImpl.testSurveyConfigProvider));
      BaseActivity_MembersInjector.injectDebugDrawerDelegate(instance, DoubleCheck.lazy(debugDrawerDelegateProvider));
      BaseActivity_MembersInjector.injectTestHelper(instance, DoubleCheck.lazy(anywhereComponentImpl.testHelperProvider));
      BaseActivity_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      return instance;
    }

    private DeepLinkHandler injectDeepLinkHandler(DeepLinkHandler instance) {
      DeepLinkHandler_MembersInjector.injectMActivity(instance, baseActivityProvider.get());
      DeepLinkHandler_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      DeepLinkHandler_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      return instance;
    }

    /**
     * Repeats the base activity set, then adds session monitor, network, a new deep link handler
     * and the handler to the splash fields.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectMPinValidationHelper(instance, anywhereComponentImpl.pinValidationHelperProvider.get());
      BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(instance, anywhereComponentImpl.flaggedToCloseHelperProvider.get());
      BaseActivity_MembersInjector.injectMUserFeedbackHelper(instance, userFeedbackHelperProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsUiHelper(instance, helper());
      BaseActivity_MembersInjector.injectMSessionMonitor(instance, anywhereComponentImpl.sessionObservableProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      BaseActivity_MembersInjector.injectMToaster(instance, toasterProvider.get());
      BaseActivity_MembersInjector.injectMServiceStatusHelper(instance, serviceStatusHelperProvider.get());
      BaseActivity_MembersInjector.injectAuthenticationAgent(instance, DoubleCheck.lazy(anywhereComponentImpl.authenticationAgentProvider));
      BaseActivity_MembersInjector.injectTestSurveyRunner(instance, DoubleCheck.lazy(testSurveyRunnerProvider));
      BaseActivity_MembersInjector.injectTestSurveyConfig(instance, DoubleCheck.lazy(anywhereComponentImpl.testSurveyConfigProvider));
      BaseActivity_MembersInjector.injectDebugDrawerDelegate(instance, DoubleCheck.lazy(debugDrawerDelegateProvider));
      BaseActivity_MembersInjector.injectTestHelper(instance, DoubleCheck.lazy(anywhereComponentImpl.testHelperProvider));
      BaseActivity_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      SplashActivity_MembersInjector.injectMSessionMonitor(instance, anywhereComponentImpl.sessionObservableProvider.get());
      SplashActivity_MembersInjector.injectMNetwork(instance, anywhereComponentImpl.networkProvider.get());
      SplashActivity_MembersInjector.injectMDeepLinkHandler(instance, deepLinkHandler());
      SplashActivity_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      return instance;
    }

    /**
     * Repeats the base set, then adds starter, bag, repository, icon font, handler, error handler,
     * agent, toaster, stat monitor, events, fragment manager and track events.
     */
    private RespondentListActivity injectRespondentListActivity(RespondentListActivity instance) {
      BaseActivity_MembersInjector.injectMPinValidationHelper(instance, anywhereComponentImpl.pinValidationHelperProvider.get());
      BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(instance, anywhereComponentImpl.flaggedToCloseHelperProvider.get());
      BaseActivity_MembersInjector.injectMUserFeedbackHelper(instance, userFeedbackHelperProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsUiHelper(instance, helper());
      BaseActivity_MembersInjector.injectMSessionMonitor(instance, anywhereComponentImpl.sessionObservableProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      BaseActivity_MembersInjector.injectMToaster(instance, toasterProvider.get());
      BaseActivity_MembersInjector.injectMServiceStatusHelper(instance, serviceStatusHelperProvider.get());
      BaseActivity_MembersInjector.injectAuthenticationAgent(instance, DoubleCheck.lazy(anywhereComponentImpl.authenticationAgentProvider));
      BaseActivity_MembersInjector.injectTestSurveyRunner(instance, DoubleCheck.lazy(testSurveyRunnerProvider));
      BaseActivity_MembersInjector.injectTestSurveyConfig(instance, DoubleCheck.lazy(anywhereComponentImpl.testSurveyConfigProvider));
      BaseActivity_MembersInjector.injectDebugDrawerDelegate(instance, DoubleCheck.lazy(debugDrawerDelegateProvider));
      BaseActivity_MembersInjector.injectTestHelper(instance, DoubleCheck.lazy(anywhereComponentImpl.testHelperProvider));
      BaseActivity_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      RespondentListActivity_MembersInjector.injectMActivityStarter(instance, activityStarterProvider.get());
      RespondentListActivity_MembersInjector.injectMDisposableBag(instance, disposableBagProvider.get());
      // Resolving the repository goes through the placeholder bound in the parent's second setup
      // pass.
      RespondentListActivity_MembersInjector.injectMSurveyRepository(instance, anywhereComponentImpl.surveyRepositoryProvider.get());
      RespondentListActivity_MembersInjector.injectMIconFont(instance, anywhereComponentImpl.iconFontProvider.get());
      RespondentListActivity_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      RespondentListActivity_MembersInjector.injectMErrorHandler(instance, anywhereComponentImpl.errorHandlerProvider.get());
      RespondentListActivity_MembersInjector.injectMServiceStatusAgent(instance, serviceStatusAgentProvider.get());
      RespondentListActivity_MembersInjector.injectMToaster(instance, toasterProvider.get());
      RespondentListActivity_MembersInjector.injectMResponseStatMonitor(instance, anywhereComponentImpl.surveyResponseStatMonitorProvider.get());
      RespondentListActivity_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      RespondentListActivity_MembersInjector.injectMFragmentManager(instance, fragmentManagerProvider.get());
      RespondentListActivity_MembersInjector.injectMTrackEvent(instance, anywhereComponentImpl.trackEventProvider);
      return instance;
    }

    /**
     * Base set, then icon font, bag, toaster, repository, launcher, stat monitor, date-time
     * utilities, handler and fragment manager.
     */
    private RespondentDetailsActivity injectRespondentDetailsActivity(
        RespondentDetailsActivity instance) {
      BaseActivity_MembersInjector.injectMPinValidationHelper(instance, anywhereComponentImpl.pinValidationHelperProvider.get());
      BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(instance, anywhereComponentImpl.flaggedToCloseHelperProvider.get());
      BaseActivity_MembersInjector.injectMUserFeedbackHelper(instance, userFeedbackHelperProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsUiHelper(instance, helper());
      BaseActivity_MembersInjector.injectMSessionMonitor(instance, anywhereComponentImpl.sessionObservableProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      BaseActivity_MembersInjector.injectMToaster(instance, toasterProvider.get());
      BaseActivity_MembersInjector.injectMServiceStatusHelper(instance, serviceStatusHelperProvider.get());
      BaseActivity_MembersInjector.injectAuthenticationAgent(instance, DoubleCheck.lazy(anywhereComponentImpl.authenticationAgentProvider));
      BaseActivity_MembersInjector.injectTestSurveyRunner(instance, DoubleCheck.lazy(testSurveyRunnerProvider));
      BaseActivity_MembersInjector.injectTestSurveyConfig(instance, DoubleCheck.lazy(anywhereComponentImpl.testSurveyConfigProvider));
      BaseActivity_MembersInjector.injectDebugDrawerDelegate(instance, DoubleCheck.lazy(debugDrawerDelegateProvider));
      BaseActivity_MembersInjector.injectTestHelper(instance, DoubleCheck.lazy(anywhereComponentImpl.testHelperProvider));
      BaseActivity_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      RespondentDetailsActivity_MembersInjector.injectMIconFont(instance, anywhereComponentImpl.iconFontProvider.get());
      RespondentDetailsActivity_MembersInjector.injectMDisposableBag(instance, disposableBagProvider.get());
      RespondentDetailsActivity_MembersInjector.injectMToaster(instance, toasterProvider.get());
      RespondentDetailsActivity_MembersInjector.injectMSurveyRepository(instance, anywhereComponentImpl.surveyRepositoryProvider.get());
      RespondentDetailsActivity_MembersInjector.injectMSurveyLauncher(instance, surveyLauncherProvider.get());
      RespondentDetailsActivity_MembersInjector.injectMResponseStatMonitor(instance, anywhereComponentImpl.surveyResponseStatMonitorProvider.get());
      RespondentDetailsActivity_MembersInjector.injectMDateTimeUtils(instance, anywhereComponentImpl.dateTimeUtilsProvider.get());
      RespondentDetailsActivity_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      RespondentDetailsActivity_MembersInjector.injectMFragmentManager(instance, fragmentManagerProvider.get());
      return instance;
    }

    /**
     * Base set, then bag, update device service, toaster, events, device name monitor, starter and
     * device name.
     */
    private DeviceNameActivity injectDeviceNameActivity(DeviceNameActivity instance) {
      BaseActivity_MembersInjector.injectMPinValidationHelper(instance, anywhereComponentImpl.pinValidationHelperProvider.get());
      BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(instance, anywhereComponentImpl.flaggedToCloseHelperProvider.get());
      BaseActivity_MembersInjector.injectMUserFeedbackHelper(instance, userFeedbackHelperProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsUiHelper(instance, helper());
      BaseActivity_MembersInjector.injectMSessionMonitor(instance, anywhereComponentImpl.sessionObservableProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      BaseActivity_MembersInjector.injectMToaster(instance, toasterProvider.get());
      BaseActivity_MembersInjector.injectMServiceStatusHelper(instance, serviceStatusHelperProvider.get());
      BaseActivity_MembersInjector.injectAuthenticationAgent(instance, DoubleCheck.lazy(anywhereComponentImpl.authenticationAgentProvider));
      BaseActivity_MembersInjector.injectTestSurveyRunner(instance, DoubleCheck.lazy(testSurveyRunnerProvider));
      BaseActivity_MembersInjector.injectTestSurveyConfig(instance, DoubleCheck.lazy(anywhereComponentImpl.testSurveyConfigProvider));
      BaseActivity_MembersInjector.injectDebugDrawerDelegate(instance, DoubleCheck.lazy(debugDrawerDelegateProvider));
      BaseActivity_MembersInjector.injectTestHelper(instance, DoubleCheck.lazy(anywhereComponentImpl.testHelperProvider));
      BaseActivity_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      DeviceNameActivity_MembersInjector.injectMDisposableBag(instance, disposableBagProvider.get());
      DeviceNameActivity_MembersInjector.injectMUpdateDeviceService(instance, anywhereComponentImpl.updateDeviceServiceProvider.get());
      DeviceNameActivity_MembersInjector.injectMToaster(instance, toasterProvider.get());
      DeviceNameActivity_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      DeviceNameActivity_MembersInjector.injectMDeviceNameMonitor(instance, anywhereComponentImpl.deviceNameMonitorProvider.get());
      DeviceNameActivity_MembersInjector.injectMActivityStarter(instance, activityStarterProvider.get());
      // Resolves the device name string once at injection from the app-wide scoped provider.
      DeviceNameActivity_MembersInjector.injectMDeviceName(instance, anywhereComponentImpl.deviceNameProvider.get());
      return instance;
    }

    /**
     * Base set plus the handler for the welcome screen's own field.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      BaseActivity_MembersInjector.injectMPinValidationHelper(instance, anywhereComponentImpl.pinValidationHelperProvider.get());
      BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(instance, anywhereComponentImpl.flaggedToCloseHelperProvider.get());
      BaseActivity_MembersInjector.injectMUserFeedbackHelper(instance, userFeedbackHelperProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsUiHelper(instance, helper());
      BaseActivity_MembersInjector.injectMSessionMonitor(instance, anywhereComponentImpl.sessionObservableProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      BaseActivity_MembersInjector.injectMToaster(instance, toasterProvider.get());
      BaseActivity_MembersInjector.injectMServiceStatusHelper(instance, serviceStatusHelperProvider.get());
      BaseActivity_MembersInjector.injectAuthenticationAgent(instance, DoubleCheck.lazy(anywhereComponentImpl.authenticationAgentProvider));
      BaseActivity_MembersInjector.injectTestSurveyRunner(instance, DoubleCheck.lazy(testSurveyRunnerProvider));
      BaseActivity_MembersInjector.injectTestSurveyConfig(instance, DoubleCheck.lazy(anywhereComponentImpl.testSurveyConfigProvider));
      BaseActivity_MembersInjector.injectDebugDrawerDelegate(instance, DoubleCheck.lazy(debugDrawerDelegateProvider));
      BaseActivity_MembersInjector.injectTestHelper(instance, DoubleCheck.lazy(anywhereComponentImpl.testHelperProvider));
      BaseActivity_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      WelcomeActivity_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      return instance;
    }

    /**
     * Base set, then bag, toaster, PIN helper, a Lazy agent, store and track events.
     */
    private PinSettingActivity injectPinSettingActivity(PinSettingActivity instance) {
      BaseActivity_MembersInjector.injectMPinValidationHelper(instance, anywhereComponentImpl.pinValidationHelperProvider.get());
      BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(instance, anywhereComponentImpl.flaggedToCloseHelperProvider.get());
      BaseActivity_MembersInjector.injectMUserFeedbackHelper(instance, userFeedbackHelperProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsUiHelper(instance, helper());
      BaseActivity_MembersInjector.injectMSessionMonitor(instance, anywhereComponentImpl.sessionObservableProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      BaseActivity_MembersInjector.injectMToaster(instance, toasterProvider.get());
      BaseActivity_MembersInjector.injectMServiceStatusHelper(instance, serviceStatusHelperProvider.get());
      BaseActivity_MembersInjector.injectAuthenticationAgent(instance, DoubleCheck.lazy(anywhereComponentImpl.authenticationAgentProvider));
      BaseActivity_MembersInjector.injectTestSurveyRunner(instance, DoubleCheck.lazy(testSurveyRunnerProvider));
      BaseActivity_MembersInjector.injectTestSurveyConfig(instance, DoubleCheck.lazy(anywhereComponentImpl.testSurveyConfigProvider));
      BaseActivity_MembersInjector.injectDebugDrawerDelegate(instance, DoubleCheck.lazy(debugDrawerDelegateProvider));
      BaseActivity_MembersInjector.injectTestHelper(instance, DoubleCheck.lazy(anywhereComponentImpl.testHelperProvider));
      BaseActivity_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      PinSettingActivity_MembersInjector.injectMDisposableBag(instance, disposableBagProvider.get());
      PinSettingActivity_MembersInjector.injectMToaster(instance, toasterProvider.get());
      PinSettingActivity_MembersInjector.injectMPinValidationHelper(instance, anywhereComponentImpl.pinValidationHelperProvider.get());
      // A second Lazy over the same scoped agent, for the subclass field.
      PinSettingActivity_MembersInjector.injectMAuthenticationAgent(instance, DoubleCheck.lazy(anywhereComponentImpl.authenticationAgentProvider));
      PinSettingActivity_MembersInjector.injectMPersistentStore(instance, anywhereComponentImpl.persistentStoreProvider.get());
      PinSettingActivity_MembersInjector.injectMTrackEvent(instance, anywhereComponentImpl.trackEventProvider);
      return instance;
    }

    /**
     * Base set, then a new fragment controller and the home screen's icon font, language, toaster,
     * handler, user helper, agent, bag, repository, launcher, starter, store, fragment manager,
     * gateway, collector service and track events.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BaseActivity_MembersInjector.injectMPinValidationHelper(instance, anywhereComponentImpl.pinValidationHelperProvider.get());
      BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(instance, anywhereComponentImpl.flaggedToCloseHelperProvider.get());
      BaseActivity_MembersInjector.injectMUserFeedbackHelper(instance, userFeedbackHelperProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsUiHelper(instance, helper());
      BaseActivity_MembersInjector.injectMSessionMonitor(instance, anywhereComponentImpl.sessionObservableProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      BaseActivity_MembersInjector.injectMToaster(instance, toasterProvider.get());
      BaseActivity_MembersInjector.injectMServiceStatusHelper(instance, serviceStatusHelperProvider.get());
      BaseActivity_MembersInjector.injectAuthenticationAgent(instance, DoubleCheck.lazy(anywhereComponentImpl.authenticationAgentProvider));
      BaseActivity_MembersInjector.injectTestSurveyRunner(instance, DoubleCheck.lazy(testSurveyRunnerProvider));
      BaseActivity_MembersInjector.injectTestSurveyConfig(instance, DoubleCheck.lazy(anywhereComponentImpl.testSurveyConfigProvider));
      BaseActivity_MembersInjector.injectDebugDrawerDelegate(instance, DoubleCheck.lazy(debugDrawerDelegateProvider));
      BaseActivity_MembersInjector.injectTestHelper(instance, DoubleCheck.lazy(anywhereComponentImpl.testHelperProvider));
      BaseActivity_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      // The new controller gets this component's fragment manager and context.
      HomeActivity_MembersInjector.injectMFragmentController(instance, homeFragmentController());
      HomeActivity_MembersInjector.injectMIconFont(instance, anywhereComponentImpl.iconFontProvider.get());
      // Reads the language straight from the no-scope module instead of the provider field; the
      // value is whatever the module returns at injection time.
      HomeActivity_MembersInjector.injectMLocaleLanguage(instance, BaseLibNoScopeModule_LocaleLanguageFactory.localeLanguage(anywhereComponentImpl.baseLibNoScopeModule));
      HomeActivity_MembersInjector.injectMToaster(instance, toasterProvider.get());
      HomeActivity_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      HomeActivity_MembersInjector.injectMUserHelper(instance, anywhereComponentImpl.userHelperProvider.get());
      HomeActivity_MembersInjector.injectMServiceStatusAgent(instance, serviceStatusAgentProvider.get());
      HomeActivity_MembersInjector.injectMDisposableBag(instance, disposableBagProvider.get());
      HomeActivity_MembersInjector.injectMRepository(instance, anywhereComponentImpl.surveyRepositoryProvider.get());
      HomeActivity_MembersInjector.injectMSurveyLauncher(instance, surveyLauncherProvider.get());
      HomeActivity_MembersInjector.injectMActivityStarter(instance, activityStarterProvider.get());
      HomeActivity_MembersInjector.injectMPersistentStore(instance, anywhereComponentImpl.persistentStoreProvider.get());
      HomeActivity_MembersInjector.injectMFragmentManager(instance, fragmentManagerProvider.get());
      // General-typed mobile gateway from the parent.
      HomeActivity_MembersInjector.injectMGateway(instance, anywhereComponentImpl.getMobileHttpGatewayProvider.get());
      HomeActivity_MembersInjector.injectMGetCollectorService(instance, anywhereComponentImpl.getCollectorServiceProvider.get());
      HomeActivity_MembersInjector.injectMTrackEvent(instance, anywhereComponentImpl.trackEventProvider);
      return instance;
    }

    /**
     * Fragment manager, context, network and events for the controller.
     */
    private HomeFragmentController injectHomeFragmentController(HomeFragmentController instance) {
      HomeFragmentController_MembersInjector.injectMFragmentManager(instance, fragmentManagerProvider.get());
      HomeFragmentController_MembersInjector.injectMContext(instance, contextProvider.get());
      HomeFragmentController_MembersInjector.injectMNetwork(instance, anywhereComponentImpl.networkProvider.get());
      HomeFragmentController_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      return instance;
    }

    /**
     * Base set, then bag, repository, error handler, toaster, flagged helper and fragment manager.
     */
    private FlaggedToCloseActivity injectFlaggedToCloseActivity(
        FlaggedToCloseActivity instance) {
      BaseActivity_MembersInjector.injectMPinValidationHelper(
          instance,
          anywhereComponentImpl.pinValidationHelperProvider.get());
      BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(
          instance,
          anywhereComponentImpl.flaggedToCloseHelperProvider.get());
      BaseActivity_MembersInjector.injectMUserFeedbackHelper(instance, userFeedbackHelperProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsUiHelper(instance, helper());
      BaseActivity_MembersInjector.injectMSessionMonitor(instance, anywhereComponentImpl.sessionObservableProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      BaseActivity_MembersInjector.injectMToaster(instance, toasterProvider.get());
      BaseActivity_MembersInjector.injectMServiceStatusHelper(instance, serviceStatusHelperProvider.get());
      BaseActivity_MembersInjector.injectAuthenticationAgent(instance, DoubleCheck.lazy(anywhereComponentImpl.authenticationAgentProvider));
      BaseActivity_MembersInjector.injectTestSurveyRunner(instance, DoubleCheck.lazy(testSurveyRunnerProvider));
      BaseActivity_MembersInjector.injectTestSurveyConfig(instance, DoubleCheck.lazy(anywhereComponentImpl.testSurveyConfigProvider));
      BaseActivity_MembersInjector.injectDebugDrawerDelegate(instance, DoubleCheck.lazy(debugDrawerDelegateProvider));
      BaseActivity_MembersInjector.injectTestHelper(instance, DoubleCheck.lazy(anywhereComponentImpl.testHelperProvider));
      BaseActivity_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      FlaggedToCloseActivity_MembersInjector.injectMDisposableBag(instance, disposableBagProvider.get());
      FlaggedToCloseActivity_MembersInjector.injectMRepository(instance, anywhereComponentImpl.surveyRepositoryProvider.get());
      FlaggedToCloseActivity_MembersInjector.injectMErrorHandler(instance, anywhereComponentImpl.errorHandlerProvider.get());
      FlaggedToCloseActivity_MembersInjector.injectMToaster(instance, toasterProvider.get());
      // Same scoped flagged helper that the base part already received.
      FlaggedToCloseActivity_MembersInjector.injectMFlaggedToCloseHelper(
          instance,
          anywhereComponentImpl.flaggedToCloseHelperProvider.get());
      FlaggedToCloseActivity_MembersInjector.injectMFragmentManager(instance, fragmentManagerProvider.get());
      return instance;
    }

    /**
     * Base set plus the icon font.
     */
    private PrivacyPolicyActivity injectPrivacyPolicyActivity(PrivacyPolicyActivity instance) {
      BaseActivity_MembersInjector.injectMPinValidationHelper(
          instance,
          anywhereComponentImpl.pinValidationHelperProvider.get());
      BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(
          instance,
          anywhereComponentImpl.flaggedToCloseHelperProvider.get());
      BaseActivity_MembersInjector.injectMUserFeedbackHelper(instance, userFeedbackHelperProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsUiHelper(instance, helper());
      BaseActivity_MembersInjector.injectMSessionMonitor(instance, anywhereComponentImpl.sessionObservableProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      BaseActivity_MembersInjector.injectMToaster(instance, toasterProvider.get());
      BaseActivity_MembersInjector.injectMServiceStatusHelper(instance, serviceStatusHelperProvider.get());
      BaseActivity_MembersInjector.injectAuthenticationAgent(instance, DoubleCheck.lazy(anywhereComponentImpl.authenticationAgentProvider));
      BaseActivity_MembersInjector.injectTestSurveyRunner(instance, DoubleCheck.lazy(testSurveyRunnerProvider));
      BaseActivity_MembersInjector.injectTestSurveyConfig(instance, DoubleCheck.lazy(anywhereComponentImpl.testSurveyConfigProvider));
      BaseActivity_MembersInjector.injectDebugDrawerDelegate(instance, DoubleCheck.lazy(debugDrawerDelegateProvider));
      BaseActivity_MembersInjector.injectTestHelper(instance, DoubleCheck.lazy(anywhereComponentImpl.testHelperProvider));
      BaseActivity_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      PrivacyPolicyActivity_MembersInjector.injectMIconFont(instance, anywhereComponentImpl.iconFontProvider.get());
      return instance;
    }

    /**
     * Base set plus the help center language.
     */
    private HelpActivity injectHelpActivity(HelpActivity instance) {
      BaseActivity_MembersInjector.injectMPinValidationHelper(
          instance,
          anywhereComponentImpl.pinValidationHelperProvider.get());
      BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(
          instance,
          anywhereComponentImpl.flaggedToCloseHelperProvider.get());
      BaseActivity_MembersInjector.injectMUserFeedbackHelper(instance, userFeedbackHelperProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsUiHelper(instance, helper());
      BaseActivity_MembersInjector.injectMSessionMonitor(instance, anywhereComponentImpl.sessionObservableProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      BaseActivity_MembersInjector.injectMToaster(instance, toasterProvider.get());
      BaseActivity_MembersInjector.injectMServiceStatusHelper(instance, serviceStatusHelperProvider.get());
      BaseActivity_MembersInjector.injectAuthenticationAgent(instance, DoubleCheck.lazy(anywhereComponentImpl.authenticationAgentProvider));
      BaseActivity_MembersInjector.injectTestSurveyRunner(instance, DoubleCheck.lazy(testSurveyRunnerProvider));
      BaseActivity_MembersInjector.injectTestSurveyConfig(instance, DoubleCheck.lazy(anywhereComponentImpl.testSurveyConfigProvider));
      BaseActivity_MembersInjector.injectDebugDrawerDelegate(instance, DoubleCheck.lazy(debugDrawerDelegateProvider));
      BaseActivity_MembersInjector.injectTestHelper(instance, DoubleCheck.lazy(anywhereComponentImpl.testHelperProvider));
      BaseActivity_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      // Read straight from the module at injection time.
      HelpActivity_MembersInjector.injectHelpCenterLanguage(
          instance,
          BaseLibNoScopeModule_HelpCenterLanguageFactory.helpCenterLanguage(anywhereComponentImpl.baseLibNoScopeModule));
      return instance;
    }

    /**
     * Base set, then session monitor, handler, a new deep link handler, network and fragment
     * manager.
     */
    private LandingActivity injectLandingActivity(LandingActivity instance) {
      BaseActivity_MembersInjector.injectMPinValidationHelper(
          instance,
          anywhereComponentImpl.pinValidationHelperProvider.get());
      BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(
          instance,
          anywhereComponentImpl.flaggedToCloseHelperProvider.get());
      BaseActivity_MembersInjector.injectMUserFeedbackHelper(instance, userFeedbackHelperProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsUiHelper(instance, helper());
      BaseActivity_MembersInjector.injectMSessionMonitor(instance, anywhereComponentImpl.sessionObservableProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      BaseActivity_MembersInjector.injectMToaster(instance, toasterProvider.get());
      BaseActivity_MembersInjector.injectMServiceStatusHelper(instance, serviceStatusHelperProvider.get());
      BaseActivity_MembersInjector.injectAuthenticationAgent(instance, DoubleCheck.lazy(anywhereComponentImpl.authenticationAgentProvider));
      BaseActivity_MembersInjector.injectTestSurveyRunner(instance, DoubleCheck.lazy(testSurveyRunnerProvider));
      BaseActivity_MembersInjector.injectTestSurveyConfig(instance, DoubleCheck.lazy(anywhereComponentImpl.testSurveyConfigProvider));
      BaseActivity_MembersInjector.injectDebugDrawerDelegate(instance, DoubleCheck.lazy(debugDrawerDelegateProvider));
      BaseActivity_MembersInjector.injectTestHelper(instance, DoubleCheck.lazy(anywhereComponentImpl.testHelperProvider));
      BaseActivity_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      LandingActivity_MembersInjector.injectMSessionMonitor(instance, anywhereComponentImpl.sessionObservableProvider.get());
      LandingActivity_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      LandingActivity_MembersInjector.injectMDeepLinkHandler(instance, deepLinkHandler());
      LandingActivity_MembersInjector.injectMNetwork(instance, anywhereComponentImpl.networkProvider.get());
      LandingActivity_MembersInjector.injectMFragmentManager(instance, fragmentManagerProvider.get());
      return instance;
    }

    /**
     * Base set, then starter, store and events.
     */
    private KioskModeActivity injectKioskModeActivity(KioskModeActivity instance) {
      BaseActivity_MembersInjector.injectMPinValidationHelper(
          instance,
          anywhereComponentImpl.pinValidationHelperProvider.get());
      BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(
          instance,
          anywhereComponentImpl.flaggedToCloseHelperProvider.get());
      BaseActivity_MembersInjector.injectMUserFeedbackHelper(instance, userFeedbackHelperProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsUiHelper(instance, helper());
      BaseActivity_MembersInjector.injectMSessionMonitor(instance, anywhereComponentImpl.sessionObservableProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      BaseActivity_MembersInjector.injectMToaster(instance, toasterProvider.get());
      BaseActivity_MembersInjector.injectMServiceStatusHelper(instance, serviceStatusHelperProvider.get());
      BaseActivity_MembersInjector.injectAuthenticationAgent(instance, DoubleCheck.lazy(anywhereComponentImpl.authenticationAgentProvider));
      BaseActivity_MembersInjector.injectTestSurveyRunner(instance, DoubleCheck.lazy(testSurveyRunnerProvider));
      BaseActivity_MembersInjector.injectTestSurveyConfig(instance, DoubleCheck.lazy(anywhereComponentImpl.testSurveyConfigProvider));
      BaseActivity_MembersInjector.injectDebugDrawerDelegate(instance, DoubleCheck.lazy(debugDrawerDelegateProvider));
      BaseActivity_MembersInjector.injectTestHelper(instance, DoubleCheck.lazy(anywhereComponentImpl.testHelperProvider));
      BaseActivity_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      KioskModeActivity_MembersInjector.injectMActivityStarter(instance, activityStarterProvider.get());
      KioskModeActivity_MembersInjector.injectMPersistentStore(instance, anywhereComponentImpl.persistentStoreProvider.get());
      KioskModeActivity_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      return instance;
    }

    /**
     * Base set, then network and store.
     */
    private SSOSignInActivity injectSSOSignInActivity(SSOSignInActivity instance) {
      BaseActivity_MembersInjector.injectMPinValidationHelper(
          instance,
          anywhereComponentImpl.pinValidationHelperProvider.get());
      BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(
          instance,
          anywhereComponentImpl.flaggedToCloseHelperProvider.get());
      BaseActivity_MembersInjector.injectMUserFeedbackHelper(instance, userFeedbackHelperProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsUiHelper(instance, helper());
      BaseActivity_MembersInjector.injectMSessionMonitor(instance, anywhereComponentImpl.sessionObservableProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      BaseActivity_MembersInjector.injectMToaster(instance, toasterProvider.get());
      BaseActivity_MembersInjector.injectMServiceStatusHelper(instance, serviceStatusHelperProvider.get());
      BaseActivity_MembersInjector.injectAuthenticationAgent(instance, DoubleCheck.lazy(anywhereComponentImpl.authenticationAgentProvider));
      BaseActivity_MembersInjector.injectTestSurveyRunner(instance, DoubleCheck.lazy(testSurveyRunnerProvider));
      BaseActivity_MembersInjector.injectTestSurveyConfig(instance, DoubleCheck.lazy(anywhereComponentImpl.testSurveyConfigProvider));
      BaseActivity_MembersInjector.injectDebugDrawerDelegate(instance, DoubleCheck.lazy(debugDrawerDelegateProvider));
      BaseActivity_MembersInjector.injectTestHelper(instance, DoubleCheck.lazy(anywhereComponentImpl.testHelperProvider));
      BaseActivity_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      SSOSignInActivity_MembersInjector.injectMNetwork(instance, anywhereComponentImpl.networkProvider.get());
      SSOSignInActivity_MembersInjector.injectMPersistentStore(instance, anywhereComponentImpl.persistentStoreProvider.get());
      return instance;
    }

    /**
     * Mobile gateway, error handler and the scoped Gson utility.
     */
    private GetUserIdsApiService injectGetUserIdsApiService(GetUserIdsApiService instance) {
      GetUserIdsApiService_MembersInjector.injectGateway(instance, anywhereComponentImpl.getMobileHttpGatewayProvider.get());
      GetUserIdsApiService_MembersInjector.injectErrorHandler(instance, anywhereComponentImpl.errorHandlerProvider.get());
      GetUserIdsApiService_MembersInjector.injectGsonUtil(instance, anywhereComponentImpl.gsonUtilProvider.get());
      return instance;
    }

    /**
     * Same three inputs plus a User provider that makes a new User per get.
     */
    private GetUsersApiService injectGetUsersApiService(GetUsersApiService instance) {
      GetUsersApiService_MembersInjector.injectGateway(instance, anywhereComponentImpl.getMobileHttpGatewayProvider.get());
      GetUsersApiService_MembersInjector.injectErrorHandler(instance, anywhereComponentImpl.errorHandlerProvider.get());
      GetUsersApiService_MembersInjector.injectGsonUtil(instance, anywhereComponentImpl.gsonUtilProvider.get());
      GetUsersApiService_MembersInjector.injectUserProvider(instance, User_Factory.create());
      return instance;
    }

    /**
     * Wires the two new lookup services and a new Auth0 credential service.
     */
    private LinkedAccountService injectLinkedAccountService(LinkedAccountService instance) {
      LinkedAccountService_MembersInjector.injectGetIdsService(instance, getUserIdsApiService());
      LinkedAccountService_MembersInjector.injectGetUsersService(instance, getUsersApiService());
      // Built by the parent's field-injection path; a new instance each call.
      LinkedAccountService_MembersInjector.injectAuth0CredentialApiService(
          instance,
          anywhereComponentImpl.auth0CredentialApiService());
      return instance;
    }

    /**
     * Base set, then a new linked account service, bag, track events, fragment manager and
     * toaster.
     */
    private LinkedAccountActivity injectLinkedAccountActivity(LinkedAccountActivity instance) {
      BaseActivity_MembersInjector.injectMPinValidationHelper(
          instance,
          anywhereComponentImpl.pinValidationHelperProvider.get());
      BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(
          instance,
          anywhereComponentImpl.flaggedToCloseHelperProvider.get());
      BaseActivity_MembersInjector.injectMUserFeedbackHelper(instance, userFeedbackHelperProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsUiHelper(instance, helper());
      BaseActivity_MembersInjector.injectMSessionMonitor(instance, anywhereComponentImpl.sessionObservableProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      BaseActivity_MembersInjector.injectMToaster(instance, toasterProvider.get());
      BaseActivity_MembersInjector.injectMServiceStatusHelper(instance, serviceStatusHelperProvider.get());
      BaseActivity_MembersInjector.injectAuthenticationAgent(instance, DoubleCheck.lazy(anywhereComponentImpl.authenticationAgentProvider));
      BaseActivity_MembersInjector.injectTestSurveyRunner(instance, DoubleCheck.lazy(testSurveyRunnerProvider));
      BaseActivity_MembersInjector.injectTestSurveyConfig(instance, DoubleCheck.lazy(anywhereComponentImpl.testSurveyConfigProvider));
      BaseActivity_MembersInjector.injectDebugDrawerDelegate(instance, DoubleCheck.lazy(debugDrawerDelegateProvider));
      BaseActivity_MembersInjector.injectTestHelper(instance, DoubleCheck.lazy(anywhereComponentImpl.testHelperProvider));
      BaseActivity_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      LinkedAccountActivity_MembersInjector.injectLinkedAccountService(instance, linkedAccountService());
      LinkedAccountActivity_MembersInjector.injectDisposableBag(instance, disposableBagProvider.get());
      LinkedAccountActivity_MembersInjector.injectTrackEvent(instance, anywhereComponentImpl.trackEventProvider);
      LinkedAccountActivity_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider.get());
      LinkedAccountActivity_MembersInjector.injectToaster(instance, toasterProvider.get());
      return instance;
    }

    /**
     * Common fragment set: a new analytics helper, events, this component's base activity and
     * status helper.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsUiHelper(instance, helper());
      BaseFragment_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      BaseFragment_MembersInjector.injectMBaseActivity(instance, baseActivityProvider.get());
      BaseFragment_MembersInjector.injectMServiceStatusHelper(instance, serviceStatusHelperProvider.get());
      return instance;
    }

    /**
     * Context, title helper, status observable, date-time utilities and handler for the adapter.
     */
    private SurveyListAdapter injectSurveyListAdapter(SurveyListAdapter instance) {
      SurveyListAdapter_MembersInjector.injectMContext(instance, contextProvider.get());
      SurveyListAdapter_MembersInjector.injectMSurveyTitleHelper(instance, surveyTitleHelperProvider.get());
      SurveyListAdapter_MembersInjector.injectMServiceStatusObservable(instance, anywhereComponentImpl.observableProvider.get());
      SurveyListAdapter_MembersInjector.injectMDateTimeUtils(instance, anywhereComponentImpl.dateTimeUtilsProvider.get());
      SurveyListAdapter_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      return instance;
    }

    /**
     * Base fragment set, then the list screen's repository, bag, toaster, handler, launcher,
     * context, agent, monitors, adapter, link utilities, upgrade monitor, error handler, fragment
     * manager, title helper, collector services, user helper and test helper.
     */
    private SurveyListFragment injectSurveyListFragment(SurveyListFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsUiHelper(instance, helper());
      BaseFragment_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      BaseFragment_MembersInjector.injectMBaseActivity(instance, baseActivityProvider.get());
      BaseFragment_MembersInjector.injectMServiceStatusHelper(instance, serviceStatusHelperProvider.get());
      SurveyListFragment_MembersInjector.injectMRepository(instance, anywhereComponentImpl.surveyRepositoryProvider.get());
      SurveyListFragment_MembersInjector.injectMDisposableBag(instance, disposableBagProvider.get());
      SurveyListFragment_MembersInjector.injectMToaster(instance, toasterProvider.get());
      SurveyListFragment_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      SurveyListFragment_MembersInjector.injectMSurveyLauncher(instance, surveyLauncherProvider.get());
      SurveyListFragment_MembersInjector.injectMContext(instance, contextProvider.get());
      SurveyListFragment_MembersInjector.injectMServiceStatusAgent(instance, serviceStatusAgentProvider.get());
      SurveyListFragment_MembersInjector.injectMResponseStatMonitor(instance, anywhereComponentImpl.surveyResponseStatMonitorProvider.get());
      // New adapter built for this fragment.
      SurveyListFragment_MembersInjector.injectMAdapter(instance, surveyListAdapter());
      SurveyListFragment_MembersInjector.injectMSurveyCountMonitor(instance, anywhereComponentImpl.surveyCountMonitorProvider.get());
      SurveyListFragment_MembersInjector.injectMLinkUtils(instance, linkUtilsProvider.get());
      SurveyListFragment_MembersInjector.injectMUpgradeMonitor(instance, anywhereComponentImpl.upgradeObservableProvider.get());
      SurveyListFragment_MembersInjector.injectMErrorHandler(instance, anywhereComponentImpl.errorHandlerProvider.get());
      SurveyListFragment_MembersInjector.injectMFragmentManager(instance, fragmentManagerProvider.get());
      SurveyListFragment_MembersInjector.injectMSurveyTitleHelper(instance, surveyTitleHelperProvider.get());
      SurveyListFragment_MembersInjector.injectMGetCollectorService(instance, anywhereComponentImpl.getCollectorServiceProvider.get());
      SurveyListFragment_MembersInjector.injectMUpdateCollectorService(instance, anywhereComponentImpl.updateCollectorServiceProvider.get());
      SurveyListFragment_MembersInjector.injectMCollectorService(instance, anywhereComponentImpl.collectorServiceProvider.get());
      SurveyListFragment_MembersInjector.injectMUserHelper(instance, anywhereComponentImpl.userHelperProvider.get());
      // Resolved now, unlike the Lazy test helper given to activities.
      SurveyListFragment_MembersInjector.injectMTestHelper(instance, anywhereComponentImpl.testHelperProvider.get());
      return instance;
    }

    /**
     * Context, status observable, title helper and date-time utilities.
     */
    private HomeFragmentListAdapter injectHomeFragmentListAdapter(HomeFragmentListAdapter instance) {
      HomeFragmentListAdapter_MembersInjector.injectMContext(instance, contextProvider.get());
      HomeFragmentListAdapter_MembersInjector.injectMServiceStatusObservable(instance, anywhereComponentImpl.observableProvider.get());
      HomeFragmentListAdapter_MembersInjector.injectMSurveyTitleHelper(instance, surveyTitleHelperProvider.get());
      HomeFragmentListAdapter_MembersInjector.injectMDateTimeUtils(instance, anywhereComponentImpl.dateTimeUtilsProvider.get());
      return instance;
    }

    /**
     * Base fragment set, then bag, monitors, repository, toaster, handler, agent, context, a new
     * adapter, launcher, title helper, fragment manager, store, a new linked account service and
     * help center language.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsUiHelper(instance, helper());
      BaseFragment_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      BaseFragment_MembersInjector.injectMBaseActivity(instance, baseActivityProvider.get());
      BaseFragment_MembersInjector.injectMServiceStatusHelper(instance, serviceStatusHelperProvider.get());
      HomeFragment_MembersInjector.injectMDisposableBag(instance, disposableBagProvider.get());
      HomeFragment_MembersInjector.injectMResponseStatMonitor(instance, anywhereComponentImpl.surveyResponseStatMonitorProvider.get());
      HomeFragment_MembersInjector.injectMSurveyCountMonitor(instance, anywhereComponentImpl.surveyCountMonitorProvider.get());
      HomeFragment_MembersInjector.injectMSurveyRepository(instance, anywhereComponentImpl.surveyRepositoryProvider.get());
      HomeFragment_MembersInjector.injectMToaster(instance, toasterProvider.get());
      HomeFragment_MembersInjector.injectMHandler(instance, anywhereComponentImpl.handlerProvider.get());
      HomeFragment_MembersInjector.injectMServiceStatusAgent(instance, serviceStatusAgentProvider.get());
      HomeFragment_MembersInjector.injectMContext(instance, contextProvider.get());
      HomeFragment_MembersInjector.injectMAdapter(instance, homeFragmentListAdapter());
      HomeFragment_MembersInjector.injectMSurveyLauncher(instance, surveyLauncherProvider.get());
      HomeFragment_MembersInjector.injectMSurveyTitleHelper(instance, surveyTitleHelperProvider.get());
      HomeFragment_MembersInjector.injectMFragmentManager(instance, fragmentManagerProvider.get());
      HomeFragment_MembersInjector.injectStore(instance, anywhereComponentImpl.persistentStoreProvider.get());
      HomeFragment_MembersInjector.injectLinkedAccountService(instance, linkedAccountService());
      // Language read straight from the module at injection time.
      HomeFragment_MembersInjector.injectHelpCenterLanguage(instance, BaseLibNoScopeModule_HelpCenterLanguageFactory.helpCenterLanguage(anywhereComponentImpl.baseLibNoScopeModule));
      return instance;
    }

    /**
     * Base fragment set, then bag, the resolved agent, date-time utilities, context, device name
     * monitor, stat monitor, fragment manager, agent, track events, a new session tracker and a
     * new linked account service.
     */
    private AccountFragment injectAccountFragment(AccountFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsUiHelper(instance, helper());
      BaseFragment_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      BaseFragment_MembersInjector.injectMBaseActivity(instance, baseActivityProvider.get());
      BaseFragment_MembersInjector.injectMServiceStatusHelper(instance, serviceStatusHelperProvider.get());
      AccountFragment_MembersInjector.injectMDisposableBag(instance, disposableBagProvider.get());
      // Resolves the scoped agent now, unlike the Lazy given to activities.
      AccountFragment_MembersInjector.injectMAuthenticationAgent(instance, anywhereComponentImpl.authenticationAgentProvider.get());
      AccountFragment_MembersInjector.injectMDateTimeUtils(instance, anywhereComponentImpl.dateTimeUtilsProvider.get());
      AccountFragment_MembersInjector.injectMContext(instance, contextProvider.get());
      AccountFragment_MembersInjector.injectMDeviceNameMonitor(instance, anywhereComponentImpl.deviceNameMonitorProvider.get());
      AccountFragment_MembersInjector.injectMResponseStatMonitor(instance, anywhereComponentImpl.surveyResponseStatMonitorProvider.get());
      AccountFragment_MembersInjector.injectMFragmentManager(instance, fragmentManagerProvider.get());
      AccountFragment_MembersInjector.injectMServiceStatusAgent(instance, serviceStatusAgentProvider.get());
      AccountFragment_MembersInjector.injectMTrackEvent(instance, anywhereComponentImpl.trackEventProvider);
      AccountFragment_MembersInjector.injectMUserSessionTracker(instance, anywhereComponentImpl.userSessionTracker());
      AccountFragment_MembersInjector.injectLinkedAccountService(instance, linkedAccountService());
      return instance;
    }

    /**
     * Agent, bag, a new user service, tracker, toaster, status agent, activity, track events, the
     * error event provider and a new session tracker.
     */
    private Object injectAuth0Helper(Object instance) {
      Auth0Helper_MembersInjector.injectMAuthAgent(instance, anywhereComponentImpl.authenticationAgentProvider.get());
      Auth0Helper_MembersInjector.injectMDisposableBag(instance, disposableBagProvider.get());
      // New user service through field injection, separate from the parent's userServiceProvider.
      Auth0Helper_MembersInjector.injectMUserService(instance, anywhereComponentImpl.userService());
      Auth0Helper_MembersInjector.injectMAnalyticsTracker(instance, anywhereComponentImpl.analyticsTrackerProvider.get());
      Auth0Helper_MembersInjector.injectMToaster(instance, toasterProvider.get());
      Auth0Helper_MembersInjector.injectMServiceStatusAgent(instance, serviceStatusAgentProvider.get());
      Auth0Helper_MembersInjector.injectMActivity(instance, baseActivityProvider.get());
      Auth0Helper_MembersInjector.injectMTrackEvent(instance, anywhereComponentImpl.trackEventProvider);
      Auth0Helper_MembersInjector.injectMAuthErrorEvent(instance, authErrorEventProvider);
      Auth0Helper_MembersInjector.injectMUserSessionTracker(instance, anywhereComponentImpl.userSessionTracker());
      return instance;
    }

    /**
     * Base fragment set, then context, agent, fragment manager, toaster, network, a new Auth0
     * helper, link utilities, starter, bag, track events, help center language and the activity.
     */
    private LandingFragment injectLandingFragment(LandingFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsUiHelper(instance, helper());
      BaseFragment_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      BaseFragment_MembersInjector.injectMBaseActivity(instance, baseActivityProvider.get());
      BaseFragment_MembersInjector.injectMServiceStatusHelper(instance, serviceStatusHelperProvider.get());
      LandingFragment_MembersInjector.injectMContext(instance, contextProvider.get());
      LandingFragment_MembersInjector.injectMServiceStatusAgent(instance, serviceStatusAgentProvider.get());
      LandingFragment_MembersInjector.injectMFragmentManager(instance, fragmentManagerProvider.get());
      LandingFragment_MembersInjector.injectMToaster(instance, toasterProvider.get());
      LandingFragment_MembersInjector.injectMNetwork(instance, anywhereComponentImpl.networkProvider.get());
      LandingFragment_MembersInjector.injectMAuth0Helper(instance, auth0Helper());
      LandingFragment_MembersInjector.injectMLinkUtils(instance, linkUtilsProvider.get());
      LandingFragment_MembersInjector.injectMActivityStarter(instance, activityStarterProvider.get());
      LandingFragment_MembersInjector.injectMDisposableBag(instance, disposableBagProvider.get());
      LandingFragment_MembersInjector.injectMTrackEvent(instance, anywhereComponentImpl.trackEventProvider);
      LandingFragment_MembersInjector.injectMHelpCenterLanguage(instance, BaseLibNoScopeModule_HelpCenterLanguageFactory.helpCenterLanguage(anywhereComponentImpl.baseLibNoScopeModule));
      // Same scoped base activity that the base fragment field already holds.
      LandingFragment_MembersInjector.injectMActivity(instance, baseActivityProvider.get());
      return instance;
    }

    /**
     * Context and typefaces for every dialog fragment.
     */
    private BaseDialogFragment injectBaseDialogFragment(BaseDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectMContext(instance, contextProvider.get());
      BaseDialogFragment_MembersInjector.injectMTypefaces(instance, anywhereComponentImpl.typefacesProvider.get());
      return instance;
    }

    /**
     * Base dialog set plus the scoped context again for the subclass field.
     */
    private UploadResponsesDialogFragment injectUploadResponsesDialogFragment(
        UploadResponsesDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectMContext(instance, contextProvider.get());
      BaseDialogFragment_MembersInjector.injectMTypefaces(instance, anywhereComponentImpl.typefacesProvider.get());
      UploadResponsesDialogFragment_MembersInjector.injectMContext(instance, contextProvider.get());
      return instance;
    }

    /**
     * Base dialog set plus the scoped typefaces again for the subclass field.
     */
    private SignOutDialogFragment injectSignOutDialogFragment(SignOutDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectMContext(instance, contextProvider.get());
      BaseDialogFragment_MembersInjector.injectMTypefaces(instance, anywhereComponentImpl.typefacesProvider.get());
      SignOutDialogFragment_MembersInjector.injectMTypefaces(instance, anywhereComponentImpl.typefacesProvider.get());
      return instance;
    }

    /**
     * Same pattern as the sign-out dialog.
     */
    private CollectorsDialogFragment injectCollectorsDialogFragment(
        CollectorsDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectMContext(instance, contextProvider.get());
      BaseDialogFragment_MembersInjector.injectMTypefaces(instance, anywhereComponentImpl.typefacesProvider.get());
      CollectorsDialogFragment_MembersInjector.injectMTypefaces(instance, anywhereComponentImpl.typefacesProvider.get());
      return instance;
    }

    /**
     * Base dialog set, then bag, user helper, a new user service, an email verification service
     * made with new and no graph inputs, toaster, track events and error handler.
     */
    private EmailVerificationDialogFragment injectEmailVerificationDialogFragment(
        EmailVerificationDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectMContext(instance, contextProvider.get());
      BaseDialogFragment_MembersInjector.injectMTypefaces(instance, anywhereComponentImpl.typefacesProvider.get());
      EmailVerificationDialogFragment_MembersInjector.injectDisposableBag(instance, disposableBagProvider.get());
      EmailVerificationDialogFragment_MembersInjector.injectUserHelper(instance, anywhereComponentImpl.userHelperProvider.get());
      EmailVerificationDialogFragment_MembersInjector.injectUserService(instance, anywhereComponentImpl.userService());
      EmailVerificationDialogFragment_MembersInjector.injectEmailVerificationService(instance, new EmailVerificationService());
      EmailVerificationDialogFragment_MembersInjector.injectToaster(instance, toasterProvider.get());
      EmailVerificationDialogFragment_MembersInjector.injectTrackEvent(instance, anywhereComponentImpl.trackEventProvider);
      EmailVerificationDialogFragment_MembersInjector.injectErrorHandler(instance, anywhereComponentImpl.errorHandlerProvider.get());
      return instance;
    }

    /**
     * Base fragment set plus the scoped date utilities.
     */
    private LinkedAccountListFragment injectLinkedAccountListFragment(
        LinkedAccountListFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsUiHelper(instance, helper());
      BaseFragment_MembersInjector.injectMAnalyticsEventProvider(instance, anywhereComponentImpl.analyticsEventProvider);
      BaseFragment_MembersInjector.injectMBaseActivity(instance, baseActivityProvider.get());
      BaseFragment_MembersInjector.injectMServiceStatusHelper(instance, serviceStatusHelperProvider.get());
      LinkedAccountListFragment_MembersInjector.injectDateUtils(instance, anywhereComponentImpl.dateUtilsProvider.get());
      return instance;
    }
  }
}
