/*
 * Covers the mouza sheet map flow. Picking a mouza lists its sheets; tapping a sheet builds the
 * plot JSON and starts MouzaActivity, which posts that JSON to the map page and saves a PDF named
 * after the plot number read back from the page. Mouza2Activity's post and MapView's drawing are
 * checked as well. PostingWebView keeps the URL and body of the last postUrl, and
 * BitmapPdfDocument draws each page on a bitmap and writes a short header recording the page
 * count. Native graphics mode makes MapView's drawing land in real bitmap pixels.
 */
package com.mobile.banglarbhumi.third;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.main.Person;

import com.mobile.banglarbhumi.AppDatabase;
import com.mobile.banglarbhumi.MapView;
import com.mobile.banglarbhumi.R;
import com.mobile.banglarbhumi.TestSupport;
import com.mobile.banglarbhumi.savedActivity;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/** The mouza sheet map: sheet list, map generation, the posted map page and its saved PDF; MapView. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MouzaMapTest.PostingWebView.class, MouzaMapTest.BitmapPdfDocument.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MouzaMapTest {

    /** Robolectric's WebView records no postUrl; this one keeps what was posted, as a page would receive it. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        /**
         * Only the last post is kept; each call overwrites both fields.
         */
        String postedUrl;
        byte[] postedData;

        @Implementation
        protected void postUrl(String url, byte[] data) {
            postedUrl = url;
            postedData = data;
        }
    }

    /** Robolectric has no native PDF writer: pages are drawn on bitmaps and written as a one-line PDF header per page. */
    @Implements(PdfDocument.class)
    public static class BitmapPdfDocument {
        /**
         * PageInfo of each page started, in order; writeTo reports how many there were.
         */
        private final List<PdfDocument.PageInfo> pages = new ArrayList<>();
        @RealObject
        private PdfDocument real;

        @Implementation
        protected PdfDocument.Page startPage(PdfDocument.PageInfo info) throws ReflectiveOperationException {
            // Page's constructor isn't public, so it is reached by reflection.
            Constructor<PdfDocument.Page> page = PdfDocument.Page.class.getDeclaredConstructor(Canvas.class, PdfDocument.PageInfo.class);
            page.setAccessible(true);
            pages.add(info);
            // Each page draws on its own ARGB bitmap sized from the page info, so the drawing code
            // runs against real pixels.
            return page.newInstance(new Canvas(Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888)), info);
        }

        @Implementation
        protected void finishPage(PdfDocument.Page page) {
        }

        @Implementation
        protected void writeTo(OutputStream out) throws IOException {
            // A document with one page writes "%PDF-1.4\n% pages: 1", the prefix the test checks.
            out.write(("%PDF-1.4\n% pages: " + pages.size() + "\n%%EOF\n").getBytes(StandardCharsets.US_ASCII));
        }

        @Implementation
        protected void close() {
            // Closes the real document's CloseGuard through reflection, without the native close
            // running.
            ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(real, "mCloseGuard"), "close");
        }
    }

    private static PostingWebView posted(android.app.Activity activity) {
        // Returns the PostingWebView shadow of that activity's WebView, so the test can read what
        // it posted.
        return Shadow.extract(activity.findViewById(R.id.webview));
    }

    @Test
    public void sheetListThenMapPostedAndSavedAsPdf() throws IOException {
        Main3Activity activity = Land3Screens.openAndPick("10");
        TestSupport.idleUntil(() -> Land3Screens.shown(activity) instanceof search2Fragment);
        RecyclerView list = (RecyclerView) Land3Screens.view(Land3Screens.shown(activity), R.id.categoryList);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The chosen mouza has two sheets, labelled from "Sheet - 1".
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Sheet - 2", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.titleText)).getText().toString());

        // Tapping the first sheet sets sheetNo to "1" and builds plotJson before MouzaActivity is
        // started.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rowLayout).performClick();
        TestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MouzaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", Main3Activity.sheetNo);
        String json = Main3Activity.plotJson;
        assertTrue(json.contains("\"plotno\":\"103\"") && json.contains("MULTIPOLYGON (((2 0, 4 0, 4 1.5, 2 1.5, 2 0)))"));
        // Plot 101 has a polygon, and the selected flag appears before plot 102 in the JSON.
        assertTrue(json.contains("\"plotno\":\"101\",\"polygon\"") && json.indexOf("\"isSelected\":1") < json.indexOf("\"plotno\":\"102\""));

        MouzaActivity mouza = Robolectric.buildActivity(MouzaActivity.class, next).setup().get();
        PostingWebView page = posted(mouza);
        assertEquals("http://landrecords.example/app/mouza/NewMap2.php", page.postedUrl);
        // The post body is exactly plotJson, encoded as UTF-8.
        assertEquals(json, new String(page.postedData, StandardCharsets.UTF_8));

        // The save button asks the page for txtPlotNo through evaluateJavascript; the test answers
        // with a JSON string, quotes included, as a WebView would.
        mouza.findViewById(R.id.fab).performClick();
        assertTrue(page.getLastEvaluatedJavascript().contains("txtPlotNo"));
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("\"102\"");
        TestSupport.idleUntil(() -> shadowOf(mouza).peekNextStartedActivity() != null);
        assertEquals(savedActivity.class.getName(), shadowOf(mouza).getNextStartedActivity().getComponent().getClassName());
        // The database row and the PDF share the name plot - Map::mouza::block.
        String name = "102 - Map::" + Main3Activity.mouzaName + "::" + Main3Activity.blockName;
        List<Person> saved = AppDatabase.getInstance(mouza).personDao().getAll();
        assertEquals(name, saved.get(0).getName());
        File pdf = new File(mouza.getFilesDir(), name + ".pdf");
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.US_ASCII).startsWith("%PDF-1.4\n% pages: 1"));

        // A subdivided plot number's "/" is saved as "-", as the map page names its files.
        mouza.findViewById(R.id.fab).performClick();
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("\"102/1\"");
        File subdivided = new File(mouza.getFilesDir(), "102-1 - Map::" + Main3Activity.mouzaName + "::" + Main3Activity.blockName + ".pdf");
        // The file is written asynchronously, so the test waits for it to exist.
        TestSupport.idleUntil(subdivided::exists);
    }

    @Test
    public void mouza2PostsThePlotJson() {
        TestSupport.freshDatabase();
        // plotJson is static, so it is set before Mouza2Activity is built; the activity posts it
        // unchanged.
        Main3Activity.plotJson = "{\"features\": []}";
        Mouza2Activity mouza2 = Robolectric.buildActivity(Mouza2Activity.class).setup().get();
        assertEquals("{\"features\": []}", new String(posted(mouza2).postedData, StandardCharsets.UTF_8));
    }

    @Test
    public void mapViewDrawsItsPlotsAndHighlightsTheSelectedOne() {
        MapView map = new MapView(RuntimeEnvironment.getApplication(), null);
        // Laid out at 400 x 300, so the 4 x 3 sheet maps to 100 pixels per unit.
        map.layout(0, 0, 400, 300);
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        map.draw(new Canvas(bitmap));
        int fill = Color.rgb(255, 204, 102);
        // plot 102 of the asset: x 2..4, y 0..1.5 of a 4 x 3 sheet, drawn with y upwards
        assertEquals(fill, bitmap.getPixel(277, 250));

        map.selectPlot("102");
        // The same bitmap is drawn over again, so the pixels checked below come from the drawing
        // after selectPlot("102").
        map.draw(new Canvas(bitmap));
        assertEquals(Color.YELLOW, bitmap.getPixel(200, 160));
        assertEquals(fill, bitmap.getPixel(40, 160));
        assertNotEquals(Color.YELLOW, bitmap.getPixel(200, 5));
    }
}
