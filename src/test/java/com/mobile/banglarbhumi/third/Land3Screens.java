/*
 * Brings Main3Activity to its search screen the way a user would. It readies the click listeners,
 * the test server and a fresh database, launches with the given "data" mode, and waits for the
 * load flag. It then picks the first row in each of the district, block and mouza spinner dialogs
 * and presses search. The other helpers read and fill views of whichever fragment fragment1 holds,
 * and wait on the page text its WebView received through loadDataWithBaseURL.
 */
package com.mobile.banglarbhumi.third;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.main.PrefsStore;

import com.mobile.banglarbhumi.R;
import com.mobile.banglarbhumi.TestSupport;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** Opens Main3Activity for a "data" tile and picks PURULIA / JHALDA-I / KALMA as a user does. */
final class Land3Screens {
    private Land3Screens() {
    }

    static Main3Activity openAndPick(String data) {
        TestSupport.enableClicks();
        TestSupport.server();
        // The database singleton is rebuilt for this test's new application before the activity
        // reads it.
        TestSupport.freshDatabase();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main3Activity.class).putExtra("data", data);
        Main3Activity activity = Robolectric.buildActivity(Main3Activity.class, intent).setup().get();
        PrefsStore prefs = new PrefsStore(activity);
        // Waits for the activity to store "yes" under "load" in its preferences before any spinner
        // is opened.
        TestSupport.idleUntil(() -> prefs.getString2("load").equals("yes"));
        for (int id : new int[] {R.id.spin_d, R.id.spin_t, R.id.spin_v}) {
            activity.findViewById(id).performClick();
            // idleFor moves the looper clock 400 ms forward, so posts delayed within that time
            // also run; plain idle would leave them queued.
            later();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ListView list = dialog.findViewById(R.id.listView);
            // Picks row 0 of each list, so the codes checked below belong to the first district,
            // the first block and the first mouza.
            list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
            later();
        }
        // The three static codes joined: district "05", block "0501" and mouza "001".
        assertEquals("05" + "0501" + "001", Main3Activity.districtCode + Main3Activity.blockCode + Main3Activity.mouzaCode);
        activity.findViewById(R.id.btn_search).performClick();
        return activity;
    }

    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    static Fragment shown(Main3Activity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment1);
    }

    static void type(Fragment f, int id, String text) {
        ((EditText) f.getView().findViewById(id)).setText(text);
    }

    /** Clicks the fragment's search button and waits until its WebView shows a page holding {@code expected}. */
    static String search(Fragment f, int button, String expected) {
        f.getView().findViewById(button).performClick();
        // Waits for the expected text rather than for any page, because an earlier page of the
        // same fragment may still be the last one loaded.
        TestSupport.idleUntil(() -> shown(f).contains(expected));
        return shown(f);
    }

    static String shown(Fragment f) {
        ShadowWebView.LoadDataWithBaseURL last = shadowOf((WebView) f.getView().findViewById(R.id.webview)).getLastLoadDataWithBaseURL();
        // Gives an empty string until a page is loaded, so contains() inside a wait stays false
        // instead of throwing.
        return last == null ? "" : last.data;
    }

    static View view(Fragment f, int id) {
        return f.getView().findViewById(id);
    }
}
