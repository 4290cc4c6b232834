/*
 * Checks how the web screen picks its page from the "data" extra, and how its arrows, Back and the
 * toolbar either move through the WebView's history or leave the screen. open builds the launching
 * intent and runs the activity to resumed, and loaded reads the last URL that Robolectric's
 * WebView shadow saw. History is built by hand with pushEntryToHistory. The shadow counts goBack
 * and goForward calls, which lets a test tell a real navigation from one the screen declined to
 * make. clickNavigation is also used by the menu tests.
 */
package com.mobile.banglarbhumi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebMainActivityTest {

    @Before
    public void enableClicks() {
        TestSupport.enableClicks();
    }

    /**
     * The "url" extra is added only when given, so the other modes are tested without it.
     */
    static webMainActivity open(String data, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), webMainActivity.class).putExtra("data", data);
        if (url != null) {
            intent.putExtra("url", url);
        }
        return Robolectric.buildActivity(webMainActivity.class, intent).setup().get();
    }

    static String loaded(webMainActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.page)).getLastLoadedUrl();
    }

    @Test
    public void eachModeLoadsItsPage() {
        String deed = "https://wbregistration.gov.in/mobile/m_status_of_deed.aspx";
        // Mode "url" loads the url extra as given; "web" and "ration" need no extra and load their
        // own fixed pages.
        assertEquals(deed, loaded(open("url", deed)));
        assertEquals(LoginHelper.portalUrl, loaded(open("web", null)));
        assertEquals("https://food.wb.gov.in", loaded(open("ration", null)));
    }

    @Test
    public void arrowsAndBackWalkTheHistory() {
        webMainActivity activity = open("url", "https://wbregistration.gov.in/mobile/m_mv_aprt.aspx");
        WebView page = activity.findViewById(R.id.page);
        ShadowWebView shadow = shadowOf(page);
        View back = activity.findViewById(R.id.img_back);
        View forward = activity.findViewById(R.id.img_forward);

        // The shadow keeps no history of its own: record the loaded page, then a followed link.
        shadow.pushEntryToHistory(shadow.getLastLoadedUrl());
        // With a single history entry there is nothing to go back to, so the back arrow must not
        // call goBack at all.
        back.performClick();
        assertEquals(0, shadow.getGoBackInvocations());
        shadow.pushEntryToHistory("https://wbregistration.gov.in/mobile/m_sd_fee_calculator.aspx");
        back.performClick();
        assertEquals("https://wbregistration.gov.in/mobile/m_mv_aprt.aspx", page.getUrl());
        forward.performClick();
        assertEquals("https://wbregistration.gov.in/mobile/m_sd_fee_calculator.aspx", page.getUrl());
        // The WebView is already on the newest entry, so this forward click must skip goForward
        // and the count stays at the one call made just before.
        forward.performClick();
        assertEquals(1, shadow.getGoForwardInvocations());

        // Back first steps the WebView back from the second entry and keeps the activity open;
        // with no history left, the next Back finishes it.
        activity.onBackPressed();
        assertEquals("https://wbregistration.gov.in/mobile/m_mv_aprt.aspx", page.getUrl());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void toolbarNavigationCloses() {
        webMainActivity activity = open("url", "https://wbregistration.gov.in/mobile/m_mv_aprt.aspx");
        // With two entries the page could still go back, yet the toolbar's navigation button must
        // finish the activity.
        shadowOf(activity.webview).pushEntryToHistory("https://wbregistration.gov.in/mobile/m_mv_aprt.aspx");
        shadowOf(activity.webview).pushEntryToHistory("https://wbregistration.gov.in/mobile/m_sd_fee_calculator.aspx");
        clickNavigation(activity.findViewById(R.id.toolbar));
        assertTrue(activity.isFinishing());
    }

    /** Clicks the toolbar's navigation button (the child carrying its navigation description). */
    static void clickNavigation(Toolbar toolbar) {
        // Finds the child by matching content description. A toolbar with no navigation button
        // returns a null description, and the equals call then throws.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (toolbar.getNavigationContentDescription().equals(child.getContentDescription())) {
                child.performClick();
                return;
            }
        }
        throw new AssertionError("no navigation button");
    }
}
