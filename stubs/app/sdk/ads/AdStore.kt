// Stand-in for the ad mediation SDK's store of load listeners, by strategy name.
package app.sdk.ads

import com.adapi.sdk.core.listener.AdListener

class AdStore private constructor() {

    val callbacks = HashMap<String, AdListener?>()

    companion object {
        val instance by lazy { AdStore() }
    }
}
