/*
 * Tests LoginActivity against the server from TestSupport.server, and holds helpers that
 * ForgetPasswordActivityTest reuses: open builds the screen and waits until the salt request has
 * settled, type fills the form, click taps and drains the main looper, replyDialog waits for the
 * progress dialog to close and reads the answer, waitStarted waits for the next started screen.
 * The "data" extra picks the mode: "1" and "3" log in and lead to different screens, "31" asks to
 * log out. Credentials stored by a remembered login make the next open log in without showing the
 * form.
 */
package com.mobile.banglarbhumi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import app.main.PrefsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private PrefsStore prefs;

    @Before
    public void setUp() {
        TestSupport.enableClicks();
        TestSupport.server();
        prefs = new PrefsStore(RuntimeEnvironment.getApplication());
    }

    /** Opens the login screen as SelectServerActivity does and waits for the salt (form shown, or a screen started). */
    static LoginActivity open(Intent intent) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // Any of three outcomes ends the wait: the form shown, a screen started by an automatic
        // login, or the activity finishing; waiting only for the form would never be met when
        // stored credentials skip it.
        TestSupport.idleUntil(() -> activity.main.getVisibility() == View.VISIBLE
                || shadowOf(activity).peekNextStartedActivity() != null || activity.isFinishing());
        return activity;
    }

    static Intent withData(String data) {
        return new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("data", data);
    }

    static void type(LoginActivity activity, String user, String password) {
        activity.username.setText(user);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
    }

    /** A tap as a user makes it: ButterKnife's debounce and dialog buttons finish on the main looper. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the dialog a reply shows, once the progress dialog (an AlertDialog too) has closed. */
    static String replyDialog(ProgressDialog progress) {
        // Waiting until the progress dialog is closed makes getLatestAlertDialog return the reply
        // dialog shown after it.
        TestSupport.idleUntil(() -> !progress.isShowing());
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    static Intent waitStarted(LoginActivity activity) {
        // Polling with peek keeps the intent queued; only the final get removes it.
        TestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void logsInWithRememberThenLogsInAtOnceNextTime() {
        LoginActivity activity = open(withData("1"));
        // salt and tokenValue are static, so they show the session fetched during open: a
        // non-empty salt and a JSESSIONID cookie.
        assertTrue(LoginActivity.salt.length() > 0);
        assertTrue(LoginActivity.tokenValue.startsWith("JSESSIONID="));
        type(activity, "9800000001", "Bhumi@123");
        ((CheckBox) activity.findViewById(R.id.cb_remember)).setChecked(true);
        click(activity.login);

        // A login with Remember checked starts webMainActivity with "web", finishes the login
        // screen and stores both user ID and password.
        Intent started = waitStarted(activity);
        assertEquals(webMainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("web", started.getStringExtra("data"));
        assertTrue(activity.isFinishing());
        assertEquals("9800000001", prefs.getString2("username"));
        assertEquals("Bhumi@123", prefs.getString2("userpassword"));

        // In the same "1" mode, the stored credentials keep the form hidden and webMainActivity
        // starts directly.
        LoginActivity again = open(withData("1"));
        assertEquals(View.GONE, again.main.getVisibility());
        assertEquals(webMainActivity.class.getName(), waitStarted(again).getComponent().getClassName());

        // Mode "3" with the same stored credentials goes to Main3Activity, passing "1" on.
        LoginActivity land = open(withData("3"));
        Intent toLand = waitStarted(land);
        assertEquals("com.mobile.banglarbhumi.third.Main3Activity", toLand.getComponent().getClassName());
        assertEquals("1", toLand.getStringExtra("data"));
    }

    @Test
    public void refusesAWrongPasswordAndAnEmptyForm() {
        LoginActivity activity = open(withData("1"));
        click(activity.login);
        // The checks run in order: an empty user ID is reported first, then an empty password.
        assertEquals("Enter User name", ShadowToast.getTextOfLatestToast());
        type(activity, "9800000001", "");
        click(activity.login);
        assertEquals("Enter Password", ShadowToast.getTextOfLatestToast());

        type(activity, "9800000001", "Bhumi@124");
        click(activity.login);
        // A wrong password is answered by the server in a dialog; nothing starts, the screen stays
        // open and no password is stored.
        assertEquals("Invalid User ID or Password", replyDialog(activity.progressDialog));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertEquals("", prefs.getString2("userpassword"));
    }

    @Test
    public void logoutModeClearsTheStoredUser() {
        prefs.putString("username", "9800000001");
        prefs.putString("userpassword", "Bhumi@123");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, withData("31")).setup().get();
        // In mode "31" the question dialog is already showing after setup, before any tap.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to logout user", shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

        assertEquals("", prefs.getString2("username"));
        assertEquals("", prefs.getString2("userpassword"));
        assertTrue(activity.isFinishing());
        // After confirming, the activity finishes and starts LoginActivity again with the same
        // "31" extra.
        Intent reopened = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals("31", reopened.getStringExtra("data"));
    }
}
