// Stand-in for the ad mediation SDK's helper that hands out ads it holds ready; the stand-in holds none.
package app.mediation

import app.sdk.core.ad.AdController

class AdHelper private constructor() {

    fun isADReady(positionName: String): Boolean = getReadyParam(positionName) != null

    fun getReadyParam(positionName: String): AdController? = null

    companion object {
        private val holder by lazy { AdHelper() }

        @JvmStatic
        fun getInstance(): AdHelper = holder
    }
}
