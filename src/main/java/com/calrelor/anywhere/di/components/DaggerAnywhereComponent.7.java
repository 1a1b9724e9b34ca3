package com.calrelor.anywhere.di.components;

import android.content.Context;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.analytics.AnalyticsUi;
import com.calrelor.anywhere.analytics.AnalyticsUi_Helper_Factory;
import com.calrelor.anywhere.application.AnywhereApp;
import com.calrelor.anywhere.application.AnywhereApp_MembersInjector;
import com.calrelor.anywhere.application.AnywhereBootstrap;
import com.calrelor.anywhere.application.AnywhereBootstrap_MembersInjector;
import com.calrelor.anywhere.application.SessionController_MembersInjector;
import com.calrelor.anywhere.application.SurveyTakingTracker_MembersInjector;
import com.calrelor.anywhere.common.ActivityStarter;
import com.calrelor.anywhere.common.SurveyLauncher;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.UserFeedbackHelper;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.common.activities.ServiceStatusHelper;
import com.calrelor.anywhere.debug.TestSurveyRunner;
import com.calrelor.anywhere.di.modules.AnywhereActivityModule;
import com.calrelor.anywhere.home.HomeFragmentController;
import com.calrelor.anywhere.home.HomeFragmentController_Factory;
import com.calrelor.anywhere.login.DeepLinkHandler;
import com.calrelor.anywhere.login.DeepLinkHandler_Factory;
import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.anywhere.utils.LinkUtils;
import com.calrelor.anywhere.utils.SurveyTitleHelper;
import com.calrelor.baselib.analytics.AnalyticsTracker;
import com.calrelor.baselib.analytics.TrackEvent;
import com.calrelor.baselib.analytics.UserSessionTracker;
import com.calrelor.baselib.analytics.UserSessionTracker_MembersInjector;
import com.calrelor.baselib.cache.UserCache;
import com.calrelor.baselib.common.authentication.AuthErrorEvent;
import com.calrelor.baselib.common.system.BaseLibBootstrap;
import com.calrelor.baselib.common.system.ConnectivityMonitor;
import com.calrelor.baselib.common.system.ConnectivityMonitor_MembersInjector;
import com.calrelor.baselib.common.system.EnvironmentConfig;
import com.calrelor.baselib.common.system.EnvironmentConfig_InjectHolder_MembersInjector;
import com.calrelor.baselib.common.system.HipaaWebsiteObservable;
import com.calrelor.baselib.common.system.MaintenanceObservable;
import com.calrelor.baselib.common.system.NetworkObservable;
import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.model.UserPlan;
import com.calrelor.baselib.model.UserPlan_InjectHolder_MembersInjector;
import com.calrelor.baselib.model.User_Factory;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.services.Auth0CredentialApiInput;
import com.calrelor.baselib.services.Auth0CredentialApiService;
import com.calrelor.baselib.services.Auth0CredentialApiService_MembersInjector;
import com.calrelor.baselib.services.GraphGateway;
import com.calrelor.baselib.services.GraphGateway_InjectHolder_MembersInjector;
import com.calrelor.baselib.services.SignInService;
import com.calrelor.baselib.services.UserApiService_MembersInjector;
import com.calrelor.baselib.services.UserService;
import com.calrelor.baselib.services.UserService_MembersInjector;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.baselib.utils.Network;
import com.calrelor.baselib.utils.UserHelper;
import com.calrelor.baselib.utils.UserHelper_InjectHolder_MembersInjector;
import com.calrelor.coreext.data.Randomization;
import com.calrelor.coreext.data.Randomization_MembersInjector;
import com.calrelor.coreext.data.SortHelper;
import com.calrelor.coreext.data.logic.AdvancedLogicEvaluator;
import com.calrelor.coreext.data.logic.PageLogic;
import com.calrelor.coreext.data.logic.PageLogic_MembersInjector;
import com.calrelor.coreext.data.logic.PipingHelper;
import com.calrelor.coreext.data.logic.PipingHelper_MembersInjector;
import com.calrelor.coreext.data.logic.QuestionLogic;
import com.calrelor.coreext.data.logic.QuestionLogic_MembersInjector;
import com.calrelor.coreext.data.question.SortMixerFunc;
import com.calrelor.coreext.data.question.SortMixerFunc_MembersInjector;
import com.calrelor.coreext.services.FontHelper;
import com.calrelor.coreext.system.CoreExtBootstrap;
import com.calrelor.coreext.ui.DefaultUiTheme_MembersInjector;
import com.calrelor.coreext.ui.SurveyUiTheme;
import com.calrelor.coreext.ui.SurveyUiTheme_MembersInjector;
import com.calrelor.foundation.debug.widget.DebugDrawerDelegate;
import com.calrelor.foundation.rx.DisposableBag;
import com.calrelor.foundation.system.BootstrapController;
import com.calrelor.foundation.system.BootstrapController_MembersInjector;
import com.calrelor.foundation.system.Config;
import com.calrelor.nre.di.modules.NreActivityModule;
import com.calrelor.nre.ui.FlowSessionMonitor;
import com.calrelor.nre.util.ThemeUtils;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Holds the application-level component and the per-activity subcomponent as private nested
 * classes, so the component interfaces are their only public face.
 */
