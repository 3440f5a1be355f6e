// Stand-in for the ad mediation SDK's load listener: it is told of events, a loaded ad, and that the load has ended.
package com.adapi.sdk.core.listener

import com.adapi.sdk.core.AdController
import com.adapi.sdk.core.AdEvent

interface AdListener {
    fun onAdEvent(ad: AdController?, event: AdEvent?)
    fun onLoaded(ad: AdController?)
    fun restart()
}
