/*
 * Picks the Turkish background when the default locale's language starts with "tr", otherwise the
 * English one.
 */
package app.ads

import com.kodatolye.cardmatchgame.behzatc.R
import java.util.Locale

class BackgroundResources {

    companion object {
        fun getBackgroundResource(): Int {
            val locale = Locale.getDefault()
            val language = locale.language

            return if (language.startsWith("tr"))
                R.drawable.app_background_tr
            else
                R.drawable.app_background_en

        }
    }
}
