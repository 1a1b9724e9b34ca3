/*
 * Starts the survey page flow and remembers which survey is running so it can be resumed.
 * launchSurveyUi(Input) loads a SurveyBundle from the repository, records the input in Hawk and
 * hands the bundle to launchSurveyUi(SurveyBundle), which builds the PageFlowActivity request,
 * tracks analytics and starts the activity for a result. launchOnAppStart() and isSurveyActive()
 * read the same Hawk keys to tell whether a survey was left open.
 */
package com.calrelor.anywhere.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.orhanobut.hawk.Hawk;
import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.home.activities.KioskModeActivity;
import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.coreext.ui.SmFlowAgent;
import com.calrelor.foundation.rx.DisposableBag;
import com.calrelor.nre.data.input.DocumentInput;
import com.calrelor.nre.ui.FlowAgent;
import com.calrelor.nre.ui.activity.PageFlowActivity;
import com.calrelor.nre.ui.navigator.RequestBundle;
import com.calrelor.nre.util.Checkroom;

import javax.inject.Inject;
import javax.inject.Provider;

import timber.log.Timber;

public class SurveyLauncher {
  /**
   * Request code set on the bundle and matched again in the result listener; any other code is
   * ignored there.
   */
  private static final int PAGE_FLOW = 1338;
  private static final String EVT_CONDUCT_SURVEY = "Conduct Survey";
  private static final String PARAM_SURVEY_ID = "Survey ID";
  private static final String PARAM_MODE = "Mode";
  private static final String FIELD_SURVEY = "Field Survey";
  private static final String PARAM_DEVICE_STATE = "Device State";
  private static final String ONLINE = "Online";
  private static final String OFFLINE = "Offline";

  @Inject
  ActivityStarter mActivityStarter;
  @Inject
  BaseActivity mActivity;
  @Inject
  Toaster mToaster;
  @Inject
  Provider<AnalyticsEvent> mAnalyticsEventProvider;
  @Inject
  DisposableBag mDisposableBag;
  @Inject
  Provider<AnywhereFlowHandler> mFlowHandler;
  @Inject
  Checkroom mCheckroom;
  @Inject
  ServiceStatus.Observable mServiceStatusObservable;
  @Inject
  SurveyRepository mSurveyRepository;
  @Inject
  Handler mHandler;
  /**
   * Set when a load starts and cleared 3000 ms after a launch, or at once on load failure; while
   * true, further Input launches are dropped.
   */
  private boolean mBusy;

  @Inject
  public SurveyLauncher() {
  }

  /**
   * Neither touches mBusy nor writes Hawk, so a caller holding a bundle bypasses the click guard
   * and nothing is saved for resume.
   */
  public void launchSurveyUi(final SurveyRepository.SurveyBundle surveyBundle, final boolean isInEditMode) {
    final RequestBundle<FlowAgent> requestBundle = getRequestBundle(mActivity, surveyBundle, isInEditMode);
    trackSurveyLaunch(surveyBundle.survey.getId(), isInEditMode);
    mActivityStarter.startForResult(
        requestBundle.getIntent(),
        requestBundle.getRequestCode(),
        makeResultListener(surveyBundle));
  }

  public void launchSurveyUi(final SurveyRepository.SurveyBundle.Input input, boolean isInEditMode) {
    // prevent multiple clicks
    if(mBusy) return;
    mBusy = true;
    // Posting to mHandler runs the save and the launch on that handler's thread rather than on the
    // thread the repository emits on.
    mDisposableBag.scheduleAdd(mSurveyRepository.getSurveyBundle(input)).subscribe(surveyBundle -> mHandler.post(() -> {
      if (!isInEditMode) {
        // Edit-mode launches are not saved, so launchOnAppStart() only reopens surveys being
        // filled in, not edited ones.
        Hawk.put(Persistence.ActiveOfflineSurvey.key(), input);
      }
      launchSurveyUi(surveyBundle, isInEditMode);

      //Prevent multiple clicks
      mHandler.postDelayed(() -> mBusy=false, 3000);
    }), e -> {
      mToaster.toastFriendly(e);
      // On failure the guard is released immediately, so the user can retry without the 3000 ms
      // wait.
      mBusy = false;
    });
  }

