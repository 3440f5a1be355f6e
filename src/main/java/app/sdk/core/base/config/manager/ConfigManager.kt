package app.sdk.core.base.config.manager

import app.appproxy.config.AppConfigManager

/** The app config under the name the mine page reads it by: hands on to [AppConfigManager]. */
object ConfigManager {
    fun getInstance(): ConfigManager = this

    val configData get() = AppConfigManager.instance.configLiveData

    fun currentConfig() = AppConfigManager.instance.getAppConfig()
}
