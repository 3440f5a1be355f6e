package app.network.api.client

import oO0ooO0.oOOOOoOO.oo0OoO00
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface DownloadApi {

    @GET
    fun downloadUrl(@Url url: String): oo0OoO00<ResponseBody>
}
