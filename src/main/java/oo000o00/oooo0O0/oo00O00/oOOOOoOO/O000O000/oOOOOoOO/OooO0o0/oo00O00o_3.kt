package oo000o00.oooo0O0.oo00O00.oOOOOoOO.O000O000.oOOOOoOO.OooO0o0

import app.network.http.client.factory.HttpClientFactory
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * The HTTP request builder under its renamed name: posts its params as a form to the address through the app's
 * OkHttp client off the main thread, and hands the answer's body (text) or the failure to the consumers on the
 * scheduler given.
 */
class oo00O00o_3 private constructor() {
    private var url = ""
    private val params = LinkedHashMap<String, String>()
    private var scheduler: Scheduler? = null

    /** The address, resolved against [baseUrl] unless it is absolute. */
    fun O000O000(url: String) = apply { this.url = url }

    fun OooO0o0(params: Map<String, String>) = apply { this.params.putAll(params) }

    fun oOOoooOo(scheduler: Scheduler) = apply { this.scheduler = scheduler }

    fun oo000o00(onSuccess: Consumer<in String>, onError: Consumer<in Throwable>): Disposable {
        val answer = Single.fromCallable {
            val form = FormBody.Builder().apply { params.forEach { (name, value) -> add(name, value) } }.build()
            val address = baseUrl.toHttpUrl().resolve(url) ?: throw IllegalArgumentException(url)
            client.newCall(Request.Builder().url(address).post(form).build()).execute().use { response ->
                if (!response.isSuccessful) throw IllegalStateException("HTTP " + response.code)
                response.body?.string().orEmpty()
            }
        }.subscribeOn(Schedulers.io())
        return (scheduler?.let { answer.observeOn(it) } ?: answer).subscribe(onSuccess, onError)
    }

    companion object {
        /** Where relative addresses go: the server's own is hidden, so this machine until a setting names one. */
        @JvmStatic
        var baseUrl = "http://localhost/"

        private val client by lazy { HttpClientFactory.create(false, true) }

        @JvmStatic
        fun oo00O00() = oo00O00o_3()
    }
}
