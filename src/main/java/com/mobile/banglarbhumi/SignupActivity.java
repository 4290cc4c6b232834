/*
 * Runs a sign-up form: the user fills in personal and address details, asks the server to send a
 * one-time code to a ten-digit mobile number, verifies that code, and then submits a registration
 * whose HTML reply is parsed for a status message. Each request is built from ApiClient's service
 * with LoginActivity.tokenValue and enqueued asynchronously; its callbacks hide the shared
 * progress dialog and change widget state. The fields verifiedMobile and verifiedEmail carry the
 * values sent at registration, and text watchers clear them when the user edits the matching
 * input. The SMS user-consent flow started in onCreate and the receiver registered in onStart can
 * fill in and verify the code without typing. Submission happens only after the verify button's
 * label reads "Verify Done".
 */
package com.mobile.banglarbhumi;

import app.main.PrefsStore;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.mobile.banglarbhumi.third.ApiClient;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Its view fields are filled by ButterKnife.bind in onCreate, so none of them may be used before
 * that call.
 */
public class SignupActivity extends AppCompatActivity {
    @BindView(2131296518)
    EditText fname;
    @BindView(2131296704)
    EditText mname;
    @BindView(2131296663)
    EditText lname;
    @BindView(2131296531)
    EditText gname;
    @BindView(2131296330)
    EditText address;
    @BindView(2131296740)
    EditText municipality;
    @BindView(2131296812)
    EditText ps;
    @BindView(2131296460)
    EditText district;
    @BindView(2131296801)
    EditText pincode;
    @BindView(2131296489)
    EditText email;
    @BindView(2131296492)
    Button email_votp;
    @BindView(2131296705)
    EditText mobile;
    @BindView(2131296706)
    EditText mobile_eotp;
    @BindView(2131296707)
    Button mobile_otp;
    @BindView(2131296708)
    Button mobile_votp;
    @BindView(2131296703)
    LinearLayout mlotp;
    @BindView(2131296793)
    EditText password;
    @BindView(2131296427)
    EditText cpassword;
    @BindView(2131296384)
    CardView card;
    @BindView(2131296451)
    LinearLayout details;
    @BindView(2131296593)
    LinearLayout layout;
    @BindView(2131296343)
    ImageButton arrow;
    @BindView(2131296985)
    Toolbar toolbar;
    /**
     * This activity itself; showProgress and hideProgress cast it to Activity to check
     * isFinishing.
     */
    Context context;
    /**
     * Created in onCreate; the back key can cancel it, but a touch outside cannot.
     */
    ProgressDialog progressDialog;
    /**
     * Receives the mobile number as username and the typed password after a successful
     * registration.
     */
    PrefsStore prefs;
    /**
     * A new instance is made on every onStart and unregistered in onStop, so each visible period
     * has its own receiver.
     */
    SmsReceiver smsReceiver;
    /**
     * Holds the most recently enqueued request; each new request overwrites it.
     */
    Call currentCall;
    /**
     * Sent as the email value in submitRegistration; the email watcher empties it when the text no
     * longer matches it, ignoring case.
     */
    String verifiedEmail="";
    /**
     * Set only when the server accepts an OTP request for the number; submitRegistration
     * Base64-encodes it into the hash field.
     */
    String verifiedMobile="";

