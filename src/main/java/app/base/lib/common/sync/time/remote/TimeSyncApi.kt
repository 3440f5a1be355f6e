/*
 * Posts a tag and a time as a form to ApiClient.baseUrl through one shared OkHttp client, which is
 * reached by get().
 */
package app.base.lib.common.sync.time.remote

import app.network.ApiClient
import io.reactivex.rxjava3.core.Completable
import java.io.IOException
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/** Uploads a synced time, under its tag, to the app's API server ([ApiClient.baseUrl]). */
class TimeSyncApi private constructor() {
    private val client = OkHttpClient()

    /**
     * Nothing is sent until subscription; each subscription posts again and blocks the subscribing
     * thread.
     */
    fun upload(tag: String, time: Long): Completable = Completable.fromAction {
        val body = FormBody.Builder().add("tag", tag).add("time", time.toString()).build()
        client.newCall(Request.Builder().url(ApiClient.baseUrl).post(body).build()).execute().use {
            // A non-2xx reply becomes the Completable's error.
            if (!it.isSuccessful) throw IOException("upload failed: " + it.code)
        }
    }

    companion object {
        private val api by lazy { TimeSyncApi() }

        fun get(): TimeSyncApi = api
    }
}
