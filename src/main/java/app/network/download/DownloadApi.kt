/*
 * Retrofit GET to a caller-supplied full URL; @Streaming leaves the response body unbuffered for
 * the Observable subscriber.
 */
package app.network.download

import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadApi {
    @Streaming
    @GET
    fun download(@Url url: String): Observable<ResponseBody>
}
