/*
 * Links each drawer menu index to a factory for its fragment, and get finds the entry for an
 * index. About, Acknowledgements, TermsOfService and PrivacyPolicy have a null maker, so a caller
 * must handle those indices before calling maker.make().
 */
package com.calrelor.anywhere.home;

import androidx.fragment.app.Fragment;

import com.calrelor.anywhere.home.fragments.AccountFragment;
import com.calrelor.anywhere.home.fragments.HomeFragment;
import com.calrelor.anywhere.home.fragments.SurveyListFragment;
import com.calrelor.coreext.data.Configs;

enum FragmentMaker {
    Home(0, HomeFragment::new),
    MySurveys(1, SurveyListFragment::new),
    Account(2, AccountFragment::new),
    About(4, null),
    Acknowledgements(5, null),
    TermsOfService(6, null),
    PrivacyPolicy(7, null);

    int menuIndex;

    Configs.Maker<Fragment> maker;

    FragmentMaker(int menuIndex, Configs.Maker<Fragment> maker) {
        this.menuIndex = menuIndex;
        this.maker = maker;
    }

    /**
     * Linear search over values; an index with no entry, such as 3, throws
     * IllegalArgumentException rather than returning null.
     */
    static FragmentMaker get(int menuIndex) {
        for (FragmentMaker drawer : FragmentMaker.values()) {
            if (drawer.menuIndex == menuIndex) {
                return drawer;
            }
        }
        throw new IllegalArgumentException("invalid menu index: " + menuIndex);
    }
}
