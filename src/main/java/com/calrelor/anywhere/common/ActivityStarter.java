/*
 * Lets a caller start an activity for a result and receive that result through a listener. get
 * returns the object's starter when the object implements Provider, and null otherwise.
 */
package com.calrelor.anywhere.common;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public interface ActivityStarter {

    void startForResult(Intent intent, int requestCode, ResultListener listener);

    interface ResultListener {
        void onActivityResult(AppCompatActivity activity, int requestCode, int resultCode, Intent data);
    }

    interface Provider {
        ActivityStarter getActivityStarter();
    }

    static ActivityStarter get(Object object) {
        return object instanceof Provider ? ((Provider) object).getActivityStarter() : null;
    }
}
