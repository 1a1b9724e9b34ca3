/*
 * Drives survey taking for SurveyFlow: it creates and saves responses through SurveyRepository,
 * handles the toolbar's more and abort buttons, and supplies the flow's UI builder, theme and
 * per-survey FlowSetting. Dagger fills the fields, and then init must run before any callback,
 * because saving, making responses, restarting and changing language all read mCollectorId or
 * mDisposableBag. Abort either ends the flow at once or, when a HIPAA PIN is stored, first opens
 * PinSettingActivity, whose result returns through onFlowActivityResult. Changing language opens
 * LanguageDialogFragment, whose callback reloads the survey bundle in the chosen language and
 * restarts the flow with it.
 */
package com.calrelor.anywhere.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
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
import com.calrelor.coreext.ui.SmUiBuilder;
import com.calrelor.coreext.ui.SurveyFlow;
import com.calrelor.foundation.rx.DisposableBag;
import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.input.DocumentInput;
import com.calrelor.nre.data.quiz.Quiz;
import com.calrelor.nre.fonts.IconFont;
import com.calrelor.nre.fonts.CalreLorMateo;
import com.calrelor.nre.fonts.Typefaces;
import com.calrelor.nre.ui.FlowSetting;
import com.calrelor.nre.ui.PageFlowUiBuilder;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.segment.PageFlowEndSegment;
import com.calrelor.nre.util.Strings;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import timber.log.Timber;

