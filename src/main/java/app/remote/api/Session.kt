package app.remote.api

import app.image.api.ApiHolder
import app.image.request.ImageRequest
import app.sdk.core.net.http.BaseRequest
import app.sdk.core.net.http.Endpoint
import net.jalvovia.request.RequestTemplate

/**
 * The image/cartoon API session shared by the photo features: its endpoint and request clients, which
 * [ApiHolder] sets up the first time a caller makes sure the session is ready.
 */
class Session private constructor() {
    lateinit var endpoint: Endpoint
    lateinit var repository: RequestTemplate
    lateinit var store: ImageRequest

    val client: BaseRequest get() = store
    val apiClient: BaseRequest get() = store

    fun ensureInitialized(): Session {
        ApiHolder.instance
        return this
    }

    fun prepare() = ensureInitialized()

    companion object {
        @get:JvmName("instanceValue")
        val instance = Session()

        @JvmStatic
        fun getInstance(): Session = instance

        /** The session as it stands, for [ApiHolder] to fill. */
        fun ensureInitialized(): Session = instance
    }
}
