/*
 * Single-WebView screen. onCreate binds the views, turns on JavaScript and DOM storage, sets a
 * plain WebViewClient and loads the address that pageFor picks from the "data" extra. The back and
 * forward icons and the system back key move through the WebView's own history. Only the system
 * back key leaves the screen, once that history is empty. The banner ad loads last, after the
 * context field is set.
 */
package com.mobile.banglarbhumi;

import app.main.BannerAdManager;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Shows one web page in the WebView page. The string extra "data" picks the page: "url" loads the
 * address passed under "url", "web" the land portal, every other value one public-service site.
 */
public class webMainActivity extends AppCompatActivity {

    @BindView(R.id.page)
    WebView webview;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.framelayout1)
    FrameLayout fragment1;
    @BindView(R.id.linearLayout)
    ConstraintLayout linearLayout;
    @BindView(R.id.tahsil1)
    TextView tahsil1;
    @BindView(R.id.jilha1)
    TextView jilha1;
    @BindView(R.id.village1)
    TextView village1;
    @BindView(R.id.adView)
    LinearLayout adView;
    @BindView(R.id.img_forward)
    ImageView img_forward;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.img_lang)
    ImageView img_lang;

    Context context;

    /**
     * Back walks the page history first and leaves the screen only when there is none.
     */
    @Override
    public void onBackPressed() {
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_main);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        context = this;

        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        // A WebView with no client hands link taps to an outside app; the default client keeps
        // navigation inside this view.
        webview.setWebViewClient(new WebViewClient());
        // getStringExtra returns null when "data" is missing, and a switch on a null String throws
        // NullPointerException. Every caller therefore has to pass "data".
        webview.loadUrl(pageFor(getIntent().getStringExtra("data")));

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At the start of the history this icon does nothing; unlike the back key, it
                // never closes the screen.
                if (webview.canGoBack()) {
                    webview.goBack();
                }
            }
        });
        img_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webview.canGoForward()) {
                    webview.goForward();
                }
            }
        });

        new BannerAdManager(context, adView).showAdaptiveBanner();
    }

    /**
     * Maps a key to the address to load. Example: "voter" returns the web_voter string resource,
     * and an unknown key such as "pan2" falls to the default, the web_service page. "url" returns
     * the "url" extra as given.
     */
    String pageFor(String data) {
        switch (data) {
            case "url":
                return getIntent().getStringExtra("url");
            case "web":
                // The static LoginHelper.portalUrl is read when this runs, so it returns whatever
                // that field holds at that moment.
                return LoginHelper.portalUrl;
            case "market":
                return getString(R.string.web_market);
            case "reg":
                return getString(R.string.web_reg);
            case "terms":
                return getString(R.string.web_terms);
            case "priv":
                return getString(R.string.web_priv);
            case "voter":
                return getString(R.string.web_voter);
            case "ration":
                return getString(R.string.web_ration);
            case "scheme":
                return getString(R.string.web_scheme);
            case "pan":
                return getString(R.string.web_pan);
            case "dl":
                return getString(R.string.web_dl);
            case "swasthy":
                return getString(R.string.web_swasthy);
            case "other":
                return getString(R.string.web_other);
            case "awaas":
                return getString(R.string.web_awaas);
            case "service":
            default:
                return getString(R.string.web_service);
        }
    }
}
