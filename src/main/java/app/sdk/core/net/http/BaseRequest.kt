package app.sdk.core.net.http

import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import net.jalvovia.config.HttpConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The app's JSON API client: a request object is posted as JSON to the endpoint's address, the request's url and
 * the method's path, and the answer's body comes back as text for the caller's Gson to read.
 */
open class BaseRequest(
    val label: String,
    val version: String,
    val endpoint: Endpoint,
    val url: String,
    val config: HttpConfig,
) {
    val gson = Gson()

    private val client by lazy {
        val timeout = config.defaults.timeout.toLong()
        OkHttpClient.Builder().connectTimeout(timeout, TimeUnit.SECONDS).readTimeout(timeout, TimeUnit.SECONDS).build()
    }

    fun execute(request: Any, method: String): String {
        val body = gson.toJson(request).toRequestBody("application/json; charset=utf-8".toMediaType())
        val call = Request.Builder().url(endpoint.base + endpoint.path + url + method).post(body).build()
        client.newCall(call).execute().use { response ->
            return response.body?.string().orEmpty()
        }
    }

    /** The callers' other names for [execute]. */
    fun toJson(request: Any, method: String): String = execute(request, method)

    fun post(request: Any, method: String): String = execute(request, method)
}
