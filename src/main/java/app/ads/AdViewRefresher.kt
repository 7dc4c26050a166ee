/*
 * Refreshes the given ad view whenever AdManager reports a new source.
 */
package app.ads

import com.belvero.mnemonic.CardMatchAdView

class AdViewRefresher(private val view: CardMatchAdView) : AdManager.AdSourceListener {
    override fun onAdSourceReady(adSource: String) {
        CardMatchAdView.refreshAd(view)
    }
}
