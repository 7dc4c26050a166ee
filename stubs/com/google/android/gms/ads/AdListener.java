// Stand-in for the AdMob SDK's ad listener: every event does nothing until
// a subclass overrides it.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
