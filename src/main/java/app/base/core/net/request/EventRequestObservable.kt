package app.base.core.net.request

import app.network.ApiClient
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Reports [request] to the app's server ([ApiClient.baseUrl]) off the main thread and answers whether the server
 * took it; a report that fails (no server, a bad address) answers false, so that the page goes on all the same.
 */
class EventRequestObservable(private val request: EventRequest) : Observable<Boolean>() {

    override fun subscribeActual(observer: io.reactivex.Observer<in Boolean>) {
        Observable.fromCallable { send() }
            .onErrorReturnItem(false)
            .subscribeOn(Schedulers.io())
            .subscribe(observer)
    }

    private fun send(): Boolean {
        val url = ApiClient.baseUrl + request.path + "?event=" + request.name
        return client.newCall(Request.Builder().url(url).build()).execute().use { it.isSuccessful }
    }

    private companion object {
        val client by lazy { OkHttpClient() }
    }
}
