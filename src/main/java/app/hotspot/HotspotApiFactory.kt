/*
 * Builds the HotspotApi Retrofit service with a slash-terminated base URL, Gson conversion through
 * the shared JSON provider, RxJava3 call adaptation on the background scheduler and the shared
 * OkHttp client, then lets an optional hook adjust the builder before the service is created.
 */
package app.hotspot

import lib.async.base.threads.Workers
import lib.json.provider.JsonProvider
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import lib.network.http.client.config.hooks.HttpInterceptors
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object HotspotApiFactory: () -> HotspotApi {
    /**
     * Appends a slash only when the input is non-empty and lacks one, so "x/api" becomes "x/api/".
     */
    private fun normalizeBaseUrl(raw: String): String = if (raw.isEmpty() || raw.endsWith("/")) raw else "$raw/"

    override fun invoke(): HotspotApi {
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(normalizeBaseUrl(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 208)))
            .addConverterFactory(GsonConverterFactory.create(JsonProvider.create()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Workers.BACKGROUND))
        retrofitBuilder.client(HttpInterceptors.createOkHttpClient(true, true))
        // Runs last, so a registered hook can override any earlier builder setting; it is skipped
        // when no hook is set.
        HttpInterceptors.builderHook?.mutateRetrofitBuilder(HotspotApi::class.java, retrofitBuilder)
        val api = retrofitBuilder.build().create(HotspotApi::class.java)
        return api
    }
}
