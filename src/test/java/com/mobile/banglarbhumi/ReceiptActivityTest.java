/*
 * Drives the receipt search screen under Robolectric against the replacement server from
 * TestSupport. Each test builds the screen and waits for GrnActivityTest.awaitSession. It then
 * picks a receipt type in the spinner, types a number and presses search. A found receipt shows up
 * as a started activity whose PDF text GrnActivityTest.shownPdf reads, while a refused search
 * shows up only as a toast.
 */
package com.mobile.banglarbhumi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReceiptActivityTest {

    @Before
    public void enableClicks() {
        TestSupport.enableClicks();
    }

    /**
     * The spinner position picks the receipt type (3 and 4 in these tests), and the click runs the
     * search with whatever number is in the field.
     */
    private void search(ReceiptActivity activity, int type, String number) {
        ((Spinner) activity.findViewById(R.id.spin_d)).setSelection(type);
        ((EditText) activity.findViewById(R.id.edt_txt1)).setText(number);
        ((Button) activity.findViewById(R.id.btn_search)).performClick();
    }

    @Test
    public void reprintShowsTheReceiptPdf() {
        TestSupport.server();
        ReceiptActivity activity = Robolectric.buildActivity(ReceiptActivity.class).setup().get();
        GrnActivityTest.awaitSession();
        search(activity, 3, "MN/1301/2021/000101");
        // The search replies asynchronously, so the main looper is idled until the viewer intent
        // is queued; peek leaves that intent for getNextStartedActivity below.
        TestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        String pdf = GrnActivityTest.shownPdf(shadowOf(activity).getNextStartedActivity());
        assertTrue(pdf.contains("(Payment Receipt)"));
        assertTrue(pdf.contains("(No: MN/1301/2021/000101)"));
        assertTrue(pdf.contains("(GRN No: 192021220000123456)"));
    }

    @Test
    public void unknownFormOrEmptyNumberShowsNoPdf() {
        TestSupport.server();
        ReceiptActivity activity = Robolectric.buildActivity(ReceiptActivity.class).setup().get();
        GrnActivityTest.awaitSession();
        search(activity, 4, "");
        assertEquals("Please enter Plot No ...", ShadowToast.getTextOfLatestToast());
        // Clears the empty-number toast so the wait below ends only on the toast from the second
        // search.
        ShadowToast.reset();
        // that number has a payment receipt, but no revenue receipt
        search(activity, 4, "MN/1301/2021/000101");
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Error. Please try after sometime...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
