package com.qualetia.aiimsphysics.Util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

/**
 * An image is stored as MyApplication.path + "/" + folder + "/" + name + ".png"; folder may start
 * with "/".
 */
public class ImageStorage {

    /**
     * Returns the stored file's path, or "" when bitmap is null or writing fails.
     */
    public static String saveToSdCard(Bitmap bitmap, String name, Context context, String folder) {
        if (bitmap == null)
            return "";
        File file = getImage(name, context, folder);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getPath();
        } catch (Exception e) {
            Log.e("ImageStorage", "saveToSdCard: " + e);
            return "";
        }
    }

    /**
     * The file an image of that name and folder is stored in, whether or not it exists.
     */
    public static File getImage(String name, Context context, String folder) {
        return new File(new File(MyApplication.path, folder), name + ".png");
    }

    public static boolean checkImageIfExists(String name, Context context, String folder) {
        return getImage(name, context, folder).exists();
    }
}
