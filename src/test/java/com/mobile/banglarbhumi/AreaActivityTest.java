/*
 * Robolectric tests that drive AreaActivity through its views. Typing into edtTxt1 and clicking
 * one "from" radio (radio1 to radio8) and one "to" radio (radio11 to radio18) must update edtTxt2
 * and the unit labels. convert makes both picks and parses the result, so it relies on the
 * activity recomputing after each click. The factor test checks every ordered pair against SQ_FT,
 * each unit's size in square feet. The toolbar test checks that the navigation button closes the
 * screen.
 */
package com.mobile.banglarbhumi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AreaActivityTest {

    @Before
    public void enableClicks() {
        TestSupport.enableClicks();
    }
    /** Square feet per unit, in the screen's unit order 1..8. */
    private static final double[] SQ_FT = {0, 720, 14400, 1, 43560, 10.7639104, 435.6, 107639.104, 10763910.4};
    /**
     * Index 0 is unused here, in TO and in SQ_FT, so unit n sits at index n, matching the loops
     * from 1 to 8.
     */
    private static final int[] FROM = {0, R.id.radio1, R.id.radio2, R.id.radio3, R.id.radio4,
            R.id.radio5, R.id.radio6, R.id.radio7, R.id.radio8};
    private static final int[] TO = {0, R.id.radio11, R.id.radio12, R.id.radio13, R.id.radio14,
            R.id.radio15, R.id.radio16, R.id.radio17, R.id.radio18};

    /**
     * JUnit creates a new test instance for every test method, so each test starts with a fresh
     * activity in its default unit pair.
     */
    private final AreaActivity activity = Robolectric.buildActivity(AreaActivity.class).setup().get();

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    private double convert(int from, int to) {
        ((RadioButton) activity.findViewById(FROM[from])).performClick();
        ((RadioButton) activity.findViewById(TO[to])).performClick();
        return Double.parseDouble(field(R.id.edtTxt2).getText().toString());
    }

    @Test
    public void convertsTheTypedValueAndFollowsTheUnitPicks() {
        field(R.id.edtTxt1).setText("2");
        // In the default pair, unit 1 to unit 2, typing 2 gives 2 × 720 / 14400 = 0.1.
        assertEquals("0.1", field(R.id.edtTxt2).getText().toString());
        assertEquals("কাঠা", ((TextView) activity.findViewById(R.id.textFrom)).getText().toString());

        field(R.id.edtTxt1).setText("10");
        assertEquals(0.1652892, convert(1, 4), 1e-9);
        assertEquals("একর", ((TextView) activity.findViewById(R.id.textTo)).getText().toString());
        // 10 of unit 4 into unit 1 is 10 × 43560 / 720 = 605.
        assertEquals(605.0, convert(4, 1), 1e-9);
    }

    @Test
    public void everyFactorMatchesItsInverseAndTheUnitSizes() {
        field(R.id.edtTxt1).setText("1");
        for (int a = 1; a <= 8; a++) {
            for (int b = 1; b <= 8; b++) {
                double there = convert(a, b);
                double back = convert(b, a);
                String pair = a + "->" + b;
                // The 1e-3 tolerance allows for rounding in the shown text, so a product such as
                // 0.9996 still passes.
                assertEquals(pair, 1.0, there * back, 1e-3);
                assertEquals(pair, 1.0, there / (SQ_FT[a] / SQ_FT[b]), 1e-3);
            }
        }
        // 1 of unit 8 is 10763910.4 square feet, and 10763910.4 / 10.7639104 = 1,000,000 of unit
        // 5.
        assertEquals(1000000.0, convert(8, 5), 1e-6);
    }

    @Test
    public void zeroWarnsAndAnEmptyFieldClearsTheResult() {
        field(R.id.edtTxt1).setText("3");
        // Zero raises the toast but leaves the last result unchanged, the 3 × 720 / 14400 = 0.15
        // from the previous input.
        field(R.id.edtTxt1).setText("0");
        assertEquals("Please enter value", ShadowToast.getTextOfLatestToast());
        assertEquals(0.15, Double.parseDouble(field(R.id.edtTxt2).getText().toString()), 1e-9);

        field(R.id.edtTxt1).setText("");
        assertEquals("", field(R.id.edtTxt2).getText().toString());

        // A lone "." gives a result of 0 instead of an error.
        field(R.id.edtTxt1).setText(".");
        assertEquals(0.0, convert(2, 1), 1e-9);
    }

    @Test
    public void toolbarBackClosesTheScreenWhenNoAdFills() {
        // Idling runs the posted main-thread work, such as the ad request, before the toolbar is
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // The navigation button is found by type because it has no id of its own, so every
            // ImageButton child is clicked.
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        // Idling again lets the finish() triggered by the click run before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
