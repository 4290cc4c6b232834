/*
 * Exercises the home screen of SelectServerActivity: tile clicks, tiles shown or hidden depending
 * on what PrefsStore holds, the in-app update check through AppUpdateManager, and leaving through
 * back or the toolbar. Each test builds a fresh screen with start(). Results are read through
 * click(), which returns the intent a click queued.
 */
package com.mobile.banglarbhumi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.main.PrefsStore;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.mobile.banglarbhumi.third.Main3Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectServerActivityTest {

    @Before
    public void setUp() {
        TestSupport.enableClicks();
    }

    @After
    public void noUpdate() {
        // AppUpdateManager keeps this flag in static state, so it is switched off after each test;
        // otherwise a true left by the update test would reach screens that other tests build.
        AppUpdateManager.setUpdateAvailable(false);
    }

    private static SelectServerActivity start() {
        return Robolectric.buildActivity(SelectServerActivity.class).setup().get();
    }

    private static Intent click(SelectServerActivity home, int id) {
        home.findViewById(id).performClick();
        // Idles the main looper so work the click posts has run before the started intent is read;
        // getNextStartedActivity also removes that intent, so each call sees only its own click.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void eachTileOpensItsScreen() {
        // Each row holds a view id, the expected activity class and the expected "data" extra;
        // null means the intent carries no such extra.
        Object[][] tiles = {
                {R.id.llCustom, Main3Activity.class, "1"},
                {R.id.ll_Rslr, Main3Activity.class, "2"},
                {R.id.ll_mouza, Main3Activity.class, "10"},
                {R.id.ll_citizen, SelectLandFeatureActivity.class, null},
                {R.id.ll_class, SelectLandClassification.class, null},
                {R.id.ll_scheme, SelectSchemeActivity.class, null},
                {R.id.deed, LandFeaturesActivity.class, "deed"},
                {R.id.llApp, SelectGrnActivity.class, null},
                {R.id.llMarket, webMainActivity.class, "market"},
                {R.id.llRegistration, webMainActivity.class, "reg"},
                {R.id.llStamp, StampDutyActivity.class, "stamp"},
                {R.id.llArea, AreaActivity.class, null},
                {R.id.llLoan, LoanActivity.class, null},
                {R.id.llCalander, CalanderActivity.class, null},
                {R.id.logout, LoginActivity.class, "31"},
                {R.id.textVie121, webMainActivity.class, "terms"},
                {R.id.textVie123, webMainActivity.class, "priv"},
        };
        SelectServerActivity home = start();
        // One screen serves all rows, since click() consumes each intent before the next click.
        for (Object[] tile : tiles) {
            Intent next = click(home, (Integer) tile[0]);
            assertEquals(((Class<?>) tile[1]).getName(), next.getComponent().getClassName());
            assertEquals(tile[2], next.getStringExtra("data"));
        }
        // The print tile is checked on its own because it passes an "ads" extra instead of "data".
        Intent saved = click(home, R.id.print);
        assertEquals(savedActivity.class.getName(), saved.getComponent().getClassName());
        assertEquals("true", saved.getStringExtra("ads"));
    }

    @Test
    public void storedSettingsAndCredentialsDecideTheTiles() {
        SelectServerActivity home = start();
        assertEquals(View.VISIBLE, home.findViewById(R.id.llCustom).getVisibility());
        Intent login = click(home, R.id.llWeb);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("1", login.getStringExtra("data"));

        // The credentials are written after the screen is built, yet the next llWeb click goes to
        // webMainActivity, so that choice is read from PrefsStore on each click rather than at
        // startup.
        PrefsStore prefs = new PrefsStore(RuntimeEnvironment.getApplication());
        prefs.putString("username", "ramesh");
        prefs.putString("userpassword", "secret1");
        Intent web = click(home, R.id.llWeb);
        assertEquals(webMainActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("web", web.getStringExtra("data"));

        prefs.putString("first", "No");
        prefs.putString("second", "no");
        // Tile visibility is fixed when the screen starts, so a new screen is built after "first"
        // and "second" change.
        home = start();
        assertEquals(View.GONE, home.findViewById(R.id.llCustom).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.llWeb).getVisibility());
    }

    @Test
    public void updateCheckStartsTheImmediateFlowOnlyWhenOneIsAvailable() {
        start();
        assertEquals(0, AppUpdateManager.getFlowsStarted());
        AppUpdateManager.setUpdateAvailable(true);
        start();
        // One start with no update available leaves the count at 0; one more start with an update
        // available raises it to 1.
        assertEquals(1, AppUpdateManager.getFlowsStarted());
    }

    @Test
    public void backAndToolbarOpenTheThankYouScreen() {
        SelectServerActivity home = start();
        home.onBackPressed();
        assertEquals(thankYouActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());

        home = start();
        View navigation = null;
        // Takes the toolbar's ImageButton child as its navigation button; if there were several,
        // the last one found would be used.
        for (int i = 0; i < home.toolbar.getChildCount(); i++) {
            if (home.toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                navigation = home.toolbar.getChildAt(i);
            }
        }
        navigation.performClick();
        assertEquals(thankYouActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
