/*
 * Upload settings held by one lazily created instance. It has a string-keyed header map and a
 * state holder whose current result supplies the active handler.
 */
package app.log.upload

import app.common.ext.lang.util.delegates.lazyCreate
import app.callback.Result
import app.share.model.ShareConfig
import app.share.model.ShareLifecycle
import lib.core.state.provider.FloatStateProvider
import lib.state.StateHolder

class UploadConfig {
    // 启用上报配置
    var autoUpload = true
    val listeners = StateHolder<Result<ShareConfig>>()

    init {
        FloatStateProvider.instance.state
    }

    var debugMode = false
    /**
     * 180 * 1000 ms = 180000 ms, which is three minutes.
     */
    var timeoutMillis = 180 * 1000L
    var maxRetries = 1
    var headers: MutableMap<String, ShareLifecycle> = HashMap()
    /**
     * Returns this so calls can be chained; putting an existing key replaces its previous entry.
     */
    fun put(s :String ,headerProvider: ShareLifecycle) :UploadConfig{
           headers.put (s,headerProvider)
        return this

    }
    fun get(s :String)   = headers.get(s)

    var batchSize = 3
    /**
     * Null when the holder has no result or the result carries no value.
     */
    fun getActiveHandler(): ShareConfig? = listeners.value?.value
    companion object {
        val instance by lazyCreate { UploadConfig() }

        @JvmStatic
        @JvmName("requireInstance")
        fun getInstance(): UploadConfig = instance
    }
}
