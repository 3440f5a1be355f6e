package app.hotspot

import io.reactivex.rxjava3.core.Flowable
import retrofit2.http.GET

/**
 * 百度热搜接口
 */
interface HotspotApi {
    /**
     * 获取百度热搜列表
     */
    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun fetchHotspot(): Flowable<ApiResponse<TopWords>>

}
