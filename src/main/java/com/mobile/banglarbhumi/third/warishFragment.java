/*
 * Looks up a warish case's status for the district, block and mouza held in Main3Activity and
 * shows the returned HTML in a WebView. onAttach keeps the host context, its ResultListener and a
 * PrefsStore, and onViewCreated fills the location labels and wires the radio button, search
 * button and a text watcher. A search builds the request URL and location code from
 * Main3Activity's shared fields, sends them with the stored cookie through ApiClient, then reads
 * the msgShow field of the JSON reply. Any edit to the case number, and each resume, blanks the
 * WebView so an old result is not left next to new input.
 */
package com.mobile.banglarbhumi.third;

import app.main.PrefsStore;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobile.banglarbhumi.LoginHelper;
import com.mobile.banglarbhumi.R;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class warishFragment extends Fragment {

    @BindView(R.id.btnSearch)
    Button btnSearch;
    @BindView(R.id.edtTxt1)
    EditText edtTxt1;

    PrefsStore sessionStore ;

    @BindView(R.id.jilha)
    TextView jilha;
    @BindView(R.id.tahsil)
    TextView tahsil;
    @BindView(R.id.village)
    TextView village;
    @BindView(R.id.label_2)
    TextView label_2;


    @BindView(R.id.radio1)
    RadioButton radio1;


    @BindView(R.id.radioGrpMain)
    RadioGroup radioGrpMain;

    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.webview)
    WebView webview;

    /**
     * Copied into Main3Activity.searchMode on each search; checking radio1 sets it back to 1.
     */
    int searchType=1;




    private ResultListener resultListener;

    Context context;

    public warishFragment() {
    }
    public interface ResultListener {
        void reset();
    }

    /**
     * Any view attached to the window supplies the token; failures are ignored so the search goes
     * ahead with the keyboard still shown.
     */
    private void hideKeyboard() {
        try {
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(webview.getWindowToken(), 0);
        }catch (Exception ex){

        }
    }

    public void searchRecord(String caseNo){


        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait ...");
        dialog.setCanceledOnTouchOutside(false);
        // The back key can close the dialog, but a touch outside it cannot.
        dialog.setCancelable(true);
        dialog.show();

        hideKeyboard();
        String url = Main3Activity.baseUrl+"BanglarBhumi/warishCaseWiseStatusAction_LandInfo.action";
        // location code: district + block + mouza
        String loccode = Main3Activity.districtCode+Main3Activity.blockCode+Main3Activity.mouzaCode;

        // Retrofit delivers these callbacks on the Android main thread, so they may touch the
        // dialog and WebView directly.
        ApiClient.getService().fetchWarishStatus(url, sessionStore.getString2("cookie"),caseNo, loccode, "true").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Dismissed first so the dialog closes on every path below, the catch block
                // included.
                dialog.dismiss();
                try {
                    if (response.body()!=null) {

                            // A reply that is not JSON, or that lacks msgShow, throws here and
                            // goes to the catch block.
                            JSONObject resp = new JSONObject(response.body());
                            String body = resp.getString("msgShow");

                        if(body.contains("Record Not Found")){
                            LoginHelper.showLongToast(context, "Record Not Found");
                        }else {

                            // Jsoup wraps the fragment in a full html document, and toString hands
                            // that markup to the WebView with no base URL.
                            Document document = Jsoup.parse(body);
                            webview.loadDataWithBaseURL(null, document.toString(), "text/html", "UTF-8", null);
                        }



                    }else {
                        Log.d("nullresp", String.valueOf(response.body()));
                        LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                    }
                } catch (Exception e) {
                    LoginHelper.showLongToast(context, "Error. Please try again...");
                    e.printStackTrace();
                    // Marks the load as failed in preferences and asks the host to reset; only
                    // errors in reading or showing a reply take this path, not network failures.
                    sessionStore.putString("load","failed");
                    resultListener.reset();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                dialog.dismiss();
                LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                t.printStackTrace();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the text fires the watcher's afterTextChanged, which also blanks the WebView on
        // each resume.
        edtTxt1.setText("");
        Main3Activity.currentFragment = "searchFragment";
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        radio1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    searchType = 1;
                    // Switching to this search type empties the previous result.
                    webview.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null);
                }
            }
        });

        jilha.setText(Main3Activity.districtName);
        tahsil.setText(Main3Activity.blockName);
        village.setText(Main3Activity.mouzaName);



        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any non-empty text, spaces included, is sent unchanged as the case number.
                if(edtTxt1.getText().toString().length()>0){
                    Main3Activity.searchMode = searchType;
                    searchRecord(edtTxt1.getText().toString());
                }else {
                    LoginHelper.showLongToast(v.getContext(), "Please enter Plot No ...");
                }



            }
        });



        edtTxt1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blanks the result after every edit so no result stays beside a changed number.
                webview.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null);
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must implement ResultListener, or this cast throws ClassCastException.
        resultListener = (ResultListener) context;
        sessionStore = new PrefsStore(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_warish, container, false);
        // The fields bound here are first used by onViewCreated, which runs after this method
        // returns.
        ButterKnife.bind(this, view);
        return view;
    }
}
