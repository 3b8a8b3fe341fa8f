/*
 * Holds the values for one entry of a PDF list: a title, a chapter PDF value, a solution PDF
 * value, and a download path for each of those two PDFs, all given to the constructor. From
 * outside the package only the two download paths can change, through their setters, because the
 * fields are package-private.
 */
package com.qualetia.aiimsphysics.ReadingModule.Model;

public class PdfListModel {

    String strTitle,strPdf,strSolutionPdf,strSolutionTitle_ForPDFScreen, strChapterDownloadPath, strSolutionDownloadPath;
    boolean is_downloading=false;

    /**
     * All five arguments are strings, so the order matters: title, chapter PDF, solution PDF, then
     * the chapter and solution download paths.
     */
    public PdfListModel(String strTitle, String strPdf, String strSolutionPdf,
                        String strChapterDownloadPath, String strSolutionDownloadPath) {
        this.strTitle = strTitle;
        this.strPdf = strPdf;
        this.strSolutionPdf = strSolutionPdf;
        this.strChapterDownloadPath = strChapterDownloadPath;
        this.strSolutionDownloadPath = strSolutionDownloadPath;
    }

    public String getStrSolutionTitle_ForPDFScreen() {
        return strSolutionTitle_ForPDFScreen;
    }


    public String getStrChapterDownloadPath() {
        return strChapterDownloadPath;
    }

    /**
     * Only the download paths have setters, so a path can be swapped after construction while the
     * title and PDF values stay as built.
     */
    public void setStrChapterDownloadPath(String strChapterDownloadPath) {
        this.strChapterDownloadPath = strChapterDownloadPath;
    }

    public String getStrSolutionDownloadPath() {
        return strSolutionDownloadPath;
    }

    public void setStrSolutionDownloadPath(String strSolutionDownloadPath) {
        this.strSolutionDownloadPath = strSolutionDownloadPath;
    }

    public String getStrSolutionPdf() {
        return strSolutionPdf;
    }

    public String getStrTitle() {
        return strTitle;
    }

    public String getStrPdf() {
        return strPdf;
    }

    public boolean isIs_downloading() {
        return is_downloading;
    }

}
