package com.qualetia.aiimsphysics.Util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Intents for mail, links and the app's settings, and the Glide image loaders.
 */
public class Utils {

    public static void composeEmail(Context context, String email, String subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        context.startActivity(intent);
    }

    public static void composeEmailWithImg(Context context, String email, String subject, String body, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    public static void viewDetailsUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens this app's page in the system settings; the activity gets request code 1000 back.
     */
    public static void showSettingsDialog(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, 1000);
    }

    /**
     * Loads a stored image file (or URL) into the view.
     */
    public static void glideImageLoader(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Same load, used by the test pager's pages.
     */
    public static void glideImageLoader1(Context context, String url, ImageView imageView) {
        glideImageLoader(context, url, imageView);
    }

    /**
     * Loads a drawable resource, showing placeholder (may be null) until it is ready.
     */
    public static void glideImageLoader2(Context context, int resId, Drawable placeholder, ImageView imageView) {
        Glide.with(context).load(resId).placeholder(placeholder).into(imageView);
    }
}
