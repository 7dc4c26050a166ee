// Stand-in for the AdMob SDK's interstitial ad (under its shrunk name): no network, no ad. A load
// reports loaded; show() shows nothing and reports the ad closed.
package d.c.b.a.a;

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
        adListener.d();
    }

    /** Whether an ad is loaded and not shown yet. */
    public boolean b() {
        return loaded;
    }

    public void show() {
        loaded = false;
        adListener.a();
    }
}
