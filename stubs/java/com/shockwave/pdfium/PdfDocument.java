// Stands in for pdfium-android's document type, whose Meta PDFView.getDocumentMeta returns.
package com.shockwave.pdfium;

public class PdfDocument {
    public static class Meta {
    }
}
