/*
 * Serves as the Function0 initializer AdManager's lazy singleton calls once.
 */
package app.ads

class AdManagerFactory : Function0<AdManager> {
    companion object {
        val instance = AdManagerFactory()
    }

    override fun invoke(): AdManager {
        return AdManager()
    }
}
