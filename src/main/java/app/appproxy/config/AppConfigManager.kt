/*
 * Holds a ReaderConfig response and an AdTrackEvent response in LiveData, and runs app version
 * entries. Unless forced, each request method first reads the persisted copy. On a miss or failure
 * it calls the store's other getter. A successful result from that call gets a time stamp in
 * PrefsStore and is written back to the store. The result is then published on the main thread. A
 * lazily created singleton in the companion is the shared entry point, and every call goes through
 * one lazily built AppConfigImpl.
 */
package app.appproxy.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.reader.config.AdTrackEvent
import app.reader.config.ReaderConfig
import app.safe.scroll.config.ScrollConfig
import app.network.api.model.ApiResponse
import app.config.impl.AppConfigImpl
import app.common.util.log.ext.info
import app.cache.util.PrefsStore

class AppConfigManager {

    /**
     * Written only by requestConfig; holds null until the first publish.
     */
    private var mutableConfig = MutableLiveData<ApiResponse<ReaderConfig>?>()
    /**
     * Read-only view of mutableConfig for observers.
     */
    val configLiveData: LiveData<ApiResponse<ReaderConfig>?> = mutableConfig

    /** [configLiveData] as the launcher's SDK preparation watches it. */
    @Suppress("UNCHECKED_CAST")
    @get:JvmName("configData")
    val config: LiveData<ApiResponse<Any>?> get() = configLiveData as LiveData<ApiResponse<Any>?>

    /**
     * Same role for the AdTrackEvent response, written only by requestAutoConfig.
     */
    private var mutableAutoConfig = MutableLiveData<ApiResponse<AdTrackEvent>?>()
    val autoConfigLiveData: LiveData<ApiResponse<AdTrackEvent>?> = mutableAutoConfig

    /**
     * Built on first access, so AppConfigImpl is not constructed until a request method touches
     * the store.
     */
    private val store: ConfigSource by lazy { AppConfigImpl() }

    /**
     * Returns the last published response without loading anything; null before the first publish.
     */
    fun getConfig(): ApiResponse<ReaderConfig>? {
        return mutableConfig.value
    }

    /**
     * Returns true whenever some response was obtained, even a failed one, so callers must check
     * isSuccess on getConfig to know whether the data is usable.
     */
    suspend fun requestConfig(force: Boolean): Boolean {
        ScrollConfig.info(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 76),
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 73) + force
        )
        var res: ApiResponse<ReaderConfig>? = null
        var refresh = force
        // A forced request skips the persisted copy and goes to the network.
        if (refresh) {
            // After this, refresh is false, which makes the next block fetch.
            refresh = refresh.not()
        } else {
            res = store.readConfig()
            ScrollConfig.info(
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 244),
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 5) + res
            )
            // Here refresh means a usable persisted copy exists, and true skips the fetch. For
            // example, a missing stored copy gives res null and refresh false, so the fetch runs.
            refresh = res?.isSuccess() == true
        }
        if (refresh.not()) {
            res = store.getConfig()
            if (res?.isSuccess() == true) {
                // The time is recorded only after a successful fetch and before the copy is
                // written, so it is stored even when writeConfig returns false.
                val value = System.currentTimeMillis()
                PrefsStore.putValue(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 252), value)
                refresh = store.writeConfig(res)
                ScrollConfig.info(
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 238),
                    oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 141) + refresh
                )
            }
        }
        // An existing config is kept when the new one is missing or failed.
        val value = getConfig() != null && res?.isSuccess() != true
        // If a success is already published and the new result fails, value is true and nothing is
        // posted. If nothing is published yet, a failed or null result is still posted, so
        // observers always receive something.
        if (value.not()) {
            // LiveData.setValue must run on the main thread, and this switch lets the suspend
            // function be called from a background dispatcher.
            withContext(Dispatchers.Main) {
                mutableConfig.value = res
            }
        }
        ScrollConfig.info(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 58),
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 132) + res
        )
        return res != null
    }

    fun getAutoConfig(): ApiResponse<AdTrackEvent>? {
        return mutableAutoConfig.value
    }

    /**
     * Mirrors requestConfig using loadConfig, fetchConfig and saveConfig, with the same
     * true-on-any-response return.
     */
    suspend fun requestAutoConfig(force: Boolean): Boolean {
        ScrollConfig.info(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 87),
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 80) + force
        )
        var res: ApiResponse<AdTrackEvent>? = null
        var refresh = force
        // A forced request skips the persisted copy and goes to the network.
        if (refresh) {
            refresh = refresh.not()
        } else {
            res = store.loadConfig()
            ScrollConfig.info(
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 129),
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 79) + res?.code
            )
            refresh = res?.isSuccess() == true
        }
        if (refresh.not()) {
            res = store.fetchConfig()
            if (res?.isSuccess() == true) {
                val value = System.currentTimeMillis()
                PrefsStore.putValue(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 251), value)
                refresh = store.saveConfig(res)
                ScrollConfig.info(
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 159),
                    oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 247) + refresh
                )
            }
        }
        // An existing config is kept when the new one is missing or failed.
        val value = getAutoConfig() != null && res?.isSuccess() != true
        // Same keep-or-publish rule as requestConfig.
        if (value.not()) {
            withContext(Dispatchers.Main) {
                mutableAutoConfig.value = res
            }
        }
        ScrollConfig.info(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 121),
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 211) + res
        )
        return res != null
    }

    /**
     * Null both when nothing is published and when the published response carries no data.
     */
    fun getAppConfig(): ReaderConfig? {
        return getConfig()?.data
    }

    /**
     * True only when getAppVersions succeeds with a non-empty list; a failure, null data or an
     * empty list all give false.
     */
    suspend fun requestAppVersions(): Boolean {
        ScrollConfig.info(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 182),
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 239)
        )
        var res = false
        val list = store.getAppVersions()
        ScrollConfig.info(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 145),
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 78) + list
        )
        if (list?.isSuccess() != true) {
            ScrollConfig.info(
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 214),
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 243)
            )
        } else {
            val versions = list?.data
            if (versions != null && versions.isNotEmpty()) {
                // Each entry's handle runs in list order on the caller's dispatcher before the
                // method returns.
                for (versionInfo in versions) {
                    versionInfo.handle()
                }
                res = true
            }
        }
        ScrollConfig.info(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 208),
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 47) + res
        )
        return res
    }

    companion object {
        /**
         * Created on first access; lazy's default synchronization yields one instance across
         * threads.
         */
        val instance: AppConfigManager by lazy { AppConfigManager() }

        /**
         * Returns the manager itself, not a config; this and the two accessors below all return
         * instance.
         */
        fun getAutoConfig(): AppConfigManager = instance

        @JvmName("obtain")
        fun getInstance(): AppConfigManager = instance

        @get:JvmName("autoConfig")
        val autoConfig: AppConfigManager get() = instance

        init {
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 38)
        }
    }
}
