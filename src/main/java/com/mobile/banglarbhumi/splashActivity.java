/*
 * Splash screen that decides whether to refresh remotely held app settings before moving on to
 * SelectServerActivity. onCreate reads the stored validity period and posts
 * checkNetworkAndProceed. That method finishes if NetworkUtils.isBlocked is true, and otherwise
 * passes to checkLastUpdate. checkLastUpdate skips the network while the saved "date" is fresh;
 * when it is stale or absent, it starts both version requests. In every case it schedules
 * navigation. Both request callbacks write the same prefs keys and the shared status field, which
 * scheduleNavigation reads after its delays: 1 means ready, 5 means the install dialog is up, and
 * 0 means still waiting.
 */
package com.mobile.banglarbhumi;

import app.main.NetworkUtils;
import app.main.PrefsStore;

import com.mobile.banglarbhumi.third.ApiClient;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class splashActivity extends AppCompatActivity {

    Context context;

    public int status = 0;
    /**
     * Number of days a saved check stays valid. onCreate reloads it from the "days" pref before
     * checkLastUpdate compares against it.
     */
    int validDays = 1;

    PrefsStore prefs;

    /**
     * An English locale keeps month abbreviations the same on every device, so the dates written
     * with this same pattern in the fetch callbacks can be parsed back.
     */
    SimpleDateFormat dateFormat=new SimpleDateFormat("dd-MMM-yyyy", new Locale("en"));

    /**
     * The in-flight requests are kept so navigation can cancel them, and a late response then
     * never reaches onResponse to write prefs or open the dialog.
     */
    Call versionCall;
    Call secondaryCall;
    private void checkNetworkAndProceed() {
        if (NetworkUtils.isBlocked()) {
            finish();
        } else {
            checkLastUpdate();
        }
    }
    /**
     * Navigation is checked twice. Example: if a request matches at 0.5 s, status is 1 at 1 s and
     * the app moves on. If it answers at 2 s, or never, the check at 3 s sees a status below 3 and
     * moves on anyway. If a mismatch set status to 5, neither check navigates and the dialog
     * decides what happens.
     */
    public void scheduleNavigation(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if(status==1){
                    if (versionCall != null) {
                        versionCall.cancel();
                    }
                    if (secondaryCall != null) {
                        secondaryCall.cancel();
                    }

                    Log.d("Mess1","first->1000");
                    Intent intent = new Intent(splashActivity.this,SelectServerActivity.class);
                    startActivity(intent);

                    splashActivity.this.finish();
                    overridePendingTransition(R.anim.anim_up,R.anim.anim_down);
            }else{


                    // Give the version checks two more seconds before moving on
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(status<3) {
                                if (versionCall != null) {
                                    versionCall.cancel();
                                }
                                if (secondaryCall != null) {
                                    secondaryCall.cancel();
                                }
                                Log.d("Mess1", "Second->3000");
                                Intent intent = new Intent(splashActivity.this, SelectServerActivity.class);
                                startActivity(intent);

                                splashActivity.this.finish();
                                overridePendingTransition(R.anim.anim_up, R.anim.anim_down);
                            }
                        }
                    },2000);
            }
            }
        },1000);
    }
    /**
     * The dialog cannot be cancelled, so its button is the only way forward. The button opens the
     * store page for packageName through the market scheme, falls back to the web store page when
     * no app handles that scheme, and then finishes the splash screen.
     */
    public void showMissingAppDialog(final String packageName){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String appName=getResources().getString(R.string.rsj_wishes);
        String message="Please install "+appName+" application from Google Play Store.";
        builder.setMessage(message).setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                finish();
            }
        }).setCancelable(false).show();
    }

    /**
     * The secondary request is started first, and then both run in parallel. Whichever matching
     * response arrives last leaves its values in prefs.
     */
    public void fetchPrimaryVersion(){
        String PRIMARY_URL="https://version-one.example/app/Android/app_version.php";
        fetchSecondaryVersion();
        versionCall= ApiClient.getService().fetch(PRIMARY_URL);
        versionCall.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                Log.d("Mess1B", "failed");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    if (response.body() != null) {
                        try {
                            Log.d("Mess1B", (String) response.body());
                            // The body must be a JSON object with "message" and the five
                            // "Banglarbhumi" keys. If any key is missing, getString throws into
                            // the inner catch and status is left unchanged.
                            JSONObject obj = new JSONObject((String)response.body());
                            String message = obj.getString("message");
                            if (message.equalsIgnoreCase("success")) {

                                Date date = Calendar.getInstance().getTime();
                                // Today's date is saved in the dateFormat pattern so
                                // checkLastUpdate can parse it on the next launch.
                                String dateString = new SimpleDateFormat("dd-MMM-yyyy", new Locale("en")).format(date);
                                String appPackage = obj.getString("Banglarbhumi");
                                String first = obj.getString("Banglarbhumi_first");
                                String second = obj.getString("Banglarbhumi_second");
                                String url = obj.getString("Banglarbhumi_url");
                                String days = obj.getString("Banglarbhumi_days");
                                // The server names a package. When it equals this app's package,
                                // the settings are stored and status marks the app as ready.
                                if (appPackage.equalsIgnoreCase(getPackageName())) {
                                    Log.d("Mess1B", "Match");
                                    prefs.putString("date", dateString);
                                    prefs.putString("first", first);
                                    prefs.putString("second", second);
                                    prefs.putString("url", url);
                                    // A non-numeric "days" value throws here, after date, first,
                                    // second and url have already been written, and status stays
                                    // unchanged.
                                    prefs.putInt("days", Integer.parseInt(days));
                                    status = 1;
                                } else {
                                    // The first mismatch sets status to 5, so when both servers
                                    // mismatch, only one dialog is shown.
                                    if (status < 3) {
                                        Log.d("Mess1B", "Not Match");
                                        status = 5;
                                        showMissingAppDialog(appPackage);
                                    }
                                }
                            } else {
                                Log.d("Mess1B", "Else");
                            }
                        } catch (Exception e) {
                            Log.d("Mess1B", "Catch");

                        }
                    } else {
                        Log.d("Mess1B", "Else null");
                    }
                }catch(Exception e){
                    Log.d("Mess1B","Catch Main");
                }
            }
        });
    }
    /**
     * Handles its response exactly as fetchPrimaryVersion does, with its own log tag, and does not
     * start the other request.
     */
    public void fetchSecondaryVersion(){
        String SECONDARY_URL="https://version-two.example/Android/app_version.php";

        secondaryCall= ApiClient.getService().fetch(SECONDARY_URL);
        secondaryCall.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                Log.d("Mess1N", "failed");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    if (response.body() != null) {
                        try {
                            Log.d("Mess1N", (String) response.body());
                            JSONObject obj = new JSONObject((String)response.body());
                            String message = obj.getString("message");
                            if (message.equalsIgnoreCase("success")) {

                                Date date = Calendar.getInstance().getTime();
                                String dateString = new SimpleDateFormat("dd-MMM-yyyy", new Locale("en")).format(date);
                                String appPackage = obj.getString("Banglarbhumi");
                                String first = obj.getString("Banglarbhumi_first");
                                String second = obj.getString("Banglarbhumi_second");
                                String url = obj.getString("Banglarbhumi_url");
                                String days = obj.getString("Banglarbhumi_days");
                                if (appPackage.equalsIgnoreCase(getPackageName())) {
                                    Log.d("Mess1N", "Match");
                                    prefs.putString("date", dateString);
                                    prefs.putString("first", first);
                                    prefs.putString("second", second);
                                    prefs.putString("url", url);
                                    prefs.putInt("days", Integer.parseInt(days));
                                    status = 1;
                                } else {
                                    if (status < 3) {
                                        Log.d("Mess1N", "Not Match");
                                        status = 5;
                                        showMissingAppDialog(appPackage);
                                    }
                                }
                            } else {
                                Log.d("Mess1N", "Else");
                            }
                        } catch (Exception e) {
                            Log.d("Mess1N", "Catch");

                        }
                    } else {
                        Log.d("Mess1N", "Else null");
                    }
                }catch(Exception e){
                    Log.d("Mess1N","Catch Main");
                }
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ButterKnife.bind(this);
        context = this;
        prefs=new PrefsStore(context);
        validDays = prefs.getIntOrOne("days");
        // A zero delay still defers the check until after onCreate returns, on a later pass of the
        // main looper.
        new Handler().postDelayed(this::checkNetworkAndProceed, 0);
    }

    public void checkLastUpdate(){
        // Reset so the navigation checks only see what this run sets.
        status = 0;
        String last = prefs.getString2("date");
        Date date=Calendar.getInstance().getTime();
        Log.d("Mess1", "Date =>"+last);
        // A saved date of zero or one character counts as no saved date, and the settings are
        // fetched.
        if(last.length()>1) {
            try {
                Date lastDate = dateFormat.parse(last);
                long diff = date.getTime() - lastDate.getTime();
                // Integer division gives whole days, and abs treats a saved date in the future the
                // same as one in the past. Example: saved 36 hours ago gives 129,600,000 /
                // 86,400,000 = 1. With validDays 1 that is not fresh, so the settings are fetched.
                long diffDays = Math.abs(diff / (24 * 60 * 60 * 1000));
                if (diffDays < validDays) {
                    status = 1;
                    Log.d("Mess1 ", "No check");
                scheduleNavigation();
                }
                else {
                    Log.d("Mess1 >= 5", "Update check");
                    fetchPrimaryVersion();
                    scheduleNavigation();
                }
            } catch (ParseException e) {
                // An unparseable date neither fetches nor sets status, so navigation waits for the
                // 3 s check.
                Log.d("Mess1", "Catch date");
                scheduleNavigation();
        }
        }else{
            Log.d("Mess1", "No saved date");
            fetchPrimaryVersion();
            scheduleNavigation();
        }
    }
}
