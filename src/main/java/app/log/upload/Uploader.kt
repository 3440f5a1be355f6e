/*
 * Contract that HttpUploader implements and forwards to; flush reports its outcome through a
 * callback.
 */
package app.log.upload

import app.core.base.callback.ValueCallback
import androidx.fragment.app.Fragment

/**
 * 上报器协议。
 */
interface Uploader {
    fun isReady(): Boolean
    fun isEnabled(): Boolean
    fun flush(callback: ValueCallback<Boolean>)
    fun openStream(resultKey: Int, key: String): Fragment?
}
