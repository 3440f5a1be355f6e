package app.analytics.core.event.config

import app.binding2.SdkBootstrap

/** Whether the analytics SDK's config stands: it does once the SDK has started ([SdkBootstrap.isReady]). */
object RemoteConfig {
    fun isReady(): Boolean = SdkBootstrap.isReady()
}
