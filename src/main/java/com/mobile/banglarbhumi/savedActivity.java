/*
 * Lists the saved records kept in the app database and lets the user open, share or delete the PDF
 * stored for each one, with an interstitial ad shown on the way out. onCreate loads every row from
 * database.personDao().getAll() into items, which SavedAdapter reads and changes directly. When a
 * click finds a row's PDF missing, that row is deleted from both the database and items, so the
 * list and the table stay in step. Back presses and toolbar navigation both go through
 * showAdThenExit, which shows whichever interstitial adManager has ready and finishes once it
 * closes, or at once if none is ready. onCreate also requests an in-app review and fills adView
 * with a banner.
 */
package com.mobile.banglarbhumi;

import app.main.BannerAdManager;
import app.main.InterstitialManager;
import app.main.Person;
import app.main.PrefsStore;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class savedActivity extends AppCompatActivity {
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.adView)
    LinearLayout adView;
    /**
     * Set to this activity in onCreate, so adapter code and ad callbacks have a Context to use.
     */
    Context context;
    InterstitialManager adManager;
    MyApplication app;
    SavedAdapter adapter;
    PrefsStore prefs;
    /**
     * Raw list of Person rows that is filled in onCreate and shared with SavedAdapter. The adapter
     * removes rows from it and then calls notifyDataSetChanged.
     */
    List items = new ArrayList();
    int shownCount = 0;
    private AppDatabase database;
    /**
     * Replaced in onCreate by the "ads" intent extra. Only the value "true", in any letter case,
     * makes onCreate load the primary interstitial.
     */
    String adsFlag = "true";

    // The outcome of the review flow is not used.
    private static void ignoreResult(Task task) {
    }

    /**
     * Runs as the completion listener of requestReviewFlow. Only a successful request yields the
     * ReviewInfo needed to launch the flow, and a failed request ends here with nothing shown.
     */
    private void launchReviewFlow(ReviewManager reviewManager, Task task) {
        if (task.isSuccessful()) {
            reviewManager.launchReviewFlow(this, (ReviewInfo) task.getResult())
                    .addOnCompleteListener(result -> ignoreResult(result));
        }
    }
    /**
     * Runs on the UI thread so it can be called from any thread. It tries the
     * com.google.android.gms interstitial first and the com.facebook.ads one second. Every branch
     * that shows no ad calls finishActivity directly.
     */
    public void showAdThenExit() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // A null result means adManager holds no loaded primary ad, so control falls
                // through to the secondary ad.
                com.google.android.gms.ads.interstitial.InterstitialAd amAd = adManager.getLoadedAd();
                if (amAd != null) {

                    // The activity finishes only when the ad is dismissed (or fails to show), so the
                    // ad is shown over this screen.
                    amAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            finishActivity();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // A failed show still clears the primary ad in adManager, and then
                            // leaves the screen, because no dismissal callback will follow.
                            adManager.clearPrimaryAd();
                            finishActivity();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Cleared as soon as the ad appears; the activity is finished later,
                            // from onAdDismissedFullScreenContent.
                            adManager.clearPrimaryAd();
                        }
                    });

                    amAd.show(savedActivity.this);

                } else {
                    // Showing this ad does not finish the activity here. The
                    // InterstitialAdListener built in onCreate finishes it in
                    // onInterstitialDismissed.
                    InterstitialAd fbAd = adManager.getInterstitial();
                    if (fbAd != null && fbAd.isAdLoaded()) {
                        if (fbAd.isAdInvalidated()) {
                            // fallback
                            finishActivity();
                        } else {
                            fbAd.show();
                        }
                    } else {
                        // No ad is loaded, so the screen closes straight away.
                        finishActivity();
                    }
                }
            }
        });

    }

    public void finishActivity() {
        finish();
    }

    /**
     * Creates a ReviewManager and passes it, together with the request task, to launchReviewFlow
     * once the request completes.
     */
    public void requestReview() {
        ReviewManager reviewManager = ReviewManagerFactory.create(this);

        reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
            launchReviewFlow(reviewManager, task);
        });
    }

    /**
     * super is not called, so the activity closes only through finish() on one of the paths in
     * showAdThenExit.
     */
    @Override
    public void onBackPressed() {
        showAdThenExit();
    }

    /**
     * setContentView must come before ButterKnife.bind so the bound views exist. adManager must be
     * built before anything that can reach showAdThenExit.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thank_you);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ButterKnife.bind(this);
        context = this;
        app = (MyApplication) getApplication();
        prefs = new PrefsStore(context);
        // Listener for the com.facebook.ads interstitial. Its dismissal is how showAdThenExit's
        // secondary path ends the activity, and an error asks adManager to load the secondary ad.
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                finishActivity();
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
        adManager = new InterstitialManager(context, adListener);
        shownCount = 0;
        prefs = new PrefsStore(context);

        database = AppDatabase.getInstance(context);
        adsFlag = getIntent().getStringExtra("ads");
        // Reads every saved row synchronously while the activity is being created.
        items = database.personDao().getAll();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // With no rows the activity shows a toast and calls finish. finish does not return from
        // onCreate, so the ad load, the review request and the banner below still run.
        if (items.size() > 0) {
            recyclerList.setHasFixedSize(true);
            // Vertical layout, not reversed, so rows appear in the order getAll returned them.
            recyclerList.setLayoutManager(new LinearLayoutManagerWrapper(context, LinearLayoutManager.VERTICAL, false));
            adapter = new SavedAdapter();
            recyclerList.setAdapter(adapter);
        } else {
            LoginHelper.showLongToast(context, "No saved Data");
            finish();
        }
        if (adsFlag.equalsIgnoreCase("true")) {
            adManager.loadPrimaryAd();
        }
        requestReview();

        BannerAdManager bannerManager = new BannerAdManager(context, adView);
        bannerManager.showAdaptiveBanner();
    }

    /**
     * Adapter over the activity's items list. Every row binds the same four click handlers, and
     * three of them share the rule that a missing PDF removes the row.
     */
    class SavedAdapter extends RecyclerView.Adapter {

        /**
         * Every position reports type 0, so onCreateViewHolder always takes the saved_list_row
         * branch and onBindViewHolder can cast each holder to ItemHolder.
         */
        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 1) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_row, parent, false);
                return new HeaderHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.saved_list_row, parent, false);
                return new ItemHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            getItemViewType(position);

            ItemHolder item = (ItemHolder) holder;
            final Person person = (Person) items.get(position);
            // Only the part before the first "::" is shown as the title. For example, the name
            // "A::B" displays as "A", while the PDF lookup below still uses the full name,
            // "A::B.pdf".
            if (person.getName().contains("::")) {
                item.titleText.setText(person.getName().split("::")[0]);
            } else {
                item.titleText.setText(person.getName());
            }

            item.firstText.setText(person.getDistrict());
            item.secondText.setText(person.getTahsil());
            item.thirdText.setText(person.getVillage());

            // A tap on the card does the same thing as the open button: view the PDF or, if the
            // file is gone, drop the row.
            item.cardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Lets file:// URIs pass on API 24+
                    if (Build.VERSION.SDK_INT >= 24) {
                        try {
                            Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                            m.invoke(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Each record's PDF is expected at <filesDir>/<full name>.pdf.
                    File file = new File(getApplicationContext().getFilesDir().getPath() + "/", person.getName() + ".pdf");
                    if (file.exists()) {
                        // The content URI authority must match the authority declared for a
                        // FileProvider, or getUriForFile throws IllegalArgumentException.
                        Uri uri = FileProvider.getUriForFile(context, "com.mobile.banglarbhumi.provider", file);
                        Intent intentShareFile = new Intent(Intent.ACTION_VIEW);
                        intentShareFile.setDataAndType(uri, "application/pdf");
                        // The read grant lets the viewing app open the content URI, and NO_HISTORY
                        // keeps that viewer out of this task's back stack.
                        intentShareFile.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NO_HISTORY);
                        try {
                            // When no app can view PDFs, the error is only printed and the row
                            // stays as it is.
                            startActivity(intentShareFile);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A missing file deletes the row in the database and removes the same
                        // object from items, then redraws the whole list.
                        LoginHelper.showLongToast(context, "File Not Found.\n Please save file Again!!!");
                        database.personDao().delete(person);
                        items.remove(person);
                        notifyDataSetChanged();
                    }

                }
            });

            // Same open-or-drop behaviour as the card click.
            item.openButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Lets file:// URIs pass on API 24+
                    if (Build.VERSION.SDK_INT >= 24) {
                        try {
                            Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                            m.invoke(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    File file = new File(getApplicationContext().getFilesDir().getPath() + "/", person.getName() + ".pdf");
                    if (file.exists()) {
                        Uri uri = FileProvider.getUriForFile(context, "com.mobile.banglarbhumi.provider", file);
                        Intent intentShareFile = new Intent(Intent.ACTION_VIEW);
                        intentShareFile.setDataAndType(uri, "application/pdf");
                        intentShareFile.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NO_HISTORY);
                        try {
                            startActivity(intentShareFile);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else {
                        LoginHelper.showLongToast(context, "File Not Found.\n Please save file Again!!!");
                        database.personDao().delete(person);
                        items.remove(person);
                        notifyDataSetChanged();
                    }

                }
            });

            item.shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Lets file:// URIs pass on API 24+
                    if (Build.VERSION.SDK_INT >= 24) {
                        try {
                            Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                            m.invoke(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    File file = new File(getApplicationContext().getFilesDir().getPath() + "/", person.getName() + ".pdf");
                    if (file.exists()) {
                        try {
                            Uri shareUri;
                            // API 24 and above get a content URI built with the runtime package
                            // name plus ".provider". Older versions get a plain file URI.
                            if (Build.VERSION.SDK_INT >= 24) {
                                shareUri = FileProvider.getUriForFile(context, getPackageName() + ".provider", file);
                            } else {
                                shareUri = Uri.fromFile(file);
                            }
                            final Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.setType("application/pdf");
                            shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                            // The chooser lets the user pick the app that receives the PDF as
                            // EXTRA_STREAM.
                            startActivity(Intent.createChooser(shareIntent, "Share"));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else {
                        LoginHelper.showLongToast(getApplicationContext(), "File Not Found.\n Please save file Again!!!");
                        database.personDao().delete(person);
                        items.remove(person);
                        notifyDataSetChanged();
                    }

                }
            });

            // Deletes the row even if its PDF still exists.
            item.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    database.personDao().delete(person);
                    // Removes by the position captured when this row was bound.
                    // notifyDataSetChanged then rebinds every row, so each handler captures its
                    // new position.
                    items.remove(position);
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Reads items live, so each removal shows up after the next notifyDataSetChanged.
         */
        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Holds the two side containers of a header_row layout; it is only built for view type 1.
         */
        public class HeaderHolder extends RecyclerView.ViewHolder {
            LinearLayout headerLeft;
            LinearLayout headerRight;

            HeaderHolder(View itemView) {
                super(itemView);
                headerLeft = itemView.findViewById(R.id.header_left);
                headerRight = itemView.findViewById(R.id.header_right);
            }

        }

        /**
         * Looks up each row's views once. A recycled holder keeps these references, and
         * onBindViewHolder replaces their text and click listeners on every bind.
         */
        public class ItemHolder extends RecyclerView.ViewHolder {

            ConstraintLayout cardLayout;
            TextView titleText, firstText, secondText, thirdText;
            LinearLayout openButton, deleteButton, shareButton;

            public ItemHolder(View itemView) {
                super(itemView);
                cardLayout = itemView.findViewById(R.id.cardLayout);
                titleText = itemView.findViewById(R.id.title_text);
                firstText = itemView.findViewById(R.id.first_text);
                secondText = itemView.findViewById(R.id.second_text);
                thirdText = itemView.findViewById(R.id.third_text);
                openButton = itemView.findViewById(R.id.open_button);
                shareButton = itemView.findViewById(R.id.share_button);
                deleteButton = itemView.findViewById(R.id.delete_button);
            }

        }
    }
}
