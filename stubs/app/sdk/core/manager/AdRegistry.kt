// Stand-in for the ad mediation SDK's registry of show listeners (by ad) and strategies (by name).
package app.sdk.core.manager

import app.sdk.core.ad.AdController
import app.sdk.core.ad.listener.AdShowListener

class AdRegistry private constructor() {

    val listeners = HashMap<String, AdShowListener?>()

    val strategies = HashMap<String, Any?>()

    fun unregister(controller: AdController) {
        listeners.remove(controller.listenerKey())
    }

    companion object {
        private val holder by lazy { AdRegistry() }

        @JvmStatic
        fun getInstance(): AdRegistry = holder
    }
}
