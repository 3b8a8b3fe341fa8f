package com.qualetia.aiimsphysics.Util;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.FirebaseApp;
import com.qualetia.aiimsphysics.AdMobIntegration.AppOpenManager;

import java.io.File;

/**
 * path is the storage root that downloads and stored images are kept under: the app's external
 * files folder, or its internal files folder when there is no external storage.
 */
public class MyApplication extends Application {
    private static MyApplication mInstance;
    public static String path;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        File dir = getExternalFilesDir(null);
        path = (dir != null ? dir : getFilesDir()).getAbsolutePath();
        FirebaseApp.initializeApp(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppOpenManager());
    }

    public static MyApplication getInstance() {
        return mInstance;
    }
}
