/*
 * Drives the thank-you screen under Robolectric and checks where each control leads: the rate row
 * and a rating given by the user open the app's store page through an ACTION_VIEW intent with a
 * market URI, the home card starts SelectServerActivity and finishes, and the exit button finishes
 * without starting anything. Each test first re-enables ButterKnife's debounced clicks through
 * TestSupport.
 */
package com.mobile.banglarbhumi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThankYouActivityTest {

    @Before
    public void enableClicks() {
        TestSupport.enableClicks();
    }

    /**
     * Pops the next started intent, so a later call sees only what was started after this one; if
     * nothing was started it gets null and fails with a NullPointerException.
     */
    private static void assertOpensStorePage(thankYouActivity screen) {
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.mobile.banglarbhumi", store.getDataString());
    }

    @Test
    public void exitHomeAndRate() {
        thankYouActivity screen = Robolectric.buildActivity(thankYouActivity.class).setup().get();

        screen.linearLayout2.performClick();
        assertOpensStorePage(screen);
        // Runs the queued message that re-arms the debounced click listener; without it the home
        // card click below would be dropped.
        shadowOf(Looper.getMainLooper()).idle();

        // a rating the user gives opens the store page; one set by the app does not
        screen.rateBar.setRating(2f);
        // setRating from code reports fromUser as false to the listener, so nothing may be started
        // here.
        assertNull(shadowOf(screen).getNextStartedActivity());
        screen.rateBar.getOnRatingBarChangeListener().onRatingChanged(screen.rateBar, 5f, true);
        assertOpensStorePage(screen);
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.card_home_page).performClick();
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(new ComponentName(screen, SelectServerActivity.class), home.getComponent());
        assertTrue(screen.isFinishing());

        // A second instance is needed because the first is already finishing after the home card
        // click.
        thankYouActivity other = Robolectric.buildActivity(thankYouActivity.class).setup().get();
        other.btnExit.performClick();
        assertTrue(other.isFinishing());
        assertNull(shadowOf(other).getNextStartedActivity());
    }
}
