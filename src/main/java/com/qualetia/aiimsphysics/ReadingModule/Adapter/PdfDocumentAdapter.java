/*
 * Sends an existing PDF file at path to the Android print framework. The framework calls onLayout
 * before writing; it declares a document with a random UUID name and an unknown page count.
 * onWrite then streams the file's bytes unchanged into the descriptor the framework supplies. Both
 * steps check for cancellation and report it through the matching callback.
 */
package com.qualetia.aiimsphysics.ReadingModule.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class PdfDocumentAdapter extends PrintDocumentAdapter {

    Context context;
    String path;

    public PdfDocumentAdapter(Context context, String path){
        this.context = context;
        this.path = path;
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor parcelFileDescriptor, CancellationSignal cancellationSignal, WriteResultCallback callback) {

        InputStream input = null;
        OutputStream output = null;

        try {

            File file = new File(path);
            input = new FileInputStream(file);
            output = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());

            // Copies in 16 KB chunks; a 40 KB file takes three writes of 16384, 16384 and 8192
            // bytes.
            byte[] buf = new byte[16384];
            int bytesRead;

            // read returns -1 at end of file, which ends the loop. Cancellation is checked between
            // chunks, so a partial copy can already be in the descriptor when it stops.
            while ((bytesRead = input.read(buf)) >= 0 && !cancellationSignal.isCanceled()) {
                output.write(buf, 0, bytesRead);
            }

            if (cancellationSignal.isCanceled()) {
                callback.onWriteCancelled();
            } else {
                // Reports all pages as written, whatever ranges were requested, because the whole
                // file is copied.
                callback.onWriteFinished(new PageRange[] {PageRange.ALL_PAGES});
            }
        } catch (Exception e) {
            // Any failure, including a missing file, is reported with the exception's message.
            callback.onWriteFailed(e.getMessage());
            e.printStackTrace();
        } finally {
            try {
                // Streams may still be null when opening the file failed
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                Log.e("Print", "" + e.getMessage());
            }
        }
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }

        String fileName = UUID.randomUUID().toString();
        PrintDocumentInfo info = new PrintDocumentInfo
                .Builder(fileName)
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                .build();

        // Marks the layout as changed whenever the new print attributes differ from the old ones.
        callback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
    }
}
