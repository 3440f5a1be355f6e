package app.base.common.util.storage.kv.impl

import app.cache.util.PrefsStore

/** The app's key-value store under the name the download code uses: hands on to [PrefsStore]. */
object KvStore {

    fun put(key: String, value: String) = PrefsStore.putValue(key, value)
}
