package app.config.lookup

import app.reader.config.ConfigRepository
import adconfig.RemoteConfig

/**
 * Implementation of [CountLimitRecorder.BaseSettings] backed by the current
 * configuration from [ConfigRepository], with fallback defaults when
 * no configuration is available.
 */
class SettingsProvider : CountLimitRecorder.BaseSettings() {

    /**
     * Returns the raw configuration string.
     *
     * ## Behavior
     * - Returns the value of `sdkVersion` from [RemoteConfig]
     *   if configuration is available
     * - Returns an empty string if configuration is unavailable
     */

    override fun getRawConfig(): String =
        ConfigRepository.getCurrentConfig()
            ?.pageConfig
            ?.sdkVersion
            .orEmpty()

    override fun getMaxDailyShowCount(): Int =
         ConfigRepository.getCurrentConfig()
            ?.pageConfig
            ?.let { it.bannerTtl }
            ?: 50
}
