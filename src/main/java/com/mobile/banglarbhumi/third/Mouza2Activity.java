/*
 * Shows a server-rendered map for the current plot in a WebView and saves a snapshot of it as a
 * one-page PDF. onCreate POSTs Main3Activity.plotJson, and PageClient shows the progress dialog
 * while each page loads. When loading finishes, waitForPageLoad polls until the page's loading
 * indicator hides and then clicks its reset-zoom button. The floating button calls prepareReport,
 * which reads the plot field from the page and then hands over to generatePdf and saveAsPdf. These
 * capture the web container, write the PDF into internal storage, insert or update a record of it
 * by name, and open the saved list.
 */
package com.mobile.banglarbhumi.third;

import app.main.BannerAdManager;
import helpers.AssetHelper;
import app.main.Person;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import android.print.PdfPrinter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mobile.banglarbhumi.AppDatabase;
import com.mobile.banglarbhumi.MyApplication;
import com.mobile.banglarbhumi.R;
import com.mobile.banglarbhumi.LoginHelper;
import com.mobile.banglarbhumi.savedActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Mouza2Activity extends AppCompatActivity {
    /**
     * Static, so it is shared across instances; each onCreate sets it back to 2.
     */
    static int counter = 2;
    AssetHelper helper;
    MyApplication app;

    Context activityContext;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.adView)
    LinearLayout adView;
    @BindView(R.id.fab)
    FloatingActionButton fab;

    @BindView(R.id.fragment1)
    FrameLayout fragment1;

    /**
     * Header values copied from Main3Activity in prepareReport and stored in the saved record;
     * prepareReport also empties plotNo and mapTitle, and only mapTitle is then filled from the
     * page.
     */
    String district = "";
    String block = "";
    String mouza = "";
    String plotNo = "";
    String mapTitle = "";

    @BindView(R.id.txt)
    TextView txt;
    @BindView(R.id.web)
    LinearLayout web;

    @BindView(R.id.img_qureka)
    ImageView img_qureka;

    ProgressDialog progressDialog;


    private AppDatabase database;

    /**
     * Snapshot of the web container taken in generatePdf; saveAsPdf replaces it with a copy scaled
     * to the page.
     */
    Bitmap pageBitmap;
    String fileName;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492903);
        // Must follow setContentView because the bindings look views up in the inflated layout.
        ButterKnife.bind(this);

        activityContext = this;

        counter = 2;

        app = (MyApplication) getApplication();

        helper = new AssetHelper(this);

        database = AppDatabase.getInstance(getApplicationContext());
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves forward to the next match of an earlier find on the page; it does nothing
                // if no find has run.
                webview.findNext(true);
            }
        });

        // progressDialog is still null here, so the null check in showProgress makes this call do
        // nothing.
        showProgress();

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait ...");
        progressDialog.setCanceledOnTouchOutside(false);
        // The back key can dismiss the dialog, but a touch outside it cannot.
        progressDialog.setCancelable(true);

        fab.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                prepareReport(webview);
            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        new BannerAdManager(activityContext, adView).showAdaptiveBanner();

        fragment1.setVisibility(View.GONE);
        webview.setVisibility(View.VISIBLE);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        WebSettings webSettings = webview.getSettings();
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setUseWideViewPort(false);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDisplayZoomControls(false);
        webview.setDrawingCacheEnabled(true);

        // Cached responses are used whenever present, even stale ones, and the network only when
        // nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.setScrollbarFadingEnabled(true);
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        webview.setWebViewClient(new PageClient());
        webview.setWebChromeClient(new WebChromeClient());

        web.setVisibility(View.VISIBLE);

        showProgress();
        // After this POST, PageClient drives the progress dialog and starts the readiness polling.
        webview.setWebViewClient(new PageClient());
        // The POST body is plotJson encoded with the platform default charset, UTF-8 on Android.
        webview.postUrl("https://mapserver.example/app/banglarbhumi/NewMap2.php", Main3Activity.plotJson.getBytes());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private class PageClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url)
        {
            Log.d("URLf", url);

            hideProgress();
            // The load event can arrive while the page still shows its own loading indicator, so
            // polling decides when the map is ready.
            waitForPageLoad();

            super.onPageFinished(view, url);
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            Log.d("URLs", url);

            showProgress();

            super.onPageStarted(view, url, favicon);
        }
    }

    /**
     * Every 500 ms, reads the display style of the first element with class 'loading'. While the
     * result contains "block" it schedules itself again, with no limit on retries. Any other
     * result clicks btnResetZoom once.
     */
    public void waitForPageLoad() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webview.evaluateJavascript("document.getElementsByClassName('loading')[0].style.display",
                                new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String result) {
                                        // evaluateJavascript returns a JSON-encoded value such as
                                        // "\"block\"", so contains is used instead of equals.
                                        if(result.contains("block")) {
                                            waitForPageLoad();
                                        } else {
                                            webview.loadUrl("javascript:(function() {  " +
                                                    "document.getElementById('btnResetZoom').click();})()");
                                        }
                                    }
                                });
                    }
                });
            }
        }, 500);
    }

    /**
     * Runs on the UI thread, skips a finishing activity, and checks isShowing so repeated
     * onPageStarted calls don't show the dialog twice.
     */
    public void showProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }

                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
        });
    }

    /**
     * Mirror of showProgress; dismissing only a dialog that is showing keeps extra calls harmless.
     */
    public void hideProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }

                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Makes sure the files directory exists, copies the header names from Main3Activity and resets
     * plotNo and mapTitle. It then reads txtPlotNo from the page asynchronously; generatePdf runs
     * only inside that callback, so mapTitle is set before the file name is built. Exceptions
     * thrown before the callback are only logged.
     */
    private void prepareReport(WebView webview) {
        try {
            String fileDir = getApplicationContext().getFilesDir().getPath() + "/";

            File file = new File(fileDir);
            if(!file.exists())
                file.mkdirs();

            district = Main3Activity.districtName;
            block = Main3Activity.blockName;
            mouza = Main3Activity.mouzaName;
            plotNo = "";
            mapTitle = "";

            webview.evaluateJavascript("document.getElementById('txtPlotNo').value;", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String result) {

                    // An empty field comes back as the two-character JSON string "\"\"". Otherwise
                    // quotes are stripped and slashes become dashes so the value fits in a file
                    // name, e.g. "12/3" gives "12-3 - Map".
                    if(!result.equalsIgnoreCase("\"\""))
                        mapTitle = result.replaceAll("\"", "").replace("/", "-") + " - Map";

                    generatePdf();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            Log.v("Logs", "-------------- Error : " + e);
        }
    }

    /**
     * Picks a file name and builds the Person record for it, then snapshots the web container and
     * passes both to saveAsPdf.
     */
    public void generatePdf(){
        getString(2131820573);
        getApplicationContext().getFilesDir();

        PrintAttributes attributes = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build();

        new PdfPrinter(attributes);

        fileName = "";
        // prepareReport has just emptied plotNo, so after it the name comes from mapTitle, e.g.
        // "12-3 - Map::mouza::block", or from a timestamp when the page field was empty.
        if(plotNo.length() > 0 && !plotNo.equalsIgnoreCase("null-null")) {
            fileName = plotNo;
            fileName += "::" + mouza + "::" + block;
        } else if(mapTitle.length() > 0 && !mapTitle.equalsIgnoreCase("null-null")) {
            fileName = mapTitle;
            fileName += "::" + mouza + "::" + block;
        }
        else {
            // The fixed "en" locale keeps the "dd-MM-yyyy   HH:mm:ss" text in the same digits
            // whatever the device language, so names from this branch contain spaces and colons.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", new Locale("en"));
            String strDate = sdf.format(new Date());
            SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm:ss", new Locale("en"));
            strDate += "   " + sdf1.format(new Date());

            fileName = strDate;

            // Names spelled "null" are stored as "NA", but only in this timestamp branch.
            if(district.equalsIgnoreCase("null")) {
                district = "NA";
            }
            if(block.equalsIgnoreCase("null")) {
                block = "NA";
            }
            if(mouza.equalsIgnoreCase("null")) {
                mouza = "NA";
            }
        }

        // Number of saved records with exactly this name; saveAsPdf inserts when it is zero and
        // updates otherwise, so saving the same name again replaces the record instead of adding
        // another.
        int existingId = database.personDao().countByName(fileName);

        final Person record = new Person();
        record.setName(fileName);
        record.setDistrict(district);
        record.setTahsil(block);
        record.setVillage(mouza);
        record.setPath(fileName);

        showProgress();
        // Uses the container's current on-screen size; a container that isn't laid out has zero
        // size, and Bitmap.createBitmap rejects that.
        pageBitmap = captureView(web, web.getWidth(), web.getHeight());
        saveAsPdf(existingId, record);
    }

    /**
     * Writes a single page sized to the display with the snapshot stretched over it into
     * filesDir/<fileName>.pdf. It then records the file in the database and shows the saved list.
     * The record is written only after the PDF is written without error.
     */
    private void saveAsPdf(int existingId, Person record) {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();

        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        float height = displaymetrics.heightPixels ;
        float width = displaymetrics.widthPixels ;

        // Page size in PDF points equals the display's pixel size, not A4; the page is number 1.
        int pageHeight = (int) height,  pageWidth = (int) width;

        PdfDocument document = new PdfDocument();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);
        Canvas canvas = page.getCanvas();

        Paint paint = new Paint();
        // A default Paint is opaque black, so the page is filled black before the bitmap covers
        // it.
        canvas.drawPaint(paint);

        // Stretched to the page size, so the snapshot takes the display's aspect ratio instead of
        // the container's.
        pageBitmap = Bitmap.createScaledBitmap(pageBitmap, pageWidth, pageHeight, true);

        paint.setColor(Color.BLUE);
        canvas.drawBitmap(pageBitmap, 0, 0, null);
        document.finishPage(page);

        // Same fileName means the same path, so saving again overwrites the earlier PDF.
        String targetPdf = getApplicationContext().getFilesDir() + "/" + fileName + ".pdf";
        File filePath = new File(targetPdf);
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            document.writeTo(out);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Something wrong: " + e.toString(),  Toast.LENGTH_LONG).show();
            // No record is kept for a file that was not written.
            document.close();
            hideProgress();
            return;
        }

        document.close();

        hideProgress();

        if(existingId == 0) {
            database.personDao().insert(record);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LoginHelper.showShortToast(getApplicationContext(), "File Saved...");
                }
            });
        } else {
            // The update needs the existing row's id, looked up by the same name, to match that
            // row.
            record.setId(database.personDao().findIdByName(fileName));
            database.personDao().update(record);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LoginHelper.showShortToast(getApplicationContext(), "File Updated...");
                }
            });
        }

       // The saved list starts first; openPdf may then launch a viewer over it.
       openSavedList();
       openPdf();
    }

    /**
     * Renders the view at its current state into a new ARGB_8888 bitmap of the given size; width
     * and height must be positive.
     */
    public static Bitmap captureView(View view, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Opens a fixed path with any app that handles PDFs, only if a file exists there; without a
     * handler it shows a toast.
     */
    private void openPdf() {
        String pdf = "/sdcard/pdffromlayout.pdf";
        File file = new File(pdf);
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

    public void openSavedList() {
        // The "ads" extra is passed as the string "false".
        Intent in = new Intent(activityContext, savedActivity.class);
        in.putExtra("ads", "false");
        startActivity(in);
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }
}
