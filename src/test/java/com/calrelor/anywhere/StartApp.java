package com.calrelor.anywhere;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelor.anywhere.application.LandingActivity;
import com.calrelor.anywhere.application.SplashActivity;
import com.calrelor.anywhere.login.activities.DeviceNameActivity;
import com.calrelor.anywhere.testing.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Not a test: the README's start command (build-tools/start.sh). Starts the app as Android does (the
 * manifest's Application, then the launcher activity), follows the activities it starts, optionally signs in
 * with -Dstart.user/-Dstart.password through the hosted login stand-in (accepting the proposed device name
 * as the user would, then opening My Surveys from home to list the user's surveys from the server), then
 * prints the screen reached and saves target/start-screen.png.
 * NATIVE graphics (for drawing the screenshot) is set on this class only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Activity screen = follow(Robolectric.buildActivity(SplashActivity.class, launcher).setup().get());
        String user = System.getProperty("start.user", "");
        if (!user.isEmpty() && screen instanceof LandingActivity) {
            SignIn.as(screen, user, System.getProperty("start.password", ""));
            screen = follow(screen);
            if (screen instanceof DeviceNameActivity) {
                screen.findViewById(R.id.continue_button).performClick();
                screen = follow(screen);
            }
            // Home opens on the surveys held on this device (none yet); the user's surveys on the server
            // are under My Surveys, which the home screen's button opens. The list loads in the background.
            View mySurveys = layout(screen).findViewById(R.id.my_surveys_button);
            if (mySurveys != null) {
                mySurveys.performClick();
                Activity home = screen;
                long until = android.os.SystemClock.uptimeMillis() + 20_000;
                SignIn.run(() -> android.os.SystemClock.uptimeMillis() >= until || rows(home) > 0);
            }
        }
        report(screen);
    }

    /** Runs the app for a few seconds at a time and opens each activity it starts, until none is started. */
    private static Activity follow(Activity screen) {
        while (true) {
            long until = android.os.SystemClock.uptimeMillis() + 3000;
            SignIn.run(() -> android.os.SystemClock.uptimeMillis() >= until);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null || next.getComponent() == null) return screen;
            System.out.println("started " + next.getComponent().getClassName());
            try {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, next).setup().get();
            } catch (Exception e) {
                System.out.println("could not open " + next.getComponent().getClassName() + ": " + e);
                return screen;
            }
        }
    }

    /** Lays the screen out at 1080 x 1920 (lists create their rows then) and returns its root view. */
    private static View layout(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** The rows of the My Surveys list on the screen, 0 while it is not there or empty. */
    private static int rows(Activity screen) {
        View list = screen.findViewById(R.id.survey_list_recycler_view);
        return list instanceof RecyclerView && ((RecyclerView) list).getAdapter() != null ? ((RecyclerView) list).getAdapter().getItemCount() : 0;
    }

    private static void report(Activity screen) throws Exception {
        StringBuilder texts = new StringBuilder();
        View root = layout(screen);
        collect(root, texts);
        System.out.println("SCREEN " + screen.getClass().getName() + "\n" + texts);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + png.getAbsolutePath());
    }

    private static void collect(View v, StringBuilder texts) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) texts.append("  ").append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
    }
}
