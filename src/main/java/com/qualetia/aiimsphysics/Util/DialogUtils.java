/*
 * Builds and shows an AlertDialog from the strings the caller passes in. Each non-empty label adds
 * its button, and a click on that button is passed to the context's AlertDialogListener along with
 * the caller's from code, so one screen can tell its dialogs apart.
 */
package com.qualetia.aiimsphysics.Util;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

/**
 * An empty button label leaves that button out. A click calls back the context, when it is an
 * AlertDialogListener, with the caller's from.
 */
public class DialogUtils {
    private final Context context;

    public DialogUtils(Context context) {
        this.context = context;
    }

    public void showAlertDialog(String title, String msg, String positive, String negative,
                                String neutral, int from, boolean cancelable) {
        // Resolved once. If the context does not implement the interface, the buttons only dismiss
        // the dialog.
        AlertDialogListener listener = context instanceof AlertDialogListener ? (AlertDialogListener) context : null;
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(cancelable);
        // TextUtils.isEmpty is true for both null and "", so either one leaves the button out.
        if (!TextUtils.isEmpty(positive))
            builder.setPositiveButton(positive, (dialog, which) -> {
                if (listener != null) listener.onPositiveClick(from);
            });
        if (!TextUtils.isEmpty(negative))
            builder.setNegativeButton(negative, (dialog, which) -> {
                if (listener != null) listener.onNegativeClick(from);
            });
        if (!TextUtils.isEmpty(neutral))
            builder.setNeutralButton(neutral, (dialog, which) -> {
                if (listener != null) listener.onNeutralClick(from);
            });
        // Creates and shows the dialog in one step; the dialog itself is not kept anywhere.
        builder.show();
    }

    public interface AlertDialogListener {
        void onPositiveClick(int from);

        void onNegativeClick(int from);

        void onNeutralClick(int from);
    }
}
