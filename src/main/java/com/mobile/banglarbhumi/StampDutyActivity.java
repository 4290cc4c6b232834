/*
 * Calculates stamp duty and a registration fee from a land value the user types, and shows them in
 * a result panel, with ad handling on exit. onCreate binds the views and wires the three section
 * radio buttons to selectedSection. It hides the result panel whenever the section or the text
 * changes, so a shown figure always matches the current inputs. Back presses and the toolbar's
 * navigation icon both go through showAdThenFinish, which closes the screen only after an
 * interstitial is dismissed or cannot be shown.
 */
package com.mobile.banglarbhumi;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.main.BannerAdManager;
import app.main.InterstitialManager;
import com.google.android.gms.ads.FullScreenContentCallback;

public class StampDutyActivity extends AppCompatActivity {
    Context context;

    /**
     * Section chosen by the radio buttons: 1, 2 or 3, set by their listeners and read by the
     * search button to pick the rate pair; it starts at 1.
     */
    int selectedSection = 1;
    @BindView(R.id.edt_no)
    EditText edt_no;
    @BindView(R.id.stamp)
    TextView stamp;
    @BindView(R.id.reg)
    TextView reg;
    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.radio_21)
    RadioButton radio21;
    @BindView(R.id.radio_22)
    RadioButton radio22;
    @BindView(R.id.radio_23)
    RadioButton radio23;
    @BindView(R.id.rdg_grp)
    RadioGroup radioGrpSec;

    @BindView(R.id.ccc)
    ConstraintLayout resultPanel;
    @BindView(R.id.adView)
    LinearLayout adView;
    /**
     * Created in onCreate and read by showAdThenFinish and by the Facebook listener's onError; it
     * supplies whichever interstitial has loaded.
     */
    InterstitialManager adManager;
    /**
     * Uses the toolbar's window token, since any attached view of the window will do; any
     * exception is swallowed so back navigation still goes ahead.
     */
    private void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(toolbar.getWindowToken(), 0);
        } catch (Exception ignored) {
        }
    }
    /**
     * The exit point used by the ad outcomes in showAdThenFinish and by the Facebook listener.
     */
    public void finishActivity() {
        finish();
    }
    @Override
    public void onBackPressed() {
        hideKeyboard();
        showAdThenFinish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stamp_duty);
        // Must follow setContentView so the bound views exist; every @BindView field is null
        // before this call.
        ButterKnife.bind(this);

        // Hidden until a valid search fills in both figures.
        resultPanel.setVisibility(View.GONE);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Assigned before any use: the Toast runs only on a later click, and the ad managers are
        // built further down.
        this.context = this;

        radio21.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking one button in the group also unchecks the previous one, which fires
                // with isChecked false and is ignored here.
                if (isChecked) {
                    resultPanel.setVisibility(View.GONE);
                    selectedSection = 1;
                }
            }
        });

        radio22.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedSection = 2;
                    resultPanel.setVisibility(View.GONE);
                }
            }
        });

        radio23.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    resultPanel.setVisibility(View.GONE);
                    selectedSection = 3;
                }
            }
        });

        edt_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit makes the last result stale, so the panel stays hidden until the button
                // is pressed again.
                resultPanel.setVisibility(View.GONE);
            }
        });
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a number (digits with at most one decimal point) goes on to
                // Double.parseDouble; anything else, such as a lone ".", is rejected.
                if (edt_no.getText().toString().matches("\\d+\\.?\\d*|\\.\\d+")) {
                    // Used as a flag: 1 when the value exceeds the threshold, 0 otherwise.
                    double aboveThreshold;
                    hideKeyboard();
                    // Higher rate applies above 2,500,000
                    if (Double.parseDouble(edt_no.getText().toString()) > 2500000)
                        aboveThreshold = 1;
                    else
                        aboveThreshold = 0;
                    // Each case multiplies the value by a stamp rate chosen by aboveThreshold and
                    // by a flat 1% registration rate, both formatted to two decimals. For example,
                    // 3000000 in section 1 takes 4%, giving 120000.00 and a fee of 30000.00.
                    // Exactly 2500000 is not above the threshold, so it takes 3% and gives
                    // 75000.00. Sections 2 and 3 use 5% above the threshold and 4% otherwise.
                    switch (selectedSection) {
                        case 1: {
                            if (aboveThreshold != 0) {
                                stamp.setText("Stamp Duty : " + String.format("%.2f", (0.04 * Double.parseDouble(edt_no.getText().toString()))) + " Rs.");
                            } else {
                                stamp.setText("Stamp Duty : " + String.format("%.2f", (0.03 * Double.parseDouble(edt_no.getText().toString()))) + " Rs.");
                            }
                            reg.setText("Registration Fee : " + String.format("%.2f", (0.01 * Double.parseDouble(edt_no.getText().toString()))) + " Rs.");

                            resultPanel.setVisibility(View.VISIBLE);
                            break;
                        }
                        case 2: {
                            if (aboveThreshold != 0) {
                                stamp.setText("Stamp Duty : " + String.format("%.2f", (0.05 * Double.parseDouble(edt_no.getText().toString()))) + " Rs");
                            } else {
                                stamp.setText("Stamp Duty : " + String.format("%.2f", (0.04 * Double.parseDouble(edt_no.getText().toString()))) + " Rs");
                            }
                            reg.setText("Registration Fee : " + String.format("%.2f", (0.01 * Double.parseDouble(edt_no.getText().toString()))) + " Rs");

                            resultPanel.setVisibility(View.VISIBLE);
                            break;
                        }
                        case 3: {
                            if (aboveThreshold != 0) {
                                stamp.setText("Stamp Duty : " + String.format("%.2f", (0.05 * Double.parseDouble(edt_no.getText().toString()))) + " Rs");
                            } else {
                                stamp.setText("Stamp Duty : " + String.format("%.2f", (0.04 * Double.parseDouble(edt_no.getText().toString()))) + " Rs");
                            }
                            reg.setText("Registration Fee : " + String.format("%.2f", (0.01 * Double.parseDouble(edt_no.getText().toString()))) + " Rs");
                            resultPanel.setVisibility(View.VISIBLE);
                            break;
                        }
                        // The listeners only ever set 1, 2 or 3, so this branch leaves the panel
                        // as it is.
                        default: {
                            break;
                        }
                    }

                } else {
                    // Empty or non-numeric input hides any old result and prompts for a value.
                    resultPanel.setVisibility(View.GONE);
                    Toast.makeText(context, "Please enter Land Value", Toast.LENGTH_LONG).show();
                }
            }
        });
        // Ads  ===================================================================
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            // On the Facebook path, dismissing the interstitial shown by showAdThenFinish is what
            // ends the screen.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                finishActivity();
            }

            // A failed Facebook ad makes the manager load its secondary ad; nothing is shown from
            // here.
            @Override
            public void onError(Ad ad, AdError adError) {
                adManager.loadSecondaryAd();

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
        // Needs adListener, so the listener is defined first; loading starts at once so an ad can
        // be ready when the user leaves.
        adManager = new InterstitialManager(context, adListener);
        adManager.loadPrimaryAd();

        // Fills the bound adView container with a banner.
        BannerAdManager bannerAdManager = new BannerAdManager(context, adView);
        bannerAdManager.showAdaptiveBanner();

    }
    /**
     * Tries the AdMob interstitial first, then the Facebook one, and finishes straight away when
     * neither can be shown. runOnUiThread shows the ads on the main thread whatever thread calls
     * this.
     */
    public void showAdThenFinish() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                com.google.android.gms.ads.interstitial.InterstitialAd adMobAd = adManager.getLoadedAd();
                if (adMobAd != null) {
                    adMobAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdImpression() {
                            // Tells the manager to drop its primary ad once an impression is
                            // logged.
                            adManager.clearPrimaryAd();
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            finishActivity();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adErrorInfo) {
                            adManager.clearPrimaryAd();
                            finishActivity();
                        }
                    });
                    adMobAd.show(StampDutyActivity.this);
                    // Returning here stops the Facebook path from also running and finishing the
                    // screen under the AdMob ad.
                    return;
                }
                InterstitialAd fbAd = adManager.getInterstitial();
                if (fbAd != null && fbAd.isAdLoaded()) {
                    // An invalidated Facebook ad cannot be shown, so the screen closes at once;
                    // otherwise onInterstitialDismissed finishes it later.
                    if (fbAd.isAdInvalidated()) finishActivity();
                    else fbAd.show();
                } else {
                    finishActivity();
                }
            }
        });
    }
}
