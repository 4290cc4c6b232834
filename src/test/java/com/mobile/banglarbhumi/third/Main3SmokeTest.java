package com.mobile.banglarbhumi.third;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.mobile.banglarbhumi.R;
import com.mobile.banglarbhumi.TestSupport;
import com.mobile.banglarbhumi.savedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Main3SmokeTest {

    @Test
    public void landRecordsOpensOnThePicker() {
        TestSupport.server();
        TestSupport.freshDatabase();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main3Activity.class).putExtra("data", "1");
        Main3Activity activity = Robolectric.buildActivity(Main3Activity.class, intent).setup().get();
        TestSupport.idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment1) != null);
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment1);
        assertTrue(shown instanceof district3Fragment);
        assertEquals("districtFragment", Main3Activity.currentFragment);
    }

    @Test
    public void savedFilesOnAnEmptyDatabase() {
        TestSupport.freshDatabase();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), savedActivity.class).putExtra("ads", "true");
        Robolectric.buildActivity(savedActivity.class, intent).setup();
        assertEquals("No saved Data", ShadowToast.getTextOfLatestToast());
    }
}
