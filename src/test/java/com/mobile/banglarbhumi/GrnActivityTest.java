/*
 * Tests the GRN search screen: after GrnActivity opens its own portal session, a search picks a
 * result type from the spinner, fills the GRN and application fields and taps search. A found
 * record starts MapActivity with a PDF, which shownPdf opens and returns as text; refused or
 * unmatched records show the server's message as a toast and start nothing.
 */
package com.mobile.banglarbhumi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import app.main.PrefsStore;

import com.github.barteksc.pdfviewer.PDFView;

import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GrnActivityTest {

    /** Waits, as a user would before searching, for the portal session the screen opened itself. */
    static void awaitSession() {
        // The session outcome is kept in preferences under "load"; polling until it reads "yes"
        // means the salt request has succeeded, as LoginHelperTest checks.
        PrefsStore prefs = new PrefsStore(RuntimeEnvironment.getApplication());
        TestSupport.idleUntil(() -> prefs.getString2("load").equals("yes"));
    }

    /** The PDF that MapActivity's viewer receives when started with the intent the screen sent. */
    static String shownPdf(Intent intent) {
        assertEquals(MapActivity.class.getName(), intent.getComponent().getClassName());
        // Recreated as after a rotation: the viewer must still get the PDF.
        MapActivity map = Robolectric.buildActivity(MapActivity.class, intent).setup().recreate().get();
        // getDocument returns the raw bytes the viewer was given; ISO-8859-1 maps each byte to
        // exactly one char, so the string can be searched for PDF text without any byte being lost
        // or merged.
        byte[] bytes = ((PDFView) map.findViewById(R.id.pdf_viewer)).getDocument();
        String pdf = new String(bytes, StandardCharsets.ISO_8859_1);
        // The header and trailer checks show that a whole PDF arrived, not a cut-off or error
        // body.
        assertTrue(pdf.startsWith("%PDF-1.4\n") && pdf.endsWith("%%EOF\n"));
        return pdf;
    }

    private GrnActivity activity;

    @Before
    public void setUp() {
        TestSupport.enableClicks();
        TestSupport.server();
        activity = Robolectric.buildActivity(GrnActivity.class).setup().get();
        // Each test starts from an established session.
        awaitSession();
    }

    /**
     * type is the spinner position of the result type; the second field is the application number.
     */
    private void search(int type, String grn, String appln) {
        ((Spinner) activity.findViewById(R.id.spin_d)).setSelection(type);
        ((EditText) activity.findViewById(R.id.edt_txt1)).setText(grn);
        ((EditText) activity.findViewById(R.id.edt_txt2)).setText(appln);
        ((Button) activity.findViewById(R.id.btn_search)).performClick();
    }

    @Test
    public void grnLookupShowsTheSignedPdf() {
        search(1, "192021220000223344", "");
        // peekNextStartedActivity leaves the intent in place, so shownPdf can still take it with
        // getNextStartedActivity.
        TestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        String pdf = shownPdf(shadowOf(activity).getNextStartedActivity());
        assertTrue(pdf.contains("(GRN No: 192021220000223344)"));
        assertTrue(pdf.contains("(Application No: ROR/0501/2021/000044)"));
        assertTrue(pdf.contains("(Bank: PUNJAB NATIONAL BANK)"));
        assertTrue(pdf.contains("(Amount: Rs. 60.00)"));
        // The PDF also names the search it came from.
        assertTrue(pdf.contains("RORGrnSearch"));
    }

    @Test
    public void refusedGrnShowsTheServersMessage() {
        search(0, "192021220000334455", "");
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Payment against this GRN is not yet realised", ShadowToast.getTextOfLatestToast());

        // a paid GRN searched as another result type is not found
        ShadowToast.reset();
        search(3, "192021220000123456", "");
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No Record Found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyFirstFieldAsksForTheNumber() {
        // With an empty first field the toast is read at once, without idling, and no screen is
        // started.
        search(0, "", "MN/1301/2021/000101");
        assertEquals("Please enter Plot No ...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
