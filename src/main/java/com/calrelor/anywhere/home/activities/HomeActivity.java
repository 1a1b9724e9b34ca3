/*
 * HomeActivity is the main screen. It builds a full navigation drawer and a narrow mini drawer,
 * puts both in a crossfader beside the fragment container, and forwards drawer clicks to
 * HomeFragmentController. onCreate also runs the startup work: the first-launch flag, feedback SDK
 * setup on each user emission, the PIN or resumed-survey flow, push token upload, the
 * remote-config outage banner and the deep-link survey download. Two statics share state across
 * instances in the process, and mPinLaunched ties the PIN launch to skipPinValidation. setupDrawer
 * must run before back presses and state saving, which read mDrawer and crossFader.
 */
package com.calrelor.anywhere.home.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mikepenz.crossfader.Crossfader;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.MiniDrawer;
import com.mikepenz.materialdrawer.interfaces.ICrossfader;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.SectionDrawerItem;
import com.mikepenz.materialize.util.UIUtils;
import com.orhanobut.hawk.Hawk;
import com.calrelor.anywhere.R;
import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.common.ActivityStarter;
import com.calrelor.anywhere.common.Persistence;
import com.calrelor.anywhere.common.SurveyLauncher;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.common.outagebanner.BannerUpdateManager;
import com.calrelor.anywhere.common.outagebanner.BannerViewProvider;
import com.calrelor.anywhere.di.components.AnywhereActivityComponent;
import com.calrelor.anywhere.font.IconType;
import com.calrelor.anywhere.home.DrawerSelector;
import com.calrelor.anywhere.home.HomeFragmentController;
import com.calrelor.anywhere.home.model.AnywhereUser;
import com.calrelor.anywhere.login.Pin;
import com.calrelor.anywhere.login.activities.PinSettingActivity;
import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.anywhere.services.GetCollectorService;
import com.calrelor.baselib.analytics.BannerEventName;
import com.calrelor.baselib.analytics.BannerName;
import com.calrelor.baselib.analytics.BannerTrackActionsKeys;
import com.calrelor.baselib.analytics.BaseTrackScreen;
import com.calrelor.baselib.analytics.TrackEvent;
import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.common.system.preference.DismissClickPreferenceUseCase;
import com.calrelor.baselib.common.system.preference.GetDismissPreferenceUseCase;
import com.calrelor.baselib.common.system.preference.PreferenceRepositoryImpl;
import com.calrelor.baselib.di.MobileGateway;
import com.calrelor.baselib.model.User;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.remoteConfig.FetchRemoteConfigUseCase;
import com.calrelor.baselib.remoteConfig.FirebaseRemoteConfigRepository;
import com.calrelor.baselib.remoteConfig.RemoteConfigViewModel;
import com.calrelor.baselib.remoteConfig.RemoteConfigViewModelFactory;
import com.calrelor.baselib.utils.Threads;
import com.calrelor.baselib.utils.UserHelper;
import com.calrelor.foundation.rx.DisposableBag;
import com.calrelor.nre.fonts.IconFont;
import com.calrelor.nre.fonts.CalreLorMateo;
import com.calrelor.nre.util.Strings;
import com.calrelor.surveymonkeyandroidsdk.CalreLor;

