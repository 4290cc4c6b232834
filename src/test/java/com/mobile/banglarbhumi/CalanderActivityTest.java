/*
 * Opens CalanderActivity through Robolectric and checks that it shows a CalendarView under a
 * toolbar titled "Calendar", then that tapping the toolbar's navigation button finishes the
 * screen.
 */
package com.mobile.banglarbhumi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CalendarView;
import android.widget.ImageButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalanderActivityTest {

    @Before
    public void enableClicks() {
        TestSupport.enableClicks();
    }

    @Test
    public void opensAndTheToolbarClosesIt() {
        CalanderActivity screen = Robolectric.buildActivity(CalanderActivity.class).setup().get();
        assertTrue(screen.findViewById(R.id.calendarView) instanceof CalendarView);
        assertEquals("Calendar", screen.toolbar.getTitle().toString());
        assertFalse(screen.isFinishing());

        // The navigation button has no id here, so the loop finds it as an ImageButton child of
        // the toolbar; if several exist the last one wins, and if none exists the click below
        // throws a NullPointerException.
        View navigation = null;
        for (int i = 0; i < screen.toolbar.getChildCount(); i++) {
            if (screen.toolbar.getChildAt(i) instanceof ImageButton) {
                navigation = screen.toolbar.getChildAt(i);
            }
        }
        navigation.performClick();
        assertTrue(screen.isFinishing());
    }
}
