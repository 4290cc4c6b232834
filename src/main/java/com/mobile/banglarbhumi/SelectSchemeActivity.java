/*
 * Shows a menu screen whose tiles each open webMainActivity with a different "data" string extra.
 * The print icon instead opens savedActivity with "ads" set to "false" and a slide transition.
 * onCreate inflates the layout, binds the annotated fields and the click handler, makes the
 * toolbar's navigation icon close the screen and then fills the adView container with a banner.
 * Both the back press and toolbar navigation end in finish() through navigateBack().
 */
package com.mobile.banglarbhumi;

import app.main.BannerAdManager;
import app.main.PrefsStore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class SelectSchemeActivity extends androidx.appcompat.app.AppCompatActivity {
    @BindView(R.id.ll_Rslr)
    LinearLayout ll_Rslr;

    @BindView(R.id.ll_pan)
    LinearLayout ll_pan;

    @BindView(R.id.ll_dl)
    LinearLayout ll_dl;

    /**
     * Assigned in onCreate; the print branch relies on it, which works because clicks are
     * delivered only after onCreate has returned.
     */
    Context context;
    PrefsStore prefs;
    MyApplication app;

    /**
     * One handler serves ten ids, including the raw 2131296637, and each of them has its own case
     * below. The switch chooses the branch by view.getId().
     */
    @OnClick({R.id.llWeb, 2131296637,  R.id.llCustom, R.id.llApp, R.id.llMarket, R.id.llRegistration, R.id.ll_Rslr, R.id.ll_pan, R.id.ll_dl, R.id.print})
    public void onClick(View view) {
        switch (view.getId()) {
            // Every branch except print builds a fresh Intent for webMainActivity and differs only
            // in its "data" value, so adding a tile takes a case here plus its id in the
            // annotation list.
            case R.id.llApp:
                Intent intent2 = new Intent(SelectSchemeActivity.this, webMainActivity.class);
                intent2.putExtra("data", "voter");
                startActivity(intent2);
                break;
            case R.id.llCustom:
                Intent intent3 = new Intent(SelectSchemeActivity.this, webMainActivity.class);
                intent3.putExtra("data", "ration");
                startActivity(intent3);
                break;
            case R.id.llRegistration:
                Intent intent4 = new Intent(SelectSchemeActivity.this, webMainActivity.class);
                intent4.putExtra("data", "scheme");
                startActivity(intent4);
                break;
            case R.id.ll_pan:
                Intent intent5 = new Intent(SelectSchemeActivity.this, webMainActivity.class);
                intent5.putExtra("data", "pan");
                startActivity(intent5);
                break;
            case R.id.ll_dl:
                Intent intent6 = new Intent(SelectSchemeActivity.this, webMainActivity.class);
                intent6.putExtra("data", "dl");
                startActivity(intent6);
                break;
            case R.id.llWeb:
                Intent intentweb=new Intent(SelectSchemeActivity.this,webMainActivity.class);
                intentweb.putExtra("data","swasthy");
                startActivity(intentweb);
                break;

            case R.id.llMarket:
                Intent intentweb2=new Intent(SelectSchemeActivity.this,webMainActivity.class);
                intentweb2.putExtra("data","other");
                startActivity(intentweb2);
                break;
            case R.id.ll_Rslr:
                Intent intent7 = new Intent(SelectSchemeActivity.this, webMainActivity.class);
                intent7.putExtra("data", "awaas");
                startActivity(intent7);

                break;
            // This raw number has to match the one in the annotation and the one in the binding
            // class exactly, since no R constant ties them together.
            case 2131296637:
                Intent intent8 = new Intent(SelectSchemeActivity.this, webMainActivity.class);
                intent8.putExtra("data", "service");
                startActivity(intent8);

                break;

            case R.id.print:
                // Uses context rather than this; both are the same object once onCreate has run.
                Intent intent=new Intent(context,savedActivity.class);
                intent.putExtra("ads","false");
                startActivity(intent);
                // Called right after startActivity so that these animations replace the default
                // ones for this launch.
                overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                break;
        }
    }

    @BindView(R.id.llWeb)
    LinearLayout llWeb;


    @BindView(R.id.llCustom)
    LinearLayout llCustom;

    @BindView(R.id.llMarket)
    LinearLayout llMarket;

    @BindView(R.id.llApp)
    LinearLayout llApp;

    @BindView(R.id.llRegistration)
    LinearLayout llRegistration;



    @BindView(R.id.adView)
    LinearLayout adView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.print)
    ImageView print;
    @Override
    public void onBackPressed() {
        navigateBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before ButterKnife.bind, which searches the inflated layout and throws if a
        // required view is missing.
        setContentView(2131492910);
        ButterKnife.bind(this);
        // toolbar is non-null only after bind, so this listener has to be set afterwards.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateBack();
            }
        });

        context = this;
        prefs = new PrefsStore(this);
        app = (MyApplication) getApplication();

        // Needs the bound adView container, so it must come after bind.
        new BannerAdManager(context, adView).showAdaptiveBanner();

    }
    /**
     * Both back paths go through here, so changing how the screen is left needs only one edit.
     */
    public void navigateBack() {
        finishActivity();
    }

    public void finishActivity() {
        SelectSchemeActivity.this.finish();
    }
}
