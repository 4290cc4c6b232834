/*
 * Loan calculator screen: pressing the search button checks that amount, annual percent rate and
 * term are positive, then computes the monthly payment, total interest and total paid and writes
 * them into three output fields. The term is used as the number of monthly periods, because the
 * annual rate is converted to a monthly fraction first. Leaving by the back key or the toolbar
 * arrow goes through showAdThenClose, which shows a loaded interstitial before finishing. The ad
 * manager is built in onCreate with a listener that also finishes the screen when its ad is
 * dismissed.
 */
package com.mobile.banglarbhumi;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.main.BannerAdManager;
import app.main.InterstitialManager;

public class LoanActivity  extends AppCompatActivity
{
    @BindView(R.id.edtTxtLoan) EditText edtTxtLoan;
    @BindView(R.id.edtTxtInt) EditText edtTxtInt;
    @BindView(R.id.edtTxtTerm) EditText edtTxtTerm;
    @BindView(R.id.edtTxt1) EditText edtTxt1;
    @BindView(R.id.edtTxt2) EditText edtTxt2;
    @BindView(R.id.edtTxt3) EditText edtTxt3;

    @BindView(R.id.btnSearch)
    Button btnSearch;
    @BindView(R.id.cardView)
    CardView cardView;

    @BindView(R.id.adView)
    LinearLayout adView;

    InterstitialManager adManager;

    @BindView(R.id.textView7)
    TextView textView7;

    @BindView(R.id.print)
    ImageView print;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ll) LinearLayout ll;

    @BindView(R.id.img_qureka)
    ImageView img_qureka;

    MyApplication app;

    private void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(toolbar.getWindowToken(), 0);
        } catch (Exception ignored) {
        }
    }
    Context context;

    @OnClick(R.id.btnSearch)
    public void onClick()
    {
        // The "0" prefix makes an empty field parse as 0, so it reaches the warning instead of
        // throwing: "" becomes "0" (0.0), "5" becomes "05" (5.0), ".5" becomes "0.5".
        if((Double.parseDouble("0"+edtTxtLoan.getText().toString())<= 0))
        {
            LoginHelper.showLongToast(context, "Please enter Loan Amount");
        }
        else if((Double.parseDouble("0"+edtTxtInt.getText().toString())<= 0))
        {
            LoginHelper.showLongToast(context, "Please enter Interest Rate");
        }
        else if((Double.parseDouble("0"+edtTxtTerm.getText().toString())<= 0))
        {
            LoginHelper.showLongToast(context, "Please enter Loan Term");

        }
        else
        {
            // Monthly payment: P * r * (1 + r)^n / ((1 + r)^n - 1)
            float A = Float.parseFloat("0"+edtTxtLoan.getText().toString());
            // The rate is an annual percentage and becomes a monthly fraction in monthlyRate.
            float r = Float.parseFloat("0"+edtTxtInt.getText().toString());

            // principalValue returns its argument unchanged, so P equals the entered amount.
            float P=principalValue(A);
            // Dividing by 12 and then by 100 turns an annual percent into a monthly fraction, e.g.
            // 12 becomes 0.01.
            float rx=monthlyRate(r);


            // Validation has already ensured that n, r and A are positive, so rx > 0 and (1 +
            // rx)^n > 1.
            float n=Float.parseFloat("0"+edtTxtTerm.getText().toString());
            // power adds 1 to its base, so this is (1 + rx)^n; with rx = 0.01 and n = 12 it is
            // about 1.1268.
            float powerValue = power(rx, n);
            // Numerator P * r * (1 + r)^n, e.g. 100000 * 0.01 * 1.1268 = 1126.8.
            float mul1 = product3(P, rx, powerValue);
            // Denominator (1 + r)^n - 1, e.g. 1.1268 - 1 = 0.1268.
            float decValue = decrement(powerValue);

            // Worked result: 1126.8 / 0.1268 is about 8884.9 per month. All steps use float, so
            // the trailing digits are approximate.
            float PMT= divide(mul1, decValue);

            // Total paid is payment times number of months, e.g. 8884.9 * 12 is about 106619;
            // interest is that total minus principal, about 6619.
            float sum= multiply(PMT, n);
            float interest=subtract(sum, P);

            // String.valueOf prints the float unrounded, so the fields show every digit the float
            // holds.
            edtTxt1.setText(String.valueOf(PMT));
            edtTxt2.setText(String.valueOf(interest));
            edtTxt3.setText(String.valueOf(sum));
            // The keyboard is dismissed only after a successful calculation; validation failures
            // leave it open.
            hideKeyboard();
        }
    }

    public float multiply(float a, Float b) {
        return a * b;
    }
    public float subtract(float a, float b) {
        return a - b;
    }
    public float principalValue(float a)
    {
        return a;
    }
    public float power(float a, float b) {
        // The +1 is applied here, so callers pass the bare monthly rate.
        return (float) Math.pow(a+1, b);
    }
    public float divide(float a, Float b) {
        return a / b;
    }
    public float product3(float a, float b, float c) {
        return a * b * c;
    }

    public float decrement(float a) {
        return a - 1;
    }

    public float monthlyRate(float a) {
        return a / 12/100;
    }

    /**
     * Runs on the UI thread. The AdMob interstitial from getLoadedAd is tried first, then the
     * Facebook interstitial, and if neither can be shown the screen finishes at once.
     */
    public void showAdThenClose()
    {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Prefer the AdMob interstitial, then the Facebook one, otherwise close directly
                com.google.android.gms.ads.interstitial.InterstitialAd aAd = adManager.getLoadedAd();
                if (aAd != null) {
                    // The screen finishes when the ad is dismissed or fails to show. The primary
                    // ad is cleared from the manager once it is shown or has failed.
                    aAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            closeScreen();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adErrorInfo) {
                            adManager.clearPrimaryAd();
                            closeScreen();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            adManager.clearPrimaryAd();
                        }
                    });
                    aAd.show(LoanActivity.this);
                } else {
                    InterstitialAd interstitialAd = adManager.getInterstitial();
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        // An invalidated ad is not shown; the screen closes directly.
                        if (interstitialAd.isAdInvalidated()) {
                            closeScreen();
                        } else {
                            // No finish here: the listener's onInterstitialDismissed in onCreate
                            // calls closeScreen after this ad closes.
                            interstitialAd.show();
                        }
                    } else {
                        closeScreen();
                    }
                }
            }
        });

    }
    public void closeScreen()
    {
        finish();
    }
    @Override
    public void onBackPressed()
    {
        // super.onBackPressed is not called, so the screen ends only through closeScreen, either
        // now or after an ad.
        hideKeyboard();
        showAdThenClose();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan);
        ButterKnife.bind(this);
        // context is set after binding and is used by the validation toasts and the ad managers.
        context = this;

        app = (MyApplication) getApplication();

        // Listener for the Facebook interstitial: dismissal closes the screen and a load error
        // asks the manager for its secondary ad.
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                closeScreen();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                adManager.loadSecondaryAd();
            }

            @Override
            public void onAdLoaded(Ad ad)
            {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        adManager = new InterstitialManager(context, listener);
        // The primary ad is requested at creation so that it may be ready by the time the user
        // leaves.
        adManager.loadPrimaryAd();

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // The toolbar arrow goes through onBackPressed, so it shows the same ad before
                // closing.
                hideKeyboard();onBackPressed();
            }
        });
        // The banner fills the adView container bound above.
        new BannerAdManager(context, adView).showAdaptiveBanner();

    }

}
