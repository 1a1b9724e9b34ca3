/*
 * Dagger subcomponent created per activity by AnywhereInjector.getActivityComponent, whose module
 * carries the activity, its saved state, a DisposableBag and an ActivityStarter. Each overload
 * injects one screen type. Dagger picks the overload by the argument's static type and fills only
 * the fields declared on that type and its supertypes.
 */
package com.calrelor.anywhere.di.components;

import com.calrelor.anywhere.application.LandingActivity;
import com.calrelor.anywhere.application.LandingFragment;
import com.calrelor.anywhere.application.SplashActivity;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.common.fragments.BaseDialogFragment;
import com.calrelor.anywhere.common.fragments.BaseFragment;
import com.calrelor.anywhere.di.modules.AnywhereActivityModule;
import com.calrelor.anywhere.home.activities.HelpActivity;
import com.calrelor.anywhere.home.activities.HomeActivity;
import com.calrelor.anywhere.home.activities.KioskModeActivity;
import com.calrelor.anywhere.home.activities.LinkedAccountActivity;
import com.calrelor.anywhere.home.activities.PrivacyPolicyActivity;
import com.calrelor.anywhere.home.fragments.AccountFragment;
import com.calrelor.anywhere.home.fragments.CollectorsDialogFragment;
import com.calrelor.anywhere.home.fragments.EmailVerificationDialogFragment;
import com.calrelor.anywhere.home.fragments.HomeFragment;
import com.calrelor.anywhere.home.fragments.LinkedAccountListFragment;
import com.calrelor.anywhere.home.fragments.SignOutDialogFragment;
import com.calrelor.anywhere.home.fragments.SurveyListFragment;
import com.calrelor.anywhere.home.fragments.UploadResponsesDialogFragment;
import com.calrelor.anywhere.login.activities.DeviceNameActivity;
import com.calrelor.anywhere.login.activities.PinSettingActivity;
import com.calrelor.anywhere.login.activities.SSOSignInActivity;
import com.calrelor.anywhere.login.activities.WelcomeActivity;
import com.calrelor.anywhere.respondents.activities.FlaggedToCloseActivity;
import com.calrelor.anywhere.respondents.activities.RespondentDetailsActivity;
import com.calrelor.anywhere.respondents.activities.RespondentListActivity;

import dagger.Subcomponent;

/**
 * Bindings come from AnywhereActivityModule plus whatever the parent AnywhereComponent exposes,
 * since a subcomponent sees its parent's bindings.
 */
@Subcomponent(modules = AnywhereActivityModule.class)
public interface AnywhereActivityComponent {

    // survey list
    void inject(SurveyListFragment target);

    // respondent list
    void inject(RespondentListActivity target);
    void inject(FlaggedToCloseActivity target);
    void inject(RespondentDetailsActivity target);

    // fragments
    void inject(BaseFragment injectTarget);

    // collector
    void inject(HomeFragment target);
    void inject(CollectorsDialogFragment target);
    void inject(UploadResponsesDialogFragment target);

    /**
     * A new screen type with injected fields needs an overload added here, or Dagger has no method
     * that covers its declared fields.
     */
    void inject(DeviceNameActivity target);

    void inject(WelcomeActivity target);
    void inject(SSOSignInActivity target);
    void inject(PinSettingActivity target);
    void inject(LandingFragment target);
    void inject(LandingActivity target);
    void inject(SplashActivity target);
    void inject(KioskModeActivity target);
    void inject(LinkedAccountActivity target);
    void inject(LinkedAccountListFragment target);
    void inject(AccountFragment target);
    void inject(BaseActivity target);
    void inject(HomeActivity target);
    void inject(PrivacyPolicyActivity target);
    void inject(HelpActivity target);
    /**
     * The same rule holds for dialogs: a BaseDialogFragment-typed call leaves fields declared only
     * on subclasses unset.
     */
    void inject(BaseDialogFragment target);
    void inject(SignOutDialogFragment target);
    void inject(EmailVerificationDialogFragment target);

}
