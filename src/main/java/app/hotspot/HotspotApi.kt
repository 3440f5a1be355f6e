package app.hotspot

import io.reactivex.rxjava3.core.Flowable
import retrofit2.http.GET

/** The hot-search service: the current top search words, at the service's own address. */
interface HotspotApi {
    @GET(".")
    fun fetchHotspot(): Flowable<ApiResponse<TopWords>>
}
