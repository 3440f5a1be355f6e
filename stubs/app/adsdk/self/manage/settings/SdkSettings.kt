// Stand-in for the ad-strategy SDK's settings (app.adsdk.self.manage.settings), which no registry serves: without the
// SDK there is no buy-channel matching.
package app.adsdk.self.manage.settings

class SdkSettings private constructor() {

    var isMatchEnabled = false

    companion object {
        private val lazyInstance = lazy { SdkSettings() }

        @JvmStatic
        fun getInstance(): SdkSettings = lazyInstance.value
    }
}
