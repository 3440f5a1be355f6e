package app.ads.delay.control.feature.settings.store

import ads.core.ConfigHolder

/** The ads settings' log channel. */
object Settings {
    @JvmStatic
    fun logger() = ConfigHolder.settings
}
