/*
 * Base for the app's activities. It builds the per-activity injection component, runs the injected
 * helpers for disposables, PIN checks, flagged-to-close handling, service status and analytics
 * from the lifecycle callbacks, and sets up an optional toolbar. Saved state passes through a
 * StateStore: onSaveInstanceState gathers subclass and starter-helper states, onCreate restores
 * them, and the first onResume discards them. Results from launched activities go first to the
 * starter helper, and feedback results are then handed on. In test builds it also watches for
 * environment changes, signing out and exiting, and offers a debug drawer.
 */
package com.calrelor.anywhere.common.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.analytics.AnalyticsUi;
import com.calrelor.anywhere.common.ActivityStarter;
import com.calrelor.anywhere.common.TestHelper;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.UserFeedbackHelper;
import com.calrelor.anywhere.debug.TestSurveyRunner;
import com.calrelor.anywhere.di.AnywhereInjector;
import com.calrelor.anywhere.di.components.AnywhereActivityComponent;
import com.calrelor.anywhere.di.components.AnywhereActivityComponentProvider;
import com.calrelor.anywhere.login.PinValidationHelper;
import com.calrelor.anywhere.respondents.FlaggedToCloseHelper;
import com.calrelor.baselib.common.authentication.AuthenticationAgent;
import com.calrelor.baselib.common.system.EnvironmentConfig;
import com.calrelor.baselib.common.system.HttpHeaderConfig;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.foundation.debug.DebugDrawerFragment;
import com.calrelor.foundation.debug.widget.DebugDrawerDelegate;
import com.calrelor.foundation.rx.BaseDisposableBag;
import com.calrelor.nre.util.StateStore;
import com.calrelor.nretestsurvey.config.TestSurveyConfig;

import dagger.Lazy;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.Unit;

