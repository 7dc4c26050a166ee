/*
 * Chooses which ad network serves interstitials and limits how often one appears. fetchAdSource
 * reads the ad source keys from Firebase once through AdSourceFetchCallback, which sets adSource
 * and notifies listener. showInterstitial then loads an AdMob or StartApp interstitial for that
 * source, or runs the callback at once between ads. State lives in the single lazily built
 * instance, so counter and the reused AdMob interstitial carry over between calls.
 */
package app.ads

import android.content.Context
import com.kodatolye.cardmatchgame.behzatc.R
import com.startapp.android.publish.adsCommon.StartAppAd
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.firebase.database.FirebaseDatabase

class AdManager {

    interface AdSourceListener {
        fun onAdSourceReady(adSource: String)
    }


    /**
     * Set after a successful fetch, so later fetchAdSource calls return without reading the
     * database or running their callback.
     */
    var disabled = false
    private val refPath = "AdSourceAndroid"
    var listener: AdSourceListener? = null
    var counter = 0
    var adSource = "admob"
    val database = FirebaseDatabase.getInstance()
    var interstitial: InterstitialAd? = null

    companion object {
        var tag = "AdManager"
            private set
        private val instanceLazy = lazy(AdManagerFactory.instance)
        val instance: AdManager by instanceLazy
    }

    fun fetchAdSource(callback: ((Boolean) -> Unit)?) {
        if (disabled)
            return

        val databaseRef = database.getReference(refPath)
        // Attaches the listener that reads the ad source entries
        databaseRef.addListenerForSingleValueEvent(AdSourceFetchCallback(this,callback))
    }


    fun showInterstitial(context: Context,callback: (() -> Unit)?) {
        // An ad is only shown when the counter is 0 or 10; other calls run the callback right away
        when (counter) {
            0, 10 -> {
                when (adSource) {
                    "admob" -> {
                        if (interstitial == null) {
                            interstitial = InterstitialAd(context)
                            interstitial?.adUnitId = context.getString(R.string.admob_intersititial_id)
                            interstitial?.setImmersiveMode(true)
                        }

                        interstitial?.adListener = InterstitialAdListener(this,callback)
                        interstitial?.loadAd(AdRequest.Builder().build())
                    }

                    "startapp" -> {
                        val startAppAd = StartAppAd(context)
                        startAppAd.loadAd(StartAppAdListener(callback,startAppAd))
                    }
                }
            }

            else -> {
                callback?.invoke()
            }
        }

        // A counter of 10 resets to 0 before the increment, so calls 1, 11, 21 and so on show an
        // ad and the nine calls between them skip.
        if (counter == 10) {
            counter = 0
        }

        counter++
    }
}
