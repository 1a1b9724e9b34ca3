package com.calrelor.anywhere.application;

import static java.nio.charset.StandardCharsets.US_ASCII;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.calrelor.anywhere.repository.SurveyRepository;

import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Test helper until the sign-in helper is in main: signs ann in through the app's SignInService with an id token
 * from the sign-in stand-in (the browser's part played over HTTP, PKCE as the SDK does), then downloads surveys
 * through the app's SurveyRepository, both taken from the app's own SessionController.
 */
public final class OfflineFixture {

    public static SurveyRepository signInAndDownload(String... surveyIds) throws Exception {
        SessionController session = ((AnywhereApp) RuntimeEnvironment.getApplication()).mAnywhereBootstrap.mSessionController;
        session.mSignInService.get().signIn(idToken("ann@example.test", "ann-pass-1")).blockingFirst();
        SurveyRepository repository = session.mSurveyRepository.get();
        for (String id : surveyIds) repository.downloadSurvey(id).subscribeOn(Schedulers.io()).blockingFirst();
        return repository;
    }

    private static String idToken(String email, String password) throws Exception {
        String site = "https://" + ApiKeyStore.Token.Auth0USDomain.get(), client = ApiKeyStore.Token.Auth0USClientId.get();
        String redirect = enc("https://" + ApiKeyStore.Token.Auth0USDomain.get() + "/android/com.calrelor.anywhere/callback");
        String verifier = UUID.randomUUID() + "-" + UUID.randomUUID();
        String challenge = Base64.getUrlEncoder().withoutPadding()
                .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(US_ASCII)));
        String form = http(site + "/authorize?response_type=code&client_id=" + client + "&redirect_uri=" + redirect
                + "&code_challenge=" + challenge + "&code_challenge_method=S256", null);
        Matcher tx = Pattern.compile("name=tx value='([^']+)'").matcher(form);
        if (!tx.find()) throw new IllegalStateException(form);
        String back = http(site + "/u/login", "action=login&tx=" + tx.group(1) + "&email=" + enc(email) + "&password=" + enc(password));
        String code = back.replaceFirst(".*[?&]code=([^&]+).*", "$1");
        return new JSONObject(http(site + "/oauth/token", "grant_type=authorization_code&client_id=" + client + "&code=" + code
                + "&redirect_uri=" + redirect + "&code_verifier=" + verifier)).getString("id_token");
    }

    /** The body, or the redirect's Location. */
    private static String http(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setInstanceFollowRedirects(false);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) { out.write(form.getBytes(UTF_8)); }
        }
        if (c.getResponseCode() / 100 == 3) return c.getHeaderField("Location");
        return new String((c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes(), UTF_8);
    }

    private static String enc(String s) throws Exception { return URLEncoder.encode(s, "UTF-8"); }
}