/*package*/ class SurveyFlowHandler implements SurveyFlow.Handler {
    /**
     * Injected through SurveyFlowHandler_MembersInjector. The analytics dependency is held as a
     * Provider, so each tracked event fetches its own AnalyticsEvent with get() rather than
     * sharing one stored value.
     */
    @Inject SurveyRepository mSurveyRepository;
    @Inject IconFont mIconFont;
    @Inject LanguageDetails mLanguageDetails;
    @Inject Typefaces mTypefaces;
    @Inject Provider<AnalyticsEvent> mAnalyticsEventProvider;
    @Inject ServiceStatus.Observable mServiceStatusObservable;
    @Inject PersistentStore mPersistentStore;

    /**
     * Both are set only by init and stay null until then; every response made here carries
     * mCollectorId, and mDisposableBag owns the save and reload subscriptions.
     */
    String mCollectorId;
    DisposableBag mDisposableBag;

    /**
     * Leaves every field null; the Dagger factory injects them right after construction.
     */
    @Inject SurveyFlowHandler() {}

    void init(String collectorId, DisposableBag disposableBag) {
        mCollectorId = collectorId;
        mDisposableBag = disposableBag;
    }

    /**
     * Fire and forget: the subscription is handed to mDisposableBag, a success is ignored, and an
     * error is only logged, so the flow never learns that a save failed.
     */
    @Override public void save(SurveyFlow.Context context, SurveyResponse response) {
        mDisposableBag.scheduleAdd(mSurveyRepository.saveSurveyResponse(response, context.survey)).subscribe(s -> {}, Timber::e);
    }

    @Override public SurveyResponse make(SurveyFlow.Context context) {
        return mSurveyRepository.makeSurveyResponse(context.survey, mCollectorId);
    }

    /**
     * Tags other than the two toolbar buttons fall through the switch and are ignored.
     */
    @Override public void onTapView(SurveyFlow.Context context, String tag, View view, SurveyFlow.Controller controller) {
        switch (tag) {
            case "NreMoreToolbarButton":
                onClickMoreToolbarButton(context, view, controller);
                break;

            case "NreAbortToolbarButton":
                onClickAbortToolbarButton(context, view, controller);
                break;
        }
    }

    /**
     * Builds and shows the overflow menu and acts on its items. The language item stays visible
     * only when the survey has more than one locale title: one title hides it, two or more show it
     * with the world icon.
     */
    void onClickMoreToolbarButton(SurveyFlow.Context context, View view, SurveyFlow.Controller controller) {
        Survey survey = context.survey;

        PopupMenu popupMenu = new PopupMenu(context.activity, view);
        Menu menu = popupMenu.getMenu();
        popupMenu.getMenuInflater().inflate(R.menu.menu_survey_more, menu);

        mIconFont.setIcon(menu, R.id.start_survey_again, CalreLorMateo.Icon.smm_repeat, IconType.NavIcon.mStyle);

        boolean hasTranslation = survey.getLocaleTitles().size() > 1;
        if (!hasTranslation) {
            menu.findItem(R.id.change_survey_language).setVisible(false);
        } else {
            mIconFont.setIcon(menu, R.id.change_survey_language, CalreLorMateo.Icon.smm_world, IconType.NavIcon.mStyle);
        }

        mIconFont.setIcon(menu, R.id.privacy_policy, CalreLorMateo.Icon.smm_lock, IconType.NavIcon.mStyle);

        // Runs before show() so that the icons set above are drawn; if it fails, the menu still
        // opens without icons.
        forceShowIcon(popupMenu);
        popupMenu.show();

        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.start_survey_again:
                    // Restarts with a fresh response for the same survey and collector. It passes
                    // null where _onLanguageSelected passes the reloaded survey.
                    controller.startFlowAgain(null, mSurveyRepository.makeSurveyResponse(survey, mCollectorId));
                    return true;

                case R.id.change_survey_language:
                    showLanguageDialog(survey.getId(), survey.getLanguageId(), survey.getLocaleTitles(), context.activity, controller);
                    return true;

                case R.id.privacy_policy:
                    PrivacyPolicyActivity.start(context.activity, survey.getLanguageId());
                    return true;

                default:
                    return false;
            }
        });
    }

    /**
     * An edit-mode response ends the flow at once, with no analytics, no PIN check and no clearing
     * of the stored offline survey. Otherwise it tracks the abort first, then ends directly when
     * no PIN is stored, or defers the ending to the PIN screen.
     */
    void onClickAbortToolbarButton(SurveyFlow.Context context, View view, SurveyFlow.Controller controller) {
        if (DocumentInput.isInEditMode(context.response)) {
            controller.endFlow();
            return;
        }
        addSurveyAnalyticsParams(mAnalyticsEventProvider.get())
                .eventName("Conduct Survey")
                .actionType("Ended Collection")
                .param("Survey ID", context.survey.getId())
                .track();

        String hipaaPin = mPersistentStore.getHipaaPin();
        if (hipaaPin == null) {
            endSurveyTaking(controller);
            return;
        }

        PinSettingActivity.Action action = PinSettingActivity.Action.ValidateAllowBack;
        Intent intent = PinSettingActivity.makeIntent(context.activity, action);
        // The result goes to the hosting activity, so the flow ends only once onFlowActivityResult
        // receives this request code with RESULT_OK.
        context.activity.startActivityForResult(intent, action.requestCode);
    }

    /**
     * Acts only on the ValidateAllowBack request code. RESULT_OK ends the survey, and any other
     * result, such as backing out of the PIN screen, leaves the flow running.
     */
    @Override public void onFlowActivityResult(SurveyFlow.Context context, int requestCode, int resultCode, Intent data, SurveyFlow.Controller controller) {
        PinSettingActivity.Action action = PinSettingActivity.Action.ValidateAllowBack;
        if (requestCode == action.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                endSurveyTaking(controller);
            } else {
                Timber.d("user quits aborting");
            }
        }
    }

    /**
     * Each call returns a new builder; it differs from SmUiBuilder.Page only in the end segment.
     */
    @Override public PageFlowUiBuilder getPageFlowUiBuilder(SurveyFlow.Context context) {
        return new _PageFlowUiBuilder();
    }

    class _PageFlowUiBuilder extends SmUiBuilder.Page {
        @Override public PageFlowEndSegment buildEndSegment(Document doc) {
            return new SmPageFlowEndSegment();
        }
    }

    /**
     * Builds a component holder from the activity on every call and hands back its theme.
     */
    @Override public UiTheme getUiTheme(SurveyFlow.Context context) {
        AnywhereNreActivityComponent.Holder holder = new AnywhereNreActivityComponent.Holder(context.activity);
        return holder.anywhereSmartUiTheme;
    }

    /**
     * The setting is cached on the Survey object under the "_FlowSetting_" tag, so it is built
     * once per survey instance. For a quiz the fourth navigation flag is false. Network
     * availability and the auto-restart duration are read again on each call rather than fixed at
     * creation, and the duration is -1 when no timer is stored.
     */
    @Override public FlowSetting getFlowSetting(SurveyFlow.Context context) {
        FlowSetting setting = (FlowSetting) context.survey.getTag("_FlowSetting_");
        if (setting == null) {
            final boolean isQuiz = Quiz.Capable.get(context.survey) != null;
            final FlowSetting.SegmentNavigation nav = new FlowSetting.SegmentNavigation(true, true, true, !isQuiz);
            setting = new FlowSetting() {
                @Override public FlowSetting.SegmentNavigation getSegmentNavigation() { return nav; }
                @Override public boolean isNetworkAvailable() { return mServiceStatusObservable.isAvailable(); }
                @Override public int getAutoRestartDuration() { return Hawk.get(Persistence.AutoRestartTimer.key(), -1); }
            };
            context.survey.setTag("_FlowSetting_", setting);
        }
        return setting;
    }

    /**
     * Both abort routes end here: with no PIN, and after a PIN is validated. The stored active
     * offline survey key is deleted before the flow ends.
     */
    void endSurveyTaking(SurveyFlow.Controller controller) {
        Hawk.delete(Persistence.ActiveOfflineSurvey.key());
        controller.endFlow();
    }
    
    void showLanguageDialog(String id, String activeLanguageId, List<LocaleTitle> localeTitles, AppCompatActivity activity, SurveyFlow.Controller controller) {
        LanguageDialogFragment languageDialogFragment = new LanguageDialogFragment();
        // The dialog reports an index into localeTitles, so its items must keep the list's order;
        // the callback turns the index back into a language id.
        languageDialogFragment.init(activeLanguageId, localeTitles, mLanguageDetails, mTypefaces, selectedIndex -> _onLanguageSelected(id, localeTitles.get(selectedIndex).languageId, controller));
        languageDialogFragment.show(activity.getSupportFragmentManager(), LanguageDialogFragment.class.getSimpleName());
    }

    /**
     * Tracks the change, then loads a bundle for the same survey id and collector in the new
     * language. On success the flow restarts with the bundle's survey and response; on error it is
     * only logged, and the flow keeps its current language.
     */
    private void _onLanguageSelected(String id, String newLanguageId, SurveyFlow.Controller controller) {
        addSurveyAnalyticsParams(mAnalyticsEventProvider.get())
                .eventName("Conduct Survey")
                .actionType("Changed Language")
                .param("Survey ID", id)
                .param("New Language ID", newLanguageId)
                .track();
        SurveyRepository.SurveyBundle.Input input = new SurveyRepository.SurveyBundle.Input(id)
                .setCollectorId(mCollectorId)
                .setLanguageId(newLanguageId);
        mDisposableBag.scheduleAdd(mSurveyRepository.getSurveyBundle(input))
                .subscribe(bundle -> controller.startFlowAgain(bundle.survey, bundle.response), Timber::e);
    }

    /**
     * Receives its data through init instead of fragment arguments, so a copy rebuilt by the
     * system holds none of it; onCreate deals with that case.
     */
    public static class LanguageDialogFragment extends DialogFragment {
        private String currentId;
        private List<LocaleTitle> localeTitles;
        private LanguageDetails languageDetails;
        private Typefaces typefaces;
        private Callback callback;
        /**
         * checkedItem follows the radio selection, and currentItem marks the active language's
         * index. Both are -1 when the active language is missing from the list.
         */
        int checkedItem;
        int currentItem;
        interface Callback { void onLanguageSelected(int selectedIndex); }
        void init(String currentId, List<LocaleTitle> localeTitles, LanguageDetails languageDetails, Typefaces typefaces, Callback callback) {
            this.currentId = currentId;
            this.localeTitles = localeTitles;
            this.languageDetails = languageDetails;
            this.typefaces = typefaces;
            this.callback = callback;
        }
        @Override public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Rebuilt by the system (a rotation or a process restore) without init: with no
            // languages and no flow to report to, it closes instead of showing.
            if (callback == null) {
                setShowsDialog(false);
                dismiss();
            }
        }
        @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
            // The callback fires only for a different choice. With the active language at index 0,
            // picking 2 reports 2, and picking 0 again reports nothing. When no item was ever
            // checked, both values are -1 and confirm does nothing.
            dialogBuilder.setPositiveButton(R.string.title_confirm_button, (d, which) -> {
                if (currentItem != checkedItem) callback.onLanguageSelected(checkedItem);
            });
            dialogBuilder.setNegativeButton(R.string.title_cancel_button, (d, which) -> {});
            // Reset on every dialog build, before the loop looks for the active language.
            checkedItem = -1;
            currentItem = -1;
            String[] items = new String[localeTitles.size()];
            for (int i = 0; i < localeTitles.size(); ++i) {
                final String languageId = localeTitles.get(i).languageId;
                items[i] = languageDetails.getName(languageId);
                // A null or empty language name becomes "", so the item array holds no nulls.
                if (Strings.isEmpty(items[i]))
                    items[i] = "";
                // currentId must be non-null here, or equals throws.
                if (currentId.equals(languageId)) {
                    checkedItem = i;
                    currentItem = i;
                }
            }
            // A checkedItem of -1 shows the list with no item selected.
            dialogBuilder.setSingleChoiceItems(items, checkedItem, (d, which) -> checkedItem = which);
            final AlertDialog dialog = dialogBuilder.create();
            // The buttons are styled in the show listener because the dialog's buttons are reached
            // only once it is shown; it returns early if the fragment no longer holds a dialog.
            dialog.setOnShowListener(dialogInterface -> {
                Dialog d = getDialog();
                if (d == null)
                    return;
                AlertDialog ad = (AlertDialog)d;
                BaseDialogFragment.updateButtonStyle(ad, typefaces, DialogInterface.BUTTON_POSITIVE, ContextCompat.getColor(getActivity(), R.color.brand_green));
                BaseDialogFragment.updateButtonStyle(ad, typefaces, DialogInterface.BUTTON_NEGATIVE, ContextCompat.getColor(getActivity(), R.color.slate));
            });
            return dialog;
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onStop() {
            super.onStop();
        }
    }

    /**
     * Adds the mode and the online or offline state, read at call time, and returns the same event
     * so the caller can chain more calls on it.
     */
    private AnalyticsEvent addSurveyAnalyticsParams(AnalyticsEvent analyticsEvent){
        analyticsEvent.param("Mode", "Field Survey");
        analyticsEvent.param("Device State", mServiceStatusObservable.isAvailable() ? "Online" : "Offline");
        return analyticsEvent;
    }

    // PopupMenu hides item icons by default; enable them through its internal popup helper.
    private void forceShowIcon(PopupMenu popupMenu) {
        // Any reflection failure is caught and ignored, and the popup is then shown without icons.
        try {
            Field field = PopupMenu.class.getDeclaredField("mPopup");
            field.setAccessible(true);
            Object menuPopupHelper = field.get(popupMenu);
            Method setForceIcons = menuPopupHelper.getClass().getDeclaredMethod("setForceShowIcon", boolean.class);
            setForceIcons.invoke(menuPopupHelper, true);
        } catch (Exception e) {
        }
    }

}
