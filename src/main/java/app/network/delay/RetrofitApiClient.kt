/*
 * Downloads a URL through Retrofit and OkHttp and reports progress, completion or failure to a
 * ProgressListener, tied to a LifecycleOwner. Construction registers the client as a lifecycle
 * observer. ON_DESTROY then calls release, which clears isAttached, detaches from the lifecycle
 * and closes the callback. When a download completes, fetchDelay runs again while isAttached is
 * true.
 */
package app.network.delay

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import net.galletro.ProgressInterceptor
import net.galletro.ProgressListener

import app.lifecycle.ext.addObscureObserver
import app.lifecycle.obscure.ObscureObserver
import app.lifecycle.obscure.ObscureObserverWrapper
import app.network.download.DownloadApi

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import oooooOo.oOOOOoOO.oOOOOoOO.o000oOoO.oOOOOoOO.O000O000_3
import oooooOo.oOOOOoOO.oOOOOoOO.oOOoooOo.oo00O00o.OooO0o0.o0o00oo0
import oooooOo.oOOOOoOO.oOOOOoOO.oo00O00.oO0ooO0_2

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitApiClient(val lifecycleOwner: LifecycleOwner) : ObscureObserver {

    val eventSubject = oooooOo.oOOOOoOO.oOOOOoOO.O000O000.oOOOOoOO()
    /**
     * Completion checks this flag: true repeats the download, false reports onFinished(true);
     * release sets it false.
     */
    var isAttached = AtomicBoolean(false)

    companion object {
        private val TAG = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(ByteArray(0), 24)
    }

    init {
        // Registering in init means onStateChanged receives ON_DESTROY without any further setup
        // call.
        lifecycleOwner.getLifecycle().addObscureObserver(this)
    }

    fun fetchDelay(url: String, progressListener: ProgressListener) {
        val observer = object : oO0ooO0_2<ResponseBody> {
            override fun oo00O00(d: io.reactivex.rxjava3.disposables.Disposable) {
                // Hands the subscription's Disposable to eventSubject, which release later acts
                // on.
                eventSubject.oo00O00(d)
            }

            // The body is ignored; the listener is fed by the ProgressInterceptor installed on the
            // client.
            override fun oOOoooOo(responseBody: ResponseBody) {
                // no-op
            }

            // Repeating passes the same url and listener, so each cycle builds a fresh client and
            // reports to the same listener.
            override fun oOOOOoOO() {
                if (isAttached.get()) {
                    fetchDelay(url, progressListener)
                } else {
                    progressListener.onFinished(true)
                }
            }

            override fun onError(e: Throwable) {
                progressListener.onFailed(e)
            }
        }

        // A new client is built on every call, repeats included. Connecting fails after 10
        // seconds, while reads and writes may take up to 300 seconds each.
        val okHttpClient = OkHttpClient.Builder().run {
            connectTimeout(10, TimeUnit.SECONDS)
            writeTimeout(300, TimeUnit.SECONDS)
            readTimeout(300, TimeUnit.SECONDS)
            retryOnConnectionFailure(true)
            addInterceptor(ProgressInterceptor(progressListener))
            build()
        }

        val retrofit = Retrofit.Builder().run {
            client(okHttpClient)
            baseUrl(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(ByteArray(0), 184))
            addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(O000O000_3))
            addConverterFactory(GsonConverterFactory.create())
            build()
        }

        // The download is subscribed on O000O000_3, the same scheduler given to the call adapter
        // factory, and its events reach the observer above.
        o0o00oo0(
            retrofit.create(DownloadApi::class.java)
                .download(url)
                .subscribeOn(O000O000_3),
            O000O000_3
        )
            .o0OOOO00(oooooOo.oOOOOoOO.oOOOOoOO.oOOOOoOO.O000O000.oo00O00.oOOOOoOO())
            .O000O000(observer)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            release()
        }
    }

    /**
     * Clearing callback after onClose means a second release call does not notify the listener
     * again.
     */
    fun release() {
        eventSubject.oo00O00o()
        isAttached.set(false)
        lifecycleOwner.getLifecycle().removeObserver(ObscureObserverWrapper(this))

        callback?.onClose()
        callback = null
    }

    var callback: ProgressListener? = null

}
