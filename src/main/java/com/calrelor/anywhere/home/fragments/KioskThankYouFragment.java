/*
 * Shows the closing screen after a kiosk survey, with buttons that send the host activity back to
 * the start or out of kiosk mode through the nested Listener. An SmAutoRestarter built in
 * onCreateView calls the same onReturnToStartClicked as the return button, so its callback and the
 * button lead to the same place; it is reset on every resume and ended on pause. Each call first
 * checks that the activity implements Listener and does nothing otherwise.
 */
package com.calrelor.anywhere.home.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.common.fragments.BaseFragment;
import com.calrelor.anywhere.utils.SmAutoRestarter;

public class KioskThankYouFragment extends BaseFragment {

    public static final String TAG = KioskThankYouFragment.class.getSimpleName();

    private SmAutoRestarter mAutoRestarter;

    @Override
    public String getAnalyticsEventName() {
        return "Online Kiosk Mode";
    }

    @Override
    public String getAnalyticsActionType() {
        return "Completed Survey";
    }

    public interface Listener {
        void onReturnToStartClicked();

        void onCloseKioskModeClicked();
    }

    public static KioskThankYouFragment newInstance() {
        return new KioskThankYouFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        // A null callback is passed when the host is not a Listener.
        mAutoRestarter = new SmAutoRestarter(
                activity instanceof KioskThankYouFragment.Listener ?
                        () -> ((KioskThankYouFragment.Listener) activity).onReturnToStartClicked()
                        : null
        );

        View v = inflater.inflate(R.layout.fragment_kiosk_thank_you, container, false);
        Button returnToStartButton = (Button) v.findViewById(R.id.return_to_start_button);
        returnToStartButton.setOnClickListener(view -> {
            if (activity instanceof KioskThankYouFragment.Listener) {
                ((KioskThankYouFragment.Listener) activity).onReturnToStartClicked();
            }
        });
        Button closeKioskModeButton = (Button) v.findViewById(R.id.close_full_screen_mode_button);
        closeKioskModeButton.setOnClickListener(view -> {
            if (activity instanceof KioskThankYouFragment.Listener) {
                ((KioskThankYouFragment.Listener) activity).onCloseKioskModeClicked();
            }
        });


        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike the survey screen, this resets on every resume with no touch needed.
        mAutoRestarter.reset();
    }

    @Override
    public void onPause() {
        super.onPause();
        mAutoRestarter.end();
    }
}
