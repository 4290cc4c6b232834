/* Stand-in for AndroidPdfViewer's PDFView (a native PDF renderer, not rebuilt here): a plain View that takes the document's bytes and keeps them. */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PDFView extends View {
    private byte[] document;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The bytes last loaded. */
    public byte[] getDocument() {
        return document;
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(bytes);
    }

    public class Configurator {
        private final byte[] bytes;

        Configurator(byte[] bytes) {
            this.bytes = bytes;
        }

        public void load() {
            document = bytes;
            invalidate();
        }
    }
}
