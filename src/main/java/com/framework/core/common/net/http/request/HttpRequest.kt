package com.framework.core.common.net.http.request

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/** A plain HTTP request: [get] answers the body of the page at an address, fetched off the main thread. */
class HttpRequest private constructor() {

    fun get(url: String): Observable<String> = Observable.fromCallable {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code + " for " + url)
            response.body?.string().orEmpty()
        }
    }.subscribeOn(Schedulers.io())

    companion object {
        private val client by lazy { OkHttpClient() }

        @JvmStatic
        fun create() = HttpRequest()
    }
}
