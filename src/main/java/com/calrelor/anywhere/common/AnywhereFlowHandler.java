/*
 * Handles survey-taking flow events for this app. It creates and saves survey responses through
 * SurveyRepository, supplies the UI builder, theme and flow settings, and reacts to the toolbar's
 * more and abort buttons. The flow reaches it through _UiListener, which forwards taps and
 * activity results together with the flow's context and a wrapped controller. Aborting may first
 * require the PIN screen, whose result returns through onFlowActivityResult before the flow ends.
 * init must be called before save, make or a language change, because they use the collector id
 * and disposable bag it stores.
 */
package com.calrelor.anywhere.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.orhanobut.hawk.Hawk;
import com.calrelor.anywhere.R;
import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.common.fragments.BaseDialogFragment;
import com.calrelor.anywhere.common.fragments.SmPageFlowEndSegment;
import com.calrelor.anywhere.di.components.AnywhereNreActivityComponent;
import com.calrelor.anywhere.font.IconType;
import com.calrelor.anywhere.home.activities.PrivacyPolicyActivity;
import com.calrelor.anywhere.login.activities.PinSettingActivity;
import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.coreext.data.LanguageDetails;
import com.calrelor.coreext.data.LocaleTitle;
import com.calrelor.coreext.data.Survey;
import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.coreext.ui.SmFlowUiBuilder;
import com.calrelor.coreext.ui.SurveyFlow;
import com.calrelor.foundation.rx.DisposableBag;
import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.input.DocumentInput;
import com.calrelor.nre.data.quiz.Quiz;
import com.calrelor.nre.fonts.IconFont;
import com.calrelor.nre.fonts.CalreLorMateo;
import com.calrelor.nre.fonts.Typefaces;
import com.calrelor.nre.ui.FlowAgent;
import com.calrelor.nre.ui.FlowSetting;
import com.calrelor.nre.ui.PageFlowUiBuilder;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.segment.PageFlowEndSegment;
import com.calrelor.nre.util.Strings;

import java.lang.reflect.Field;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import timber.log.Timber;

/*
Anywhere specific implementation of Document flow handler
 */

class AnywhereFlowHandler implements SurveyFlow.Handler {

    @Inject
    SurveyRepository mSurveyRepository;
    @Inject
    PersistentStore mPersistentStore;
    @Inject
    LanguageDetails mLanguageDetails;
    @Inject
    ServiceStatus.Observable mServiceStatusObservable;
    @Inject
    Typefaces mTypefaces;
    @Inject
    Provider<AnalyticsEvent> mAnalyticsEventProvider;
    @Inject
    IconFont mIconFont;

    /**
     * Collector id stamped on new responses, and the bag that holds repository subscriptions; only
     * init sets them.
     */
    String mCollectorId;
    DisposableBag mDisposableBag;

    @Inject
    AnywhereFlowHandler(){}

    void init(String collectorId, DisposableBag disposableBag){
        mCollectorId = collectorId;
        mDisposableBag = disposableBag;
    }

    /**
     * The save is scheduled through the bag. Success is ignored and failures are only logged, so
     * the caller never learns the outcome.
     */
    @Override
    public void save(SurveyFlow.Context context, SurveyResponse response){
        mDisposableBag.scheduleAdd(mSurveyRepository.saveSurveyResponse(response, context.survey))
                .subscribe(ok -> {
                }, Timber::e);
    }

    /**
     * Builds a fresh response for the current survey, tagged with the collector id.
     */
    @Override
    public SurveyResponse make(SurveyFlow.Context context) {
        return mSurveyRepository.makeSurveyResponse(context.survey, mCollectorId);
    }


