/*
 * Walks the sign-up screen, opened the way the login screen opens it, against the replacement
 * server kept in server so tests can read the OTP it sent. One test goes from detail entry through
 * the SMS retriever consent flow, the OTP check and the password rules to a stored account and a
 * login that reaches webMainActivity. The other test checks each refusal of the form in turn.
 */
package com.mobile.banglarbhumi;

import static com.mobile.banglarbhumi.LoginActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import app.main.PrefsStore;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import replacement.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {
    /**
     * Set in setUp; lastOtp(mobile) gives the code the server sent to that number.
     */
    private ReplacementServer server;

    @Before
    public void setUp() {
        TestSupport.enableClicks();
        server = TestSupport.server();
    }

    /** The sign-up screen as the login screen opens it, once the portal session is there. */
    private SignupActivity openFromLogin() {
        LoginActivity login = LoginActivityTest.open(LoginActivityTest.withData("1"));
        click(login.create_account);
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(SignupActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SignupActivity.class, intent).setup().get();
    }

    private static String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * Fills the seven detail fields that submit requires, leaving mobile, OTP and passwords to
     * each test.
     */
    private static void fillDetails(SignupActivity a) {
        a.fname.setText("SUMAN");
        a.lname.setText("ROY");
        a.gname.setText("ASHOK ROY");
        a.address.setText("CHINSURAH");
        a.ps.setText("CHINSURAH");
        a.district.setText("HOOGHLY");
        a.pincode.setText("712101");
    }

    @Test
    public void signsUpFromOtpToARegisteredUser() {
        SignupActivity a = openFromLogin();
        fillDetails(a);
        String mobile = "9811100001";
        a.mobile.setText("+91" + mobile);
        // The field keeps only the ten digits and drops the +91 prefix that was typed.
        assertEquals(mobile, a.mobile.getText().toString());
        click(a.mobile_otp);
        TestSupport.idleUntil(() -> a.mlotp.getVisibility() == View.VISIBLE);
        assertFalse(a.progressDialog.isShowing());

        Intent consent = new Intent("consent");
        Intent retrieved = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent);
        // This first broadcast is sent without SmsRetriever.SEND_PERMISSION. The loop drains
        // everything started so far and fails if the consent intent is among it, so the screen
        // must ignore such a broadcast.
        a.sendBroadcast(retrieved);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Intent started; (started = shadowOf(a).getNextStartedActivity()) != null; ) {
            assertFalse(started == consent);
        }
        // With the permission, the screen starts the consent intent for result with request code
        // 200, and the same intent also appears in the plain started list.
        a.sendBroadcast(retrieved, SmsRetriever.SEND_PERMISSION);
        TestSupport.idleUntil(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(200, asked.requestCode);
        assertEquals(consent, shadowOf(a).getNextStartedActivity());
        // The reply carries an SMS text holding the server's last OTP for this number, and with no
        // OTP typed this alone leads to Verify Done.
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE",
                server.lastOtp(mobile) + " is your OTP for registration on Banglarbhumi."));
        TestSupport.idleUntil(() -> a.mobile_votp.getText().toString().equals("Verify Done"));
        assertEquals("OTP verified successfully.", ShadowToast.getTextOfLatestToast());

        // weakpass fails the 8-length password rule, and Strong@12 against Strong@13 fails the
        // match check; only the equal pair gets registered.
        a.password.setText("weakpass");
        a.cpassword.setText("weakpass");
        click(a.findViewById(R.id.submit));
        assertTrue(dialogMessage().startsWith("Please enter a valid 8 length password"));
        a.password.setText("Strong@12");
        a.cpassword.setText("Strong@13");
        click(a.findViewById(R.id.submit));
        assertEquals("Password & Confirm Password Not Match..", dialogMessage());
        a.cpassword.setText("Strong@12");
        click(a.findViewById(R.id.submit));
        TestSupport.idleUntil(() -> dialogMessage().contains("Successfully Registered"));
        PrefsStore prefs = new PrefsStore(a);
        // A successful registration stores the mobile number and the password in PrefsStore under
        // the login credential keys.
        assertEquals(mobile, prefs.getString2("username"));
        assertEquals("Strong@12", prefs.getString2("userpassword"));

        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent toLogin = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // The login screen is opened with no data extra, and from there it goes on to
        // webMainActivity.
        assertFalse(toLogin.hasExtra("data"));
        LoginActivity login = LoginActivityTest.open(toLogin);
        assertEquals(webMainActivity.class.getName(), LoginActivityTest.waitStarted(login).getComponent().getClassName());
    }

    @Test
    public void checksTheFormBeforeSendingAnything() {
        SignupActivity a = openFromLogin();
        String[] toasts = {"Please Enter First Name..", "Please Enter Last Name..", "Please Enter Guardians Name..",
                "Please Enter Address..", "Please Enter P.S..", "Please Enter District..", "Please Enter Valid Pin Code..",
                "Please Verify Mobile Number.."};
        android.widget.EditText[] fields = {a.fname, a.lname, a.gname, a.address, a.ps, a.district, a.pincode};
        String[] values = {"SUMAN", "ROY", "ASHOK ROY", "CHINSURAH", "CHINSURAH", "HOOGHLY", "712101"};
        // Each submit is refused at the first empty field, whose value is then filled in. The
        // eighth pass has no field left to fill and shows that the mobile number is still
        // unverified.
        for (int i = 0; i < toasts.length; i++) {
            click(a.findViewById(R.id.submit));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            if (i < fields.length) {
                fields[i].setText(values[i]);
            }
        }

        a.mobile.setText("98111");
        click(a.mobile_otp);
        assertEquals("Please Enter valid Mobile Number..", ShadowToast.getTextOfLatestToast());
        // This is a well-formed number, yet the OTP box stays hidden after the progress dialog
        // closes.
        a.mobile.setText("9800000001");
        click(a.mobile_otp);
        TestSupport.idleUntil(() -> !a.progressDialog.isShowing());
        assertEquals(View.GONE, a.mlotp.getVisibility());

        a.mobile.setText("9811100002");
        click(a.mobile_otp);
        TestSupport.idleUntil(() -> a.mlotp.getVisibility() == View.VISIBLE);
        click(a.mobile_votp);
        assertEquals("Please Enter Mobile OTP..", ShadowToast.getTextOfLatestToast());
        // Types whichever of 0000 and 1111 differs from the code the server sent, so the entry is
        // always wrong.
        a.mobile_eotp.setText(server.lastOtp("9811100002").equals("0000") ? "1111" : "0000");
        click(a.mobile_votp);
        assertEquals("Please Enter Correct OTP !!!", LoginActivityTest.replyDialog(a.progressDialog));
        assertFalse(a.mobile_votp.getText().toString().equals("Verify Done"));

        // The arrow toggles the details block, which starts visible.
        assertEquals(View.VISIBLE, a.details.getVisibility());
        click(a.arrow);
        assertEquals(View.GONE, a.details.getVisibility());
        click(a.arrow);
        assertEquals(View.VISIBLE, a.details.getVisibility());
    }
}