import io.branch.referral.Branch;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Provider;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class HomeActivity extends BaseActivity implements Pin.Options, DrawerSelector {
    /**
     * Intent extra read in onCreate; when true, Branch's latest referring params are checked for a
     * survey to download.
     */
    public static final String STARTED_FROM_DEEP_LINK_KEY = "startedFromDeepLink";


    /**
     * Process-wide flag that starts true, so only the first initPinValidation in the process may
     * launch PIN validation. initPinValidation clears it, and startAfterPinSetting clears it
     * before launching so a PIN that was just set is not asked for again.
     */
    static final AtomicBoolean gValidatePinOnAppStart = new AtomicBoolean(true);
    /**
     * Boxed so that null means "not yet computed"; the first onCreate in the process fills it from
     * Hawk and later instances reuse the value.
     */
    public static Boolean gIsFirstLaunch;

    private Drawer mDrawer;
    private MiniDrawer mMiniDrawer;
    private Crossfader crossFader;
    /**
     * True while a PinSettingActivity launched by initPinValidation is open; the result listener
     * clears it and skipPinValidation reads it.
     */
    private boolean mPinLaunched;

    @Inject UserHelper              mUserHelper;
    @Inject @MobileGateway HttpGateway mGateway;
    @Inject IconFont                mIconFont;
    /**
     * Compared with "en" to gate the feedback SDK, and passed to the outage banner.
     */
    @Inject String                  mLocaleLanguage;
    @Inject FragmentManager         mFragmentManager;
    @Inject HomeFragmentController  mFragmentController;
    @Inject ActivityStarter         mActivityStarter;
    @Inject PersistentStore         mPersistentStore;
    @Inject SurveyLauncher          mSurveyLauncher;
    @Inject Toaster                 mToaster;
    @Inject ServiceStatus.Agent     mServiceStatusAgent;
    @Inject DisposableBag           mDisposableBag;
    @Inject SurveyRepository        mRepository;
    @Inject Handler                 mHandler;
    @Inject GetCollectorService     mGetCollectorService;
    /**
     * Each banner click takes its TrackEvent from a separate get() call on this Provider.
     */
    @Inject Provider<TrackEvent> mTrackEvent;

    /**
     * Set only after the feedback SDK's onStart succeeds, so later user emissions don't start it
     * again; it stays false on failure, so the next emission retries.
     */
    private boolean isSDKInitialized;
    private RemoteConfigViewModel remoteConfigViewModel;


    /**
     * One SDK object is used both for onStart and for launching the feedback activity.
     */
    protected CalreLor feedbackSdk = new CalreLor();


    /**
     * Clears the validation flag before starting, so the new HomeActivity's initPinValidation
     * skips the validate branch.
     */
    public static void startAfterPinSetting(Context context) {
        gValidatePinOnAppStart.set(false);
        start(context);
    }

    public static void start(Context context) {
        Intent i = new Intent(context, HomeActivity.class);
        // CLEAR_TOP removes activities above an existing HomeActivity in the task instead of
        // stacking a second one on top.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(i);
    }

    public static void startFromDeepLink(Context context) {
        Intent i = new Intent(context, HomeActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra(STARTED_FROM_DEEP_LINK_KEY, true);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The drawer and crossfader are built only when the layout provides a toolbar; without
        // one, mDrawer and crossFader stay null.
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            toolbar.setNavigationIcon(mIconFont.makeDrawable(CalreLorMateo.Icon.smm_logo, IconType.HomeIcon.mStyle));
            setupDrawer(savedInstanceState);
        }

        // Computed once per process. On a fresh install Hawk returns the default false, so
        // gIsFirstLaunch becomes true and the key is written as true; on the next process start
        // the key reads true and gIsFirstLaunch is false.
        if (gIsFirstLaunch == null) {
            gIsFirstLaunch = !Hawk.get(Persistence.HasLaunchedApp.key(), false);
            if (gIsFirstLaunch) {
                Hawk.put(Persistence.HasLaunchedApp.key(), true);
            }
        }

        // The subscription is posted through the injected Handler instead of being made inline.
        // Each user emission calls setupFeedbackSdk, and errors are toasted; mDisposableBag holds
        // the subscription.
        mHandler.post(() -> mDisposableBag.add(mUserHelper
                .observeForever()
                .subscribe(HomeActivity.this::setupFeedbackSdk,
                        throwable -> mToaster.toastFriendly(throwable))));

        // The controller receives savedInstanceState so it can restore fragment state after
        // recreation.
        mFragmentController.onActivityCreate(this, savedInstanceState);

        // The PIN or survey flow runs before the push token and remote-config work; all three run
        // on every onCreate.
        initPinValidation();
        registerPushTokenWithServer();
        initAndObserveConfig();

        boolean startedFromDeepLink = getIntent().getBooleanExtra(STARTED_FROM_DEEP_LINK_KEY, false);
        if (startedFromDeepLink) {
            // optString returns an empty string for a missing key, so a link without survey_id
            // fails the isEmpty check and nothing is downloaded.
            JSONObject referringParams = Branch.getInstance().getLatestReferringParams();

            final String surveyId = referringParams.optString("survey_id");

            if (!Strings.isEmpty(surveyId)) {

                // Downloads only when the repository doesn't already hold the survey; lookup
                // errors are just logged.
                mDisposableBag.scheduleAdd(mRepository.hasSurvey(surveyId)).subscribe((Boolean hasSurvey) -> {
                    if (!hasSurvey) {
                        downloadSurvey(surveyId, referringParams.optString("survey_title"));
                    }
                }, Timber::e);

            }

        }
    }

    @Override
    protected void onInject(AnywhereActivityComponent component) {
        component.inject(this);
    }

    /**
     * Primary items carry identifiers 0 to 2, which match their list positions. The section header
     * is position 3 and the four secondary items are positions 4 to 7; none of these has an
     * identifier.
     */
    private void setupDrawer(Bundle savedInstanceState) {
        int selectedColor = ContextCompat.getColor(this, R.color.brand_green);

        mDrawer = new DrawerBuilder()
                .withSliderBackgroundColor(ContextCompat.getColor(this, R.color.white))
                .withActivity(this)
                .withToolbar(getToolbar())
                .withTranslucentStatusBar(false)
                .addDrawerItems(
                        new PrimaryDrawerItem().withName(R.string.title_home).withIcon(CalreLorMateo.Icon.smm_home).withIdentifier(0L).withSelectedTextColor(selectedColor).withSelectedIconColor(selectedColor),
                        new PrimaryDrawerItem().withName(R.string.title_my_surveys).withIcon(CalreLorMateo.Icon.smm_survey).withIdentifier(1L).withSelectedTextColor(selectedColor).withSelectedIconColor(selectedColor),
                        new PrimaryDrawerItem().withName(R.string.title_my_account).withIcon(CalreLorMateo.Icon.smm_user).withIdentifier(2L).withSelectedTextColor(selectedColor).withSelectedIconColor(selectedColor),
                        new SectionDrawerItem().withName(R.string.title_more),
                        new SecondaryDrawerItem().withName(R.string.title_about_sm).withIcon(CalreLorMateo.Icon.smm_logo).withSelectedTextColor(selectedColor).withSelectedIconColor(selectedColor),
                        new SecondaryDrawerItem().withName(R.string.title_acknowledgements).withIcon(CalreLorMateo.Icon.smm_like).withSelectedTextColor(selectedColor).withSelectedIconColor(selectedColor),
                        new SecondaryDrawerItem().withName(R.string.title_tos).withIcon(CalreLorMateo.Icon.smm_politics).withSelectedTextColor(selectedColor).withSelectedIconColor(selectedColor),
                        new SecondaryDrawerItem().withName(R.string.title_privacy_policy).withIcon(CalreLorMateo.Icon.smm_lock).withSelectedTextColor(selectedColor).withSelectedIconColor(selectedColor))
                .withOnDrawerItemClickListener((view, position, drawerItem) -> {
                    // The controller gets the raw position. For positions above 2 the mini drawer,
                    // which shows only the primary items, has its selection cleared with -1.
                    // Returning false leaves the drawer's default click handling in place.
                    mFragmentController.onMenuItemSelected(position);
                    if(position > 2) {
                        mMiniDrawer.setSelection(-1L);
                    }
                    return false;
                })
                .withGenerateMiniDrawer(true)
                .withSavedInstance(savedInstanceState)
                .buildView();
        // This mini drawer exists because withGenerateMiniDrawer(true) was set above.
        mMiniDrawer = mDrawer.getMiniDrawer();

        //width in px
        int firstWidth = (int) UIUtils.convertDpToPixel(300, this);
        int secondWidth = (int) UIUtils.convertDpToPixel(72, this);

        //create the Crossfader
        crossFader = new Crossfader<>()
                .withContent(findViewById(R.id.home_fragment_container))
                .withFirst(mDrawer.getSlider(), firstWidth)
                .withSecond(mMiniDrawer.build(this), secondWidth)
                .withSavedInstance(savedInstanceState)
                .build();

        //define the crossfader to be used with the miniDrawer
        mMiniDrawer.withCrossFader(new CrossfadeWrapper(crossFader));

        crossFader.getCrossFadeSlidingPaneLayout().setShadowResourceLeft(R.drawable.material_drawer_left);
    }

    /**
     * Runs only for the "en" locale, only until one start succeeds, and only when the service is
     * available.
     */
    private void setupFeedbackSdk(User user) {
        if (!"en".equals(mLocaleLanguage)) {
            return;
        }
        if(!isSDKInitialized) {
            if (mServiceStatusAgent.isServiceAvailable()) {
                JSONObject optionalPayload = new JSONObject();
                try {
                    optionalPayload.put("userid", user.getUserId());
                    // Plan and version go in as strings; for example a package id of 2 becomes
                    // "2".
                    optionalPayload.put("plantype", Integer.toString(user.getUserPlan().getPackageId()));
                    // versionCode is read from this app's own package info; if the lookup throws,
                    // the catch below toasts the error and leaves the SDK not started.
                    optionalPayload.put("appversion", Integer.toString(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode));

                    feedbackSdk.onStart(HomeActivity.this, "CalreLor", FEEDBACK_REQUEST_CODE, "SURVEY_HASH_PLACEHOLDER", optionalPayload);
                    isSDKInitialized = true;
                } catch (JSONException | PackageManager.NameNotFoundException e) {
                    mToaster.toastFriendly(e);
                }
            }
        }
    }

    /**
     * The analytics event is tracked before the feedback activity starts, and the activity's
     * result comes back with FEEDBACK_REQUEST_CODE.
     */
    public void startFeedbackSurvey() {
        AnalyticsEvent e = makeAnalyticsEvent();
        e.eventName("Gave App Feedback").track();
        feedbackSdk.startSMFeedbackActivityForResult(HomeActivity.this, FEEDBACK_REQUEST_CODE, "FEEDBACK_SURVEY_HASH_PLACEHOLDER", new JSONObject());
    }


    /**
     * Fetches the Firebase messaging token asynchronously. On success it PUTs
     * {"tokens":{"gcm":token}} to /me/push_token; on failure it logs and stops. The server
     * response is ignored and errors are only logged.
     */
    void registerPushTokenWithServer() {
        Timber.d("get firebase token - options: " + FirebaseApp.getInstance().getOptions() + Threads.logCurrent());
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Timber.e(task.getException(), "failed to get firebase token" + Threads.logCurrent());
                return;
            }

            String token = task.getResult();
            Timber.d("firebase token fetched" + Threads.logCurrent());

            try {
                JSONObject payload = new JSONObject();

                JSONObject tokensObject = new JSONObject();
                tokensObject.put("gcm", token);

                payload.put("tokens", tokensObject);

                mDisposableBag.scheduleAdd(mGateway
                        .path("/me/push_token")
                        .body(payload.toString())
                        .put()).subscribe(s -> {
                    // ignore - fire and forget
                }, Timber::e);
            } catch (JSONException e) {
                Timber.e(e);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // R.id.help gets an icon here but has no case in onOptionsItemSelected, so its clicks go
        // to the superclass.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        mIconFont.setIcon(menu, R.id.help, CalreLorMateo.Icon.smm_help, IconType.StoneNavIcon.mStyle);
        mIconFont.setIcon(menu, R.id.help_center, CalreLorMateo.Icon.smm_info, IconType.StoneNavIcon.mStyle);
        mIconFont.setIcon(menu, R.id.leave_feedback, CalreLorMateo.Icon.smm_comment, IconType.StoneNavIcon.mStyle);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar navigation icon toggles between the full drawer and the mini drawer.
            case android.R.id.home:
                if(crossFader != null) {
                    crossFader.crossFade();
                }
                return true;
            // The handler returns true even when onHelpLinkClicked does nothing because the
            // service is unavailable.
            case R.id.leave_feedback:
                onHelpLinkClicked();
                return true;
            case R.id.help_center:
                HelpActivity.start(this);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    void onHelpLinkClicked() {
        if (mServiceStatusAgent.isServiceAvailable()) {
            startFeedbackSurvey();
        }
    }

    /**
     * Back handling goes in three steps: first collapse an open full drawer, then return to the
     * home item, and only then finish.
     */
    @Override
    public void onBackPressed() {
        //when the drawer is open close it first
        if (crossFader != null && crossFader.isCrossFaded()) {
            crossFader.crossFade();
        }
        //if not the initial home fragment then go back to the initial home fragment
        else if (!mFragmentController.isHomeSelected()){
            // Passing true fires the click listener, so the fragment controller switches to home;
            // the mini drawer's selection is set separately.
            mDrawer.setSelection(0L, true);
            mMiniDrawer.setSelection(0L);
        }
        else {
            //exit the app
            finish();
        }
    }

    /**
     * The position is used as the identifier, which matches only for the primary items 0 to 2.
     */
    @Override
    public void selectItem(int position) {
        mDrawer.setSelection((long) position);
        mMiniDrawer.setSelection((long) position);
    }

    /**
     * Checks run in priority order. A HIPAA user with no stored PIN is first sent to set one;
     * otherwise an active survey is resumed without a PIN prompt; otherwise a stored PIN is
     * validated, but only while the process-wide flag is still true. The flag is cleared after
     * every call.
     */
    void initPinValidation() {
        AnywhereUser user = AnywhereUser.retrieve();
        if (user != null && user.isHipaaEnabled() && mPersistentStore.getHipaaPin() == null) {
            Timber.d("set pin on app start");
            mPinLaunched = true;
            Intent intent = PinSettingActivity.makeIntent(this, PinSettingActivity.Action.Set);
            mActivityStarter.startForResult(intent, PinSettingActivity.Action.Set.requestCode, makeResultListener());
        } else if (mSurveyLauncher.isSurveyActive()) {
            Timber.d("launch previous survey on app start");
            mSurveyLauncher.launchOnAppStart();
        } else if (mPersistentStore.getHipaaPin() != null && gValidatePinOnAppStart.get()) {
            Timber.d("validate pin on app start");
            mPinLaunched = true;
            Intent intent = PinSettingActivity.makeIntent(this, PinSettingActivity.Action.Validate);
            mActivityStarter.startForResult(intent, PinSettingActivity.Action.Validate.requestCode, makeResultListener());
        }
        // always do this so that only once this is true
        gValidatePinOnAppStart.set(false);
    }

    /**
     * Static, so the listener holds no reference to this instance; it casts the activity it
     * receives back to HomeActivity and clears that activity's mPinLaunched.
     */
    private static ActivityStarter.ResultListener makeResultListener() {
        return (activity, requestCode, resultCode, data) -> ((HomeActivity) activity).mPinLaunched = false;
    }

    /**
     * Validation is skipped while a PIN flow launched here is open, while a survey is active, or
     * when no PIN is stored.
     */
    @Override
    public boolean skipPinValidation() {
        return mPinLaunched || mSurveyLauncher.isSurveyActive() || mPersistentStore.getHipaaPin() == null;
    }

    /**
     * Drawer state and then crossfader state are chained into one bundle before super saves it;
     * setupDrawer reads them back through withSavedInstance.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //add the values which need to be saved from the drawer to the bundle
        Bundle bundle = mDrawer.saveInstanceState(outState);
        //add the values which need to be saved from the crossFader to the bundle
        bundle = crossFader.saveInstanceState(bundle);
        super.onSaveInstanceState(bundle);
    }

    /**
     * Tracks a start, success or failure event, each with the survey id and a deep-link marker,
     * and shows a toast with the title. If the link had no survey_title, optString gives an empty
     * string, so the toast shows an empty title.
     */
    private void downloadSurvey(final String surveyId, final String surveyTitle) {
        makeAnalyticsEvent().eventName("Manage Surveys").actionType("Download Survey")
                .param("Survey ID", surveyId)
                .param("From Deeplink", true)
                .track();

        mDisposableBag.scheduleAdd(mRepository.downloadSurvey(surveyId)).subscribe((String s1) -> {
            makeAnalyticsEvent().eventName("Manage Surveys").actionType("Download Survey Succeeded")
                    .param("Survey ID", surveyId)
                    .param("From Deeplink", true)
                    .track();

            // The string resource serves as the format, with the title as its one argument; the
            // failure toast below passes the title through getString's format arguments instead.
            mToaster.toast(String.format(this.getResources().getString(R.string.survey_downloaded_toast), surveyTitle), Toaster.Duration.Short);

        }, (Throwable throwable) -> {
            makeAnalyticsEvent().eventName("Manage Surveys").actionType("Download Survey Failed")
                    .param("Survey ID", surveyId)
                    .param("From Deeplink", true)
                    .track();
            mToaster.toast(this.getResources().getString(R.string.generic_failed_download_toast, surveyTitle), Toaster.Duration.Short);
        });
    }

    /**
     * Initialising Firebase Remote Config View Model and use case and observing data.
     */
    private void initAndObserveConfig() {
        // All parts are built by hand inside one try, so any exception is logged and no banner
        // appears. ViewModelProvider ties the view model to this activity, and fetchRemoteConfig
        // is called on every onCreate.
        try {
            FirebaseRemoteConfigRepository remoteConfigRepository = new FirebaseRemoteConfigRepository(this);
            FetchRemoteConfigUseCase frcuc = new FetchRemoteConfigUseCase(remoteConfigRepository);
            PreferenceRepositoryImpl preferenceRepository = new PreferenceRepositoryImpl(getApplicationContext());
            DismissClickPreferenceUseCase dismissClickPreferenceUseCase = new DismissClickPreferenceUseCase(preferenceRepository);
            GetDismissPreferenceUseCase getDismissPreferenceUseCase = new GetDismissPreferenceUseCase(preferenceRepository);
            // The banner views come from the bannerContainer in the decor view, which the
            // activity_home layout must provide.
            View contentView = getWindow().getDecorView().findViewById(R.id.bannerContainer);
            BannerViewProvider banner = new BannerViewProvider(contentView);
            final BannerUpdateManager bannerUpdateManager = new BannerUpdateManager(this, banner);

            RemoteConfigViewModelFactory factory = new RemoteConfigViewModelFactory(frcuc,dismissClickPreferenceUseCase,getDismissPreferenceUseCase);
            remoteConfigViewModel = new ViewModelProvider(this, factory).get(RemoteConfigViewModel.class);
            remoteConfigViewModel.fetchRemoteConfig();
            remoteConfigViewModel.getConfigData().observe(this, new Observer<Map<String, String>>() {
                @Override
                public void onChanged(Map<String, String> data) {
                    // Acts only when the config map holds an OutageBanner entry.
                    if (data != null && !data.isEmpty() && data.get("OutageBanner") != null) {
                        for (Map.Entry<String, String> entry : data.entrySet()) {
                            String key = entry.getKey();
                            String value = entry.getValue();
                        }
                        try {

                            // The dismiss key joins metadata.identifier and versionNumber; for
                            // example "outage" and "3" give "outage3". A new version gives a new
                            // key, so a banner that was dismissed earlier shows again. A missing
                            // field throws JSONException, which is logged, and the banner is not
                            // updated.
                            JSONObject object = new JSONObject(data.get("OutageBanner")).getJSONObject("metadata");
                            final String bannerTimestamp = object.getString("identifier") + object.getString("versionNumber");
                            // Passes the raw banner JSON, the locale, the signed-in user's data
                            // center and the stored dismiss state. The callback saves the
                            // dismissal only when the type is "dismiss", matched
                            // case-insensitively; every other type is tracked as a learn-more
                            // click. The callback must return a value, and it returns null.
                            bannerUpdateManager.updateBanner(data.get("OutageBanner"), mLocaleLanguage, mUserHelper.getSignedInUser().getDataCenter(), remoteConfigViewModel.isDismissClicked(bannerTimestamp), type -> {
                                if ("dismiss".equalsIgnoreCase(type)) {
                                    remoteConfigViewModel.setDismissClicked(bannerTimestamp, true);
                                    mTrackEvent.get().name(BannerName.BANNER_EVENT_NAME)
                                            .action(BannerEventName.BANNER_ACTION_TYPE_EVENT_CLICK_DISMISS)
                                            .param(BannerTrackActionsKeys.BANNER_EVENT_KEY, BannerTrackActionsKeys.BANNER_ACTION_TYPE_EVENT_BANNER_TYPE)
                                            .screenParam(BaseTrackScreen.Home).track();
                                } else {
                                    mTrackEvent.get().name(BannerName.BANNER_EVENT_NAME)
                                            .action(BannerEventName.BANNER_ACTION_TYPE_EVENT_CLICK_LEARN_MORE)
                                            .param(BannerTrackActionsKeys.BANNER_EVENT_KEY, BannerTrackActionsKeys.BANNER_ACTION_TYPE_EVENT_BANNER_TYPE)
                                            .screenParam(BaseTrackScreen.Home).track();
                                }
                                return null;
                            });
                        } catch (JSONException e) {
                            Timber.e(e);
                        }
                    }
                }
            });

            // Remote-config errors are only logged at debug level and have no effect on the
            // screen.
            remoteConfigViewModel.getError().observe(this, new Observer<String>() {
                @Override
                public void onChanged(String error) {
                    if (error != null) {
                        Timber.d("Firebase remote config server Error: %s", error);
                    }
                }
            });
        }
       catch (Exception e) {
           Timber.e(e);
       }

    }

    // adapts the Crossfader to the ICrossfader interface the MiniDrawer expects
    class CrossfadeWrapper implements ICrossfader {

        private Crossfader mCrossfader;

        CrossfadeWrapper(Crossfader crossFader) {
            mCrossfader = crossFader;
        }

        @Override
        public void crossfade() {
            // Delegates directly, so the mini drawer's toggle and the toolbar icon act on the same
            // Crossfader.
            mCrossfader.crossFade();
        }

        @Override
        public boolean isCrossfaded() {
            return mCrossfader.isCrossFaded();
        }
    }

    @Override
    public String getAnalyticsEventName() {
        return null; // no tracking
    }

    @Override
    protected int getLayoutId() {
        // The activity_home layout must contain home_fragment_container for the crossfader and
        // bannerContainer for the outage banner.
        return R.layout.activity_home;
    }
}