public final class DaggerAnywhereComponent {

  /**
   * Application-level graph. Each Provider field is the single source for its type across every
   * inject call and every subcomponent created from this instance. Any field read before it is
   * assigned would throw a NullPointerException.
   */
  private static final class AnywhereComponentImpl implements AnywhereComponent {
    private Provider<AdvancedLogicEvaluator> advancedLogicEvaluatorProvider;

    private Provider<SessionObservable> sessionObservableProvider;

    private Provider<AnalyticsEvent> analyticsEventProvider;

    private Provider<Auth0CredentialApiInput> auth0CredentialApiInputProvider;

    private Provider<ServiceStatus.Observable> observableProvider;

    private Provider<UserHelper.Store> storeProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<Context> appContextProvider;

    private Provider<BaseLibBootstrap> baseLibBootstrapProvider;

    private Provider<Config.Build> buildConfigProvider;

    private Provider<CoreExtBootstrap> coreExtBootstrapProvider;

    private Provider<Config.Environment> environmentConfigProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<String> facebookAppIdProvider;

    private Provider<FlowSessionMonitor> flowSessionMonitorProvider;

    private Provider<FontHelper> fontHelperProvider;

    private Provider<HttpGateway> getMobileHttpGatewayProvider;

    private Provider<OkHttpClient> graphHttpClientProvider;

    private Provider<Handler> handlerProvider;

    private Provider<HipaaWebsiteObservable> hipaaWebsiteObservableProvider;

    private Provider<Boolean> includeAssetPermsProvider;

    private Provider<Boolean> includeDataFeaturesBWAIProvider;

    private Provider<Boolean> includeResponseBaseAccessControlProvider;

    private Provider<Boolean> includeResponseBasedPricingProvider;

    private Provider<Boolean> includeSeatRequestStatusProvider;

    private Provider<Boolean> includeUserGroupOwnerProvider;

    private Provider<Boolean> includeUserPermissionsProvider;

    private Provider<MaintenanceObservable> maintenanceObservableProvider;

    private Provider<NetworkObservable> networkObservableProvider;

    private Provider<Network> networkProvider;

    private Provider<PersistentStore> persistentStoreProvider;

    private Provider<SignInService> signInServiceProvider;

    private Provider<SortHelper> sortHelperProvider;

    private Provider<SurveyRepository> surveyRepositoryProvider;

    private Provider<ThemeUtils> themeUtilsProvider;

    private Provider<TrackEvent> trackEventProvider;

    private Provider<UserCache> userCacheProvider;

    private Provider<UserHelper> userHelperProvider;

    private Provider<UserService> userServiceProvider;

    /**
     * Self-reference handed to subcomponents so they can read this component's providers instead
     * of building their own copies.
     */
    private final AnywhereComponentImpl anywhereComponentImpl = this;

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

    @Override
    public void inject(AnywhereApp instance) {
      injectAnywhereApp(instance);
    }

    @Override
    public AnywhereNreActivityComponent getNreActivityComponent(NreActivityModule module) {
      // Fails with NullPointerException on a null module before any subcomponent state is created.
      Preconditions.checkNotNull(module);
      // A new subcomponent per call; nothing here caches it, so each activity that asks gets its
      // own provider set.
      return new AnywhereNreActivityComponentImpl(anywhereComponentImpl, module);
    }

    @Override
    public AnywhereActivityComponent getActivityComponent(AnywhereActivityModule module) {
      // Same rule as the NRE subcomponent: a null module is rejected before construction.
      Preconditions.checkNotNull(module);
      return new AnywhereActivityComponentImpl(anywhereComponentImpl, module);
    }