    /**
     * Builds the overflow menu anchored to the tapped button, with restart, language change and
     * privacy policy items, each given an icon-font glyph.
     */
    void onClickMoreToolbarButton(SurveyFlow.Context context, View moreButton, SurveyFlow.FlowController controller){
        Survey survey = context.survey;
        PopupMenu popup = new PopupMenu(context.activity, moreButton);
        Menu rootMenu = popup.getMenu();
        MenuInflater menuInflater = popup.getMenuInflater();
        menuInflater.inflate(R.menu.menu_survey_more, rootMenu);
        mIconFont.setIcon(rootMenu, R.id.start_survey_again, CalreLorMateo.Icon.smm_repeat, IconType.NavIcon.mStyle);

        // Language change is offered only when the survey has more than one locale title; with one
        // or none the item is hidden.
        if (survey.getLocaleTitles().size() > 1) {
            mIconFont.setIcon(rootMenu, R.id.change_survey_language, CalreLorMateo.Icon.smm_world, IconType.NavIcon.mStyle);
        } else {
            MenuItem mi = rootMenu.findItem(R.id.change_survey_language);
            mi.setVisible(false);
        }

        mIconFont.setIcon(rootMenu, R.id.privacy_policy, CalreLorMateo.Icon.smm_lock, IconType.NavIcon.mStyle);

        forceShowIcon(popup);
        popup.show();

        popup.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            if(itemId == R.id.start_survey_again) {
                // Restarts with a newly made response, which drops the answers given so far; the
                // survey argument passed is null.
                controller.startFlowAgain(null, mSurveyRepository.makeSurveyResponse(survey, mCollectorId));
                return true;
            } else if (itemId == R.id.change_survey_language) {
                showLanguageDialog(survey.getId(), survey.getLanguageId(), survey.getLocaleTitles(), context.activity, controller);
                return true;
            }
            else if (itemId == R.id.privacy_policy) {
                PrivacyPolicyActivity.start(context.activity, survey.getLanguageId());
                return true;
            }
            return false;
        });
    }

    void onClickAbortToolbarButton(SurveyFlow.Context context, View moreButton, SurveyFlow.FlowController controller){

        // Editing an existing response ends the flow at once, with no analytics event and no PIN
        // check.
        if (DocumentInput.isInEditMode(context.response)){
            controller.endFlow();
            return;
        }

        addSurveyAnalyticsParams(mAnalyticsEventProvider.get())
                .eventName("Conduct Survey")
                .actionType("Ended Collection")
                .param("Survey ID", context.survey.getId())
                .track();

        // With a PIN set, the PIN screen opens for validation, and the flow ends only when
        // onFlowActivityResult sees RESULT_OK for this request code. Without a PIN the flow ends
        // now.
        if (mPersistentStore.getHipaaPin() != null) {
            Intent intent = PinSettingActivity.makeIntent(context.activity, PinSettingActivity.Action.ValidateAllowBack);
            context.activity.startActivityForResult(intent, PinSettingActivity.Action.ValidateAllowBack.requestCode);

        } else {
            endSurveyTaking(controller);
        }
    }


    /**
     * Toolbar buttons are matched by native id; any other id is ignored.
     */
    @Override
    public void onTapView(SurveyFlow.Context context, String nativeId, View view, SurveyFlow.FlowController controller) {
        switch (nativeId) {
            case "NreMoreToolbarButton":
                onClickMoreToolbarButton(context, view, controller);
                return;
            case "NreAbortToolbarButton":
                onClickAbortToolbarButton(context, view, controller);
                return;
            default:
                return;
        }
    }

    /**
     * Only the PIN validation request is handled. A cancelled validation leaves the survey
     * running.
     */
    @Override
    public void onFlowActivityResult(SurveyFlow.Context context, int requestCode, int resultCode, Intent data, SurveyFlow.FlowController controller) {
        if (requestCode == PinSettingActivity.Action.ValidateAllowBack.requestCode) {
            if (resultCode == AppCompatActivity.RESULT_OK) {
                endSurveyTaking(controller);

            } else {
                Timber.d("user quits aborting");
            }
        }
    }

    /**
     * Behaves like SmFlowUiBuilder except for the end segment, which becomes SmPageFlowEndSegment.
     */
    static class _SmFlowUiBuilder extends SmFlowUiBuilder {
        @Override
        public PageFlowEndSegment buildEndSegment(Document document) {
            return new SmPageFlowEndSegment();
        }
    }

    @Override
    public PageFlowUiBuilder getPageFlowUiBuilder(SurveyFlow.Context context){
        return new _SmFlowUiBuilder();
    }

    /**
     * The theme comes from the activity's component holder; a new builder and holder are made on
     * every call.
     */
    @Override
    public UiTheme getUiTheme(SurveyFlow.Context context){
        return new AnywhereNreActivityComponent.Holder(context.activity).anywhereSmartUiTheme;
    }

    @Override
    public FlowSetting getFlowSetting(SurveyFlow.Context context){
        // The setting is cached as a tag on the survey. Later calls for the same survey therefore
        // return the same object, and its navigation flags are fixed at the first call.
        FlowSetting flowSetting = (FlowSetting) context.survey.getTag("_FlowSetting_");
        if (flowSetting == null){
            // The fourth navigation flag is true only when the survey has no quiz capability; the
            // other four are always true.
            boolean hasNoQuiz = Quiz.Capable.get(context.survey) == null;
            FlowSetting.SegmentNavigation nav = new FlowSetting.SegmentNavigation(
                    true, true, true, hasNoQuiz, true);
            flowSetting = new FlowSetting() {

                @Override
                public int getAutoRestartDuration() {
                    // Read from Hawk on every call, so a changed timer applies without rebuilding
                    // the setting. Returns -1 when no value was ever stored.
                    return Hawk.get(Persistence.AutoRestartTimer.key(), -1);
                }

                @Override
                public SegmentNavigation getSegmentNavigation() {
                    return nav;
                }

                @Override
                public boolean isNetworkAvailable() {
                    // Network state is queried live on each call.
                    return mServiceStatusObservable.isAvailable();
                }
            };
            context.survey.setTag("_FlowSetting_", flowSetting);
        }
        return flowSetting;
    }

    @Override
    public FlowAgent.UiListener getUiListener(SurveyFlow.Context context){
        return new _UiListener(context);
    }

    /**
     * Adapts FlowAgent callbacks to this handler. It keeps the flow's context and wraps each
     * FlowAgent controller in a new SurveyFlow.FlowController before forwarding.
     */
    class _UiListener implements FlowAgent.UiListener{
        private SurveyFlow.Context context;
        _UiListener(SurveyFlow.Context context){
           this.context = context;
        }

        @Override
        public void onTapView(String nativeId, View view, FlowAgent.Controller controller) {
            AnywhereFlowHandler.this.onTapView(context, nativeId, view, new SurveyFlow.FlowController(controller));
        }

        @Override
        public void onFlowActivityResult(int requestCode, int resultCode, Intent data, FlowAgent.Controller controller) {
            AnywhereFlowHandler.this.onFlowActivityResult(context, requestCode, resultCode, data, new SurveyFlow.FlowController(controller));
        }
    }

    /**
     * The stored active offline survey is cleared before the flow ends.
     */
    void endSurveyTaking(SurveyFlow.FlowController flowController) {
        //clear current active offline survey
        Hawk.delete(Persistence.ActiveOfflineSurvey.key());

        flowController.endFlow();
    }

    void showLanguageDialog(String surveyId, String currentId, List<LocaleTitle> localeTitles, AppCompatActivity activity, SurveyFlow.FlowController controller) {
        LanguageDialogFragment languageDialogFragment = new LanguageDialogFragment();
        // The dialog reports a position in localeTitles. Dialog and callback receive the same
        // list, so the index maps back to the chosen language id.
        languageDialogFragment.init(currentId, localeTitles, mLanguageDetails, mTypefaces, clickedItem -> {
            String languageId = localeTitles.get(clickedItem).languageId;
            _onLanguageSelected(surveyId, languageId, controller);
        });
        languageDialogFragment.show(activity.getSupportFragmentManager(), LanguageDialogFragment.class.getSimpleName());
    }

    private void _onLanguageSelected(String surveyId, String languageId, SurveyFlow.FlowController controller) {

        // Tracks the change, then loads the survey bundle for the new language with the same
        // collector id.
        addSurveyAnalyticsParams(mAnalyticsEventProvider.get())
                .eventName("Conduct Survey")
                .actionType("Changed Language")
                .param("Survey ID", surveyId)
                .param("New Language ID", languageId)
                .track();

        SurveyRepository.SurveyBundle.Input input = new SurveyRepository.SurveyBundle.Input(surveyId)
                .setCollectorId(mCollectorId)
                .setLanguageId(languageId);
        // On success the flow restarts with the new survey and its new response. Failures are only
        // logged, and the current flow continues.
        mDisposableBag.scheduleAdd(mSurveyRepository.getSurveyBundle(input))
                .subscribe(bundle ->
                        controller.startFlowAgain(bundle.survey, bundle.response)
                , Timber::e);
    }

    /**
     * Single-choice language picker. Its inputs and callback arrive through init, not through
     * fragment arguments, so they must be set before it is shown.
     */
    public static class LanguageDialogFragment extends DialogFragment {
        private Typefaces typefaces;
        private String currentId;
        private List<LocaleTitle> localeTitles;
        private LanguageDetails languageDetails;

        /**
         * checkedItem is the highlighted row and currentItem is the survey's language when the
         * dialog opens. Both are -1 when that language is not in the list.
         */
        int checkedItem;
        int currentItem;

        interface Callback {
            void onLanguageSelected(int clickedItem);
        }

        private Callback callback;

        void init(String currentId, List<LocaleTitle> localeTitles, LanguageDetails languageDetails, Typefaces typefaces, Callback callback) {
            this.currentId = currentId;
            this.localeTitles = localeTitles;
            this.languageDetails = languageDetails;
            this.typefaces = typefaces;
            this.callback = callback;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Rebuilt by the system (a rotation or a process restore) without init: with no
            // languages and no flow to report to, it closes instead of showing.
            if (callback == null) {
                setShowsDialog(false);
                dismiss();
            }
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());


            builder.setPositiveButton(R.string.title_confirm_button, (dialog, id) -> {
                // Confirming the language already in use does nothing. If the current language
                // sits at row 2 and row 2 is confirmed, no callback fires. If the current language
                // is unlisted and no row was tapped, both values are -1 and nothing fires either.
                if (currentItem == checkedItem) {
                    return;
                }
                callback.onLanguageSelected(checkedItem);
            });

            builder.setNegativeButton(R.string.title_cancel_button, (dialog, id) -> {
            });


            checkedItem = -1;
            currentItem = -1;
            // Rows follow localeTitles order and are labelled with names from LanguageDetails. An
            // empty or missing name becomes "", so every row has a string.
            String[] languageStrings = new String[localeTitles.size()];

            for (int i = 0; i < localeTitles.size(); i++) {
                String localeId = localeTitles.get(i).languageId;
                languageStrings[i] = languageDetails.getName(localeId);
                if (Strings.isEmpty(languageStrings[i])) languageStrings[i] = "";
                // currentId must not be null here.
                if (currentId.equals(localeId)) {
                    checkedItem = i;
                    currentItem = i;
                }
            }

            // Tapping a row only records it; the callback waits for confirm.
            builder.setSingleChoiceItems(languageStrings, checkedItem, (dialog, item) -> checkedItem = item);

            AlertDialog alertDialog = builder.create();

            // Button colours are applied once the dialog shows, because its buttons exist only
            // then. If the fragment no longer has a dialog, styling is skipped.
            alertDialog.setOnShowListener(dialog -> {
                AlertDialog mAlertDialog = (AlertDialog) getDialog();
                if (mAlertDialog == null) {
                    return;
                }
                BaseDialogFragment.updateButtonStyle(mAlertDialog, typefaces, AlertDialog.BUTTON_POSITIVE, ContextCompat.getColor(getActivity(), R.color.brand_green));
                BaseDialogFragment.updateButtonStyle(mAlertDialog, typefaces, AlertDialog.BUTTON_NEGATIVE, ContextCompat.getColor(getActivity(), R.color.slate));
            });

            return alertDialog;
        }

    }

    // Analytics
    private AnalyticsEvent addSurveyAnalyticsParams(AnalyticsEvent analyticsEvent) {
        // Adds the mode and the current online or offline state to an event. The abort and
        // language-change events both use it.
        analyticsEvent.param("Mode", "Field Survey");
        analyticsEvent.param("Device State", mServiceStatusObservable.isAvailable() ? "Online" : "Offline");

        return analyticsEvent;
    }

    // Makes the popup menu show item icons via its internal popup helper.
    private void forceShowIcon(PopupMenu popupMenu) {
        // Reaches PopupMenu's private mPopup field by reflection and calls setForceShowIcon(true)
        // on it. Any failure is swallowed, and the menu then shows without icons.
        try {
            Field field = PopupMenu.class.getDeclaredField("mPopup");
            field.setAccessible(true);
            Object menuPopup = field.get(popupMenu);
            menuPopup.getClass().getDeclaredMethod("setForceShowIcon", boolean.class)
                    .invoke(menuPopup, true);
        } catch (Exception e) {
            // Forget it
        }
    }

}
