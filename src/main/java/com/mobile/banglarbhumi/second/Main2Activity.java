/*
 * Drives a step-by-step land-record lookup in one container, going from district to tahsil,
 * village and search screens, then a remote query and a result screen. District and tahsil tables
 * come from bundled JSON assets, and villages from a per-district schema asset. The chosen
 * indices, the village code and the built lists live in static fields, so later steps depend on
 * earlier ones having set them. Each lookup sends the khata number, plot number and a concatenated
 * location code through Retrofit and keeps the raw body. When a lookup succeeds, an interstitial
 * ad may be shown before the result fragment.
 */
package com.mobile.banglarbhumi.second;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mobile.banglarbhumi.LoginHelper;
import com.mobile.banglarbhumi.MyApplication;
import com.mobile.banglarbhumi.R;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import app.main.ApiClientProvider;
import app.main.BannerAdManager;
import app.main.InterstitialManager;

import model.District;
import model.KhataRecord;
import model.PossessorDetail;
import model.TahsilItem;
import model.VillageItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Main2Activity extends AppCompatActivity implements district2Fragment.OnItemClickListener, tahsil2Fragment.TahsilListener, village2Fragment.VillageListener, search2Fragment.SearchListener, khata2Fragment.SearchListener {
    /**
     * Read by onBackPressed to decide between popping the back stack, finishing, or relaunching;
     * nothing in this class assigns it.
     */
    public static String currentFragment;
    /**
     * Parsed once in onCreate; onItemClick reads the same position in this array that it stores in
     * districtIndex, which works because districts is built from it in the same order.
     */
    public static JSONArray districtJson;
    public static JSONArray tahsilJson;
    /**
     * 1 selects English names, 2 Bengali and anything else Hindi when villages are built; onCreate
     * resets it to 2 and the radio buttons set 1, 2 or 3.
     */
    static int selectedLanguage = 2;
    /**
     * Set by startSearch (1 = owner/khata lookup, 2 = plot lookup) and read later by
     * showSelectedFragment, possibly after an ad, to pick the result screen.
     */
    static int selectedMode = 1;
    /**
     * Indices into districts and tahsils, set by onItemClick and onTahsilSelected; every lookup
     * assumes both are already set and in range.
     */
    static int districtIndex;
    static int tahsilIndex;
    /**
     * Last part of the location code sent with every lookup; this class reads it but never assigns
     * it.
     */
    static String villageCode;
    /**
     * Holds the full "khata/plot" query text of the latest owner or plot lookup.
     */
    static String selectedPlotKey;
    static String districtName;
    static String villageName;
    static String tahsilName;
    /**
     * Static lists shared across the flow: districts is filled in onCreate, tahsils in
     * onItemClick, villages in onTahsilSelected and khataRecords in loadKhataPlots; each one is
     * cleared before it is refilled.
     */
    static List districts = new ArrayList();
    static List tahsils = new ArrayList();
    static List villages = new ArrayList();
    static List khataRecords = new ArrayList();
    /**
     * Request code passed to the in-app update flow and matched again in onActivityResult.
     */
    public static int updateRequestCode = 91;
    ProgressDialog progressDialog;
    Context context;
    MyApplication application;
    InterstitialManager interstitialManager;
    /**
     * Raw JSON body of the last successful owner or plot lookup, kept so the result fragment can
     * still be built after an interstitial closes.
     */
    String khataResponse = "";
    String extraInput = "";
    String extraOutput = "";
    String stage = "start";
    /**
     * khataNumber and plotNumber come from splitting the search query on "/" and are reused by
     * loadKhataPlots.
     */
    String khataNumber = "";
    String plotNumber = "";
    String locationCode = "";
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.radio_grp_main)
    RadioGroup radioGrpMain;
    @BindView(R.id.language)
    LinearLayout language;
    @BindView(R.id.fragment1)
    FrameLayout fragment1;
    @BindView(R.id.img_qureka)
    ImageView img_qureka;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.adView)
    LinearLayout adView;

    /**
     * Any failure, for example a missing service or a toolbar with no window token yet, is
     * silently ignored because hiding the keyboard is not essential.
     */
    private void hideKeyboard() {
        try {
            InputMethodManager inputManager = (InputMethodManager)
                    context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The toolbar's token is used only to identify this window; the flags value 0 hides
            // the keyboard whatever way it was opened.
            inputManager.hideSoftInputFromWindow(toolbar.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    /**
     * Starts an update only when one is available and the immediate, blocking type is allowed; in
     * every other case it does nothing.
     */
    private void startUpdateIfAvailable(AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            try {
                // Request the update.
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, updateRequestCode);
            } catch (IntentSender.SendIntentException e) {
                // A failed launch is only logged; onActivityResult will not fire for it, so no
                // retry happens from here.
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches every plot of the current khata, turns each result row into a KhataRecord in the
     * static khataRecords list, then shows the plot-list fragment; every failure path dismisses
     * the progress dialog and shows a toast or an alert.
     */
    public void loadKhataPlots() {
        // Clearing first means a failed request leaves the list empty instead of holding rows from
        // an earlier khata.
        khataRecords.clear();
        // Concatenates the three codes as text, e.g. district "05", tahsil "12" and village "034"
        // give "0512034".
        String str = ((District) districts.get(districtIndex)).getCode() + ((TahsilItem) tahsils.get(tahsilIndex)).getCode() + villageCode;
        ApiClientProvider.getService().fetchKhatianPlots("http://164.100.199.166/mobileService/service/KhatianWisePlotInformationMobileService/ ", "RGxycyMxMjM=VG1sakkwUnNjbk5BVFc5aWFXeGxRWEJ3Y3lNNU9EZ3pNdz09", "14", plotNumber, str, khataNumber).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                Main2Activity.this.dismissProgress();
                LoginHelper.showShortToast(Main2Activity.this.context, "Please try Again!!!");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.body() != null) {
                        // The body is treated as a JSON string whose "message" must equal
                        // "success", ignoring case, before "result" is read.
                        JSONObject jsonObject = new JSONObject((String) response.body());
                        if (jsonObject.getString("message").equalsIgnoreCase("success")) {
                            // "result" is read as text and parsed again as a JSON array of plot
                            // rows.
                            JSONArray jsonArray = new JSONArray(jsonObject.getString("result"));
                            JSONObject errorJson = jsonArray.getJSONObject(0);
                            // Only the first row's ERROR field is checked: "1" means the rows hold
                            // data, and any other value is itself shown as the alert message.
                            if (errorJson.getString("ERROR").equalsIgnoreCase("1")) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    List<PossessorDetail> list = new ArrayList();
                                    JSONObject jsonObject3 = jsonArray.getJSONObject(i);
                                    // A row with an empty POSESSOR_DETAIL array still produces a
                                    // record, just with an empty possessor list.
                                    if (jsonObject3.getJSONArray("POSESSOR_DETAIL").length() > 0) {
                                        for (int i2 = 0; i2 < jsonObject3.getJSONArray("POSESSOR_DETAIL").length(); i2++) {
                                            JSONObject jsonObject1 = jsonObject3.getJSONArray("POSESSOR_DETAIL").getJSONObject(i2);
                                            list.add(new PossessorDetail(jsonObject1.getString("POC_ADDRESS"), jsonObject1.getString("POC_NAME"), jsonObject1.getString("POC_REMARKS"), jsonObject1.getString("POC_GURDIAN")));
                                        }
                                    }
                                    // One KhataRecord per result row, so a response of three rows
                                    // gives three records in khataRecords, in server order.
                                    KhataRecord khataRecord = new KhataRecord();
                                    khataRecord.setPossessorDetails(list);
                                    khataRecord.setPlotClassification(jsonObject3.getString("PLOT_CLASSIFICATION"));
                                    khataRecord.setPlotShareArea(jsonObject3.getString("PLOT_SHARE_AREA"));
                                    khataRecord.setPossessorName(jsonObject3.getString("POSESSOR_NAME"));
                                    khataRecord.setPlotNo(jsonObject3.getString("PLOT_NO"));
                                    khataRecord.setPlotShare(jsonObject3.getString("PLOT_SHARE"));
                                    khataRecords.add(khataRecord);
                                }
                                // The fragment is added to the back stack under "khataPlot", so
                                // Back returns to the previous screen rather than leaving the
                                // activity.
                                if (jsonArray.length() > 0) {
                                    khataPlot2Fragment khataplot2fragment = new khataPlot2Fragment();
                                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                                    fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
                                    fragmentTransaction.replace(R.id.fragment1, khataplot2fragment);
                                    fragmentTransaction.addToBackStack("khataPlot");
                                    fragmentTransaction.commit();
                                    dismissProgress();
                                } else {
                                    Toast toast = Toast.makeText(Main2Activity.this.context, Html.fromHtml("<font color='#FF0000' ><b>" + "" + "कोई संग्रहीत डेटा नहीं है" + "" + "</b></font>"), Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                    dismissProgress();
                                }
                            } else {
                                // The server's ERROR text is shown as it arrives; the progress
                                // dialog is dismissed after the alert is built.
                                new AlertDialog.Builder(context).setMessage(errorJson.getString("ERROR")).setPositiveButton("Close", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).setIcon(android.R.drawable.ic_dialog_alert).show();
                                dismissProgress();
                            }
                        } else {
                            dismissProgress();
                            LoginHelper.showShortToast(Main2Activity.this.context, "Please try Again!!!");
                        }
                    } else {
                        dismissProgress();
                        LoginHelper.showShortToast(Main2Activity.this.context, "Please try Again!!!");
                    }
                } catch (Exception e) {
                    dismissProgress();
                    LoginHelper.showShortToast(Main2Activity.this.context, "Please try Again!!!");
                }
            }
        });
    }

    /**
     * Precondition: query must look like "khata/plot", e.g. "123/45" gives khata "123" and plot
     * "45"; without a "/" indexing [1] throws before any request is sent.
     */
    public void loadPlotInfo(String query) {
        khataNumber = query.split("/")[0];
        plotNumber = query.split("/")[1];
        selectedPlotKey = query;
        // Stored in a field, unlike loadKhataPlots which uses a local; it is built the same way
        // from the district, tahsil and village codes.
        locationCode = ((District) districts.get(districtIndex)).getCode() + ((TahsilItem) tahsils.get(tahsilIndex)).getCode() + villageCode;
        ApiClientProvider.getService().fetchPlotInformation("http://164.100.199.166/mobileService/service/PlotInformationMobileService/", "RGxycyMxMjM=VG1sakkwUnNjbk5BVFc5aWFXeGxRWEJ3Y3lNNU9EZ3pNdz09", "14", plotNumber, locationCode, khataNumber).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                Main2Activity.this.dismissProgress();
                LoginHelper.showShortToast(Main2Activity.this.context, "Please try Again!!!");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.body() != null) {
                        JSONObject jsonObject = new JSONObject((String) response.body());
                        if (jsonObject.getString("message").equalsIgnoreCase("success")) {
                            // The same message and ERROR checks as loadKhataPlots, but only the
                            // first row is inspected and nothing is parsed into records here.
                            JSONObject errorJson = new JSONArray(jsonObject.getString("result")).getJSONObject(0);
                            if (errorJson.getString("ERROR").equalsIgnoreCase("1")) {
                                // The body is saved before the ad step because
                                // showSelectedFragment may run later from an ad callback and reads
                                // it from this field.
                                khataResponse = (String) response.body();
                                showInterstitialThenFragment();
                            } else {
                                dismissProgress();
                                new AlertDialog.Builder(context).setMessage(errorJson.getString("ERROR")).setPositiveButton("Close", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).setIcon(android.R.drawable.ic_dialog_alert).show();
                            }
                        } else {
                            dismissProgress();
                            LoginHelper.showShortToast(Main2Activity.this.context, "Please try Again!!!");
                        }
                    } else {
                        dismissProgress();
                        LoginHelper.showShortToast(Main2Activity.this.context, "Please try Again!!!");
                    }
                } catch (Exception e) {
                    dismissProgress();
                    LoginHelper.showShortToast(Main2Activity.this.context, "Please try Again!!!");
                }
            }
        });
    }

    /**
     * Posts to the UI thread so it can be called from network callbacks; it is harmless to call
     * twice because it first checks isShowing.
     */
    public void dismissProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Skipping the call while the activity is finishing avoids touching a dialog whose
                // window is being torn down.
                if (!((Activity) context).isFinishing() && progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Returns the whole asset as UTF-8 text, or null if it cannot be opened or read.
     */
    public String readDistrictJson() {
        try {
            InputStream open = this.context.getAssets().open("district.json");
            // Sizes the buffer from available() and reads once, so the whole asset is expected to
            // arrive in a single read.
            byte[] bArr = new byte[open.available()];
            open.read(bArr);
            open.close();
            return new String(bArr, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String readTahsilJson() {
        try {
            InputStream open = this.context.getAssets().open("tahsil.json");
            byte[] bArr = new byte[open.available()];
            open.read(bArr);
            open.close();
            return new String(bArr, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Loads the village table for one district from its own asset file; a missing file gives null.
     */
    public String readSchemaJson(String districtCode) {
        try {
            // The code is passed in already converted by Integer.parseInt, so district code "05"
            // opens "Schema BCODE (5).json".
            InputStream open = this.context.getAssets().open("Schema BCODE (" + districtCode + ").json");
            byte[] bArr = new byte[open.available()];
            open.read(bArr);
            open.close();
            return new String(bArr, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Asks Play for update info asynchronously; only the success listener is attached, so a failed
     * query simply does nothing.
     */
    public void checkForUpdate() {
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(context);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> startUpdateIfAvailable(appUpdateManager, appUpdateInfo));
    }

    /**
     * Picks the result screen from selectedMode and hands it the saved raw response; a mode other
     * than 1 or 2 adds no fragment and only dismisses the progress dialog.
     */
    public void showSelectedFragment() {
        int mode = selectedMode;
        if (mode == 1) {
            khata2Fragment fragment = new khata2Fragment(khataResponse);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
            fragmentTransaction.replace(R.id.fragment1, fragment);
            fragmentTransaction.addToBackStack("khata");
            fragmentTransaction.commit();
        } else if (mode == 2) {
            plot2Fragment plot2Fragment = new plot2Fragment(khataResponse);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
            fragmentTransaction.replace(R.id.fragment1, plot2Fragment);
            fragmentTransaction.addToBackStack("Plot");
            fragmentTransaction.commit();
        }
        // Runs on every path, so the dialog is gone whether or not a fragment was added.
        dismissProgress();
    }

    /**
     * Tries an AdMob interstitial first, then a Meta one, and otherwise shows the result at once;
     * in the ad cases the result screen is shown from the ad's dismiss or failure callback, not
     * here.
     */
    public void showInterstitialThenFragment() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 1. Try AdMob first
                com.google.android.gms.ads.interstitial.InterstitialAd admobAd = interstitialManager.getLoadedAd();
                if (admobAd != null) {
                    // Dismissal and show failure both lead to the result screen and a reload; a
                    // shown ad is cleared right away so it is not shown twice.
                    admobAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            showSelectedFragment();
                            interstitialManager.loadPrimaryAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError s) {
                            interstitialManager.clearPrimaryAd();
                            showSelectedFragment();
                            interstitialManager.loadPrimaryAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            interstitialManager.clearPrimaryAd();
                        }
                    });
                    admobAd.show(Main2Activity.this);
                    return;
                }

                // 2. Meta fallback
                InterstitialAd fbAd = interstitialManager.getInterstitial();
                // The Meta ad is used only if it has finished loading; its dismissal is handled by
                // the listener built in onCreate, which opens the result screen.
                if (fbAd != null && fbAd.isAdLoaded()) {
                    // An invalidated ad cannot be shown, so the user goes straight to the result
                    // instead of waiting on a callback that would not arrive.
                    if (fbAd.isAdInvalidated()) {
                        // invalidated — go straight to fragment
                        showSelectedFragment();
                    } else {
                        fbAd.show();
                    }
                } else {
                    // 3. No ad available — go directly
                    showSelectedFragment();
                }
            }
        });
    }

    /**
     * The same UI-thread and finishing guard as dismissProgress; the isShowing check stops a
     * second show while one is already visible.
     */
    public void showProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!((Activity) context).isFinishing() && progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
        });
    }

    /**
     * Replaces the container with the village list and records it under "village" so Back returns
     * to the tahsil list.
     */
    public void showVillageFragment() {
        village2Fragment villageFragment = new village2Fragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        fragmentTransaction.replace(R.id.fragment1, villageFragment);
        fragmentTransaction.addToBackStack("village");
        fragmentTransaction.commit();
    }

    @OnClick({R.id.qureka_layout})
    public void onViewClicked() {
    }

    public void showVillages() {
        showVillageFragment();
    }

    /**
     * Called with a position in the district list; it keeps only tahsils whose dcode matches the
     * chosen district's dcode, ignoring case, then opens the tahsil screen.
     */
    @Override
    public void onItemClick(int position) {
        districtIndex = position;
        tahsils.clear();
        // Rows that fail to parse are logged and skipped, so the tahsil list may be shorter than
        // the number of matching rows.
        for (int i2 = 0; i2 < tahsilJson.length(); i2++) {
            try {
                JSONObject tahisil = tahsilJson.getJSONObject(i2);
                if (districtJson.getJSONObject(position).getString("dcode").equalsIgnoreCase(tahisil.getString("dcode"))) {
                    tahsils.add(new TahsilItem(
                            tahisil.getString("dcode"),
                            tahisil.getString("tcode"),
                            tahisil.getString("bname"),
                            tahisil.getString("hname"),
                            tahisil.getString("ename")
                    ));
                }
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
        tahsil2Fragment tahsilFragment = new tahsil2Fragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        fragmentTransaction.replace(R.id.fragment1, tahsilFragment);
        fragmentTransaction.addToBackStack("tahsil");
        fragmentTransaction.commit();
        // Hiding the language bar here is undone in onBackPressed when leaving the tahsil screen.
        language.setVisibility(View.GONE);
    }

    /**
     * Builds villages for the chosen tahsil from the district's schema asset, naming each in the
     * selected language, and then shows the village screen.
     */
    @Override
    public void onTahsilSelected(int position) {
        tahsilIndex = position;
        showProgress();
        try {
            // Integer.parseInt removes leading zeros so the name matches the asset; a non-numeric
            // code throws NumberFormatException, which the JSONException handler below does not
            // catch.
            JSONArray jsonArray = new JSONArray(readSchemaJson("" + Integer.parseInt(((District) districts.get(Main2Activity.districtIndex)).getCode())));
            villages.clear();
            for (int i2 = 0; i2 < jsonArray.length(); i2++) {
                try {
                    JSONObject jsonObject = jsonArray.getJSONObject(i2);
                    // A schema row belongs to the tahsil when its "bid" equals the tahsil code,
                    // ignoring case, and its "vid" becomes the village item's code.
                    if (jsonObject.getString("bid").equalsIgnoreCase(((TahsilItem) tahsils.get(tahsilIndex)).getCode())) {
                        String str = jsonObject.getString("vid");
                        String village;
                        // For example, with selectedLanguage 2 (the default) the "bn" value is
                        // used, and with 3 the "hi" value.
                        if (selectedLanguage == 1) {
                            village = jsonObject.getString("en");
                        } else if (selectedLanguage == 2) {
                            village = jsonObject.getString("bn");
                        } else {
                            village = jsonObject.getString("hi");
                        }
                        villages.add(new VillageItem(str, village));
                    }
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
            }
            showVillages();
            dismissProgress();
        } catch (JSONException e3) {
            e3.printStackTrace();
        }
    }

    @Override
    public void onVillageSelected(int i) {
        search2Fragment searchFragment = new search2Fragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        fragmentTransaction.replace(R.id.fragment1, searchFragment);
        fragmentTransaction.addToBackStack("search");
        fragmentTransaction.commit();
    }

    @Override
    public void setSearchType(int i) {
    }

    /**
     * searchType 1 runs the owner lookup and 2 the plot lookup; both record the mode first so the
     * right screen opens later, and any other value does nothing.
     */
    @Override
    public void startSearch(int searchType, String query) {
        if (searchType == 1) {
            selectedMode = 1;
            showProgress();
            hideKeyboard();
            loadOwnerDetails(query);
        } else if (searchType == 2) {
            selectedMode = 2;
            showProgress();
            hideKeyboard();
            loadPlotInfo(query);
        }
    }

    /**
     * Shows progress before the request so the callbacks' dismissProgress always has a dialog to
     * close.
     */
    @Override
    public void onSearch() {
        showProgress();
        loadKhataPlots();
    }

    /**
     * A cancelled or failed immediate update (any result other than RESULT_OK) starts the check
     * again, so the prompt comes back until the update goes through.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Ask again when the update flow did not finish successfully
        if (requestCode == updateRequestCode && resultCode != RESULT_OK) {
            checkForUpdate();
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Decides from currentFragment whether to pop one screen, close the activity or restart it;
     * the toolbar's navigation button goes through the same path.
     */
    @Override
    public void onBackPressed() {
        // With no current screen recorded, the activity starts a fresh copy of itself and
        // finishAffinity closes this task's existing activities.
        if (currentFragment == null) {
            startActivity(new Intent(this, Main2Activity.class));
            finishAffinity();
            return;
        }
        if (currentFragment.equalsIgnoreCase("villageFragment")) {
            super.onBackPressed();
        } else if (currentFragment.equalsIgnoreCase("tahsilFragment")) {
            // Going back from the tahsil list returns to the district list, so the language bar
            // hidden in onItemClick is shown again.
            super.onBackPressed();
            language.setVisibility(View.VISIBLE);
        } else if (currentFragment.equalsIgnoreCase("savedFragment")) {
            super.onBackPressed();
        } else if (currentFragment.equalsIgnoreCase("searchFragment")) {
            super.onBackPressed();
        } else if (currentFragment.equalsIgnoreCase("districtFragment") || currentFragment.equalsIgnoreCase("splashFragment") || currentFragment.equalsIgnoreCase("blankFragment")) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Setup order matters: views are bound before use, context is set before the ad manager needs
     * it, and the asset tables are parsed before districts is built from them.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.history_activity);
        ButterKnife.bind(this);
        context = this;
        selectedLanguage = 2;

        application = (MyApplication) getApplication();

        // Initialise interstitial
        InterstitialAdListener interstitialAdListener=new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            // Closing a Meta interstitial is where the result screen opens on the Meta path, and a
            // new primary ad is requested for the next lookup.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                showSelectedFragment();
                interstitialManager.loadPrimaryAd();

            }

            // A Meta load error switches to the secondary ad; nothing here opens the result
            // screen, so showInterstitialThenFragment's own "no ad" branch covers a later lookup.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Primary failed — try secondary
                interstitialManager.loadSecondaryAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // The listener is passed in at construction, so its callbacks apply to every ad this
        // manager loads, and a first ad is requested right away.
        interstitialManager=new InterstitialManager(context,interstitialAdListener);
        interstitialManager.loadPrimaryAd();
        try {
            // Both arrays are assigned to static fields; if parsing fails they stay at their
            // earlier values, which may be null on a first launch.
            districtJson = new JSONObject(readDistrictJson()).getJSONArray("district");
            tahsilJson = new JSONObject(readTahsilJson()).getJSONArray("tahsil");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Back can cancel the dialog but a touch outside it cannot.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait ...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        checkForUpdate();

        // The list is cleared and refilled on each creation so a recreated activity does not
        // duplicate the static entries.
        districts.clear();
        for (int i = 0; i < districtJson.length(); i++) {
            try {
                JSONObject district = districtJson.getJSONObject(i);
                districts.add(new District(
                        district.getString("dcode"),
                        district.getString("bname"),
                        district.getString("hname"),
                        district.getString("ename")
                ));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Added to the back stack as "district"; onBackPressed finishes on this screen rather than
        // popping it.
        district2Fragment districtFragment = new district2Fragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        fragmentTransaction.replace(R.id.fragment1, districtFragment);
        fragmentTransaction.addToBackStack("district");
        fragmentTransaction.commit();

        // Each language button sets selectedLanguage (1, 2 or 3) and rebuilds the district screen
        // without a back-stack entry, so Back does not step through language changes.
        radio1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton radioButton, boolean z) {
                if (z) {
                    selectedLanguage = 1;
                    district2Fragment districtFrag = new district2Fragment();
                    FragmentTransaction fragTransaction = getSupportFragmentManager().beginTransaction();
                    fragTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
                    fragTransaction.replace(R.id.fragment1, districtFrag);
                    fragTransaction.commit();
                }
            }
        });
        radio2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton radioButton, boolean z) {
                if (z) {
                    selectedLanguage = 2;
                    district2Fragment districtFrag = new district2Fragment();
                    FragmentTransaction fragTransaction = getSupportFragmentManager().beginTransaction();
                    fragTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
                    fragTransaction.replace(R.id.fragment1, districtFrag);
                    fragTransaction.commit();
                }
            }
        });
        radio3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton radioButton, boolean z) {
                if (z) {
                    selectedLanguage = 3;
                    district2Fragment districtFrag = new district2Fragment();
                    FragmentTransaction fragTransaction = getSupportFragmentManager().beginTransaction();
                    fragTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
                    fragTransaction.replace(R.id.fragment1, districtFrag);
                    fragTransaction.commit();
                }
            }
        });

        // Show banner
        new BannerAdManager(context, adView).showAdaptiveBanner();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Owner lookup: the same query parsing and response checks as loadPlotInfo, with result screen
     * mode 1 chosen earlier in startSearch.
     */
    public void loadOwnerDetails(String query) {
        khataNumber = query.split("/")[0];
        plotNumber = query.split("/")[1];
        selectedPlotKey = query;
        locationCode = ((District) districts.get(districtIndex)).getCode() + ((TahsilItem) tahsils.get(tahsilIndex)).getCode() + villageCode;
        ApiClientProvider.getService().fetchOwnerDetails("http://164.100.199.166/mobileService/service/OwnerDetailsMobileService", "RGxycyMxMjM=VG1sakkwUnNjbk5BVFc5aWFXeGxRWEJ3Y3lNNU9EZ3pNdz09", "14", plotNumber, locationCode, khataNumber).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                Main2Activity.this.dismissProgress();
                LoginHelper.showShortToast(Main2Activity.this.context, "Please try Again!!!");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.body() != null) {
                        JSONObject jsonObject = new JSONObject((String) response.body());
                        // A "success" message with ERROR "1" saves the body and runs the ad step;
                        // any other ERROR value is shown as an alert.
                        if (jsonObject.getString("message").equalsIgnoreCase("success")) {
                            JSONObject jsonObject2 = new JSONArray(jsonObject.getString("result")).getJSONObject(0);
                            if (jsonObject2.getString("ERROR").equalsIgnoreCase("1")) {
                                khataResponse = (String) response.body();
                                showInterstitialThenFragment();
                            } else {
                                new AlertDialog.Builder(context).setMessage(jsonObject2.getString("ERROR")).setPositiveButton("Close", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).setIcon(android.R.drawable.ic_dialog_alert).show();
                            }
                            // Runs after both ERROR branches, so the dialog can close before the
                            // ad or result screen appears; the later dismissProgress call in
                            // showSelectedFragment then finds nothing showing.
                            dismissProgress();
                        } else {
                            Main2Activity.this.dismissProgress();
                            LoginHelper.showShortToast(Main2Activity.this.context, "Please try Again!!!");
                        }
                    } else {
                        Main2Activity.this.dismissProgress();
                        LoginHelper.showShortToast(Main2Activity.this.context, "Please try Again!!!");
                    }
                } catch (Exception e2) {
                    Main2Activity.this.dismissProgress();
                    LoginHelper.showShortToast(Main2Activity.this.context, "Please try Again!!!");
                }
            }
        });
    }
}
