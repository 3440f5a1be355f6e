// Stand-in for the ad mediation SDK: the listener told of each ad's status changes, clicks and opening.
package app.sdk.ad.listener

import app.sdk.ad.AdController
import app.sdk.ad.AdErrorInfo
import app.sdk.ad.AdOpenResult

interface AdEventListener {
    fun onStatusChanged(controller: AdController, status: Int)
    fun onNativeLoaded(controller: AdController)
    fun onClicked(controller: AdController)
    fun onOpenResult(controller: AdController, result: AdOpenResult, error: AdErrorInfo?)
}
