/*
 * Converts a land-area value typed into edtTxt1 between eight units and writes the result into
 * edtTxt2, with interstitial and banner ads around that work. Two groups of radio buttons set
 * fromUnit and toUnit and the matching labels, and each change, like each edit of the input, calls
 * convertValue, which picks a fixed factor by the pair of unit codes and multiplies by it. Back
 * presses and the toolbar's navigation button both go through showAdThenExit. It shows a loaded
 * interstitial if there is one and finishes the activity after that ad is dismissed or fails, or
 * at once when none is ready. onCreate binds the views and creates adManager before wiring any
 * listener, since the handlers use both.
 */
package com.mobile.banglarbhumi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.main.BannerAdManager;
import app.main.InterstitialManager;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Holds the converter state in two int fields, fromUnit and toUnit; every other field is a bound
 * view, an ad helper or the context.
 */
public class AreaActivity extends AppCompatActivity {

    /**
     * Besides showing navigation, its window token is what hideKeyboard passes to the input method
     * manager.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.print)
    ImageView print;
    /**
     * Label showing the name of the target unit; radio11 to radio18 rewrite it from strUnitName.
     */
    @BindView(R.id.textTo)
    TextView textTo;

    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;

    /**
     * Label showing the name of the source unit; radio1 to radio8 rewrite it from strUnitName.
     */
    @BindView(R.id.textFrom)
    TextView textFrom;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.textView9)
    TextView textView9;

    // Edit Text layout items
    @BindView(R.id.guideline8)
    Guideline guideline8;
    /**
     * The number to convert; its text watcher and every radio listener read it.
     */
    @BindView(R.id.edtTxt1)
    EditText edtTxt1;
    @BindView(R.id.guideline10)
    Guideline guideline10;

    @BindView(R.id.cardView)
    CardView cardView;

    // radio group layout items
    @BindView(R.id.radioGrpMain)
    RadioGroup radioGrpMain;
    @BindView(R.id.radioGrpMain1)
    RadioGroup radioGrpMain1;

    /**
     * radio1 to radio8 pick the source unit, with radioN setting fromUnit to N.
     */
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.radio4)
    RadioButton radio4;
    @BindView(R.id.radio5)
    RadioButton radio5;
    @BindView(R.id.radio6)
    RadioButton radio6;
    @BindView(R.id.radio7)
    RadioButton radio7;
    @BindView(R.id.radio8)
    RadioButton radio8;

    /**
     * radio11 to radio18 pick the target unit, with radio1N setting toUnit to N, for example
     * radio13 sets code 3.
     */
    @BindView(R.id.radio11)
    RadioButton radio11;
    @BindView(R.id.radio12)
    RadioButton radio12;
    @BindView(R.id.radio13)
    RadioButton radio13;
    @BindView(R.id.radio14)
    RadioButton radio14;
    @BindView(R.id.radio15)
    RadioButton radio15;
    @BindView(R.id.radio16)
    RadioButton radio16;
    @BindView(R.id.radio17)
    RadioButton radio17;
    @BindView(R.id.radio18)
    RadioButton radio18;

    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.textView10)
    TextView textView10;
    // Edit Text2
    @BindView(R.id.guideline9)
    Guideline guideline9;
    /**
     * Output field, written only by convertValue and cleared by the text watcher when the input
     * becomes empty.
     */
    @BindView(R.id.edtTxt2)
    EditText edtTxt2;
    @BindView(R.id.textView11)
    TextView textView11;

    @BindView(R.id.cardView1)
    CardView cardView1;

    @BindView(R.id.constraintLayout2)
    ConstraintLayout constraintLayout2;

    MyApplication application;

    /**
     * Container that BannerAdManager is given in onCreate to place the banner in.
     */
    @BindView(R.id.adView)
    LinearLayout adView;
    /**
     * Created in onCreate, and used from both the back-press path and the listener for the
     * com.facebook.ads interstitial, so it must exist before either can fire.
     */
    InterstitialManager adManager;

    /**
     * Unit codes 1 to 8 that index strUnitName and select the outer and inner switch cases in
     * convertValue. Starting at 1 and 2 means input typed before any radio change converts from
     * code 1 to code 2; for example, 3 gives 3 * 0.05 = 0.15.
     */
    int fromUnit=1, toUnit=2;  //1 = কাঠা , 2= বিঘা, 3=স্কুয়ার ফুট ,4=একর,
            //5= স্কুয়ার মিটার,6 = ডেসিম্যাল,7=হেক্টর,8=স্কুয়ার কিলোমিটার
    // Text units
    String []strUnitName={
            "","কাঠা", "বিঘা",
            "স্কঃ ফুট","একর","স্কঃ মিটার","ডেসিমাল","হেক্টর","স্কঃ কিলোমিটার"};

    /**
     * Set to this activity in onCreate and passed to the ad managers and to the toast helper.
     */
    Context context;

    /**
     * super.onBackPressed is not called. The screen closes only through exitScreen, either
     * straight away or after an interstitial is dismissed or fails to show.
     */
    @Override
    public void onBackPressed() {
        // Closes the soft keyboard first, so it is not left open over an interstitial or after the
        // activity finishes.
        hideKeyboard();
        showAdThenExit();
    }

    // Hide soft keyword
    private void hideKeyboard(){
        // The toolbar's token is used because the toolbar sits in this activity's window. Any
        // exception, such as a missing service, is swallowed so the back flow still reaches
        // showAdThenExit.
        try{
            InputMethodManager inputMethodManager =
                    (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    this.toolbar.getWindowToken(), 0);
        }catch (Exception e){
        }
    }

    // show ad after back button. after ad is completed or cancelled then exitScreen
    public void showAdThenExit(){
        // Showing an ad and calling finish touch the UI. Activity.runOnUiThread runs the block at
        // once when called on the main thread and posts it to the main thread otherwise.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The com.google.android.gms interstitial is tried first, and the com.facebook.ads
                // interstitial is tried only when getLoadedAd returns null.
                com.google.android.gms.ads.interstitial.InterstitialAd adObject=adManager.getLoadedAd();
                if (adObject!=null) {
                    // The exit waits for this callback, so the activity stays open while the ad is
                    // on screen. It finishes on dismissal; on a failure to show it first clears
                    // the primary ad and then finishes.
                    adObject.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            exitScreen();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adErrorInfo) {
                            adManager.clearPrimaryAd();
                            exitScreen();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Clearing as soon as the ad shows keeps the same ad object from being
                            // handed out by getLoadedAd again.
                            adManager.clearPrimaryAd();
                        }
                    });
                    adObject.show(AreaActivity.this);
                    // Returns so the second ad source is not also shown on top of this one.
                    return;
                }

                // Fallback path: with no ad, an ad not yet loaded, or an invalidated ad, the
                // activity finishes at once, so a back press never does nothing.
                InterstitialAd interstitialAd= adManager.getInterstitial();
                if (interstitialAd==null || !interstitialAd.isAdLoaded()){
                    exitScreen();
                    return;
                }
                if (interstitialAd.isAdInvalidated()) {
                    exitScreen();
                    return;
                }
                // Nothing here finishes the activity; onInterstitialDismissed in the listener
                // built in onCreate calls exitScreen once the user closes this ad.
                interstitialAd.show();
            }
        });

    }

    /**
     * The only place that closes the screen; the back press, both ad callbacks and every no-ad
     * branch end here.
     */
    public void exitScreen(){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the @BindView lookups find no views.
        setContentView(R.layout.activity_area);
        ButterKnife.bind(this);
        // Assigned before the ad listener and managers are built, since they and the toast helper
        // take this context.
        context=this;
        application = (MyApplication)getApplication();

        // Listener for the com.facebook.ads interstitial shown by showAdThenExit. Dismissal
        // finishes the screen and an error asks adManager for a secondary ad; the other callbacks
        // do nothing.
        InterstitialAdListener facebookListener=new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                exitScreen();
            }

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
        // The manager gets the listener at construction, and loadPrimaryAd is started here so an
        // ad has the whole visit to load before the user presses back.
        adManager = new InterstitialManager(context, facebookListener);
        this.adManager.loadPrimaryAd();


        // Routes the toolbar's navigation button through onBackPressed, so it follows the same
        // ad-then-exit path as the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                onBackPressed();
            }
        });

        // Each radio listener acts only when b is true. When another radio in the same group is
        // checked, the one that was checked before also fires with false, and without the guard it
        // would overwrite fromUnit. If the input is not empty, the value is converted again with
        // the new unit.
        radio1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b==true){
                    textFrom.setText(strUnitName[1]);
                    fromUnit=1;
                    // An empty input is skipped so that switching units does not fill edtTxt2 from
                    // a blank field.
                    if (edtTxt1.getText().toString().length()>0)
                        convertValue(edtTxt1.getText().toString());
                }
            }
        });

        radio2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b==true){
                    textFrom.setText(strUnitName[2]);
                    fromUnit=2;
                    if (edtTxt1.getText().toString().length()>0)
                        convertValue(edtTxt1.getText().toString());

                }
            }
        });

        radio3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b==true){
                    textFrom.setText(strUnitName[3]);
                    fromUnit=3;
                    if (edtTxt1.getText().toString().length()>0)
                        convertValue(edtTxt1.getText().toString());
                }
            }
        });

        radio4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b==true){
                    textFrom.setText(strUnitName[4]);
                    fromUnit=4;
                    if (edtTxt1.getText().toString().length()>0)
                        convertValue(edtTxt1.getText().toString());

                }
            }
        });

        radio5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b==true){
                    textFrom.setText(strUnitName[5]);
                    fromUnit=5;
                    if (edtTxt1.getText().toString().length()>0)
                        convertValue(edtTxt1.getText().toString());

                }
            }
        });

        radio6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b==true){
                    textFrom.setText(strUnitName[6]);
                    fromUnit=6;
                    if (edtTxt1.getText().toString().length()>0)
                        convertValue(edtTxt1.getText().toString());

                }
            }
        });

        radio7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b==true){
                    textFrom.setText(strUnitName[7]);
                    fromUnit=7;
                    if (edtTxt1.getText().toString().length()>0)
                        convertValue(edtTxt1.getText().toString());

                }
            }
        });

        radio8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b==true){
                    textFrom.setText(strUnitName[8]);
                    fromUnit=8;
                    if (edtTxt1.getText().toString().length()>0)
                        convertValue(edtTxt1.getText().toString());

                }
            }
        });

        // Target-side listeners follow the same pattern but set textTo and toUnit. They still
        // reconvert from edtTxt1, because edtTxt2 only holds output.
        radio11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b==true){
                    textTo.setText(strUnitName[1]);
                    toUnit=1;
                    if (edtTxt1.getText().toString().length()>0)
                        convertValue(edtTxt1.getText().toString());

                }
            }
        });

        radio12.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b==true){
                    textTo.setText(strUnitName[2]);
                    toUnit=2;
                    if (edtTxt1.getText().toString().length()>0)
                        convertValue(edtTxt1.getText().toString());

                }
            }
        });

        radio13.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b==true){
                    textTo.setText(strUnitName[3]);
                    toUnit=3;
                    if (edtTxt1.getText().toString().length()>0)
                        convertValue(edtTxt1.getText().toString());

                }
            }
        });

        radio14.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b==true){
                    textTo.setText(strUnitName[4]);
                    toUnit=4;
                    if (edtTxt1.getText().toString().length()>0)
                        convertValue(edtTxt1.getText().toString());

                }
            }
        });

        radio15.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b==true){
                    textTo.setText(strUnitName[5]);
                    toUnit=5;
                    if (edtTxt1.getText().toString().length()>0)
                        convertValue(edtTxt1.getText().toString());

                }
            }
        });

        radio16.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b==true){
                    textTo.setText(strUnitName[6]);
                    toUnit=6;
                    if (edtTxt1.getText().toString().length()>0)
                        convertValue(edtTxt1.getText().toString());

                }
            }
        });

        radio17.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b==true){
                    textTo.setText(strUnitName[7]);
                    toUnit=7;
                    if (edtTxt1.getText().toString().length()>0)
                        convertValue(edtTxt1.getText().toString());

                }
            }
        });

        radio18.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b==true){
                    textTo.setText(strUnitName[8]);
                    toUnit=8;
                    if (edtTxt1.getText().toString().length()>0)
                        convertValue(edtTxt1.getText().toString());

                }
            }
        });


        // Only afterTextChanged acts, so conversion runs once per edit on the final text.
        edtTxt1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length()>0){
                    double value=0;
                    // remove empty string exception
                    value = Double.parseDouble("0" + s.toString());
                    // Only a positive value is converted. Input such as "0" or "." parses to zero
                    // and shows the toast instead, leaving edtTxt2 as it was.
                    if (value>0) {
                        // convertValue adds its own "0", so "5" arrives as "05", becomes "005"
                        // there and still parses to 5.0.
                        convertValue("0"+s.toString());
                    }else
                        LoginHelper.showLongToast(context, "Please enter value");
                }else{
                    // Deleting all input clears the result and both hints, so no value is left
                    // from an earlier conversion.
                    edtTxt2.setText("");
                    edtTxt2.setHint("");
                    edtTxt1.setHint("");
                }
            }
        });



        // The banner is requested last, after the converter is wired, and it fills the adView
        // container.
        BannerAdManager bannerManager=new BannerAdManager(context, adView);
        bannerManager.showAdaptiveBanner();

    }

    /**
     * Takes the numeric text, picks a factor by fromUnit in the outer switch and toUnit in the
     * inner one, and writes the product to edtTxt2. Every call reads the current fields, so the
     * radio listeners need only update a code and call it again.
     */
    public void convertValue(String strValue) {
        double doubleFrom=0.0;
        Double value;
        // The "0" prefix lets a lone "." parse as zero, as the text watcher does.
        doubleFrom = Double.parseDouble("0" + strValue);
        // fromUnit and toUnit are only ever set to 1 through 8, so there is no default case. A
        // code outside that range would match nothing and leave edtTxt2 unchanged.
        switch (fromUnit){
            // Source code 1. Example: 2 converted to code 3 gives 2 * 720 = 1440.0, and to code 2
            // gives 2 * 0.05 = 0.1.
            case 1: // কাঠা
                switch(toUnit){
                    case 1: // কাঠা
                        // Each same-unit case multiplies by one, so the result equals the parsed
                        // input; for example, "3" shows as "3.0".
                        value=doubleFrom*1.0;
                        // Concatenating with "" turns the boxed Double into text through
                        // Double.toString, which is why whole numbers gain a ".0".
                        edtTxt2.setText("" + value);
                        break;
                    case 2: // বিঘা
                        value=doubleFrom*0.05;
                        edtTxt2.setText("" + value);
                        break;
                    case 3: // স্কুয়ার ফুট
                        value=doubleFrom*720;
                        edtTxt2.setText("" + value);
                        break;
                    case 4: // একর
                        value=doubleFrom*0.01652892;
                        edtTxt2.setText("" + value);
                        break;
                    case 5: // স্কুয়ার মিটার
                        value=doubleFrom*66.8902535;
                        edtTxt2.setText("" + value);
                        break;
                    case 6: // ডেসিম্যাল
                        value=doubleFrom*1.652892;
                        edtTxt2.setText("" + value);
                        break;
                    case 7: // হেক্টর
                        value=doubleFrom*0.006689;
                        edtTxt2.setText("" + value);
                        break;
                    case 8: // স্কুয়ার কিলোমিটার
                        value=doubleFrom*0.000066914;
                        edtTxt2.setText("" + value);
                        break;
                }

                break; // Case 1 end
            // Source code 2. One unit of code 2 gives 20.0 of code 1, the inverse of the 0.05 used
            // for 1 to 2 above, since 20 * 0.05 = 1.
            case 2:  // বিঘা
                switch(toUnit){
                    case 1: // কাঠা
                        value=doubleFrom*20.0;
                        edtTxt2.setText("" + value);
                        break;
                    case 2: // বিঘা
                        value=doubleFrom*1.0;
                        edtTxt2.setText("" + value);
                        break;
                    case 3: // স্কুয়ার ফুট
                        value=doubleFrom*14400.0;
                        edtTxt2.setText("" + value);
                        break;
                    case 4: // একর
                        value=doubleFrom*0.330578;
                        edtTxt2.setText("" + value);
                        break;
                    case 5: // স্কুয়ার মিটার
                        value=doubleFrom*1337.80507;
                        edtTxt2.setText("" + value);
                        break;
                    case 6: // ডেসিম্যাল
                        value=doubleFrom*33.057851;
                        edtTxt2.setText("" + value);
                        break;
                    case 7: // হেক্টর
                        value=doubleFrom*0.13378;
                        edtTxt2.setText("" + value);
                        break;
                    case 8: // স্কুয়ার কিলোমিটার
                        value=doubleFrom*0.0013383;
                        edtTxt2.setText("" + value);
                        break;
                }

                break; // Case 2 end

            // Source code 3. Its factors are small, so results such as 100 * 0.0013888 come out
            // near 0.139 for code 1.
            case 3:  // স্কুয়ার ফুট
                switch(toUnit){
                    case 1: // কাঠা
                        value=doubleFrom*0.0013888;
                        edtTxt2.setText("" + value);
                        break;
                    case 2: // বিঘা
                        value=doubleFrom*0.00006944;
                        edtTxt2.setText("" + value);
                        break;
                    case 3: // স্কুয়ার ফুট
                        value=doubleFrom*1.0;
                        edtTxt2.setText("" + value);
                        break;
                    case 4: // একর
                        value=doubleFrom*0.00002295;
                        edtTxt2.setText("" + value);
                        break;
                    case 5: // স্কুয়ার মিটার
                        value=doubleFrom*0.0929031;
                        edtTxt2.setText("" + value);
                        break;
                    case 6: // ডেসিম্যাল
                        value=doubleFrom*0.002295;
                        edtTxt2.setText("" + value);
                        break;
                    case 7: // হেক্টর
                        value=doubleFrom*0.000009290;
                        edtTxt2.setText("" + value);
                        break;
                    case 8: // স্কুয়ার কিলোমিটার
                        // Double.toString switches to scientific notation below 0.001, so
                        // converting 1 here shows "9.29368E-8".
                        value=doubleFrom*0.0000000929368;
                        edtTxt2.setText("" + value);
                        break;
                }

                break; // Case 3 end

            // Source code 4. Example: 2 converted to code 3 gives 2 * 43560 = 87120.0, and 1
            // converted to code 6 gives 100.0.
            case 4:  // একর
                switch(toUnit){
                    case 1: // কাঠা
                        value=doubleFrom*60.5;
                        edtTxt2.setText("" + value);
                        break;
                    case 2: // বিঘা
                        value=doubleFrom*3.025;
                        edtTxt2.setText("" + value);
                        break;
                    case 3: // স্কুয়ার ফুট
                        value=doubleFrom*43560.0;
                        edtTxt2.setText("" + value);
                        break;
                    case 4: // একর
                        value=doubleFrom*1;
                        edtTxt2.setText("" + value);
                        break;
                    case 5: // স্কুয়ার মিটার
                        value=doubleFrom*4046.86038872;
                        edtTxt2.setText("" + value);
                        break;
                    case 6: // ডেসিম্যাল
                        value=doubleFrom*100.0;
                        edtTxt2.setText("" + value);
                        break;
                    case 7: // হেক্টর
                        value=doubleFrom*0.404686;
                        edtTxt2.setText("" + value);
                        break;
                    case 8: // স্কুয়ার কিলোমিটার
                        value=doubleFrom*0.004048;
                        edtTxt2.setText("" + value);
                        break;
                }

                break; // Case 4 end

            // Source code 5. Here code 7 and code 8 are powers of ten apart from code 5, with
            // factors 0.0001 and 0.000001.
            case 5:  // স্কুয়ার মিটার(m2)
                switch(toUnit){
                    case 1: // কাঠা
                        value=doubleFrom*0.014949;
                        edtTxt2.setText("" + value);
                        break;
                    case 2: // বিঘা
                        value=doubleFrom*0.000747;
                        edtTxt2.setText("" + value);
                        break;
                    case 3: // স্কুয়ার ফুট
                        value=doubleFrom*10.7639;
                        edtTxt2.setText("" + value);
                        break;
                    case 4: // একর
                        value=doubleFrom*0.000247;
                        edtTxt2.setText("" + value);
                        break;
                    case 5: // স্কুয়ার মিটার
                        value=doubleFrom*1.0;
                        edtTxt2.setText("" + value);
                        break;
                    case 6: // ডেসিম্যাল
                        value=doubleFrom*0.02471;
                        edtTxt2.setText("" + value);
                        break;
                    case 7: // হেক্টর
                        value=doubleFrom*0.0001;
                        edtTxt2.setText("" + value);
                        break;
                    case 8: // স্কুয়ার কিলোমিটার
                        value=doubleFrom*0.000001;
                        edtTxt2.setText("" + value);
                        break;
                }

                break; // Case 5 end

            // Source code 6. Its factors are those of source code 4 divided by 100; for example,
            // 43560 / 100 = 435.6 for code 3.
            case 6:  // ডেসিম্যাল(dc)
                switch(toUnit){
                    case 1: // কাঠা
                        value=doubleFrom*0.605;
                        edtTxt2.setText("" + value);
                        break;
                    case 2: // বিঘা
                        value=doubleFrom*0.03025;
                        edtTxt2.setText("" + value);
                        break;
                    case 3: // স্কুয়ার ফুট
                        value=doubleFrom*435.6;
                        edtTxt2.setText("" + value);
                        break;
                    case 4: // একর
                        value=doubleFrom*0.01;
                        edtTxt2.setText("" + value);
                        break;
                    case 5: // স্কুয়ার মিটার
                        value=doubleFrom*40.468603;
                        edtTxt2.setText("" + value);
                        break;
                    case 6: // ডেসিম্যাল
                        value=doubleFrom*1.0;
                        edtTxt2.setText("" + value);
                        break;
                    case 7: // হেক্টর
                        value=doubleFrom*0.004046;
                        edtTxt2.setText("" + value);
                        break;
                    case 8: // স্কুয়ার কিলোমিটার
                        value=doubleFrom*0.00004048;
                        edtTxt2.setText("" + value);
                        break;
                }

                break; // Case 6 end

            // Source code 7. Example: 1 converted to code 5 gives 10000.0, and 3 converted to code
            // 8 gives 3 * 0.01 = 0.03.
            case 7:  // হেক্টর(ha)
                switch(toUnit){
                    case 1: // কাঠা
                        value=doubleFrom*149.498611;
                        edtTxt2.setText("" + value);
                        break;
                    case 2: // বিঘা
                        value=doubleFrom*7.47493;
                        edtTxt2.setText("" + value);
                        break;
                    case 3: // স্কুয়ার ফুট
                        value=doubleFrom*107639.0;
                        edtTxt2.setText("" + value);
                        break;
                    case 4: // একর
                        value=doubleFrom*2.471051;
                        edtTxt2.setText("" + value);
                        break;
                    case 5: // স্কুয়ার মিটার
                        value=doubleFrom*10000.0;
                        edtTxt2.setText("" + value);
                        break;
                    case 6: // ডেসিম্যাল
                        value=doubleFrom*247.105142;
                        edtTxt2.setText("" + value);
                        break;
                    case 7: // হেক্টর
                        value=doubleFrom*1.0;
                        edtTxt2.setText("" + value);
                        break;
                    case 8: // স্কুয়ার কিলোমিটার
                        value=doubleFrom*0.01;
                        edtTxt2.setText("" + value);
                        break;
                }

                break; // Case 7 end

            // Source code 8. Example: 1 converted to code 5 gives 1000000.0, still printed in
            // plain digits because it is below ten million.
            case 8:  // স্কুয়ার কিলোমিটার
                switch(toUnit){
                    case 1: // কাঠা
                        value=doubleFrom*14944.444444;
                        edtTxt2.setText("" + value);
                        break;
                    case 2: // বিঘা
                        value=doubleFrom*747.222222;
                        edtTxt2.setText("" + value);
                        break;
                    case 3: // স্কুয়ার ফুট
                        // From ten million upward Double.toString uses scientific notation, so
                        // converting 1 here shows "1.076E7".
                        value=doubleFrom*10760000.0;
                        edtTxt2.setText("" + value);
                        break;
                    case 4: // একর
                        value=doubleFrom*247.01561;
                        edtTxt2.setText("" + value);
                        break;
                    case 5: // স্কুয়ার মিটার
                        value=doubleFrom*1000000.0;
                        edtTxt2.setText("" + value);
                        break;
                    case 6: // ডেসিম্যাল
                        value=doubleFrom*24701.561065;
                        edtTxt2.setText("" + value);
                        break;
                    case 7: // হেক্টর
                        value=doubleFrom*100.0;
                        edtTxt2.setText("" + value);
                        break;
                    case 8: // স্কুয়ার কিলোমিটার
                        value=doubleFrom*1.0;
                        edtTxt2.setText("" + value);
                        break;
                }

                break; // Case 8 end
        }
    }

}
