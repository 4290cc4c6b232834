/*
 * Hosts a fragment-driven lookup of land records from a web portal. Fragments report district,
 * block, village and search choices through the listener methods, and Retrofit calls then fetch
 * record HTML or map data. The selected codes, the names and the shared PrefsStore sit in static
 * fields, which the request methods read and the delayed retry runnables reach through
 * Main3Activity.prefs. Record HTML is rewritten so that its links call JavaScript bridges
 * registered in onCreate; these load possessor, tenant or plot map detail into the same WebView or
 * into a map screen. Land, plot and sheet lookups fall back to a 2-second retry loop driven by the
 * prefs "load" flag. A shown page can be printed to a PDF that is recorded in the app database.
 */
package com.mobile.banglarbhumi.third;

import app.main.BannerAdManager;
import app.main.InterstitialManager;
import app.main.Person;
import app.main.PrefsStore;

import model.District;
import model.TahsilEntry;
import model.TahsilItem;
import model.VillageItem;

import android.print.PdfPrinter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.print.PrintAttributes;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;
import com.google.gson.Gson;
import com.mobile.banglarbhumi.AppDatabase;
import com.mobile.banglarbhumi.LoginHelper;
import com.mobile.banglarbhumi.R;
import com.mobile.banglarbhumi.savedActivity;
import com.mobile.banglarbhumi.third.model.features;

import java.io.File;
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

/**
 * The listener interfaces implemented here are the entry points into the request methods below;
 * back navigation, the progress dialog and panel visibility are handled in this class for all of
 * them.
 */
