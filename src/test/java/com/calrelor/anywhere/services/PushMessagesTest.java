/*
 * Plays the part of Firebase Messaging without Play services. It saves a fresh token into FCM's
 * own token store by reflection, finds the app's messaging service through its MESSAGING_EVENT
 * declaration, and hands it a NEW_TOKEN intent and a data message while a Timber tree records the
 * log. It then starts Home and polls the server's token file until the token appears next to the
 * signed-in email.
 */
package com.calrelor.anywhere.services;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.calrelor.anywhere.application.SignedIn;
import com.calrelor.anywhere.home.activities.HomeActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/** FCM hands a new token and a message to the app's service; Home sends the token to the server. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {

    @Test
    public void newTokenIsSentToTheServerAndMessagesReachTheService() throws Exception {
        SignedIn.as("ann@example.test", "ann-pass-1");
        Context app = RuntimeEnvironment.getApplication();
        // A random suffix makes the token unique, so the file check cannot match a token written
        // by an earlier run.
        String token = "fcm-" + UUID.randomUUID();
        // FCM's part (Play services are absent here): it keeps the token it was given in its store,
        // then sends NEW_TOKEN and messages to the service the manifest declares for MESSAGING_EVENT.
        Method getStore = FirebaseMessaging.class.getDeclaredMethod("getStore", Context.class);
        // getStore and saveToken are private, so each must be made accessible before it is
        // invoked.
        getStore.setAccessible(true);
        Object store = getStore.invoke(null, app);
        Method save = store.getClass().getDeclaredMethod("saveToken", String.class, String.class, String.class, String.class);
        save.setAccessible(true);
        // The sender id comes from the app's resources and the version code from its own package
        // info.
        save.invoke(store, "", app.getString(com.calrelor.anywhere.R.string.gcm_defaultSenderId), token,
                String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode));
        // Restricting the intent to the app's package resolves only the app's own service.
        String name = app.getPackageManager().resolveService(new Intent("com.google.firebase.MESSAGING_EVENT")
                .setPackage(app.getPackageName()), 0).serviceInfo.name;
        FirebaseMessagingService service = (FirebaseMessagingService) Robolectric
                .buildService(Class.forName(name).asSubclass(FirebaseMessagingService.class)).create().get();
        List<String> logged = new ArrayList<>();
        Timber.Tree tree = new Timber.Tree() {
            @Override protected void log(int priority, String tag, String message, Throwable t) { logged.add(message); }
        };
        // The planted tree captures every message logged while the service handles both intents.
        Timber.plant(tree);
        try {
            service.handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token));
            service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE")
                    .putExtra("google.message_id", "0:" + token).putExtra("from", "000000000000").putExtra("note", "hello"));
        } finally {
            // Uprooting in finally keeps the tree from leaking into later tests even if handling
            // throws.
            Timber.uproot(tree);
        }
        // Only the message intent should produce this log line.
        assertTrue(logged.contains("Push received!"));

        Robolectric.buildActivity(HomeActivity.class).setup();
        Path sent = Path.of("stubs/server/gen/push_tokens.jsonl");
        // Up to 100 rounds of a 100 ms main-looper idle and a 100 ms sleep, about 20 seconds in
        // all. The loop ends early once the file holds the token. Idling runs Home's posted work,
        // and sleeping gives background requests time.
        for (int i = 0; i < 100 && !(Files.exists(sent) && Files.readString(sent).contains(token)); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        // Checks that the token is stored paired with the signed-in email.
        assertTrue(Files.readString(sent).contains("\"email\":\"ann@example.test\",\"gcm\":\"" + token + "\""));
    }
}
