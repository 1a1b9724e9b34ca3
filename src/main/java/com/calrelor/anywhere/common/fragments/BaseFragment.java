/*
 * Serves as the base for screen fragments. It injects dependencies, feeds analytics, ties a status
 * bar to service availability and carries subclass state across recreation. Lifecycle callbacks
 * forward to the StatusHost keyed by this fragment's string form: onStart hands it the status bar
 * views, onResume and onStop switch its reactions on and off, and onDestroy unregisters it. Saved
 * state is collected by saveState, restored in onCreate and readable through retrieveState until
 * onResume clears it.
 */
package com.calrelor.anywhere.common.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.analytics.AnalyticsUi;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.common.activities.ServiceStatusHelper;
import com.calrelor.anywhere.di.AnywhereInjector;
import com.calrelor.anywhere.di.components.AnywhereActivityComponent;
import com.calrelor.nre.util.StateStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public abstract class BaseFragment extends Fragment implements AnalyticsUi.DataProvider {

    @Inject
    BaseActivity mBaseActivity;

    @Inject
    ServiceStatusHelper mServiceStatusHelper;

    @Inject
    AnalyticsUi.Helper mAnalyticsUiHelper;

    @Inject
    Provider<AnalyticsEvent> mAnalyticsEventProvider;

    private StateStore<Map<String, StateStore.State>> mStateStore = new StateStore<>();

    private Map<String, StateStore.State> mSavedState;

    private boolean mShouldTrackStarter = true;

    String mAnalyticsEventStarter;

    @Override
    public void onAttach(Context context) {
        // Injection must come first because mAnalyticsUiHelper is an injected field and would
        // still be null at init.
        onInject(AnywhereInjector.Instance.getAnywhereActivityComponent(context));
        mAnalyticsUiHelper.init(this);
        super.onAttach(context);
    }

    protected void onInject(AnywhereActivityComponent component) {
        component.inject(this);
    }

    protected AnalyticsEvent makeAnalyticsEvent() {
        return mAnalyticsEventProvider.get();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSavedState = mStateStore.retrieve(savedInstanceState);
    }

    protected final <T extends StateStore.State> T retrieveState(Class<T> cls) {
        return StateStore.retrieveFromStore(cls, mSavedState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        List<StateStore.State> statesHolder = new ArrayList<>();
        saveState(statesHolder);
        StateStore.saveToStore(outState, statesHolder, mStateStore);
    }

    @Override
    public void onStart() {
        super.onStart();
        View view = getView();

        // When there is no view or the layout lacks these ids, nulls are passed on. The host then
        // skips bar updates but still notifies observers. The cast throws if status_bar_text is
        // not a TextView.
        View statusBar = view != null ? view.findViewById(R.id.status_bar) : null;
        TextView statusBarText = view != null ? (TextView) view.findViewById(R.id.status_bar_text) : null;
        mServiceStatusHelper.getStatusHost(this).onStart(statusBar, statusBarText);

        // Analytics start is tracked only while the user-visible hint is set.
        if (getUserVisibleHint()) {
            mAnalyticsUiHelper.onStart();
        }
    }

    protected void saveState(List<StateStore.State> statesHolder) {
    }

    @Override
    public void onResume() {
        super.onResume();

        mStateStore.clear();
        mSavedState = null;

        // The host refreshes the bar immediately and starts reacting to status emissions.
        mServiceStatusHelper.getStatusHost(this).onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // After a stop, the starter is no longer tracked until setAnalyticsEventStarter turns
        // tracking back on.
        mShouldTrackStarter = false;

        mServiceStatusHelper.getStatusHost(this).onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters the host, so later status emissions no longer reach this fragment.
        mServiceStatusHelper.getStatusHost(this).onDestroy();
    }

    public void setAnalyticsEventStarter(String eventStarter) {
        mShouldTrackStarter = true;

        mAnalyticsEventStarter = eventStarter;
    }

    @Override
    public String getAnalyticsEventStarter() {
        // An explicitly set starter takes precedence. Otherwise the starter is read from the
        // activity's intent, which needs an attached activity.
        if (mAnalyticsEventStarter != null) {
            return mAnalyticsEventStarter;
        } else {
            return AnalyticsUi.getStarter(getActivity().getIntent());
        }
    }

    @Override
    public String getAnalyticsActionType() {
        return getAnalyticsEventName();
    }

    @Override
    public boolean shouldTrackStarter() {
        return mShouldTrackStarter;
    }

    @Override
    public abstract String getAnalyticsEventName();

}
