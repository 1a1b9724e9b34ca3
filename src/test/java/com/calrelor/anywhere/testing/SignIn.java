package com.calrelor.anywhere.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.airbnb.lottie.LottieAnimationView;
import com.auth0.android.provider.AuthenticationActivity;
import com.auth0.android.provider.RedirectActivity;
import com.calrelor.anywhere.R;
import com.calrelor.anywhere.home.model.AnywhereUser;
import com.google.android.material.textfield.TextInputLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Test helper: plays the host's part of the hosted login against the sign-in stand-in (stubs/server SignIn).
 * A browser is installed for the sign-in SDK to find; the SDK's activity opens the authorize page in it;
 * this "browser" posts the login form and hands the redirect (code + state) to the SDK's RedirectActivity,
 * which returns it to AuthenticationActivity, as Android does. The app's flow then runs on by itself.
 */
public final class SignIn {
    private static final long TIMEOUT_MS = 30_000;

    private SignIn() {
    }

    /** Taps "Sign in" on the landing screen, logs in as email/password and runs until the landing screen is left. */
    public static void as(Activity landing, String email, String password) throws IOException {
        via(landing, R.id.sign_in_button, email, password);
    }

    /** Taps the given button of the screen (sign in, sign up), logs in and runs until that screen is left. */
    public static void via(Activity landing, int button, String email, String password) throws IOException {
        installBrowser();
        landing.findViewById(button).performClick();
        browser(email, password);
        signedIn(landing);
    }

    /** Runs until the user is in and the landing screen is left (after the login's browser part). */
    public static void signedIn(Activity landing) {
        run(() -> AnywhereUser.retrieve() != null);
        // The balloon loops until the user is in, then plays its ending. Robolectric ends an "infinite"
        // animation after one repeat where a device keeps it looping, so it is set going again.
        LottieAnimationView balloon = landing.findViewById(R.id.balloon_animation);
        if (balloon != null && !balloon.isAnimating()) balloon.playAnimation();
        run(landing::isFinishing);
    }

    /** Completes a hosted login that the app has already started (sign in, sign up, SSO, linked account). */
    public static void browser(String email, String password) throws IOException {
        installBrowser();
        Intent auth = next(i -> i.getComponent() != null && i.getComponent().getClassName().equals(AuthenticationActivity.class.getName()));
        ActivityController<AuthenticationActivity> sdk = Robolectric.buildActivity(AuthenticationActivity.class, auth).setup();
        Intent view = next(i -> Intent.ACTION_VIEW.equals(i.getAction()) && i.getData() != null && "https".equals(i.getData().getScheme()));
        sdk.pause().stop();

        String callback = loginPage(view.getData().toString(), email, password);

        // The browser opens the callback URI; Android delivers it to the SDK's RedirectActivity.
        Robolectric.buildActivity(RedirectActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(callback))).create();
        Intent back = next(i -> i.getData() != null && callback.equals(i.getData().toString()));
        sdk.newIntent(back).restart().resume();
    }

    /** Taps the landing screen's SSO link and enters the e-mail in the dialog it shows. */
    public static void sso(Activity landing, String email) {
        installBrowser();
        landing.findViewById(R.id.sso_button_container).performClick();
        run(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextInputLayout) dialog.findViewById(R.id.email_input_edit_text)).getEditText().setText(email);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /**
     * Plays the WebView of a web sign-in page: loads the page it was told to load, posts the form with
     * e-mail and password, keeps the cookies the answer sets and opens the page it is sent on to,
     * telling the view's client each time a page has finished, as a WebView does.
     */
    public static void webView(WebView view, String email, String password) throws IOException {
        String url = shadowOf(view).getLastLoadedUrl();
        Matcher action = Pattern.compile("<form method=post action='([^']+)'").matcher(read(open(url)));
        shadowOf(view).getWebViewClient().onPageFinished(view, url);
        if (!action.find()) throw new IOException("no sign-in form at " + url);
        HttpURLConnection post = open(new URL(new URL(url), action.group(1)).toString());
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(("email=" + enc(email) + "&password=" + enc(password)).getBytes(StandardCharsets.UTF_8));
        }
        String next = post.getHeaderField("Location");
        if (post.getResponseCode() / 100 != 3 || next == null) throw new IOException("sign-in refused: " + read(post));
        if (post.getHeaderField("Set-Cookie") != null) CookieManager.getInstance().setCookie(url, post.getHeaderField("Set-Cookie"));
        next = new URL(new URL(url), next).toString();
        read(open(next));
        shadowOf(view).getWebViewClient().onPageFinished(view, next);
    }

    /** Runs the main looper and its clock until done says so, letting background work finish. */
    public static void run(BooleanSupplier done) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the app");
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for a started activity that matches; the ones started meanwhile that don't match are consumed. */
    private static Intent next(Predicate<Intent> match) {
        Intent[] found = new Intent[1];
        run(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (match.test(i)) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Installs a plain browser for the sign-in SDK to find (the host's part). */
    public static void installBrowser() {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removeResolveInfosForIntent(web, "org.example.browser");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        // a plain browser: no Custom Tabs service to bind
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
    }

    /** The browser's part on the hosted login page at url: fills in and posts its form; gives the callback URI it redirects to. */
    public static String loginPage(String url, String email, String password) throws IOException {
        String page = read(open(url));
        Matcher tx = Pattern.compile("name=tx value='([^']+)'").matcher(page);
        if (!tx.find()) throw new IOException("no login form at " + url + ": " + page);
        HttpURLConnection post = open(new URL(new URL(url), "/u/login").toString());
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        String form = "tx=" + tx.group(1) + "&email=" + enc(email) + "&password=" + enc(password)
                + (page.contains("value='signup'") ? "&action=signup" : "&action=login");
        try (OutputStream out = post.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        String callback = post.getHeaderField("Location");
        if (post.getResponseCode() / 100 != 3 || callback == null) throw new IOException("login refused: " + read(post));
        return callback;
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setInstanceFollowRedirects(false);
        return c;
    }

    private static String read(HttpURLConnection c) throws IOException {
        boolean ok = c.getResponseCode() < 400;
        try (var in = ok ? c.getInputStream() : c.getErrorStream()) {
            return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
