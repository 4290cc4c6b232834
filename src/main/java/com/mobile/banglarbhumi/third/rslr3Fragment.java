/*
 * Shows a search screen with two number fields and two radio options and sends the entered numbers
 * to a land-info request. The request also carries location codes read from static fields of
 * Main3Activity, and the returned HTML is rendered in a web view. onAttach must run first, because
 * it stores the context, the PrefsStore that supplies the cookie, and the host as FailureListener.
 * A button click copies the radio choice into Main3Activity.searchMode and then calls loadRecord,
 * which runs the request asynchronously behind a progress dialog. Any change to the fields or to
 * the radio choice blanks the web view, which removes the previous result whenever the input
 * changes.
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

/**
 * Fragment with two simple search boxes
 */
public class rslr3Fragment extends Fragment {

    @BindView(R.id.edtTxt1)
    EditText edtTxt1;
    @BindView(R.id.edtTxt2)
    EditText edtTxt2;
    @BindView(R.id.btnSearch)
    Button btnSearch;
    @BindView(R.id.village)
    TextView village;
    @BindView(R.id.label_2)
    TextView label_2;
    @BindView(R.id.tahsil)
    TextView tahsil;
    @BindView(R.id.jilha)
    TextView jilha;
    @BindView(R.id.radioGrpMain)
    RadioGroup radioGrpMain;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.webview)
    WebView webview;

    Context context;

    PrefsStore session;

    /**
     * Set in onAttach by casting the host; loadRecord calls it only when the response body cannot
     * be parsed.
     */
    private FailureListener listener;

    /**
     * Implemented by the host activity; called when loading a record fails
     */
    public interface FailureListener {
        /**
         * Implementations must be the host activity itself, because onAttach casts the context to
         * this type.
         */
        void reset();
    }

    /**
     * search type: 1 => radio1 selected, 2 => radio2 selected
     */

    int searchType = 1;

    /**
     * Hides the soft keyboard using the web view's window token; any exception is swallowed, so a
     * failure here never stops the search.
     */
    private void hideKeyboard() {
        try {
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(webview.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    /**
     * Requests the land information for the entered numbers and shows it in the web view
     */
    public void loadRecord(String plotNo, String partNo) {
        // The dialog is dismissed first in both callbacks, so it closes whether the request fails,
        // returns no body or returns a body that cannot be parsed.
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait ...");

        // don't cancel on touches outside the dialog
        dialog.setCanceledOnTouchOutside(false);

        // the BACK button cancels the dialog
        dialog.setCancelable(true);

        dialog.show();

        hideKeyboard();

        // The block code is sent with "_NEW" appended and the search mode as a decimal string,
        // e.g. blockCode "07" and searchMode 2 give "07_NEW" and "2"; searchMode must be set
        // before this call, as the button handler does. An empty partNo is sent as an empty
        // string.
        Call<String> getData = ApiClient.getService().getLandInfo(Main3Activity.baseUrl + "BanglarBhumi/rslrInfoDetailsAction_LandInfo.action",
                session.getString2("cookie"), Main3Activity.districtCode, Main3Activity.blockCode + "_NEW",
                Main3Activity.mouzaCode, plotNo, partNo, "" + Main3Activity.searchMode, "true");

        // Retrofit runs the request off the main thread and delivers these callbacks on the main
        // thread, so views and dialogs can be touched directly inside them.
        getData.enqueue(new Callback<String>() {
            // For a transport failure only a toast is shown; the "load" flag is left as it was and
            // the listener is not called.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                dialog.dismiss();
                LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                dialog.dismiss();
                try {
                    // A null body, as Retrofit gives for a non-2xx response, only shows a toast;
                    // the listener is not reset.
                    if (response.body() != null) {
                        // The body must be a JSON object with a string field msgShow; a non-JSON
                        // body or a missing field throws JSONException and lands in the catch
                        // below.
                        JSONObject jsonObject = new JSONObject(response.body());
                        String html = jsonObject.getString("msgShow");
                        // The phrase anywhere in the HTML counts as no result, and then nothing is
                        // loaded into the web view.
                        if (html.contains("Record Not Found")) {
                            LoginHelper.showLongToast(context, "Record Not Found");
                        } else {
                            // Jsoup wraps an HTML fragment in html, head and body elements, so the
                            // web view always receives a full document.
                            Document document = org.jsoup.Jsoup.parse(html);
                            webview.loadDataWithBaseURL(null, document.toString(), "text/html", "UTF-8", null);
                        }
                    } else {
                        Log.d("nullresp", String.valueOf(response.body()));
                        LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                    }
                } catch (Exception e) {
                    LoginHelper.showLongToast(context, "Error. Please try again...");
                    e.printStackTrace();

                    // The flag is written before the host is notified, so "failed" is already
                    // stored when reset runs.
                    session.putString("load", "failed");
                    listener.reset();
                }
            }
        });
    }

    /**
     * Clears the search fields and marks the search screen as current
     */
    @Override
    public void onResume() {
        super.onResume();
        // Clearing the fields also fires the text watchers set in onViewCreated, which blank the
        // web view, so a resumed screen shows empty input and no result.
        edtTxt1.setText("");
        edtTxt2.setText("");

        // Shared static flag telling the host which screen is in front; search2Fragment and
        // search3Fragment set the same value.
        Main3Activity.currentFragment = "searchFragment";
    }

    /**
     * Sets up the radio buttons, location labels, search button and input watchers
     *
     * @param view               view created
     * @param savedInstanceState saved state, if any
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the newly checked button acts: radio1 sets searchType to 1 and radio2 to 2, and
        // either blanks the web view; the value is used at the next button press.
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


        // The district, block and mouza names come from static fields of Main3Activity, which must
        // be filled before this view is created.
        jilha.setText(Main3Activity.districtName);
        tahsil.setText(Main3Activity.blockName);
        village.setText(Main3Activity.mouzaName);

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first field is required and the second is optional, e.g. "12" and "" give
                // loadRecord("12", ""), while "12" and "3" give loadRecord("12", "3"); an empty
                // first field only shows a toast.
                if (edtTxt1.getText().toString().length() > 0) {
                    if (edtTxt2.getText().toString().length() == 0) {
                        // searchMode is set before loadRecord because loadRecord reads it when it
                        // builds the request.
                        Main3Activity.searchMode = searchType;
                        loadRecord(edtTxt1.getText().toString(), "");
                    } else {
                        Main3Activity.searchMode = searchType;
                        loadRecord(edtTxt1.getText().toString(), edtTxt2.getText().toString());
                    }
                } else {
                    LoginHelper.showLongToast(v.getContext(), "Please enter Plot No ...");
                }
            }
        });

        // Every edit to either field, including the clears in onResume, replaces the web view
        // content with an empty page.
        edtTxt1.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                webview.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        edtTxt2.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                webview.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    /**
     * Keeps the context, opens the preferences store and sets the listener
     *
     * @param context the host activity
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach precedes view creation, so context and session are set before hideKeyboard or
        // loadRecord can run.
        this.context = context;
        session = new PrefsStore(context);
        // Throws ClassCastException if the host activity does not implement FailureListener.
        listener = (FailureListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_rslrinfodetails, container, false);
        // Fills the @BindView fields through rslr3Fragment_ViewBinding; this must run before
        // onViewCreated, which uses them at once.
        ButterKnife.bind(this, view);
        return view;
    }
}
