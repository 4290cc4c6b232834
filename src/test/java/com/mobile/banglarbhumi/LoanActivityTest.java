/*
 * Tests LoanActivity's instalment calculator: calculate fills amount, rate and term and taps
 * search, then the tests read the instalment, interest and total fields or the toast for the first
 * missing input. The activity is built in a field initialiser, which JUnit runs on a fresh
 * instance for each test.
 */
package com.mobile.banglarbhumi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoanActivityTest {

    @Before
    public void enableClicks() {
        TestSupport.enableClicks();
    }
    private final LoanActivity activity = Robolectric.buildActivity(LoanActivity.class).setup().get();

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    /** The app computes in float: within one part in 10^4 of the exact figure. */
    private void assertNear(double expected, int id) {
        // The tolerance scales with the figure: for 8884.88 it is about 0.89, for 106618.55 about
        // 10.7.
        assertEquals(expected, Double.parseDouble(field(id).getText().toString()), expected * 1e-4);
    }

    private void calculate(String amount, String rate, String term) {
        field(R.id.edtTxtLoan).setText(amount);
        field(R.id.edtTxtInt).setText(rate);
        field(R.id.edtTxtTerm).setText(term);
        activity.findViewById(R.id.btnSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsInstalmentInterestAndTotal() {
        // The expected figures fit a monthly rate of 1% over 12 instalments: 8884.88 × 12 =
        // 106618.56, within tolerance of the total, and 106618.55 − 100000 gives the interest.
        calculate("100000", "12", "12");
        assertNear(8884.88, R.id.edtTxt1);
        assertNear(6618.55, R.id.edtTxt2);
        assertNear(106618.55, R.id.edtTxt3);
    }

    @Test
    public void eachMissingFieldHasItsToast() {
        calculate("", "", "");
        assertEquals("Please enter Loan Amount", ShadowToast.getTextOfLatestToast());
        // A rate of "0" is refused like an empty rate.
        calculate("100000", "0", "");
        assertEquals("Please enter Interest Rate", ShadowToast.getTextOfLatestToast());
        calculate("100000", "12", "");
        assertEquals("Please enter Loan Term", ShadowToast.getTextOfLatestToast());
        assertEquals("", field(R.id.edtTxt1).getText().toString());
    }

    @Test
    public void backClosesTheScreenWhenNoAdFills() {
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
