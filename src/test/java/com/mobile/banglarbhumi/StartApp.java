package com.mobile.banglarbhumi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README, "Start"): starts the replacement server, runs the app in Robolectric
 * from the manifest's launcher activity, follows it to the screen it reaches and prints what that
 * screen shows. Not named *Test, so the normal test run leaves it out; run it with
 * {@code mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /** How long a screen is given to move on to the next one, in steps of 100 ms. */
    private static final int STEPS = 50;

    @Test
    public void start() throws Exception {
        System.out.println("replacement server: " + TestSupport.server().url());
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("launcher activity (manifest): " + intent.getComponent().getClassName());
        Activity screen = open(intent);
        while (true) {
            Intent next = null;
            int steps = 0;
            // the app's clock runs with the real one, so replies arrive as on a phone
            while (steps < STEPS && next == null) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(screen).getNextStartedActivity();
                steps++;
            }
            if (next == null) {
                break;
            }
            System.out.println(screen.getClass().getSimpleName() + " started, after " + steps * 100 + " ms, " + next
                    + (next.getExtras() == null ? "" : " extras " + next.getExtras()));
            screen = open(next);
        }
        System.out.println();
        System.out.println("screen reached: " + screen.getClass().getName());
        System.out.println("title: " + screen.getTitle());
        print(screen.getWindow().getDecorView(), screen);
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** The texts of the visible views, in layout order, with their ids. */
    private static void print(View view, Activity screen) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = view.getId() == View.NO_ID ? "" : " #" + screen.getResources().getResourceEntryName(view.getId());
            System.out.println("  " + view.getClass().getSimpleName() + id + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), screen);
            }
        }
    }
}
