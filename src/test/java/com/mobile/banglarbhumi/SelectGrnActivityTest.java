/*
 * Checks the GRN selection screen: each of its two tiles starts its own screen, and leaving the
 * screen finishes the activity.
 */
package com.mobile.banglarbhumi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectGrnActivityTest {

    @Before
    public void enableClicks() {
        TestSupport.enableClicks();
    }

    @Test
    public void tilesOpenTheirScreens() {
        SelectGrnActivity activity = Robolectric.buildActivity(SelectGrnActivity.class).setup().get();
        activity.findViewById(R.id.ll_custom).performClick();
        // getNextStartedActivity removes the intent it returns, so the second check sees only the
        // ll_app click.
        assertEquals(GrnActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.ll_app).performClick();
        assertEquals(ReceiptActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingClosesWhenNoAdFills() {
        SelectGrnActivity activity = Robolectric.buildActivity(SelectGrnActivity.class).setup().get();
        // Runs what setup posted to the main looper before back is pressed, so back is handled
        // with that work done; the screen must still be open at this point.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
