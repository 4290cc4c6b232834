/*
 * Opens the SelectLandClassification menu and checks that each of its two tiles starts
 * ClassificationActivity with a different "data" extra, then that back finishes the menu.
 */
package com.mobile.banglarbhumi.Classification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.mobile.banglarbhumi.R;
import com.mobile.banglarbhumi.SelectLandClassification;

import com.mobile.banglarbhumi.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectLandClassificationTest {

    @Before
    public void enableClicks() {
        TestSupport.enableClicks();
    }

    @Test
    public void tilesOpenTheTwoClassificationsAndBackCloses() {
        SelectLandClassification activity = Robolectric.buildActivity(SelectLandClassification.class).setup().get();
        // Idling lets work posted during setup finish before the first tap.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.ll_web1).performClick();
        // getNextStartedActivity removes the intent it returns, so the second call below sees only
        // the one started by the second tile.
        Intent first = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassificationActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("2", first.getStringExtra("data"));

        activity.findViewById(R.id.ll_web2).performClick();
        Intent second = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassificationActivity.class.getName(), second.getComponent().getClassName());
        assertEquals("1", second.getStringExtra("data"));

        // No interstitial fills, so back closes the menu at once.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
