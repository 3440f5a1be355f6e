package app.sdk.binding.core.config

import app.binding2.SdkBootstrap

/** The key a device report is encrypted with: the app's key from its SDK facts. */
object PayloadKeys {
    val key: String get() = SdkBootstrap.deviceInfo.appKey
}
