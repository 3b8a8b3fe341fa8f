/*
 * Hook that runs when an interstitial request has finished.
 */
package com.qualetia.aiimsphysics.AdMobIntegration;

public interface MyCallback {
    void callbackCall();
}
