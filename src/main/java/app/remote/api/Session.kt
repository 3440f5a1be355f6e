package app.remote.api

import app.sdk.core.net.http.BaseRequest
import app.sdk.core.net.http.Endpoint
import net.jalvovia.request.RequestTemplate

/**
 * The app's API session: the endpoint and the JSON request client ([repository], also read as [client] and
 * [apiClient]) that the image API's holder sets up when it is created, and the image request it keeps ([store]).
 */
class Session private constructor() {
    lateinit var endpoint: Endpoint
    lateinit var repository: RequestTemplate
    var store: Any? = null

    val client: BaseRequest
        get() = repository

    val apiClient: BaseRequest
        get() = repository

    /** The session, once its holder has set it up; a request before that fails here. */
    fun ensureInitialized(): Session = apply {
        check(::repository.isInitialized) { "the API session has not been set up" }
    }

    fun prepare(): Session = ensureInitialized()

    companion object {
        @JvmField
        val instance = Session()

        @JvmStatic
        fun getInstance(): Session = instance

        /** The session, for its holder to set up. */
        fun ensureInitialized(): Session = instance
    }
}
