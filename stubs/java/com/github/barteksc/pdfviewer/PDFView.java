// Stands in for AndroidPdfViewer's PDFView: draws nothing, but opens the document with PDFBox so
// page counts, pages and load errors come from the file.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.shockwave.pdfium.PdfDocument;

import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {
    private int currentPage, pageCount;
    private PdfDocument.Meta meta;
    private OnPageChangeListener onPageChange;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file, null);
    }

    public Configurator fromAsset(String name) {
        return new Configurator(null, name);
    }

    public void jumpTo(int page, boolean withAnimation) {
        if (meta == null || pageCount == 0) return;
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        if (onPageChange != null) onPageChange.onPageChanged(currentPage, pageCount);
    }

    public void jumpTo(int page) {
        jumpTo(page, false);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public PdfDocument.Meta getDocumentMeta() {
        return meta;
    }

    public class Configurator {
        private final File file;
        private final String asset;
        private int defaultPage;
        private int[] pages;
        private String password;
        private OnPageChangeListener onPageChange;
        private OnLoadCompleteListener onLoad;
        private OnPageErrorListener onPageError;

        Configurator(File file, String asset) {
            this.file = file;
            this.asset = asset;
        }

        public Configurator defaultPage(int page) { defaultPage = page; return this; }
        public Configurator pages(int... pages) { this.pages = pages; return this; }
        public Configurator password(String password) { this.password = password; return this; }
        public Configurator onPageChange(OnPageChangeListener l) { onPageChange = l; return this; }
        public Configurator onLoad(OnLoadCompleteListener l) { onLoad = l; return this; }
        public Configurator onPageError(OnPageErrorListener l) { onPageError = l; return this; }
        /**
         * These display options are ignored here, while AndroidPdfViewer applies them to how pages
         * are drawn and moved.
         */
        public Configurator nightMode(boolean on) { return this; }
        public Configurator swipeHorizontal(boolean on) { return this; }
        public Configurator pageSnap(boolean on) { return this; }
        public Configurator pageFling(boolean on) { return this; }
        public Configurator enableAntialiasing(boolean on) { return this; }
        public Configurator enableAnnotationRendering(boolean on) { return this; }
        public Configurator fitEachPage(boolean on) { return this; }
        public Configurator spacing(int dp) { return this; }
        public Configurator scrollHandle(DefaultScrollHandle handle) { return this; }

        /** Opens the document at once and reports to the listeners before returning. */
        public void load() {
            PDFView.this.onPageChange = onPageChange;
            currentPage = pageCount = 0;
            meta = null;
            // Unlike AndroidPdfViewer, which decodes with Pdfium in the background and calls the
            // listeners later, this runs on the caller's thread.
            try (InputStream in = file != null ? new FileInputStream(file) : getContext().getAssets().open(asset);
                 PDDocument doc = PDDocument.load(in, password)) {
                int n = doc.getNumberOfPages();
                if (pages != null) {
                    // A requested page outside the document is reported through onPageError or the
                    // log, and nothing loads.
                    for (int p : pages) if (p < 0 || p >= n) throw new IOException("No page " + p + " in " + n);
                }
                pageCount = pages != null ? pages.length : n;
            } catch (IOException e) {
                if (onPageError != null) onPageError.onPageError(defaultPage, e);
                else Log.e("PDFView", "load pdf error", e);
                return;
            }
            meta = new PdfDocument.Meta();
            if (onLoad != null) onLoad.loadComplete(pageCount);
            jumpTo(defaultPage);
        }
    }
}
