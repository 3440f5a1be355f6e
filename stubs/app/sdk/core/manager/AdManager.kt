// Stand-in for the ad mediation SDK's manager: it knows no ad position, so it loads no ad, and an ad opened
// through it fails (no fill) through the show listener registered for it.
package app.sdk.core.manager

import app.sdk.ad.AdHost
import app.sdk.core.ad.AdController

class AdManager private constructor() {

    /** A load's session id, or below 0 why it did not start: -1 no such position. */
    fun loadAD(positionName: String): Int = NO_POSITION

    fun loadAD(positionName: String, width: Int, height: Int): Int = NO_POSITION

    fun open(controller: AdController, host: AdHost) {
        AdRegistry.getInstance().listeners[controller.listenerKey()]
            ?.onEvent(controller, AdError(NO_POSITION.toString(), "no fill"))
    }

    companion object {
        const val NO_POSITION = -1

        private val holder by lazy { AdManager() }

        @JvmStatic
        fun getInstance(): AdManager = holder
    }
}
