package com.mobile.banglarbhumi;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;

import okhttp3.ResponseBody;

/**
 * Displays the PDF held in GrnActivity.signedPdf. The static instance, pdfView and progressDialog
 * refer to the most recently created MapActivity until it is destroyed.
 */
public class MapActivity extends AppCompatActivity {
    Context context;
    static MapActivity instance = null;
    @BindView(2131296985)
    Toolbar toolbar;
    @BindView(2131296504)
    FloatingActionButton fab;

    static PDFView pdfView;
    int counter = 0;
    String input = "";
    String text = "";
    @BindView(2131296328)
    LinearLayout adView;

    static ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        ButterKnife.bind(this);
        context = this;
        // Every onCreate overwrites these statics, so a second instance replaces the first one's
        // references.
        instance = this;
        pdfView = findViewById(R.id.pdf_viewer);
        progressDialog = new ProgressDialog(MapActivity.this);
        progressDialog.setMessage("Please wait ...");
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();



        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // On a loadPdf failure the screen stays open with an empty viewer and says so.
        try {
            loadPdf();
        } catch (IOException e) {
            e.printStackTrace();
            LoginHelper.showLongToast(context, "Error. Please try after sometime...");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The statics are dropped so a closed screen is not kept alive.
        if (instance == this) {
            instance = null;
            pdfView = null;
            progressDialog = null;
        }
    }

    /**
     * GrnActivity.signedPdf must be set before this activity starts, as ReceiptActivity does.
     * bytes() consumes the body, and an OkHttp body can be read only once, so it is put back as
     * the bytes read, for a recreated screen (e.g. after a rotation) to read again.
     */
    public void loadPdf() throws IOException {
        String timeStamp = DateFormat.getDateTimeInstance().format(new Date());
        File file = new File(getApplicationContext().getFilesDir()+"/YourFileName_"+timeStamp+"_" + ".pdf");
        byte[] image_bytes = Base64.decode(GrnActivity.pdfPath, Base64.DEFAULT);
        byte[] pdfBytes = GrnActivity.signedPdf.bytes();
        GrnActivity.signedPdf = ResponseBody.create(GrnActivity.signedPdf.contentType(), pdfBytes);
        pdfView.fromBytes(pdfBytes).load();
    }
}
