package app.log.upload

import app.core.base.callback.ValueCallback
import lib.data.model.Item

/**
 * 上报器协议。
 */
interface Uploader {
    fun isReady(): Boolean
    fun isEnabled(): Boolean
    fun flush(callback: ValueCallback<Boolean>)
    fun openStream(resultKey: Int, key: String): Item?
}
