/*
 * Walks the tiles of the menu screens and checks, for each one, the activity it starts and the
 * extras it passes. click performs a view's click, idles the main looper and pops the next started
 * intent, so each check sees only what that one click started. Most tiles open webMainActivity
 * with a "data" mode, plus a "url" extra for plain links. Citizen tiles open Main3Activity with a
 * numeric mode, and a few tiles start nothing. SCHEME_TILES and assertSchemeTiles hold the tiles
 * that SelectSchemeActivity and SelectLandFeatureActivity2 share.
 */
package com.mobile.banglarbhumi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebMenusTest {

    @Before
    public void enableClicks() {
        TestSupport.enableClicks();
    }

    /** Clicks the view and returns what it started (null when nothing). */
    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // ButterKnife's debounced listeners take the next click only after the looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the click started nothing; the tests use this to show that a tile only
        // changes the screen in place.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Compares the target by its class name; a null intent, or one with no component, throws here
     * instead of failing an assertion.
     */
    static void assertStarts(Intent started, String screen, String extra, String value) {
        assertEquals(screen, started.getComponent().getClassName());
        assertEquals(value, started.getStringExtra(extra));
    }

    @Test
    public void landFeaturesLinksOpenTheirPages() {
        // Pairs of tile id and the exact URL that tile must pass. The strings are compared whole,
        // so every path segment and query must match.
        Object[][] links = {
                {R.id.reg1, "https://wbregistration.gov.in/(S(vzfh3pp40xrmoyveq4nhflib))/index/Search_By_Name_new.aspx?SearchingFrom=WS"},
                {R.id.stamp, "https://wbregistration.gov.in/mobile/m_sd_fee_calculator.aspx"},
                {R.id.reg2, "https://wbregistration.gov.in/mobile/m_index_search_by_property.aspx?SearchingFrom=WS"},
                {R.id.deed, "https://wbregistration.gov.in/mobile/m_status_of_deed.aspx"},
                {R.id.deed2, "https://wbregistration.gov.in/mobile/m_index_search_by_queryno_deedno.aspx"},
                {R.id.mkt1, "https://wbregistration.gov.in/mobile/m_mv_aprt.aspx"},
                {R.id.mkt2, "https://wbregistration.gov.in/(S(pe3p051xnngqrdto1k1nrstw))/mobile/m_mv_land.aspx"},
                {R.id.list1, "https://wbregistration.gov.in/(S(s0ucnsippbvzw0cnlx5yoijy))/deedWritersList.aspx"},
                {R.id.list2, "https://wbregistration.gov.in/(S(pok3mmlrqqmigrlr3hm1hgfx))/copyWritersList.aspx"},
                {R.id.name, "https://wbregistration.gov.in/(S(jhd4pkz03al4w0o4hxi23oa0))/index/Search_By_Name_new.aspx?itype=L"},
                {R.id.prop, "https://wbregistration.gov.in/(S(edjkgjf140j3ww141ptsrbdp))/index/Search_By_Property_new.aspx?itype=L"},
                {R.id.corr, "https://wbregistration.gov.in/(S(cocu01x1j41eseoigvhszc2u))/LegacyDeed/StatusofLegacyPrayer.aspx"},
                {R.id.status, "https://wbregistration.gov.in/(S(ju1mibp3d5ksbjmilj5nzrxn))/index/Search_Availability_Status.aspx"},
                {R.id.epay, "https://wbregistration.gov.in/(S(b3kbffpgxlm4g0syuxsvqj1b))/ePayment/Grips_Payment_Status.aspx"},
        };
        // Launched with data set to "deed". Every tile below is clicked on this one instance, one
        // after another, which relies on click idling the looper between clicks.
        LandFeaturesActivity activity = Robolectric.buildActivity(LandFeaturesActivity.class,
                new Intent().putExtra("data", "deed")).setup().get();
        for (Object[] link : links) {
            Intent started = click(activity, (Integer) link[0]);
            assertStarts(started, webMainActivity.class.getName(), "data", "url");
            assertEquals(link[1], started.getStringExtra("url"));
        }
        // Market prices open in their own "market" mode, which carries no url extra.
        Intent market = click(activity, R.id.mkt3);
        assertStarts(market, webMainActivity.class.getName(), "data", "market");
        assertFalse(market.hasExtra("url"));

        // deedv shows the second panel; Back returns to the first, and only then leaves.
        View main = activity.findViewById(R.id.main);
        View main2 = activity.findViewById(R.id.main2);
        // The deedv tile starts nothing; it only swaps which panel is visible.
        assertNull(click(activity, R.id.deedv));
        assertEquals(View.GONE, main.getVisibility());
        assertEquals(View.VISIBLE, main2.getVisibility());
        activity.onBackPressed();
        assertEquals(View.VISIBLE, main.getVisibility());
        assertEquals(View.GONE, main2.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Each pair is a tile id and the "data" mode its webMainActivity must receive.
     */
    static final Object[][] SCHEME_TILES = {
            {R.id.llApp, "voter"}, {R.id.llCustom, "ration"}, {R.id.llRegistration, "scheme"},
            {R.id.ll_dl, "dl"}, {R.id.llWeb, "swasthy"}, {R.id.llMarket, "other"},
            {R.id.ll_Rslr, "awaas"}, {R.id.ll_service, "service"},
    };

    static void assertSchemeTiles(Activity activity) {
        for (Object[] tile : SCHEME_TILES) {
            assertStarts(click(activity, (Integer) tile[0]), webMainActivity.class.getName(), "data", (String) tile[1]);
        }
        // The print tile opens savedActivity and passes "ads" as the string "false", not as a
        // boolean.
        assertStarts(click(activity, R.id.print), "com.mobile.banglarbhumi.savedActivity", "ads", "false");
    }

    @Test
    public void schemeTilesOpenTheirPages() {
        Activity activity = Robolectric.buildActivity(SelectSchemeActivity.class).setup().get();
        assertSchemeTiles(activity);
        // ll_pan is on this screen only, so it is checked outside the shared tiles.
        assertStarts(click(activity, R.id.ll_pan), webMainActivity.class.getName(), "data", "pan");
    }

    @Test
    public void citizenTilesOpenTheSearches() {
        SelectLandFeatureActivity activity = Robolectric.buildActivity(SelectLandFeatureActivity.class).setup().get();
        int[] tiles = {R.id.ll_web1, R.id.ll_web2, R.id.ll_web3, R.id.ll_web4};
        for (int i = 0; i < tiles.length; i++) {
            // Modes follow tile position through i + 3: ll_web1 gives "3" and ll_web4 gives "6".
            assertStarts(click(activity, tiles[i]), "com.mobile.banglarbhumi.third.Main3Activity", "data", String.valueOf(i + 3));
        }
        // The fifth tile starts nothing.
        assertNull(click(activity, R.id.ll_web5));
        WebMainActivityTest.clickNavigation(activity.findViewById(R.id.toolbar));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void secondMenuSharesTheSchemeTiles() {
        Activity activity = Robolectric.buildActivity(SelectLandFeatureActivity2.class).setup().get();
        assertSchemeTiles(activity);
        // ll_11 starts nothing on this screen.
        assertNull(click(activity, R.id.ll_11));
    }
}
