// Stand-in for the ad SDK's activity flag (app.adsdk.active), which no registry serves: it keeps the flag set.
package app.adsdk.active

class ActiveFlagManager private constructor() {

    var activeFlag = 0
        private set

    fun setActiveFlag(flag: Int) {
        activeFlag = flag
    }

    companion object {
        private val lazyInstance = lazy { ActiveFlagManager() }

        @JvmStatic
        fun getInstance(): ActiveFlagManager = lazyInstance.value
    }
}
