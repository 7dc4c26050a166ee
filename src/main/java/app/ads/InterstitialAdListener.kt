package app.ads

import d.c.b.a.a.AdListener

/**
 * Both a() and onAdFailedToLoad run the callback, so the caller resumes either way.
 */
class InterstitialAdListener(val manager: AdManager, val callback: (() -> Unit)?) : AdListener() {
    override fun a() {
        super.a()
        callback?.invoke()
    }

    override fun d() {
        super.d()

        if (manager.interstitial?.b() == true){
            manager.interstitial?.show()
        }
    }

    override fun onAdFailedToLoad(p0: Int) {
        super.onAdFailedToLoad(p0)
        callback?.invoke()
    }
}
