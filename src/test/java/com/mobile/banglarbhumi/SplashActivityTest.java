/*
 * Runs the splash screen against the replacement server and checks what it stores in PrefsStore
 * and when it opens the home screen. VersionRoutes.answerPackage sets the package name the server
 * answers with, and tearDown resets it to null. wait advances the main looper clock by whole
 * seconds. daysAgo builds a stored date in the same dd-MMM-yyyy form the screen writes.
 */
package com.mobile.banglarbhumi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import app.main.PrefsStore;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import replacement.VersionRoutes;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private PrefsStore prefs;

    @Before
    public void setUp() {
        TestSupport.enableClicks();
        TestSupport.server();
        prefs = new PrefsStore(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        VersionRoutes.answerPackage(null);
    }

    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        // The English locale keeps month names the same whatever default locale the run has.
        return new SimpleDateFormat("dd-MMM-yyyy", new Locale("en")).format(c.getTime());
    }

    private static void assertOpensHome(splashActivity splash) {
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertNotNull(home);
        // The home screen is SelectServerActivity, and the splash must finish itself as it starts
        // that screen.
        assertEquals(new ComponentName(splash, SelectServerActivity.class), home.getComponent());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void ownPackageStoresTheSettingsAndOpensHomeAfterOneSecond() {
        splashActivity splash = Robolectric.buildActivity(splashActivity.class).setup().get();
        // The reply arrives asynchronously, so the looper is idled until status reaches 1; only
        // then are the stored settings read.
        TestSupport.idleUntil(() -> splash.status == 1);
        assertEquals(daysAgo(0), prefs.getString2("date"));
        assertEquals("yes", prefs.getString2("first"));
        assertEquals("yes", prefs.getString2("second"));
        assertEquals("https://play.google.com/store/apps/details?id=com.mobile.banglarbhumi", prefs.getString2("url"));
        assertEquals(3, prefs.getIntOrZero("days"));
        // Nothing is started yet; the home screen follows one second later.
        assertNull(shadowOf(splash).getNextStartedActivity());
        wait(1);
        assertOpensHome(splash);
    }

    @Test
    public void otherPackageAsksToInstallItAndNeverOpensHome() {
        VersionRoutes.answerPackage("com.example.moved");
        splashActivity splash = Robolectric.buildActivity(splashActivity.class).setup().get();
        TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Please install Banglar Bhumi application from Google Play Store.", shadowOf(dialog).getMessage());
        assertEquals(5, splash.status);
        // An empty string from getString2 shows that no date was stored, so no settings are kept
        // when the package differs.
        assertEquals("", prefs.getString2("date"));
        // Three seconds is as long as the no-reply case waits, yet the home screen still never
        // opens while the dialog shows.
        wait(3);
        assertNull(shadowOf(splash).getNextStartedActivity());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.moved", store.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void noReplyOpensHomeAfterThreeSeconds() {
        // Points the app at a closed local port so the requests get no reply; the test waits until
        // both the Mess1B and Mess1N tags have logged.
        System.setProperty("server.url", "http://127.0.0.1:1");
        splashActivity splash = Robolectric.buildActivity(splashActivity.class).setup().get();
        TestSupport.idleUntil(() -> !ShadowLog.getLogsForTag("Mess1B").isEmpty()
                && !ShadowLog.getLogsForTag("Mess1N").isEmpty());
        assertEquals(0, splash.status);
        wait(1);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // One second is not enough here; the home screen opens only after three seconds in total.
        wait(2);
        assertOpensHome(splash);
        assertEquals("", prefs.getString2("date"));
    }

    @Test
    public void storedDateYoungerThanDaysSkipsTheFetch() {
        prefs.putInt("days", 3);
        prefs.putString("date", daysAgo(2));
        splashActivity fresh = Robolectric.buildActivity(splashActivity.class).setup().get();
        // With days set to 3 and a date two days old, neither call is made and status is 1 right
        // away.
        assertNull(fresh.versionCall);
        assertNull(fresh.secondaryCall);
        assertEquals(1, fresh.status);
        wait(1);
        assertOpensHome(fresh);

        // as old as days (or unreadable): fetched again
        prefs.putString("date", daysAgo(3));
        splashActivity stale = Robolectric.buildActivity(splashActivity.class).setup().get();
        // A date exactly three days old with days set to 3 is not recent enough, so the version
        // call is made and today's date is stored again.
        assertNotNull(stale.versionCall);
        TestSupport.idleUntil(() -> stale.status == 1);
        assertEquals(daysAgo(0), prefs.getString2("date"));
    }
}
