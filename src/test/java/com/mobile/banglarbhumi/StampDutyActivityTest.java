/*
 * Checks the stamp duty calculator: a section radio button, a land value and the search button
 * give a stamp duty and a registration fee in the result block R.id.ccc. Changing the inputs hides
 * that block again.
 */
package com.mobile.banglarbhumi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StampDutyActivityTest {

    @Before
    public void enableClicks() {
        TestSupport.enableClicks();
    }
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own freshly
     * built screen.
     */
    private final StampDutyActivity activity = Robolectric.buildActivity(StampDutyActivity.class).setup().get();

    private void calculate(int section, String value) {
        activity.findViewById(section).performClick();
        ((EditText) activity.findViewById(R.id.edt_no)).setText(value);
        activity.findViewById(R.id.btn_search).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int resultVisibility() {
        return activity.findViewById(R.id.ccc).getVisibility();
    }

    @Test
    public void ratesFollowTheSectionAndTheThreshold() {
        assertEquals(View.GONE, resultVisibility());
        // Under radio_21, 3000000 gives a duty of 120000 (4%) and a fee of 30000 (1%), while
        // 2500000 gives 75000 (3%). So that section's rate steps up somewhere above 2500000 and at
        // or below 3000000.
        calculate(R.id.radio_21, "3000000");
        assertEquals(View.VISIBLE, resultVisibility());
        assertEquals("Stamp Duty : 120000.00 Rs.", text(R.id.stamp));
        assertEquals("Registration Fee : 30000.00 Rs.", text(R.id.reg));

        calculate(R.id.radio_21, "2500000");
        assertEquals("Stamp Duty : 75000.00 Rs.", text(R.id.stamp));

        // At these values radio_22 charges 4% and radio_23 5%, and both print Rs without the
        // trailing dot.
        calculate(R.id.radio_22, "2000000");
        assertEquals("Stamp Duty : 80000.00 Rs", text(R.id.stamp));
        assertEquals("Registration Fee : 20000.00 Rs", text(R.id.reg));

        calculate(R.id.radio_23, "3000000");
        assertEquals("Stamp Duty : 150000.00 Rs", text(R.id.stamp));
    }

    @Test
    public void changesHideTheResultAndAnEmptyValueWarns() {
        calculate(R.id.radio_21, "1000");
        activity.findViewById(R.id.radio_22).performClick();
        assertEquals(View.GONE, resultVisibility());

        // Typing into the value after a search hides the result, just as changing the section
        // does.
        activity.findViewById(R.id.btn_search).performClick();
        ((EditText) activity.findViewById(R.id.edt_no)).append("0");
        assertEquals(View.GONE, resultVisibility());

        calculate(R.id.radio_22, "");
        assertEquals("Please enter Land Value", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, resultVisibility());

        calculate(R.id.radio_21, "1000");
        // A lone dot leaves the result hidden, even right after a valid calculation.
        calculate(R.id.radio_21, ".");
        assertEquals(View.GONE, resultVisibility());
    }

    @Test
    public void backClosesTheScreenWhenNoAdFills() {
        // Runs what setup posted before back is pressed; back must then finish the screen.
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
