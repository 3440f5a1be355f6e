package app.network.http.client.core

import app.network.http.client.factory.HttpClientFactory
import okhttp3.OkHttpClient

/** Hands out the app's HTTP clients (see [HttpClientFactory]). */
object HttpClientProvider {
    fun getClient(logging: Boolean, retry: Boolean): OkHttpClient = HttpClientFactory.create(logging, retry)
}
