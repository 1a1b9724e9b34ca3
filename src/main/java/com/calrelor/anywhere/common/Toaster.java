/*
 * Shows short messages in the injected activity, as a Snackbar on its content view or as a Toast
 * when that view is missing, and turns errors into such messages. The error paths rethrow any
 * RuntimeException they are given before anything is shown, and log the rest. Messages marked
 * saveForLater go into a static queue shared by every Toaster, and onActivityResume drains that
 * queue in arrival order.
 */
package com.calrelor.anywhere.common;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.calrelor.anywhere.R;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.baselib.model.SmError;
import com.calrelor.baselib.model.SmException;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class Toaster {

    @Inject BaseActivity mActivity;

    @Inject
    public Toaster() {
    }

    public enum Duration {
        Short(Snackbar.LENGTH_SHORT, Toast.LENGTH_SHORT),
        Long(Snackbar.LENGTH_LONG, Toast.LENGTH_LONG),
        /**
         * Toast has only short and long lengths, so an indefinite Snackbar falls back to a long
         * Toast.
         */
        Indefinite(Snackbar.LENGTH_INDEFINITE, Toast.LENGTH_LONG);

        int snackbarDuration;
        int toastDuration;
        Duration(int snackbarDuration, int toastDuration) {
            this.snackbarDuration = snackbarDuration;
            this.toastDuration = toastDuration;
        }
    }

    public void toastFriendly(Throwable e) {
        // A non-SmException is logged; a RuntimeException is then rethrown, while a checked
        // exception shows nothing to the user.
        if (!(e instanceof SmException)) {
            SmException.log(e);
            checkRuntimeException(e);
        } else {
            SmException smException = (SmException) e;
            toast(smException.error);
        }
    }

    public void toast(SmError e) {
        if (e == null) {
            return;
        }

        Exception exception = e.getException();
        if (exception != null) {
            // An embedded RuntimeException is rethrown here, so neither the message nor the log
            // line below happens for it.
            checkRuntimeException(exception);
        }

        if (e.friendly) {
            // Only friendly errors reach the user, as the description and recovery suggestion
            // joined by one space; every non-null error that gets past the rethrow is logged
            // either way.
            toast(e.getDescription() + " " + e.getRecoverySuggestion(), Duration.Long);
        }

        Timber.e(e.toString());
    }

    void checkRuntimeException(Throwable exception) {
        if (exception instanceof RuntimeException) {
            throw (RuntimeException) exception;
        }
    }

    public void toast(int resourceId, Duration d) {
        toast(resourceId, d, false);
    }

    public void toast(int resourceId, Duration d, boolean saveForLater) {
        toast(mActivity.getString(resourceId), d, saveForLater);
    }

    public void toast(String text, Duration d) {
        toast(text, d, false);
    }

    public void toast(String text, Duration d, boolean saveForLater) {
        // stored toasts are shown on the next onActivityResume()
        if (saveForLater) {
            Store.add(text, d);
            return;
        }
        View content = mActivity.findViewById(android.R.id.content);
        if (content == null) {
            Toast.makeText(mActivity, text, d.toastDuration).show();
            return;
        }

        Snackbar snack = Snackbar.make(content, text, d.snackbarDuration);
        // The text view is looked up by id and may be absent, in which case the default colour and
        // line limit stay.
        TextView textView = (TextView) snack.getView().findViewById(R.id.snackbar_text);
        if (textView != null) {
            textView.setTextColor(mActivity.getResources().getColor(R.color.white));
            textView.setMaxLines(5);
        }
        snack.show();
    }

    public void onActivityResume() {
        Store.Item item = Store.remove();
        // Each item is shown with saveForLater false, so draining never re-queues it and the loop
        // ends once the list is empty.
        while (item != null) {
            toast(item.text, item.duration);
            item = Store.remove();
        }
    }

    /**
     * Static store of toasts waiting to be shown once an activity resumes.
     */
    static class Store {

        static class Item {
            final String text;
            final Duration duration;

            Item(String text, Duration duration) {
                this.text = text;
                this.duration = duration;
            }
        }

        static List<Item> mItemList = new ArrayList<>();

        static void add(String text, Duration duration) {
            mItemList.add(new Item(text, duration));
        }

        static Item remove() {
            if (mItemList.isEmpty()) {
                return null;
            }
            // Removes from the front of the list, giving first-in, first-out order.
            return mItemList.remove(0);
        }
    }
}
