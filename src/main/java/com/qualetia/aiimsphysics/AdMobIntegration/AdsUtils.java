/*
 * Shows AdMob banner, interstitial and native ads, reading each ad unit ID from PreferenceHelper
 * under "gBannerId", "gInterstitialId" or "gNativeId". When an ID is empty and the device is
 * online, it calls AppOpenManager.getFirebaseCall() instead of showing that ad. Interstitials work
 * as a cache: loadAd fills mInterstitialAd1 in the background, and loadAdmobInterstitial shows the
 * cached ad if there is one. The caller's MyCallback waits in a static field until the ad is
 * dismissed or fails, or runs at once if no ad is ready. After a shown ad closes, the next one is
 * loaded.
 */
package com.qualetia.aiimsphysics.AdMobIntegration;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.ads.nativetemplates.TemplateViewMain;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.Util.MyApplication;
import com.qualetia.aiimsphysics.Util.PreferenceHelper;

public class AdsUtils {
    /**
     * Reassigned to MyApplication.getInstance() on every getInstance call.
     */
    public static MyApplication global;

    /**
     * The lazily created shared instance that getInstance returns.
     */
    private static AdsUtils mInstance;
    /**
     * Callback for the current interstitial request; interstitialCallBack clears it after running
     * it, so it fires at most once.
     */
    static MyCallback myCallback;

    /**
     * The banner built by the latest showGoogleBannerAd call; each call replaces it.
     */
    static AdView mAdView;

    /**
     * The loaded interstitial waiting to be shown, or null; set by loadAd on success and cleared
     * on failure, show, dismiss or failure to show.
     */
    public InterstitialAd mInterstitialAd1;

    /**
     * Set by the constructor; getInstance constructs only once, so it keeps the first caller's
     * context.
     */
    static Context activity;


    /**
     * With a banner ID set, makes the container visible and appends a new adaptive AdView; with no
     * ID, the container's visibility is left unchanged.
     */
    public static void showGoogleBannerAd(Context context, LinearLayout googleAdView,
                                          WindowManager windowManager) {
        if (!PreferenceHelper.getString("gBannerId", "").equalsIgnoreCase("")) {
            googleAdView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();

            // A new AdView is created on each call, so calling twice with the same container adds
            // two banners.
            mAdView = new AdView(context);
            mAdView.setAdSize(getAdSize(windowManager, context));
            mAdView.setAdUnitId(PreferenceHelper.getString("gBannerId", ""));
            mAdView.loadAd(adRequest);
            googleAdView.addView(mAdView);
            // The listener only logs events; a failed load leaves the empty banner in place.
            mAdView.setAdListener(
                    new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            Log.d("onAdLoaded", "onAdLoaded");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            Log.d("LoadAdError", "" + adError);
                        }

                        @Override
                        public void onAdOpened() {
                            Log.d("onAdOpened", "onAdOpened");
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d("onAdClicked", "onAdClicked");
                        }

                        @Override
                        public void onAdClosed() {
                            Log.d("onAdClosed", "onAdClosed");
                        }
                    });
        } else {
            if (AdsUtils.isInternetAvailable(context)) {
                AppOpenManager.getFirebaseCall();
            }
        }
    }


    /**
     * Converts the screen width from pixels to dp for the adaptive size: 1080 px at density 2.625
     * gives 411.43, which the int cast truncates to 411 dp.
     */
    private static AdSize getAdSize(WindowManager windowManager, Context context) {
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            int adWidth = (int) (widthPixels / density);

            // Get adaptive ad size and return for setting on the ad view.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
        }

    /**
     * The context is used only on the first call; later calls return the same instance and ignore
     * their argument.
     */
    public static AdsUtils getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new AdsUtils(context);
        }
        global = MyApplication.getInstance();
        return mInstance;
    }

    /**
     * Runs the pending callback and clears it, so a later dismiss or failure event cannot run the
     * same callback twice.
     */
    public void interstitialCallBack() {
        if (AdsUtils.myCallback != null) {
            AdsUtils.myCallback.callbackCall();
            AdsUtils.myCallback = null;
        }
    }

    public AdsUtils(Context context) {
        activity = context;

    }

    /**
     * Precondition for showing an ad: an earlier loadAd must have finished, because only a cached
     * ad is shown; otherwise this call starts a load and continues without an ad.
     */
    public void loadAdmobInterstitial(Activity activity, MyCallback callBack) {
        myCallback = callBack;
        if (PreferenceHelper.getString("gInterstitialId", "").equalsIgnoreCase("")) {
            // No interstitial ID is configured, so the caller continues right away.
            interstitialCallBack();
            if (isInternetAvailable(activity)) {
                AppOpenManager.getFirebaseCall();
            }
        } else {

            if (mInterstitialAd1 != null) {
                // The callback is deferred: it runs from onAdDismissedFullScreenContent or
                // onAdFailedToShowFullScreenContent.
                mInterstitialAd1.show(activity);
                mInterstitialAd1.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Drops the used ad and starts preloading the next one before resuming the
                        // caller.
                        mInterstitialAd1 = null;
                        loadAd(activity);
                        interstitialCallBack();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        mInterstitialAd1 = null;
                        loadAd(activity);
                        interstitialCallBack();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Cleared as soon as the ad shows, so the same ad cannot be shown twice.
                        mInterstitialAd1 = null;
                    }
                });
            } else {
                // No ad is ready: starts a load for a later request, then resumes the caller at
                // once.
                loadAd(activity);
                interstitialCallBack();
            }

        }

    }

    /**
     * Returns false for a null context; true only when an active network exists and is both
     * available and connected.
     */
    public static boolean isInternetAvailable(Context context) {
        if (context != null) {
            boolean isConnected = false;
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isAvailable() && connectivityManager.getActiveNetworkInfo().isConnected()) {
                isConnected = true;
            }
            return isConnected;
        } else return false;
    }


    /**
     * Loading is asynchronous; the result appears only in mInterstitialAd1, so a show attempt made
     * before onAdLoaded finds nothing.
     */
    public void loadAd(Activity activity) {
        if (PreferenceHelper.getString("gInterstitialId", "").equalsIgnoreCase("")) {
            // With no interstitial ID, this also runs any callback still pending.
            interstitialCallBack();
            if (isInternetAvailable(activity)) {
                AppOpenManager.getFirebaseCall();
            }

        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(activity, PreferenceHelper.getString("gInterstitialId", ""), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    mInterstitialAd1 = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    mInterstitialAd1 = null;
                }
            });
        }
    }


    /**
     * Does nothing when no native ID is set or the template is null; a failed load is only logged
     * and leaves the template unchanged.
     */
    public static void showNative(final TemplateViewMain template, Context context) {
        if (PreferenceHelper.getString("gNativeId", "").equalsIgnoreCase("")) {
        } else {
            if (template == null)
                return;
            AdLoader.Builder builder =
                    new AdLoader.Builder(context, PreferenceHelper.getString("gNativeId", ""));
            AdLoader adLoader = builder.forNativeAd(nativeAd -> {
                // On success, hides the shimmer placeholder and shows the ad container before
                // binding the ad.
                template.findViewById(R.id.shimmer_view_container).setVisibility(View.GONE);
                template.findViewById(R.id.reladview).setVisibility(View.VISIBLE);
                template.setNativeAd(nativeAd);
            }).withAdListener(
                    new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError errorCode) {
                            Log.e("onAdFailedToLoad", "" + errorCode.toString());
                        }
                    }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        }


    }


}
