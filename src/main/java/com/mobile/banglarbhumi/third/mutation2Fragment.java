/*
 * Looks up land records by plot number and optional khatian number for the place chosen in
 * Main3Activity, and shows the returned HTML in a WebView. onAttach stores the host context, the
 * listener and a PrefsStore. onCreateView binds the views through ButterKnife, and onViewCreated
 * wires the radio buttons, fields and button. A click copies searchType into
 * Main3Activity.searchMode and calls searchByPlotAndKhatian, whose asynchronous callback reads the
 * "msgShow" markup from the JSON reply. Editing either field or switching radio button blanks the
 * WebView.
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

import androidx.fragment.app.Fragment;

import org.jsoup.nodes.Document;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobile.banglarbhumi.LoginHelper;
import com.mobile.banglarbhumi.R;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jsoup.Jsoup;

public class mutation2Fragment extends Fragment {

    @BindView(R.id.village)
    TextView village;
    @BindView(R.id.label_2)
    TextView label_2;
    @BindView(R.id.tahsil)
    TextView tahsil;
    @BindView(R.id.jilha)
    TextView jilha;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radioGroupMainMap)
    RadioGroup radioGrpMain;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.edt_txt2)
    EditText edtTxt2;
    @BindView(R.id.edt_txt1)
    EditText edtTxt1;
    @BindView(R.id.webview)
    WebView webview;

    /**
     * 1 or 2, set by the radio button last checked; copied into Main3Activity.searchMode before
     * each search.
     */
    int searchType = 1;
    /**
     * The host activity, cast in onAttach; reset() is called when a reply can't be read.
     */
    private FailureListener listener;
    Context context;
    PrefsStore session;

    /**
     * Closes the soft keyboard using the WebView's window token; any exception is swallowed so the
     * search still goes ahead.
     */
    private void hideKeyboard() {
        try {
            InputMethodManager methodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            methodManager.hideSoftInputFromWindow(webview.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    /**
     * Returns as soon as the request is queued; the result only appears later in the callback. A
     * blank second field arrives here as "" for khatiyanNo.
     */
    public void searchByPlotAndKhatian(String plotNo, String khatiyanNo) {
        // Creating ProgressDialog
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait ...");
        progressDialog.setCanceledOnTouchOutside(false);
        // Back closes the dialog but doesn't cancel the call, so the callback still runs.
        progressDialog.setCancelable(true);

        progressDialog.show();

        hideKeyboard();

        String url1 = Main3Activity.baseUrl + "BanglarBhumi/plotKhatianWiseStatusAction_LandInfo.action";
        // The location key is districtCode + blockCode + mouzaCode, and searchMode + "" sends the
        // mode as text, e.g. 2 becomes "2".
        Call<String> call = ApiClient.getService()
                .getPlotKhatianStatus(url1, session.getString2("cookie"), plotNo, khatiyanNo, Main3Activity.districtCode + Main3Activity.blockCode + Main3Activity.mouzaCode, Main3Activity.searchMode + "", "true");

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Dismissed first so it closes on every path, including the early return and the
                // catch.
                progressDialog.dismiss();
                try {

                    // With no body, as Retrofit gives for a non-2xx status, only a toast is shown;
                    // reset() is not called.
                    if (response.body() != null) {
                        JSONObject obj = new JSONObject(response.body());
                        // getString throws if "msgShow" is missing, as the constructor does for a
                        // non-JSON body; both reach the catch.
                        String content = obj.getString("msgShow");
                        // A substring test, so the phrase anywhere in the markup counts as no
                        // match and the WebView is left untouched.
                        if (content.contains("Record Not Found")) {
                            LoginHelper.showLongToast(context, "Record Not Found");
                            return;
                        }
                        // Jsoup wraps the fragment in a full html/head/body document; the null
                        // base URL loads it as about:blank.
                        Document doc = Jsoup.parse(content);
                        webview.loadDataWithBaseURL(null, doc.toString(),
                                "text/html", "UTF-8", null);
                    } else {
                        Log.d("nullresp", String.valueOf(response.body()));
                        LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                    }

                } catch (Exception e) {
                    LoginHelper.showLongToast(context, "Error. Please try again...");
                    e.printStackTrace();
                    // Marks the load as failed in PrefsStore and hands control to the host through
                    // reset().
                    session.putString("load", "failed");
                    listener.reset();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Network failures only close the dialog and show a toast; the "load" flag and the
                // listener are left alone.
                progressDialog.dismiss();
                LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                t.printStackTrace();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // setText fires the TextWatchers, so returning here also blanks the WebView.
        edtTxt1.setText("");
        edtTxt2.setText("");
        Main3Activity.currentFragment = "searchFragment";
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        radio1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    searchType = 1;
                    webview.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null);
                }
            }
        });

        radio2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    searchType = 2;
                    webview.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null);
                }
            }
        });

        // These static Main3Activity fields are read once here, so they must already hold the
        // chosen place.
        jilha.setText(Main3Activity.districtName);
        tahsil.setText(Main3Activity.blockName);
        village.setText(Main3Activity.mouzaName);

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the first field is required. Both branches set searchMode the same way and
                // differ only in whether the khatian number is empty.
                if (edtTxt1.getText().toString().length() > 0) {
                    if (edtTxt2.getText().toString().length() == 0) {
                        Main3Activity.searchMode = searchType;
                        searchByPlotAndKhatian(edtTxt1.getText().toString(), "");
                    } else {
                        Main3Activity.searchMode = searchType;
                        searchByPlotAndKhatian(edtTxt1.getText().toString(), edtTxt2.getText().toString());
                    }
                } else {
                    LoginHelper.showLongToast(view.getContext(), "Please enter Plot No ...");
                }
            }
        });

        edtTxt1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every change, programmatic ones included, dropping the previous
                // result.
                webview.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null);
            }
        });

        edtTxt2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                webview.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null);
            }
        });
    }

    /**
     * Host callback for unreadable replies; onAttach casts the host to it, which throws
     * ClassCastException if the host doesn't implement it.
     */
    public interface FailureListener {
        void reset();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        listener = (FailureListener) context;
        session = new PrefsStore(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mutation2, container, false);
        // Fills every @BindView field via mutation2Fragment_ViewBinding, which onViewCreated
        // depends on.
        ButterKnife.bind(this, view);
        return view;
    }
}