    /**
     * Returns the argument so callers can build and inject in one expression.
     */
    private UserSessionTracker injectUserSessionTracker(UserSessionTracker instance) {
      // The tracker is resolved once, now. The TrackEvent provider is passed unresolved, so the
      // instance can pull a value each time it needs one.
      UserSessionTracker_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      UserSessionTracker_MembersInjector.injectTrackEvent(instance, trackEventProvider);
      return instance;
    }

    /**
     * Typed as Object, so the compiler checks nothing here; a wrong instance passed in is only
     * rejected by the injector calls.
     */
    private Object injectSessionController(Object instance) {
      SessionController_MembersInjector.injectMContext(instance, appContextProvider.get());
      SessionController_MembersInjector.injectMSessionMonitor(instance, sessionObservableProvider.get());
      // DoubleCheck.lazy defers each service until its first get() and then returns that same
      // value from the same Lazy. The controller can therefore be built without constructing these
      // services up front.
      SessionController_MembersInjector.injectMSurveyRepository(instance, DoubleCheck.lazy(surveyRepositoryProvider));
      SessionController_MembersInjector.injectMSignInService(instance, DoubleCheck.lazy(signInServiceProvider));
      SessionController_MembersInjector.injectMUserService(instance, DoubleCheck.lazy(userServiceProvider));
      SessionController_MembersInjector.injectMNetwork(instance, networkProvider.get());
      SessionController_MembersInjector.injectMHandler(instance, handlerProvider.get());
      SessionController_MembersInjector.injectMAnalyticsTracker(instance, analyticsTrackerProvider.get());
      SessionController_MembersInjector.injectMFontHelper(instance, fontHelperProvider.get());
      // Receives an instance built by this component's own method rather than a stored provider.
      SessionController_MembersInjector.injectMUserSessionTracker(instance, userSessionTracker());
      return instance;
    }

    private Object injectSurveyTakingTracker(Object instance) {
      SurveyTakingTracker_MembersInjector.injectMFlowSessionMonitor(instance, flowSessionMonitorProvider.get());
      SurveyTakingTracker_MembersInjector.injectMNetwork(instance, networkProvider.get());
      // Passes the provider, not a value, so the tracker can obtain an AnalyticsEvent per use
      // rather than one fixed at injection.
      SurveyTakingTracker_MembersInjector.injectMAnalyticsEventProvider(instance, analyticsEventProvider);
      return instance;
    }

    private AnywhereBootstrap injectAnywhereBootstrap(AnywhereBootstrap instance) {
      AnywhereBootstrap_MembersInjector.injectMContext(instance, appContextProvider.get());
      AnywhereBootstrap_MembersInjector.injectMBaseLibBootstrap(instance, baseLibBootstrapProvider.get());
      AnywhereBootstrap_MembersInjector.injectMCoreExtBootstrap(instance, coreExtBootstrapProvider.get());
      AnywhereBootstrap_MembersInjector.injectMAnalyticsTracker(instance, analyticsTrackerProvider.get());
      // The controller and tracker come from this component's own methods, and each is injected in
      // full before it is handed to the bootstrap.
      AnywhereBootstrap_MembersInjector.injectMSessionController(instance, sessionController());
      AnywhereBootstrap_MembersInjector.injectMSurveyTakingTracker(instance, surveyTakingTracker());
      AnywhereBootstrap_MembersInjector.injectMMaintenanceObservable(instance, maintenanceObservableProvider.get());
      // Read once at injection; a later value from the provider is not seen by this instance.
      AnywhereBootstrap_MembersInjector.injectMFacebookAppId(instance, facebookAppIdProvider.get());
      return instance;
    }

    private BootstrapController injectBootstrapController(BootstrapController instance) {
      BootstrapController_MembersInjector.injectMBuildConfig(instance, buildConfigProvider.get());
      BootstrapController_MembersInjector.injectMEnvConfig(instance, environmentConfigProvider.get());
      return instance;
    }

    /**
     * Entry point for the Application object. The bootstrap and bootstrap controller are fully
     * injected by the time they are assigned, so they are usable as soon as this returns.
     */
    private AnywhereApp injectAnywhereApp(AnywhereApp instance) {
      AnywhereApp_MembersInjector.injectMAnywhereBootstrap(instance, anywhereBootstrap());
      AnywhereApp_MembersInjector.injectMBootstrapController(instance, bootstrapController());
      AnywhereApp_MembersInjector.injectSessionMonitor(instance, sessionObservableProvider.get());
      return instance;
    }

