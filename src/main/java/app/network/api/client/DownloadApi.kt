/*
 * Retrofit GET whose @Url argument replaces the base URL, returning the raw body as a Deferred.
 */
package app.network.api.client

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface DownloadApi {

    @GET
    fun downloadUrl(@Url url: String): Deferred<ResponseBody>
}
