/*
 * Singleton proxy for Uploader: each call reads the uploader held in its box and delegates to it,
 * logging through DefaultLogger. An uploader must be placed in the box before calls can succeed.
 * Until then every method logs an error and returns a fallback instead of throwing.
 */
package app.log.upload

import app.common.ext.lang.util.delegates.lazyCreate
import app.core.base.callback.ValueCallback
import app.network.Box
import app.shared.text.codec.string.StringDecoder
import androidx.fragment.app.Fragment
import lib.util.text.codec.TextDecoder

/**
 * 上报器代理：
 * 把请求交给已设置的上报器，未设置时记录错误。
 */
class HttpUploader private constructor() : Box<Uploader>(), Uploader {
    override fun flush(callback: ValueCallback<Boolean>) {
        DefaultLogger.info(TextDecoder.decode(byteArrayOf(), 26), TextDecoder.decode(byteArrayOf(), 118))
        // Reading value once into a local keeps the null check and the call on the same uploader,
        // even if the box's value changes in between.
        val uploader = value
        if (uploader == null) {
            DefaultLogger.error(TextDecoder.decode(byteArrayOf(), 109), TextDecoder.decode(byteArrayOf(), 46))
            // With no uploader the callback still gets an answer, false, so callers waiting on it
            // are not left without one.
            callback.accept(false)
            return
        }
        uploader.flush(callback)
    }

    override fun openStream(resultKey: Int, key: String): Fragment? {
        DefaultLogger.info(TextDecoder.decode(byteArrayOf(), 184), TextDecoder.decode(byteArrayOf(), 45) + resultKey)
        val uploader = value
        if (uploader == null) {
            DefaultLogger.error(TextDecoder.decode(byteArrayOf(), 14), TextDecoder.decode(byteArrayOf(), 196))
            // Callers must handle a null fragment here, as well as any null the uploader itself
            // returns.
            return null
        }
        return uploader.openStream(resultKey, key)
    }

    override fun isEnabled(): Boolean {
        val uploader = value
        if (uploader == null) {
            DefaultLogger.error(StringDecoder.decode(byteArrayOf(), 134), StringDecoder.decode(byteArrayOf(), 33))
            return false
        }
        val enabled = uploader.isEnabled()
        DefaultLogger.info(TextDecoder.decode(byteArrayOf(), 166), TextDecoder.decode(byteArrayOf(), 216) + enabled)
        return enabled
    }

    override fun isReady(): Boolean {
        val uploader = value
        if (uploader == null) {
            DefaultLogger.error(TextDecoder.decode(byteArrayOf(), 229), StringDecoder.decode(byteArrayOf(), 175))
            return false
        }
        val ready = uploader.isReady()
        DefaultLogger.info(StringDecoder.decode(byteArrayOf(), 32), TextDecoder.decode(byteArrayOf(), 112) + ready)
        return ready
    }

    companion object {
        val instance by lazyCreate { HttpUploader() }
    }
}
