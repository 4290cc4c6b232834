/*
 * Shows a map page fetched over HTTP in a WebView and saves that page as a PDF that is recorded in
 * the local database. onCreate configures the WebView, assembles the endpoint URL, reads the "map"
 * and "webdata" extras and calls fetchAndLoadPage. That method's Retrofit callback injects the
 * extra markup and loads the HTML. A tap on the floating button runs prepareFilesDir and then
 * savePrintPdf, which names the file from static fields of Main3Activity, prints the WebView to an
 * A3 PDF and inserts or updates a Person row before opening the saved-files screen. showProgress
 * and hideProgress share one dialog across network, print and page-load callbacks.
 */
package com.mobile.banglarbhumi.third;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import android.print.PdfPrinter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mobile.banglarbhumi.AppDatabase;
import com.mobile.banglarbhumi.LoginHelper;
import com.mobile.banglarbhumi.MyApplication;
import com.mobile.banglarbhumi.R;
import com.mobile.banglarbhumi.savedActivity;

import app.main.Person;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MapWebActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    Context context;
    MyApplication app;
    /**
     * Created in onCreate. Until then, showProgress and hideProgress skip it through their null
     * checks.
     */
    ProgressDialog progressDialog;
    /**
     * Built once in onCreate from two string resources and the four host and path pieces below.
     */
    String url;
    /**
     * Value of the "map" intent extra, sent with the URL in the page request.
     */
    String mapKey;
    /**
     * Markup from the "webdata" extra, inserted before each table of the fetched page.
     */
    String webData;
    /**
     * Concatenated with no separators after siteName and appSegment, which gives
     * "landrecords.example" between the base_url resource and basePath.
     */
    String domainSuffix = ".example";
    String appSegment = "records";
    String siteName = "land";
    String basePath = "/app";
    /**
     * Holds the request most recently started by fetchAndLoadPage. Each call replaces it.
     */
    Call call;
    private AppDatabase database;

    /**
     * Creates the app's files directory if it is absent, before savePrintPdf writes into it. An
     * exception from either step is only logged, and the user gets no message.
     */
    private void prepareFilesDir(WebView wview) {
        try {
            String destinationDir = getApplicationContext().getFilesDir().getPath() + "/";
            File dirFile = new File(destinationDir);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            savePrintPdf();
        } catch (Exception e) {
            e.printStackTrace();
            Log.v("Logs", "-------------- Error : " + e);
        }

    }

    /**
     * Requests the page asynchronously with the endpoint and mapKey. The dialog shown here is
     * dismissed first thing in both callbacks.
     */
    public void fetchAndLoadPage() {
        showProgress();
        call = ApiClient.getService().getMapPage(url, mapKey);
        call.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                hideProgress();
                LoginHelper.showLongToast(context, "Error. Please try after sometime...");
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                hideProgress();
                try {
                    if (response.body() != null) {
                        // replaceAll treats webData as a regex replacement string, so a $ or
                        // backslash in it is read as a group reference or escape rather than
                        // literal text. Example: webData "<h3>Plot</h3>" turns "<table class=x>"
                        // into "<h3>Plot</h3><table class=x>".
                        String finalData = response.body();
                        // Prepend the extra markup passed in by the caller to every table
                        finalData = finalData.replaceAll("<table ", webData+"<table ");
                        // With a null base URL the WebView uses about:blank as the base, so the
                        // page is rendered from this string alone.
                        webview.loadDataWithBaseURL(null, finalData, "text/html", "UTF-8", null);
                    } else {
                        // An empty body is only logged, and the WebView keeps whatever it showed
                        // before.
                        Log.d("nullresp", String.valueOf(response.body()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posted to the UI thread so it works from any caller. It is skipped while the activity is
     * finishing, and it only dismisses a dialog that is showing.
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
     * The name comes from Main3Activity.landKey split on "/". "45/0" gives
     * "Map_45::<mouza>::<block>" and "45/7" gives "Map_45-7::<mouza>::<block>". Any other shape
     * keeps the whole key after "Map_".
     */
    public void savePrintPdf() {
        String jobName = getString(R.string.app_name) + " Document";
        File filesDir = getApplicationContext().getFilesDir();
        // Requests an A3 page at 1000 by 1000 dpi with no margins for the whole print job.
        final PrintAttributes printAttr =
                new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A3)
                        .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 1000, 1000))
                        .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
        PdfPrinter pdfPrinter = new PdfPrinter(printAttr);
        String fName = "";
        String[] keyArr = Main3Activity.landKey.split("/");
        if (keyArr.length == 2) {
            if (keyArr[1].equalsIgnoreCase("0")) {
                fName = "Map_" + keyArr[0] + "::" + Main3Activity.mouzaName+"::"+Main3Activity.blockName;
            } else {
                fName = "Map_" + keyArr[0] + "-" + keyArr[1] + "::" + Main3Activity.mouzaName+"::"+Main3Activity.blockName;
            }
        } else {
            fName ="Map_" + Main3Activity.landKey + "::" + Main3Activity.mouzaName+"::"+Main3Activity.blockName;
        }
        // An earlier PDF with the same name is removed first, so the print writes a fresh file.
        File filew = new File(getApplicationContext().getFilesDir().getPath() + "/", fName + ".pdf");
        if (filew.exists())
            filew.delete();
        // Counted before printing. The success callback inserts a new row when no row had this
        // name and otherwise updates the existing one, matched by name.
        final int exists = database.personDao().countByName(fName);
        // Both name and path hold fName, without directory or ".pdf" extension.
        final Person person = new Person();
        person.setName(fName);
        person.setDistrict(Main3Activity.districtName);
        person.setTahsil(Main3Activity.blockName);
        person.setVillage(Main3Activity.mouzaName);
        person.setPath(fName);
        showProgress();
        final String finalName = fName;
        // Prints whatever the WebView shows at the moment of the tap to filesDir/fName.pdf.
        pdfPrinter.print(webview.createPrintDocumentAdapter(jobName), filesDir + "/" + fName + ".pdf",
                new PdfPrinter.PrintCallback() {
                    @Override
                    public void onFailure() {
                        hideProgress();
                        LoginHelper.showError(getApplicationContext(), "Error Please try Again !!!");
                    }

                    @Override
                    public void onSuccess(String file) {
                        hideProgress();
                        if (exists == 0) {
                            database.personDao().insert(person);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LoginHelper.showSuccess(getApplicationContext(), "File Saved...");
                                }
                            });
                        } else {
                            // Reuses the id of the row found by name, so the existing entry is
                            // overwritten rather than duplicated.
                            person.setId(database.personDao().findIdByName(finalName));
                            database.personDao().update(person);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LoginHelper.showSuccess(getApplicationContext(), "File Updated...");
                                }
                            });
                        }
                        openSavedList();
                    }
                });
    }

    /**
     * Opens the saved-files screen with "ads" set to the string "false" and a slide-in transition.
     */
    public void openSavedList() {
        Intent intent = new Intent(context, savedActivity.class);
        intent.putExtra("ads", "false");
        startActivity(intent);
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    /**
     * Mirror of hideProgress: posted to the UI thread, skipped while finishing, and only shows a
     * dialog that is not already visible.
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

    /**
     * Order matters here: ButterKnife.bind must run before any bound view is touched, and url,
     * mapKey and webData must be set before fetchAndLoadPage reads them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_web);
        ButterKnife.bind(this);
        context = this;
        app = (MyApplication) getApplication();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait ...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        database = AppDatabase.getInstance(getApplicationContext());
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Endpoint is assembled from the base URL resource and the host/path pieces
        url = getResources().getString(R.string.base_url) + siteName +
                appSegment + domainSuffix + basePath + "/" + getResources().getString(R.string.app_folder).toLowerCase() + "/index.php";
        // Page-load events drive the same dialog as the network request, so it stays up until the
        // injected HTML finishes rendering.
        webview.setWebViewClient(new PageStateClient());
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings = webview.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDisplayZoomControls(false);
        webview.setDrawingCacheEnabled(true);
        // LOAD_NO_CACHE fetches the page's resources from the network on every load.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.setScrollbarFadingEnabled(true);
        webview.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        webview.setWebChromeClient(new WebChromeClient());
        webview.getSettings().setSupportMultipleWindows(true);
        // Either extra may be absent, in which case getStringExtra returns null.
        mapKey = getIntent().getStringExtra("map");
        webData = getIntent().getStringExtra("webdata");
        fetchAndLoadPage();
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prepareFilesDir(webview);
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    /**
     * Shows the dialog when any page load starts and hides it when the load finishes, including
     * loads made through loadDataWithBaseURL.
     */
    private class PageStateClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            hideProgress();
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            showProgress();
            super.onPageStarted(view, url, favicon);
        }
    }
}
