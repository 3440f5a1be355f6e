// Stand-in for the ad-strategy SDK's extra values (app.adsdk.self.store.extra), which no registry serves: it keeps
// the values that the app hands to the SDK.
package app.adsdk.self.store.extra

import java.util.concurrent.ConcurrentHashMap

object AppRemovePopupScenes {

    val values: MutableMap<String, String> = ConcurrentHashMap()

    @JvmStatic
    fun put(key: String, value: String) {
        values[key] = value
    }
}