public class Main3Activity extends AppCompatActivity implements district3Fragment.OnSearchRequestListener, tahsil3Fragment.TahsilSelectListener, village3Fragment.VillageSelectListener, search3Fragment.SearchListener, rslr3Fragment.FailureListener, mutationFragment.FailureListener, mutation2Fragment.FailureListener, conversionFragment.ResetCallback, warishFragment.ResultListener, search2Fragment.SheetSelectListener
{
    /**
     * Compared in onBackPressed to choose between finishWithAd and the default back handling; this
     * class never assigns it.
     */
    public static String currentFragment;
    /**
     * languageChoice picks the village name column in onTahsilSelected: 1 reads "en", 2 reads "bn"
     * and any other value reads "hi". It starts at 2 and onCreate resets it to 2. searchMode
     * records whether the last search was land info (1) or plot details (2).
     */
    static int languageChoice = 2, searchMode = 1;
    /**
     * Option passed into the last onSearchRequested call; it is sent as a string with both land
     * info and plot details requests.
     */
    static int selectedCode;
    /**
     * Codes of the current selection, read when each request is built; this class does not assign
     * them, so they must be set before a lookup starts. Land info and plot details requests append
     * "_NEW" to the block code, and the other requests send it unchanged.
     */
    static String districtCode;
    static String blockCode;
    static String mouzaCode;
    /**
     * Slash-separated key of the last land info or plot details lookup, such as "123/0";
     * printToPdf builds the PDF file name from it.
     */
    static String landKey;
    /**
     * Sheet chosen for the sheet map; generateSheetMap sends it, and nothing in this class assigns
     * it.
     */
    public static String sheetNo;
    /**
     * Names shown in the page header and stored with each saved PDF record; the block name is
     * stored as the record's tahsil.
     */
    public static String districtName, blockName, mouzaName;
    /**
     * Request code handed to the immediate update flow; onActivityResult matches on it to rerun
     * the update check when the flow does not return RESULT_OK.
     */
    public static int updateRequestCode = 91;
    /**
     * Created in onCreate and read statically by the retry runnables. Its "load" flag ("yes", "no"
     * or "failed") and its "count" value decide whether a lookup runs, waits or gives up.
     */
    public static PrefsStore prefs;
    /**
     * Static lists that outlive a single activity instance. districts is rebuilt in onCreate,
     * villages in onTahsilSelected and sheetNoList in loadSheetNoList, and each is cleared first
     * so earlier entries are not kept.
     */
    static List<District> districts = new ArrayList<>();
    static List<TahsilEntry> tahsils = new ArrayList<>();
    static List<TahsilItem> tahsilList = new ArrayList<>();
    static List<VillageItem> villages = new ArrayList<>();
    static List<VillageItem> sheetNoList = new ArrayList<>();
    static List unusedList = new ArrayList<>();
    /**
     * Portal root with a trailing slash, so the request paths below are appended without a leading
     * one.
     */
    public static final String baseUrl = LoginHelper.portalUrl+"/";
    /**
     * Parsed from the bundled assets in each onCreate; the district array is turned into District
     * items right after.
     */
    public static JSONArray districtArray, tahsilArray;

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.language)
    LinearLayout language;
    @BindView(R.id.radioGrp_main)
    RadioGroup radioGrpMain;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.fragment1)
    FrameLayout fragment1;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.adView)
    LinearLayout adView;
    /**
     * Always this activity. onCreate sets it straight after binding because the asset readers, the
     * progress helpers and the toasts use it.
     */
    Context context;
    /**
     * Header plus record HTML of the last land info or plot details result. The possessor and
     * tenant pages place it above their own detail and the plot map screen receives it, so those
     * detail loads leave it unchanged.
     */
    String pageHtml = "";
    /**
     * Single dialog shared by all requests; showProgress and dismissProgress toggle it on the UI
     * thread. Back can cancel it, but a tap outside cannot.
     */
    ProgressDialog progressDialog;
    /**
     * Counts plot map page requests; the ldMap bridge resets it to zero before each map load.
     */
    static int requestCount = 0;
    /**
     * Map features JSON built by loadCentroidData; it is kept static because openMouzaActivity
     * passes no extras to the next screen.
     */
    public static String plotJson = "";
    public ArrayList plotItems = new ArrayList();
    /**
     * Reused list of map features. showPlotMap and loadCentroidData both clear it before filling,
     * so only the latest map's features are serialized.
     */
    public ArrayList features = new ArrayList();
    private AppDatabase database;
    /**
     * Most recent Retrofit call; every request method overwrites it.
     */
    Call currentCall;
    String pendingData = "";
    boolean adShown = false;
    String loadFlag = "no";
    InterstitialManager interstitialHelper;

    /**
     * Creates the files directory if it is missing, because printToPdf writes the PDF there, then
     * prints. Any exception raised while setting up the print is logged instead of propagating.
     */
    private void preparePrint(WebView webview) {
        try {
            String dirPath = "" + getApplicationContext().getFilesDir().getPath() + "/";
            File file = new File(dirPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            printToPdf();
        } catch (Exception e) {
            e.printStackTrace();
            Log.v("Logs", "-------------- Error : " + e);
        }
    }

    /**
     * Hides the soft keyboard using the toolbar's window token. Any exception is swallowed so the
     * search that called it still goes ahead.
     */
    private void hideKeyboard() {
        try {
            InputMethodManager inputManager = (InputMethodManager) context.
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(toolbar.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    /**
     * Asks the in-app update API for update info asynchronously; startImmediateUpdate runs only on
     * success, and a failed query is not handled.
     */
    private void checkForAppUpdate() {
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(context);
        Task< AppUpdateInfo > appUpdateInfoTask
                = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> startImmediateUpdate(appUpdateManager, appUpdateInfo));
    }

    /**
     * Starts the blocking immediate update flow only when an update is available and the immediate
     * type is allowed; the outcome comes back to onActivityResult under updateRequestCode.
     */
    private void startImmediateUpdate(AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            //Check if update of given type is allowed or not
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                //Request the update
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE,
                            /*current activity*/
                            this, updateRequestCode);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the update flow is cancelled or fails, the check runs again, so the user is
        // prompted again for as long as an update stays available.
        if (requestCode == updateRequestCode) {
            if (resultCode != RESULT_OK) {
                checkForAppUpdate();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void backToFragments() {
        showFragmentPanel();
    }

    @Override
    public void onBackPressed() {
        if (webview.getVisibility() == View.VISIBLE) {
            backToFragments();
        } else {
            if (currentFragment != null) {
                if (currentFragment == "districtFragment") {
                    finishWithAd();
                } else if (currentFragment == "tahsilFragment") {
                    super.onBackPressed();
                } else {
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onSearchRequested(int option, int type, String data) {
        // Progress is shown before the type check; the load methods call showProgress again, but
        // the dialog is only shown when it is not already up.
        showProgress();
        // Type 1 runs a land info lookup and type 2 a plot details lookup, each with data as the
        // slash-separated key and option stored in selectedCode for the request.
        if (type == 1) {
            selectedCode = option;
            searchMode = 1;
            hideKeyboard();
            loadLandInfo(data);
        } else if (type == 2) {
            selectedCode = option;
            searchMode = 2;
            hideKeyboard();
            loadPlotDetails(data);
        }
    }

    /**
     * Hides the WebView and the print button and brings the fragment container back; the loaded
     * page stays in the WebView.
     */
    public void showFragmentPanel() {
        webview.setVisibility(View.GONE);
        fab.setVisibility(View.GONE);
        fragment1.setVisibility(View.VISIBLE);
    }

    /**
     * Closes the activity after at most one interstitial. The primary ad is tried first: its
     * callback finishes on dismissal or on a failed show, and clears the held ad when the ad is
     * shown and when its show fails. Without it, a loaded fallback ad that is still valid is
     * shown, and its dismissal finishes through the listener built in onCreate. Otherwise the
     * activity finishes at once.
     */
    public void finishWithAd() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread because ads must be shown from it.
                com.google.android.gms.ads.interstitial.InterstitialAd primary = interstitialHelper.getLoadedAd();
                if (primary != null) {
                    primary.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            finish();
                        }
                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adErrorInfo) {
                            interstitialHelper.clearPrimaryAd();
                            finish();
                        }
                        @Override
                        public void onAdShowedFullScreenContent() {
                            interstitialHelper.clearPrimaryAd();
                        }
                    });
                    primary.show(Main3Activity.this);
                } else {
                    InterstitialAd fbAd = interstitialHelper.getInterstitial();
                    if (fbAd != null && fbAd.isAdLoaded()) {
                        if (fbAd.isAdInvalidated()) {
                            finish();
                        } else {
                            fbAd.show();
                        }
                    } else {
                        finish();
                    }
                }
            }
        });
    }

    public void loadLandInfo(String data) {
        showProgress();
        landKey = data;
        // data must contain a slash, or split[1] throws before any request is made. A sub part of
        // "0" is sent as empty: "123/0" sends "123" and "", while "123/4" sends "123" and "4".
        String[] split = data.split("/");
        String subCode = split[1].equalsIgnoreCase("0") ? "" : split[1];

        // Posts the district, block with "_NEW" appended, mouza, key parts and selectedCode
        // together with the stored cookie; "bn_in" and "true" are sent as they stand.
        currentCall = ApiClient.getService().getKhatianDetails(
                baseUrl + "BanglarBhumi/khDetailsAction_LandInfo.action",
                prefs.getString2("cookie"), districtCode, blockCode + "_NEW", mouzaCode, split[0], subCode, "" + selectedCode,
                "bn_in", "true");
        currentCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // A network failure ends the lookup with a toast and no retry; only a failure
                // while parsing the response leads to a retry.
                dismissProgress();
                LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.body() != null) {
                        // The body is read as a JSON string whose msgShow field holds the record
                        // HTML; any other shape throws into the catch below.
                        JSONObject jsonObject = new JSONObject((String) response.body());
                        String infoHtml = jsonObject.getString("msgShow");
                        // Widens the 55% and 45% columns to full width and removes backslashes
                        // (the pattern matches one literal backslash). It also prefixes the page's
                        // loadPoseser and loadTenant calls with ldPsr. and ldTnt., so they reach
                        // the JavaScript bridges registered in onCreate.
                        infoHtml = infoHtml
                                .replaceAll("td width=\"55%", "td width=\"100%")
                                .replaceAll("td width=\"45%", "td width=\"100%")
                                .replaceAll("\\\\", "")
                                .replaceAll("loadPoseser", "ldPsr.loadPoseser")
                                .replaceAll("loadTenant", "ldTnt.loadTenant");
                        // pageHtml keeps the header and record without the html wrapper, so the
                        // possessor and tenant pages can embed it; four line breaks pad the
                        // bottom.
                        pageHtml = buildHeaderHtml() + infoHtml + "</br></br></br></br>";
                        String finalData = "<html><head></head><body><center>" + pageHtml + "</center></body></html>";
                        webview.loadDataWithBaseURL(null, finalData, "text/html", "UTF-8", null);
                        // Progress is dismissed and the page panel shown only after a successful
                        // parse, so when parsing fails the spinner stays up for the retry.
                        dismissProgress();
                        showWebPanel();
                        Log.d("sdk resp2", "done");
                    } else {
                        Log.d("nullresp", (String) response.body());
                    }
                } catch (Exception e) {
                    // A parse failure calls LoginHelper.fetchSalt and schedules retryLandInfo,
                    // which reruns this lookup with the same key after 2 seconds once the load
                    // flag is "yes".
                    LoginHelper.fetchSalt(context,prefs);
                    retryLandInfo(data);
                }
            }
        });
    }

    /**
     * First step of a plot map: it requests the plot map page for this mouza and plot. Any
     * non-null body leads on to showPlotMap, which fetches the polygons, and the page body itself
     * is not read.
     */
    public void loadPlotMap(String plotNo, String mouza) {
        requestCount++;
        showProgress();
        // The mouza goes in idn and the plot number in ptsr; showPlotMap sends the same URL as its
        // reference.
        String urlPart = LoginHelper.portalUrl+"/BanglarBhumi/plotMapShowAction.action?idn=" + mouza + "&ptsr=" + plotNo;

        currentCall = ApiClient.getService().getPlotMapPage(urlPart, prefs.getString2("cookie"));
        currentCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                dismissProgress();
                LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.body() != null) {
                        showPlotMap(plotNo, mouza);
                    } else {
                        Log.d("nullresp", (String) response.body());
                        dismissProgress();
                        LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                    }
                } catch (Exception e) {
                    dismissProgress();
                    LoginHelper.showLongToast(context, "Error. Please try again...");
                }

            }
        });
    }

    /**
     * Fetches the feature list for the plot's map, sending the plot map page URL as the reference.
     * Each entry becomes a features item, and MapWebActivity is opened with the list as JSON plus
     * the current record HTML.
     */
    public void showPlotMap(String plotNo, String mouza) {
        showProgress();
        String mapUrl = LoginHelper.portalUrl+"/BanglarBhumi/populatePlotMapInWebSide";
        String refUrl = LoginHelper.portalUrl+"/BanglarBhumi/plotMapShowAction.action?idn=" + mouza + "&ptsr=" + plotNo;

        currentCall = ApiClient.getService().getPlotMapData(mapUrl, prefs.getString2("cookie"), refUrl, mouza, plotNo);
        currentCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                dismissProgress();
                LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.body() != null) {
                        // Any entry missing type, plotno, polygon, plotArea or rend_plotno throws
                        // JSONException and ends in the error toast before the screen opens.
                        JSONArray array = new JSONObject((String) response.body()).getJSONArray("features");
                        features.clear();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            features item = new features();
                            item.setType(object.getString("type"));
                            item.setPlotno(object.getString("plotno"));
                            item.setPolygon(object.getString("polygon"));
                            item.setPlotArea(object.getDouble("plotArea"));
                            item.setRend_plotno(object.getString("rend_plotno"));
                            // Only entries whose plotno matches the requested plot, ignoring case,
                            // are flagged 1. For plot "45", the entries "44", "45" and "46" get 0,
                            // 1 and 0.
                            if (object.getString("plotno").equalsIgnoreCase(plotNo))
                                item.setIsSelected(1);
                            else
                                item.setIsSelected(0);
                            features.add(item);
                        }
                        Gson gson = new Gson();
                        // Gson serializes the list into the shape {"features": [...]}, which is
                        // the JSON handed to the map screen.
                        String geoJson = "{\n" +
                                "   \"features\": " + gson.toJsonTree(features) + " }";
                        Log.d("plot_resp", geoJson);
                        dismissProgress();
                        Intent intent = new Intent(Main3Activity.this, MapWebActivity.class);
                        // The "map" extra carries the features JSON and the "webdata" extra
                        // carries pageHtml, so the map screen can also show the record.
                        intent.putExtra("map",geoJson);
                        intent.putExtra("webdata",pageHtml);
                        startActivity(intent);
                    } else {
                        Log.d("nullresp", (String) response.body());
                    }
                } catch (Exception e) {
                    dismissProgress();
                    LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Opens MouzaActivity with no extras, so geoJson is not passed on, then dismisses the progress
     * that the sheet map chain left showing.
     */
    public void openMouzaActivity(String geoJson) {
        Intent map = new Intent(this, MouzaActivity.class);
        startActivity(map);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        dismissProgress();
    }

    /**
     * Returns a one-cell bordered table with a Bengali title and the district, block and mouza
     * names in bold. The static names are read at call time, so a name that was never set prints
     * as "null".
     */
    public String buildHeaderHtml() {
        String header = "<table border='1px' width='100%'><tr><td><center><h3>" +
                "\n" +
                "Banglarbhumi - বাংলার ভুমি</h3>" +
                "জেলাঃ <b>" + districtName + "</b><br>" +
                "\n" +
                "\n" +
                "ব্লকঃ <b>" + blockName + "</b><br>" +
                "\n" +
                "\n" +
                "মৌজাঃ <b>" + mouzaName + "\n" +
                "\n" +
                "</b></center></td></tr></table>";
        return header;
    }

    /**
     * Uses the same key handling and block suffix as loadLandInfo, but calls the plot details
     * action. Its HTML is rewritten so that the loadPoseser and loadMap calls reach the ldPsr and
     * ldMap bridges.
     */
    public void loadPlotDetails(String data) {
        showProgress();
        landKey = data;
        String[] split = data.split("/");
        String subCode = split[1].equalsIgnoreCase("0") ? "" : split[1];
        currentCall = ApiClient.getService().getPlotDetails(LoginHelper.portalUrl+"/BanglarBhumi/plotDetailsAction_LandInfo.action", prefs.getString2("cookie"), districtCode, blockCode + "_NEW", mouzaCode, split[0], subCode, "" + selectedCode, "bn_in", "true");
        currentCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                dismissProgress();
                LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.body() != null) {
                        JSONObject jsonObject = new JSONObject((String) response.body());
                        String infoHtml = jsonObject.getString("msgShow");
                        infoHtml = infoHtml
                                .replaceAll("\\\\", "")
                                .replaceAll("loadPoseser", "ldPsr.loadPoseser")
                                .replaceAll("loadMap", "ldMap.loadMap");
                        pageHtml = buildHeaderHtml() + infoHtml + "</br></br></br></br>";
                        String finalData = "<html><head></head><body><center>" + pageHtml + "</center></body></html>";
                        webview.loadDataWithBaseURL(null, finalData, "text/html", "UTF-8", null);
                        dismissProgress();
                        showWebPanel();
                        Log.d("sdk resp2", "done");
                    } else {
                        // Unlike loadLandInfo, a null body here dismisses progress and shows a
                        // toast.
                        dismissProgress();
                        LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                    }
                } catch (Exception e) {
                    // A parse failure calls fetchSalt and schedules retryPlotDetails, which reruns
                    // this lookup after 2 seconds once the load flag is "yes".
                    LoginHelper.fetchSalt(context,prefs);
                    retryPlotDetails(data);
                }


            }
        });
    }

    /**
     * Reached from the ldPsr bridge with codes taken from the page itself. It shows the possessor
     * detail in a second table below the current record rather than replacing the record.
     */
    public void loadPossessorDetails(String districtCode, String blockCode, String mouzaCode, String sheetNo, String plotNo, String id) {
        showProgress();
        String url = LoginHelper.portalUrl+"/BanglarBhumi/poseserDetailsAction_LandInfo.action";

        // The block code is sent as the page gave it, with no "_NEW" suffix added here, and the id
        // argument comes from the bridge as "true".
        currentCall = ApiClient.getService().getPossessorDetails(url, prefs.getString2("cookie"), districtCode, blockCode, mouzaCode, sheetNo, plotNo, "bn_in", id);
        currentCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                dismissProgress();
                LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Progress is dismissed as soon as any response arrives, before the body is
                // parsed.
                dismissProgress();
                try {
                    if (response.body() != null) {
                        JSONObject jsonObject = new JSONObject((String) response.body());
                        String infoHtml = jsonObject.getString("msgShow");
                        // Besides the backslash and ldPsr rewrites, a break is added after the
                        // section title and 18px fonts are enlarged to 22px.
                        infoHtml = infoHtml
                                .replaceAll("\\\\", "")
                                .replaceAll("loadPoseser", "ldPsr.loadPoseser")
                                .replaceAll("\\(Possessor Details\\)</b>", "(Possessor Details)</b><br><br>")
                                .replaceAll("font-size: 18px", "font-size: 22px");
                        // The record from pageHtml goes into table t01 and the new detail into
                        // t02. pageHtml itself is not updated, so later detail loads still show
                        // the original record above them.
                        String finalData = "<html><head></head><body><center><table id=\"t01\">" + pageHtml + "</table><br><br><br><br><br><table id=\"t02\">" + infoHtml + "</table></br></br></br></br></center></body></html>";
                        webview.loadDataWithBaseURL(null, finalData, "text/html", "UTF-8", null);
                        fragment1.setVisibility(View.GONE);
                        webview.setVisibility(View.VISIBLE);
                        fab.setVisibility(View.VISIBLE);
                        // Tries three ways to bring t02 into view; the page-finished handler
                        // repeats the scrollIntoView once loading ends, in case these run before
                        // the new page is ready.
                        webview.loadUrl("javascript:scrollToElement('t02')");
                        webview.loadUrl("javascript:scrollTo('t02')");
                        webview.loadUrl("javascript:document.getElementById('t02').scrollIntoView()");
                        Log.d("sdk resp2", "done");
                    } else {
                        Log.d("nullresp", (String) response.body());
                        dismissProgress();
                        LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                    }
                } catch (Exception e) {
                    dismissProgress();
                    LoginHelper.showLongToast(context, "Error. Please try again...");
                }


            }
        });
    }

    /**
     * Fetches the sheet numbers of the mouza's maps and shows search2Fragment to list them. The
     * list is cleared before the request, so it stays empty if the call fails.
     */
    public void loadSheetNoList() {
        sheetNoList.clear();
        // The query string is built by hand, with lstMapType fixed to LR and the block code sent
        // without the "_NEW" suffix that the lookups use.
        String url = baseUrl + "BanglarBhumi/populateSheetNoList_mapInfo.action?lstDistrictCode1=" + districtCode + "&lstBlockCode1=" + blockCode + "&lstMouzaCode=" +mouzaCode + "&lstMapType=LR&ajax=true";
        currentCall = ApiClient.getService().getSheetNoList(url,prefs.getString2("cookie"));
        currentCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                dismissProgress();
                LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.body() != null) {
                        JSONObject jsonObject = new JSONObject((String) response.body());
                        JSONArray array = jsonObject.getJSONArray("sheetNoList");
                        for (int i = 0; i < array.length(); i++)
                        {
                            // Each sheet number serves as both the code and the name of its
                            // VillageItem.
                            sheetNoList.add(new VillageItem(array.getString(i),array.getString(i)));
                        }
                        dismissProgress();
                        Fragment fragment = new search2Fragment();
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_top, R.anim.slide_in_down, R.anim.slide_out_bot);
                        transaction.replace(R.id.fragment1, fragment);
                        // Added to the back stack under "search", so back returns to the previous
                        // picker.
                        transaction.addToBackStack("search");
                        transaction.commit();
                    } else {
                        Log.d("nullresp", (String) response.body());
                    }
                } catch (Exception e) {
                    // A parse failure calls fetchSalt and schedules retrySheetList, which calls
                    // this method again after 2 seconds once the load flag is "yes".
                    LoginHelper.fetchSalt(context,prefs);
                    retrySheetList();
                }

            }
        });
    }

    /**
     * First step of the sheet map chain, which continues with loadSheetLayerData, then
     * loadCentroidData, then openMouzaActivity. It asks the portal to build the map for sheetNo,
     * and each step starts the next only on a non-null body. It does not show progress itself;
     * onSheetSelected does that beforehand.
     */
    public void generateSheetMap() {
        String url = baseUrl + "BanglarBhumi/sheetMap_GenAction.action";
        currentCall = ApiClient.getService().generateSheetMap(url,prefs.getString2("cookie"), "true", sheetNo);
        currentCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                dismissProgress();
                LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.body() != null) {
                        // The generation response is not read; only its arrival starts the layer
                        // request.
                        loadSheetLayerData();
                    } else {
                        dismissProgress();
                        Log.d("nullresp", (String) response.body());
                    }
                } catch (Exception e) {
                    dismissProgress();
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Fetches the layer features for the generated sheet and hands the raw body to
     * loadCentroidData; the argument "0" is sent unchanged.
     */
    public void loadSheetLayerData() {
        String url = baseUrl + "BanglarBhumi/sheetMap_populateLayerData";
        currentCall = ApiClient.getService().getSheetMapData(url,prefs.getString2("cookie"), "0");
        currentCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                dismissProgress();
                LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.body() != null) {
                        // The layer body is passed on as a string and parsed only after the
                        // centroid response has arrived.
                        loadCentroidData((String)response.body());
                    } else {
                        Log.d("nullresp", (String) response.body());
                        dismissProgress();
                    }
                } catch (Exception e) {
                    dismissProgress();
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Builds the sheet's map features from data (the layer JSON) and a second, centroid request.
     * features is cleared before the request, so a failed call leaves it empty.
     */
    public void loadCentroidData(String data) {
        features.clear();
        String url = baseUrl + "BanglarBhumi/sheetMap_populateCentroidData";
        currentCall = ApiClient.getService().getSheetMapData(url,prefs.getString2("cookie"), "0");
        currentCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                dismissProgress();
                LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.body() != null) {
                        JSONArray array = new JSONObject(data).getJSONArray("features");
                        JSONArray array2 = new JSONObject((String) response.body()).getJSONArray("features");
                        int count = 0;
                        // count is the smaller of the two lengths, so index i exists in both
                        // arrays: 120 layer entries and 118 centroid entries give a count of 118.
                        if (array.length() > array2.length())
                        {
                            count = array2.length();
                        }else
                        {
                            count = array.length();
                        }

                        for (int i = 0; i < count; i++) {
                            JSONObject object = array.getJSONObject(i);
                            JSONObject object2 = array2.getJSONObject(i);
                            features item = new features();
                            // Each item takes its type, plot number, polygon, area and rendered
                            // plot number from the layer entry, plus an empty plot name.
                            item.setType(object.getString("type"));
                            item.setPlotno(object.getString("plotno"));
                            item.setPolygon(object.getString("polygon"));
                            item.setPlotArea(object.getDouble("plotArea"));
                            item.setRend_plotno(object.getString("rend_plotno"));
                            item.setPlotName("");
                            features.add(item);
                        }
                        // Marks one plot as selected so the map has a focus point
                        if (count > 100) {
                            ((features)features.get(100)).setIsSelected(1);
                        } else if (count > 50) {
                            ((features)features.get(50)).setIsSelected(1);
                        } else if (count > 0) {
                            ((features)features.get(0)).setIsSelected(1);
                        }
                        // With a count of 118 the item at index 100 was flagged above, with 75 the
                        // one at index 50, and with 30 the first.
                        Gson gson = new Gson();
                        String geoJson = "{\n" +
                                "   \"features\": " + gson.toJsonTree(features) + " }";
                        // Stored statically because openMouzaActivity does not pass the JSON on.
                        Main3Activity.plotJson = geoJson;
                        openMouzaActivity(geoJson);
                    } else {
                        Log.d("nullresp", (String) response.body());
                        dismissProgress();
                    }
                } catch (Exception e) {
                    dismissProgress();
                    e.printStackTrace();
                    LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                }

            }
        });
    }

    /**
     * Tenant counterpart of loadPossessorDetails, reached from the ldTnt bridge. It has no sheet
     * number and rewrites loadTenant calls, the section title and the font size the same way
     * before placing the detail in t02 below the record.
     */
    public void loadTenantDetails(String districtCode, String blockCode, String mouzaCode, String plotNo, String id) {
        showProgress();
        String url = LoginHelper.portalUrl+"/BanglarBhumi/trusteeDetailsAction_LandInfo.action";
        currentCall = ApiClient.getService().getTenantDetails(url,prefs.getString2("cookie"), districtCode, blockCode, mouzaCode, plotNo, "bn_in", id);
        currentCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                dismissProgress();
                LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) {
                dismissProgress();
                try {
                    if (response.body() != null) {
                        JSONObject jsonObject = new JSONObject((String) response.body());
                        String infoHtml = jsonObject.getString("msgShow");
                        infoHtml = infoHtml
                                .replaceAll("\\\\", "")
                                .replaceAll("loadTenant", "ldTnt.loadTenant")
                                .replaceAll("\\(Tenant Details\\)</b>", "(Tenant Details)</b><br><br>")
                                .replaceAll("font-size: 18px", "font-size: 22px");
                        // Same two-table layout as the possessor page, with pageHtml in t01 left
                        // unchanged.
                        String finalData = "<html><head></head><body><center><table id=\"t01\">" + pageHtml + "</table><br><br><br><br><br><table id=\"t02\">" + infoHtml + "</table></br></br></br></br></center></body></html>";
                        webview.loadDataWithBaseURL(null, finalData, "text/html", "UTF-8", null);
                        fragment1.setVisibility(View.GONE);
                        webview.setVisibility(View.VISIBLE);
                        fab.setVisibility(View.VISIBLE);
                        webview.loadUrl("javascript:scrollToElement('t02')");
                        webview.loadUrl("javascript:scrollTo('t02')");
                        webview.loadUrl("javascript:document.getElementById('t02').scrollIntoView()");
                        Log.d("sdk resp2", "done");
                    } else {
                        Log.d("nullresp", (String) response.body());
                        dismissProgress();
                        LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                    }
                } catch (Exception e) {
                    dismissProgress();
                    LoginHelper.showLongToast(context, "Error. Please try again...");
                }

            }
        });
    }

    /**
     * Posts to the UI thread so that network and print callbacks can call it. It does nothing if
     * the activity is finishing or the dialog is not showing, so extra calls have no effect.
     */
    public void dismissProgress() {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_3);
        // Views must be bound before any of them is configured below.
        ButterKnife.bind(this);
        // context must be set before prefs, the interstitial helper and the asset readers, which
        // all use it.
        context = this;
        languageChoice = 2;
        // Static, so the retry runnables see the prefs of the most recently created activity.
        prefs = new PrefsStore(Main3Activity.this);
        adShown = false;
        // Listener for the fallback interstitial. Its dismissal finishes the activity, which ends
        // the finishWithAd path, and a load error asks the helper for the secondary ad; the other
        // events are ignored.
        InterstitialAdListener interstitialListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad)
            {
            }
            @Override
            public void onInterstitialDismissed(Ad ad) {
                finish();
            }
            @Override
            public void onError(Ad ad, AdError adError) {
                interstitialHelper.loadSecondaryAd();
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
        interstitialHelper = new InterstitialManager(context, interstitialListener);
        // The primary interstitial is loaded now so that finishWithAd can show it later.
        interstitialHelper.loadPrimaryAd();
        database = AppDatabase.getInstance(getApplicationContext());
        try {
            // Both bundled files are parsed here; a JSONException is only logged.
            districtArray = new JSONObject(readDistrictJson()).getJSONArray("district");
            tahsilArray = new JSONObject(readTahsilJson()).getJSONArray("tahsil");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait ...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        // JavaScript is needed for the bridges and the scroll calls; zoom is pinch-only because
        // the display controls are hidden.
        webview.getSettings().setJavaScriptEnabled(true);
        // The client scrolls to t02 and dismisses progress after every page load.
        webview.setWebViewClient(new Main3Activity.PageFinishWebViewClient());
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        WebSettings settings = this.webview.getSettings();
        settings.setLoadWithOverviewMode(false);
        settings.setUseWideViewPort(false);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDisplayZoomControls(false);
        settings.setDomStorageEnabled(true);
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.setScrollbarFadingEnabled(true);
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webview.setWebChromeClient(new WebChromeClient());
        webview.getSettings().setSupportMultipleWindows(true);
        // The floating button prints the current WebView page to a PDF through preparePrint.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preparePrint(webview);
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Checks for an immediate app update on each creation.
        checkForAppUpdate();
        districts.clear();
        // Each entry yields a District from dcode and the bname, hname and ename names; an entry
        // with a missing field is logged and skipped.
        for (int j = 0; j < districtArray.length(); j++) {
            try {
                JSONObject jsonObject = districtArray.getJSONObject(j);
                District item = new District(jsonObject.getString("dcode"), jsonObject.getString("bname"), jsonObject.getString("hname"), jsonObject.getString("ename"));
                districts.add(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The district picker is the first screen and is added to the back stack under "district".
        Fragment fragment = new district3Fragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_top, R.anim.slide_in_down, R.anim.slide_out_bot);
        transaction.replace(R.id.fragment1, fragment);
        transaction.addToBackStack("district");
        transaction.commit();
        // Checking a language reloads the district picker with languageChoice set to 1, 2 or 3,
        // without adding a back stack entry.
        radio1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    languageChoice = 1;
                    Fragment fragment = new district3Fragment();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_top, R.anim.slide_in_down, R.anim.slide_out_bot);
                    transaction.replace(R.id.fragment1, fragment);
                    transaction.commit();
                }
            }
        });
        radio2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    languageChoice = 2;
                    Fragment fragment = new district3Fragment();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_top, R.anim.slide_in_down, R.anim.slide_out_bot);
                    transaction.replace(R.id.fragment1, fragment);
                    transaction.commit();
                }
            }
        });
        radio3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    languageChoice = 3;
                    Fragment fragment = new district3Fragment();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_top, R.anim.slide_in_down, R.anim.slide_out_bot);
                    transaction.replace(R.id.fragment1, fragment);
                    transaction.commit();
                }
            }
        });
        // Bridges for the links injected into the loaded record HTML
        webview.addJavascriptInterface(
                new Object() {
                    @JavascriptInterface
                    public void loadPoseser(String districtCode, String blockCode, String mouzaCode, String sheetNo, String plotNo) {
                        // Bridge methods are called on a WebView thread, not the UI thread, which
                        // is why the request methods they reach post their progress changes
                        // through runOnUiThread; "true" is passed as the id.
                        loadPossessorDetails(districtCode, blockCode, mouzaCode, sheetNo, plotNo, "true");
                    }
                }, "ldPsr");
        webview.addJavascriptInterface(
                new Object() {
                    @JavascriptInterface
                    public void loadMap(String plotNo, String mouza) {
                        // Resets requestCount and trims both values, so stray spaces in the page's
                        // arguments do not reach the map URL.
                        requestCount = 0;
                        loadPlotMap(plotNo.trim(), mouza.trim());
                    }
                }, "ldMap");


        webview.addJavascriptInterface(
                new Object() {
                    @JavascriptInterface
                    public void loadTenant(String districtCode, String blockCode, String mouzaCode, String plotNo) {
                        // Passes "true" as the id, as the possessor bridge does.
                        loadTenantDetails(districtCode, blockCode, mouzaCode, plotNo, "true");
                    }
                }, "ldTnt");
        // Calls LoginHelper.fetchSalt once at creation, with the prefs created above.
        LoginHelper.fetchSalt(context,Main3Activity.this.prefs);
        BannerAdManager bannerManager = new BannerAdManager(context, adView);
        bannerManager.showAdaptiveBanner();

    }

    @Override
    public void openSearchForType(int type) {
        showProgress();
        // The choice runs only once the load flag is "yes"; until then retryLoadSetting polls and
        // calls this method again.
        if (prefs.getString2("load").equalsIgnoreCase("yes")) {
            dismissProgress();
            if (getIntent().getStringExtra("data").equalsIgnoreCase("1")) {
                Fragment fragment1 = new search3Fragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_top, R.anim.slide_in_down, R.anim.slide_out_bot);
                transaction.replace(R.id.fragment1, fragment1);
                transaction.addToBackStack("search");
                transaction.commit();
            } else if (getIntent().getStringExtra("data").equalsIgnoreCase("2")) {
                Fragment fragment1 = new rslr3Fragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_top, R.anim.slide_in_down, R.anim.slide_out_bot);
                transaction.replace(R.id.fragment1, fragment1);
                transaction.addToBackStack("search");
                transaction.commit();
            } else if (getIntent().getStringExtra("data").equalsIgnoreCase("3")) {
                Fragment fragment1 = new mutationFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_top, R.anim.slide_in_down, R.anim.slide_out_bot);
                transaction.replace(R.id.fragment1, fragment1);
                transaction.addToBackStack("search");
                transaction.commit();
            } else if (getIntent().getStringExtra("data").equalsIgnoreCase("4")) {
                Fragment fragment1 = new mutation2Fragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_top, R.anim.slide_in_down, R.anim.slide_out_bot);
                transaction.replace(R.id.fragment1, fragment1);
                transaction.addToBackStack("search");
                transaction.commit();
            } else if (getIntent().getStringExtra("data").equalsIgnoreCase("5")) {
                Fragment fragment1 = new conversionFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_top, R.anim.slide_in_down, R.anim.slide_out_bot);
                transaction.replace(R.id.fragment1, fragment1);
                transaction.addToBackStack("search");
                transaction.commit();
            } else if (getIntent().getStringExtra("data").equalsIgnoreCase("6")) {
                Fragment fragment1 = new warishFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_top, R.anim.slide_in_down, R.anim.slide_out_bot);
                transaction.replace(R.id.fragment1, fragment1);
                transaction.addToBackStack("search");
                transaction.commit();
            }else if (getIntent().getStringExtra("data").equalsIgnoreCase("10")) {
                // dismissProgress already ran above, so progress is shown again to cover the sheet
                // list request.
                showProgress();
                loadSheetNoList();
            }
        } else if (prefs.getString2("load").equalsIgnoreCase("no")) {
            // "no" means the flag is still pending, so the method polls again in 2 seconds.
            retryLoadSetting();
        } else if (prefs.getString2("load").equalsIgnoreCase("failed") && prefs.getIntOrZero("count") < 3) {
            // "failed" with a count below 3 polls again and also calls fetchSalt.
            retryLoadSetting();
            LoginHelper.fetchSalt(context,prefs);
        } else {
            // Gives up: with the flag at failed and the count at 0, the next call takes the failed
            // branch and starts retrying with fetchSalt again.
            prefs.putString("load","failed");
            prefs.putInt("count",0);
            dismissProgress();
            LoginHelper.showLongToast(context, "Error. Please try again...");
        }

    }

    /**
     * Posts to the UI thread and shows the dialog only if it is not already showing and the
     * activity is not finishing, so back-to-back calls show it once.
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
     * Reads the bundled district.json whole as UTF-8 and returns null if it cannot be opened or
     * read.
     */
    public String readDistrictJson() {
        String json = null;
        try {
            InputStream is = context.getAssets().open("district.json");
            // available() is taken as the asset's full length, and a single read fills the buffer.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Same as readDistrictJson, for tahsil.json.
     */
    public String readTahsilJson() {
        String json = null;
        try {
            InputStream is = context.getAssets().open("tahsil.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Reads the per-district schema asset named after the code: the name "5" opens "Schema BCODE
     * (5).json". Returns null on any IOException.
     */
    public String readSchemaJson(String name) {
        String json = null;
        try {
            InputStream is = context.getAssets().open("Schema BCODE (" + name + ").json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Uses the same intent-extra routing as openSearchForType for "1" to "6", but without the load
     * flag check, the progress dialog or the "10" sheet case; any other value does nothing, and
     * position is not used.
     */
    @Override
    public void onVillageSelected(int position) {
        if (getIntent().getStringExtra("data").equalsIgnoreCase("1")) {
            Fragment fragment1 = new search3Fragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_top, R.anim.slide_in_down, R.anim.slide_out_bot);
            transaction.replace(R.id.fragment1, fragment1);
            transaction.addToBackStack("search");
            transaction.commit();
        } else if (getIntent().getStringExtra("data").equalsIgnoreCase("2")) {
            Fragment fragment1 = new rslr3Fragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_top, R.anim.slide_in_down, R.anim.slide_out_bot);
            transaction.replace(R.id.fragment1, fragment1);
            transaction.addToBackStack("search");
            transaction.commit();
        } else if (getIntent().getStringExtra("data").equalsIgnoreCase("3")) {
            Fragment fragment1 = new mutationFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_top, R.anim.slide_in_down, R.anim.slide_out_bot);
            transaction.replace(R.id.fragment1, fragment1);
            transaction.addToBackStack("search");
            transaction.commit();
        }else if (getIntent().getStringExtra("data").equalsIgnoreCase("4")) {
            Fragment fragment1 = new mutation2Fragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_top, R.anim.slide_in_down, R.anim.slide_out_bot);
            transaction.replace(R.id.fragment1, fragment1);
            transaction.addToBackStack("search");
            transaction.commit();
        }else if (getIntent().getStringExtra("data").equalsIgnoreCase("5")) {
            Fragment fragment1 = new conversionFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_top, R.anim.slide_in_down, R.anim.slide_out_bot);
            transaction.replace(R.id.fragment1, fragment1);
            transaction.addToBackStack("search");
            transaction.commit();
        }else if (getIntent().getStringExtra("data").equalsIgnoreCase("6")) {
            Fragment fragment1 = new warishFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_top, R.anim.slide_in_down, R.anim.slide_out_bot);
            transaction.replace(R.id.fragment1, fragment1);
            transaction.addToBackStack("search");
            transaction.commit();
        }
    }

    /**
     * Schedules DelayedLandInfoLoader 2000 ms later on a Handler bound to the calling thread's
     * looper. The loader moves to the UI thread and checks the load flag again before rerunning
     * loadLandInfo.
     */
    public void retryLandInfo(String data) {
        new Handler().postDelayed(new DelayedLandInfoLoader(this, data), 2000L);
    }


    // Waits for the session setup to finish, re-running it a limited number of times on failure
    public void retryLoadSetting() {
        // Every 2000 ms: "yes" reopens the search through openSearchForType(1), "no" polls again,
        // and "failed" with a count below 3 polls again and calls fetchSalt. Any other state
        // resets the flag and shows an error.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (prefs.getString2("load").equalsIgnoreCase("yes")) {
                            openSearchForType(1);
                        } else if (prefs.getString2("load").equalsIgnoreCase("no")) {
                            retryLoadSetting();
                        } else  if (prefs.getString2("load").equalsIgnoreCase("failed") && prefs.getIntOrZero("count") < 3) {
                            retryLoadSetting();
                            LoginHelper.fetchSalt(context,prefs);
                        } else {
                            prefs.putString("load","failed");
                            prefs.putInt("count",0);
                            dismissProgress();
                            LoginHelper.showLongToast(context, "Error. Please try again...");
                        }
                    }
                });
            }
        }, 2000);
    }

    @Override
    public void onTahsilSelected(int position) {
        // Progress is shown while the schema file is read; it is dismissed only when the village
        // fragment is committed.
        showProgress();
        int code = 1;
        try {
            // position is not used. districtCode is parsed to an int, so "05" becomes 5 and opens
            // "Schema BCODE (5).json".
            code = Integer.parseInt(districtCode);
            JSONArray schemaArray = new JSONArray(readSchemaJson("" + code));
            villages.clear();
            for (int p = 0; p < schemaArray.length(); p++)
            {
                try {
                    JSONObject object = schemaArray.getJSONObject(p);
                    // Only entries whose bid matches blockCode, ignoring case, become villages,
                    // each with vid as the code.
                    if (object.getString("bid").equalsIgnoreCase(blockCode))
                    {
                        String villageCode = object.getString("vid");
                        String villageName = "";
                        // The name column follows languageChoice: 1 takes "en", 2 takes "bn" and
                        // anything else takes "hi".
                        if (languageChoice == 1) {
                            villageName = object.getString("en");
                        } else if (languageChoice == 2) {
                            villageName = object.getString("bn");
                        } else {
                            villageName = object.getString("hi");
                        }
                        villages.add(new VillageItem(villageCode, villageName));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The village fragment is shown 250 ms later on the UI thread, with its own "village"
            // back stack entry, and progress is dismissed there.
            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Fragment fragment = new village3Fragment();
                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_top, R.anim.slide_in_down, R.anim.slide_out_bot);
                            transaction.replace(R.id.fragment1, fragment);
                            transaction.addToBackStack("village");
                            transaction.commit();
                            dismissProgress();
                        }
                    });
                }
            }, 250);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSheetSelected(int position) {
        // position is not used; the sheet comes from the static sheetNo, and progress stays up
        // through the whole map chain.
        showProgress();
        generateSheetMap();
    }


    /**
     * Same 2000 ms delayed recheck as retryLandInfo, but through DelayedPlotDetailsLoader and
     * PlotDetailsLoaderRunnable.
     */
    public void retryPlotDetails(String data) {
        new Handler().postDelayed(new DelayedPlotDetailsLoader(this, data), 2000L);
    }

    /**
     * Same polling as retryLoadSetting, except that a "yes" flag reruns loadSheetNoList.
     */
    public void retrySheetList() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (prefs.getString2("load").equalsIgnoreCase("yes")) {
                            loadSheetNoList();
                        } else if (prefs.getString2("load").equalsIgnoreCase("no")) {
                            retrySheetList();
                        } else  if (prefs.getString2("load").equalsIgnoreCase("failed") && prefs.getIntOrZero("count") < 3) {
                            retrySheetList();
                            LoginHelper.fetchSalt(context,prefs);
                        } else {
                            prefs.putString("load","failed");
                            prefs.putInt("count",0);
                            dismissProgress();
                            LoginHelper.showLongToast(context, "Error. Please try again...");
                        }
                    }
                });
            }
        }, 2000);
    }

    /**
     * Leaves URL handling and resource loading to the defaults. onPageFinished scrolls to table
     * t02 and dismisses progress, which covers the detail pages whose earlier scroll calls may run
     * before loading ends.
     */
    private class PageFinishWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onLoadResource(WebView view, String url) {

            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            webview.loadUrl("javascript:document.getElementById('t02').scrollIntoView()");
            dismissProgress();
        }
    }


    /**
     * Reset from the conversion fragment behaves like pressing back.
     */
    @Override
    public void reset() {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Shows the WebView and print button in place of the fragment container; it is the reverse of
     * showFragmentPanel.
     */
    public void showWebPanel() {
        fragment1.setVisibility(View.GONE);
        webview.setVisibility(View.VISIBLE);
        fab.setVisibility(View.VISIBLE);
    }

    /**
     * Prints the WebView to an A4, 600 dpi PDF with no margins in the app's files directory and
     * records it in the saved files table, then opens the saved list.
     */
    public void printToPdf() {
        String jobName = getString(R.string.app_name) + " Document";
        String fname = "";
        // The file name joins the key with the mouza and block names: "123/0" gives "123::M::B",
        // "123/4" gives "123-4::M::B", and a key that does not split into exactly two parts is
        // used whole.
        String[] split = landKey.split("/");
        if (split.length == 2) {

            if (split[1].equalsIgnoreCase("0"))
                fname = split[0] + "::" + mouzaName + "::" + blockName;
            else
                fname = split[0] + "-" + split[1] + "::" + mouzaName + "::" + blockName;
        } else
            fname = landKey + "::" + mouzaName + "::" + blockName;

        String dirPath = getApplicationContext().getFilesDir().getPath() + "/";
        File file = new File(dirPath, fname + ".pdf");
        // An older PDF with the same name is deleted first, so the print writes a new file.
        if (file.exists()) {
            file.delete();
        }
        String outputPath = getApplicationContext().getFilesDir().getPath();
        PrintAttributes attributes = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
        PdfPrinter pdfPrinter = new PdfPrinter(attributes);
        // Checked before printing. A count of 0 means no saved record has this name, so success
        // inserts one; otherwise the existing id is looked up and that record is updated, keeping
        // one entry per name.
        int check = database.personDao().countByName(fname);
        Person p = new Person();
        p.setName(fname);
        p.setDistrict(districtName);
        p.setTahsil(blockName);
        p.setVillage(mouzaName);
        p.setPath(fname);
        showProgress();
        String finalFname = fname;
        // The print runs asynchronously, and progress stays up until one of the callbacks
        // dismisses it.
        pdfPrinter.print(
                webview.createPrintDocumentAdapter(jobName),
                outputPath + "/" + fname + ".pdf",
                new PdfPrinter.PrintCallback() {
                    @Override
                    public void onFailure() {
                        dismissProgress();
                        LoginHelper.showLongToast(getApplicationContext(), "Error Please try Again !!!");
                    }

                    @Override
                    public void onSuccess(String file) {
                        dismissProgress();
                        if (check == 0) {
                            database.personDao().insert(p);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LoginHelper.showShortToast(getApplicationContext(), "File Saved...");
                                }
                            });
                        } else {
                            p.setId(database.personDao().findIdByName(finalFname));
                            database.personDao().update(p);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LoginHelper.showShortToast(getApplicationContext(), "File Updated...");
                                }
                            });
                        }
                        // Opens the saved list only after the record has been written.
                        openSavedList();
                    }
                });
    }

    public void openSavedList()
    {
        // The saved list screen receives "ads" set to "false" and opens with the enter and exit
        // animations.
        Intent intent = new Intent(context, savedActivity.class);
        intent.putExtra("ads","false");
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }
}