public abstract class BaseActivity extends AppCompatActivity implements
    AnywhereActivityComponentProvider,
    AnalyticsUi.DataProvider,
    ActivityStarter.Provider {

  public static final int FEEDBACK_REQUEST_CODE = 100;
  private final BaseDisposableBag mDisposableBag = new BaseDisposableBag();
  /**
   * The same object goes to the injection component and is returned by getActivityStarter, so
   * results launched through it come back through onActivityResult here.
   */
  private final ActivityStarterHelper mActivityStarterHelper = new ActivityStarterHelper();
  private final StateStore<Map<String,StateStore.State>> mStateStore = new StateStore<>();

  private Toolbar mToolbar;
  private AnywhereActivityComponent mActivityComponent;
  /**
   * Non-null only from onCreate until the first onResume; retrieveState reads from it.
   */
  private Map<String,StateStore.State> mSavedState;
  /**
   * Reported by shouldTrackStarter; it is true until the first onStop and is never set back.
   */
  private boolean mShouldTrackStarter = true;

  @Inject
  Handler mHandler;
  @Inject
  Provider<AnalyticsEvent> mAnalyticsEventProvider;
  @Inject
  PinValidationHelper mPinValidationHelper;
  @Inject
  FlaggedToCloseHelper mFlaggedToCloseHelper;
  @Inject
  UserFeedbackHelper mUserFeedbackHelper;
  @Inject
  AnalyticsUi.Helper mAnalyticsUiHelper;
  @Inject
  SessionObservable mSessionMonitor;
  @Inject
  Toaster mToaster;
  @Inject
  ServiceStatusHelper mServiceStatusHelper;
  @Inject
  Lazy<AuthenticationAgent> authenticationAgent;
  @Inject
  Lazy<TestSurveyRunner> testSurveyRunner;
  @Inject
  Lazy<DebugDrawerDelegate> debugDrawerDelegate;
  @Inject
  Lazy<TestHelper> testHelper;
  @Inject
  Lazy<TestSurveyConfig> testSurveyConfig;

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    // Runs before the component is built, because the component receives this bag.
    mDisposableBag.onActivityCreate();

    // Injection happens before any injected field is read, such as mAnalyticsUiHelper two lines
    // below, and before super.onCreate; the component is kept for getAnywhereActivityComponent.
    onInject(mActivityComponent = makeActivityComponent(savedInstanceState));
    mSavedState = mStateStore.retrieve(savedInstanceState);

    mAnalyticsUiHelper.init(this);
    // Must follow the assignment of mSavedState, because the helper calls retrieveState to recover
    // a pending listener.
    mActivityStarterHelper.onActivityCreate(this);

    super.onCreate(savedInstanceState);

    // The layout has to be set before setupToolbar here and before onStart, which look up the
    // toolbar and status bar views by id.
    setContentView(getLayoutId());

    mServiceStatusHelper.onActivityCreate();

    setupToolbar();

    if (EnvironmentConfig.getInstance().isTestBuild()) {
      monitorSessionEvent();
    }
  }

  @CallSuper
  protected void saveState(List<StateStore.State> stateHolder) { }

  /**
   * Returns restored state only during creation, because onResume sets mSavedState to null.
   */
  protected final <T extends StateStore.State> T retrieveState(Class<T> stateClass) {
    return StateStore.retrieveFromStore(stateClass, mSavedState);
  }

  protected abstract int getLayoutId();

  @Override
  protected void onPause() {

    super.onPause();

    mDisposableBag.onActivityPause();

    mPinValidationHelper.onActivityPaused(this);
    mFlaggedToCloseHelper.onActivityPaused(this);
  }

  @Override
  protected void onResume() {

    super.onResume();

    // Restored state is dropped once the activity is resumed, so later calls to retrieveState find
    // none.
    mStateStore.clear();
    mSavedState = null;

    mDisposableBag.onActivityResume();

    mServiceStatusHelper.getStatusHost(this).onResume();

    mPinValidationHelper.onActivityResumed(this);
    mFlaggedToCloseHelper.onActivityResumed(this);
    mToaster.onActivityResume();

    if (EnvironmentConfig.getInstance().isTestBuild()) {
      // A tap in the debug drawer calls onDebugTap.
      debugDrawerDelegate.get().onResume(this::onDebugTap);
    }
  }

  @Override
  protected void onStart() {

    super.onStart();

    mServiceStatusHelper.getStatusHost(this).onStart(findViewById(R.id.status_bar),
        (TextView) findViewById(R.id.status_bar_text));

    mAnalyticsUiHelper.onStart();
  }

  @Override
  protected void onStop() {

    super.onStop();

    mShouldTrackStarter = false;

    mServiceStatusHelper.getStatusHost(this).onStop();
  }

  @Override
  protected void onDestroy() {

    super.onDestroy();

    mDisposableBag.onActivityDestroy();
    mActivityStarterHelper.onActivityDestroy();

    mServiceStatusHelper.getStatusHost(this).onDestroy();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {

    super.onSaveInstanceState(outState);

    // Subclass states are added first, then the starter helper's pending listener, and the whole
    // list is written into outState through mStateStore.
    ArrayList<StateStore.State> states = new ArrayList<>();

    saveState(states);
    mActivityStarterHelper.saveState(states);

    StateStore.saveToStore(outState, states, mStateStore);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    super.onActivityResult(requestCode, resultCode, data);
    // The starter helper sees every result first; a RESULT_OK result with FEEDBACK_REQUEST_CODE is
    // then also given to the feedback helper.
    mActivityStarterHelper.onActivityResult(requestCode, resultCode, data);
    if ((resultCode == Activity.RESULT_OK) && (requestCode == FEEDBACK_REQUEST_CODE)) {
      if (mSessionMonitor.isSignedIn()) {
        // hand the feedback result over only for a signed-in user
        mUserFeedbackHelper.handleUserFeedbackResult(data);
      }
    }
  }

  @Override
  public String getAnalyticsActionType() {
    return getAnalyticsEventName();
  }

  @Override
  public abstract String getAnalyticsEventName();

  @Override
  public String getAnalyticsEventStarter() {
    return AnalyticsUi.getStarter(getIntent());
  }

  @Override
  public boolean shouldTrackStarter() {
    return mShouldTrackStarter;
  }

  /**
   * The toolbar is optional, but a layout that has R.id.toolbar must also have R.id.toolbar_title,
   * which receives getToolbarTitle.
   */
  void setupToolbar() {

    mToolbar = findViewById(R.id.toolbar);

    if (mToolbar != null) {
      setSupportActionBar(mToolbar);
      getSupportActionBar().setDisplayShowTitleEnabled(false);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);

      TextView toolbarTitle = findViewById(R.id.toolbar_title);
      toolbarTitle.setText(getToolbarTitle());

      // line actions from the start
      mToolbar.setContentInsetStartWithNavigation(0);
    }
  }

  /**
   * The component is given this activity, the saved bundle, the disposable bag and the starter
   * helper so that injected objects can share them.
   */
  AnywhereActivityComponent makeActivityComponent(Bundle savedInstanceState) {

    return AnywhereInjector.Instance.getActivityComponent(this,
                                                          savedInstanceState,
                                                          mDisposableBag,
                                                          mActivityStarterHelper);
  }

  /**
   * Overridable so that a subclass can inject with its own component method; the default fills
   * only the fields declared here.
   */
  protected void onInject(AnywhereActivityComponent component) {

    component.inject(this);
  }

  @Override
  protected void attachBaseContext(Context newBase) {

    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
  }

  protected String getToolbarTitle() {

    return getTitle().toString();
  }

  protected Toolbar getToolbar() {

    return mToolbar;
  }

  @Override
  public boolean onMenuOpened(int featureId, Menu menu) {
    // track options menu opening
    mAnalyticsUiHelper.onMenuOpened(featureId, menu);
    return super.onMenuOpened(featureId, menu);
  }

  @Override
  @NonNull
  public AnywhereActivityComponent getAnywhereActivityComponent() {

    return mActivityComponent;
  }

  @NonNull
  @Override
  public ActivityStarter getActivityStarter() {
    return mActivityStarterHelper;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    // The toolbar's up arrow finishes this activity rather than navigating to a parent.
    if (item.getItemId() == android.R.id.home) {

      finish();

      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  protected AnalyticsEvent makeAnalyticsEvent() {
    return mAnalyticsEventProvider.get();
  }

  //region [ Session ]
  private void monitorSessionEvent() {
    // The subscription is held in the bag, which is told about create, pause, resume and destroy
    // events.
    Disposable disposable = mSessionMonitor.get()
                                           .subscribeOn(Schedulers.io())
                                           .subscribe(this::onSessionEvent);

    mDisposableBag.add(disposable);
  }

  private void onSessionEvent(SessionObservable.Event event) {

    if (event.type == SessionObservable.Type.ENVIRONMENT_CHANGED) {
      // On an environment change it signs out through the bag; success leads to finishAndExit and
      // an error is shown as a friendly toast.
      mDisposableBag.scheduleAdd(authenticationAgent.get().signOut())
                    .subscribe(b -> finishAndExit(), e -> mToaster.toastFriendly(e));
    }
  }

  private void finishAndExit() {

    // After 2000 ms it finishes the activity and posts System.exit to the same handler, so the
    // exit runs as a later message than finish.
    mHandler.postDelayed(() -> {
      finish();
      mHandler.post(() -> System.exit(0));
    }, 2000);
  }
  //endregion

  //region [ Test Survey ]
  private Unit onDebugTap() {

    // A raw List, because items come from four sources, added in this order: environment, HTTP
    // headers, test helper, then test surveys.
    List debugDrawerItems = new ArrayList<>();

    // Select Environment
    debugDrawerItems.addAll(EnvironmentConfig.getInstance().debugItems());
    // Http headers
    debugDrawerItems.addAll(HttpHeaderConfig.getInstance().debugItems());
    // Test button
    debugDrawerItems.addAll(testHelper.get().debugItems());
    // Test Surveys
    debugDrawerItems.addAll(testSurveyConfig.get().debugItems(this::onCreateTestSurveys));

    DebugDrawerFragment fragment = new DebugDrawerFragment();
    fragment.items = debugDrawerItems;
    fragment.show(getSupportFragmentManager(), "DebugFragment");

    // Returns Unit because it is passed as a Kotlin function type.
    return Unit.INSTANCE;
  }

  private Unit onCreateTestSurveys() {
    testSurveyRunner.get().takeTestSurvey();
    return Unit.INSTANCE;
  }
  //endregion
}
