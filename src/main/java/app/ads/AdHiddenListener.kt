/*
 * Runs the parent StartAppAdListener's callback once the shown StartApp ad is hidden; click,
 * display and not-displayed events do nothing.
 */
package app.ads

import com.startapp.android.publish.adsCommon.Ad
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener

class AdHiddenListener(val parent: StartAppAdListener) : AdDisplayListener {
    override fun adHidden(p0: Ad?) {
        parent.callback?.invoke()
    }

    override fun adClicked(p0: Ad?) {
    }

    override fun adDisplayed(p0: Ad?) {

    }

    override fun adNotDisplayed(p0: Ad?) {

    }
}
