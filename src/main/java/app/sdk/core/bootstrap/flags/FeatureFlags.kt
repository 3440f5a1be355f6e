package app.sdk.core.bootstrap.flags

import app.binding2.EnvCheck

/** The review-mode switch ([EnvCheck]) under the name this package's callers use. */
object FeatureFlags {
    @JvmStatic
    fun isEnabled(): Boolean = EnvCheck.isReady()
}
