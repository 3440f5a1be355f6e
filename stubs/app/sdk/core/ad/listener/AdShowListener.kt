// Stand-in for the ad mediation SDK's listener of a shown ad (shown, paused, clicked, closed, error).
package app.sdk.core.ad.listener

import app.sdk.core.ad.AdController
import app.sdk.core.ad.AdError

interface AdShowListener {
    fun onResume(controller: AdController)
    fun onPaused(controller: AdController)
    fun onClicked(controller: AdController)
    fun onDestroyed(controller: AdController)
    fun onEvent(controller: AdController, event: AdError?)
}
