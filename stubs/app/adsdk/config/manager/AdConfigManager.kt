// Stand-in for the ad-strategy SDK's ad config manager (app.adsdk.config.manager), which no registry serves: it keeps
// the app's ad-parameter callback; without the SDK no ad parameters come, so the callback is never called.
package app.adsdk.config.manager

class AdConfigManager private constructor() {

    /** Gets the ad parameters that the SDK reports. */
    interface ADParamCallback

    var adParamCallback: ADParamCallback? = null
        private set

    fun setADParamCallback(callback: ADParamCallback) {
        adParamCallback = callback
    }

    companion object {
        private val lazyInstance = lazy { AdConfigManager() }

        @JvmStatic
        fun getInstance(): AdConfigManager = lazyInstance.value
    }
}