    private Auth0CredentialApiService injectAuth0CredentialApiService(Auth0CredentialApiService instance) {
      Auth0CredentialApiService_MembersInjector.injectGateway(instance, getMobileHttpGatewayProvider.get());
      Auth0CredentialApiService_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
      Auth0CredentialApiService_MembersInjector.injectPersistentStore(instance, persistentStoreProvider.get());
      Auth0CredentialApiService_MembersInjector.injectSessionMonitor(instance, sessionObservableProvider.get());
      // The input is injected as a provider, so it is resolved on each request rather than frozen
      // at injection.
      Auth0CredentialApiService_MembersInjector.injectInputProvider(instance, auth0CredentialApiInputProvider);
      return instance;
    }

    private Object injectUserApiService(Object instance) {
      UserApiService_MembersInjector.injectMDiskCache(instance, userCacheProvider.get());
      UserApiService_MembersInjector.injectMGateway(instance, getMobileHttpGatewayProvider.get());
      UserApiService_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
      UserApiService_MembersInjector.injectMPersistentStore(instance, persistentStoreProvider.get());
      UserApiService_MembersInjector.injectMHipaaWebsite(instance, hipaaWebsiteObservableProvider.get());
      // Given a factory-style provider rather than a resolved User, so the service obtains User
      // values on demand.
      UserApiService_MembersInjector.injectMUserProvider(instance, User_Factory.create());
      return instance;
    }

    private UserService injectUserService(UserService instance) {
      // The API service is built and injected here and passed as a ready instance.
      UserService_MembersInjector.injectMApiService(instance, userApiService());
      UserService_MembersInjector.injectMStatusObservable(instance, observableProvider.get());
      UserService_MembersInjector.injectMUserStore(instance, storeProvider.get());
      // Each include flag is read once at injection time. Changing a flag's provider afterwards
      // does not affect an already-injected service.
      UserService_MembersInjector.injectIncludeUserGroupOwner(instance, includeUserGroupOwnerProvider.get());
      UserService_MembersInjector.injectIncludeUserPermissions(instance, includeUserPermissionsProvider.get());
      UserService_MembersInjector.injectIncludeResponseBasedPricing(instance, includeResponseBasedPricingProvider.get());
      UserService_MembersInjector.injectIncludeAssetPerms(instance, includeAssetPermsProvider.get());
      UserService_MembersInjector.injectIncludeSeatRequestStatus(instance, includeSeatRequestStatusProvider.get());
      UserService_MembersInjector.injectIncludeResponseBaseAccessControl(instance, includeResponseBaseAccessControlProvider.get());
      UserService_MembersInjector.injectIncludeDataFeaturesBWAI(instance, includeDataFeaturesBWAIProvider.get());
      return instance;
    }

    private ConnectivityMonitor injectConnectivityMonitor(ConnectivityMonitor instance) {
      ConnectivityMonitor_MembersInjector.injectMNetworkObservable(instance, networkObservableProvider.get());
      ConnectivityMonitor_MembersInjector.injectMHandler(instance, handlerProvider.get());
      return instance;
    }

    /**
     * The numbered suffixes only separate overloads for the different nested InjectHolder types.
     * The number carries no order or priority.
     */
    private EnvironmentConfig.InjectHolder injectInjectHolder(EnvironmentConfig.InjectHolder instance) {
      EnvironmentConfig_InjectHolder_MembersInjector.injectSessionObserver(instance, sessionObservableProvider.get());
      EnvironmentConfig_InjectHolder_MembersInjector.injectPersistentStore(instance, persistentStoreProvider.get());
      return instance;
    }

    private UserPlan.InjectHolder injectInjectHolder2(UserPlan.InjectHolder instance) {
      UserPlan_InjectHolder_MembersInjector.injectContext(instance, appContextProvider.get());
      return instance;
    }

    private UserHelper.InjectHolder injectInjectHolder3(UserHelper.InjectHolder instance) {
      UserHelper_InjectHolder_MembersInjector.injectUserHelper(instance, userHelperProvider.get());
      return instance;
    }

    private GraphGateway.InjectHolder injectInjectHolder4(GraphGateway.InjectHolder instance) {
      GraphGateway_InjectHolder_MembersInjector.injectHttpClient(instance, graphHttpClientProvider.get());
      GraphGateway_InjectHolder_MembersInjector.injectNetwork(instance, networkProvider.get());
      GraphGateway_InjectHolder_MembersInjector.injectContext(instance, appContextProvider.get());
      return instance;
    }

