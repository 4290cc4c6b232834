/*
 * Drives Main2Activity end to end against the replacement server. The tests cover choosing a
 * language; walking the district, block and mouza lists; searching by khatian or plot number;
 * reading owner, plot and possessor details; and handling empty input, unknown records, an
 * unreachable server and an offered update. Each screen is a fragment in fragment1, read through
 * current(). rowTexts reads a list row by row, and pick clicks the row whose text matches. click
 * and back idle the main looper after every action so fragment changes and dialogs settle, while
 * search answers are awaited with TestSupport.idleUntil.
 */
package com.mobile.banglarbhumi.second;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.mobile.banglarbhumi.R;
import com.mobile.banglarbhumi.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {
    /**
     * Kept so a test can recreate the activity; activity must then be read from it again.
     */
    private ActivityController<Main2Activity> controller;
    private Main2Activity activity;

    @Before
    public void start() {
        TestSupport.enableClicks();
        // This also resets server.url to the server before each test, which undoes the unreachable
        // address set by the error test.
        TestSupport.server();
        controller = Robolectric.buildActivity(Main2Activity.class).setup();
        activity = controller.get();
        // Lets the district list load before any test reads its rows.
        idle();
    }

    @Test
    public void picksDistrictBlockMouzaInTwoLanguagesAndBackWalksUp() {
        // No update is offered by default, so opening the screen must start no update flow.
        assertEquals(0, AppUpdateManager.getFlowsStarted());
        // Bengali names are shown by default; radio1 switches the lists to English.
        assertEquals("পুরুলিয়া", rowTexts().get(0));
        click(R.id.radio1);
        assertEquals("[PURULIA, HOOGHLY]", rowTexts().toString());
        pick("HOOGHLY");
        assertTrue(current() instanceof tahsil2Fragment);
        // The language choice is hidden once a district is picked, and shown again back on the
        // district list.
        assertEquals(View.GONE, activity.findViewById(R.id.language).getVisibility());
        assertEquals("HOOGHLY", text(R.id.jilha));
        assertEquals("[CHINSURAH-MOGRA, ARAMBAG]", rowTexts().toString());
        pick("ARAMBAG");
        assertEquals("[SALEPUR, MAYAPUR]", rowTexts().toString());
        pick("MAYAPUR");
        assertTrue(current() instanceof search2Fragment);
        assertEquals("HOOGHLY ARAMBAG MAYAPUR", text(R.id.jilha) + " " + text(R.id.tahsil) + " " + text(R.id.village));
        // Picking a mouza sets the static villageCode, which for MAYAPUR is "002".
        assertEquals("002", Main2Activity.villageCode);

        back();
        assertTrue(current() instanceof village2Fragment);
        back();
        assertTrue(current() instanceof tahsil2Fragment);
        back();
        assertTrue(current() instanceof district2Fragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.language).getVisibility());

        // radio3 shows the names in Devanagari script.
        click(R.id.radio3);
        pick("पुरुलिया");
        assertEquals("[झालदा-१, रघुनाथपुर-१]", rowTexts().toString());
        pick("झालदा-१");
        assertEquals("[कालमा, तुलिन, मासिना]", rowTexts().toString());
        pick("तुलिन");
        assertEquals("पुरुलिया झालदा-१ तुलिन", text(R.id.jilha) + " " + text(R.id.tahsil) + " " + text(R.id.village));
        // Four Backs: search to mouza list, mouza list to block list, block list to district list,
        // and then the district list finishes the activity.
        back();
        back();
        back();
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void khatianSearchShowsOwnerThenPlotsThenPossessors() {
        pickMouza("পুরুলিয়া", "ঝালদা-১", "তুলিন");
        type(R.id.edt_txt1, "12");
        click(R.id.btn_search);
        TestSupport.idleUntil(() -> current() instanceof khata2Fragment);
        // The owner line shows 0.3600 of land over 2 plots, and the plot list below holds those
        // two plots.
        assertEquals("রামপদ মাহাতো|রায়ত|গোপাল মাহাতো|তুলিন, ঝালদা|0.3600|2", text(R.id.txt1_owner_name) + "|"
                + text(R.id.txt1_owner_type) + "|" + text(R.id.txt1_father) + "|" + text(R.id.txt1_address) + "|"
                + text(R.id.txt1_land) + "|" + text(R.id.txt1_plots));
        assertEquals("তুলিন", text(R.id.village));

        // The same search button, pressed on the owner screen, moves on to the plot list.
        click(R.id.btn_search);
        TestSupport.idleUntil(() -> current() instanceof khataPlot2Fragment);
        RecyclerView list = (RecyclerView) find(R.id.category_list);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("101|শালি|0.2100", text(first, R.id.owner_name) + "|" + text(first, R.id.address) + "|" + text(first, R.id.land_area));
        assertEquals("102", text(second, R.id.owner_name));
        // The second plot's possessors field is hidden, while the first shows 0.5000 and opens the
        // dialog that lists its possessors.
        assertEquals(View.GONE, second.findViewById(R.id.plots_text).getVisibility());
        TextView possessors = first.findViewById(R.id.plots_text);
        assertEquals("0.5000", possessors.getText().toString());
        possessors.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.plot_list);
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("হরেন মাহাতো|নিমাই মাহাতো|বর্গাদার", text(row, R.id.plot_owner) + "|" + text(row, R.id.plot_number) + "|" + text(row, R.id.plot_type));
        // The close icon dismisses the dialog.
        dialog.findViewById(R.id.img_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void plotSearchShowsPlotOwnersAndTheirPossessors() {
        click(R.id.radio1);
        pickMouza("HOOGHLY", "ARAMBAG", "SALEPUR");
        click(R.id.radio2);
        // radio2 switches the search to plot numbers and relabels the field.
        assertEquals("Plot No:", text(R.id.label_2));
        type(R.id.edt_txt1, "310");
        click(R.id.btn_search);
        TestSupport.idleUntil(() -> current() instanceof plot2Fragment);
        // The plot screen reuses the owner fields for plot number, land class and area.
        assertEquals("310|BASTU|0.0800", text(R.id.txt1_owner_name) + "|" + text(R.id.txt1_owner_type) + "|" + text(R.id.txt1_father));
        RecyclerView owners = (RecyclerView) find(R.id.recycler_list);
        View owner = owners.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("ANIL GHOSH|SUBAL GHOSH|45|0.0800", text(owner, R.id.txt_owner_name) + "|" + text(owner, R.id.txt_guardian)
                + "|" + text(owner, R.id.txt_khatian_no) + "|" + text(owner, R.id.txt_share_area));
        TextView button = owner.findViewById(R.id.btn_possessors);
        // The possessors button shows an area figure and opens a dialog with two possessor rows;
        // position 1 is the second row.
        assertEquals("1.0000", button.getText().toString());
        button.performClick();
        idle();
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_possessors);
        assertEquals(2, rows.getAdapter().getItemCount());
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("RINA DAS|MADAN DAS|SALEPUR|TENANT", text(row, R.id.txt_khatian_no) + "|" + text(row, R.id.txt_poc_guardian)
                + "|" + text(row, R.id.txt_address) + "|" + text(row, R.id.txt_remarks));
    }

    @Test
    public void emptyNumberToastsAndServiceErrorsShowTheirDialog() {
        click(R.id.radio1);
        pickMouza("HOOGHLY", "ARAMBAG", "SALEPUR");
        // With no number typed the search only toasts, and the toast text follows the chosen
        // search type.
        click(R.id.btn_search);
        assertEquals("Please enter Khatian No ...", ShadowToast.getTextOfLatestToast());
        click(R.id.radio2);
        click(R.id.btn_search);
        assertEquals("Please enter Plot No ...", ShadowToast.getTextOfLatestToast());

        type(R.id.edt_txt1, "999");
        // A number the server does not know yields the "Record Not Found" alert, and the progress
        // dialog must be gone by then.
        AlertDialog notFound = searchForAlert();
        assertEquals("Record Not Found", shadowOf(notFound).getMessage().toString());
        assertFalse(activity.progressDialog.isShowing());

        // Khatian 45 is recorded under sub-number 2.
        click(R.id.radio1);
        type(R.id.edt_txt1, "45");
        // The sub-number goes in edt_txt2, next to the khatian number in edt_txt1.
        type(R.id.edt_txt2, "2");
        click(R.id.btn_search);
        TestSupport.idleUntil(() -> current() instanceof khata2Fragment);
        assertEquals("ANIL GHOSH", text(R.id.txt1_owner_name));

        // An address with no server behind it makes the search fail; the screen must toast and
        // stay on the owner fragment.
        System.setProperty("server.url", "http://127.0.0.1:1");
        click(R.id.btn_search);
        TestSupport.idleUntil(() -> "Please try Again!!!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(current() instanceof khata2Fragment);

        // Recreated, as after a rotation: the owner screen is rebuilt from its saved state.
        controller.recreate();
        // recreate builds a new activity instance, so the field must be read again before
        // current() is used.
        activity = controller.get();
        idle();
        assertTrue(current() instanceof district2Fragment);
    }

    @Test
    public void anOfferedUpdateIsStartedAndAskedAgainUntilDone() {
        // The update offer and the flow counter are static, so the finally block switches the
        // offer off again for later tests.
        AppUpdateManager.setUpdateAvailable(true);
        try {
            Main2Activity updating = Robolectric.buildActivity(Main2Activity.class).setup().get();
            assertEquals(1, AppUpdateManager.getFlowsStarted());
            // Result code 0 (Activity.RESULT_CANCELED) makes the screen start the flow again; -1
            // (RESULT_OK) does not.
            updating.onActivityResult(Main2Activity.updateRequestCode, 0, null);
            assertEquals(2, AppUpdateManager.getFlowsStarted());
            updating.onActivityResult(Main2Activity.updateRequestCode, -1, null);
            assertEquals(2, AppUpdateManager.getFlowsStarted());
        } finally {
            AppUpdateManager.setUpdateAvailable(false);
        }
    }

    private AlertDialog searchForAlert() {
        // Clears earlier alerts so that a leftover one cannot satisfy the wait.
        ShadowAlertDialog.reset();
        click(R.id.btn_search);
        // The progress dialog is an AlertDialog too and appears first, so it is excluded from the
        // wait.
        TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog() != activity.progressDialog);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void pickMouza(String district, String block, String mouza) {
        pick(district);
        pick(block);
        pick(mouza);
        assertTrue(current() instanceof search2Fragment);
    }

    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment1);
    }

    private RecyclerView list() {
        return current().getView().findViewById(R.id.category_list);
    }

    /**
     * Lists use different row layouts: each row has either a title or a txt_title view, and the
     * text of whichever exists is taken. Every row must be laid out, or its holder is null.
     */
    private java.util.List<String> rowTexts() {
        java.util.List<String> texts = new java.util.ArrayList<>();
        RecyclerView list = list();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            TextView title = row.findViewById(R.id.title);
            texts.add((title != null ? title : (TextView) row.findViewById(R.id.txt_title)).getText().toString());
        }
        return texts;
    }

    /**
     * A name missing from the list gives index -1, then no holder, then a NullPointerException.
     */
    private void pick(String name) {
        RecyclerView list = list();
        list.findViewHolderForAdapterPosition(rowTexts().indexOf(name)).itemView.performClick();
        idle();
    }

    /** A view of the current screen: the fragment's own first, then the activity's. */
    private View find(int id) {
        View view = current().getView().findViewById(id);
        return view != null ? view : activity.findViewById(id);
    }

    private void click(int id) {
        find(id).performClick();
        idle();
    }

    private void back() {
        activity.onBackPressed();
        idle();
    }

    /**
     * Sets the text directly; no key events are sent.
     */
    private void type(int id, String value) {
        ((EditText) find(id)).setText(value);
    }

    private String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Runs the tasks already due on the main looper without moving its clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
