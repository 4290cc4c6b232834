/*
 * Exit screen with three ways out. The exit button closes the task's activities with
 * finishAffinity. The home card restarts SelectServerActivity and closes this screen. Both the
 * linearLayout2 row and a rating made by the user open the store page through openStorePage. The
 * rating listener is attached in onCreate after ButterKnife.bind has filled rateBar.
 */
package com.mobile.banglarbhumi;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Shown when the user leaves the home screen: exit the app, go back home, or rate the app on its
 * store page.
 */
public class thankYouActivity extends AppCompatActivity {

    @BindView(R.id.btn_exit)
    Button btnExit;

    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;

    @BindView(R.id.rateBar)
    RatingBar rateBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);
        ButterKnife.bind(this);

        rateBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // fromUser is false when code calls setRating, so only a touch or key change opens
                // the store. The chosen rating value is not sent anywhere.
                if (fromUser) {
                    openStorePage();
                }
            }
        });
    }

    @OnClick({R.id.btn_exit, R.id.linearLayout2, R.id.card_home_page})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_exit:
                // This closes this activity and every activity below it in the task that shares
                // its affinity.
                finishAffinity();
                break;
            case R.id.card_home_page:
                startActivity(new Intent(thankYouActivity.this, SelectServerActivity.class));
                // finish() runs after the new screen starts, so pressing back on
                // SelectServerActivity does not return here.
                finish();
                break;
            case R.id.linearLayout2:
                openStorePage();
                break;
        }
    }

    /**
     * The app's own page on Google Play, in the store app when there is one, else in the browser.
     */
    public void openStorePage() {
        // The market: scheme resolves only when a store app is installed. If none is,
        // startActivity throws ActivityNotFoundException and the catch opens the https address in
        // a browser.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }
}
