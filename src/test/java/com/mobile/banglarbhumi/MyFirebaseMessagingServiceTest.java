/*
 * Checks that MyFirebaseMessagingService.onNewToken writes one log entry under the "Refreshed
 * token: " tag, whose message is a fixed notice and not the token.
 */
package com.mobile.banglarbhumi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void newTokenIsLoggedWithoutItsValue() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onNewToken("secret-token");
        // The count of one rules out a second entry under this tag that carries the value.
        assertEquals(1, ShadowLog.getLogsForTag("Refreshed token: ").size());
        assertEquals("new token received", ShadowLog.getLogsForTag("Refreshed token: ").get(0).msg);
    }
}
