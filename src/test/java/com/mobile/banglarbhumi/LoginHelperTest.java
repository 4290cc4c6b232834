/*
 * Checks LoginHelper.fetchSalt, which sets the "load" preference to "no" at once and later to
 * "yes" or "failed" from a background request. On success it stores a JSESSIONID cookie; on
 * failure it adds one to the "count" preference and leaves the cookie empty.
 */
package com.mobile.banglarbhumi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.main.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginHelperTest {

    @Test
    public void fetchSaltKeepsTheSessionCookie() {
        TestSupport.server();
        PrefsStore prefs = new PrefsStore(RuntimeEnvironment.getApplication());
        LoginHelper.fetchSalt(RuntimeEnvironment.getApplication(), prefs);
        // Read before idling: "no" is set synchronously, which the wait loops in the other tests
        // rely on.
        assertEquals("no", prefs.getString2("load"));
        TestSupport.idleUntil(() -> !prefs.getString2("load").equals("no"));
        assertEquals("yes", prefs.getString2("load"));
        assertTrue(prefs.getString2("cookie").startsWith("JSESSIONID="));
    }

    @Test
    public void fetchSaltCountsAFailure() {
        // server.url is pointed at a local port where the request fails, without starting the
        // server from TestSupport.
        System.setProperty("server.url", "http://127.0.0.1:1");
        PrefsStore prefs = new PrefsStore(RuntimeEnvironment.getApplication());
        prefs.putInt("count", 1);
        LoginHelper.fetchSalt(RuntimeEnvironment.getApplication(), prefs);
        TestSupport.idleUntil(() -> !prefs.getString2("load").equals("no"));
        assertEquals("failed", prefs.getString2("load"));
        // The stored count of 1 becomes 2 after one failure.
        assertEquals(2, prefs.getIntOrZero("count"));
        assertEquals("", prefs.getString2("cookie"));
    }
}
