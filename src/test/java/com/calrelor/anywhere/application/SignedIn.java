package com.calrelor.anywhere.application;

import com.calrelor.anywhere.db.SurveyDatabase;
import com.calrelor.anywhere.home.model.AnywhereUser;
import com.calrelor.anywhere.testing.SignIn;
import com.calrelor.baselib.model.User;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * A signed-in session for tests whose job starts after sign-in: the sign-in stand-in's login form
 * gives an id token (the browser's part), which the app's own SignInService trades for a credential;
 * the app's UserService then fetches /me and the user is stored as after sign-in (Auth0Helper).
 */
public final class SignedIn {
    private static final String AUTH = "https://auth.webhost.example", CLIENT = "local-signin-us",
            REDIRECT = "https://auth.webhost.example/android/com.calrelor.anywhere/callback";

    public static AnywhereUser as(String email, String password) throws Exception {
        // the app's Room database is a static singleton: it outlives each test's application in this JVM
        Thread wipe = new Thread(SurveyDatabase.get(RuntimeEnvironment.getApplication())::clearAllTables);
        wipe.start();
        wipe.join();
        String code = SignIn.loginPage(AUTH + "/authorize?response_type=code&scope=openid&state=s&client_id=" + CLIENT
                + "&redirect_uri=" + enc(REDIRECT), email, password).replaceAll(".*[?&]code=([^&]+).*", "$1");
        String idToken = new JSONObject(read(open(AUTH + "/oauth/token", "grant_type=authorization_code&client_id="
                + CLIENT + "&code=" + code + "&redirect_uri=" + enc(REDIRECT)))).getString("id_token");

        SessionController session = ((AnywhereApp) RuntimeEnvironment.getApplication()).mAnywhereBootstrap.mSessionController;
        session.mSignInService.get().signIn(idToken).blockingFirst();
        AnywhereUser.persist(session.mUserService.get().getUser(true).blockingFirst());
        return AnywhereUser.retrieve();
    }

    /** The signed-in user as the app's UserService has it now (no forced fetch). */
    public static User cachedUser() {
        return ((AnywhereApp) RuntimeEnvironment.getApplication()).mAnywhereBootstrap.mSessionController.mUserService.get()
                .getUser(false).blockingFirst();
    }

    private static HttpURLConnection open(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setInstanceFollowRedirects(false);
        if (form != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        c.getResponseCode();
        return c;
    }

    private static String read(HttpURLConnection c) throws Exception {
        try (InputStream in = c.getInputStream()) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    private static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }
}
