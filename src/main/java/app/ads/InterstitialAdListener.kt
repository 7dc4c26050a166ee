package app.ads

import com.google.android.gms.ads.AdListener

/**
 * Both onAdClosed and onAdFailedToLoad run the callback, so the caller resumes either way.
 */
class InterstitialAdListener(val manager: AdManager, val callback: (() -> Unit)?) : AdListener() {
    override fun onAdClosed() {
        super.onAdClosed()
        callback?.invoke()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()

        if (manager.interstitial?.isLoaded == true){
            manager.interstitial?.show()
        }
    }

    override fun onAdFailedToLoad(errorCode: Int) {
        super.onAdFailedToLoad(errorCode)
        callback?.invoke()
    }
}
