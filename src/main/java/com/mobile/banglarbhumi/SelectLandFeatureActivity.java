/*
 * Shows a menu of four tiles that each start Main3Activity with a different "data" string, while
 * the toolbar's back arrow finishes the screen and a banner ad is shown in adView. Every tile
 * click goes through openSearch, so all four launches use the same intent shape and the same slide
 * animation.
 */
package com.mobile.banglarbhumi;

import app.main.BannerAdManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobile.banglarbhumi.third.Main3Activity;

/**
 * Citizen-services menu: ll_web1..ll_web4 open Main3Activity on the mutation case, plot/khatian
 * mutation, conversion and warish searches ("data" "3" to "6").
 */
public class SelectLandFeatureActivity extends AppCompatActivity {
    @BindView(R.id.online)
    TextView online;
    @BindView(R.id.adView)
    LinearLayout adView;
    @BindView(R.id.ll_web1)
    LinearLayout ll_web1;
    @BindView(R.id.ll_web2)
    LinearLayout ll_web2;
    @BindView(R.id.ll_web3)
    LinearLayout ll_web3;
    @BindView(R.id.ll_web4)
    LinearLayout ll_web4;
    @BindView(R.id.ll_web5)
    LinearLayout ll_web5;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The same object as this, assigned in onCreate before the banner manager is built from it.
     */
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_land_feature);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Must be assigned before the BannerAdManager line below, which receives it.
        context = this;

        new BannerAdManager(context, adView).showAdaptiveBanner();

        ll_web1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearch("3");
            }
        });
        ll_web2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearch("4");
            }
        });
        ll_web3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearch("5");
            }
        });
        ll_web4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearch("6");
            }
        });
    }

    /**
     * data is passed unchanged under the key "data", so the receiving screen gets one of the
     * strings "3" to "6" depending on which tile was clicked.
     */
    void openSearch(String data) {
        Intent intent = new Intent(SelectLandFeatureActivity.this, Main3Activity.class);
        intent.putExtra("data", data);
        startActivity(intent);
        // Called right after startActivity, so that left_in and left_out replace the default
        // transition for this launch.
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }
}