    /**
     * Uses the toolbar's window token to close the soft keyboard; any exception is swallowed so
     * that a failed lookup cannot stop the OTP flow.
     */
    private void hideKeyboard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                    Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(toolbar.getWindowToken(),
                    0);
        } catch (Exception e) {
        }
    }


    /**
     * Returns the lowercase hex MD5 of the string's default-charset bytes: a 16-byte digest gives
     * 32 characters. Returns "" if MD5 is unavailable.
     */
    public static String md5(String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = null;
            digest = MessageDigest
                    .getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();

            int len = messageDigest.length;
            for (int i = 0; i < len; i++){
                // Masking with 0xFF keeps negative bytes to two digits: byte -1 becomes "ff"
                // rather than "ffffffff".
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                // Pads single digits, so byte 0x0a is written as "0a" and every byte adds exactly
                // two characters.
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

    // Register SMS Receiver
    private void registerSmsReceiver() {
        // The listener turns a consent broadcast into the system consent screen; timeouts are
        // ignored.
        smsReceiver = new SmsReceiver();
        smsReceiver.listener = new SmsReceiver.ConsentCallback() {
            @Override
            public void onTimeout() {
                // Handle timeout if needed
            }

            // Request code 200 is the one onActivityResult checks before reading the message.
            @Override
            public void onConsent(Intent intent) {
                // Launch the consent dialog
                startActivityForResult(intent, 200);
            }
        };

        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // The overload that takes an export flag exists only from API 33. On both paths the
        // broadcaster must hold SmsRetriever.SEND_PERMISSION.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
        }else{
            registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
        }
    }

    // Start SMS Retriever
    private void startSmsRetriever() {
        // A null sender lets a code message from any number trigger the consent prompt. Success
        // and failure both do nothing, and this runs only from onCreate, so one listening window
        // opens per activity creation.
        SmsRetriever.getClient(this).startSmsUserConsent(null).addOnSuccessListener(new OnSuccessListener() {
            @Override
            public void onSuccess(Object result) {
                onStarted((Void) result);
            }

            public void onStarted(Void v) {
                // SMS Retriever successfully started
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Handle failure if needed
            }
        });
    }

    // Extract OTP from received SMS
    private void extractOtpFromSms(String message) {
        // The empty alternative anchors nothing, so the first run of four digits anywhere matches:
        // "OTP 5831 for login" gives "5831".
        Pattern p = Pattern.compile("(|^)\\d{4}");
        Matcher m = p.matcher(message);
        if (m.find()) {
            String otp = m.group(0);
            // Set it to your EditText
            mobile_eotp.setText(otp);
            hideKeyboard();
            // Verifies at once, the same as pressing the verify button, so the user does not need
            // to tap.
            verifyMobileOtp();
        }
    }

    /**
     * Needs a digit, a lowercase letter, an uppercase letter, one of @#$%^&+=, no whitespace, and
     * at least 8 characters: "Abcdef1@" passes, while "Abcdefg1" fails for lack of a special
     * character.
     */
    public boolean isValidPassword(String password) {
        String PASSWORD_PATTERN =
                "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[a-zA-Z])(?=.*[@#$%^&+=])(?=\\S+$).{8,}$";
        Pattern pattern = Pattern.compile(PASSWORD_PATTERN);
        Matcher matcher = pattern.matcher(password);
        return matcher.matches();
    }
    /**
     * Runs on the UI thread, and does nothing if the activity is finishing or the dialog is
     * already showing, so repeated calls never stack dialogs.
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
     * Hashes the password, builds the hash field from the verified number, and posts every form
     * value; the reply is HTML, not JSON. Any exception while building the request is swallowed
     * without a message.
     */
    public void submitRegistration(){
        try {
            showProgress();
            ApiClient.ApiService service= ApiClient.getService();
            String passw=md5(password.getText().toString());
            // Uses verifiedMobile rather than the current text, so the number sent is the one the
            // OTP was requested for.
            String data=Base64.encodeToString(verifiedMobile.getBytes("UTF-8"),Base64.DEFAULT);
            // Base64.DEFAULT ends its output with a newline: a 10-digit number encodes to 16
            // characters plus "\n", and removing the newline keeps the field on one line.
            data=data.replaceAll("\n","");
            // A fixed prefix is put before the encoded number to form the value sent as the hash.
            String hash="RGxycyMxMjM="+data;
            // The argument order must match ApiService.register. "03" and "-1" are fixed values,
            // and the MD5 is sent twice, as password and confirmation. The mobile number travels
            // only inside the hash, and the code typed in mobile_eotp goes with it.
            currentCall=service.register("https://banglarbhumi.gov.in/BanglarBhumi/registration",LoginActivity.tokenValue,fname.getText().toString(),mname.getText().toString(),lname.getText().toString(),gname.getText().toString(),address.getText().toString(),"03",
                    "-1",municipality.getText().toString(),ps.getText().toString(),district.getText().toString(),pincode.getText().toString(),verifiedEmail,"",hash,mobile_eotp.getText().toString(),passw,passw,"");
            currentCall.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    hideProgress();
                    LoginHelper.showLongToast(context,"Error. Please try after sometime...");
                    t.printStackTrace();
                }

                @Override
                public void onResponse(Call call,Response response) {
                    hideProgress();
                    try {
                        if (response.body() != null) {
                            Log.d("resp",(String)response.body());
                            // The first element with class actionMessage holds the server's status
                            // text. If there is none, nothing is shown to the user.
                            Elements messageList=Jsoup.parse((String)response.body()).getElementsByClass("actionMessage");
                            if(messageList.size()>0){
                                // Success is recognised only by this substring. Any other message
                                // is shown in a dialog that simply closes.
                                if(messageList.get(0).text().contains("Successfully Registered")){
                                    // Saves the login number and the plain typed password for
                                    // later use.
                                    prefs.putString("username",mobile.getText().toString());
                                    prefs.putString("userpassword",password.getText().toString());
                                    new AlertDialog.Builder(context)
                                            .setMessage(messageList.get(0).text())
                                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    // Goes to LoginActivity and finishes this screen, so
                                                    // the back key does not return to the form.
                                                    Intent i = new Intent(SignupActivity.this, LoginActivity.class);
                                                    startActivity(i);
                                                    finish();
                                                    overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                                                }
                                            })
                                            .show();
                                }else{
                                    new AlertDialog.Builder(context)
                                            .setMessage(messageList.get(0).text())
                                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .show();
                                }
                            }
                            hideProgress();
                        }else{
                            hideProgress();
                            LoginHelper.showLongToast(context,"Error. Please try after sometime...");
                        }
                    }catch (Exception e){
                        hideProgress();
                        LoginHelper.showLongToast(context,"Error. Please try after sometime...");
                    }
                }
            });
        }catch (Exception e){

        }
    }


    /**
     * Toggles the details section between GONE and VISIBLE with an animated transition on the
     * parent layout, then swaps the arrow icon to match the new state.
     */
    public void expand(View view) {
        int v = (details.getVisibility() == View.GONE)? View.VISIBLE: View.GONE;
        TransitionManager.beginDelayedTransition(layout, new AutoTransition());
        details.setVisibility(v);

        if(details.getVisibility()== View.VISIBLE){
            arrow.setImageResource(2131230900);
        }else{
            arrow.setImageResource(2131230903);
        }
    }

    /**
     * The button's background colour acts as state: once a code is sent, the button is recoloured
     * and clicks are ignored until the mobile watcher recolours it. The background must be a
     * ColorDrawable or the cast throws.
     */
    @OnClick(2131296707)
    public void requestMobileOtp(){
        if(((ColorDrawable) mobile_otp.getBackground()).getColor() != getResources().getColor(2131099708)){
            // Exactly 10 characters are required; the watcher already trims longer input.
            if(mobile.getText().toString().length()!=10){
                Toast.makeText(getApplicationContext(), "Please Enter valid Mobile Number..", Toast.LENGTH_LONG).show();
            }else{
                showProgress();
                ApiClient.ApiService service=ApiClient.getService();
                currentCall=service.sendMobileOtp("https://banglarbhumi.gov.in/BanglarBhumi/UserRegSmsSend.action",LoginActivity.tokenValue,mobile.getText().toString());

                currentCall.enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        try {
                            if (response.body() != null) {
                                try {
                                    if (response.body() != null) {
                                        JSONObject jsonObject=new JSONObject((String)response.body());
                                        // A txtMobileNo value longer than one character counts as
                                        // accepted. The number is then locked, recorded as
                                        // verifiedMobile, and the code row is shown. A missing key
                                        // throws JSONException, which is caught below.
                                        if(jsonObject.getString("txtMobileNo").length()>1){
                                            mobile.setFocusable(false);
                                            verifiedMobile=mobile.getText().toString();
                                            mobile_otp.setBackgroundColor(getResources().getColor(2131099708));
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
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        hideProgress();
                        t.printStackTrace();
                        LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                    }
                });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The message extra is read only for the consent request's code 200 and a successful
        // result.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null) {
            String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
            extractOtpFromSms(message);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView, since it looks up views in the inflated
        // layout.
        super.onCreate(savedInstanceState);
        setContentView(2131492912);
        context = this;
        ButterKnife.bind(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait ...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);

        prefs=new PrefsStore(context);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        email.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {}

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Once set, verifiedEmail is cleared as soon as the text differs from it, ignoring
                // case.
                if(!(verifiedEmail.length()==0)){
                    if(!verifiedEmail.equalsIgnoreCase(s.toString())){
                        verifiedEmail="";
                    }
                }
            }
        });

        mobile.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {


            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Keeps the last 10 characters: pasting "+919876543210" leaves "9876543210". The
                // setText call runs this watcher again, but 10 characters pass untouched, so it
                // does not loop.
                if(mobile.getText().toString().length()>10){
                    String truncatedData=mobile.getText().toString().substring(mobile.getText().toString().length()-10);
                    mobile.setText(truncatedData);
                }
                // Editing away from the verified number clears it and resets the OTP button to
                // another colour resource, which lets requestMobileOtp accept clicks again.
                if(!(verifiedMobile.length()==0)){
                    if(!verifiedMobile.equalsIgnoreCase(s.toString())){
                        verifiedMobile="";
                        mobile_otp.setBackgroundColor(getResources().getColor(2131099704));
                    }
                }
            }
        });
        // Opens the consent window once, before onStart registers the receiver that will hear it.
        startSmsRetriever();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onStop so the receiver exists only while the screen is visible.
        registerSmsReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Relies on onStart having registered smsReceiver; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(smsReceiver);
    }

    @OnClick(2131296665)
    public void validateAndRegister(){
        try {
            if(fname.getText().toString().length()<1){
                fname.requestFocus();
                Toast.makeText(getApplicationContext(), "Please Enter First Name..", Toast.LENGTH_LONG).show();
            }else if(lname.getText().toString().length()<1){
                lname.requestFocus();
                Toast.makeText(getApplicationContext(), "Please Enter Last Name..", Toast.LENGTH_LONG).show();
            }else if(gname.getText().toString().length()<1){
                gname.requestFocus();
                Toast.makeText(getApplicationContext(), "Please Enter Guardians Name..", Toast.LENGTH_LONG).show();
            }else if(address.getText().toString().length()<3){
                address.requestFocus();
                Toast.makeText(getApplicationContext(), "Please Enter Address..", Toast.LENGTH_LONG).show();
            }else if(ps.getText().toString().length()<1){
                ps.requestFocus();
                Toast.makeText(getApplicationContext(), "Please Enter P.S..", Toast.LENGTH_LONG).show();
            }else if(district.getText().toString().length()<1){
                district.requestFocus();
                Toast.makeText(getApplicationContext(), "Please Enter District..", Toast.LENGTH_LONG).show();
            }else if(pincode.getText().toString().length()!=6){
                pincode.requestFocus();
                Toast.makeText(getApplicationContext(), "Please Enter Valid Pin Code..", Toast.LENGTH_LONG).show();
            }else if(!mobile_votp.getText().toString().equalsIgnoreCase("Verify Done")){
                Toast.makeText(getApplicationContext(), "Please Verify Mobile Number..", Toast.LENGTH_LONG).show();
            }else if(password.getText().toString().length()<1){
                password.requestFocus();
                Toast.makeText(getApplicationContext(), "Please Enter Password..", Toast.LENGTH_LONG).show();
            }else if(!isValidPassword(password.getText().toString())){
                // A rejected password clears both password fields, so the confirmation is
                // re-entered too.
                new AlertDialog.Builder(context)
                        .setMessage("Please enter a valid 8 length password containing Upper Case & Lower case & Numeric and Special Characters..")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                password.setText("");
                                cpassword.setText("");
                                password.requestFocus();
                            }
                        })
                        .show();
            }else if(!password.getText().toString().equals(cpassword.getText().toString())){
                new AlertDialog.Builder(context)
                        .setMessage("Password & Confirm Password Not Match..")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                cpassword.setText("");
                                cpassword.requestFocus();
                            }
                        })
                        .show();
            }else{
                // Only reached when every check passes; submitRegistration shows its own progress
                // and errors.
                submitRegistration();
            }
        }catch (Exception e){
            Toast.makeText(getApplicationContext(), "Error. Please try after sometime...", Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(2131296708)
    public void verifyMobileOtp(){
        if(!mobile_votp.getText().toString().equalsIgnoreCase("Verify Done")){
            if(mobile_eotp.getText().toString().length()<1){
                Toast.makeText(getApplicationContext(), "Please Enter Mobile OTP..", Toast.LENGTH_LONG).show();
            }else{
                showProgress();
                ApiClient.ApiService service=ApiClient.getService();
                // Only the typed code and the session token are sent; the number is not.
                currentCall=service.checkMobileOtp("https://banglarbhumi.gov.in/BanglarBhumi/checkconvOTPSmsSend.action",LoginActivity.tokenValue,mobile_eotp.getText().toString());
                currentCall.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call,Throwable t) {
                        hideProgress();
                        t.printStackTrace();
                        LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                    }

                    @Override
                    public void onResponse(Call call,Response response) {
                        try {
                            if (response.body() != null) {
                                try {
                                    if (response.body() != null) {
                                        JSONObject jsonObject=new JSONObject((String)response.body());
                                        if(jsonObject.getString("messageShow").equalsIgnoreCase("OK")){
                                            mobile_otp.setVisibility(View.GONE);
                                            mobile.setFocusable(false);
                                            mlotp.setVisibility(View.VISIBLE);
                                            mobile_eotp.setFocusable(false);
                                            mobile_votp.setBackgroundColor(getResources().getColor(2131099775));
                                            mobile_votp.setText("Verify Done");
                                            password.requestFocus();
                                            LoginHelper.showLongToast(context, "OTP verified successfully.");
                                            hideProgress();
                                        }else{
                                            hideProgress();
                                            new AlertDialog.Builder(context)
                                                    .setMessage("Please Enter Correct OTP !!!")
                                                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            // A wrong code is cleared so the user can type or
                                                            // receive a new one.
                                                            mobile_eotp.setText("");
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
    }

    /**
     * Mirrors showProgress: it dismisses the dialog on the UI thread, and only if it is showing
     * and the activity is not finishing.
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
}
