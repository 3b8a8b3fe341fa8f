package com.qualetia.aiimsphysics.AdMobIntegration;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.qualetia.aiimsphysics.Util.CommonApiCall;
import com.qualetia.aiimsphysics.Util.InternetAvail;
import com.qualetia.aiimsphysics.Util.MyApplication;
import com.qualetia.aiimsphysics.Util.PreferenceHelper;

/**
 * Observes the process lifecycle (through AppOpenManager_LifecycleAdapter): when the app comes to
 * the foreground online with no ad ids stored, they are fetched again.
 */
public class AppOpenManager implements LifecycleObserver {

    /**
     * Fetches the ad unit ids from the database into the preferences.
     */
    public static void getFirebaseCall() {
        CommonApiCall.getFirebaseCall(MyApplication.getInstance());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (PreferenceHelper.getString("gBannerId", "").isEmpty()
                && InternetAvail.isInternetAvailable(MyApplication.getInstance())) {
            getFirebaseCall();
        }
    }
}
