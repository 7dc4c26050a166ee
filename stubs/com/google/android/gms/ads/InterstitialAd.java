// Stand-in for the AdMob SDK's interstitial ad: no network, no ad. A load reports
// loaded; show() shows nothing and reports the ad closed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setImmersiveMode(boolean immersiveMode) {
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        // This stub reports the load at once, inside loadAd; the AdMob SDK reports it later.
        adListener.onAdLoaded();
    }

    /** Whether an ad is loaded and not shown yet. */
    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        adListener.onAdClosed();
    }
}
