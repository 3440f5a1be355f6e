package app.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The clean-rules API's Retrofit client, answering in JSON, at the address [baseUrl] names. */
class ApiClient private constructor(baseUrl: String) {
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    companion object {
        /** The API server's address: its own is not in the app, so this machine's until a setting names one. */
        @JvmStatic
        var baseUrl: String = "http://localhost/"

        val instance: ApiClient by lazy { ApiClient(baseUrl) }
    }
}
