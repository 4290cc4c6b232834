/*
 * Runs a three-step server exchange for a GRN lookup and hands the resulting PDF body to
 * MapActivity. The search button starts submitSearch, which posts the two text fields and the
 * spinner-chosen searchAction with the stored cookie. A reply whose messageShow equals
 * "successful" in any case goes on to saveGripsOffline, and any non-null save reply triggers
 * downloadSignedPdf. Each step shows the shared progress dialog before its request and hides it
 * when the reply or failure arrives. onCreate must run first, since it sets context,
 * progressDialog and sessionStore, which every step uses.
 */
package com.mobile.banglarbhumi;

import app.main.PrefsStore;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobile.banglarbhumi.third.ApiClient;
import com.mobile.banglarbhumi.third.Main3Activity;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GrnActivity extends AppCompatActivity {

    /**
     * Created in onCreate and read for its "cookie" value on every request, so no request can be
     * sent before onCreate has run.
     */
    PrefsStore sessionStore;
    /**
     * Set to this in onCreate; used for toasts, for the MapActivity intent and for the isFinishing
     * checks, which cast it back to Activity.
     */
    Context context;


    /**
     * Static hand-off of the downloaded PDF body to MapActivity, set on the UI thread just before
     * that activity is started.
     */
    public static ResponseBody signedPdf;

    public static String pdfPath = "";


    /**
     * One dialog shared by all three steps; showProgress and hideProgress check isShowing, so
     * overlapping calls neither show it twice nor dismiss it twice.
     */
    ProgressDialog progressDialog;
    /**
     * The view fields below are filled by ButterKnife.bind in onCreate and stay null until then.
     */
    @BindView(2131296377)
    Button btn_search;
    @BindView(2131296479)
    EditText edt_txt1;
    @BindView(2131296480)
    EditText edt_txt2;
    @BindView(2131296900)
    Spinner spin_d;
    /**
     * Spinner labels; their order must match the index checks in onItemSelected, which turn
     * positions 0 to 3 into a searchAction value.
     */
    String[] result_types = new String[]{"Mutation/Conversion", "ROR/PI/MAP", "BRIK Field", "REVENUE"};
    @BindView(2131296985)
    Toolbar toolbar;
    boolean loading = false;
    String resultFlag = "no";

    String lastQuery = "";

    /**
     * Search flag sent with both the check and the save request; the default matches position 0,
     * the spinner's initial selection.
     */
    String searchAction = "MNGrnSearch";

    /**
     * Uses the toolbar's window token to close the soft keyboard; any exception is swallowed, so
     * callers never fail here.
     */
    private void hideKeyboard() {
        try {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.toolbar.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    public void finishActivity() {
        finish();
    }

    /**
     * First step: posts both text fields, searchAction and a fixed "true" argument to
     * RORGrnCheck.action. The reply must be a JSON string with a messageShow key. "SUCCESSFUL" or
     * "successful" passes the raw body on to saveGripsOffline, and any other value, such as
     * "Invalid GRN", is shown verbatim as the toast text.
     */
    public void submitSearch() {

        showProgress();
        hideKeyboard();


        ApiClient.ApiService apiService = ApiClient.getService();

        // The address is Main3Activity.baseUrl joined directly to a relative path, so baseUrl must
        // end with a path separator for the request to reach the right action.
        Call<String> call = apiService.rorGrnCheck(
                Main3Activity.baseUrl + "BanglarBhumi/RORGrnCheck.action",
                sessionStore.getString2("cookie"),

                this.edt_txt1.getText().toString(),
                this.edt_txt2.getText().toString(),
                this.searchAction,

                "true");


        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call call, Response response) {

                // Dismissed before parsing, so the dialog closes even when the body turns out to
                // be invalid.
                hideProgress();

                try {


                    if (response.body() != null) {


                        // A non-JSON body or a missing messageShow key throws JSONException, which
                        // the catch below turns into the generic error toast.
                        JSONObject js = new JSONObject((String) response.body());

                        String status = js.getString("messageShow");

                        if (status.equalsIgnoreCase("successful")) {

                            // Passes the raw string rather than js, so saveGripsOffline parses the
                            // reply a second time.
                            saveGripsOffline((String) response.body());

                        } else {

                            LoginHelper.showLongToast(context, status);
                        }


                    } else {

                        // A null body, which Retrofit returns for non-2xx replies, ends the chain
                        // here.
                        Log.d("nullresp", String.valueOf(response.body()));
                        LoginHelper.showLongToast(context, "Error. Please try after sometime...");

                    }


                } catch (Exception e) {
                    // Also catches the RuntimeException that saveGripsOffline throws when a field
                    // is missing from the reply.
                    LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(Call call, Throwable t) {

                // Network and conversion failures arrive here; the dialog is closed first, so the
                // screen is not left blocked.
                hideProgress();
                LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                t.printStackTrace();

            }
        });


    }

    /**
     * Second step: re-parses the check reply and sends eight of its fields, together with
     * searchAction, a fixed code string, an empty string and the constant "RORGrnSearch", to
     * GripsOfflineSave.action. The argument order must match the ApiService method's parameters,
     * since pairs such as txtAPPLN_NO and txt_appln_no are near-identical keys. Any missing key
     * becomes a RuntimeException thrown back to the caller.
     */
    public void saveGripsOffline(String jsonStr) {


        JSONObject js;
        try {
            js = new JSONObject(jsonStr);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }


        // Shown only after the reply has parsed, so a parse failure above leaves the dialog as the
        // caller left it, already hidden.
        showProgress();
        hideKeyboard();


        ApiClient.ApiService apiService = ApiClient.getService();

        Call<String> call = null;
        try {
            // Each getString throws JSONException if its key is absent, and that is rethrown as a
            // RuntimeException before any request is queued.
            call = apiService.gripsOfflineSave(
                    Main3Activity.baseUrl + "BanglarBhumi/GripsOfflineSave.action",
                    sessionStore.getString2("cookie"),

                    "U+4++C+A+V+J",


                    this.searchAction,

                    js.getString("txtAPPLN_NO"),

                    js.getString("txt_grn_dt"),
                    js.getString("txt_appln_no"),
                    js.getString("txt_bank_name"),

                    js.getString("txtGRN_NO"),
                    js.getString("txt_hoa_amt"),
                    js.getString("txt_hoa"),
                    js.getString("txt_grn_no"),

                    "",
                    "RORGrnSearch"
            );
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }


        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call call, Response response) {

                hideProgress();

                try {


                    // Only a null body counts as failure here; the content of the save reply is
                    // not inspected before the download starts.
                    if (response.body() != null) {


                        downloadSignedPdf();


                    } else {

                        Log.d("nullresp", String.valueOf(response.body()));
                        LoginHelper.showLongToast(context, "Error. Please try after sometime...");

                    }


                } catch (Exception e) {
                    LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(Call call, Throwable t) {

                hideProgress();
                LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                t.printStackTrace();

            }
        });


    }


    /**
     * Third step: requests DownloadSignedPDF with the cookie and two empty arguments; nothing from
     * the earlier replies is passed besides the cookie. On a non-null body it stores the body in
     * signedPdf and opens MapActivity on the UI thread.
     */
    public void downloadSignedPdf() {


        showProgress();
        hideKeyboard();

        Call<ResponseBody> call = ApiClient.getService()
                .downloadSignedPdf(
                        Main3Activity.baseUrl + "BanglarBhumi/DownloadSignedPDF",
                        sessionStore.getString2("cookie"),

                        "",

                        ""
                );


        // Reset to empty before each download starts.
        pdfPath = "";

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {

                hideProgress();

                try {


                    if (response.body() != null) {


                        // Posts the hand-off to the UI thread, so the static field is set and the
                        // activity is started within the same main-thread task.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {


                                try {


                                    // Set before startActivity, so the body is already in place
                                    // when MapActivity starts; the intent itself carries no
                                    // extras.
                                    GrnActivity.signedPdf = response.body();

                                    Intent intent = new Intent(context, MapActivity.class);

                                    startActivity(intent);
                                    // Zoom-in animation for the new screen and none for this one;
                                    // it has to be called right after startActivity to take
                                    // effect.
                                    overridePendingTransition(R.anim.zoom_enter, R.anim.none);


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                        });


                    } else {


                        LoginHelper.showLongToast(context, "Error. Please try after sometime...");

                    }


                } catch (Exception e) {
                    LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                hideProgress();
                LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                t.printStackTrace();

            }
        });


    }


    /**
     * Can be called from any thread because it posts to the UI thread; it skips the dismiss when
     * the activity is finishing or the dialog is not showing.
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

    /**
     * Mirror of hideProgress: posts to the UI thread and shows the dialog only while the activity
     * is not finishing and the dialog is not already visible.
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
     * Both the back key and the toolbar arrow end in finish() through exit and finishActivity,
     * with no confirmation.
     */
    public void onBackPressed() {
        exit();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_grn);
        // Binds the annotated view fields; every listener set up below needs them to be non-null.
        ButterKnife.bind(this);
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Must come before the dialog and the store are created, because both take this context.
        this.context = this;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait ...");
        progressDialog.setCanceledOnTouchOutside(false);
        // The back key may cancel the dialog but a touch outside it may not; cancelling only
        // closes the dialog and does not stop the pending request.
        progressDialog.setCancelable(true);
        sessionStore = new PrefsStore(context);
        // Placed after sessionStore is created, because it is given that store.
        LoginHelper.fetchSalt(context, sessionStore);

        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, this.result_types);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.spin_d.setAdapter(arrayAdapter);
        this.spin_d.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView adapterView, View view, int i, long j) {
                // Maps the selected result type to the server's search flag
                if (i == 0) {
                    // Example: picking "BRIK Field" (position 2) makes the next search send
                    // "BRIKGrnSearch"; a position outside 0 to 3 keeps the previous value.
                    searchAction = "MNGrnSearch";
                } else if (i == 1) {
                    searchAction = "RORGrnSearch";

                } else if (i == 2) {

                    searchAction = "BRIKGrnSearch";
                } else if (i == 3) {
                    searchAction = "REVEGrnSearch";

                }

                hideKeyboard();

            }

            @Override
            public void onNothingSelected(AdapterView adapterView) {

            }
        });
        this.btn_search.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Only the first field is required; the second may be empty and is then sent as an
                // empty string.
                if (edt_txt1.getText().toString().length() > 0) {
                    submitSearch();
                } else {
                    LoginHelper.showLongToast(view.getContext(), "Please enter Plot No ...");
                }

            }
        });
    }

    public void exit() {
        finishActivity();
    }

}
