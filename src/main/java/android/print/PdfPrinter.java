/*
 * Drives a PrintDocumentAdapter through its two phases, layout and then write, and reduces the
 * outcome to a single PrintCallback result. print asks the adapter to lay out with the stored
 * PrintAttributes. Only when layout finishes does it open the target path through getOutputFile
 * and ask for all pages to be written into that descriptor. A layout failure, a file that cannot
 * be opened, a write failure or a write that reports no pages each end in onFailure. A write that
 * reports at least one page ends in onSuccess with the same path string that was passed in.
 */
package android.print;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;

/**
 * Writes the print output of a PrintDocumentAdapter (a WebView's) to a PDF file. It sits in
 * package android.print because the layout and write callbacks have package-private constructors.
 */
public class PdfPrinter {
    private static final String TAG = PdfPrinter.class.getSimpleName();
    /**
     * Fixed for the printer's lifetime, so every print call lays out with these same attributes.
     */
    private final PrintAttributes printAttributes;

    public PdfPrinter(PrintAttributes printAttributes) {
        this.printAttributes = printAttributes;
    }

    public void print(final PrintDocumentAdapter printAdapter, final String path, final PrintCallback callback) {
        // The old attributes, the cancellation signal and the trailing extras Bundle are all null,
        // so the adapter lays out as if for the first time and cannot be cancelled.
        printAdapter.onLayout(null, printAttributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                ParcelFileDescriptor output = getOutputFile(path);
                if (output == null) {
                    callback.onFailure();
                    return;
                }
                // Requests every page; the CancellationSignal created here is not kept or
                // cancelled anywhere.
                printAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, output, new CancellationSignal(),
                        new PrintDocumentAdapter.WriteResultCallback() {
                            @Override
                            public void onWriteFinished(PageRange[] pages) {
                                super.onWriteFinished(pages);
                                // An empty page-range array counts as failure even though the
                                // adapter reported the write as finished.
                                if (pages.length > 0) {
                                    callback.onSuccess(path);
                                } else {
                                    callback.onFailure();
                                }
                            }

                            @Override
                            public void onWriteFailed(CharSequence error) {
                                callback.onFailure();
                            }
                        });
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                callback.onFailure();
            }
        }, null);
    }

    /**
     * Creates the file if it is absent, then opens it for reading and writing; any exception, for
     * example from a missing parent directory or no permission, is logged and yields null, which
     * print turns into onFailure.
     */
    private ParcelFileDescriptor getOutputFile(String path) {
        try {
            File file = new File(path);
            file.createNewFile();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE);
        } catch (Exception e) {
            Log.e(TAG, "Failed to open ParcelFileDescriptor", e);
        }
        return null;
    }

    public interface PrintCallback {
        void onFailure();

        void onSuccess(String file);
    }
}
