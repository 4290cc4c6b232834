/*
 * Walks the user from a district to a tahsil to a village and then shows the selection as a small
 * HTML page. onCreate parses district.json and tahsil.json, fills the static districts list and
 * shows the district fragment. onDistrictClicked keeps the tahsils whose dcode matches the picked
 * district. onTahsilClicked reads that district's schema asset and keeps the villages whose bid
 * matches the tahsil code. onVillageClicked renders the static selected names into webview1. Each
 * step replaces the fragment in fragment1, and the tahsil and village steps are added to the back
 * stack, which onBackPressed unwinds together with currentFragment.
 */
package com.mobile.banglarbhumi.Classification;

import app.main.BannerAdManager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mobile.banglarbhumi.R;

import helpers.AssetHelper;

import java.util.ArrayList;
import java.util.List;

import model.District;
import model.TahsilItem;
import model.VillageItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the district, tahsil and village lists in fragment1 and, once a village is picked, shows
 * the chosen place in webview1. The lists and the chosen names are static so the fragments read
 * them straight from ClassificationActivity.
 */
public class ClassificationActivity extends AppCompatActivity implements district2Fragment.DistrictClickListener,
        tahsil2Fragment.TahsilClickListener,
        village2Fragment.VillageClickListener {

    /** Set by each list fragment when it resumes, and to "webFragment" while webview1 shows. */
    public static String currentFragment;

    /** 2 = English, 3 = Hindi, anything else Bengali, as the list fragments read it. */
    static int languageType = 1;
    /**
     * Raw lists rebuilt in place with clear and add, so anything holding a reference sees the
     * current contents; they hold District, TahsilItem and VillageItem objects respectively.
     */
    static List districts = new ArrayList<>();
    static List tahsils = new ArrayList<>();
    static List villages = new ArrayList<>();
    static String selectedDistrict, selectedTahsil, selectedVillage, villageCode;

    /**
     * Parsed once in onCreate and kept so that every district click can filter tahsilsJson again.
     */
    JSONArray districtsJson, tahsilsJson;
    /**
     * Used as an index into districtsJson in onDistrictClicked and into districts in
     * onTahsilClicked.
     */
    int selectedDistrictIndex;

    /** "1" or "2": which of SelectLandClassification's two tiles opened this screen. */
    String data;

    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fragment1)
    FrameLayout fragment1;
    @BindView(R.id.language)
    LinearLayout language;
    @BindView(R.id.adView)
    LinearLayout adView;
    @BindView(R.id.llf1)
    LinearLayout llf1;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.webview1)
    WebView webview1;
    @BindView(R.id.radioGrpMain)
    RadioGroup radioGrpMain;
    @BindView(R.id.img_qureka)
    ImageView img_qureka;

    @OnClick(R.id.iv_menuClassification)
    public void onViewClicked() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classification);
        ButterKnife.bind(this);
        // Reset because the static field may still hold another language from an earlier instance.
        languageType = 1;
        data = getIntent().getStringExtra("data");

        AssetHelper assets = new AssetHelper(this);
        try {
            // Each asset must be a JSON object whose "district" or "tahsil" key holds an array; a
            // JSONException here is only printed, and onCreate carries on.
            districtsJson = new JSONObject(assets.readText("district.json")).getJSONArray("district");
            tahsilsJson = new JSONObject(assets.readText("tahsil.json")).getJSONArray("tahsil");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { onBackPressed(); }
        });

        // Cleared first because the list is static and can still hold entries added by an earlier
        // instance.
        districts.clear();
        for (int i = 0; i < districtsJson.length(); i++) {
            try {
                JSONObject o = districtsJson.getJSONObject(i);
                // Each District gets dcode followed by the bname, hname and ename strings; an
                // object missing any of these keys throws, is printed and is skipped.
                districts.add(new District(o.getString("dcode"), o.getString("bname"), o.getString("hname"), o.getString("ename")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Added without a back-stack name, so there is no entry to pop beneath the district list.
        showFragment(new district2Fragment(), null);

        // Each language button redraws the district list in its language.
        CompoundButton.OnCheckedChangeListener languageListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // radio2 maps to 2, radio3 to 3, and radio1 or any other button to 1; the
                    // fragment is recreated so that it reads the new languageType.
                    languageType = buttonView == radio2 ? 2 : buttonView == radio3 ? 3 : 1;
                    // Also added without a back-stack entry, so switching language replaces the
                    // district list instead of stacking copies of it.
                    showFragment(new district2Fragment(), null);
                }
            }
        };
        radio1.setOnCheckedChangeListener(languageListener);
        radio2.setOnCheckedChangeListener(languageListener);
        radio3.setOnCheckedChangeListener(languageListener);

        new BannerAdManager(this, adView).showAdaptiveBanner();
    }

    /**
     * A null backStackName means the replacement is not recorded in the back stack; the four
     * animations cover enter and exit as well as their reverse when the stack is popped.
     */
    void showFragment(Fragment f, String backStackName) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        fragmentTransaction.replace(R.id.fragment1, f);
        if (backStackName != null) {
            fragmentTransaction.addToBackStack(backStackName);
        }
        fragmentTransaction.commit();
    }

    @Override
    public void onDistrictClicked(int position) {
        selectedDistrictIndex = position;
        tahsils.clear();
        for (int i = 0; i < tahsilsJson.length(); i++) {
            try {
                JSONObject o = tahsilsJson.getJSONObject(i);
                // Compares the picked district's dcode with each tahsil's dcode, ignoring case;
                // for example, picking a district whose dcode is "07" keeps only the tahsils whose
                // dcode is "07".
                if (districtsJson.getJSONObject(position).getString("dcode").equalsIgnoreCase(o.getString("dcode"))) {
                    tahsils.add(new TahsilItem(o.getString("dcode"), o.getString("tcode"), o.getString("bname"), o.getString("hname"), o.getString("ename")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        showFragment(new tahsil2Fragment(), "tahsil");
        // The language row is hidden once the user leaves the district list; the tahsilFragment
        // branch of onBackPressed shows it again.
        language.setVisibility(View.GONE);
    }

    @Override
    public void onTahsilClicked(int position) {
        TahsilItem tahsil = (TahsilItem) tahsils.get(position);
        // parseInt drops leading zeros, so district "05" opens "Schema BCODE (5).json".
        String name = "Schema BCODE (" + Integer.parseInt(((District) districts.get(selectedDistrictIndex)).getCode()) + ").json";
        villages.clear();
        try {
            // A JSONException partway through is printed, and villages keeps whatever entries were
            // added before it.
            JSONArray schema = new JSONArray(new AssetHelper(this).readText(name));
            for (int j = 0; j < schema.length(); j++) {
                JSONObject o = schema.getJSONObject(j);
                // Matches bid against the tahsil code; the village name is taken from the "en",
                // "hi" or "bn" key according to languageType at the moment the tahsil is clicked.
                if (o.getString("bid").equalsIgnoreCase(tahsil.getCode())) {
                    villages.add(new VillageItem(o.getString("vid"), o.getString(languageType == 2 ? "en" : languageType == 3 ? "hi" : "bn")));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showFragment(new village2Fragment(), "village");
    }

    @Override
    public void onVillageClicked(int position) {
        // position is not read; every value shown comes from the static selected fields, each
        // HTML-encoded so that characters like < or & appear as text.
        String html = "<html><body>"
                + "<p>District: " + TextUtils.htmlEncode(selectedDistrict) + "</p>"
                + "<p>Tahsil: " + TextUtils.htmlEncode(selectedTahsil) + "</p>"
                + "<p>Village: " + TextUtils.htmlEncode(selectedVillage) + "</p>"
                + "<p>Village code: " + TextUtils.htmlEncode(villageCode) + "</p>"
                + "</body></html>";
        // With a null base URL the page loads as about:blank, so it has no origin for relative
        // links.
        webview1.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        llf1.setVisibility(View.GONE);
        webview1.setVisibility(View.VISIBLE);
        // Ensures the next back press hides the page rather than popping a fragment.
        currentFragment = "webFragment";
    }

    /** Walks back up: the shown place → villages → tahsils → districts, and leaves from there. */
    @Override
    public void onBackPressed() {
        // The web-page case only swaps the two views back and sets currentFragment to
        // "villageFragment"; the back stack is left untouched.
        if ("webFragment".equals(currentFragment)) {
            webview1.setVisibility(View.GONE);
            llf1.setVisibility(View.VISIBLE);
            currentFragment = "villageFragment";
        } else if ("villageFragment".equals(currentFragment)) {
            // Pops the village entry, returning to the tahsil list.
            super.onBackPressed();
        } else if ("tahsilFragment".equals(currentFragment)) {
            // Pops the tahsil entry and shows the language row that onDistrictClicked hid.
            super.onBackPressed();
            language.setVisibility(View.VISIBLE);
        } else {
            // Any other value, including null, closes the activity.
            finish();
        }
    }
}
