/*
 * Receives Firebase Cloud Messaging pushes; after the base handling it only logs a debug line and
 * never reads the message.
 */
package com.calrelor.anywhere.services;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import timber.log.Timber;

public class AnywhereFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Timber.d("Push received!");
    }
}
