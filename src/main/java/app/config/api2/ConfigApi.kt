/*
 * Declares three GET calls, each sending one string as the value query parameter and returning a
 * Deferred that a coroutine awaits for an ApiResponse wrapping the decoded body.
 */
package app.config.api2

import app.network.api.model.ApiResponse
import app.network.api.model.SessionInfo
import app.reader.config.AdTrackEvent
import app.reader.config.ReaderConfig
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit endpoints for app versions, app configuration and activation.
 */
interface ConfigApi {

    @GET("getAppVersions/V1")
    fun getAppVersions(@Query("value") value: String): Deferred<ApiResponse<List<SessionInfo>>>

    @GET("appCfg/v32")
    fun getAppConfig(@Query("value") value: String): Deferred<ApiResponse<ReaderConfig>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL, unlike the two relative paths above.
     */
    @GET("/atActive/V1")
    fun getAtActive(@Query("value") value: String): Deferred<ApiResponse<AdTrackEvent>>
}
