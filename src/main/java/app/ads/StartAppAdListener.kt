/*
 * Shows a StartApp ad as soon as it is received; the callback runs when it is hidden, or at once
 * if loading fails.
 */
package app.ads

import com.startapp.android.publish.adsCommon.Ad
import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener

class StartAppAdListener(val callback: (() -> Unit)?, val ad: StartAppAd) : AdEventListener {
    override fun onFailedToReceiveAd(p0: Ad?) {
        callback?.invoke()
    }

    override fun onReceiveAd(p0: Ad?) {
        ad.showAd(AdHiddenListener(this))
    }
}