  public boolean launchOnAppStart() {
    final SurveyRepository.SurveyBundle.Input offlineSurvey = Hawk.get(Persistence.ActiveOfflineSurvey.key(), null);
    final String onlineSurvey = Hawk.get(Persistence.ActiveOnlineSurvey.key(), null);
    // An offline input takes precedence: if both keys are set, only the offline survey is
    // relaunched.
    if (offlineSurvey != null) {
      launchSurveyUi(offlineSurvey, false);
    } else if (onlineSurvey != null) {
      KioskModeActivity.start(mActivity, onlineSurvey);
    } else {
      return false;
    }

    return true;
  }

  public boolean isSurveyActive() {
    // True if either key exists, whatever value it holds.
    return Hawk.contains(Persistence.ActiveOfflineSurvey.key()) || Hawk.contains(Persistence.ActiveOnlineSurvey.key());
  }

  private void trackSurveyLaunch(String surveyId, boolean isInEditMode) {
    if (!isInEditMode) {
      addSurveyAnalyticsParams(mAnalyticsEventProvider.get())
          .eventName(EVT_CONDUCT_SURVEY)
          .actionType(EVT_CONDUCT_SURVEY)
          .param(PARAM_SURVEY_ID, surveyId)
          .track();
    }

  }

  private AnalyticsEvent addSurveyAnalyticsParams(final AnalyticsEvent analyticsEvent) {
    analyticsEvent.param(PARAM_MODE, FIELD_SURVEY);
    // Device state is sampled at launch, e.g. "Offline" when the status observable reports
    // unavailable.
    analyticsEvent.param(PARAM_DEVICE_STATE, mServiceStatusObservable.isAvailable() ? ONLINE : OFFLINE);
    return analyticsEvent;
  }

  private RequestBundle<FlowAgent> getRequestBundle(final Context context,
                                                    final SurveyRepository.SurveyBundle surveyBundle,
                                                    final boolean isInEditMode) {
    final Intent intent = new Intent(context, PageFlowActivity.class);
    final RequestBundle<FlowAgent> requestBundle = new RequestBundle<>(intent, mCheckroom);

    // A handler is requested from the provider on every launch and initialised with this
    // response's collector id and the launcher's shared DisposableBag before being wrapped in the
    // flow agent.
    final AnywhereFlowHandler flowHandler = mFlowHandler.get();
    flowHandler.init(surveyBundle.response.getCollectorId(), mDisposableBag);
    requestBundle.putFlowAgent(new SmFlowAgent(flowHandler));
    requestBundle.putDocument(surveyBundle.survey);
    // Stamped each time a launch is prepared, including a relaunch of the same response, so it
    // holds the latest start.
    surveyBundle.response.setStartModifyTimestamp(System.currentTimeMillis());
    if (isInEditMode) {
      DocumentInput.setInEditMode(surveyBundle.response, true);
    }
    requestBundle.putDocumentInput(surveyBundle.response);
    requestBundle.setRequestCode(PAGE_FLOW);

    return requestBundle;
  }

  /**
   * Static, so the listener captures only the bundle, not the launcher; it logs the outcome and
   * changes no state.
   */
  private static ActivityStarter.ResultListener makeResultListener(final SurveyRepository.SurveyBundle surveyBundle) {
    return (activity, requestCode, resultCode, data) -> {
      switch (requestCode) {
        case PAGE_FLOW:
          if (resultCode == Activity.RESULT_OK) {
            Timber.d("response generated for survey id: " + surveyBundle.survey.getId() + ", title: " + surveyBundle.survey.getTitle());
          } else {
            Timber.e("fail to generate response for survey id: " + surveyBundle.survey.getId() + ", title: " + surveyBundle.survey.getTitle());
          }
          break;
        default:
          break;
      }
    };
  }
}
