/*
 * Tests RSLRActivity, which converts plot numbers between RS and LR numbering for a chosen
 * village. open builds the screen and waits for its own session request, either against the server
 * from TestSupport.server or against an address where it fails, so both outcomes are covered. The
 * user picks a district, tahsil and village in a list inside fragment1, then a direction radio
 * button and a plot number; a result replaces the search with plotFragment, and back returns to
 * the search. The current level is read from the static RSLRActivity.currentFragmentTag.
 */
package com.mobile.banglarbhumi.RSLR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.main.PrefsStore;

import com.mobile.banglarbhumi.R;
import com.mobile.banglarbhumi.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RSLRActivityTest {

    @Before
    public void enableClicks() {
        TestSupport.enableClicks();
    }

    private RSLRActivity activity;

    /**
     * Opens the screen on its district list; with the replacement server reachable, waits for the
     * portal session the screen opens itself, else every request fails as without a network.
     */
    private void open(boolean reachable) {
        // server.url must be set before the activity is built, since the screen starts its session
        // request during setup.
        if (reachable) {
            TestSupport.server();
        } else {
            System.setProperty("server.url", "http://127.0.0.1:9");
        }
        activity = Robolectric.buildActivity(RSLRActivity.class).setup().get();
        PrefsStore prefs = new PrefsStore(RuntimeEnvironment.getApplication());
        TestSupport.idleUntil(() -> !prefs.getString2("load").equals("no"));
        // "failed" is the stored outcome when the request cannot reach the server, as
        // LoginHelperTest also checks.
        assertEquals(reachable ? "yes" : "failed", prefs.getString2("load"));
    }

    private RecyclerView list() {
        // The list is found by type as the first RecyclerView inside fragment1.
        return find(activity.findViewById(R.id.fragment1), RecyclerView.class);
    }

    /**
     * Depth-first search through the view tree that returns the first view of the given type, the
     * root included, or null if none matches.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    private String rowText(int position, int id) {
        // As in the other list tests, the RecyclerView is measured and laid out to 1000 by 2000
        // pixels so its rows have view holders.
        RecyclerView rv = list();
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private void tapRow(int position) {
        RecyclerView rv = list();
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the first district, first tahsil and first village in turn; the language choice is
     * hidden from the tahsil level down.
     */
    private void pickKalma() {
        tapRow(0);
        assertEquals("tahsilFragment", RSLRActivity.currentFragmentTag);
        assertEquals(View.GONE, activity.findViewById(R.id.language).getVisibility());
        tapRow(0);
        tapRow(0);
        assertEquals("searchFragment", RSLRActivity.currentFragmentTag);
    }

    private void search(int radio, String plot, String part) {
        // The direction radio is clicked before the fields are filled and search is tapped:
        // radio_1 converts RS to LR and radio_2 LR to RS.
        activity.findViewById(radio).performClick();
        ((EditText) activity.findViewById(R.id.edtTxt_1)).setText(plot);
        ((EditText) activity.findViewById(R.id.edtTxt_2)).setText(part);
        activity.findViewById(R.id.btn_search).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void convertsPlotNumbersThroughTheReplacementServer() {
        open(true);
        pickKalma();
        assertEquals("কালমা", text(R.id.village));

        // RS 101 of KALMA became two LR plots.
        search(R.id.radio_1, "101", "");
        TestSupport.idleUntil(() -> "plotFragment".equals(RSLRActivity.currentFragmentTag));
        assertEquals("RS - LR Plot Information", text(R.id.label));
        assertEquals("RS Plot No.", text(R.id.txt_1));
        // Each result row is one line, so two LR plots come back as two lines, with the RS number
        // repeated on each.
        assertEquals("101\n101", text(R.id.txt_11));
        assertEquals("215\n216", text(R.id.txt_12));
        assertEquals("পুরুলিয়া", text(R.id.jilha));

        // The part number goes out with the plot number: RS 102/1 is LR 220.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("searchFragment", RSLRActivity.currentFragmentTag);
        search(R.id.radio_1, "102", "1");
        TestSupport.idleUntil(() -> "plotFragment".equals(RSLRActivity.currentFragmentTag));
        // The plot and part numbers are shown joined as "102/1".
        assertEquals("102/1", text(R.id.txt_11));
        assertEquals("220", text(R.id.txt_12));

        // LR to RS, the other way round.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        search(R.id.radio_2, "216", "");
        TestSupport.idleUntil(() -> "plotFragment".equals(RSLRActivity.currentFragmentTag));
        assertEquals("LR - RS Plot Information", text(R.id.label));
        assertEquals("LR Plot No.", text(R.id.txt_1));
        assertEquals("216", text(R.id.txt_11));
        assertEquals("101", text(R.id.txt_12));

        // A plot the mouza does not have.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowToast.reset();
        // An unknown plot shows a toast and stays on the search fragment.
        search(R.id.radio_1, "999", "");
        TestSupport.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Record Not Found", ShadowToast.getTextOfLatestToast());
        assertEquals("searchFragment", RSLRActivity.currentFragmentTag);
    }

    @Test
    public void refusesAnEmptyPlotAndReportsAnUnreachablePortal() {
        open(false);
        pickKalma();
        search(R.id.radio_1, "", "");
        assertEquals("Please enter Plot No ...", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // With the server unreachable the search reports a general error and stays on the search
        // fragment.
        search(R.id.radio_1, "101", "");
        TestSupport.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Error. Please try after sometime...", ShadowToast.getTextOfLatestToast());
        assertEquals("searchFragment", RSLRActivity.currentFragmentTag);
    }

    @Test
    public void languagesNameTheDistrictsAndBackLeavesFromTheList() {
        open(false);
        // The district list shows without the network, so this test runs unreachable; the default
        // names are Bengali, radio1 gives uppercase Latin and radio3 Devanagari.
        assertEquals("পুরুলিয়া", rowText(0, R.id.titleText));
        activity.findViewById(R.id.radio1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("PURULIA", rowText(0, R.id.titleText));
        activity.findViewById(R.id.radio3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("पुरुलिया", rowText(0, R.id.titleText));

        // Tahsil list and back: the language choice comes back; back on the districts leaves
        // (no exit ad fills).
        tapRow(1);
        assertEquals("हुगली", text(R.id.jilha));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.language).getVisibility());
        assertEquals("districtFragment", RSLRActivity.currentFragmentTag);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
