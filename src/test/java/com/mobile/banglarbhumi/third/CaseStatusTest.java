/*
 * Runs each case-status screen of Main3Activity against the replacement server, after Land3Screens
 * has picked the same district, block and mouza. Each test checks three outcomes on its screen: an
 * empty number toasts, an unknown one toasts "Record Not Found", and a known one shows a WebView
 * page holding the expected text. open waits for the fragment that the data mode leads to and
 * checks its mouza line. expectToast and Land3Screens.search then click the screen's button and
 * wait for the toast or the page. Modes "2" to "6" lead to RS-LR, mutation, plot/khatian mutation,
 * conversion and warish.
 */
package com.mobile.banglarbhumi.third;

import static com.mobile.banglarbhumi.third.Land3Screens.openAndPick;
import static com.mobile.banglarbhumi.third.Land3Screens.search;
import static com.mobile.banglarbhumi.third.Land3Screens.type;
import static com.mobile.banglarbhumi.third.Land3Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mobile.banglarbhumi.R;
import com.mobile.banglarbhumi.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** RS-LR, mutation, plot/khatian mutation, conversion and warish status through the real screens. */
@RunWith(RobolectricTestRunner.class)
public class CaseStatusTest {

    /**
     * The search click made in openAndPick leads to the screen for this data mode; if a different
     * fragment appears, the wait runs out and fails.
     */
    private static Fragment open(String data, Class<?> screen) {
        Main3Activity activity = openAndPick(data);
        TestSupport.idleUntil(() -> screen.isInstance(Land3Screens.shown(activity)));
        Fragment f = Land3Screens.shown(activity);
        // The screen's village line must show the static mouzaName set by the picking.
        assertEquals(Main3Activity.mouzaName, ((TextView) view(f, R.id.village)).getText().toString());
        return f;
    }

    /** Clicks search with the fields as they are and waits for the toast. */
    private static void expectToast(Fragment f, int button, String toast) {
        // Resets first, or a toast with the same text from an earlier click would end the wait at
        // once.
        ShadowToast.reset();
        view(f, button).performClick();
        TestSupport.idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void rslrShowsTheTableOrRecordNotFound() {
        Fragment f = open("2", rslr3Fragment.class);
        expectToast(f, R.id.btnSearch, "Please enter Plot No ...");
        type(f, R.id.edtTxt1, "999");
        expectToast(f, R.id.btnSearch, "Record Not Found");
        type(f, R.id.edtTxt1, "101");
        // In the RS search, plot 101 gives a page holding "RS Plot No." together with 215 and 216.
        String page = search(f, R.id.btnSearch, "215");
        assertTrue(page.contains("RS Plot No.") && page.contains("216"));
        // radio2 switches to the LR search: LR plot 220 gives a page holding 102/1 and "LR Plot
        // No.".
        view(f, R.id.radio2).performClick();
        type(f, R.id.edtTxt1, "220");
        assertTrue(search(f, R.id.btnSearch, "102/1").contains("LR Plot No."));
    }

    @Test
    public void mutationByCaseNumberOrByPlotAndDeed() {
        Fragment f = open("3", mutationFragment.class);
        // The case-number search starts out selected, with the deed row ll2 hidden.
        assertTrue(((RadioButton) view(f, R.id.radio1)).isChecked());
        assertEquals(View.GONE, view(f, R.id.ll2).getVisibility());
        assertEquals("Case No:", ((TextView) view(f, R.id.label_2)).getText().toString());
        // The empty-field toast says Plot No even while the field is labelled Case No.
        expectToast(f, R.id.btn_search, "Please enter Plot No ...");
        type(f, R.id.edt_txt1, "MN/2022/1302/15");
        expectToast(f, R.id.btn_search, "Record Not Found");

        view(f, R.id.radio2).performClick();
        // The plot-and-deed search shows ll2 for the deed number. Plot 102 with deed I-1/2024 is
        // unknown; with I-88/2024 it finds case MN/2024/0501/7.
        assertEquals(View.VISIBLE, view(f, R.id.ll2).getVisibility());
        type(f, R.id.edt_txt1, "102");
        type(f, R.id.edt_txt2, "I-1/2024");
        expectToast(f, R.id.btn_search, "Record Not Found");
        type(f, R.id.edt_txt2, "I-88/2024");
        assertTrue(search(f, R.id.btn_search, "Hearing fixed").contains("MN/2024/0501/7"));

        // back to the case search: the hidden deed number no longer goes out
        view(f, R.id.radio1).performClick();
        assertEquals(View.GONE, view(f, R.id.ll2).getVisibility());
        type(f, R.id.edt_txt1, "MN/2023/0501/101");
        assertTrue(search(f, R.id.btn_search, "Mutation approved").contains("I-1234/2023"));
    }

    @Test
    public void plotKhatianMutationStatus() {
        Fragment f = open("4", mutation2Fragment.class);
        expectToast(f, R.id.btn_search, "Please enter Plot No ...");
        type(f, R.id.edt_txt1, "101");
        type(f, R.id.edt_txt2, "56");
        expectToast(f, R.id.btn_search, "Record Not Found");
        // With the khatian cleared, plot 101 alone finds case MN/2023/0501/101, and the page must
        // not hold the case that plot 102 finds in the mutation test.
        type(f, R.id.edt_txt2, "");
        String page = search(f, R.id.btn_search, "MN/2023/0501/101");
        assertFalse(page.contains("MN/2024/0501/7"));
    }

    @Test
    public void conversionCaseStatus() {
        Fragment f = open("5", conversionFragment.class);
        expectToast(f, R.id.btnSearch, "Please enter Plot No ...");
        type(f, R.id.edtTxt1, "230");
        // Plot 230 has no conversion case, while 101 has one that mentions Sali to Bastu.
        expectToast(f, R.id.btnSearch, "Record Not Found");
        type(f, R.id.edtTxt1, "101");
        assertTrue(search(f, R.id.btnSearch, "Conversion allowed").contains("Sali to Bastu"));
    }

    @Test
    public void warishCaseStatus() {
        Fragment f = open("6", warishFragment.class);
        expectToast(f, R.id.btnSearch, "Please enter Plot No ...");
        type(f, R.id.edtTxt1, "WR/2024/0502/11");
        // An unknown warish case number only toasts; WR/2023/0501/4 shows the issued certificate
        // naming HARI MAHATO.
        expectToast(f, R.id.btnSearch, "Record Not Found");
        type(f, R.id.edtTxt1, "WR/2023/0501/4");
        assertTrue(search(f, R.id.btnSearch, "Warish certificate issued").contains("HARI MAHATO"));
    }
}
