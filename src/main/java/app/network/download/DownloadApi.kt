package app.network.download

import common.net.call.adapter.Callback2
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadApi {
    @Streaming
    @GET
    fun download(@Url url: String): Callback2<ResponseBody>
}
