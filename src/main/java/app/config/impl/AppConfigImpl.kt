/*
 * Fetches a reader config, an active-tracking event and a list of app versions from a Retrofit
 * config API. It saves the first two to PrefsStore as JSON and reads them back from there. Every
 * network call sends the signed device parameters, runs on the IO dispatcher, and is logged and
 * answered with null when it fails.
 */
package app.config.impl

import api.response.model.ApiResponse
import app.appproxy.config.ConfigSource
import app.cache.util.PrefsStore
import app.config.api2.ConfigApi
import app.config.api2.ParamSigner
import app.network.api.client.adapter.ApiCallAdapterFactory
import app.network.api.model.SessionInfo
import app.reader.config.AdTrackEvent
import app.reader.config.ReaderConfig
import app.safe.scroll.config.ScrollConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The network config store: requests the configs from the config server ([ConfigApi]) with the signed device
 * parameters and keeps the last one of each in [PrefsStore] as JSON. A failed request answers null.
 */
class AppConfigImpl : ConfigSource {

    /**
     * One Gson serves both the Retrofit converter and the prefs reads and writes, so fetched and
     * saved objects go through the same serializer.
     */
    private val gson = Gson()

    /**
     * Built on first use and reused after that, so no client is created until a request goes out.
     */
    private val api: ConfigApi by lazy {
        Retrofit.Builder()
            .baseUrl(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 3))
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ApiCallAdapterFactory(null))
            .build()
            .create(ConfigApi::class.java)
    }

    /**
     * The anonymous TypeToken keeps the full generic type, so Gson can rebuild the nested
     * ApiResponse.
     */
    override suspend fun readConfig(): ApiResponse<ReaderConfig>? =
        read(CONFIG_KEY, object : TypeToken<ApiResponse<ReaderConfig>>() {})

    /**
     * Only fetches the config. Keeping the answer is left to the caller, through writeConfig.
     */
    override suspend fun getConfig(): ApiResponse<ReaderConfig>? = request { api.getAppConfig(it) }

    /**
     * True when the prefs commit succeeded.
     */
    override suspend fun writeConfig(config: ApiResponse<ReaderConfig>): Boolean = write(CONFIG_KEY, config)

    override suspend fun loadConfig(): ApiResponse<AdTrackEvent>? =
        read(ACTIVE_KEY, object : TypeToken<ApiResponse<AdTrackEvent>>() {})

    /**
     * Only fetches the event. saveConfig keeps it.
     */
    override suspend fun fetchConfig(): ApiResponse<AdTrackEvent>? = request { api.getAtActive(it) }

    override suspend fun saveConfig(config: ApiResponse<AdTrackEvent>): Boolean = write(ACTIVE_KEY, config)

    override suspend fun getAppVersions(): ApiResponse<List<SessionInfo>>? = request { api.getAppVersions(it) }

    /**
     * Any Exception thrown while signing, calling or awaiting is logged through ScrollConfig.error
     * and becomes null.
     */
    private suspend fun <T> request(call: (String) -> Deferred<T>): T? = withContext(Dispatchers.IO) {
        try {
            call(ParamSigner.sign(ParamSigner.collectDeviceParams().toMutableList())).await()
        } catch (e: Exception) {
            ScrollConfig.error(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 4), e.toString())
            null
        }
    }

    private suspend fun <T> read(key: String, type: TypeToken<T>): T? = withContext(Dispatchers.IO) {
        try {
            // An empty stored string counts as missing, and JSON that fails to parse also gives
            // null.
            PrefsStore.getString2(key).takeIf { it.isNotEmpty() }?.let { gson.fromJson<T>(it, type.type) }
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun write(key: String, value: Any): Boolean = withContext(Dispatchers.IO) {
        // commit writes synchronously, which is why this runs on IO, and it reports whether the
        // write succeeded.
        PrefsStore.editor.putString(key, gson.toJson(value)).commit()
    }

    /**
     * Prefs keys for the two stored configs, each computed once when the companion is first
     * loaded.
     */
    companion object {
        private val CONFIG_KEY = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 5)
        private val ACTIVE_KEY = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 6)
    }
}
