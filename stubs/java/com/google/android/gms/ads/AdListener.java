// Stand-in for Google Mobile Ads (com.google.android.gms.ads): ad events; the old int form of
// onAdFailedToLoad is called from the new one.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
        onAdFailedToLoad(error.getCode());
    }

    @Deprecated
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    @Deprecated
    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
