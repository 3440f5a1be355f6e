package app.appproxy.config

import api.response.model.ApiResponse
import app.network.api.model.SessionInfo
import app.reader.config.AdTrackEvent
import app.reader.config.ReaderConfig

/**
 * Where [AppConfigManager] gets its configs: the app config and the activation config, each read from the kept
 * copy, requested from the server and kept, and the app versions. A missing copy or a failed request answers null.
 */
interface ConfigSource {

    suspend fun readConfig(): ApiResponse<ReaderConfig>?

    suspend fun getConfig(): ApiResponse<ReaderConfig>?

    suspend fun writeConfig(config: ApiResponse<ReaderConfig>): Boolean

    suspend fun loadConfig(): ApiResponse<AdTrackEvent>?

    suspend fun fetchConfig(): ApiResponse<AdTrackEvent>?

    suspend fun saveConfig(config: ApiResponse<AdTrackEvent>): Boolean

    suspend fun getAppVersions(): ApiResponse<List<SessionInfo>>?
}
