/*
 * Requests a form or receipt PDF by form type and plot number and opens it for viewing. The
 * spinner selection sets formType, and the search button checks the plot number and calls search.
 * search posts both values with the session cookie through ApiClient. A response with a body is
 * stored in GrnActivity.signedPdf, and MapActivity is started to read and display it. showProgress
 * and hideProgress wrap the request on the UI thread and do nothing once the activity is
 * finishing, while back and the toolbar's navigation button simply close the screen.
 */
package com.mobile.banglarbhumi;

import app.main.PrefsStore;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReceiptActivity extends AppCompatActivity {
    PrefsStore session;
    public static String pendingData = "";
    Context context;
    ProgressDialog progressDialog;
    @BindView(2131296377)
    Button btn_search;
    @BindView(2131296479)
    EditText edt_txt1;
    @BindView(2131296480)
    EditText edt_txt2;
    @BindView(2131296900)
    Spinner spin_d;
    @BindView(2131296985)
    Toolbar toolbar;

    /**
     * Position in this array becomes the form-type code sent with the request (see the spinner
     * listener), so the order here fixes which code each title sends.
     */
    String[] formTypes={"Mutation Application Form","Mutation Declaration Form",
            "Conversion Application Form","Payment Receipt","Revenue Receipt",
            "Revenue Application Form","Warish Application Form"};
    boolean searching = false;
    String pending = "";
    String formType = "01";

    /**
     * Uses the toolbar's window token because the toolbar is always bound; any exception, such as
     * a missing input service, is ignored and the keyboard simply stays up.
     */
    private void hideKeyboard(){
        try{
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(toolbar.getWindowToken(), 0);
        }catch (Exception e){

        }
    }

    public void finishActivity() {
        finish();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        context = this;
        // Cancelable by the back key but not by a touch outside; cancelling only hides the dialog
        // and leaves the request running.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait ...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        session = new PrefsStore(context);
        LoginHelper.fetchSalt(context, session);
        ArrayAdapter<String> adapter_b = new ArrayAdapter<>(this,android.R.layout.simple_spinner_item,formTypes);
        adapter_b.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spin_d.setAdapter(adapter_b);
        spin_d.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The code is the zero-padded position: "Payment Receipt" at position 3 gives
                // "03"; with seven entries it ranges from "00" to "06".
                formType="0"+i;
                hideKeyboard();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty plot number shows a toast and sends nothing; spaces alone count as
                // input, and the second text field is not checked.
                if(edt_txt1.getText().toString().length() > 0){
                    search();
                }else{
                    LoginHelper.showLongToast(view.getContext(), "Please enter Plot No ...");
                }
            }
        });

    }
    /**
     * Shows the dialog first so it covers the whole asynchronous call; each callback path below
     * hides it again.
     */
    public void search() {
        showProgress();
        hideKeyboard();
        String url = Main3Activity.baseUrl+"BanglarBhumi/reportReprintAction.action";
        Call<ResponseBody> pdfResult = ApiClient.getService()
                .reprintReport(url, session.getString2("cookie"),formType, edt_txt1.getText().toString(),"-1","Submit");
        pendingData="";
        pdfResult.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideProgress();
                LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                t.printStackTrace();
            }
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                hideProgress();
                try {
                    // Retrofit gives a null body for non-2xx responses, so server errors take the
                    // else branch with the same toast as a network failure.
                    if(response.body() != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try{
                                    // The body is handed over unread because it can be read only
                                    // once; MapActivity reads it and puts back a copy of its
                                    // bytes.
                                    GrnActivity.signedPdf = response.body();
                                    Intent intent = new Intent(context, MapActivity.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.slide_up,R.anim.slide_com);
                                }catch (Exception err){
                                    hideProgress();
                                    err.printStackTrace();
                                }
                            }
                        });
                    }else{
                        hideProgress();
                        LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                    }
                }catch (Exception err){
                    hideProgress();
                    LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                    err.printStackTrace();
                }
            }
        });
    }

    /**
     * Dismisses only a showing dialog, so calling it again, as the response path does, is
     * harmless.
     */
    public void hideProgress(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // context is this activity, so the cast always holds.
                if (((Activity) context).isFinishing()) {
                    //activity is no longer valid, don't do anything!
                    return;
                } else{
                    if(progressDialog != null && progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                }
            }
        });

    }

    /**
     * Mirrors hideProgress: shows the dialog only if it is not already up and the activity is not
     * finishing.
     */
    public void showProgress(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (((Activity) context).isFinishing()) {
                    //activity is no longer valid, don't do anything!
                    return;
                } else{
                    if(progressDialog != null && !progressDialog.isShowing()){
                        progressDialog.show();
                    }
                }
            }
        });

    }

    /**
     * Back has no extra step here, unlike the ad-showing screens, and just finishes the activity.
     */
    public void handleBack() {
        finishActivity();
    }
}
