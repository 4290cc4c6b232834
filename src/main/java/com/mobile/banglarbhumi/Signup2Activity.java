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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mobile.banglarbhumi.third.ApiClient;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registration with both an e-mail OTP and a mobile OTP: SignupActivity's form, where the e-mail
 * address is verified too before it is sent with the registration.
 */
public class Signup2Activity extends AppCompatActivity {
    @BindView(R.id.fname)
    EditText fname;
    @BindView(R.id.mname)
    EditText mname;
    @BindView(R.id.lname)
    EditText lname;
    @BindView(R.id.gname)
    EditText gname;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.municipality)
    EditText municipality;
    @BindView(R.id.ps)
    EditText ps;
    @BindView(R.id.district)
    EditText district;
    @BindView(R.id.pincode)
    EditText pincode;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.email_eotp)
    EditText email_eotp;
    @BindView(R.id.email_otp)
    Button email_otp;
    @BindView(R.id.email_votp)
    Button email_votp;
    @BindView(R.id.elotp)
    LinearLayout elotp;
    @BindView(R.id.mobile)
    EditText mobile;
    @BindView(R.id.mobile_eotp)
    EditText mobile_eotp;
    @BindView(R.id.mobile_otp)
    Button mobile_otp;
    @BindView(R.id.mobile_votp)
    Button mobile_votp;
    @BindView(R.id.mlotp)
    LinearLayout mlotp;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.cpassword)
    EditText cpassword;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    Context context;
    ProgressDialog progressDialog;
    PrefsStore prefs;
    Call currentCall;
    String verifiedEmail = "";
    String verifiedMobile = "";

    public void showProgress() {
        if (!((Activity) context).isFinishing() && progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        if (!((Activity) context).isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    void showMessage(String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /** Posts one OTP step and hands the reply's JSON to the step's own handling. */
    void post(Call<String> call, final JsonStep step) {
        showProgress();
        currentCall = call;
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                hideProgress();
                try {
                    step.done(new JSONObject(response.body()));
                } catch (Exception e) {
                    LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                hideProgress();
                LoginHelper.showLongToast(context, "Error. Please try after sometime...");
            }
        });
    }

    interface JsonStep {
        void done(JSONObject reply) throws Exception;
    }

    @OnClick(R.id.email_otp)
    public void eotp() {
        if (((ColorDrawable) email_otp.getBackground()).getColor() != getResources().getColor(2131099708)) {
            if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email.getText().toString()).matches()) {
                Toast.makeText(getApplicationContext(), "Please Enter valid Email..", Toast.LENGTH_LONG).show();
            } else {
                post(ApiClient.getService().sendEmailOtp("https://banglarbhumi.gov.in/BanglarBhumi/UserRegEmailSend.action", LoginActivity.tokenValue, email.getText().toString()), new JsonStep() {
                    public void done(JSONObject reply) throws Exception {
                        if (reply.getString("txtEmail").length() > 1) {
                            email.setFocusable(false);
                            email_otp.setBackgroundColor(getResources().getColor(2131099708));
                            elotp.setVisibility(View.VISIBLE);
                            email_eotp.requestFocus();
                        }
                    }
                });
            }
        }
    }

    @OnClick(R.id.email_votp)
    public void votp() {
        if (!email_votp.getText().toString().equalsIgnoreCase("Verify Done")) {
            if (email_eotp.getText().toString().length() < 1) {
                Toast.makeText(getApplicationContext(), "Please Enter Email OTP..", Toast.LENGTH_LONG).show();
            } else {
                post(ApiClient.getService().checkEmailOtp("https://banglarbhumi.gov.in/BanglarBhumi/checkconvOTPEmailSend.action", LoginActivity.tokenValue, email_eotp.getText().toString()), new JsonStep() {
                    public void done(JSONObject reply) throws Exception {
                        if (reply.getString("messageShow").equalsIgnoreCase("OK")) {
                            verifiedEmail = email.getText().toString();
                            email_otp.setVisibility(View.GONE);
                            email_eotp.setFocusable(false);
                            email_votp.setBackgroundColor(getResources().getColor(2131099775));
                            email_votp.setText("Verify Done");
                            LoginHelper.showLongToast(context, "OTP verified successfully.");
                        } else {
                            email_eotp.setText("");
                            showMessage("Please Enter Correct OTP !!!");
                        }
                    }
                });
            }
        }
    }

    @OnClick(R.id.mobile_otp)
    public void motp() {
        if (((ColorDrawable) mobile_otp.getBackground()).getColor() != getResources().getColor(2131099708)) {
            if (mobile.getText().toString().length() != 10) {
                Toast.makeText(getApplicationContext(), "Please Enter valid Mobile Number..", Toast.LENGTH_LONG).show();
            } else {
                post(ApiClient.getService().sendMobileOtp("https://banglarbhumi.gov.in/BanglarBhumi/UserRegSmsSend.action", LoginActivity.tokenValue, mobile.getText().toString()), new JsonStep() {
                    public void done(JSONObject reply) throws Exception {
                        if (reply.getString("txtMobileNo").length() > 1) {
                            mobile.setFocusable(false);
                            verifiedMobile = mobile.getText().toString();
                            mobile_otp.setBackgroundColor(getResources().getColor(2131099708));
                            mlotp.setVisibility(View.VISIBLE);
                            mobile_eotp.requestFocus();
                        }
                    }
                });
            }
        }
    }

    @OnClick(R.id.mobile_votp)
    public void vmotp() {
        if (!mobile_votp.getText().toString().equalsIgnoreCase("Verify Done")) {
            if (mobile_eotp.getText().toString().length() < 1) {
                Toast.makeText(getApplicationContext(), "Please Enter Mobile OTP..", Toast.LENGTH_LONG).show();
            } else {
                post(ApiClient.getService().checkMobileOtp("https://banglarbhumi.gov.in/BanglarBhumi/checkconvOTPSmsSend.action", LoginActivity.tokenValue, mobile_eotp.getText().toString()), new JsonStep() {
                    public void done(JSONObject reply) throws Exception {
                        if (reply.getString("messageShow").equalsIgnoreCase("OK")) {
                            mobile_otp.setVisibility(View.GONE);
                            mobile.setFocusable(false);
                            mobile_eotp.setFocusable(false);
                            mobile_votp.setBackgroundColor(getResources().getColor(2131099775));
                            mobile_votp.setText("Verify Done");
                            password.requestFocus();
                            LoginHelper.showLongToast(context, "OTP verified successfully.");
                        } else {
                            mobile_eotp.setText("");
                            showMessage("Please Enter Correct OTP !!!");
                        }
                    }
                });
            }
        }
    }

    @OnClick(R.id.agroButton)
    public void showAgro() {
        String message = null;
        EditText focus = null;
        if (fname.getText().toString().length() < 1) {
            focus = fname;
            message = "Please Enter First Name..";
        } else if (lname.getText().toString().length() < 1) {
            focus = lname;
            message = "Please Enter Last Name..";
        } else if (gname.getText().toString().length() < 1) {
            focus = gname;
            message = "Please Enter Guardians Name..";
        } else if (address.getText().toString().length() < 3) {
            focus = address;
            message = "Please Enter Address..";
        } else if (ps.getText().toString().length() < 1) {
            focus = ps;
            message = "Please Enter P.S..";
        } else if (district.getText().toString().length() < 1) {
            focus = district;
            message = "Please Enter District..";
        } else if (pincode.getText().toString().length() != 6) {
            focus = pincode;
            message = "Please Enter Valid Pin Code..";
        } else if (!email_votp.getText().toString().equalsIgnoreCase("Verify Done")) {
            message = "Please Verify Email..";
        } else if (!mobile_votp.getText().toString().equalsIgnoreCase("Verify Done")) {
            message = "Please Verify Mobile Number..";
        } else if (password.getText().toString().length() < 1) {
            focus = password;
            message = "Please Enter Password..";
        }
        if (message != null) {
            if (focus != null) {
                focus.requestFocus();
            }
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
        } else if (!password.getText().toString().matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[a-zA-Z])(?=.*[@#$%^&+=])(?=\\S+$).{8,}$")) {
            password.setText("");
            cpassword.setText("");
            showMessage("Please enter a valid 8 length password containing Upper Case & Lower case & Numeric and Special Characters..");
        } else if (!password.getText().toString().equals(cpassword.getText().toString())) {
            cpassword.setText("");
            showMessage("Password & Confirm Password Not Match..");
        } else {
            submitRegistration();
        }
    }

    public void submitRegistration() {
        try {
            showProgress();
            String passw = SignupActivity.md5(password.getText().toString());
            String hash = "RGxycyMxMjM=" + Base64.encodeToString(verifiedMobile.getBytes("UTF-8"), Base64.DEFAULT).replaceAll("\n", "");
            currentCall = ApiClient.getService().register("https://banglarbhumi.gov.in/BanglarBhumi/registration", LoginActivity.tokenValue, fname.getText().toString(), mname.getText().toString(), lname.getText().toString(), gname.getText().toString(), address.getText().toString(), "03",
                    "-1", municipality.getText().toString(), ps.getText().toString(), district.getText().toString(), pincode.getText().toString(), verifiedEmail, email_eotp.getText().toString(), hash, mobile_eotp.getText().toString(), passw, passw, "");
            currentCall.enqueue(new Callback<String>() {
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    hideProgress();
                    LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                }

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    hideProgress();
                    if (response.body() == null) {
                        LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                        return;
                    }
                    Elements messageList = Jsoup.parse(response.body()).getElementsByClass("actionMessage");
                    if (messageList.size() > 0) {
                        String text = messageList.get(0).text();
                        if (text.contains("Successfully Registered")) {
                            prefs.putString("username", mobile.getText().toString());
                            prefs.putString("userpassword", password.getText().toString());
                            new AlertDialog.Builder(context)
                                    .setMessage(text)
                                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            startActivity(new Intent(Signup2Activity.this, LoginActivity.class));
                                            finish();
                                            overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                                        }
                                    })
                                    .show();
                        } else {
                            showMessage(text);
                        }
                    }
                }
            });
        } catch (Exception e) {
            hideProgress();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup2);
        context = this;
        ButterKnife.bind(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait ...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);

        prefs = new PrefsStore(context);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        email.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (verifiedEmail.length() != 0 && !verifiedEmail.equalsIgnoreCase(s.toString())) {
                    verifiedEmail = "";
                    email_otp.setBackgroundColor(getResources().getColor(2131099704));
                }
            }
        });
        mobile.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mobile.getText().toString().length() > 10) {
                    mobile.setText(mobile.getText().toString().substring(mobile.getText().toString().length() - 10));
                }
                if (verifiedMobile.length() != 0 && !verifiedMobile.equalsIgnoreCase(s.toString())) {
                    verifiedMobile = "";
                    mobile_otp.setBackgroundColor(getResources().getColor(2131099704));
                }
            }
        });
    }
}
