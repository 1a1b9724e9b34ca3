/*
 * Tracks whether the service is available and keeps a status bar for each host in step with it.
 * Hosts are keyed by the string form of the object passed in and are stored in a map: getHost
 * creates them on first use and a host's onDestroy removes it. Once onActivityCreate has
 * subscribed, each availability emission is handled on the main thread and sent to every
 * registered host. The host then updates its bar, notifies its observers and runs a deferred
 * action when service returns. A host reacts only between onResume and onStop, so callers drive
 * onStart, onResume, onStop and onDestroy in that order.
 */
package com.calrelor.anywhere.common.activities;

import android.view.View;
import android.widget.TextView;

import com.calrelor.anywhere.R;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.foundation.rx.DisposableBag;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class ServiceStatusHelper implements ServiceStatus.Agent {
    @Inject
    BaseActivity activity;
    @Inject
    ServiceStatus.Observable statusObservable;
    @Inject
    DisposableBag mDisposableBag;

    /**
     * Keys come from the hosts' string values, so two objects with equal strings share one
     * StatusHost.
     */
    private Map<String, StatusHost> hostMap = new HashMap<>();

    @Inject
    public ServiceStatusHelper(){
    }

    /**
     * Until this runs, hosts receive no status changes. The subscription is added to the injected
     * bag, and observeOn places checkHostStatus and all host view updates on the UI thread.
     */
    void onActivityCreate(){
        mDisposableBag.add(statusObservable.get().observeOn(AndroidSchedulers.mainThread())
                .subscribe(available -> checkHostStatus(available)));
    }

    @Override
    public boolean isServiceAvailable() {
        return statusObservable.isAvailable();
    }

    @Override
    public ServiceStatus.Host getHost(Object host) {
        // Repeated calls with the same object return the same StatusHost until its onDestroy
        // removes it. A later call then creates a fresh host that is not resumed and has no views.
        String key = hostKey(host);
        StatusHost statusHost = hostMap.get(key);
        if (statusHost == null){
            statusHost = new StatusHost(key);
            hostMap.put(key, statusHost);
        }
        return statusHost;
    }

    /**
     * getHost only ever stores StatusHost instances, so this cast holds.
     */
    public StatusHost getStatusHost(Object host){
        return (StatusHost) getHost(host);
    }

    private void checkHostStatus(Boolean available){
        for (StatusHost host : hostMap.values()){
            host.onStatusChange(available);
        }
    }

    /**
     * Only reached when the service is unavailable. With no network the offline text is shown;
     * with the network up it falls back to the maintenance text.
     */
    private String getText(){
        int id = !statusObservable.isNetworkAvailable() ?
                R.string.offline_status_bar_text : R.string.under_maintennace_status_bar_text;

        return activity.getString(id);
    }

    /**
     * String concatenation turns a null target into the key "null" instead of throwing.
     */
    private String hostKey(Object target){
        return target + "";
    }

    /**
     * Holds the state for one host. awareStatus is the last availability reported to observers.
     * viewValid is true only when onStart received both views. pendingRunnable holds at most one
     * deferred action.
     */
    public class StatusHost implements ServiceStatus.Host{
        final String key;

        boolean viewValid;
        boolean awareStatus;
        boolean resumed;
        View uiView;
        TextView uiTextView;
        PublishSubject<Boolean> statusUiSubject;
        PublishSubject<Boolean> serviceStatusSubject;
        Runnable pendingRunnable;

        StatusHost(String key){
            this.key = key;
        }

        public void onStart(View uiView, TextView textView){
            // Captures the current availability so a later emission is compared against it.
            // Missing views turn off bar updates but not observer notifications.
            awareStatus = statusObservable.isAvailable();
            this.uiView = uiView;
            this.uiTextView = textView;
            viewValid = uiView != null && uiTextView != null;
        }
        public void onResume(){
            resumed = true;
            // Changes that happened while stopped are absorbed here. Observers are not told about
            // them and any pending runnable is not run on resume.
            awareStatus = statusObservable.isAvailable();
            _onResume();
        }
        public void onStop(){
            resumed = false;
        }
        public void onDestroy(){
            // After removal the host gets no more emissions, and getHost with the same key builds
            // a new one.
            hostMap.remove(key);
        }

        void _onResume() {
            if (viewValid) {
                boolean status = isServiceAvailable();
                // Holds whether the bar should be shown. Example: the service is down and the bar
                // is hidden, so isUiVisible is false and the two differ. The text is set, the bar
                // is shown and true goes to UI observers.
                boolean available = !status;
                String text = status ? "" : getText();
                if (available != isUiVisible()) {
                    if (!status)
                        uiTextView.setText(text);
                    uiView.setVisibility(status ? View.GONE : View.VISIBLE);

                    Timber.d(key + " - " + (status ? "hide" : "show") + " status ui: " + text);
                    if (statusUiSubject != null)
                        statusUiSubject.onNext(available);
                }else if (!status && !text.equals(uiTextView.getText())){
                    Timber.d(key + " - change status text to: " + text);
                    uiTextView.setText(text);
                }
            }
        }

        void onStatusChange(boolean available){
            // On every emission while resumed, the bar is refreshed, even if nothing changed.
            // Observers and the pending runnable are handled only on a real change.
            if (resumed) {
                _onResume();
                if (awareStatus != available) {
                    awareStatus = available;
                    if (serviceStatusSubject != null)
                        serviceStatusSubject.onNext(available);

                    if (available && pendingRunnable != null) {
                        Runnable runnable = pendingRunnable;
                        // Cleared before running, so a run() call inside the runnable that defers
                        // again is kept.
                        pendingRunnable = null;
                        runnable.run();
                    }
                }
            }
        }

        @Override
        public void observeStatus(Consumer<Boolean> onNext){
            if (serviceStatusSubject == null)
                serviceStatusSubject = PublishSubject.create();
            // PublishSubject does not replay, so subscribers see only changes made after they
            // subscribe. The subscription lives in the helper's shared bag rather than in this
            // host.
            mDisposableBag.add(serviceStatusSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(onNext));

        }
        @Override
        public void observeUi(Consumer<Boolean> onNext){
            if (statusUiSubject == null)
                statusUiSubject = PublishSubject.create();
            mDisposableBag.add(statusUiSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(onNext));
        }

        private boolean isUiVisible(){
            return uiView != null && uiView.getVisibility() == View.VISIBLE;
        }

        @Override
        public boolean run(Runnable runnable) {
            if (!statusObservable.isAvailable()){
                pendingRunnable = runnable;
                return false;
            }
            pendingRunnable = null;
            runnable.run();
            return true;
        }
    }
}
