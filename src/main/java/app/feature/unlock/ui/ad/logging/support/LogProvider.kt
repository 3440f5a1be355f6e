package app.feature.unlock.ui.ad.logging.support

import ads.core.ConfigHolder

/** The ads' log channel for the unlock pages. */
object LogProvider {
    @JvmStatic
    fun logger() = ConfigHolder.settings
}
