/*
 * Tests password reset in ForgetPasswordActivity against the server from TestSupport.server,
 * reached the way a user reaches it: from the login screen's forgotten-password link. A reset
 * requests an OTP for the user ID, verifies the OTP the server issued, then submits the new
 * password twice; afterwards the old password must fail and the new one must log in. The second
 * test walks the checks that stop each step early.
 */
package com.mobile.banglarbhumi;

import static com.mobile.banglarbhumi.LoginActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import app.main.PrefsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import replacement.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {
    private ReplacementServer server;

    @Before
    public void setUp() {
        TestSupport.enableClicks();
        server = TestSupport.server();
    }

    /** The reset screen as the login screen opens it, once the portal session is there. */
    private ForgetPasswordActivity openFromLogin() {
        LoginActivity login = LoginActivityTest.open(LoginActivityTest.withData("1"));
        click(login.forget_password);
        // Robolectric only records started intents, so the one the login screen sent is built into
        // a real activity here, keeping whatever extras it carries.
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetPasswordActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ForgetPasswordActivity.class, intent).setup().get();
    }

    private static String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void resetsThePasswordThenLogsInWithTheNewOne() {
        ForgetPasswordActivity a = openFromLogin();
        a.username.setText("9800000002");
        click(a.getOtp);
        // The OTP request is asynchronous; the OTP row becoming visible marks the reply, and the
        // user ID field is then locked so the number being verified cannot change.
        TestSupport.idleUntil(() -> a.mlotp.getVisibility() == View.VISIBLE);
        assertFalse(a.username.isFocusable());
        // server.lastOtp gives the OTP the server issued to this user ID, so the test types the
        // correct code.
        a.mobile_eotp.setText(server.lastOtp("9800000002"));
        click(a.mobile_votp);
        TestSupport.idleUntil(() -> a.mobile_votp.getText().toString().equals("Verify Done"));
        assertEquals(View.GONE, a.getOtp.getVisibility());

        a.password.setText("Newpass@9");
        a.cpassword.setText("Newpass@9");
        click(a.submit);
        assertTrue(LoginActivityTest.replyDialog(a.progressDialog).startsWith("Password changed successfully"));
        // A reset stores the user ID but leaves the stored password empty.
        PrefsStore prefs = new PrefsStore(a);
        assertEquals("9800000002", prefs.getString2("username"));
        assertEquals("", prefs.getString2("userpassword"));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent toLand = shadowOf(a).getNextStartedActivity();
        assertEquals("com.mobile.banglarbhumi.third.Main3Activity", toLand.getComponent().getClassName());
        assertEquals("1", toLand.getStringExtra("data"));

        // Both stored values are cleared first; LoginActivityTest shows that stored credentials
        // make the login screen log in without the form, which would skip the password checks
        // below.
        prefs.putString("username", "");
        prefs.putString("userpassword", "");
        LoginActivity login = LoginActivityTest.open(LoginActivityTest.withData("1"));
        LoginActivityTest.type(login, "9800000002", "Bhumi@123");
        click(login.login);
        assertEquals("Invalid User ID or Password", LoginActivityTest.replyDialog(login.progressDialog));
        LoginActivityTest.type(login, "9800000002", "Newpass@9");
        click(login.login);
        assertEquals(webMainActivity.class.getName(), LoginActivityTest.waitStarted(login).getComponent().getClassName());
    }

    @Test
    public void checksUserOtpAndPasswordsBeforeResetting() {
        ForgetPasswordActivity a = openFromLogin();
        // "98" is refused with a toast; "9899999999" passes that check and the server replies that
        // the user does not exist, so the OTP row stays hidden.
        a.username.setText("98");
        click(a.getOtp);
        assertEquals("Please Enter User ID..", ShadowToast.getTextOfLatestToast());
        a.username.setText("9899999999");
        click(a.getOtp);
        assertEquals("User ID does not exist", LoginActivityTest.replyDialog(a.progressDialog));
        assertEquals(View.GONE, a.mlotp.getVisibility());

        // Submitting before verifying is refused, and a one-character OTP is treated as not
        // entered.
        click(a.submit);
        assertEquals("Please Verify Mobile Number..", ShadowToast.getTextOfLatestToast());
        a.mobile_eotp.setText("1");
        click(a.mobile_votp);
        assertEquals("Please Enter OTP..", ShadowToast.getTextOfLatestToast());
    }
}
