/*
 * Tracks the start event of a screen or dialog and records what led to it. A caller stores a
 * starter name in an Intent with putStarter, and getStarter reads it back. Helper asks its
 * DataProvider for the name, the action type and the starter, and then sends a payload that
 * carries Via. A static sticky action type is shared by all Helpers; it stands in for a missing
 * starter and names overflow-menu events. A DataProvider can defer the event by also implementing
 * Delay.Seeker, enrich it by implementing Handler, or suppress it by implementing SkipTrackStart.
 * init must run before any other Helper call.
 */
package com.calrelor.anywhere.analytics;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;

import com.calrelor.baselib.analytics.AnalyticsTracker;

import javax.inject.Inject;
import javax.inject.Provider;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@SuppressWarnings("unused")
public class AnalyticsUi {

    /**
     * Intent extra key shared by putStarter and getStarter.
     */
    static final String EVENT_STARTER = "EventStarter";

    /**
     * Sentinel starter that putVia treats like an empty one, so no Via is written.
     */
    public static final String _EMPTY_STARTER_ = "_EmptyStarter_";

  public static Intent putStarter(Intent intent, String starterName) {
    // A null or empty name is not stored, so the extra stays absent and getStarter later returns
    // null.
    if (!TextUtils.isEmpty(starterName)) {
      intent.putExtra(EVENT_STARTER, starterName);
    }

    return intent;
  }

    /**
     * A null intent returns null instead of throwing.
     */
    public static String getStarter(Intent intent) {
        return intent == null ? null : intent.getStringExtra(EVENT_STARTER);
    }

    public static JSONObject putVia(JSONObject json, String starter) {
        // For example, starter "Home" adds Via=Home, while null, an empty string or
        // _EMPTY_STARTER_ leave json unchanged. The same object is changed in place and returned.
        if (!TextUtils.isEmpty(starter) && !starter.equals(_EMPTY_STARTER_)) {
          try {
            json.put(AnalyticsPropertiesConstants.KEY_VIA, starter);
          } catch (JSONException e) {
            Timber.e(e);
          }
        }

        return json;
    }

    public interface DataProvider {
        String getAnalyticsEventName();

        /**
         * Used as the Action Type of the start event; the event name is used when null.
         */
        String getAnalyticsActionType();

        String getAnalyticsEventStarter();

        /**
         * When this returns false, onStart clears the starter so the start event carries no Via.
         */
        boolean shouldTrackStarter();
    }

    public interface Handler {
        /**
         * Called right before the start event is tracked. You can add things to JSONObject
         * and expect JSONException.
         */
        void onTrackStart(JSONObject payload) throws JSONException;
    }

    /**
     * Lets a DataProvider defer the start tracking until it calls back the Agent.
     */
    public interface Delay {
        interface Agent {
            void trackStart();

            void trackStartDialog();
        }

        interface Seeker {
            /**
             * The seeker keeps the agent and later calls trackStart or trackStartDialog; nothing
             * is tracked until it does.
             */
            void deferTrackStart(Agent agent);
        }
    }

    /**
     * Marks a DataProvider whose start is not tracked.
     */
    public interface SkipTrackStart {}

    public interface FragmentViewPager {
    }

    public static class Helper implements Delay.Agent {
        @Inject
        AnalyticsTracker mAnalyticsTracker;

        @Inject
        Provider<AnalyticsEvent> mAnalyticsEventProvider;

        /**
         * Set only in onStart, so onStartDialog reuses whatever the last onStart captured.
         */
        private String mStarter;

        private DataProvider mDataProvider;
        private Delay.Seeker mDelaySeeker;

        /**
         * Static, so the last non-dialog action type carries across screens and across Helper
         * instances.
         */
        private static String gCurrentActionType; // sticky

        @Inject
        public Helper() {
        }

        public void init(DataProvider dataProvider) {
            mDataProvider = dataProvider;
            // The seeker is resolved once here so that onStart and onStartDialog can route through
            // deferral.
            if (dataProvider instanceof Delay.Seeker) {
                mDelaySeeker = (Delay.Seeker) dataProvider;
            }
        }

        public void onStart() {
            if (mDataProvider.shouldTrackStarter()) {
              mStarter = mDataProvider.getAnalyticsEventStarter();
            } else mStarter = null;
            // With a seeker, the event is tracked only when the seeker calls back, and the starter
            // is already fixed by then.
            if (mDelaySeeker != null) {
                mDelaySeeker.deferTrackStart(this);
            } else _onStart(false);
        }

        public void onStartDialog() {
            if (mDelaySeeker != null) {
                mDelaySeeker.deferTrackStart(this);
            } else _onStart(true);
        }

        @Override
        public void trackStart() {
            _onStart(false);
        }

        @Override
        public void trackStartDialog() {
            _onStart(true);
        }

        void _onStart(boolean isDialog) {
            // Returning before the try also keeps the sticky action type from changing.
            if (mDataProvider instanceof SkipTrackStart) {
                return;
            }

            String name = mDataProvider.getAnalyticsEventName();
            String at = mDataProvider.getAnalyticsActionType();
            try {
                // When no starter was supplied, the previous screen's action type stands in. For
                // example, arriving from a screen whose action type was Home gives Via=Home.
                if (mDataProvider.shouldTrackStarter() && mStarter == null) {
                    mStarter = gCurrentActionType;
                }
                trackStart(name, at);
            } finally {
                // The sticky value is updated in finally, after tracking, so this event reads the
                // previous value. Dialogs never update it, and a null or empty action type keeps
                // the old one.
                if (!isDialog && !TextUtils.isEmpty(at)) {
                    gCurrentActionType = at; // sticky
                }
            }
        }

  /**
   * Sends an overflow-tapped event named after this screen, or after the sticky action type when
   * the screen has no name. With neither, the event is sent with a null name.
   */
  public void onMenuOpened(int featureId, Menu menu) {
    AnalyticsEvent ae = mAnalyticsEventProvider.get().actionType(AnalyticsPropertiesConstants.LOG_OVERFLOW_TAPPED);
    String eventName = mDataProvider.getAnalyticsEventName();
    if (eventName != null) {
      ae.eventName(eventName);
    } else if (gCurrentActionType != null) {
      // It's sticky
      ae.eventName(gCurrentActionType);
    }
    ae.track();
  }

        /**
         * Nothing is sent without an event name. A null action type is replaced by the event name,
         * so name Home with a null type gives Action Type=Home.
         */
        void trackStart(String eventName, String actionType) {
            if (eventName == null) {
                return;
            }
            JSONObject payload = new JSONObject();
            if (actionType == null) {
                actionType = eventName;
            }
            try {
                payload.put(AnalyticsPropertiesConstants.KEY_ACTION_TYPE, actionType);
            } catch (JSONException e) {
              Timber.e(e);
            }

            // The handler sees the payload after Action Type is set and may overwrite it. Via is
            // added afterwards, so a non-empty starter replaces any Via the handler set.
            if (mDataProvider instanceof Handler) {
                try {
                    ((Handler) mDataProvider).onTrackStart(payload);
                } catch (JSONException e) {
                  Timber.e(e);
                }
            }

            payload = putVia(payload, mStarter);
            mAnalyticsTracker.trackEvent(eventName, payload);
        }
    }
}
