/*
 * Decides what fills the home fragment container when a drawer item is picked: a browser link, the
 * license dialog, or a new fragment. mMenuIndex tracks the fragment shown. onActivityCreate must
 * run first to set it and register the back stack listener. Each fragment switch pushes a back
 * stack entry named with its menu index, so the listener can read the index back after Back or
 * recreation. Link and dialog entries leave mMenuIndex and the container unchanged.
 */
package com.calrelor.anywhere.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.home.activities.HomeActivity;
import com.calrelor.baselib.utils.Network;

import de.psdev.licensesdialog.LicensesDialog;

import javax.inject.Inject;
import javax.inject.Provider;

public class HomeFragmentController {
    @Inject
    FragmentManager mFragmentManager;

    @Inject
    Context mContext;

    @Inject
    Network mNetwork;

    @Inject
    Provider<AnalyticsEvent> mAnalyticsEventProvider;

    /**
     * Index of the fragment last switched to; Home on a fresh start, and rebuilt from the back
     * stack otherwise.
     */
    private int mMenuIndex;

    @Inject
    HomeFragmentController() {
    }

    public void onActivityCreate(HomeActivity activity, Bundle savedInstanceState) {
        // On recreation the FragmentManager restores the existing fragment, and adding another
        // would stack a duplicate. mMenuIndex is then taken from the restored back stack.
        mFragmentManager.addOnBackStackChangedListener(this::syncMenuIndexWithBackStack);
        if (savedInstanceState != null) {
            syncMenuIndexWithBackStack();
            return;
        }

        mMenuIndex = FragmentMaker.Home.menuIndex;

        // Make Fragment
        Fragment fragment = FragmentMaker.get(FragmentMaker.Home.menuIndex).maker.make();
        // The activity's launch extras go only to this first Home fragment; fragments made later
        // get no arguments.
        fragment.setArguments(activity.getIntent().getExtras());
        // Add Fragment
        mFragmentManager.beginTransaction()
                .add(R.id.home_fragment_container, fragment, fragment.getClass().getSimpleName())
                .commit();
    }

    public void onMenuItemSelected(int menuIndex) {
        // Reselecting the shown fragment's index does nothing. Link and dialog entries never set
        // mMenuIndex, so they run again on each selection.
        if (mMenuIndex == menuIndex) {
            return;
        }
        // Host read on each selection and used to build the http URLs below.
        String localWebHost = mNetwork.getLocalWebHost();
        // About, Terms of Service and Privacy Policy each log an event named About and open a
        // browser intent for a path on the local web host. All three return before any fragment
        // work.
        if (menuIndex == FragmentMaker.About.menuIndex) {
            mAnalyticsEventProvider.get()
            .eventName("About")
            .actionType("About CalreLor")
            .track();

            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"+localWebHost+"/mp/aboutus/"));
            mContext.startActivity(browserIntent);
            return;
        }
        else if (menuIndex == FragmentMaker.Acknowledgements.menuIndex) {
            mAnalyticsEventProvider.get()
            .eventName("About")
            .actionType("Acknowledgements")
            .track();
            // Shows the notices from R.raw.license_notices with the app's own license included,
            // then returns without changing fragments.
            new LicensesDialog.Builder(mContext)
                    .setNotices(R.raw.license_notices)
                    .setIncludeOwnLicense(true)
                    .build()
                    .show();
            return;
        }
        else if (menuIndex == FragmentMaker.TermsOfService.menuIndex) {
            mAnalyticsEventProvider.get()
            .eventName("About")
            .actionType("Terms of Use")
            .track();

            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"+localWebHost+"/mp/legal/"));
            mContext.startActivity(browserIntent);
            return;
        } else if (menuIndex == FragmentMaker.PrivacyPolicy.menuIndex) {
            mAnalyticsEventProvider.get()
            .eventName("About")
            .actionType("Privacy Statement")
            .track();
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"+localWebHost+"/mp/legal/mobile-app-privacy-statement/"));
            mContext.startActivity(browserIntent);
            return;
        }
        // Any index reaching here builds a fragment from FragmentMaker; get throws
        // IllegalArgumentException for an index with no entry.
        mMenuIndex = menuIndex;
        // Make Fragment
        Fragment fragment = FragmentMaker.get(menuIndex).maker.make();
        // Swap Fragment
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // replace removes the current fragment and adds the new one, tagged with its class simple
        // name.
        transaction.replace(R.id.home_fragment_container, fragment, fragment.getClass().getSimpleName());
        // The back stack entry lets Back return to the previously shown fragment; its name is the menu index.
        transaction.addToBackStack(String.valueOf(menuIndex));
        transaction.commit();
    }


    public boolean isHomeSelected() {
        return mMenuIndex == FragmentMaker.Home.menuIndex;
    }

    private void syncMenuIndexWithBackStack() {
        int count = mFragmentManager.getBackStackEntryCount();
        // With no entries Home is showing; otherwise the top entry's name is the index pushed in
        // onMenuItemSelected. For example, entries "1" then "2" give 2, and popping one gives 1. A
        // name that is not a number makes parseInt throw NumberFormatException.
        mMenuIndex = count == 0 ? FragmentMaker.Home.menuIndex
                : Integer.parseInt(mFragmentManager.getBackStackEntryAt(count - 1).getName());
    }


}
