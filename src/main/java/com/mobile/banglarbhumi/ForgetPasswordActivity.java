/*
 * Walks a user through resetting a forgotten password in three server round trips: a user-ID
 * lookup, an SMS one-time code check, and the reset request itself. The Get OTP handler asks the
 * server whether the user ID is known. On success it captures a session cookie from the response
 * and chains into requestOtp, which reveals the OTP row. Verifying the code sets the verify
 * button's text to "Verify Done", and the submit handler only proceeds when that text is present,
 * so the button label carries the step state. All requests share the progress dialog and
 * pendingCall; failures and unparsable replies hide the dialog and show a generic toast.
 */
package com.mobile.banglarbhumi;

import app.main.PrefsStore;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.mobile.banglarbhumi.third.ApiClient;
import com.mobile.banglarbhumi.third.Main3Activity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.Headers;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasswordActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate; showProgress and hideProgress cast it to Activity to check
     * isFinishing, so it must stay the activity itself.
     */
    Context context;
    ProgressDialog progressDialog;
    /**
     * Starts empty and is filled only when the user-ID lookup succeeds with a Set-Cookie header,
     * as the login token joined with the first cookie's name=value. requestOtp and the OTP check
     * send it, so both go out under the session the lookup opened.
     */
    String cookie = "";
    /**
     * Written only after a successful reset, to store the username and possibly the new password.
     */
    PrefsStore preferences;
    /**
     * Holds the most recently started request; each new request overwrites it.
     */
    Call pendingCall;
    /**
     * These view fields are filled by ButterKnife.bind in onCreate through the generated
     * ForgetPasswordActivity_ViewBinding, and are null before that call.
     */
    @butterknife.BindView(R.id.toolbar)
    androidx.appcompat.widget.Toolbar toolbar;
    @butterknife.BindView(R.id.getOtp)
    Button getOtp;
    @butterknife.BindView(R.id.submit)
    Button submit;
    @butterknife.BindView(R.id.username)
    EditText username;
    @butterknife.BindView(R.id.password)
    EditText password;
    @butterknife.BindView(R.id.cpassword)
    EditText cpassword;
    @butterknife.BindView(R.id.mobile_eotp)
    EditText mobile_eotp;
    @butterknife.BindView(R.id.mobile_votp)
    Button mobile_votp;
    @butterknife.BindView(R.id.mlotp)
    LinearLayout mlotp;

    /**
     * Returns the lowercase hex MD5 of the string's bytes in the platform default charset, always
     * 32 characters, or an empty string if the MD5 algorithm is unavailable. The submit handler
     * uses it to hash the new password before sending.
     */
    public static String md5(String s) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte[] messageDigest = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF turns a signed byte into 0..255, so a byte of -1 gives "ff"
                // rather than "ffffffff"; a byte of 10 gives "a", which the loop below pads to
                // "0a".
                String h = Integer.toHexString(0xFF & aMessageDigest);
                // Padding keeps each byte at exactly two hex digits, so the 16 digest bytes always
                // make 32 characters.
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Asks the server to send an SMS code for the typed user ID, sending the cookie captured by
     * the lookup. It is only called from the lookup's success path, where the progress dialog is
     * already showing, so its own showProgress does nothing then.
     */
    public void requestOtp() {
        showProgress();
        pendingCall = ApiClient.getService().sendForgotPasswordSms("https://banglarbhumi.gov.in/BanglarBhumi/UserForgetPassSmsSend.action",
                cookie, username.getText().toString());
        pendingCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                hideProgress();
                t.printStackTrace();
                LoginHelper.showLongToast(context, "Error. Please try after sometime...");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.body() != null) {
                        try {
                            if (response.body() != null) {
                                // The cast assumes the body arrives as a String; anything else
                                // throws and lands in the catch below, which shows the generic
                                // toast.
                                JSONObject object = new JSONObject((String) response.body());
                                // A txtMobileNo longer than one character is taken to mean the SMS
                                // went out. The user ID is then locked and Get OTP is recoloured
                                // to login_buttonbackHover, which the Get OTP handler reads as
                                // "already requested" and then ignores taps. Otherwise the dialog
                                // simply closes with no message.
                                if (object.getString("txtMobileNo").length() > 1) {
                                    username.setFocusable(false);
                                    getOtp.setBackgroundColor(getResources().getColor(R.color.login_buttonbackHover));
                                    mlotp.setVisibility(View.VISIBLE);
                                    mobile_eotp.requestFocus();
                                    hideProgress();
                                } else {
                                    hideProgress();
                                }
                            }
                        } catch (JSONException e) {
                            hideProgress();
                            LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                        } catch (Exception e) {
                            hideProgress();
                            LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                        }
                    } else {
                        hideProgress();
                        LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                    }
                } catch (Exception e) {
                    hideProgress();
                    LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                }

            }

        });

    }

    /**
     * Posts to the UI thread, so it can be called from any thread. It does nothing once the
     * activity is finishing, and it does not show the dialog twice, so chained calls such as the
     * lookup followed by requestOtp keep a single dialog.
     */
    public void showProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!((Activity) context).isFinishing()) {
                    if (progressDialog != null && !progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                }
            }
        });
    }

    /**
     * Mirrors showProgress: it runs on the UI thread, is skipped while the activity is finishing,
     * and does nothing when no dialog is showing, so every error path may call it without checking
     * first.
     */
    public void hideProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!((Activity) context).isFinishing()) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        context = this;
        // Binding must follow setContentView, because the generated binder looks the views up in
        // the inflated layout, and it must precede the listener setup below, which uses the bound
        // fields.
        ButterKnife.bind(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait ...");
        progressDialog.setCanceledOnTouchOutside(false);
        // The back button can dismiss the dialog but a tap outside cannot; dismissing only hides
        // the dialog and does not stop the request in flight.
        progressDialog.setCancelable(true);
        preferences = new PrefsStore(context);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                try {
                    // The button's background colour works as a flag: once requestOtp succeeds it
                    // equals login_buttonbackHover, and further taps do nothing. The cast expects
                    // a ColorDrawable background; any exception here goes to the outer catch, and
                    // the tap then has no effect.
                    if ((((ColorDrawable) getOtp.getBackground()).getColor() != getResources().getColor(R.color.login_buttonbackHover))) {
                        // User IDs shorter than three characters are rejected before any request
                        // is made.
                        if (username.getText().toString().length() < 3) {
                            Toast.makeText(getApplicationContext(),
                                    "Please Enter User ID..", Toast.LENGTH_LONG).show();
                        } else {
                            showProgress();
                            // The user ID goes out as a fixed prefix followed by its UTF-8 Base64
                            // form. Base64.DEFAULT adds line breaks and a trailing newline, which
                            // replaceAll strips: "ab" encodes to "YWI=\n" and is sent as "YWI="
                            // after the prefix.
                            pendingCall = ApiClient.getService().fetchUserMobileNo("https://banglarbhumi.gov.in/BanglarBhumi/getUserMobileNo.action",
                                    LoginActivity.tokenValue, "RGxycyMxMjM=Mg==", "RGxycyMxMjM=" + Base64.encodeToString(username.getText().toString().getBytes("UTF-8"), Base64.DEFAULT).replaceAll("\n",""),
                                    "true");
                            pendingCall.enqueue(new Callback() {
                                @Override
                                public void onFailure(Call call, Throwable t) {
                                    hideProgress();
                                    t.printStackTrace();
                                    LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                                }

                                @Override
                                public void onResponse(Call call, Response response) {
                                    try {
                                        if (response.body() != null) {
                                            try {
                                                if (response.body() != null) {
                                                    JSONObject object = new JSONObject((String) response.body());
                                                    String statusString = object.getString("checkmsg");
                                                    // Only a case-insensitive "success" in checkmsg
                                                    // moves on to sending the OTP. Any other value shows
                                                    // the server's message field in a dialog, and a
                                                    // missing field throws a JSONException that leads to
                                                    // the generic toast.
                                                    if (statusString.equalsIgnoreCase("success")) {
                                                        Headers headers = response.headers();
                                                        List<String> cookies = headers.values("Set-Cookie");
                                                        if (cookies.size() > 0) {
                                                            // Only the first Set-Cookie header is used, and only
                                                            // its part before the first ';', which drops
                                                            // attributes. For example, "id=abc; Path=/" yields a
                                                            // cookie of the login token followed by "; id=abc".
                                                            String[] cookieParts = cookies.get(0).split(";");
                                                            cookie = LoginActivity.tokenValue + "; " + cookieParts[0];
                                                        }
                                                        // Runs even when no Set-Cookie header came back, in
                                                        // which case cookie keeps whatever value it held
                                                        // before.
                                                        requestOtp();
                                                    } else {
                                                        hideProgress();
                                                        new AlertDialog.Builder(context)
                                                                .setMessage(object.getString("message"))
                                                                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                        dialog.dismiss();
                                                                    }
                                                                })
                                                                .show();
                                                    }
                                                }
                                            } catch (JSONException e) {
                                                hideProgress();
                                                LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                                            } catch (Exception e) {
                                                hideProgress();
                                                LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                                            }
                                        } else {
                                            hideProgress();
                                            LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                                        }
                                    } catch (Exception e) {
                                        hideProgress();
                                        LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                                    }
                                }

                            });
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
        mobile_votp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Codes shorter than two characters are rejected locally, before any request.
                if (mobile_eotp.getText().toString().length() < 2) {
                    Toast.makeText(getApplicationContext(),
                            "Please Enter OTP..", Toast.LENGTH_LONG).show();
                } else {
                    showProgress();
                    // Sends the typed code together with the cookie captured during the lookup.
                    pendingCall = ApiClient.getService().verifyOtp("https://banglarbhumi.gov.in/BanglarBhumi/checkconvOTPSmsSend.action",
                            cookie, mobile_eotp.getText().toString()
                    );
                    pendingCall.enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, Throwable t) {
                            hideProgress();
                            t.printStackTrace();
                            LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                        }

                        @Override
                        public void onResponse(Call call, Response response) {
                            try {
                                if (response.body() != null) {
                                    try {
                                        if (response.body() != null) {
                                            JSONObject object = new JSONObject((String) response.body());
                                            // A case-insensitive "OK" in messageShow means the
                                            // code matched. Get OTP is hidden and both the user ID
                                            // and code fields are locked, so the verified identity
                                            // cannot change before submit.
                                            if (object.getString("messageShow").equalsIgnoreCase("OK")) {
                                                getOtp.setVisibility(View.GONE);
                                                username.setFocusable(false);
                                                mlotp.setVisibility(View.VISIBLE);
                                                mobile_eotp.setFocusable(false);
                                                mobile_votp.setBackgroundColor(getResources().getColor(R.color.Red));
                                                // The submit handler compares against this exact
                                                // text, so changing the label here also requires
                                                // changing that check.
                                                mobile_votp.setText("Verify Done");
                                                password.requestFocus();
                                                hideProgress();
                                            } else {
                                                hideProgress();
                                                new AlertDialog.Builder(context)
                                                        .setMessage("Please Enter Correct OTP !!!")
                                                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.dismiss();
                                                                // A wrong code clears the entry field so the user
                                                                // can type it again; the cookie is kept, so the same
                                                                // session is reused.
                                                                mobile_eotp.setText("");
                                                            }
                                                        })
                                                        .show();

                                            }
                                        }
                                    } catch (Exception e) {
                                        hideProgress();
                                        LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                                    }
                                } else {
                                    hideProgress();
                                    LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                                }
                            } catch (Exception e) {
                                hideProgress();
                                LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                            }
                        }

                    });

                }
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The checks run in this order: verification first, then a non-empty password,
                // then the pattern, then the match; the first one that fails stops the submit.
                if (!mobile_votp.getText().toString().equalsIgnoreCase("Verify Done")) {
                    Toast.makeText(getApplicationContext(),
                            "Please Verify Mobile Number..", Toast.LENGTH_LONG).show();
                } else if (password.getText().toString().length() < 1) {
                    password.requestFocus();
                    Toast.makeText(getApplicationContext(),
                            "Please Enter Password..", Toast.LENGTH_LONG).show();
                } else if (!isValidPassword(password.getText().toString())) {
                    new AlertDialog.Builder(context)
                            .setMessage("Please enter a valid 8 length password containing Upper Case & Lower case & Numeric and Special Characters..")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Both fields are cleared so the confirmation has to be
                                    // retyped to match the new attempt.
                                    password.setText("");
                                    cpassword.setText("");
                                    password.requestFocus();
                                }
                            })
                            .show();
                } else if (!password.getText().toString().equals(cpassword.getText().toString())) {
                    new AlertDialog.Builder(context)
                            .setMessage("Password & Confirm Password Not Match..")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Only the confirmation is cleared here, since the first
                                    // password already passed the pattern check.
                                    cpassword.setText("");
                                    cpassword.requestFocus();
                                }
                            })
                            .show();

                } else {
                    try {
                        showProgress();
                        // Both password parameters carry the MD5 hex of the new password, so the
                        // plain text is not part of the request; LoginActivity.salt is sent
                        // alongside it unchanged.
                        final String pass = md5(password.getText().toString());
                        // The user ID is encoded the same way as in the lookup, and this request
                        // sends LoginActivity.tokenValue rather than the captured cookie.
                        pendingCall = ApiClient.getService().resetPassword("https://banglarbhumi.gov.in/BanglarBhumi/fotgetPasswordAction.action",
                                LoginActivity.tokenValue, "RGxycyMxMjM=Mg==", "RGxycyMxMjM=" + Base64.encodeToString(username.getText().toString().getBytes("UTF-8"), Base64.DEFAULT).replaceAll("\n",""),
                                pass, pass,
                                LoginActivity.salt, "true");
                        pendingCall.enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, Throwable t) {
                                hideProgress();
                                t.printStackTrace();
                                LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                            }

                            @Override
                            public void onResponse(Call call, Response response) {
                                try {
                                    if (response.body() != null) {
                                        try {
                                            if (response.body() != null) {
                                                JSONObject object = new JSONObject((String) response.body());
                                                final String statusString = object.getString("checkmsg");
                                                String msgString = object.getString("message");
                                                // Success, judged case-insensitively on checkmsg,
                                                // saves the typed user ID under the "username" key
                                                // before the server's message is shown.
                                                if (statusString.equalsIgnoreCase("success")) {
                                                    hideProgress();
                                                    preferences.putString("username", username.getText().toString());
                                                    // The new password replaces only one the user chose to keep at login
                                                    // ("Remember me"); none is stored otherwise.
                                                    if (preferences.getString2("userpassword").length() > 0)
                                                        preferences.putString("userpassword", password.getText().toString());
                                                    new AlertDialog.Builder(context)
                                                            .setMessage(msgString)
                                                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    dialog.dismiss();
                                                                    // Confirming the success dialog opens Main3Activity
                                                                    // with a "data" extra of "1"; this activity is not
                                                                    // finished here.
                                                                    final Intent intent = new Intent(ForgetPasswordActivity.this, Main3Activity.class);
                                                                    intent.putExtra("data", "1");
                                                                    startActivity(intent);
                                                                    overridePendingTransition(R.anim.zoomin, R.anim.zoomout);

                                                                }
                                                            })
                                                            .show();
                                                } else {
                                                    // Any status other than success shows the server's
                                                    // message, and the form stays as it is so the user
                                                    // can try again.
                                                    hideProgress();
                                                    new AlertDialog.Builder(context)
                                                            .setMessage(msgString)
                                                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    dialog.dismiss();
                                                                }
                                                            })
                                                            .show();
                                                }
                                            }
                                        } catch (Exception e) {
                                            hideProgress();
                                            LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                                        }
                                    } else {
                                        hideProgress();
                                        LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                                    }
                                } catch (Exception e) {
                                    hideProgress();
                                    LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                                }
                            }

                        });

                    } catch (Exception e) {
                    }
                }

            }
        });
    }

    /**
     * Accepts only strings of at least eight characters with no whitespace that contain a digit, a
     * lowercase letter, an uppercase letter and one of @#$%^&+=. For example, "Abcdef1@" passes,
     * "Abcdefg1" fails for lack of a special character, and "Abc 1@xyz" fails because of the
     * space. The pattern is compiled again on every call.
     */
    public boolean isValidPassword(String s) {
        Pattern PASSWORD_PATTERN
                = Pattern.compile(
                "^(?=.*[0-9])"
                        + "(?=.*[a-z])(?=.*[A-Z])"
                        + "(?=.*[a-zA-Z])"
                        + "(?=.*[@#$%^&+=])"
                        + "(?=\\S+$).{8,}$");
        return PASSWORD_PATTERN.matcher(s).matches();
    }
}
