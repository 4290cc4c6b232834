/*
 * Shows a menu of service tiles that each open a web page, plus a print icon. onCreate inflates
 * the layout, binds the views with ButterKnife, makes the toolbar's navigation icon call finish(),
 * sets the context field and loads a banner ad into adView. Each tile click passes a page key to
 * openPage, which starts webMainActivity with the key under "data"; webMainActivity.pageFor turns
 * that key into the address it loads. The print icon opens savedActivity instead, with "ads" set
 * to "false" and a slide transition, using the context field that onCreate sets.
 */
package com.mobile.banglarbhumi;

import app.main.BannerAdManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Menu shown after a login started with "data" "2". The tiles it shares with SelectSchemeActivity
 * open the same pages; print opens savedActivity.
 */
public class SelectLandFeatureActivity2 extends AppCompatActivity {
    @BindView(R.id.llWeb)
    LinearLayout llWeb;
    @BindView(R.id.llCustom)
    LinearLayout llCustom;
    @BindView(R.id.llApp)
    LinearLayout llApp;
    @BindView(R.id.llMarket)
    LinearLayout llMarket;
    @BindView(R.id.llRegistration)
    LinearLayout llRegistration;
    @BindView(R.id.ll_Rslr)
    LinearLayout ll_Rslr;
    @BindView(R.id.ll_dl)
    LinearLayout ll_dl;
    @BindView(R.id.print)
    ImageView print;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    @BindView(R.id.ll_main1)
    LinearLayout ll_main1;
    @BindView(R.id.ll_main2)
    LinearLayout ll_main2;
    @BindView(R.id.ll_main3)
    LinearLayout ll_main3;
    @BindView(R.id.ll_11)
    LinearLayout ll_11;
    @BindView(R.id.ll_12)
    LinearLayout ll_12;
    @BindView(R.id.ll_13)
    LinearLayout ll_13;
    @BindView(R.id.ll_14)
    LinearLayout ll_14;
    @BindView(R.id.ll_15)
    LinearLayout ll_15;
    @BindView(R.id.ll_16)
    LinearLayout ll_16;
    @BindView(R.id.ll_21)
    LinearLayout ll_21;
    @BindView(R.id.ll_22)
    LinearLayout ll_22;
    @BindView(R.id.ll_23)
    LinearLayout ll_23;
    @BindView(R.id.ll_24)
    LinearLayout ll_24;
    @BindView(R.id.ll_25)
    LinearLayout ll_25;
    @BindView(R.id.ll_31)
    LinearLayout ll_31;
    @BindView(R.id.ll_32)
    LinearLayout ll_32;
    @BindView(R.id.ll_33)
    LinearLayout ll_33;
    @BindView(R.id.ll_34)
    LinearLayout ll_34;
    @BindView(R.id.adView)
    LinearLayout adView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    Context context;

    /**
     * ButterKnife attaches this one method to every id in the list, and the switch routes by the
     * clicked view's id. An id that is listed here but has no case in the switch reaches the end
     * of the switch without any action.
     */
    @OnClick({R.id.llWeb, 2131296637, R.id.llCustom, R.id.llApp, R.id.llMarket, R.id.llRegistration, R.id.ll_Rslr, R.id.ll_dl, R.id.print,
            R.id.ll_11, R.id.ll_12, R.id.ll_13, R.id.ll_14, R.id.ll_15, R.id.ll_16, R.id.ll_21, R.id.ll_22, R.id.ll_23, R.id.ll_24,
            R.id.ll_25, R.id.ll_31, R.id.ll_32, R.id.ll_33, R.id.ll_34})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llApp:
                openPage("voter");
                break;
            case R.id.llCustom:
                openPage("ration");
                break;
            case R.id.llRegistration:
                openPage("scheme");
                break;
            case R.id.ll_dl:
                openPage("dl");
                break;
            case R.id.llWeb:
                openPage("swasthy");
                break;
            case R.id.llMarket:
                openPage("other");
                break;
            case R.id.ll_Rslr:
                openPage("awaas");
                break;
            // This case matches by the raw integer rather than an R.id constant, so it must stay
            // equal to the id the layout gives that view. The "service" key it sends is also the
            // page that pageFor returns for any key it does not know.
            case 2131296637:
                openPage("service");
                break;
            case R.id.print:
                // The "ads" extra is the String "false", not a boolean, so the receiving screen
                // has to read it as a string to see it.
                Intent intent = new Intent(context, savedActivity.class);
                intent.putExtra("ads", "false");
                startActivity(intent);
                // This must come straight after startActivity so the pull_in_right and
                // push_out_left animations replace the default transition.
                overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                break;
        }
    }

    /**
     * No transition is overridden here, so web pages open with the default animation. For example,
     * llApp passes "voter", which pageFor maps to the R.string.web_voter address.
     */
    void openPage(String data) {
        Intent intent = new Intent(SelectLandFeatureActivity2.this, webMainActivity.class);
        intent.putExtra("data", data);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_land_feature2);
        // This must follow setContentView because the views are looked up in the inflated layout;
        // toolbar and adView stay null until this call.
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This closes only this screen and returns to whatever screen started it.
                finish();
            }
        });
        // context must be set before the next statement, which hands it to BannerAdManager
        // together with the adView container.
        context = this;

        new BannerAdManager(context, adView).showAdaptiveBanner();
    }
}
