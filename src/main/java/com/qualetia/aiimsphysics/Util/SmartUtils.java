package com.qualetia.aiimsphysics.Util;

import android.content.Context;

import com.qualetia.aiimsphysics.R;

/**
 * The question service's base URL and the PDF password come from the preferences "baseUrl" and
 * "pdfKey", defaulting to the string resources base_url and pdf_key.
 */
public class SmartUtils {
    private static boolean networkAvailable;

    /**
     * Always ends with "/", so paths can be joined to it.
     */
    public static String getUrl() {
        String url = PreferenceHelper.getString("baseUrl", MyApplication.getInstance().getString(R.string.base_url));
        return url.endsWith("/") ? url : url + "/";
    }

    public static String getKey() {
        return PreferenceHelper.getString("pdfKey", MyApplication.getInstance().getString(R.string.pdf_key));
    }

    /**
     * Records the connectivity now, for isNetworkAvailable to report.
     */
    public static void setNetworkStateAvailability(Context context) {
        networkAvailable = InternetAvail.isInternetAvailable(context);
    }

    public static boolean isNetworkAvailable() {
        return networkAvailable;
    }
}
