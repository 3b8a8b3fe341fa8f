package com.qualetia.aiimsphysics.Util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A progress dialog showing a percentage. It shows itself on the first setProgress and closes
 * itself at 100.
 */
public class CirculerProgressPercentage extends ProgressDialog {

    public CirculerProgressPercentage(Context context) {
        super(context);
        setProgressStyle(STYLE_HORIZONTAL);
        setMax(100);
        setCancelable(false);
    }

    public void setProgress(int progress, Context context) {
        if (!isShowing())
            show();
        setProgress(progress);
        if (progress >= 100)
            dismiss();
    }
}
