/*
 * Holds at most one indeterminate, non-cancelable progress dialog in a static field. showLoader
 * first dismisses any dialog that is still open, and dismissLoader closes it and clears the field.
 */
package com.qualetia.aiimsphysics.Util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One indeterminate loader at a time; showLoader replaces any loader still open.
 */
public class ProgressHubKt {
    /**
     * Static, so the dialog and its Context are held until dismissLoader runs.
     */
    private static ProgressDialog loader;

    public static void showLoader(Context context) {
        dismissLoader();
        loader = new ProgressDialog(context);
        loader.setMessage("Please wait...");
        loader.setIndeterminate(true);
        loader.setCancelable(false);
        loader.show();
    }

    public static void dismissLoader() {
        if (loader != null && loader.isShowing())
            loader.dismiss();
        // Cleared even if the dialog was not showing, so calling dismissLoader again does nothing.
        loader = null;
    }
}