    private PageLogic injectPageLogic(PageLogic instance) {
      // Each inject call gets its own Lazy wrapper around the shared evaluator provider. The
      // evaluator is only resolved when the logic first asks for it.
      PageLogic_MembersInjector.injectEvaluator(instance, DoubleCheck.lazy(advancedLogicEvaluatorProvider));
      return instance;
    }

    private QuestionLogic injectQuestionLogic(QuestionLogic instance) {
      QuestionLogic_MembersInjector.injectEvaluator(instance, DoubleCheck.lazy(advancedLogicEvaluatorProvider));
      return instance;
    }

    /**
     * The two DefaultUiTheme injector calls run on a SurveyUiTheme, so the inherited members are
     * set before the subclass's own theme utilities.
     */
    private SurveyUiTheme injectSurveyUiTheme(SurveyUiTheme instance) {
      DefaultUiTheme_MembersInjector.injectMFontHelper(instance, fontHelperProvider.get());
      DefaultUiTheme_MembersInjector.injectMAppContext(instance, appContextProvider.get());
      SurveyUiTheme_MembersInjector.injectThemeUtils(instance, themeUtilsProvider.get());
      return instance;
    }

    private PipingHelper injectPipingHelper(PipingHelper instance) {
      PipingHelper_MembersInjector.injectEvaluator(instance, DoubleCheck.lazy(advancedLogicEvaluatorProvider));
      PipingHelper_MembersInjector.injectHandler(instance, handlerProvider.get());
      return instance;
    }

    private Randomization injectRandomization(Randomization instance) {
      // Randomization and SortMixerFunc both read sortHelperProvider, so whatever scoping that
      // provider has is shared between them.
      Randomization_MembersInjector.injectSortHelper(instance, sortHelperProvider.get());
      return instance;
    }

    private SortMixerFunc injectSortMixerFunc(SortMixerFunc instance) {
      SortMixerFunc_MembersInjector.injectSortHelper(instance, sortHelperProvider.get());
      return instance;
    }
  }

  /**
   * Activity-scoped subcomponent. Its providers live as long as this object. Anything it needs
   * from the application graph is reached through the parent reference, never rebuilt.
   */
  private static final class AnywhereActivityComponentImpl implements AnywhereActivityComponent {
    private Provider<Context> contextProvider;

    private Provider<DisposableBag> disposableBagProvider;

    private Provider<SurveyLauncher> surveyLauncherProvider;

    private Provider<DebugDrawerDelegate> debugDrawerDelegateProvider;

    private Provider<UserFeedbackHelper> userFeedbackHelperProvider;

    private Provider<ActivityStarter> activityStarterProvider;

    private Provider<Toaster> toasterProvider;

    private Provider<SurveyTitleHelper> surveyTitleHelperProvider;

    private Provider<FragmentManager> fragmentManagerProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<AuthErrorEvent> authErrorEventProvider;

    private Provider<BaseActivity> baseActivityProvider;

    private Provider<ServiceStatus.Agent> serviceStatusAgentProvider;

    private Provider<ServiceStatusHelper> serviceStatusHelperProvider;

    private Provider<TestSurveyRunner> testSurveyRunnerProvider;

    private Provider<LinkUtils> linkUtilsProvider;

    private Provider anywhereFlowHandlerProvider;

    /**
     * Self-reference kept for nested objects that need this subcomponent's providers.
     */
    private final AnywhereActivityComponentImpl anywhereActivityComponentImpl = this;

    private final AnywhereComponentImpl anywhereComponentImpl;

    /**
     * The parent is assigned before initialize runs, so anything initialize reads from it is
     * already set.
     */
    private AnywhereActivityComponentImpl(AnywhereComponentImpl anywhereComponentImpl,
        AnywhereActivityModule anywhereActivityModuleParam) {
      this.anywhereComponentImpl = anywhereComponentImpl;
      initialize(anywhereActivityModuleParam);
    }

    /**
     * Not cached: every call constructs a new Helper and injects it, so two callers never share
     * one instance.
     */
    private AnalyticsUi.Helper helper() {
      return injectHelper(AnalyticsUi_Helper_Factory.newInstance());
    }

    /**
     * A fresh handler per call, injected before it is returned; holding on to one is up to the
     * caller.
     */
    private DeepLinkHandler deepLinkHandler() {
      return injectDeepLinkHandler(DeepLinkHandler_Factory.newInstance());
    }

    /**
     * A fresh controller per call, with the same no-caching rule as the other builder methods
     * here.
     */
    private HomeFragmentController homeFragmentController() {
      return injectHomeFragmentController(HomeFragmentController_Factory.newInstance());
    }
  }
}
