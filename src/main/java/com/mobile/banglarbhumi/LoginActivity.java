/*
 * Login screen. onCreate reads a launch mode from the "data" extra, then calls fetchSalt, unless
 * mode "31" finds a stored password and first offers to log out. fetchSalt sets loading, requests
 * a salt and session cookie, and then either logs in automatically with stored credentials or
 * reveals the form. attemptLogin hashes the credentials with the salt, posts them, and on success
 * opens a screen chosen by launchMode; on rejection it shows the server's message. While loading
 * is true, login, sign-up and forgot-password actions re-post themselves every second until it
 * clears.
 */
package com.mobile.banglarbhumi;

import app.main.BannerAdManager;
import app.main.PrefsStore;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mobile.banglarbhumi.third.ApiClient;
import com.mobile.banglarbhumi.third.Main3Activity;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {
    Context context;
    @BindView(2131296985)
    Toolbar toolbar;
    @BindView(2131296669)
    ConstraintLayout main;
    @BindView(2131297046)
    EditText username;
    /**
     * Not annotated; assigned with findViewById in onCreate, as are rememberCheckBox, tokenView
     * and inputField.
     */
    EditText passwordField;
    @BindView(2131296520)
    TextView forget_password;
    @BindView(2131296754)
    TextView new_demo;
    @BindView(2131296328)
    LinearLayout adView;
    CheckBox rememberCheckBox;
    @BindView(2131296665)
    Button login;
    @BindView(2131296429)
    TextView create_account;
    /**
     * Filled from prefs in fetchSalt; both must be longer than one character to trigger automatic
     * login.
     */
    String savedUsername;
    String savedPassword;
    PrefsStore prefs;
    ProgressDialog progressDialog;
    /**
     * Static: the name=value part of the first Set-Cookie header from the salt response.
     */
    public static String tokenValue = "";
    /**
     * Static: set from the salt response in fetchSalt and mixed into both hashes in attemptLogin,
     * so login must follow a successful fetchSalt.
     */
    public static String salt = "";
    /**
     * True from the start of fetchSalt until its response is handled; attemptLogin, create and
     * forget defer themselves while it is set.
     */
    boolean loading = false;
    /**
     * Defaults to "1". It selects the screen opened after login, and "31" also triggers the logout
     * prompt in onCreate.
     */
    String launchMode = "1";
    public TextView tokenView;
    public EditText inputField;
    Call call;

    /**
     * Hashes the string's bytes in the platform default charset. Each byte is masked to 0..255 and
     * padded to two lowercase hex digits, e.g. 0x0a becomes "0a", giving 32 characters. Returns ""
     * if MD5 is unavailable.
     */
    public static String md5Hex(String paramString) {
        try {
            MessageDigest localMessageDigest = MessageDigest.getInstance("MD5");
            localMessageDigest.update(paramString.getBytes());
            byte[] arrayOfByte = localMessageDigest.digest();
            StringBuilder localStringBuilder = new StringBuilder();
            int j = arrayOfByte.length;
            // The loop has no condition of its own; it returns from inside once i reaches the
            // digest length.
            for (int i = 0; ; i++) {
                if (i >= j)
                    return localStringBuilder.toString();
                int k = 0xFF & arrayOfByte[i];
                String str;
                // Prepends zeros until the hex text is two characters long.
                for (str = Integer.toHexString(k); str.length() < 2; str = "0" + str);
                localStringBuilder.append(str);
            }
        } catch (NoSuchAlgorithmException localNoSuchAlgorithmException) {
            localNoSuchAlgorithmException.printStackTrace();
        }
        return "";
    }

    /**
     * Lowercase hex of SHA-256 over the UTF-8 bytes, 64 characters. Null input gives "". Either
     * exception is thrown before any digit is appended, so the result is then empty.
     */
    public static String sha256Hex(String base) {
        StringBuffer hexString = new StringBuffer();
        if (base == null)
            return hexString.toString();

        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            hexString = new StringBuffer();
            byte[] hash = digest.digest(base.getBytes("UTF-8"));
            for (byte element : hash) {
                String hex = Integer.toHexString(0xff & element);
                if (hex.length() == 1)
                    hexString.append('0');

                hexString.append(hex);
            }
        } catch (UnsupportedEncodingException unsupportedEncodingException) {
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
        }
        return hexString.toString();
    }

    /**
     * Posts to the UI thread because network callbacks call it. It skips the dialog once the
     * activity is finishing.
     */
    public void hideProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!((Activity) context).isFinishing()) {

                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                }
            }
        });

    }

    /**
     * Same guards as hideProgress; it shows the dialog only if it is not already visible.
     */
    public void showProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!((Activity) context).isFinishing()) {

                    if (progressDialog != null && !progressDialog.isShowing())
                        progressDialog.show();
                }
            }
        });

    }

    /**
     * If loading is false, it sends the hashed credentials at once. Otherwise it shows progress
     * and schedules a retry one second later through LoginRetry.
     */
    public void attemptLogin(String user, String password) {
        try {
            if (!loading) {
                showProgress();
                ApiClient.ApiService localApiService = ApiClient.getService();
                // Base64.DEFAULT adds line breaks, which are stripped so the encoded name stays on
                // one line.
                String encodedUser = Base64.encodeToString(user.getBytes("UTF-8"), Base64.DEFAULT).replaceAll("\n", "");
                // Order matters: MD5 of the password, salt appended, MD5 again, then SHA-256 of
                // that hex text.
                String passwordHash = sha256Hex(md5Hex(md5Hex(password) + salt));
                // The user name goes through the same salted double MD5, without the final
                // SHA-256.
                String userHash = md5Hex(md5Hex(user) + salt);
                // The request is kept in this.call and carries the encoded name, both hashes and
                // the salt.
                this.call = localApiService.login("https://banglarbhumi.gov.in/BanglarBhumi/login.action", "RGxycyMxMjM=Mg==", "RGxycyMxMjM=" + encodedUser, passwordHash, salt, userHash, "true");
                // The callbacks arrive on the main thread, so they can touch views and start
                // activities directly.
                this.call.enqueue(new Callback() {
                    public void onFailure(Call call, Throwable t) {
                        hideProgress();
                        LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                        t.printStackTrace();
                        // Any transport failure closes the login screen after the toast.
                        finish();
                    }

                    public void onResponse(Call call, Response response) {
                        hideProgress();
                        try {
                            if (response.body() != null) {
                                // The body is expected to be JSON text. A parse error or a missing
                                // "checkmsg" key falls into the catch below, which finishes the
                                // screen.
                                JSONObject jsonObject = new JSONObject((String) response.body());
                                if (jsonObject.getString("checkmsg").equalsIgnoreCase("success")) {
                                    // Credentials are saved only when the box is ticked, under the
                                    // keys that fetchSalt reads for automatic login.
                                    if (rememberCheckBox.isChecked()) {
                                        prefs.putString("username", user);
                                        prefs.putString("userpassword", password);
                                    }
                                    // Routing: "2" opens SelectLandFeatureActivity2 and finishes.
                                    // "3" and "31" open Main3Activity with data "1" and keep this
                                    // screen in the back stack. Any other value opens
                                    // webMainActivity with data "web" and finishes.
                                    if (launchMode.equalsIgnoreCase("2")) {
                                        Intent localIntent = new Intent(LoginActivity.this, SelectLandFeatureActivity2.class);
                                        startActivity(localIntent);
                                        finish();
                                        overridePendingTransition(R.anim.move_in_left, R.anim.move_out_left);
                                    } else {
                                        if(launchMode.equalsIgnoreCase("3")) {
                                            Intent localIntent = new Intent(LoginActivity.this, Main3Activity.class);
                                            localIntent.putExtra("data", "1");
                                            startActivity(localIntent);
                                            overridePendingTransition(R.anim.move_in_left, R.anim.move_out_left);

                                        }
                                        else if (launchMode.equalsIgnoreCase("31"))
                                        {
                                            Intent localIntent = new Intent(LoginActivity.this, Main3Activity.class);
                                            localIntent.putExtra("data", "1");
                                            startActivity(localIntent);
                                            overridePendingTransition(R.anim.move_in_left, R.anim.move_out_left);
                                        }
                                        else
                                            {
                                            Intent localIntent = new Intent(LoginActivity.this, webMainActivity.class);
                                            localIntent.putExtra("data", "web");
                                            startActivity(localIntent);
                                            finish();
                                            overridePendingTransition(R.anim.move_in_left, R.anim.move_out_left);
                                        }
                                    }
                                } else {


                                    // Get Error from Json object
                                    String error_message = jsonObject.getString("message");

                                    // A rejected login keeps the screen open and shows the
                                    // server's "message" text; a missing key throws into the catch
                                    // and finishes.
                                    new AlertDialog.Builder(context)

                                            .setMessage(error_message)

                                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                                                public void onClick(DialogInterface dialog, int which) {

                                                    dialog.dismiss();
                                                }
                                            })

                                            .show();
                                }
                            } else {

                                hideProgress();
                                LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                                finish();

                            }
                        } catch (Exception e) {
                            hideProgress();
                            LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                            finish();

                            return;
                        }


                    }
                });
                return;
            } else {
                // Retry path: LoginRetry runs after 1000 ms, hops to the UI thread and calls
                // attemptLogin again. This repeats each second until fetchSalt clears loading.
                showProgress();
                new Handler().postDelayed(new LoginRetry(this, user, password), 1000L);
            }
        } catch (Exception e) {
        }

    }

    @OnClick(2131296429)
    public void create() {
        // Same deferral as attemptLogin: while the salt request is pending it shows progress and
        // calls itself again after one second.
        try {
            if (!loading) {
                hideProgress();
                startActivity(new Intent(this, SignupActivity.class));
                overridePendingTransition(R.anim.move_in_left, R.anim.move_out_left);
            } else {
                showProgress();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                create();
                            }
                        });
                    }
                }, 1000);
            }
        } catch (Exception exception) {
        }
    }

    @OnClick(2131296754)
    public void requestChangedUser() {
        // The counter is set to 1 before the request is handed to LoginHelper.
        LoginHelper.logCounter = 1;
        LoginHelper.fetchChangedUser(context);
    }

    @OnClick(2131296520)
    public void forget() {
        // Uses the same one-second self-retry as create while loading is set.
        try {
            if (!loading) {
                hideProgress();
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                overridePendingTransition(R.anim.move_in_left, R.anim.move_out_left);
            } else {
                showProgress();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                forget();
                            }
                        });
                    }
                }, 1000);
            }
        } catch (Exception exception) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        context = this;
        ButterKnife.bind(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait ...");
        // The dialog can be dismissed with back but not by tapping outside it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);

        // Without the extra, launchMode stays "1" and a successful login opens webMainActivity.
        if (getIntent().hasExtra("data"))
            launchMode = getIntent().getStringExtra("data");
        tokenView = findViewById(R.id.Token);
        inputField = findViewById(R.id.inputField);
        loading = false;
        // The form stays hidden until fetchSalt either logs in automatically or reveals it.
        main.setVisibility(View.GONE);

        prefs = new PrefsStore(context);
        rememberCheckBox = findViewById(R.id.cb_remember);


        passwordField = findViewById(R.id.password);


        if(launchMode.equalsIgnoreCase("31")) {
            // Yes clears both stored values and restarts this activity with the same intent. Mode
            // is still "31" but the password is now empty, so the restart goes on to fetchSalt. No
            // just closes the screen.
            if(prefs.getString2("userpassword").length()>1) {
                // A user is already stored: offer to log out
                new AlertDialog.Builder(context)
                        .setMessage("Do you want to logout user")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                prefs.putString("username", "");
                                prefs.putString("userpassword", "");
                                finish();
                                startActivity(getIntent());

                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                finish();


                            }
                        })

                        .show();


            }
            else{
                // The dialog is created above, so showProgress has something to show while the
                // salt loads.
                showProgress();
                fetchSalt();
            }
        }
        else{
            showProgress();
            fetchSalt();
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        new BannerAdManager(context, adView).showAdaptiveBanner();
    }

    @OnClick(2131296665)
    public void validateAndLogin() {

        try {
            // Only emptiness is checked; any non-empty text is sent to attemptLogin.
            if (username.getText().toString().length() < 1) {
                Toast.makeText(getApplicationContext(), "Enter User name", Toast.LENGTH_LONG).show();
            } else if (passwordField.getText().toString().length() < 1) {
                Toast.makeText(getApplicationContext(), "Enter Password", Toast.LENGTH_LONG).show();
            } else {
                attemptLogin(username.getText().toString(), passwordField.getText().toString());
            }
        } catch (Exception ex) {
            // Any exception from validation or the call setup is shown raw as a toast.
            Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_LONG).show();
        }
    }

    public void fetchSalt() {
        // Set before the request so that taps arriving meanwhile defer until the salt is known.
        loading = true;
        this.call = ApiClient.getService().putTargetMenuActionName(LoginHelper.portalUrl + "/BanglarBhumi/putTargetMenuActionName.action", "true", "KnowYourProperty");
        call.enqueue(new Callback() {
            public void onFailure(Call call, Throwable t) {
                hideProgress();

                LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                finish();

            }

            public void onResponse(Call call, Response response) {
                try {
                    if (response.body() != null) {
                        try {
                            Log.d("sdk resp1", "done");
                            // The salt comes from the "saltHashtext" key. A missing key or bad
                            // JSON goes to the catch, which finishes the screen.
                            salt = new JSONObject((String) response.body()).getString("saltHashtext");
                            List<String> cookies = response.headers().values("Set-Cookie");
                            // Keeps the text before the first ";", e.g. "a=b; Path=/" becomes
                            // "a=b". Responses without cookies leave tokenValue as it was.
                            if (cookies.size() > 0)
                                tokenValue = cookies.get(0).split(";")[0];
                            savedUsername = prefs.getString2("username");
                            savedPassword = prefs.getString2("userpassword");

                            // loading is cleared before attemptLogin; otherwise that call would
                            // see it set and defer itself.
                            if (savedUsername.length() > 1 && savedPassword.length()>1) {

                                        loading = false;
                                        attemptLogin(savedUsername, savedPassword);

                            } else {
                                loading = false;
                                // With no stored credentials the form becomes visible for manual
                                // entry.
                                main.setVisibility(View.VISIBLE);
                                hideProgress();
                            }

                        } catch (Exception e) {
                            hideProgress();

                            LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                            finish();


                            return;
                        }
                    } else {

                        // An empty body is treated like a failure and closes the screen.
                        hideProgress();

                        LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                        finish();
                        return;
                    }
                } catch (Exception ex) {
                    hideProgress();

                    LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                    finish();
                    return;
                }

            }
        });
    }



}
