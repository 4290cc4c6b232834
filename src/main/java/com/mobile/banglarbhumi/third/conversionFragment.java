/*
 * Lets the user look up a conversion case status by plot number for the district, block and mouza
 * already chosen in Main3Activity, and shows the returned HTML table in a WebView. onAttach stores
 * the context, the host's ResetCallback and a PrefsStore. onCreateView inflates and binds the
 * views, and onViewCreated fills the location labels and wires the listeners. The search button
 * calls searchByPlot, which sends an asynchronous request with the stored cookie and renders the
 * "msgShow" field of the JSON reply. Editing the plot number or checking radio1 blanks the
 * WebView, so a shown table always matches the current input.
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

import com.mobile.banglarbhumi.LoginHelper;
import com.mobile.banglarbhumi.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class conversionFragment extends Fragment {
    /**
     * Set in onAttach and used for the progress dialog, toasts, the keyboard service and
     * PrefsStore, so nothing here may run before attachment.
     */
    Context context;
    /**
     * The host activity, cast in onAttach; reset() is called only when handling a response throws.
     */
    private ResetCallback listener;

    @BindView(R.id.edtTxt1)
    EditText edtTxt1;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.village)
    TextView village;
    @BindView(R.id.jilha)
    TextView jilha;
    @BindView(R.id.tahsil)
    TextView tahsil;
    @BindView(R.id.label_2)
    TextView label_2;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radioGrpMain)
    RadioGroup radioGrpMain;
    @BindView(R.id.btnSearch)
    Button btnSearch;
    @BindView(R.id.scroll)
    ScrollView scroll;
    PrefsStore prefs;
    /**
     * Search mode copied into Main3Activity.searchMode on every search; it starts at 1, so
     * searching without touching radio1 still sends mode 1.
     */
    int mode = 1;

    /**
     * Uses the WebView's window token and swallows any exception, so a missing view or service
     * never stops the search.
     */
    private void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(webview.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    public void searchByPlot(String plotNo) {
        // The dialog is dismissed first thing in both callbacks, so it closes whether the request
        // fails or succeeds.
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait ...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
        hideKeyboard();
        // The location key joins district, block and mouza codes with no separator; for example
        // "17", "05" and "012" give "1705012". The cookie comes from the prefs key "cookie".
        ApiClient.getService().getCaseStatus(Main3Activity.baseUrl + "BanglarBhumi/convCaseWiseStatusAction_LandInfo.action", prefs.getString2("cookie"), plotNo, Main3Activity.districtCode + Main3Activity.blockCode + Main3Activity.mouzaCode, "1", "true").enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                dialog.dismiss();
                LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) {
                dialog.dismiss();
                try {
                    if (response.body() != null) {
                        // The body is cast to String, and getString throws if "msgShow" is absent;
                        // both failures land in the catch below.
                        JSONObject obj = new JSONObject((String) response.body());
                        String table = obj.getString("msgShow");
                        // A not-found reply only shows a toast and leaves any earlier WebView
                        // content in place.
                        if (table.contains("Record Not Found")) {
                            LoginHelper.showLongToast(context, "Record Not Found");
                        } else {
                            // Jsoup wraps the returned fragment in a full html/head/body document
                            // before it is loaded with a null base URL.
                            Document doc = org.jsoup.Jsoup.parse(table);
                            webview.loadDataWithBaseURL(null, doc.toString(), "text/html", "UTF-8", null);
                        }
                    } else {
                        Log.d("nullresp", String.valueOf(response.body()));
                        LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                    }

                } catch (Exception e) {
                    // Any JSON or parsing failure stores "load" = "failed" in prefs and asks the
                    // host to reset.
                    LoginHelper.showLongToast(context, "Error. Please try again...");
                    e.printStackTrace();
                    prefs.putString("load", "failed");
                    listener.reset();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the field here also fires afterTextChanged, so the WebView is blanked each time
        // the fragment resumes.
        edtTxt1.setText("");
        // Records the string "searchFragment" in the static Main3Activity.currentFragment.
        Main3Activity.currentFragment = "searchFragment";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Checking radio1 sets mode back to 1 and clears the shown result.
        radio1.setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mode = 1;
                    webview.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null);
                }
            }
        });
        // The labels read static selection fields of Main3Activity, which must be filled before
        // this view is created.
        jilha.setText(Main3Activity.districtName);
        tahsil.setText(Main3Activity.blockName);
        village.setText(Main3Activity.mouzaName);
        btnSearch.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Only an empty field is rejected; input made only of spaces is still sent.
                if (edtTxt1.getText().toString().length() > 0) {
                    Main3Activity.searchMode = mode;
                    searchByPlot(edtTxt1.getText().toString());
                } else {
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
                // Any edit blanks the result, so an old table never sits beside a new plot number.
                webview.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast on the next statement throws ClassCastException when the host does not
        // implement ResetCallback.
        this.context = context;
        // the host activity is expected to implement ResetCallback
        listener = (ResetCallback) context;
        prefs = new PrefsStore(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching to the container; ButterKnife.bind must fill
        // the @BindView fields before onViewCreated uses them.
        View view = inflater.inflate(2131492952, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Implemented by the host activity so the fragment can ask it to reset after a failed
     * response.
     */
    public interface ResetCallback {
        void reset();
    }
}
