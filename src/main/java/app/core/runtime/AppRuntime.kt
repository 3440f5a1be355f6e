package app.core.runtime

import app.config.api.InstanceHolder

/** The running app's facts that config requests send: its package, version and channel (from the SDK's [app.config.api.AppInfo]). */
class AppRuntime private constructor() {

    val configParams: Map<String, String>
        get() {
            val info = InstanceHolder.instance.get() ?: return emptyMap()
            return mapOf("packageName" to info.packageName, "appVersion" to info.appVersion, "channel" to info.channel)
        }

    companion object {
        private val lazyInstance = lazy { AppRuntime() }

        fun getInstance(): AppRuntime = lazyInstance.value
    }
}
