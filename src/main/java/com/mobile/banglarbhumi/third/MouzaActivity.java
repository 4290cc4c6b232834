/*
 * Loads a mouza map page by POSTing plot data into a WebView, resets the map zoom once the page's
 * loader hides, and saves a screenshot of the map area as a single-page PDF recorded in the local
 * database. onCreate sets up the dialog, ad banner and WebView, then posts Main3Activity.plotJson.
 * PageLoadClient starts the waitAndResetZoom polling loop. A floating-button tap runs
 * fetchPlotTitle, which reads the plot number through JavaScript and calls prepareAndSave from the
 * callback. prepareAndSave sets fileName, captures the web layout to a bitmap and hands it to
 * saveBitmapPdf, which reads fileName, so prepareAndSave must run first.
 */
package com.mobile.banglarbhumi.third;

import app.main.PrefsStore;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.print.PrintAttributes;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import android.print.PdfPrinter;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.main.BannerAdManager;
import app.main.Person;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mobile.banglarbhumi.AppDatabase;
import com.mobile.banglarbhumi.LoginHelper;
import com.mobile.banglarbhumi.MyApplication;
import com.mobile.banglarbhumi.R;
import com.mobile.banglarbhumi.savedActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MouzaActivity extends AppCompatActivity {
    /**
     * Static, so every instance shares it. onCreate resets it to 2 each time.
     */
    static int pageMode = 2;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_qureka)
    ImageView img_qureka;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.adView)
    LinearLayout adView;
    @BindView(R.id.fragment1)
    FrameLayout fragment1;
    @BindView(R.id.web)
    LinearLayout web;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.txt)
    TextView txt;
    Context context;
    MyApplication app;
    String district = "";
    String circle = "";
    String mouzaName = "";
    /**
     * Candidate part of the saved file name. fetchPlotTitle clears it before each save.
     */
    String mapKey = "";
    /**
     * Plot-number part of the file name. It is set from the page in fetchPlotTitle's callback and
     * stays empty when the field is blank.
     */
    String plotTitle = "";
    /**
     * Screenshot taken in prepareAndSave, which saveBitmapPdf replaces with its page-sized copy.
     */
    Bitmap bitmap;

    ProgressDialog progressDialog;
    /**
     * Name chosen by prepareAndSave. saveBitmapPdf uses it for the PDF path and for the id lookup
     * on update.
     */
    String fileName;
    PrefsStore prefs;
    private AppDatabase database;

    /**
     * The page size is the display size in pixels, for example 1080 by 2340, so the PDF page
     * matches the screen rather than the captured layout.
     */
    private void saveBitmapPdf(final int exists, final Person person) {
        WindowManager winman = (WindowManager) this.getSystemService(Activity.WINDOW_SERVICE);
        final DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float h = metrics.heightPixels;
        float w = metrics.widthPixels;
        int pageHeight = (int) h;
        int pageWidth = (int) w;

        PdfDocument document = new PdfDocument();

        // One page, numbered 1, which is the only page the document holds.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();
        Paint paint = new Paint();
        canvas.drawPaint(paint);
        // Width and height are scaled independently, so the capture is stretched to the full page
        // and its aspect ratio can change.
        bitmap = Bitmap.createScaledBitmap(bitmap, pageWidth, pageHeight, true);
        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        document.finishPage(page);
        // Written into the app's files directory. FileOutputStream overwrites any existing file
        // with the same name.
        String targetPdf = getApplicationContext().getFilesDir() + "/" + fileName + ".pdf";
        File filePath = new File(targetPdf);
        // try-with-resources closes the stream whether or not writeTo succeeds.
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            document.writeTo(out);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Something wrong: " + e.toString(), Toast.LENGTH_LONG).show();
            // No record is kept for a file that was not written.
            document.close();
            hideProgress();
            return;
        }

        document.close();

        hideProgress();
        // exists was counted in prepareAndSave before the capture. Zero inserts a new row; any
        // other count updates the row found by name.
        if (exists == 0) {
            database.personDao().insert(person);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LoginHelper.showSuccess(getApplicationContext(), "File Saved...");
                }
            });
        } else {
            person.setId(database.personDao().findIdByName(fileName));
            database.personDao().update(person);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LoginHelper.showSuccess(getApplicationContext(), "File Updated...");
                }
            });
        }
        // Both calls start activities: the saved list first, then a PDF viewer if the file that
        // openPdf checks exists.
        openSavedList();
        openPdf();
    }

    /**
     * Copies the names from Main3Activity's static fields and resets both name parts. The save
     * itself happens only in the JavaScript callback after the value arrives, so exceptions thrown
     * there fall outside this try.
     */
    private void fetchPlotTitle(WebView wview) {
        try {
            String destinationDir = getApplicationContext().getFilesDir().getPath() + "/";
            File dirFile = new File(destinationDir);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            district = Main3Activity.districtName;
            circle = Main3Activity.blockName;
            mouzaName = Main3Activity.mouzaName;
            mapKey = "";
            plotTitle = "";
            // Reads the plot number from the page to name the saved file
            wview.evaluateJavascript("document.getElementById('txtPlotNo').value;", new ValueCallback() {
                @Override
                public void onReceiveValue(Object s) {
                    // evaluateJavascript delivers a JSON-encoded value, so an empty field arrives
                    // as two quote characters. Example: "\"12/3\"" becomes "12-3 - Map", because
                    // replace changes every slash.
                    String title = (String) s;
                    if (!title.equalsIgnoreCase("\"\"")) {
                        plotTitle = title.replaceAll("\"", "").replace("/", "-") + " - Map";
                    }
                    // Called in both branches, so an empty plot number still saves, under a
                    // timestamp name.
                    prepareAndSave();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.v("Logs", "-------------- Error : " + e);
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of the given size. A zero width or height makes
     * createBitmap throw, as happens when the view has not been laid out.
     */
    public static Bitmap captureView(View view, int w, int h) {
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        view.draw(c);
        return bmp;
    }

    /**
     * Opens /sdcard/pdffromlayout.pdf in a viewer only if that file exists. A missing viewer app
     * produces a toast instead of a crash.
     */
    private void openPdf() {
        File file = new File("/sdcard/pdffromlayout.pdf");
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.fromFile(file);
            intent.setDataAndType(uri, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "No pdf view available", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Posted to the UI thread, skipped while the activity is finishing, and only dismisses a
     * dialog that is showing.
     */
    public void hideProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!((Activity) context).isFinishing()) {
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Name precedence: a mapKey other than "null-null" first, then a plot title, then the current
     * time. Example: title "12-3 - Map" with mouza M and circle C gives "12-3 - Map::M::C". With
     * neither, the name is dd-MM-yyyy, three spaces, then HH:mm:ss. The "null" to "NA"
     * substitution happens only in the timestamp branch.
     */
    public void prepareAndSave() {
        String jobName = getString(R.string.app_name) + " Document";
        File filesDir = getApplicationContext().getFilesDir();
        final PrintAttributes printAttr =
                new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                        .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                        .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
        PdfPrinter pdfPrinter = new PdfPrinter(printAttr);
        fileName = "";
        if (mapKey.length() > 0 && !mapKey.equalsIgnoreCase("null-null")) {
            fileName = mapKey;
            fileName = fileName + "::" + mouzaName + "::" + circle;
        } else if (plotTitle.length() > 0 && !plotTitle.equalsIgnoreCase("null-null")) {
            fileName = plotTitle;
            fileName = fileName + "::" + mouzaName + "::" + circle;
        } else {
            fileName = new SimpleDateFormat("dd-MM-yyyy", new Locale("en")).format(new Date()) + "   " + new SimpleDateFormat("HH:mm:ss", new Locale("en")).format(new Date());
            if (district.equalsIgnoreCase("null"))
                district = "NA";
            if (circle.equalsIgnoreCase("null"))
                circle = "NA";
            if (mouzaName.equalsIgnoreCase("null"))
                mouzaName = "NA";
        }
        // Counted before the capture. saveBitmapPdf uses this count to choose between insert and
        // update.
        final int exists = database.personDao().countByName(fileName);
        final Person person = new Person();
        person.setName(fileName);
        person.setDistrict(district);
        person.setTahsil(circle);
        person.setVillage(mouzaName);
        person.setPath(fileName);
        showProgress();
        // Captures the web layout, not only the WebView, at its current on-screen size.
        bitmap = captureView(web, web.getWidth(), web.getHeight());
        saveBitmapPdf(exists, person);
    }

    /**
     * Opens the saved-files list with "ads" set to the string "false" and a slide transition.
     */
    public void openSavedList() {
        Intent intent = new Intent(context, savedActivity.class);
        intent.putExtra("ads", "false");
        startActivity(intent);
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    /**
     * Posted to the UI thread, skipped while the activity is finishing, and only shows a dialog
     * that is not already visible.
     */
    public void showProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!((Activity) context).isFinishing()) {
                    if (progressDialog != null && !progressDialog.isShowing())
                        progressDialog.show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * ButterKnife.bind must precede any view access. The WebView is fully configured before
     * postUrl starts the load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mouza);
        ButterKnife.bind(this);
        context = this;
        pageMode = 2;
        app = (MyApplication) getApplication();
        prefs = new PrefsStore(this);
        database = AppDatabase.getInstance(getApplicationContext());
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A toolbar tap moves forward to the next match of the WebView's current
                // find-in-page search.
                webview.findNext(true);
            }
        });
        showProgress();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait ...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchPlotTitle(webview);
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        BannerAdManager ads = new BannerAdManager(context, adView);
        ads.showAdaptiveBanner();
        // The fragment container is hidden and the WebView shown, so only the web content appears.
        fragment1.setVisibility(View.GONE);
        webview.setVisibility(View.VISIBLE);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        android.webkit.WebSettings webSettings = webview.getSettings();
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setUseWideViewPort(false);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDisplayZoomControls(false);
        webview.setDrawingCacheEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK uses cached resources even when they are stale and goes to the
        // network only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.setScrollbarFadingEnabled(true);
        webview.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        webview.setWebViewClient(new MouzaActivity.PageLoadClient());
        webview.setWebChromeClient(new WebChromeClient());
        web.setVisibility(View.VISIBLE);
        showProgress();
        webview.setWebViewClient(new MouzaActivity.PageLoadClient());
        // The plot JSON is sent as the raw POST body, encoded by getBytes() with the platform
        // default charset.
        webview.postUrl("http://landrecords.example/app/mouza/NewMap2.php", Main3Activity.plotJson.getBytes());

    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Shows the dialog whenever a page starts loading. When a load finishes it hides the dialog
     * and starts a new zoom-reset polling loop, once for every completed load.
     */
    private class PageLoadClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            Log.d("URLf", url);
            hideProgress();
            waitAndResetZoom();
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.d("URLs", url);
            showProgress();
            super.onPageStarted(view, url, favicon);
        }
    }

    // Polls until the page's loading overlay is hidden, then resets the map zoom
    public void waitAndResetZoom() {
        // Checks every 500 ms. While the loader's style contains "block" the check repeats, so a
        // loader that never hides keeps the loop running.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The result is JSON text, such as "\"block\"" while the loader is
                        // visible, so contains is used rather than equality.
                        webview.evaluateJavascript("document.getElementsByClassName('loading')[0].style.display", new ValueCallback() {
                            @Override
                            public void onReceiveValue(Object s) {
                                String loadObj = (String) s;
                                if (loadObj.contains("block")) {
                                    waitAndResetZoom();
                                } else {
                                    // The javascript: URL runs the click inside the current page
                                    // without reloading it.
                                    webview.loadUrl("javascript:(function() {  " +
                                            "document.getElementById('btnResetZoom').click();"
                                            + "})()");
                                }
                            }
                        });
                    }
                });
            }
        }, 500);

    }


}
