/*
 * Runs a step-by-step land-record lookup: the user picks a district, then a tahsil, then a
 * village, then enters a plot number, and each step swaps a new fragment into the fragment1
 * container. District and tahsil data come from bundled JSON assets and village data from a
 * per-district asset. All of it is kept in static lists that the fragments read by index, and the
 * fragments report each pick back through the listener interfaces this activity implements. The
 * plot search posts to a remote action through ApiClient, pulls label/value cells out of the
 * returned HTML and hands them to a plot fragment. Two interstitial helpers wrap the flow, and the
 * static currentFragmentTag, which the fragments set as they resume, decides what Back does.
 */
package com.mobile.banglarbhumi.RSLR;

import app.main.BannerAdManager;
import app.main.InterstitialManager;
import app.main.PrefsStore;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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
import com.mobile.banglarbhumi.third.ApiClient;
import com.mobile.banglarbhumi.third.Main3Activity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RSLRActivity extends AppCompatActivity implements district2Fragment.OnDistrictSelectedListener,
        tahsil2Fragment.TahsilSelectListener,
        village2Fragment.VillageSelectListener,
        search2Fragment.SearchListener {

    // ---------------------------------------------------------------
    // Ad helpers
    // ---------------------------------------------------------------

    /** Interstitial shown before the plot result. */
    InterstitialManager fragmentAdHelper;

    /** Interstitial shown when leaving the screen. */
    InterstitialManager exitAdHelper;

    /**
     * Banner container, filled at the end of onCreate by BannerAdManager.
     */
    @BindView(R.id.adView)
    LinearLayout adView;



    
    MyApplication app;
    /**
     * Holds this activity; the asset readers and progress helpers go through it, so they must not
     * run before onCreate assigns it.
     */
    Context context;String startState="start";
    /**
     * Static so fragments can set it without a reference to the activity; it stays null until a
     * fragment resumes, and onBackPressed treats null as its own case.
     */
    public static String currentFragmentTag;

    /**
     * Static, so the district adapter and onTahsilSelected read it directly; onCreate resets it to
     * 2 on every creation.
     */
    static int languageMode=2;//1=english,2=bengali,3=hindi
    PrefsStore sessionPrefs;
    /**
     * These lists are static so the fragments can read them through RSLRActivity; each is cleared
     * and refilled at its step, so tahsilList and villageList only ever hold the latest district's
     * tahsils and the latest tahsil's villages.
     */
    static List districtList = new ArrayList<>();
    static List tahsilList = new ArrayList<>();
    static List villageList = new ArrayList<>();
    static List plotList = new ArrayList<>();
    /**
     * Positions into districtList and tahsilList; fetchLandInfo reads the district and tahsil
     * codes through them, so both must be set before a search.
     */
    static int selectedDistrictIndex, selectedTahsilIndex;
    public static JSONArray districtsJson, tahsilsJson;
    ProgressDialog progressDialog;
    Call requestCall;
    /**
     * Set to 1 or 2 by onSearch and sent to the server as its string form.
     */
    static int searchType=1;
    static String searchedPlotAndPartNo,selectedVillageCode,selectedDistrictName;
    /**
     * Filled from the latest search response and read by showPlotFragment, including when the
     * fragment ad is dismissed later.
     */
    String leftColumnText,rightColumnText,searchTypeText = "";
    String pendingText = "", tempText = "";




    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @BindView(R.id.fragment1)
    FrameLayout fragment1;
    @BindView(R.id.language)
    LinearLayout language;

    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.radioGrpMain)
    RadioGroup radioGrpMain;


    @BindView(R.id.img_qureka)
    ImageView img_qureka;


    @OnClick(2131296807)
    public void onViewClicked() {

    }










    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rslr);
        ButterKnife.bind(this);
        context=this;
        // Language falls back to Bengali on each launch even though the static would otherwise
        // keep the last choice.
        languageMode=2;
        sessionPrefs =  new PrefsStore(this);
        LoginHelper.fetchSalt(context, sessionPrefs);
        app=((MyApplication) getApplication());

        InterstitialAdListener fragmentListener = new InterstitialAdListener() {
            @Override public void onAdLoaded(Ad ad) {}
            // A failed load asks the helper for its secondary ad instead.
            @Override public void onError(Ad ad, AdError error) { fragmentAdHelper.loadSecondaryAd(); }
            // Dismissing this ad opens the plot result with whatever column text the last response
            // left, then loads a fresh primary ad for the next time.
            @Override public void onInterstitialDismissed(Ad ad) {
                showPlotFragment();
                fragmentAdHelper.loadPrimaryAd();
            }
            @Override public void onInterstitialDisplayed(Ad ad) {}
            @Override public void onAdClicked(Ad ad) {}
            @Override public void onLoggingImpression(Ad ad) {}
        };
        fragmentAdHelper = new InterstitialManager(context, fragmentListener);
        fragmentAdHelper.loadPrimaryAd();

        InterstitialAdListener exitListener = new InterstitialAdListener() {
            @Override public void onAdLoaded(Ad ad) {}
            @Override public void onError(Ad ad, AdError error) { exitAdHelper.loadSecondaryAd(); }
            // Closing the exit ad ends the activity, which is how the com.facebook.ads path in
            // showExitAd leaves the screen.
            @Override public void onInterstitialDismissed(Ad ad) { finish(); }
            @Override public void onInterstitialDisplayed(Ad ad) {}
            @Override public void onAdClicked(Ad ad) {}
            @Override public void onLoggingImpression(Ad ad) {}
        };
        exitAdHelper = new InterstitialManager(context, exitListener);
        exitAdHelper.loadPrimaryAd();

        // The asset readers use context, so this must come after context is assigned above.
        try {
            JSONObject jsonObject = new JSONObject(readDistrictJson());
            districtsJson = jsonObject.getJSONArray("district");
            jsonObject = new JSONObject(readTahsilJson());
            tahsilsJson = jsonObject.getJSONArray("tahsil");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        progressDialog = new ProgressDialog(RSLRActivity.this);
        progressDialog.setMessage("Please wait ...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);



        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { onBackPressed(); }
        });

        // Cleared first because the static list outlives this activity instance; without it a
        // recreated activity would append a second copy of every district. An entry that fails to
        // parse is skipped, which shifts later districtList positions away from districtsJson
        // positions.
        districtList.clear();
        for (int i = 0; i < districtsJson.length(); i++) {
            try {
                JSONObject innerObject = districtsJson.getJSONObject(i);
                districtList.add(new model.District(innerObject.getString("dcode"), innerObject.getString("bname"), innerObject.getString("hname"),innerObject.getString("ename")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        district2Fragment f = new district2Fragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        fragmentTransaction.replace(R.id.fragment1, f);
        // The first step is put on the back stack too, so onBackPressed shows the exit ad from the
        // district screen instead of popping to an empty container.
        fragmentTransaction.addToBackStack("district");
        fragmentTransaction.commit();

        // Each radio button sets languageMode and swaps in a fresh district list, which reads the
        // new mode as it binds rows; no back-stack entry is added, so changing language adds no
        // Back steps.
        radio1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    languageMode=1;
                    district2Fragment f = new district2Fragment();
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                    fragmentTransaction.replace(R.id.fragment1, f);
                    fragmentTransaction.commit();

                }
            }
        });

        radio2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    languageMode=2;
                    district2Fragment f = new district2Fragment();
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                    fragmentTransaction.replace(R.id.fragment1, f);
                    fragmentTransaction.commit();
                }
            }
        });

        radio3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    languageMode=3;
                    district2Fragment f = new district2Fragment();
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                    fragmentTransaction.replace(R.id.fragment1, f);
                    fragmentTransaction.commit();
                }
            }
        });

        new BannerAdManager(context, adView).showAdaptiveBanner();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8; on an
     * IOException it returns null, which the JSONObject parse in onCreate then receives.
     */
    public String readDistrictJson() {
        String json = null;
        try {
            InputStream is = context.getAssets().open("district.json");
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
     * The district code is put into the asset name, e.g. "5" opens "Schema BCODE (5).json";
     * returns null if that asset is missing.
     */
    public String readSchemaJson(String strDcode) {
        String json = null;
        try {
            InputStream is = context.getAssets().open("Schema BCODE ("+strDcode+").json");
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
     * Posted to the UI thread so any caller can use it; nothing is shown once the activity is
     * finishing, and the isShowing check makes repeated calls harmless.
     */
    public void showProgress()
    {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(!((Activity) context).isFinishing())
                {
                    if(progressDialog!=null && !progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                }
                    }
        });

    }

    static String selectedVillageName, selectedTahsilName;
    /**
     * Matches tahsils to the district by reading dcode from districtsJson at the same position as
     * the tapped row, which assumes districtList and districtsJson line up, as they do when every
     * district entry parsed.
     */
    @Override
    public void onDistrictSelected(final int position) {
        selectedDistrictIndex = position;
        tahsilList.clear();
        for (int i = 0; i < tahsilsJson.length(); i++) {
            try {
                JSONObject innerObject = tahsilsJson.getJSONObject(i);
                // Codes compare case-insensitively, e.g. a district "05" keeps only tahsil entries
                // whose dcode is "05".
                if (districtsJson.getJSONObject(position).getString("dcode").equalsIgnoreCase(innerObject.getString("dcode"))) {
                    tahsilList.add(new model.TahsilItem(innerObject.getString("dcode"), innerObject.getString("tcode"), innerObject.getString("bname"), innerObject.getString("hname"),innerObject.getString("ename")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        tahsil2Fragment f = new tahsil2Fragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        fragmentTransaction.replace(R.id.fragment1, f);
        fragmentTransaction.addToBackStack("tahsil");
        fragmentTransaction.commit();
        // The language bar is hidden from the tahsil step onward; onBackPressed shows it again
        // when leaving the tahsil fragment.
        language.setVisibility(View.GONE);

    }


    @Override
    public void onTahsilSelected(final int position) {
        selectedTahsilIndex = position;
        showProgress();

        try {
            // The district code goes through Integer.parseInt and back to text, which drops
            // leading zeros: "05" becomes "5", so the asset read is "Schema BCODE (5).json". A
            // non-numeric code throws NumberFormatException here.
            JSONArray villagesJson = new JSONArray(readSchemaJson(Integer.parseInt(((model.District)districtList.get(selectedDistrictIndex)).getCode())+""));
            villageList.clear();
            for (int j = 0; j < villagesJson.length(); j++) {
                try {
                    JSONObject innerObject = villagesJson.getJSONObject(j);
                    // A village belongs to the chosen tahsil when its bid equals the tahsil code.
                    if (innerObject.getString("bid").equalsIgnoreCase(((model.TahsilItem)tahsilList.get(selectedTahsilIndex)).getCode())) {
                        String vid = innerObject.getString("vid");
                        String name;
                        // Mode 1 picks "en", 2 picks "bn", and any other value picks "hi", so the
                        // village name language is fixed at this moment and a later radio change
                        // does not rename the list.
                        if(languageMode==1) {
                             name = innerObject.getString("en");
                        }
                        else if(languageMode==2) {
                             name = innerObject.getString("bn");
                        }
                        else
                        {
                            name = innerObject.getString("hi");
                        }
                        villageList.add(new model.VillageItem(vid, name));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The progress dialog is hidden only after the village fragment is queued; if the
            // schema array fails to parse, the catch below leaves the dialog up.
            proceedToVillages();
            hideProgress();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The tapped position is not used here; the search step sends selectedVillageCode when
     * fetchLandInfo builds the request.
     */
    @Override
    public void onVillageSelected(int position) {
        search2Fragment f = new search2Fragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        fragmentTransaction.replace(R.id.fragment1, f);
        fragmentTransaction.addToBackStack("search");
        fragmentTransaction.commit();
    }

    @Override
    public void onSearch(int type, String plotAndPartNo) {
        // Only types 1 and 2 start a search; any other value does nothing and shows no progress.
        if(type==1) {
            searchType=1;
            showProgress();
            hideKeyboard();
                 fetchLandInfo(plotAndPartNo);
        }
        else if(type==2)
        {
            searchType=2;
            showProgress();
            hideKeyboard();
            fetchLandInfo(plotAndPartNo);
        }
    }

    /**
     * Back is routed by the tag of the fragment last resumed. With no tag the activity relaunches
     * itself and clears the task. Leaving the tahsil step restores the language bar, and the first
     * screens show the exit ad instead of popping.
     */
    @Override
    public void onBackPressed() {
        if (currentFragmentTag == null) {
            Intent mainIntent = new Intent(this, RSLRActivity.class);
            startActivity(mainIntent);
            finishAffinity();
        } else if (currentFragmentTag.equalsIgnoreCase("villageFragment")) {
            super.onBackPressed();
        } else if (currentFragmentTag.equalsIgnoreCase("tahsilFragment")) {
            super.onBackPressed();
            language.setVisibility(View.VISIBLE);
        }
        else if (currentFragmentTag.equalsIgnoreCase("savedFragment")) {
            super.onBackPressed();
        }
        else if (currentFragmentTag.equalsIgnoreCase("searchFragment")) {
            super.onBackPressed();
        }
        else if (currentFragmentTag.equalsIgnoreCase("districtFragment") || currentFragmentTag.equalsIgnoreCase("splashFragment") || currentFragmentTag.equalsIgnoreCase("blankFragment")) {
                showExitAd();
        } else {
            super.onBackPressed();
        }
    }


    public void showExitAd() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The helper's loaded com.google.android.gms interstitial is tried first; its
                // dismissal or failure to show both finish the activity, and clearing the primary
                // ad once it has shown keeps it from being reused.
                com.google.android.gms.ads.interstitial.InterstitialAd amInterstitial = exitAdHelper.getLoadedAd();
                if (amInterstitial != null) {
                    amInterstitial.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override public void onAdDismissedFullScreenContent() { finish(); }
                        @Override public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) { exitAdHelper.clearPrimaryAd(); finish(); }
                        @Override public void onAdShowedFullScreenContent() { exitAdHelper.clearPrimaryAd(); }
                    });
                    amInterstitial.show(RSLRActivity.this);
                } else {
                    // Falls back to the com.facebook.ads interstitial, whose dismissal finishes
                    // the activity through exitListener; if it is stale or not loaded, the
                    // activity finishes at once, so every path ends the screen.
                    InterstitialAd fbInterstitial = exitAdHelper.getInterstitial();
                    if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                        if (fbInterstitial.isAdInvalidated()) { finish(); }
                        else { fbInterstitial.show(); }
                    } else {
                        finish();
                    }
                }
            }
        });
    }



    /**
     * Any view attached to the window gives a usable token, so the toolbar's is used; any
     * exception while hiding is ignored so the search still goes ahead.
     */
    private void hideKeyboard() {
        try {
            InputMethodManager inputManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(toolbar.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }




    /**
     * The input must contain '/'. "123/0" sends plot number "123" and leaves partNo empty, while
     * "123/45" sets partNo to "45".
     */
    public void fetchLandInfo(String plotAndPartNo)
    {
        String partNo = "";
        showProgress();
        // Stored before any parsing, so it holds the raw input even when the split below fails.
        searchedPlotAndPartNo=plotAndPartNo;

            // the part before '/' is sent as the search value
            String[] plotAndPart = plotAndPartNo.split("/");
            String plotNo = plotAndPart[0];
            String captchaResult="";


            if(!plotAndPart[1].equalsIgnoreCase("0"))
            {
                partNo=plotAndPart[1];
            }

            // The tahsil code goes out with "_NEW" appended, e.g. "12" becomes "12_NEW". The
            // cookie comes from sessionPrefs.
            Call<String> call = ApiClient.getService().getLandInfo(Main3Activity.baseUrl+"BanglarBhumi/rslrInfoDetailsAction_LandInfo.action", sessionPrefs.getString2("cookie"), ((model.District) districtList.get(selectedDistrictIndex)).getCode(), ((model.TahsilItem) tahsilList.get(selectedTahsilIndex)).getCode()+"_NEW", selectedVillageCode, plotNo, partNo, searchType+"", "true");

            // Keeps a handle on the request in flight.
            requestCall = call;
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Hidden before any branch, so the dialog goes away whether the record is
                    // found, missing or unreadable.
                    hideProgress();
                    try {
                        if (response.body() != null) {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // The JSON reply carries HTML in msgShow; a missing key throws and
                            // lands in the catch below as the generic error toast.
                            String msgShow = jsonObject.getString("msgShow");
                            if(msgShow.contains("Record Not Found"))
                            {
                                LoginHelper.showLongToast(context,"Record Not Found");
                            }
                            else
                            {
                            Element doc = Jsoup.parse(msgShow);

                            // Two or fewer col-xs-6 cells counts as no usable data.
                            if(doc.getElementsByClass("col-xs-6").size()>2)
                            {



                                // Worked example: with six cells c0..c5 the loop visits k=2 and
                                // k=4, giving leftColumnText "c2\nc4" and rightColumnText
                                // "c3\nc5". With an odd count, get(k + 1) throws on the last pass
                                // and the catch shows the error toast.
                                leftColumnText="";
                                 rightColumnText="";
                                 searchTypeText=searchType+"";
                                // after the first two cells, cells come in label/value pairs
                                for(int k=2;k<doc.getElementsByClass("col-xs-6").size();k+=2)
                                {
                                    if(leftColumnText.equalsIgnoreCase(""))
                                    {
                                        leftColumnText = doc.getElementsByClass("col-xs-6").get(k).text();
                                        rightColumnText = doc.getElementsByClass("col-xs-6").get(k + 1).text();
                                    }
                                    else
                                    {
                                        leftColumnText = leftColumnText+"\n" + doc.getElementsByClass("col-xs-6").get(k).text();
                                        rightColumnText = rightColumnText+"\n" + doc.getElementsByClass("col-xs-6").get(k + 1).text();
                                    }
                                }

                                // The result opens straight away here; the plot fragment is
                                // created with the three text fields just set.
                                showPlotFragment();

                            }
                            else
                            {
                                LoginHelper.showLongToast(context,"Error. Please try after sometime...");
                            }

                        }
                    }
                    else
                        {
                            Log.d("nullresp",String.valueOf(response.body()));
                            LoginHelper.showLongToast(context,"Error. Please try after sometime...");
                        }
                    }
                    catch (Exception e)
                    {
                        // Catches JSON errors as well as index errors from the cell loop, so any
                        // malformed reply ends in the same toast.
                        LoginHelper.showLongToast(context,"Error. Please try after sometime...");
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                   // Network failures and request errors also hide the dialog before showing the
                   // toast.
                   hideProgress();
                   LoginHelper.showLongToast(context,"Error. Please try after sometime...");
                   t.printStackTrace();
                }
            });

    }





    /**
     * Builds the result screen from leftColumnText, rightColumnText and searchTypeText as they
     * stand when called, and hides the dialog because the ad-dismissal path reaches here without
     * going through the response handler.
     */
    public void showPlotFragment() {
        plot2Fragment f = new plot2Fragment(searchTypeText,leftColumnText,rightColumnText);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        fragmentTransaction.replace(R.id.fragment1, f);
        fragmentTransaction.addToBackStack("Plot");
        fragmentTransaction.commit();
        hideProgress();
    }

    public void proceedToVillages() {
        showVillageFragment();
    }

    public void showVillageFragment() {
        village2Fragment f = new village2Fragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        fragmentTransaction.replace(R.id.fragment1, f);
        fragmentTransaction.addToBackStack("village");
        fragmentTransaction.commit();
    }

    /**
     * Mirrors showProgress: posted to the UI thread, skipped when finishing, and only dismisses a
     * dialog that is actually showing.
     */
    public void hideProgress() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(!((Activity) context).isFinishing())
                {
                    if(progressDialog!=null && progressDialog.isShowing())
                    progressDialog.dismiss();
                }
            }
        });


    }
}
