/*
 * Drives ClassificationActivity, opened with the "data" extra "2", down its district, tahsil and
 * village lists and back up again, and checks that the language radio buttons rename the rows. The
 * helpers list, row and tap each lay the RecyclerView out first, and each tap or back idles the
 * main looper so fragment changes finish before the next assertion. The depth reached is read from
 * the static ClassificationActivity.currentFragment.
 */
package com.mobile.banglarbhumi.Classification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.banglarbhumi.R;

import com.mobile.banglarbhumi.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClassificationActivityTest {

    @Before
    public void enableClicks() {
        TestSupport.enableClicks();
    }

    private ClassificationActivity activity;

    /**
     * A RecyclerView binds no rows until it has been measured and laid out, so this gives it a
     * 1000 by 2000 pixel frame; without it findViewHolderForAdapterPosition returns null and row
     * or tap would throw.
     */
    private RecyclerView list() {
        RecyclerView rv = activity.findViewById(R.id.categoryList);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    private String row(int position) {
        return ((TextView) list().findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title)).getText().toString();
    }

    private void tap(int position) {
        list().findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void back() {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void open() {
        // "2" is the value the land-classification menu sends for its first tile, as
        // SelectLandClassificationTest checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassificationActivity.class).putExtra("data", "2");
        activity = Robolectric.buildActivity(ClassificationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsThePickedVillageAndWalksBackUp() {
        open();
        assertEquals("পুরুলিয়া [ 05 ]", row(0));
        tap(0);
        assertEquals("tahsilFragment", ClassificationActivity.currentFragment);
        assertEquals(View.GONE, activity.findViewById(R.id.language).getVisibility());
        assertEquals("ঝালদা-১ [ 0501 ]", row(0));
        tap(0);
        assertEquals("villageFragment", ClassificationActivity.currentFragment);
        assertEquals("তুলিন [ 002 ]", row(1));
        // Tapping a village replaces the list with a WebView whose loaded HTML must name the
        // chosen district, tahsil and village and carry the village code.
        tap(1);

        WebView web = activity.findViewById(R.id.webview1);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.llf1).getVisibility());
        String shown = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(shown, shown.contains("পুরুলিয়া [ 05 ]") && shown.contains("ঝালদা-১ [ 0501 ]")
                && shown.contains("তুলিন [ 002 ]") && shown.contains("Village code: 002"));

        // Back goes up one level at a time: it first hides the WebView and shows the village list
        // again, then the tahsil list, then the districts with the language choice visible again,
        // and a last back finishes the activity.
        back();
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llf1).getVisibility());
        assertEquals("তুলিন [ 002 ]", row(1));
        back();
        assertEquals("tahsilFragment", ClassificationActivity.currentFragment);
        back();
        assertEquals("districtFragment", ClassificationActivity.currentFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.language).getVisibility());
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void languageChoiceNamesDistrictsTahsilsAndVillages() {
        open();
        // radio2 switches the rows to uppercase Latin names for district, tahsil and village
        // alike, while R.id.jilha keeps showing the chosen district.
        activity.findViewById(R.id.radio2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("HOOGHLY [ 13 ]", row(1));
        tap(1);
        assertEquals("ARAMBAG [ 1302 ]", row(1));
        tap(1);
        assertEquals("HOOGHLY [ 13 ]", ((TextView) activity.findViewById(R.id.jilha)).getText().toString());
        assertTrue(row(0).matches("[A-Z -]+ \\[ 001 \\]"));

        // Two backs return to the district list, where radio3 shows the same district in
        // Devanagari.
        back();
        back();
        activity.findViewById(R.id.radio3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("हुगली [ 13 ]", row(1));
    }
}
