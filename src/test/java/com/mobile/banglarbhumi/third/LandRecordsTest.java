/*
 * Drives the land-record screens end to end under Robolectric: the district, block and mouza
 * picker in three languages, khatian and plot searches that load a record page into the WebView,
 * the JavaScript links on that page, saving records as PDF and the saved-files list. The helpers
 * share the activity field that open() sets. Most steps click a view and then advance the paused
 * main looper (later, until), so posted and delayed work runs before the next assertion. saved()
 * writes preference keys before open(), and the screen restores the choice from them. The
 * PrintingWebView shadow writes the last loaded page into the print file, so a saved PDF can be
 * checked for record text.
 */
package com.mobile.banglarbhumi.third;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.main.Person;
import app.main.PrefsStore;

import com.mobile.banglarbhumi.AppDatabase;
import com.mobile.banglarbhumi.R;
import com.mobile.banglarbhumi.TestSupport;
import com.mobile.banglarbhumi.savedActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Main3Activity started as the home tile does ("data"="1"), MapWebActivity and savedActivity, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LandRecordsTest.PrintingWebView.class)
public class LandRecordsTest {

    @Before
    public void enableClicks() {
        TestSupport.enableClicks();
    }

    /**
     * Robolectric's WebView has no renderer: createPrintDocumentAdapter returns null, and
     * PdfPrinter.print then throws a NullPointerException (caught by the app). This adapter stands
     * in for the renderer: it lays out one document and writes a PDF holding the loaded page.
     */
    @Implements(WebView.class)
    public static class PrintingWebView extends ShadowWebView {
        @Implementation
        protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
            return new PrintDocumentAdapter() {
                @Override
                public void onLayout(PrintAttributes old, PrintAttributes attrs, CancellationSignal cancel, LayoutResultCallback cb, Bundle extras) {
                    // Layout finishes at once with changed set to true and default document info,
                    // so whatever drives the adapter goes on to request the write.
                    cb.onLayoutFinished(new PrintDocumentInfo.Builder(documentName).build(), true);
                }

                @Override
                public void onWrite(PageRange[] pages, ParcelFileDescriptor fd, CancellationSignal cancel, WriteResultCallback cb) {
                    try (FileOutputStream out = new FileOutputStream(fd.getFileDescriptor())) {
                        // The file body is the PDF header marker, then the HTML last passed to
                        // loadDataWithBaseURL on this WebView, then the end marker, so tests can
                        // check for both the %PDF prefix and record text such as a name.
                        out.write(("%PDF-1.4\n" + getLastLoadDataWithBaseURL().data + "\n%%EOF\n").getBytes(StandardCharsets.UTF_8));
                        // Reporting ALL_PAGES tells the caller that the whole document was
                        // written.
                        cb.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                    } catch (IOException e) {
                        // A write error is handed back as the exception's text through the
                        // callback rather than thrown.
                        cb.onWriteFailed(e.toString());
                    }
                }
            };
        }
    }

    /**
     * The Main3Activity under test; each open() replaces it, so the helpers always act on the most
     * recently opened screen.
     */
    private Main3Activity activity;

    /**
     * Builds a new PrefsStore over the application context on each call; the tests write keys
     * before open() and read them back after actions.
     */
    private PrefsStore prefs() {
        return new PrefsStore(RuntimeEnvironment.getApplication());
    }

    /** Opens the screen as the home tile does ("data"="1") and waits for the portal session. */
    private void open() {
        TestSupport.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main3Activity.class).putExtra("data", "1");
        activity = Robolectric.buildActivity(Main3Activity.class, intent).setup().get();
        // Waits until the activity's static prefs report "load" as "yes", then gives 300 ms more
        // so that work posted after that point also runs.
        TestSupport.idleUntil(() -> Main3Activity.prefs.getString2("load").equals("yes"));
        later(300);
    }

    /** A choice the picker saved earlier (its keys), restored when the screen opens. */
    private void saved(String d, String dName, int dIndex, String b, String bName, String m, String mName) {
        PrefsStore p = prefs();
        p.putString("spin_district", dName);
        p.putString("district", dName);
        p.putString("dis", d);
        p.putInt("dis1", dIndex);
        p.putString("spin_tahsil", bName);
        p.putString("tahsil", bName);
        p.putString("tah", b);
        p.putString("spin_village", mName);
        p.putString("village", mName);
        p.putString("vil", m);
    }

    private static void later(long ms) {
        // Moves the paused main looper's clock forward by ms and runs every task that falls due,
        // including delayed posts that plain idling would leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Like TestSupport.idleUntil, but lets delayed posts (the 2 s session polls) come due. */
    private static void until(BooleanSupplier condition) {
        // Each check first advances 500 ms, so a condition that depends on a 2 s poll turns true
        // after about four checks.
        TestSupport.idleUntil(() -> {
            later(500);
            return condition.getAsBoolean();
        });
    }

    private Fragment shown() {
        // The picker and search screens are swapped into R.id.fragment1, so this returns whichever
        // of them is current.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment1);
    }

    private <T extends View> T inFragment(int id) {
        // Looks only inside the shown fragment's view; if no fragment is shown, or it has no view
        // yet, this throws a NullPointerException.
        return shown().getView().findViewById(id);
    }

    /** Taps a picker, optionally types in its search box, and picks the row with that label. */
    private void pick(int picker, String search, String label) {
        inFragment(picker).performClick();
        later(300);
        // The picker opens a dialog with a list and a search box, and the most recent dialog is
        // taken to be that one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.listView);
        // Typing a search filters the list, and the wait needs exactly one row left, so the text
        // must match a single label; for example "হুগ" leaves only "2) হুগলি [ 13 ]".
        if (search != null) {
            ((EditText) dialog.findViewById(R.id.etSearch)).setText(search);
            TestSupport.idleUntil(() -> list.getAdapter().getCount() == 1);
        }
        // Labels must match in full, including the row number and the bracketed code, as in "1)
        // PURULIA [ 05 ]".
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i).equals(label)) {
                shadowOf(list).performItemClick(i);
                later(300);
                return;
            }
        }
        // Reached only when no row equals label, which fails the test.
        throw new AssertionError(label + " not offered");
    }

    private void tapLanguage(int id) {
        RadioButton radio = inFragment(id);
        // The radio is marked pressed only for the length of the click, for any listener that
        // reads isPressed() while handling it; the 300 ms that follow let the lists reload in the
        // chosen language.
        radio.setPressed(true);
        radio.performClick();
        radio.setPressed(false);
        later(300);
    }

    private String page() {
        // The record page is the HTML last given to loadDataWithBaseURL; before any load it
        // returns "", so the comparison in search() also works on the first search.
        ShadowWebView.LoadDataWithBaseURL load = shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadDataWithBaseURL();
        return load == null ? "" : load.data;
    }

    /** Picker → search screen → a khatian (searchType 1) or plot (2) number → the record page. */
    private void search(int type, String number, String sub) {
        inFragment(R.id.btn_search).performClick();
        until(() -> shown() instanceof search3Fragment);
        // Type 1 clicks radio21 (khatian) and any other value clicks radio22 (plot).
        inFragment(type == 1 ? R.id.radio21 : R.id.radio22).performClick();
        ((EditText) inFragment(R.id.edtTxt1)).setText(number);
        ((EditText) inFragment(R.id.edtTxt2)).setText(sub);
        // The current page is kept so the wait ends when different HTML arrives; a search whose
        // result matches the previous page would never meet the condition.
        String before = page();
        inFragment(R.id.btnSearch).performClick();
        until(() -> !page().equals(before));
    }

    /** Calls a JavaScript bridge the way the page's link does, with the arguments the page holds. */
    private void link(String bridge, String method) throws Exception {
        // Finds the first call such as ldPsr.loadPoseser('05','0501','001','3','101') in the page
        // and captures the text between the parentheses, up to the first ')'.
        Matcher m = Pattern.compile(bridge + "\\." + method + "\\(([^)]*)\\)").matcher(page());
        assertTrue(bridge + "." + method + " in the page", m.find());
        // Removing the quotes and splitting on commas turns that example into the five strings 05,
        // 0501, 001, 3 and 101, all passed as String.
        String[] args = m.group(1).replace("'", "").split(",");
        // The object the activity registered on its WebView under that bridge name.
        Object target = shadowOf((WebView) activity.findViewById(R.id.webview)).getJavascriptInterface(bridge);
        // Every public method with the given name is invoked with the same arguments; if the
        // argument count doesn't match the method's parameters, invoke throws.
        for (Method call : target.getClass().getMethods()) {
            if (call.getName().equals(method)) {
                call.setAccessible(true);
                call.invoke(target, (Object[]) args);
            }
        }
    }

    private void kalma() {
        // Saved choice used by most tests: district code 05 at list index 0, block 0501, mouza
        // 001.
        saved("05", "পুরুলিয়া", 0, "0501", "ঝালদা-১", "001", "কালমা");
    }

    private void salepur() {
        // Saved choice for the plot and map tests: district code 13 at list index 1, block 1302,
        // mouza 001.
        saved("13", "হুগলি", 1, "1302", "আরামবাগ", "001", "সালেপুর");
    }

    @Test
    public void pickerInThreeLanguagesKeepsTheChoice() {
        open();
        // With no saved choice, the picker fragment is the first screen.
        assertTrue(shown() instanceof district3Fragment);
        pick(R.id.spin_d, "হুগ", "2) হুগলি [ 13 ]");
        pick(R.id.spin_t, null, "2) আরামবাগ [ 1302 ]");
        pick(R.id.spin_v, null, "1) সালেপুর [ 001 ]");
        // Picking sets the activity's static code fields, which the search then uses.
        assertEquals("13/1302/001", Main3Activity.districtCode + "/" + Main3Activity.blockCode + "/" + Main3Activity.mouzaCode);
        assertEquals("সালেপুর", prefs().getString2("village"));

        // The static fields outlive the activity, so they are cleared here to prove that the
        // second open() fills them again from preferences.
        Main3Activity.districtCode = Main3Activity.blockCode = Main3Activity.mouzaCode = Main3Activity.mouzaName = null;
        open();
        assertEquals("1) সালেপুর [ 001 ]", ((TextView) inFragment(R.id.spin_v)).getText().toString());
        assertEquals("13/1302/001/সালেপুর", Main3Activity.districtCode + "/" + Main3Activity.blockCode + "/" + Main3Activity.mouzaCode + "/" + Main3Activity.mouzaName);
        inFragment(R.id.btn_search).performClick();
        until(() -> shown() instanceof search3Fragment);
        // The search screen shows the restored block name.
        assertEquals("আরামবাগ", ((TextView) inFragment(R.id.tahsil)).getText().toString());

        activity.onBackPressed();
        later(300);
        // Switching to radio1 clears the saved district and stores lang as 1; the lists then offer
        // English labels.
        tapLanguage(R.id.radio1);
        assertEquals("", prefs().getString2("spin_district"));
        pick(R.id.spin_d, "PUR", "1) PURULIA [ 05 ]");
        pick(R.id.spin_t, null, "1) JHALDA-I [ 0501 ]");
        pick(R.id.spin_v, null, "2) TULIN [ 002 ]");
        assertEquals("PURULIA/JHALDA-I/TULIN/002", Main3Activity.districtName + "/" + Main3Activity.blockName + "/" + Main3Activity.mouzaName + "/" + Main3Activity.mouzaCode);
        assertEquals(1, prefs().getIntOrZero("lang"));

        tapLanguage(R.id.radio3);
        pick(R.id.spin_d, null, "1) पुरुलिया [ 05 ]");
        pick(R.id.spin_t, null, "2) रघुनाथपुर-१ [ 0502 ]");
        pick(R.id.spin_v, null, "1) नतुनडीह [ 001 ]");
        // blockCode comes last here, and 0502 shows that the second block was taken.
        assertEquals("पुरुलिया/रघुनाथपुर-१/नतुनडीह/0502", Main3Activity.districtName + "/" + Main3Activity.blockName + "/" + Main3Activity.mouzaName + "/" + Main3Activity.blockCode);
        // Reopening must bring back both radio3 and the last mouza label, so the language and the
        // choice both persist.
        open();
        assertTrue(((RadioButton) inFragment(R.id.radio3)).isChecked());
        assertEquals("1) नतुनडीह [ 001 ]", ((TextView) inFragment(R.id.spin_v)).getText().toString());
    }

    @Test
    public void khatianAndPlotSearchesInTwoMouzasAndBack() {
        kalma();
        open();
        search(1, "12", "");
        String page = page();
        assertTrue(page.contains("জেলাঃ <b>পুরুলিয়া</b>") && page.contains("ব্লকঃ <b>ঝালদা-১</b>") && page.contains("মৌজাঃ <b>কালমা"));
        assertTrue(page.contains("রামচন্দ্র মাহাতো") && page.contains("td width=\"100%"));
        // The record's links carry the codes from the saved choice; link() later replays these
        // same arguments.
        assertTrue(page.contains("ldPsr.loadPoseser('05','0501','001','3','101')") && page.contains("ldTnt.loadTenant('05','0501','001','101')"));
        // The print button (fab) appears once a record is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab).getVisibility());

        activity.onBackPressed();
        // Back from a record hides the WebView and returns to the search form with its fields
        // still filled.
        assertEquals(View.GONE, activity.findViewById(R.id.webview).getVisibility());
        assertTrue(shown() instanceof search3Fragment);
        // A second khatian search, number 45 with sub-number 2, in the same mouza.
        inFragment(R.id.radio21).performClick();
        ((EditText) inFragment(R.id.edtTxt1)).setText("45");
        ((EditText) inFragment(R.id.edtTxt2)).setText("2");
        inFragment(R.id.btnSearch).performClick();
        until(() -> page().contains("গোপাল কুমার"));
        assertTrue(page().contains("230/1"));

        activity.onBackPressed();
        ((EditText) inFragment(R.id.edtTxt1)).setText("999");
        inFragment(R.id.btnSearch).performClick();
        // An unknown number still yields a page with the mouza header, plus a not-found message.
        until(() -> page().contains("Record Not Found"));
        assertTrue(page().contains("মৌজাঃ <b>কালমা"));

        // The first back goes from the record to the form and the second from the form to the
        // picker; the third, below, finishes the activity.
        activity.onBackPressed();
        activity.onBackPressed();
        later(500);
        assertTrue(shown() instanceof district3Fragment);
        activity.onBackPressed();
        later(100);
        assertTrue(activity.isFinishing());

        // A new activity is opened for a second mouza, this time with a plot search for 56/3.
        salepur();
        open();
        search(2, "56", "3");
        assertTrue(page().contains("মৌজাঃ <b>সালেপুর") && page().contains("সুব্রত ঘোষ"));
        // The map link joins the district, block and mouza codes into one string: 13 + 1302 + 001
        // gives 131302001.
        assertTrue(page().contains("ldMap.loadMap('56/3','131302001')") && page().contains("ldPsr.loadPoseser('13','1302','001','1','56/3')"));
    }

    @Test
    public void possessorAndTenantLinksAddTheirTables() throws Exception {
        kalma();
        open();
        search(1, "12", "");
        // Replays the possessor link; the bridge adds a possessor table with id t02 to the same
        // page.
        link("ldPsr", "loadPoseser");
        until(() -> page().contains("<table id=\"t02\">"));
        assertTrue(page().contains("(Possessor Details)</b><br><br>") && page().contains("font-size: 22px"));
        // The possessor table comes after the owner rows instead of replacing them.
        assertTrue(page().indexOf("দখলদারের নাম") > page().indexOf("রামচন্দ্র মাহাতো"));
        // The rebuilt page starts with the t01 table ahead of the record table.
        assertTrue(page().startsWith("<html><head></head><body><center><table id=\"t01\"><table border='1px'"));

        link("ldTnt", "loadTenant");
        until(() -> page().contains("(Tenant Details)</b><br><br>"));
        // The tenant section replaces the possessor one: the possessor-name heading is gone and
        // the tenant's name appears.
        assertTrue(page().contains("বিশু বাউরি") && !page().contains("দখলদারের নাম"));
    }

    @Test
    public void plotMapLinkOpensTheMapPageWhichSavesAsPdf() throws Exception {
        // Starts from an empty database, so the saved row read later is at index 0.
        TestSupport.freshDatabase();
        salepur();
        open();
        search(2, "56", "3");
        String record = page();
        link("ldMap", "loadMap");
        // The map link starts MapWebActivity asynchronously, so the test waits for the started
        // intent.
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapWebActivity.class.getName(), intent.getComponent().getClassName());
        // The map extra holds JSON whose features list marks the searched plot with isSelected 1
        // and the others with 0.
        JSONArray features = new JSONObject(intent.getStringExtra("map")).getJSONArray("features");
        assertEquals(2, features.length());
        assertEquals("56/3", features.getJSONObject(1).getString("plotno"));
        assertEquals(1, features.getJSONObject(1).getInt("isSelected"));
        assertEquals(0, features.getJSONObject(0).getInt("isSelected"));
        assertTrue(features.getJSONObject(1).getString("polygon").startsWith("MULTIPOLYGON"));
        // The webdata extra is a piece of the record page.
        assertTrue(record.contains(intent.getStringExtra("webdata")));

        MapWebActivity map = Robolectric.buildActivity(MapWebActivity.class, intent).setup().get();
        WebView web = map.findViewById(R.id.webview);
        until(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String shown = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // Splitting on "<polygon " gives one piece more than there are polygons, so 4 pieces means
        // three polygon elements.
        assertEquals(4, shown.split("<polygon ").length);
        assertTrue(shown.contains("fill=\"#ffeb3b\""));
        // The record excerpt sits directly before the plots table.
        assertTrue(shown.contains(intent.getStringExtra("webdata") + "<table border=\"1\" class=\"plots\">"));

        map.findViewById(R.id.fab).performClick();
        later(100);
        // The map file name is Map_ plus the plot number with "/" turned into "-", then the mouza
        // and the block joined by "::"; 56/3 gives Map_56-3::সালেপুর::আরামবাগ.pdf.
        File pdf = new File(map.getFilesDir(), "Map_56-3::সালেপুর::আরামবাগ.pdf");
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.UTF_8).startsWith("%PDF"));
        assertEquals("আরামবাগ", ((Person) AppDatabase.getInstance(map).personDao().getAll().get(0)).getTahsil());
        // After saving, the saved-files list is opened.
        assertEquals(savedActivity.class.getName(), shadowOf(map).getNextStartedActivity().getComponent().getClassName());

        // Points requests at local port 9 so they fail; the toast checked below confirms the
        // failure.
        System.setProperty("server.url", "http://127.0.0.1:9");
        MapWebActivity offline = Robolectric.buildActivity(MapWebActivity.class, intent).setup().get();
        until(() -> "Error. Please try after sometime...".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the progress dialog is dismissed and an error toast is shown.
        assertFalse(offline.progressDialog.isShowing());
    }

    @Test
    public void printButtonSavesTheRecordAsPdfAndListsIt() throws Exception {
        AppDatabase db = TestSupport.freshDatabase();
        kalma();
        open();
        search(1, "12", "");
        activity.findViewById(R.id.fab).performClick();
        later(100);
        // Record PDFs are named number::mouza::block, without the Map_ prefix that map files get.
        File pdf = new File(activity.getFilesDir(), "12::কালমা::ঝালদা-১.pdf");
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.UTF_8);
        // The PrintingWebView shadow wrote the loaded page into the file, which is why the owner's
        // name appears in it.
        assertTrue(text.startsWith("%PDF") && text.contains("রামচন্দ্র মাহাতো"));
        assertEquals("File Saved...", ShadowToast.getTextOfLatestToast());
        Person row = (Person) db.personDao().getAll().get(0);
        // The row's name is the file name without .pdf, and the district and village come from the
        // saved choice.
        assertEquals("12::কালমা::ঝালদা-১/পুরুলিয়া/কালমা", row.getName() + "/" + row.getDistrict() + "/" + row.getVillage());
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(savedActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("false", list.getStringExtra("ads"));

        // Printing the same record a second time overwrites the file: the toast changes to File
        // Updated and no second row is added.
        activity.findViewById(R.id.fab).performClick();
        later(100);
        assertEquals("File Updated...", ShadowToast.getTextOfLatestToast());
        assertEquals(1, db.personDao().getAll().size());
    }

    private static void relayout(View list) {
        // RecyclerView creates its child rows only during measure and layout, so this must run
        // again after each data change or getChildAt returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
    }

    private static Person row(String name, String district, boolean withFile) throws IOException {
        // Builds a saved-list row for mouza কালমা in block ঝালদা-১ with path equal to name;
        // withFile writes a minimal name.pdf to the app's files dir, so false gives a row whose
        // file is missing.
        Person p = new Person();
        p.setName(name);
        p.setDistrict(district);
        p.setTahsil("ঝালদা-১");
        p.setVillage("কালমা");
        p.setPath(name);
        if (withFile) {
            Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".pdf").toPath(), "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.UTF_8));
        }
        return p;
    }

    @Test
    public void savedFilesOpenShareDeleteAndMissingFile() throws Exception {
        AppDatabase db = TestSupport.freshDatabase();
        db.personDao().insert(row("12::কালমা::ঝালদা-১", "পুরুলিয়া", true));
        db.personDao().insert(row("Map_101::কালমা::ঝালদা-১", "পুরুলিয়া", true));
        db.personDao().insert(row("45-2::কালমা::ঝালদা-১", "পুরুলিয়া", false));
        // The ads extra is "true" here, whereas printing passes "false".
        savedActivity saved = Robolectric.buildActivity(savedActivity.class, new Intent().putExtra("ads", "true")).setup().get();
        androidx.recyclerview.widget.RecyclerView list = saved.findViewById(R.id.recycler_list);
        relayout(list);
        // Rows appear in reverse order of insertion, so the last insert is child 0; its title
        // keeps only the part before the first "::".
        assertEquals("45-2", ((TextView) list.getChildAt(0).findViewById(R.id.title_text)).getText().toString());
        assertEquals("Map_101", ((TextView) list.getChildAt(1).findViewById(R.id.title_text)).getText().toString());
        assertEquals("পুরুলিয়া", ((TextView) list.getChildAt(2).findViewById(R.id.first_text)).getText().toString());

        // Open sends ACTION_VIEW with a content URI from the app's provider authority for
        // name.pdf, and grants read permission.
        list.getChildAt(2).findViewById(R.id.open_button).performClick();
        Intent view = shadowOf(saved).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("com.mobile.banglarbhumi.provider", view.getData().getAuthority());
        assertEquals("12::কালমা::ঝালদা-১.pdf", view.getData().getLastPathSegment());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // Share wraps an ACTION_SEND in a chooser, with the file's URI as the stream.
        list.getChildAt(1).findViewById(R.id.share_button).performClick();
        Intent chooser = shadowOf(saved).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Map_101::কালমা::ঝালদা-১.pdf", ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());

        // Tapping the row whose file is missing shows a toast and removes that row from both the
        // list and the database, so 3 rows become 2.
        list.getChildAt(0).performClick();
        assertEquals("File Not Found.\n Please save file Again!!!", ShadowToast.getTextOfLatestToast());
        relayout(list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, db.personDao().getAll().size());

        // Child 0 is now Map_101; deleting it leaves only the record row.
        list.getChildAt(0).findViewById(R.id.delete_button).performClick();
        relayout(list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("12::কালমা::ঝালদা-১", ((Person) db.personDao().getAll().get(0)).getName());

        // Once the table is empty, the list screen shows a toast and finishes at once.
        db.personDao().delete((Person) db.personDao().getAll().get(0));
        savedActivity empty = Robolectric.buildActivity(savedActivity.class, new Intent().putExtra("ads", "true")).setup().get();
        assertEquals("No saved Data", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());
    }

    @Test
    public void sessionWaitRetriesThenGivesUpAfterThreeFailures() {
        kalma();
        open();
        // An expired cookie is planted after the session is ready; the search still succeeds and
        // the stored cookie is replaced.
        prefs().putString("cookie", "JSESSIONID=expired");
        search(1, "12", "");
        assertTrue(page().contains("রামচন্দ্র মাহাতো"));
        assertNotEquals("JSESSIONID=expired", prefs().getString2("cookie"));

        activity.onBackPressed();
        activity.onBackPressed();
        later(500);
        // From here on, requests to local port 9 fail.
        System.setProperty("server.url", "http://127.0.0.1:9");
        try {
            // load is set to "failed" so the search button cannot go straight on and must wait for
            // a session.
            prefs().putString("load", "failed");
            ShadowToast.reset();
            inFragment(R.id.btn_search).performClick();
            until(() -> "Error. Please try again...".equals(ShadowToast.getTextOfLatestToast()));
            // After giving up, load stays "failed", count is back to 0 and the search screen never
            // opened.
            assertEquals("failed", prefs().getString2("load"));
            assertEquals(0, prefs().getIntOrZero("count"));
            assertFalse(shown() instanceof search3Fragment);
        } finally {
            // Calls TestSupport.server() again whether or not the assertions passed.
            TestSupport.server();
        }
    }
}
